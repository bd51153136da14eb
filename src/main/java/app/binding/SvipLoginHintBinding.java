/*
 * Binds a dialog layout with a FrameLayout root that contains images, a close icon, nested
 * containers, a styled title and several text lines. inflate inflates the layout without attaching
 * it, optionally adds it to a parent, and calls bind. bind checks seventeen children in a fixed
 * order, one of them using an id from another package's R class, and casts the root last. Any
 * missing child stops the process with an exception that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * Holds the dialog's views so callers can set texts, images and click handling on them without
 * looking them up again.
 */
public final class SvipLoginHintBinding implements ViewBinding {
  /**
   * Set from the inflated view by a cast in bind. getRoot returns it as a FrameLayout, so callers
   * need no cast of their own.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView coverHintImage;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout frameEvent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lineaContent;

  @NonNull
  public final LinearLayout lineaReceiveContainer;

  @NonNull
  public final LinearLayout lineaTitle;

  @NonNull
  public final RelativeLayout relateContent;

  @NonNull
  public final ImageView topImageHint;

  /**
   * This is the only field of the app's TypefaceTextView type. The layout must declare that class
   * for this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TypefaceTextView topTitleContent;

  @NonNull
  public final TextView tvLearnMoreAbout;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvSVipTime;

  @NonNull
  public final TextView tvStartExperience;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Private and positional: bind passes the eighteen views in exactly this order, root first.
   */
  private SvipLoginHintBinding(@NonNull FrameLayout root, @NonNull ImageView coverHintImage,
      @NonNull FrameLayout frameContent, @NonNull FrameLayout frameEvent,
      @NonNull ImageView ivClose, @NonNull LinearLayout lineaContent,
      @NonNull LinearLayout lineaReceiveContainer, @NonNull LinearLayout lineaTitle,
      @NonNull RelativeLayout relateContent, @NonNull ImageView topImageHint,
      @NonNull TypefaceTextView topTitleContent, @NonNull TextView tvLearnMoreAbout,
      @NonNull TextView tvLoginHint, @NonNull TextView tvSVipTime,
      @NonNull TextView tvStartExperience, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleThree, @NonNull TextView tvTitleTwo) {
    this.root = root;
    this.coverHintImage = coverHintImage;
    this.frameContent = frameContent;
    this.frameEvent = frameEvent;
    this.ivClose = ivClose;
    this.lineaContent = lineaContent;
    this.lineaReceiveContainer = lineaReceiveContainer;
    this.lineaTitle = lineaTitle;
    this.relateContent = relateContent;
    this.topImageHint = topImageHint;
    this.topTitleContent = topTitleContent;
    this.tvLearnMoreAbout = tvLearnMoreAbout;
    this.tvLoginHint = tvLoginHint;
    this.tvSVipTime = tvSVipTime;
    this.tvStartExperience = tvStartExperience;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SvipLoginHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipLoginHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Adding the view is left to the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.dialog_svip_login_hint, parent, false);
    // When true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipLoginHintBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cover_hint_image;
      ImageView coverHintImage = ViewBindings.findChildViewById(rootView, id);
      if (coverHintImage == null) {
        break missingId;
      }

      // This id constant comes from another package's R class and not from the app's own. The
      // layout's view must carry the id declared there, and if it is missing, the message shows
      // that resource's name.
      id = com.sobot.chat.R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.frameEvent;
      FrameLayout frameEvent = ViewBindings.findChildViewById(rootView, id);
      if (frameEvent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineaContent;
      LinearLayout lineaContent = ViewBindings.findChildViewById(rootView, id);
      if (lineaContent == null) {
        break missingId;
      }

      id = R.id.lineaReceiveContainer;
      LinearLayout lineaReceiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaReceiveContainer == null) {
        break missingId;
      }

      id = R.id.lineaTitle;
      LinearLayout lineaTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineaTitle == null) {
        break missingId;
      }

      id = R.id.relateContent;
      RelativeLayout relateContent = ViewBindings.findChildViewById(rootView, id);
      if (relateContent == null) {
        break missingId;
      }

      id = R.id.topImageHint;
      ImageView topImageHint = ViewBindings.findChildViewById(rootView, id);
      if (topImageHint == null) {
        break missingId;
      }

      id = R.id.topTitleContent;
      TypefaceTextView topTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (topTitleContent == null) {
        break missingId;
      }

      id = R.id.tvLearnMoreAbout;
      TextView tvLearnMoreAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreAbout == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tvSVipTime;
      TextView tvSVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSVipTime == null) {
        break missingId;
      }

      id = R.id.tvStartExperience;
      TextView tvStartExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvStartExperience == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      // The titles are checked One, Three, Two. If both tvTitleThree and tvTitleTwo are missing,
      // the exception names tvTitleThree.
      id = R.id.tvTitleThree;
      TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      return new SvipLoginHintBinding((FrameLayout) rootView, coverHintImage, frameContent,
          frameEvent, ivClose, lineaContent, lineaReceiveContainer, lineaTitle, relateContent,
          topImageHint, topTitleContent, tvLearnMoreAbout, tvLoginHint, tvSVipTime,
          tvStartExperience, tvTitleOne, tvTitleThree, tvTitleTwo);
    }
    // id holds the constant of the first failed lookup. For example, if only ivClose is absent,
    // the three earlier lookups pass and the message names ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
