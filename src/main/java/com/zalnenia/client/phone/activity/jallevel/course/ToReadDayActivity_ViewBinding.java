/*
 * Binds an activity's views for a read-aloud exercise with a paged guess area. The constructor
 * fills eleven fields of the activity by resource id and routes clicks on the back button, title
 * view and the two navigation buttons to the activity's single onViewClicked method. The binding
 * keeps those four clicked views so unbind can remove their listeners after it has nulled the
 * activity fields and its own target. unbind succeeds only once per binding.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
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

public class ToReadDayActivity_ViewBinding implements Unbinder {
  private ToReadDayActivity target;

  /**
   * These are the four views that received click listeners. They are kept separately because
   * unbind nulls the activity's fields before it detaches the listeners.
   */
  private View backBtnClickView;
  private View lightTitleClickView;
  private View aboveBunClickView;
  private View nextBunClickView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * activity's content view must already be set when this runs, or the required lookups below
   * throw.
   */
  @UiThread
  public ToReadDayActivity_ViewBinding(ToReadDayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToReadDayActivity_ViewBinding(final ToReadDayActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    View view;
    // The raw View is found first and then cast. The uncast reference is what gets the listener
    // and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // on back triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click, including the title view's, reaches the same handler, which receives
        // the clicked View as its only input.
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
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageLoadView.class);
    target.guessPager = Utils.findRequiredViewAsType(source, R.id.guess_pager, "field 'guessPager'", NoScrollViewPager.class);
    // The two navigation buttons are wired the same way as back; their stored views let unbind
    // clear them.
    view = Utils.findRequiredView(source, R.id.above_bun, "field 'aboveBun' and method 'onViewClicked'");
    target.aboveBun = Utils.castView(view, R.id.above_bun, "field 'aboveBun'", ImageView.class);
    aboveBunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_bun, "field 'nextBun' and method 'onViewClicked'");
    target.nextBun = Utils.castView(view, R.id.next_bun, "field 'nextBun'", ImageView.class);
    nextBunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field selectLayout is filled from the id select_group. A layout change must keep that
    // id, not one named after the field.
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectLayout'", RadioGroup.class);
    target.speakResultImg = Utils.findRequiredViewAsType(source, R.id.speak_result_img, "field 'speakResultImg'", ImageView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToReadDayActivity target = this.target;
    // Clearing target before the field cleanup makes a repeat call throw instead of running the
    // cleanup a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.backBtn = null;
    target.lightTitleView = null;
    target.topPageText = null;
    target.bottomImage = null;
    target.guessPager = null;
    target.aboveBun = null;
    target.nextBun = null;
    target.selectLayout = null;
    target.speakResultImg = null;
    target.lottieAnimationView = null;

    // Detaching each listener drops the anonymous listener, and with it the final activity
    // reference it captures, from views that may outlive this binding.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    lightTitleClickView.setOnClickListener(null);
    lightTitleClickView = null;
    aboveBunClickView.setOnClickListener(null);
    aboveBunClickView = null;
    nextBunClickView.setOnClickListener(null);
    nextBunClickView = null;
  }
}
