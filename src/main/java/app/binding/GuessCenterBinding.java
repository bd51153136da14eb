/*
 * Binds the children of a layout made of several finger tip and flip card views, image and result
 * containers, a result image with a shadow view, and an animation view. There is no standalone
 * root here. inflate adds the layout's content straight into a caller-supplied parent and then
 * binds against that parent, so the binding's root is the caller's container. bind resolves
 * fourteen children by id in a fixed order and throws on the first one absent. A caller must
 * therefore pass a non-null parent, and it ends up sharing that parent with the bound views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.jallevel.FingerTipView;
import com.zalnenia.client.phone.widget.jallevel.FlipCardView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuessCenterBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view reached bind. When created through inflate,
   * that is the caller's parent, not a view made from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FingerTipView finger1;

  @NonNull
  public final FingerTipView finger2;

  @NonNull
  public final FingerTipView finger3;

  @NonNull
  public final FingerTipView finger4;

  @NonNull
  public final FlipCardView flip1;

  @NonNull
  public final FlipCardView flip2;

  @NonNull
  public final FlipCardView flip3;

  @NonNull
  public final FlipCardView flip4;

  @NonNull
  public final FrameLayout guessImgParent;

  @NonNull
  public final RelativeLayout guessOptionView;

  @NonNull
  public final ImageLoadView guessResultImg;

  /**
   * Looked up as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View guessResultShadow;

  @NonNull
  public final FrameLayout guessResultView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private GuessCenterBinding(@NonNull View rootView, @NonNull FingerTipView finger1,
      @NonNull FingerTipView finger2, @NonNull FingerTipView finger3, @NonNull FingerTipView finger4,
      @NonNull FlipCardView flip1, @NonNull FlipCardView flip2, @NonNull FlipCardView flip3,
      @NonNull FlipCardView flip4, @NonNull FrameLayout guessImgParent,
      @NonNull RelativeLayout guessOptionView, @NonNull ImageLoadView guessResultImg,
      @NonNull View guessResultShadow, @NonNull FrameLayout guessResultView,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.finger1 = finger1;
    this.finger2 = finger2;
    this.finger3 = finger3;
    this.finger4 = finger4;
    this.flip1 = flip1;
    this.flip2 = flip2;
    this.flip3 = flip3;
    this.flip4 = flip4;
    this.guessImgParent = guessImgParent;
    this.guessOptionView = guessOptionView;
    this.guessResultImg = guessResultImg;
    this.guessResultShadow = guessResultShadow;
    this.guessResultView = guessResultView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run fingers first, then flips, then the containers and the animation view. If
    // finger3 and flip2 are both absent, id is R.id.finger3 at the break, so only finger3 is named
    // and flip2 is never searched.
    missingId: {
      id = R.id.finger1;
      FingerTipView finger1 = ViewBindings.findChildViewById(rootView, id);
      if (finger1 == null) {
        break missingId;
      }

      id = R.id.finger2;
      FingerTipView finger2 = ViewBindings.findChildViewById(rootView, id);
      if (finger2 == null) {
        break missingId;
      }

      id = R.id.finger3;
      FingerTipView finger3 = ViewBindings.findChildViewById(rootView, id);
      if (finger3 == null) {
        break missingId;
      }

      id = R.id.finger4;
      FingerTipView finger4 = ViewBindings.findChildViewById(rootView, id);
      if (finger4 == null) {
        break missingId;
      }

      id = R.id.flip1;
      FlipCardView flip1 = ViewBindings.findChildViewById(rootView, id);
      if (flip1 == null) {
        break missingId;
      }

      id = R.id.flip2;
      FlipCardView flip2 = ViewBindings.findChildViewById(rootView, id);
      if (flip2 == null) {
        break missingId;
      }

      id = R.id.flip3;
      FlipCardView flip3 = ViewBindings.findChildViewById(rootView, id);
      if (flip3 == null) {
        break missingId;
      }

      id = R.id.flip4;
      FlipCardView flip4 = ViewBindings.findChildViewById(rootView, id);
      if (flip4 == null) {
        break missingId;
      }

      id = R.id.guess_img_parent;
      FrameLayout guessImgParent = ViewBindings.findChildViewById(rootView, id);
      if (guessImgParent == null) {
        break missingId;
      }

      id = R.id.guess_option_view;
      RelativeLayout guessOptionView = ViewBindings.findChildViewById(rootView, id);
      if (guessOptionView == null) {
        break missingId;
      }

      id = R.id.guess_result_img;
      ImageLoadView guessResultImg = ViewBindings.findChildViewById(rootView, id);
      if (guessResultImg == null) {
        break missingId;
      }

      id = R.id.guess_result_shadow;
      View guessResultShadow = ViewBindings.findChildViewById(rootView, id);
      if (guessResultShadow == null) {
        break missingId;
      }

      id = R.id.guess_result_view;
      FrameLayout guessResultView = ViewBindings.findChildViewById(rootView, id);
      if (guessResultView == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root is passed uncast, so unlike a layout-typed root, bind here accepts a view of any
      // type without a cast failing.
      return new GuessCenterBinding(rootView, finger1, finger2, finger3, finger4, flip1, flip2,
          flip3, flip4, guessImgParent, guessOptionView, guessResultImg, guessResultShadow,
          guessResultView, lottieAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This is the only factory. It has no attach flag: the parent is required and always receives
   * the inflated content.
   */
  @NonNull
  public static GuessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before any inflation, with a NullPointerException whose message is
    // parent.
    Objects.requireNonNull(parent, "parent");
    // Passing the parent as the root attaches the inflated content to it. The view returned by
    // inflate is not kept.
    inflater.inflate(R.layout.jallevel_guess_center_layout, parent);
    // Binding runs on the parent, so the lookups search all of its children. A view already in the
    // parent with one of these ids and added earlier may be returned instead of the newly inflated
    // one.
    return bind(parent);
  }
}
