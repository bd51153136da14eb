/*
 * Shows a non-cancelable loading card with a looping Lottie animation, a title and a progress bar
 * that the caller moves with setProgress. onCreateDialog binds the views and fetches
 * ResolutionUtil before initView, which sizes the views from fixed pixel values and starts the
 * animation. The back key is consumed and outside touches do not cancel, so only the caller can
 * close it. When the view goes away, onDestroyView stops the animation and drops its listeners.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class JalleVelLoadingDialog extends BaseDialogV2Fragment {
    @BindView(R.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.tip_title)
    TextView tipTitle;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    // 分辨率工具类
    private ResolutionUtil resolutionUtil;

    /**
     * Takes no arguments, so there is nothing to restore when the fragment is recreated.
     */
    public static JalleVelLoadingDialog getInstance() {
        JalleVelLoadingDialog instance = new JalleVelLoadingDialog();
        return instance;
    }

    private void initView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(599.04f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(558.72f);
        ((RelativeLayout.LayoutParams)tipTitle.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(56.16f);
        RelativeLayout.LayoutParams progressbarParams = (RelativeLayout.LayoutParams) progressbar.getLayoutParams();
        progressbarParams.width = resolutionUtil.px2dp2pxWidth(455.04f);
        progressbarParams.height = resolutionUtil.px2dp2pxHeight(48.96f);
        progressbarParams.bottomMargin = resolutionUtil.px2dp2pxHeight(10f);
        tipTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
        // The animation JSON is an asset. The images it references are looked up under
        // jallevel_load/.
        lottieAnimationView.setAnimation("jallevel_load.json");
        lottieAnimationView.setImageAssetsFolder("jallevel_load/");
        // Loops until cancelAnimation in onDestroyView.
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        // Posting defers playAnimation until the view is attached and its queue runs, rather than
        // starting it on a detached view.
        lottieAnimationView.post(new Runnable() {
            @Override
            public void run() {
                lottieAnimationView.playAnimation();
            }
        });
    }

    /**
     * False before onCreateDialog has produced a dialog and after it is gone, since getDialog is
     * then null.
     */
    @Override
    public boolean isShowing(){
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_jallevel_loading_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, rootView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        // 拦截返回键
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes back presses, so the user cannot dismiss the loading
                    // state.
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was never bound; cancelling stops the infinite loop
        // before any attached animator listeners are removed.
        if (lottieAnimationView != null) {
            if (lottieAnimationView.isAnimating()) {
                lottieAnimationView.cancelAnimation();
            }
            lottieAnimationView.removeAllAnimatorListeners();
        }
    }

    /**
     * Does nothing until the views are bound; ProgressBar clamps values outside its range.
     */
    public void setProgress(int progress){
        if(progressbar != null){
            progressbar.setProgress(progress);
        }
    }

}
