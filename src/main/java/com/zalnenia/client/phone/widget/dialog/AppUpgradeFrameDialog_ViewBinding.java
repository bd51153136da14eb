/*
 * Connects AppUpgradeFrameDialog's view fields and click methods to an inflated layout. The
 * constructor looks up each id in the source view, casts it and stores it in the dialog. It also
 * attaches debounced click listeners for cancel, confirm and close. unbind() undoes this: it nulls
 * every bound field and removes the three listeners. ButterKnife's required lookups throw if an id
 * is missing or has the wrong type, so the layout and the fields have to match.
 */
package com.zalnenia.client.phone.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AppUpgradeFrameDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses null here to detect a second call.
     */
    private AppUpgradeFrameDialog target;

    /**
     * Kept so unbind can detach the listeners after the target's fields are nulled.
     */
    private View cancelBtnClickView;// 取消
    private View confirmBtnClickView;// 确定
    private View dismissBtnClickView;// 关闭弹窗

    /**
     * Must run on the UI thread; reached through ButterKnife.bind with the dialog's inflated root
     * view.
     */
    @UiThread
    public AppUpgradeFrameDialog_ViewBinding(final AppUpgradeFrameDialog target, View source) {
        this.target = target;

        // The description names both the field and the method, so a lookup failure shows which
        // binding broke.
        View cancelBtnView = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
        target.cancelBtn = Utils.castView(cancelBtnView, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        cancelBtnClickView = cancelBtnView;
        cancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelBtnClicked();
            }
        });

        View confirmBtnView = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
        target.confirmBtn = Utils.castView(confirmBtnView, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
        confirmBtnClickView = confirmBtnView;
        // The debouncing listener drops clicks that come in quick succession, which keeps a double
        // tap from starting two downloads.
        confirmBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmBtnClicked();
            }
        });

        // Views with no click handler are found and cast in one step.
        target.logoutRootView = Utils.findRequiredViewAsType(source, R.id.logout_root_view, "field 'logoutRootView'", RelativeLayout.class);
        target.btnParentView = Utils.findRequiredViewAsType(source, R.id.btn_parent_view, "field 'btnParentView'", LinearLayout.class);
        target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
        target.titleTextId = Utils.findRequiredViewAsType(source, R.id.title_text_id, "field 'titleTextId'", TextView.class);
        target.messageTextId = Utils.findRequiredViewAsType(source, R.id.message_text_id, "field 'messageTextId'", TextView.class);

        View dismissBtnView = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onViewClicked'");
        target.dialogDismissBtn = Utils.castView(dismissBtnView, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
        dismissBtnClickView = dismissBtnView;
        dismissBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        //下载相关,进度信息
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.progressInfoTitle = Utils.findRequiredViewAsType(source, R.id.progress_info_title, "field 'progressInfoTitle'", TextView.class);
        target.progressInfoNumText = Utils.findRequiredViewAsType(source, R.id.progress_info_num_text, "field 'progressInfoNumText'", TextView.class);
        target.progressInfoView = Utils.findRequiredViewAsType(source, R.id.progress_info_view, "field 'progressInfoView'", RelativeLayout.class);
        target.downloadInfoView = Utils.findRequiredViewAsType(source, R.id.download_info_view, "field 'downloadInfoView'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        AppUpgradeFrameDialog target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Marks the binding as released; the steps below work through the local copy.
        this.target = null;

        target.cancelBtn = null;
        target.confirmBtn = null;
        target.logoutRootView = null;
        target.btnParentView = null;
        target.topTipImg = null;
        target.titleTextId = null;
        target.messageTextId = null;
        target.dialogDismissBtn = null;

        //下载相关，进度信息
        target.progressBar = null;
        target.progressInfoTitle = null;
        target.progressInfoNumText = null;

        target.progressInfoView = null;
        target.downloadInfoView = null;


        // Removing the listeners drops the anonymous classes' references to the dialog, so views
        // that outlive the fragment don't keep it alive.
        cancelBtnClickView.setOnClickListener(null);
        cancelBtnClickView = null;
        confirmBtnClickView.setOnClickListener(null);
        confirmBtnClickView = null;
        dismissBtnClickView.setOnClickListener(null);
        dismissBtnClickView = null;
    }
}
