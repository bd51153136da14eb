/*
 * Gives typed access to the views of the audio_control_view layout, whose root must be a
 * LinearLayout. Both inflate overloads load that layout without attaching it, add it to the parent
 * when asked, and pass the root to bind. bind finds each required child by id in a fixed order and
 * builds one immutable holder. If a child is missing, bind throws a NullPointerException naming
 * that id. The root is kept twice: as the private rootView returned by getRoot, and as the public
 * rootLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class AudioControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioCacheAllBtn;

  @NonNull
  public final LinearLayout audioCacheAllView;

  @NonNull
  public final TextView audioCacheText;

  @NonNull
  public final ImageView audioCollectAllBtn;

  @NonNull
  public final LinearLayout audioCollectAllView;

  @NonNull
  public final TextView audioCollectText;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child, so this field and getRoot() never differ.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView audioNumText;

  @NonNull
  public final ImageView audioPlayAllBtn;

  @NonNull
  public final TextView audioPlayAllText;

  @NonNull
  public final LinearLayout audioPlayAllView;

  @NonNull
  public final RelativeLayout controlView;

  @NonNull
  public final View divider;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so each field is
   * non-null once an instance exists. The arguments are positional and several share a type: three
   * ImageViews, four TextViews, and five LinearLayouts counting the root passed twice. Swapping
   * two of the same type in bind's call would still compile but put the wrong views in the fields.
   */
  private AudioControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView audioCacheAllBtn, @NonNull LinearLayout audioCacheAllView,
      @NonNull TextView audioCacheText, @NonNull ImageView audioCollectAllBtn,
      @NonNull LinearLayout audioCollectAllView, @NonNull TextView audioCollectText,
      @NonNull LinearLayout rootLayout, @NonNull TextView audioNumText,
      @NonNull ImageView audioPlayAllBtn, @NonNull TextView audioPlayAllText,
      @NonNull LinearLayout audioPlayAllView, @NonNull RelativeLayout controlView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.audioCacheAllBtn = audioCacheAllBtn;
    this.audioCacheAllView = audioCacheAllView;
    this.audioCacheText = audioCacheText;
    this.audioCollectAllBtn = audioCollectAllBtn;
    this.audioCollectAllView = audioCollectAllView;
    this.audioCollectText = audioCollectText;
    this.rootLayout = rootLayout;
    this.audioNumText = audioNumText;
    this.audioPlayAllBtn = audioPlayAllBtn;
    this.audioPlayAllText = audioPlayAllText;
    this.audioPlayAllView = audioPlayAllView;
    this.controlView = controlView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the layout_
   * attributes on the XML root are not applied.
   */
  @NonNull
  public static AudioControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Attaching separately below means bind always gets the layout's own root and
    // not the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.audio_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything, so it also works on a tree inflated elsewhere that holds these ids.
   * Lookups stop at the first missing id, so when several views are missing only the earliest one
   * in this order is reported.
   */
  @NonNull
  public static AudioControlViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.audio_cache_all_btn;
      ImageView audioCacheAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioCacheAllBtn == null) {
        break missingId;
      }

      id = R.id.audio_cache_all_view;
      LinearLayout audioCacheAllView = ViewBindings.findChildViewById(rootView, id);
      if (audioCacheAllView == null) {
        break missingId;
      }

      id = R.id.audio_cache_text;
      TextView audioCacheText = ViewBindings.findChildViewById(rootView, id);
      if (audioCacheText == null) {
        break missingId;
      }

      id = R.id.audio_collect_all_btn;
      ImageView audioCollectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioCollectAllBtn == null) {
        break missingId;
      }

      id = R.id.audio_collect_all_view;
      LinearLayout audioCollectAllView = ViewBindings.findChildViewById(rootView, id);
      if (audioCollectAllView == null) {
        break missingId;
      }

      id = R.id.audio_collect_text;
      TextView audioCollectText = ViewBindings.findChildViewById(rootView, id);
      if (audioCollectText == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here, after the first six lookups have already passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.audio_num_text;
      TextView audioNumText = ViewBindings.findChildViewById(rootView, id);
      if (audioNumText == null) {
        break missingId;
      }

      id = R.id.audio_play_all_btn;
      ImageView audioPlayAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllBtn == null) {
        break missingId;
      }

      id = R.id.audio_play_all_text;
      TextView audioPlayAllText = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllText == null) {
        break missingId;
      }

      id = R.id.audio_play_all_view;
      LinearLayout audioPlayAllView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllView == null) {
        break missingId;
      }

      id = R.id.control_view;
      RelativeLayout controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new AudioControlViewBinding((LinearLayout) rootView, audioCacheAllBtn,
          audioCacheAllView, audioCacheText, audioCollectAllBtn, audioCollectAllView,
          audioCollectText, rootLayout, audioNumText, audioPlayAllBtn, audioPlayAllText,
          audioPlayAllView, controlView, divider);
    }
    // The String and the block label share the name missingId without clashing, because Java keeps
    // statement labels in their own namespace. getResourceName gives the full name, the package
    // followed by :id/divider for the last lookup, so the message reads Missing required view with
    // ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
