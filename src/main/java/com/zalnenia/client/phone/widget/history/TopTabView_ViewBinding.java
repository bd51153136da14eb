/*
 * Finds the three tabs' labels, indicators and containers in a source view and stores them in
 * TopTabView's fields. It wires each container's clicks through a debouncing listener to
 * onViewClicked. Only the three containers get listeners. unbind clears every field and listener
 * and may run once.
 */
package com.zalnenia.client.phone.widget.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TopTabView_ViewBinding implements Unbinder {
  private TopTabView target;

  /**
   * References to the three clickable containers, kept so unbind can remove their listeners after
   * the target's fields are nulled.
   */
  private View tabLeftViewRef;

  private View tabRightViewRef;

  private View tabThreeViewRef;

  /**
   * Uses the view itself as the root to search.
   */
  @UiThread
  public TopTabView_ViewBinding(TopTabView target) {
    this(target, target);
  }

  @UiThread
  public TopTabView_ViewBinding(final TopTabView target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step. The description names the field in the error raised if the
    // id is missing or the view has another type.
    target.tabName1 = Utils.findRequiredViewAsType(source, R.id.tab_name1, "field 'tabName1'", TextView.class);
    target.tabIndicator1 = Utils.findRequiredView(source, R.id.tab_indicator1, "field 'tabIndicator1'");
    // For containers the lookup and the cast are split, because the raw view is also kept and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tab_left_view, "field 'tabLeftView' and method 'onViewClicked'");
    target.tabLeftView = Utils.castView(view, R.id.tab_left_view, "field 'tabLeftView'", LinearLayout.class);
    tabLeftViewRef = view;
    // All three containers route to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabName2 = Utils.findRequiredViewAsType(source, R.id.tab_name2, "field 'tabName2'", TextView.class);
    target.tabIndicator2 = Utils.findRequiredView(source, R.id.tab_indicator2, "field 'tabIndicator2'");
    view = Utils.findRequiredView(source, R.id.tab_right_view, "field 'tabRightView' and method 'onViewClicked'");
    target.tabRightView = Utils.castView(view, R.id.tab_right_view, "field 'tabRightView'", LinearLayout.class);
    tabRightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabName3 = Utils.findRequiredViewAsType(source, R.id.tab_name3, "field 'tabName3'", TextView.class);
    target.tabIndicator3 = Utils.findRequiredView(source, R.id.tab_indicator3, "field 'tabIndicator3'");
    view = Utils.findRequiredView(source, R.id.tab_three_view, "field 'tabThreeView' and method 'onViewClicked'");
    target.tabThreeView = Utils.castView(view, R.id.tab_three_view, "field 'tabThreeView'", LinearLayout.class);
    tabThreeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopTabView target = this.target;
    // target is nulled before anything is cleared, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabName1 = null;
    target.tabIndicator1 = null;
    target.tabLeftView = null;
    target.tabName2 = null;
    target.tabIndicator2 = null;
    target.tabRightView = null;
    target.tabName3 = null;
    target.tabIndicator3 = null;
    target.tabThreeView = null;

    // Removing the listeners drops the anonymous classes' hold on the target captured in the
    // constructor.
    tabLeftViewRef.setOnClickListener(null);
    tabLeftViewRef = null;
    tabRightViewRef.setOnClickListener(null);
    tabRightViewRef = null;
    tabThreeViewRef.setOnClickListener(null);
    tabThreeViewRef = null;
  }
}
