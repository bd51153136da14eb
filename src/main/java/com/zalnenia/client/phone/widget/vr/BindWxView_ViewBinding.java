/*
 * Fills each @BindView field of a BindWxView with the view found by id under a root view, and
 * clears those fields again on unbind. Utils.findRequiredViewAsType gets each id together with a
 * field description for its error message and the expected class for the cast. ButterKnife.bind in
 * BindWxView.initView reaches this class with the inflated view as the root.
 */
package com.zalnenia.client.phone.widget.vr;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class BindWxView_ViewBinding implements Unbinder {
	private BindWxView target;

	@UiThread
	public BindWxView_ViewBinding(BindWxView target) {
		// Uses the target itself as the lookup root, which works because initView inflates the
		// layout directly into the view.
		this(target, target);
	}

	@UiThread
	public BindWxView_ViewBinding(BindWxView target, View source) {
		// Kept so that unbind can clear the same object's fields later.
		this.target = target;

		// Every lookup is required, so a missing id or a view of another class fails during
		// binding rather than later as a null field.
		target.topBtnLayout = Utils.findRequiredViewAsType(source, R.id.top_btn_layout, "field 'topBtnLayout'", RelativeLayout.class);
		target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
		target.customerService = Utils.findRequiredViewAsType(source, R.id.customer_service, "field 'customerService'", TextView.class);
		target.contentLayout = Utils.findRequiredViewAsType(source, R.id.bind_content_layout, "field 'contentLayout'", LinearLayout.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
		target.wxLayout = Utils.findRequiredViewAsType(source, R.id.wx_layout, "field 'wxLayout'", LinearLayout.class);
		target.wx1 = Utils.findRequiredViewAsType(source, R.id.wx1, "field 'wx1'", LinearLayout.class);
		target.wx2 = Utils.findRequiredViewAsType(source, R.id.wx2, "field 'wx2'", LinearLayout.class);
		target.header1Bg = Utils.findRequiredViewAsType(source, R.id.header1_bg, "field 'header1Bg'", FrameLayout.class);
		target.header2Bg = Utils.findRequiredViewAsType(source, R.id.header2_bg, "field 'header2Bg'", FrameLayout.class);
		target.header1 = Utils.findRequiredViewAsType(source, R.id.header1, "field 'header1'", ImageLoadView.class);
		target.header2 = Utils.findRequiredViewAsType(source, R.id.header2, "field 'header2'", ImageLoadView.class);
		target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
		target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
		target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
		target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", TextView.class);
		target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// this.target is nulled before the fields are cleared, so a second unbind throws
		// IllegalStateException. Any later BindWxView code that reads these fields will see null.
		BindWxView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.topBtnLayout = null;
		target.backBtn = null;
		target.customerService = null;
		target.contentLayout = null;
		target.title = null;
		target.subtitle = null;
		target.wxLayout = null;
		target.wx1 = null;
		target.wx2 = null;
		target.header1Bg = null;
		target.header2Bg = null;
		target.header1 = null;
		target.header2 = null;
		target.name1 = null;
		target.name2 = null;
		target.btnLayout = null;
		target.btn1 = null;
		target.btn2 = null;
	}
}
