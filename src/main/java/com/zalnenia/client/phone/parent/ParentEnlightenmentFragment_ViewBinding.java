/*
 * Binds a ParentEnlightenmentFragment's views to its fields and sends clicks on six of them to its
 * single onBtnClick handler. Only a two-argument constructor exists, so the caller supplies the
 * fragment's inflated root as the search source. Each clickable view is stored both on the
 * fragment and in a field here, so unbind can still remove its listener after the fragment's
 * reference is nulled. unbind clears sixteen fragment fields and six listeners, and throws if
 * called twice.
 */
package com.zalnenia.client.phone.parent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentEnlightenmentFragment_ViewBinding implements Unbinder {
  /**
   * A null value here means unbind has already run.
   */
  private ParentEnlightenmentFragment target;

  private View userImgView;

  /**
   * This shares its name with the fragment's topInputView field but is a separate field of the
   * binding. It is used only to clear the listener in unbind.
   */
  private View topInputView;

  private View historyBtnView;

  private View messageBtnView;

  private View filterBtnView;

  private View topSearchView;

  /**
   * All required lookups run inside the given view. A layout missing any of these ids makes
   * construction fail.
   */
  @UiThread
  public ParentEnlightenmentFragment_ViewBinding(final ParentEnlightenmentFragment target,
      View source) {
    this.target = target;

    View view;
    // Field names here differ from the layout ids; for example, mLineaRootView comes from
    // root_layout. Trace views by their id, not their field name.
    target.mLineaRootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mLineaRootView'", ConstraintLayout.class);
    target.statusViewBg = Utils.findRequiredView(source, R.id.statusViewBg, "field 'statusViewBg'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    // The description names both the field and the handler, so a missing id reports both. castView
    // then requires an ImageLoadView.
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onBtnClick'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", ImageLoadView.class);
    userImgView = view;
    // Debounced, so a fast double tap reaches onBtnClick once. The same holds for every listener
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_input_view, "field 'topInputView' and method 'onBtnClick'");
    target.topInputView = Utils.castView(view, R.id.top_input_view, "field 'topInputView'", RelativeLayout.class);
    topInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    // searchHint must be a MarqueeView in the layout, or the typed lookup fails.
    target.searchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'searchHint'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.history_btn, "field 'historyBtn' and method 'onBtnClick'");
    target.historyBtn = Utils.castView(view, R.id.history_btn, "field 'historyBtn'", ImageView.class);
    historyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_btn, "field 'messageBtn' and method 'onBtnClick'");
    target.messageBtn = Utils.castView(view, R.id.message_btn, "field 'messageBtn'", ImageView.class);
    messageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_btn, "field 'filterBtn' and method 'onBtnClick'");
    // filterBtn is a TextView while the neighbouring buttons are ImageViews; a layout change must
    // keep the type each lookup expects.
    target.filterBtn = Utils.castView(view, R.id.filter_btn, "field 'filterBtn'", TextView.class);
    filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.channelLayout = Utils.findRequiredViewAsType(source, R.id.channel_layout, "field 'channelLayout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    // topSearch is looked up after the tab layout but uses the same onBtnClick, so that handler
    // has to branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.top_search, "field 'topSearch' and method 'onBtnClick'");
    target.topSearch = Utils.castView(view, R.id.top_search, "field 'topSearch'", ImageView.class);
    topSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.notContentWidget = Utils.findRequiredViewAsType(source, R.id.notContentWidget, "field 'notContentWidget'", NotContentWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentFragment target = this.target;
    // Guards against a second unbind, which would otherwise work on a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's references are dropped first. The binding's own view fields below are still
    // needed to detach the listeners.
    target.mLineaRootView = null;
    target.statusViewBg = null;
    target.appBarLayout = null;
    target.searchLayout = null;
    target.userImg = null;
    target.topInputView = null;
    target.searchImg = null;
    target.searchHint = null;
    target.historyBtn = null;
    target.messageBtn = null;
    target.filterBtn = null;
    target.channelLayout = null;
    target.mTabLayout = null;
    target.topSearch = null;
    target.mViewPager = null;
    target.notContentWidget = null;

    // The listeners capture the fragment through target. Detaching them stops the views from
    // keeping it reachable.
    userImgView.setOnClickListener(null);
    userImgView = null;
    // This is the binding's own topInputView field; the fragment's field of the same name was
    // nulled above.
    topInputView.setOnClickListener(null);
    topInputView = null;
    historyBtnView.setOnClickListener(null);
    historyBtnView = null;
    messageBtnView.setOnClickListener(null);
    messageBtnView = null;
    filterBtnView.setOnClickListener(null);
    filterBtnView = null;
    topSearchView.setOnClickListener(null);
    topSearchView = null;
  }
}
