/*
 * Shows a full-screen start prompt for a weekly quiz: a looping Lottie star animation plays while
 * an audio clip runs, and the dialog closes itself when the clip ends. onCreateDialog sizes the
 * window to the screen size from ResolutionUtil, binds the views and runs initView. initView
 * starts the audio first and then lays out and fills the views. The back key, the audio
 * completion, and the button and close icon (which initView leaves hidden) all call dismiss.
 * onDismiss notifies the listener and releases the MediaPlayer.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class SundayTestStartDialog extends BaseDialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ani_lottie)
    LottieAnimationView aniLottie;
    @BindView(R.id.btn_know)
    TextView btnKnow;
    private ResolutionUtil resolutionUtil;
    private Context mContext;
    private OnDialogListener onDialogListener;
    /**
     * Created in playAudio; stopAudio releases it and sets it to null when the dialog is
     * dismissed.
     */
    private MediaPlayer startMediaPlayer;

    /**
     * mContext is the context from which playAudio loads the raw clip.
     */
    public static SundayTestStartDialog getInstance(Context mContext, OnDialogListener onDialogListener) {
        SundayTestStartDialog dialog = new SundayTestStartDialog();
        dialog.onDialogListener = onDialogListener;
        dialog.mContext = mContext;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layoutView = getActivity().getLayoutInflater().inflate(R.layout.layout_dialog_classroom_congratulation, null);

        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutView);
        // Outside touches and the default cancel are both turned off; the key listener below
        // handles back itself.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());

        // Sets the window to the full width and height reported by ResolutionUtil, after
        // setContentView has attached the layout.
        dialog.getWindow().setLayout(resolutionUtil.getWidth(), resolutionUtil.getHeight());
        ButterKnife.bind(this, layoutView);
        initView();

        // Every key is consumed by returning true, and only back dismisses. Because
        // setCancelable(false) blocks the default cancel, this listener is the only way the back
        // key closes the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    SundayTestStartDialog.this.dismiss();
                }
                return true;
            }
        });

        return dialog;
    }

    private void initView() {
        // The audio starts before layout. Its completion listener dismisses the dialog when the
        // clip ends, whatever state the animation is in.
        playAudio();
        LinearLayout.LayoutParams btnKnowParams = (LinearLayout.LayoutParams) btnKnow.getLayoutParams();
        btnKnowParams.width = resolutionUtil.px2dp2pxWidth(403.2F);
        btnKnowParams.height = resolutionUtil.px2dp2pxHeight(115.2F);
        btnKnowParams.topMargin = resolutionUtil.px2dp2pxHeight(20);

        LinearLayout.LayoutParams aniLottieParams = (LinearLayout.LayoutParams) aniLottie.getLayoutParams();
        aniLottieParams.width = resolutionUtil.px2dp2pxWidth(600);
        // The height also uses the width scaler, which keeps the animation square at 600 by 600
        // reference pixels.
        aniLottieParams.height = resolutionUtil.px2dp2pxWidth(600);
        aniLottieParams.topMargin = resolutionUtil.px2dp2pxHeight(20);

        RelativeLayout.LayoutParams ivCloseParams = (RelativeLayout.LayoutParams) ivClose.getLayoutParams();
        ivCloseParams.width = resolutionUtil.px2dp2pxWidth(52);
        ivCloseParams.height = resolutionUtil.px2dp2pxWidth(52);
        ivCloseParams.rightMargin = resolutionUtil.px2dp2pxWidth(150);
        ivCloseParams.topMargin =  resolutionUtil.px2dp2pxHeight(87.4F);
        title.setTextSize(resolutionUtil.px2sp2px(51.84f));
        title.setText("轻松答题，复习下本周所学内容吧！");
        btnKnow.setTextColor(Color.parseColor("#FE791C"));
        btnKnow.setTextSize(resolutionUtil.px2sp2px(48.96f));
        btnKnow.setText("开始小测验");
        // loop(true) keeps the animation running until dismiss. setImageAssetsFolder tells Lottie
        // where in assets to find the images that the JSON refers to.
        aniLottie.loop(true);
        aniLottie.setAnimation("sunday_test_star.json");
        aniLottie.setImageAssetsFolder("sunday_test_star/");
        aniLottie.playAnimation();

        // Both controls are hidden here, so the click listeners below only take effect if the
        // controls are made visible.
        btnKnow.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void playAudio() {
        if (startMediaPlayer != null) {
            startMediaPlayer.reset();
        }
        // MediaPlayer.create returns null on failure, so the next call throws and lands in the
        // catch. That leaves no audio and no automatic dismiss.
        try {
            startMediaPlayer = MediaPlayer.create(mContext, R.raw.en_start_sunday_test);
            startMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Dismissing here runs onDismiss, which notifies the listener and calls
                    // stopAudio.
                    dismiss();
                }
            });
            startMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting the field to null makes a later call, or a repeat dismiss, skip the release.
     */
    private void stopAudio() {
        if (startMediaPlayer != null) {
            startMediaPlayer.reset();
            startMediaPlayer.release();
            startMediaPlayer = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is told before the audio stops, and it always receives true.
        super.onDismiss(dialog);
        if (null != onDialogListener) {
            onDialogListener.onDismiss(true);
        }
        stopAudio();
    }

    public interface OnDialogListener {
        void onDismiss(boolean isDismiss);
    }

}
