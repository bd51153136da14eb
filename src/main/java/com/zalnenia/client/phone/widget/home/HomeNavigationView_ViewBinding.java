/*
 * Connects HomeNavigationView's @BindView fields and @OnClick handler to the views of its inflated
 * layout. The constructor looks up each required view by id, casts it to the field's type, and
 * sends clicks on the avatar, parent-center frame, ad, ad close and search frame to onViewClicked
 * through debounced listeners. unbind reverses this: it clears the fields and detaches the
 * listeners, and may run only once.
 */
package com.zalnenia.client.phone.widget.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HomeNavigationView_ViewBinding implements Unbinder {
  /**
   * View whose fields are filled; null after unbind.
   */
  private HomeNavigationView target;

  /**
   * These fields keep each clickable view so unbind can remove its listener.
   */
  private View view7f0a08d2;

  private View view7f0a08d4;

  private View view7f0a08d0;

  private View view7f0a08d1;

  private View view7f0a08d7;

  /**
   * Uses the view itself as the root to search for child ids.
   */
  @UiThread
  public HomeNavigationView_ViewBinding(HomeNavigationView target) {
    this(target, target);
  }

  @UiThread
  public HomeNavigationView_ViewBinding(final HomeNavigationView target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.home_menu_avatar, "field 'userAvatarView' and method 'onViewClicked'");
    target.userAvatarView = Utils.castView(view, R.id.home_menu_avatar, "field 'userAvatarView'", UserAvatarView.class);
    view7f0a08d2 = view;
    // Debounced listener: quick repeat taps are dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_menu_setting, "field 'frameSetting' and method 'onViewClicked'");
    target.frameSetting = Utils.castView(view, R.id.home_menu_setting, "field 'frameSetting'", FrameLayout.class);
    view7f0a08d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound with no click handler, so they get no listener and no stored field.
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.menu_parent, "field 'ivSetting'", ImageLoadView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.menu_parent_name, "field 'tvSetting'", TextView.class);
    target.homeMenuList = Utils.findRequiredViewAsType(source, R.id.home_menu_list, "field 'homeMenuList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_menu_ad, "field 'imageAd' and method 'onViewClicked'");
    target.imageAd = Utils.castView(view, R.id.home_menu_ad, "field 'imageAd'", ImageLoadView.class);
    view7f0a08d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_menu_ad_close, "field 'ivAdClose' and method 'onViewClicked'");
    target.ivAdClose = Utils.castView(view, R.id.home_menu_ad_close, "field 'ivAdClose'", ImageView.class);
    view7f0a08d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search, "field 'home_search' and method 'onViewClicked'");
    target.home_search = Utils.castView(view, R.id.home_search, "field 'home_search'", FrameLayout.class);
    view7f0a08d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNavigationView target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarView = null;
    target.frameSetting = null;
    target.ivSetting = null;
    target.tvSetting = null;
    target.homeMenuList = null;
    target.imageAd = null;
    target.ivAdClose = null;
    target.home_search = null;
    target.search = null;

    // Removing the listeners drops their references to the target view.
    view7f0a08d2.setOnClickListener(null);
    view7f0a08d2 = null;
    view7f0a08d4.setOnClickListener(null);
    view7f0a08d4 = null;
    view7f0a08d0.setOnClickListener(null);
    view7f0a08d0 = null;
    view7f0a08d1.setOnClickListener(null);
    view7f0a08d1 = null;
    view7f0a08d7.setOnClickListener(null);
    view7f0a08d7 = null;
  }
}
