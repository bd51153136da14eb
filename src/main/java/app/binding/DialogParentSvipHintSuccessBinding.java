/*
 * Binds dialog_parent_svip_hint_success: a RelativeLayout root and twelve children, among them
 * images, layouts, plain TextViews and two TypefaceTextView fields. bind fetches the children one
 * by one through findChildViewById, each lookup guarded by a null check that exits the labelled
 * block, and constructs the binding only once all twelve are found. The inflate overloads differ
 * only in whether a parent is given; both end in bind, so a binding built either way has the same
 * guarantee.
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

public final class DialogParentSvipHintSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverHintImage;

  @NonNull
  public final FrameLayout frameEvent;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView starOneImage;

  @NonNull
  public final ImageView starTwoImage;

  @NonNull
  public final LinearLayout titleLinear;

  @NonNull
  public final RelativeLayout relateContent;

  @NonNull
  public final ImageView topImageHint;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TypefaceTextView contentText;

  @NonNull
  public final TextView svipTimeText;

  @NonNull
  public final TypefaceTextView titleText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private DialogParentSvipHintSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverHintImage, @NonNull FrameLayout frameEvent,
      @NonNull ImageView closeButton, @NonNull ImageView starOneImage,
      @NonNull ImageView starTwoImage, @NonNull LinearLayout titleLinear,
      @NonNull RelativeLayout relateContent, @NonNull ImageView topImageHint,
      @NonNull TextView buttonText, @NonNull TypefaceTextView contentText,
      @NonNull TextView svipTimeText, @NonNull TypefaceTextView titleText) {
    this.rootView = rootView;
    this.coverHintImage = coverHintImage;
    this.frameEvent = frameEvent;
    this.closeButton = closeButton;
    this.starOneImage = starOneImage;
    this.starTwoImage = starTwoImage;
    this.titleLinear = titleLinear;
    this.relateContent = relateContent;
    this.topImageHint = topImageHint;
    this.buttonText = buttonText;
    this.contentText = contentText;
    this.svipTimeText = svipTimeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParentSvipHintSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParentSvipHintSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater: the view is always returned detached
    // and added to parent by hand, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_parent_svip_hint_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParentSvipHintSuccessBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The check order is fixed: if cover_hint_image is present but ivClose and tvTitle are both
      // absent, the exception names ivClose, because its check comes first.
      id = R.id.cover_hint_image;
      ImageView coverHintImage = ViewBindings.findChildViewById(rootView, id);
      if (coverHintImage == null) {
        break missingId;
      }

      id = R.id.frameEvent;
      FrameLayout frameEvent = ViewBindings.findChildViewById(rootView, id);
      if (frameEvent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivStarOne;
      ImageView starOneImage = ViewBindings.findChildViewById(rootView, id);
      if (starOneImage == null) {
        break missingId;
      }

      id = R.id.ivStarTwo;
      ImageView starTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (starTwoImage == null) {
        break missingId;
      }

      id = R.id.lineaTitle;
      LinearLayout titleLinear = ViewBindings.findChildViewById(rootView, id);
      if (titleLinear == null) {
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

      id = R.id.tvButton;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The generic lookup casts to TypefaceTextView on assignment, so a view of another class
      // under tvContent throws ClassCastException, not the missing-view error.
      TypefaceTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvSVipTime;
      TextView svipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (svipTimeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached with all twelve locals non-null, which is what makes the @NonNull fields hold.
      return new DialogParentSvipHintSuccessBinding((RelativeLayout) rootView, coverHintImage,
          frameEvent, closeButton, starOneImage, starTwoImage, titleLinear, relateContent,
          topImageHint, buttonText, contentText, svipTimeText, titleText);
    }
    // getResourceName maps the id to a package:id/name string and throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
