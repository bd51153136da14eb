/*
 * Gives typed access to the views of the shoot screen layout, so callers use a field instead of
 * looking each view up by id. A caller gets an instance from inflate, which builds
 * R.layout.parent_activity_shoot_bbc and binds it, or from bind, which takes a root view that
 * already exists. bind finds every required child and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it passes all the views to the private constructor, which
 * keeps them in final fields. getRoot then returns the RelativeLayout that everything hangs from.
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

public final class ActivityShootBinding implements ViewBinding {
  /**
   * The root that the whole layout was inflated or bound from. getRoot returns it, and
   * rootContainer refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout beautyBtn;

  @NonNull
  public final ImageView beautyImg;

  @NonNull
  public final TextView beautyText;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout cameraBtn;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final SurfaceView cameraPreviewView;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final CircleProgressbarView circleProgressbarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout pauseBtn;

  @NonNull
  public final View pauseImg;

  /**
   * bind does not look this up by id. It casts the root view itself, so this is the same object as
   * rootView and not a child of it.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SurfaceView videoPreviewView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field can
   * hold null.
   */
  private ActivityShootBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout beautyBtn, @NonNull ImageView beautyImg, @NonNull TextView beautyText,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout cameraBtn,
      @NonNull ImageView cameraImg, @NonNull SurfaceView cameraPreviewView,
      @NonNull TextView cameraText, @NonNull CircleProgressbarView circleProgressbarView,
      @NonNull TextView nameText, @NonNull FrameLayout pauseBtn, @NonNull View pauseImg,
      @NonNull RelativeLayout rootContainer, @NonNull TextView timeText, @NonNull TextView tipText,
      @NonNull LinearLayout topLayout, @NonNull SurfaceView videoPreviewView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.beautyBtn = beautyBtn;
    this.beautyImg = beautyImg;
    this.beautyText = beautyText;
    this.btnLayout = btnLayout;
    this.cameraBtn = cameraBtn;
    this.cameraImg = cameraImg;
    this.cameraPreviewView = cameraPreviewView;
    this.cameraText = cameraText;
    this.circleProgressbarView = circleProgressbarView;
    this.nameText = nameText;
    this.pauseBtn = pauseBtn;
    this.pauseImg = pauseImg;
    this.rootContainer = rootContainer;
    this.timeText = timeText;
    this.tipText = tipText;
    this.topLayout = topLayout;
    this.videoPreviewView = videoPreviewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityShootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attaching is
    // turned off here and done by hand below, so parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.parent_activity_shoot_bbc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShootBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Each id is assigned before its lookup. Any failed lookup can therefore break straight out of
    // the labeled block to the throw while id still holds the id that was being searched for.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.beautyBtn;
      LinearLayout beautyBtn = ViewBindings.findChildViewById(rootView, id);
      if (beautyBtn == null) {
        break missingId;
      }

      id = R.id.beautyImg;
      ImageView beautyImg = ViewBindings.findChildViewById(rootView, id);
      if (beautyImg == null) {
        break missingId;
      }

      id = R.id.beautyText;
      TextView beautyText = ViewBindings.findChildViewById(rootView, id);
      if (beautyText == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      LinearLayout cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cameraImg;
      ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      SurfaceView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.cameraText;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.circleProgressbarView;
      // findChildViewById is generic, and its result is cast to the declared type. A view of
      // another class carrying this id fails with a ClassCastException, not with the missing-view
      // error.
      CircleProgressbarView circleProgressbarView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressbarView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pauseBtn;
      FrameLayout pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.pauseImg;
      View pauseImg = ViewBindings.findChildViewById(rootView, id);
      if (pauseImg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no null check. A root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.videoPreviewView;
      SurfaceView videoPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have found a view. The root goes in twice, once as
      // rootView and once as rootContainer.
      return new ActivityShootBinding((RelativeLayout) rootView, backBtn, beautyBtn, beautyImg,
          beautyText, btnLayout, cameraBtn, cameraImg, cameraPreviewView, cameraText,
          circleProgressbarView, nameText, pauseBtn, pauseImg, rootContainer, timeText, tipText,
          topLayout, videoPreviewView);
    }
    // getResourceName turns the integer id into its full resource name. For example, if tipText is
    // absent, id still equals R.id.tipText here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
