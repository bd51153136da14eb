/*
 * Connects a ChooseActivity's fields to the views in its layout and sends taps on two of those
 * views to the activity's onViewClicked handler. The constructor finds each view by id under the
 * source view, casts it to the field's type and stores it in the target. unbind then nulls those
 * fields and detaches the listeners. It may run only once per binding, because it clears the
 * target reference first and a second call throws.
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

public class ChooseActivity_ViewBinding implements Unbinder {
  private ChooseActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after backBtn has
   * been nulled.
   */
  private View backBtnClickView;

  private View lightTitleClickView;

  @UiThread
  public ChooseActivity_ViewBinding(ChooseActivity target) {
    // Views are searched under the window's decor view, so the content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseActivity_ViewBinding(final ChooseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // Both clickable views share one handler on the activity, which tells them apart by the view
    // passed in; the debouncing listener drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_title_view, "field 'lightTitleView' and method 'onViewClicked'");
    target.lightTitleView = Utils.castView(view, R.id.light_title_view, "field 'lightTitleView'", LightTitleView.class);
    lightTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topPageText = Utils.findRequiredViewAsType(source, R.id.top_page_text, "field 'topPageText'", TextView.class);
    target.guessPager = Utils.findRequiredViewAsType(source, R.id.guess_pager, "field 'guessPager'", NoScrollViewPager.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here rather than failing
    // on the click views it has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomImage = null;
    target.backBtn = null;
    target.lightTitleView = null;
    target.topPageText = null;
    target.guessPager = null;
    target.rootLayout = null;
    target.lottieAnimationView = null;

    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    lightTitleClickView.setOnClickListener(null);
    lightTitleClickView = null;
  }
}
