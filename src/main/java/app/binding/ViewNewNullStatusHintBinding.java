/*
 * Gives typed references to the eight required views of a hint layout: four image views, three
 * text views and a nested ConstraintLayout, all under a ConstraintLayout root. inflate creates the
 * hierarchy and bind resolves every view in one pass. A binding exists only if all eight were
 * found, so its fields are never null. The three-argument inflate can attach the view to a parent,
 * or the caller can attach getRoot later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ViewNewNullStatusHintBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout; newHintBtnView is a separate ConstraintLayout nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newHintAddImg;

  @NonNull
  public final ImageView newHintBackImg;

  @NonNull
  public final TextView newHintBtnTextView;

  @NonNull
  public final ConstraintLayout newHintBtnView;

  @NonNull
  public final TextView newHintSubtitleTextView;

  @NonNull
  public final TextView newHintTitleTextView;

  @NonNull
  public final ImageView newHintVipIcon;

  @NonNull
  public final ImageView playlistTopScreenHintImg;

  private ViewNewNullStatusHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView newHintAddImg, @NonNull ImageView newHintBackImg,
      @NonNull TextView newHintBtnTextView, @NonNull ConstraintLayout newHintBtnView,
      @NonNull TextView newHintSubtitleTextView, @NonNull TextView newHintTitleTextView,
      @NonNull ImageView newHintVipIcon, @NonNull ImageView playlistTopScreenHintImg) {
    this.rootView = rootView;
    this.newHintAddImg = newHintAddImg;
    this.newHintBackImg = newHintBackImg;
    this.newHintBtnTextView = newHintBtnTextView;
    this.newHintBtnView = newHintBtnView;
    this.newHintSubtitleTextView = newHintSubtitleTextView;
    this.newHintTitleTextView = newHintTitleTextView;
    this.newHintVipIcon = newHintVipIcon;
    this.playlistTopScreenHintImg = playlistTopScreenHintImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewNullStatusHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewNullStatusHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, which bind casts to
    // ConstraintLayout. parent, if given, supplies only LayoutParams.
    View root = inflater.inflate(R.layout.view_new_null_status_hint_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewNullStatusHintBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that the error path after the block knows which view was
    // missing.
    int id;
    missingId: {
      // The order of lookups sets which id is reported. If newHintVipIcon and
      // playlistTopScreenHintImg are both absent, the message names newHintVipIcon, because the
      // break happens before the last lookup runs.
      id = R.id.newHintAddImg;
      ImageView newHintAddImg = ViewBindings.findChildViewById(rootView, id);
      if (newHintAddImg == null) {
        break missingId;
      }

      id = R.id.newHintBackImg;
      ImageView newHintBackImg = ViewBindings.findChildViewById(rootView, id);
      if (newHintBackImg == null) {
        break missingId;
      }

      id = R.id.newHintBtnTextView;
      TextView newHintBtnTextView = ViewBindings.findChildViewById(rootView, id);
      if (newHintBtnTextView == null) {
        break missingId;
      }

      id = R.id.newHintBtnView;
      // The nested button container must be a ConstraintLayout. A different view class under this
      // id throws ClassCastException at this line rather than the missing-view error.
      ConstraintLayout newHintBtnView = ViewBindings.findChildViewById(rootView, id);
      if (newHintBtnView == null) {
        break missingId;
      }

      id = R.id.newHintSubtitleTextView;
      TextView newHintSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newHintSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.newHintTitleTextView;
      TextView newHintTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newHintTitleTextView == null) {
        break missingId;
      }

      id = R.id.newHintVipIcon;
      ImageView newHintVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (newHintVipIcon == null) {
        break missingId;
      }

      id = R.id.playlistTopScreenHintImg;
      ImageView playlistTopScreenHintImg = ViewBindings.findChildViewById(rootView, id);
      if (playlistTopScreenHintImg == null) {
        break missingId;
      }

      // The outer root must also be a ConstraintLayout or this cast throws.
      return new ViewNewNullStatusHintBinding((ConstraintLayout) rootView, newHintAddImg,
          newHintBackImg, newHintBtnTextView, newHintBtnView, newHintSubtitleTextView,
          newHintTitleTextView, newHintVipIcon, playlistTopScreenHintImg);
    }
    // The message carries the id's resource name, such as its entry newHintVipIcon, rather than
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
