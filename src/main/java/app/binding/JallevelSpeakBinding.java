/*
 * Connects an inflated R.layout.module_activity_jallevel_speak tree to typed fields for its image
 * views, pager, title view, Lottie view and text. inflate creates the tree and delegates to bind,
 * which may also be given a tree inflated elsewhere. bind performs ten id lookups in a fixed order
 * and throws a NullPointerException naming the first id that finds nothing. That exception reaches
 * callers of inflate as well.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.jallevel.LightTitleView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Typed references to the views of R.layout.module_activity_jallevel_speak. Only bind creates
 * instances, so all fields are non-null.
 */
public final class JallevelSpeakBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same object in rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageLoadView bottomImage;

  @NonNull
  public final NoScrollViewPager guessPager;

  @NonNull
  public final ImageView leftArrowBtn;

  @NonNull
  public final LightTitleView lightTitleView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView rightArrowBtn;

  /**
   * The root itself, reached by cast because findChildViewById searches only below the root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView speakResultImg;

  @NonNull
  public final ImageLoadView tipImg;

  @NonNull
  public final TextView topPageText;

  private JallevelSpeakBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageLoadView bottomImage, @NonNull NoScrollViewPager guessPager,
      @NonNull ImageView leftArrowBtn, @NonNull LightTitleView lightTitleView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView rightArrowBtn,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView speakResultImg,
      @NonNull ImageLoadView tipImg, @NonNull TextView topPageText) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomImage = bottomImage;
    this.guessPager = guessPager;
    this.leftArrowBtn = leftArrowBtn;
    this.lightTitleView = lightTitleView;
    this.lottieAnimationView = lottieAnimationView;
    this.rightArrowBtn = rightArrowBtn;
    this.rootLayout = rootLayout;
    this.speakResultImg = speakResultImg;
    this.tipImg = tipImg;
    this.topPageText = topPageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JallevelSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JallevelSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build its layout params; attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_jallevel_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JallevelSpeakBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every break follows an assignment to id, so after the block id holds the id of the lookup
    // that failed.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_image;
      ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.guess_pager;
      // The generic lookup casts to NoScrollViewPager on assignment, so a view with this id but
      // another class throws ClassCastException here.
      NoScrollViewPager guessPager = ViewBindings.findChildViewById(rootView, id);
      if (guessPager == null) {
        break missingId;
      }

      id = R.id.left_arrow_btn;
      ImageView leftArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowBtn == null) {
        break missingId;
      }

      id = R.id.light_title_view;
      LightTitleView lightTitleView = ViewBindings.findChildViewById(rootView, id);
      if (lightTitleView == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.right_arrow_btn;
      ImageView rightArrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, but only after the seven
      // lookups above succeed; a missing view among them is reported first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.speak_result_img;
      ImageView speakResultImg = ViewBindings.findChildViewById(rootView, id);
      if (speakResultImg == null) {
        break missingId;
      }

      id = R.id.tip_img;
      ImageLoadView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      id = R.id.top_page_text;
      TextView topPageText = ViewBindings.findChildViewById(rootView, id);
      if (topPageText == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root is cast again, so rootView and
      // rootLayout are one object.
      return new JallevelSpeakBinding((RelativeLayout) rootView, backBtn, bottomImage, guessPager,
          leftArrowBtn, lightTitleView, lottieAnimationView, rightArrowBtn, rootLayout,
          speakResultImg, tipImg, topPageText);
    }
    // Example: if guess_pager and tip_img are both absent, guess_pager is third in order and
    // breaks first, so the message names package:id/guess_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
