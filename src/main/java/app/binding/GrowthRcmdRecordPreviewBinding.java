/*
 * Holds typed references to the views of the module_growth_rcmd_record_preview layout under a
 * ConstraintLayout root. These include a preview playback view and its controller view, back and
 * arrow images, and repeat and share groups each with an image and text. There is also a title and
 * a top bar. inflate builds the tree and hands its root to bind, which resolves thirteen children
 * by id in a fixed order and builds the holder only if every lookup succeeds. The root is stored
 * twice, as the private field behind getRoot and as the public containerLayout, so both refer to
 * one object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.GrowthRecordPreviewControllerView;
import com.zalnenia.client.phone.widget.play.ParentRecordPreview;

public final class GrowthRcmdRecordPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView leftArrow;

  /**
   * Typed as the app's own preview view, so the layout element must be that class or a subclass
   * for the lookup's cast to succeed.
   */
  @NonNull
  public final ParentRecordPreview playView;

  @NonNull
  public final GrowthRecordPreviewControllerView previewController;

  @NonNull
  public final ImageView repeatImage;

  @NonNull
  public final LinearLayout repeatLayout;

  @NonNull
  public final TextView repeatText;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topLayout;

  private GrowthRcmdRecordPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backButton, @NonNull ImageView leftArrow,
      @NonNull ParentRecordPreview playView, @NonNull GrowthRecordPreviewControllerView previewController,
      @NonNull ImageView repeatImage, @NonNull LinearLayout repeatLayout,
      @NonNull TextView repeatText, @NonNull ImageView rightArrow,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView shareImage,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareText, @NonNull TextView titleText,
      @NonNull RelativeLayout topLayout) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.leftArrow = leftArrow;
    this.playView = playView;
    this.previewController = previewController;
    this.repeatImage = repeatImage;
    this.repeatLayout = repeatLayout;
    this.repeatText = repeatText;
    this.rightArrow = rightArrow;
    this.containerLayout = containerLayout;
    this.shareImage = shareImage;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GrowthRcmdRecordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthRcmdRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the tree is always returned as its own root. The optional
    // addView below attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.module_growth_rcmd_record_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthRcmdRecordPreviewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // Lookups run in this order and stop at the first missing view; if both repeatText and
    // shareText are absent, only repeatText is reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.left_arrow_btn;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.playView;
      // If the view under this id is of another class, the assignment fails with
      // ClassCastException instead of the missing-view error.
      ParentRecordPreview playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.previewController;
      GrowthRecordPreviewControllerView previewController = ViewBindings.findChildViewById(rootView, id);
      if (previewController == null) {
        break missingId;
      }

      id = R.id.repeatImg;
      ImageView repeatImage = ViewBindings.findChildViewById(rootView, id);
      if (repeatImage == null) {
        break missingId;
      }

      id = R.id.repeatLayout;
      LinearLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = R.id.repeatText;
      TextView repeatText = ViewBindings.findChildViewById(rootView, id);
      if (repeatText == null) {
        break missingId;
      }

      id = R.id.right_arrow_btn;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.shareImg;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // This id belongs to a dependency's resource class, not the app's R, and the layout must use
      // it for titleText to be found.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This second cast of the root matches the one above and cannot fail once that one has
      // passed.
      return new GrowthRcmdRecordPreviewBinding((ConstraintLayout) rootView, backButton, leftArrow,
          playView, previewController, repeatImage, repeatLayout, repeatText, rightArrow,
          containerLayout, shareImage, shareLayout, shareText, titleText, topLayout);
    }
    // Reached only via break; id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
