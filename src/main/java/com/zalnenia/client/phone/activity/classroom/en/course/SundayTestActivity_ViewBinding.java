/*
 * Binds SundayTestActivity's view fields to views in a layout tree, wires the back button to
 * onViewClicked, and undoes both in unbind. The one-argument constructor uses the window's decor
 * view as the source. Every lookup is required, so a missing id or a wrong view type fails during
 * binding instead of later.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.StudyThreeEndView;
import com.zalnenia.client.phone.widget.course.SundayTestEndView;

/**
 * 英语的周日小测试
 */

public class SundayTestActivity_ViewBinding implements Unbinder {
  private SundayTestActivity target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View btnBackView;

  @UiThread
  public SundayTestActivity_ViewBinding(SundayTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SundayTestActivity_ViewBinding(final SundayTestActivity target, View source) {
    this.target = target;

    target.testTopLayout = Utils.findRequiredViewAsType(source, R.id.test_top_layout, "field 'testTopLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Debouncing keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", StarTextView.class);
    target.guessPager = Utils.findRequiredViewAsType(source, R.id.guess_pager, "field 'guessPager'", NoScrollViewPager.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topPageText = Utils.findRequiredViewAsType(source, R.id.top_page_text, "field 'topPageText'", TextView.class);
    target.sundayTestEndView = Utils.findRequiredViewAsType(source, R.id.sunday_test_end_view, "field 'sundayTestEndView'", SundayTestEndView.class);
    target.studyThreeEndView = Utils.findRequiredViewAsType(source, R.id.study_three_end_view, "field 'studyThreeEndView'", StudyThreeEndView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SundayTestActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testTopLayout = null;
    target.btnBack = null;
    target.tvStar = null;
    target.guessPager = null;
    target.topTitle = null;
    target.topPageText = null;
    target.sundayTestEndView = null;
    target.studyThreeEndView = null;

    // Removes the listener so the button no longer reaches the activity after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
