/*
 * Connects the dialog's annotated view fields and click handlers to the inflated layout, and
 * undoes that in unbind. The constructor finds each required view by id, casts it to the field's
 * type and stores it on the target. The send and dismiss buttons also get debounced click
 * listeners that call getCode and onViewClicked. Those two views are kept in fields so unbind can
 * detach their listeners. After clearing every view field, unbind cannot be called a second time.
 */
package com.zalnenia.client.phone.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MyEditText;

public class VerifyOldBindPhoneFrameDialog_ViewBinding implements Unbinder {
	/**
	 * The dialog being bound. unbind sets it to null, which marks the bindings as cleared.
	 */
	private VerifyOldBindPhoneFrameDialog target;

	/**
	 * Holds the send button view so unbind can detach its listener. view2131296477 holds the
	 * dismiss button for the same reason.
	 */
	private View view2131296918;
	private View view2131296477;

	@UiThread
	public VerifyOldBindPhoneFrameDialog_ViewBinding(VerifyOldBindPhoneFrameDialog target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
		// the field named in the string appears in the error.
		target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
		target.phoneLoginTopView = Utils.findRequiredViewAsType(source, R.id.phone_login_top_view, "field 'phoneLoginTopView'", ImageView.class);
		target.phoneLoginViewRootView = Utils.findRequiredViewAsType(source, R.id.phone_login_view_root_view, "field 'phoneLoginViewRootView'", RelativeLayout.class);
		target.sendCodeLayout = Utils.findRequiredViewAsType(source, R.id.send_code_layout, "field 'sendCodeLayout'", LinearLayout.class);
		target.phoneLoginTopTitleId = Utils.findRequiredViewAsType(source, R.id.phone_login_top_title_id, "field 'phoneLoginTopTitleId'", TextView.class);
		target.phoneLoginTopTipTitleId = Utils.findRequiredViewAsType(source, R.id.phone_login_top_tip_title_id, "field 'phoneLoginTopTipTitleId'", TextView.class);
		// The send button backs both a field and a click method, so the raw view is found once,
		// then cast and given a listener.
		view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'getCode'");
		target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
		view2131296918 = view;
		// The debouncing listener ignores rapid repeat clicks, so a quick double tap does not send
		// two code requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.getCode();
			}
		});
		target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", MyEditText.class);
		target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", MyEditText.class);
		target.sendCodeLayoutMiddleLine = Utils.findRequiredViewAsType(source, R.id.send_code_layout_middle_line, "field 'sendCodeLayoutMiddleLine'", ImageView.class);
		target.phoneNumRecyclerView = Utils.findRequiredViewAsType(source, R.id.phone_num_recycler_view, "field 'phoneNumRecyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onViewClicked'");
		target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
		view2131296477 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		VerifyOldBindPhoneFrameDialog target = this.target;
		// A second unbind throws, because target was already cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rootLayout = null;
		target.phoneLoginTopView = null;
		target.phoneLoginViewRootView = null;
		target.sendCodeLayout = null;
		target.phoneLoginTopTitleId = null;
		target.phoneLoginTopTipTitleId = null;
		target.sendBtn = null;
		target.phoneEdit = null;
		target.codeEdit = null;
		target.sendCodeLayoutMiddleLine = null;
		target.phoneNumRecyclerView = null;
		target.dialogDismissBtn = null;

		// Detaching the listeners stops these views from calling back into the dialog after
		// unbinding.
		view2131296918.setOnClickListener(null);
		view2131296918 = null;
		view2131296477.setOnClickListener(null);
		view2131296477 = null;
	}
}
