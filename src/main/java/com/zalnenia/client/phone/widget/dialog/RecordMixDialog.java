/*
 * Shows a progress dialog for audio mixing, with a title, a looping loading animation, a
 * percentage line and a close button. getInstance stores the title and the listener.
 * onCreateDialog binds the views and calls initView, which wires the close button and starts the
 * animation. Callers push progress through setProgress. Every dismissal runs onDismiss, which
 * stops the animation first. Back is swallowed, so the close button is the only exit the user has.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;

/**
 * description ： 混音合成进度弹窗
 */
public class RecordMixDialog extends BaseDialogFragment {
    private Context mContext;
    private onDialogListener listener;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.loadingLottie)
    LottieAnimationView loadingLottie;
    @BindView(R.id.progressText)
    TextView progressText;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    /**
     * Shown as given in titleText; a null title shows empty text.
     */
    private String title;

    public static RecordMixDialog getInstance(Context mContext, String title, onDialogListener listener) {
        RecordMixDialog f = new RecordMixDialog();
        f.mContext = mContext;
        f.title = title;
        f.listener = listener;
        return f;
    }

    private void initView() {
        showInfo();
        // Wired by hand, not through ButterKnife. dismiss comes first, so the listener's close
        // runs after the dismissal has been requested.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.close();
                }
            }
        });
    }

    /**
     * The animation is set and made to loop before start plays it, so the loop applies from the
     * first play.
     */
    private void showInfo() {
        //合成阶段文案和动画
        titleText.setText(title);
        loadingLottie.setAnimation("public_loading.json");
        loadingLottie.setRepeatCount(-1);
        start();
    }

    @Override
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_record_mix_view, null);
        Dialog mDialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Both the down and up back events are consumed, so back neither cancels nor
                // dismisses this dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        ScreenUtils.enableDisplayCutout(mDialog.getWindow());
        ButterKnife.bind(this, view);
        initView();
        return mDialog;
    }


    /**
     * Covers every way the dialog closes, so the looping animation stops after the close button or
     * after a caller's own dismiss.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        stop();
        super.onDismiss(dialog);
    }

    /**
     * 返回的过程百分比
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // Values outside 0 to 100 leave the last text in place; 42 shows "42%". Must be called
        // after onCreateDialog, because progressText is null before binding.
        if (progress < 0 || progress > 100) {
            return;
        }
        progressText.setText(progress + "%");
    }


    /**
     * Does nothing until loadingLottie is bound.
     */
    public void start() {
        if (loadingLottie != null) {
            loadingLottie.playAnimation();
        }
    }

    /**
     * The isAnimating check makes repeated calls, such as a close click followed by onDismiss,
     * harmless.
     */
    public void stop() {
        if (loadingLottie != null && loadingLottie.isAnimating()) {
            loadingLottie.cancelAnimation();
        }
    }

    public interface onDialogListener {
        void close();
    }

}
