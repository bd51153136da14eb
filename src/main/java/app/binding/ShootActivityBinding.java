/*
 * Typed access to the parent_activity_shoot layout: a RelativeLayout root with sixteen required
 * child views, including two SurfaceViews and a CircleProgressbarView, plus the root itself
 * exposed again as container. inflate builds the tree and passes its root to bind. bind searches
 * for each id in a fixed order and stops at the first that returns null, throwing with that
 * resource's name; otherwise it hands every view to the private constructor. Because construction
 * happens only after all lookups, every public field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.zalnenia.client.phone.widget.CircleProgressbarView;

public final class ShootActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout beautyButton;

  @NonNull
  public final ImageView beautyImage;

  @NonNull
  public final TextView beautyText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final CircleProgressbarView circleProgressbar;

  @NonNull
  public final LinearLayout completeButton;

  @NonNull
  public final ImageView completeImage;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final FrameLayout pauseButton;

  /**
   * Declared as plain View, so any view type with the pauseImg id is accepted.
   */
  @NonNull
  public final View pauseImage;

  /**
   * Same object as rootView, obtained by cast in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView time;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final SurfaceView videoPreview;

  /**
   * Parameter order must match the argument order in bind exactly. Several parameters share a
   * type, so a swap would compile and bind the wrong view.
   */
  private ShootActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout beautyButton, @NonNull ImageView beautyImage,
      @NonNull TextView beautyText, @NonNull LinearLayout buttonLayout,
      @NonNull ImageView cameraButton, @NonNull SurfaceView cameraPreview,
      @NonNull CircleProgressbarView circleProgressbar, @NonNull LinearLayout completeButton,
      @NonNull ImageView completeImage, @NonNull TextView completeText,
      @NonNull FrameLayout pauseButton, @NonNull View pauseImage,
      @NonNull RelativeLayout container, @NonNull TextView time, @NonNull FrameLayout topLayout,
      @NonNull SurfaceView videoPreview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.beautyButton = beautyButton;
    this.beautyImage = beautyImage;
    this.beautyText = beautyText;
    this.buttonLayout = buttonLayout;
    this.cameraButton = cameraButton;
    this.cameraPreview = cameraPreview;
    this.circleProgressbar = circleProgressbar;
    this.completeButton = completeButton;
    this.completeImage = completeImage;
    this.completeText = completeText;
    this.pauseButton = pauseButton;
    this.pauseImage = pauseImage;
    this.container = container;
    this.time = time;
    this.topLayout = topLayout;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShootActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned tree is detached, and its root layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShootActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params. addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.parent_activity_shoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShootActivityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Sixteen lookups follow. Each sets id first, so a break leaves id naming the view that was
      // not found.
      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.beautyBtn;
      LinearLayout beautyButton = ViewBindings.findChildViewById(rootView, id);
      if (beautyButton == null) {
        break missingId;
      }

      id = R.id.beautyImg;
      ImageView beautyImage = ViewBindings.findChildViewById(rootView, id);
      if (beautyImage == null) {
        break missingId;
      }

      id = R.id.beautyText;
      TextView beautyText = ViewBindings.findChildViewById(rootView, id);
      if (beautyText == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.circleProgressbarView;
      CircleProgressbarView circleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressbar == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      LinearLayout completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.completeImg;
      ImageView completeImage = ViewBindings.findChildViewById(rootView, id);
      if (completeImage == null) {
        break missingId;
      }

      id = R.id.completeText;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.pauseBtn;
      FrameLayout pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.pauseImg;
      View pauseImage = ViewBindings.findChildViewById(rootView, id);
      if (pauseImage == null) {
        break missingId;
      }

      // The root is taken by cast since findChildViewById searches only descendants. A root of
      // another type throws ClassCastException here, before time, topLayout and videoPreviewView
      // are looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      // This id comes from butterknife.R, not from the imported R class, so the time view is
      // matched through that class's id value.
      id = butterknife.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topLayout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.videoPreviewView;
      SurfaceView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // This cast repeats the earlier one and cannot fail here, since container already holds the
      // same cast root.
      return new ShootActivityBinding((RelativeLayout) rootView, backButton, beautyButton,
          beautyImage, beautyText, buttonLayout, cameraButton, cameraPreview, circleProgressbar,
          completeButton, completeImage, completeText, pauseButton, pauseImage, container, time,
          topLayout, videoPreview);
    }
    // For example, if every view up to pauseImg exists but the time view does not, id holds
    // butterknife.R.id.time, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
