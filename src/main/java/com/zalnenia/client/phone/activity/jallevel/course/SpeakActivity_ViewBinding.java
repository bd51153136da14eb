/*
 * Binds SpeakActivity's views. The constructor looks up each required view by id in the source
 * view and casts it into the matching activity field. It also attaches debounced click listeners
 * to the back button and the two arrow buttons, and all three forward to onViewClicked. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may run only once.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.jallevel.LightTitleView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SpeakActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the bindings as already cleared.
   */
  private SpeakActivity target;

  /**
   * The clickable views are kept here as well, so unbind can still remove their listeners after
   * the activity fields are nulled.
   */
  private View backBtnView;

  private View leftArrowView;

  private View rightArrowView;

  @UiThread
  public SpeakActivity_ViewBinding(SpeakActivity target) {
    // Without an explicit source the whole window's decor view is searched, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakActivity_ViewBinding(final SpeakActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or the view has another type, ButterKnife throws an
    // IllegalStateException naming the quoted field, so the layout must contain every id used
    // here.
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lightTitleView = Utils.findRequiredViewAsType(source, R.id.light_title_view, "field 'lightTitleView'", LightTitleView.class);
    target.topPageText = Utils.findRequiredViewAsType(source, R.id.top_page_text, "field 'topPageText'", TextView.class);
    target.guessPager = Utils.findRequiredViewAsType(source, R.id.guess_pager, "field 'guessPager'", NoScrollViewPager.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.left_arrow_btn, "field 'leftArrowBtn' and method 'onViewClicked'");
    target.leftArrowBtn = Utils.castView(view, R.id.left_arrow_btn, "field 'leftArrowBtn'", ImageView.class);
    leftArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_arrow_btn, "field 'rightArrowBtn' and method 'onViewClicked'");
    target.rightArrowBtn = Utils.castView(view, R.id.right_arrow_btn, "field 'rightArrowBtn'", ImageView.class);
    rightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.speakResultImg = Utils.findRequiredViewAsType(source, R.id.speak_result_img, "field 'speakResultImg'", ImageView.class);
    target.tipImg = Utils.findRequiredViewAsType(source, R.id.tip_img, "field 'tipImg'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakActivity target = this.target;
    // A second unbind fails here instead of repeating the teardown on views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomImage = null;
    target.backBtn = null;
    target.lightTitleView = null;
    target.topPageText = null;
    target.guessPager = null;
    target.rootLayout = null;
    target.lottieAnimationView = null;
    target.leftArrowBtn = null;
    target.rightArrowBtn = null;
    target.speakResultImg = null;
    target.tipImg = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
  }
}
