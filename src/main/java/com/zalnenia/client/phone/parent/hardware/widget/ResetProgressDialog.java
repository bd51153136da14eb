/*
 * Shows a factory-reset progress dialog that does not close on outside touches. Its bar starts
 * animating once the dialog is built, and the dialog closes itself when the bar reports 100.
 * getInstance shares one object until onDestroy clears it. onCreateDialog inflates the layout,
 * gets ResolutionUtil and calls initViews, which sizes the views, sets the texts and connects the
 * bar to onProgressChanged. setDuration, startProgress and setProgress pass their calls straight
 * to the bar.
 */
package com.zalnenia.client.phone.parent.hardware.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.library.utils.ResolutionUtil;

public class ResetProgressDialog extends BaseDialogFragment {

    private CustomProgressBar progressBar;
    private TextView titleText;
    private TextView tipsText;
    private ConstraintLayout layout;
    private ResetCompleteListener listener;
    private ResolutionUtil resolutionUtil;
    /**
     * Cleared in onDestroy, so the next getInstance call after a destroy builds a new dialog.
     */
    private static ResetProgressDialog instance;

    /**
     * Created on first call and reused until destroyed. Synchronized so concurrent first calls get the
     * same object.
     */
    public static synchronized ResetProgressDialog getInstance() {
        if (instance == null) {
            instance = new ResetProgressDialog();
        }
        return instance;
    }

    private void initViews(View view) {
        layout = view.findViewById(R.id.exitSettingsConstraintLayout);
        progressBar = view.findViewById(R.id.exitSettingsProgressBar);
        titleText = view.findViewById(R.id.exitSettingsTitleText);
        tipsText = view.findViewById(R.id.exitSettingsTipsText);

        // Each cast needs the view to be inside a ConstraintLayout. The numbers are design sizes
        // scaled through ResolutionUtil.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(300);
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(186);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
        params.topMargin = resolutionUtil.px2dp2pxWidthNew(32);
        titleText.setTextSize(resolutionUtil.px2sp2pxNew(16));
        titleText.setText("正在恢复出厂设置");

        ViewGroup.MarginLayoutParams params1 = (ConstraintLayout.LayoutParams) progressBar.getLayoutParams();
        params1.height = resolutionUtil.px2dp2pxWidthNew(30);
        params1.topMargin = resolutionUtil.px2dp2pxWidthNew(32);
        params1.leftMargin = params1.rightMargin = resolutionUtil.px2dp2pxWidthNew(40);
        progressBar.setDurationTime(60000);
        progressBar.startAnimation();

        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) tipsText.getLayoutParams();
        params2.topMargin = resolutionUtil.px2dp2pxWidthNew(24);
        tipsText.setTextSize(resolutionUtil.px2sp2pxNew(12));
        tipsText.setText("请保持点读笔开机且勿退出App");

        // Progress from the bar is routed to onProgressChanged, which looks for completion.
        progressBar.setOnProgressListener(this::onProgressChanged);
    }

    private void onProgressChanged(int progress) {
        // Only an exact 100 counts as done, so a value of 99 or 101 is ignored. At 100, onComplete
        // runs before dismiss. Without a listener, the dialog stays open.
        if (progress == 100) {
            if (listener != null) {
                listener.onComplete();
                dismiss();
            }
        }
    }

    /**
     * progressBar is assigned only in initViews, so this method, startProgress and setProgress
     * need onCreateDialog to have run first; before that they throw a NullPointerException.
     */
    public void setDuration(int durationTime) {
        progressBar.setDurationTime(durationTime);
    }

    public void startProgress() {
        progressBar.startAnimation();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_exit_settings_progress_layout, null);
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initViews(root);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This locks on the class, the same lock the static synchronized getInstance holds. The
        // identity check leaves a newer instance in place if one has already replaced this one.
        synchronized (ResetProgressDialog.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public interface ResetCompleteListener {
        void onComplete();
    }

    public void setOnDialogProgressBarListener(ResetCompleteListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

}
