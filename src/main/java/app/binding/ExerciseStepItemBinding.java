/*
 * Gives typed access to the eight child views of an exercise step list item under a RelativeLayout
 * root: image containers, a shadow, two text views, a Lottie lock animation, a state image and a
 * top frame. Both inflate methods produce the view tree and pass it to bind. Bind resolves every
 * child by ID in a fixed order and builds the binding only when all of them are found. Any missing
 * view stops construction with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ExerciseStepItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout imgParent;

  @NonNull
  public final ImageLoadView itemImage;

  /**
   * Typed as a plain View, so any widget type under this ID satisfies the lookup.
   */
  @NonNull
  public final View itemShadow;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final TextView itemTitleTip;

  @NonNull
  public final LottieAnimationView lottieLockView;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final FrameLayout topView;

  private ExerciseStepItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout imgParent, @NonNull ImageLoadView itemImage, @NonNull View itemShadow,
      @NonNull TextView itemTitleText, @NonNull TextView itemTitleTip,
      @NonNull LottieAnimationView lottieLockView, @NonNull ImageView stateImg,
      @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.imgParent = imgParent;
    this.itemImage = itemImage;
    this.itemShadow = itemShadow;
    this.itemTitleText = itemTitleText;
    this.itemTitleTip = itemTitleTip;
    this.lottieLockView = lottieLockView;
    this.stateImg = stateImg;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if requested, is done separately
    // below.
    View root = inflater.inflate(R.layout.jallevel_exercises_step_item_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseStepItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it set to the first ID not found.
    // For example, if both item_title_tip and state_img are absent, the error names item_title_tip
    // because it is checked earlier.
    missingId: {
      id = R.id.img_parent;
      FrameLayout imgParent = ViewBindings.findChildViewById(rootView, id);
      if (imgParent == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_shadow;
      View itemShadow = ViewBindings.findChildViewById(rootView, id);
      if (itemShadow == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.item_title_tip;
      TextView itemTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTip == null) {
        break missingId;
      }

      id = R.id.lottie_lock_view;
      // findChildViewById returns a generic type, so a view under this ID that is not a
      // LottieAnimationView fails with ClassCastException here rather than returning null.
      LottieAnimationView lottieLockView = ViewBindings.findChildViewById(rootView, id);
      if (lottieLockView == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.top_view;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException. A
      // successful return means all eight fields are non-null.
      return new ExerciseStepItemBinding((RelativeLayout) rootView, imgParent, itemImage,
          itemShadow, itemTitleText, itemTitleTip, lottieLockView, stateImg, topView);
    }
    // This line is reached only by a break from the block above. The resource name makes the
    // NullPointerException message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
