/*
 * Looks up the settings screen's views by resource id inside a given root view and stores each in
 * a field of the activity. It also wires three of them to the activity's single click handler. All
 * binding happens in the constructor, so it must run after the activity's layout is in place.
 * unbind() reverses it by nulling each field, detaching the three listeners and releasing the
 * activity. Each required lookup throws an exception naming the field if its id is absent or the
 * view has the wrong type.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.BannerView;
import com.zalnenia.client.phone.widget.CustomScrollView;
import com.zalnenia.client.phone.widget.set.SetAdView;
import com.zalnenia.client.phone.widget.set.SetBelveVo;
import com.zalnenia.client.phone.widget.set.SetCommonFunctionsView;
import com.zalnenia.client.phone.widget.set.SetCouponsView;
import com.zalnenia.client.phone.widget.set.SetShopView;
import com.zalnenia.client.phone.widget.set.SetVipView;

public class TreeSettingActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound; unbind() sets it to null, and that null is how a second unbind
	 * call is detected.
	 */
	private TreeSettingActivity target;

	/**
	 * The back view and the two ad views are kept here, apart from the activity's typed fields, so
	 * unbind() can still remove their listeners after those fields are nulled.
	 */
	private View ivBackView;
	private View currentAdClickView;
	private View moreAdClickView;

	/**
	 * Searches the window's decor view, so every id is looked up across the whole window; if the
	 * content view has not been set yet, the lookups fail.
	 */
	@UiThread public TreeSettingActivity_ViewBinding(TreeSettingActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread public TreeSettingActivity_ViewBinding(final TreeSettingActivity target, View source) {
		this.target = target;

		target.setBelveVo = Utils.findRequiredViewAsType(source, R.id.set_baby_view, "field 'setBelveVo'", SetBelveVo.class);
		target.topBg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBg'", ImageView.class);
		target.vipLayout = Utils.findRequiredViewAsType(source, R.id.vip_layout, "field 'vipLayout'", FrameLayout.class);
		target.setVipView = Utils.findRequiredViewAsType(source, R.id.set_vip_view, "field 'setVipView'", SetVipView.class);
		target.setCouponsView = Utils.findRequiredViewAsType(source, R.id.setCouponsView, "field 'setCouponsView'", SetCouponsView.class);
		target.bannerAd = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerAd'", BannerView.class);
		target.listBannerPoints = Utils.findRequiredViewAsType(source, R.id.list_banner_points, "field 'listBannerPoints'", RecyclerView.class);
		target.pollBannerLayout = Utils.findRequiredViewAsType(source, R.id.poll_banner_layout, "field 'pollBannerLayout'", RelativeLayout.class);
		target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", CustomScrollView.class);
		target.topTitleName = Utils.findRequiredViewAsType(source, R.id.top_title_name, "field 'topTitleName'", TextView.class);
		// One untyped variable serves the three clickable lookups: each view is found once, cast
		// for the activity field, remembered for unbind, then given a listener.
		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		ivBackView = view;
		// The debouncing listener drops clicks that arrive in quick succession. It passes the
		// clicked view along, so one onViewClicked method can serve the back button and both ad
		// views.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.backParentLayout = Utils.findRequiredViewAsType(source, R.id.back_parent_layout, "field 'backParentLayout'", FrameLayout.class);
		// The description string names both the field and the click method; it appears in the
		// exception if current_ad_view is missing.
		view = Utils.findRequiredView(source, R.id.current_ad_view, "field 'currentAdView' and method 'onViewClicked'");
		target.currentAdView = Utils.castView(view, R.id.current_ad_view, "field 'currentAdView'", SetAdView.class);
		currentAdClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.more_ad_view, "field 'moreAdView' and method 'onViewClicked'");
		target.moreAdView = Utils.castView(view, R.id.more_ad_view, "field 'moreAdView'", SetAdView.class);
		moreAdClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.adListLayout = Utils.findRequiredViewAsType(source, R.id.ad_list_layout, "field 'adListLayout'", LinearLayout.class);
		target.setShopView = Utils.findRequiredViewAsType(source, R.id.set_shop_view, "field 'setShopView'", SetShopView.class);
		target.setCommonFunctionsView = Utils.findRequiredViewAsType(source, R.id.set_common_functions_view, "field 'setCommonFunctionsView'", SetCommonFunctionsView.class);
		target.moreMenuTitle = Utils.findRequiredViewAsType(source, R.id.more_menu_title, "field 'moreMenuTitle'", TextView.class);
		target.moreMenuList = Utils.findRequiredViewAsType(source, R.id.more_menu_list, "field 'moreMenuList'", RecyclerView.class);
		target.moreMenuLayout = Utils.findRequiredViewAsType(source, R.id.more_menu_layout, "field 'moreMenuLayout'", LinearLayout.class);
	}

	/**
	 * The annotation requires an overriding subclass to call this version. The activity reference
	 * is cleared before any field, so a repeated call throws instead of running on nulled state.
	 */
	@Override @CallSuper public void unbind() {
		TreeSettingActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.setBelveVo = null;
		target.topBg = null;
		target.vipLayout = null;
		target.setVipView = null;
		target.setCouponsView = null;
		target.bannerAd = null;
		target.listBannerPoints = null;
		target.pollBannerLayout = null;
		target.svContent = null;
		target.topTitleName = null;
		target.ivBack = null;
		target.backParentLayout = null;
		target.currentAdView = null;
		target.moreAdView = null;
		target.adListLayout = null;
		target.setShopView = null;
		target.setCommonFunctionsView = null;
		target.moreMenuTitle = null;
		target.moreMenuList = null;
		target.moreMenuLayout = null;

		// Each anonymous listener holds the activity, so the listeners are removed to stop the
		// views from keeping it reachable.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		currentAdClickView.setOnClickListener(null);
		currentAdClickView = null;
		moreAdClickView.setOnClickListener(null);
		moreAdClickView = null;
	}
}
