/*
 * Shows a full-window reward dialog that cannot be cancelled, shown after one part of a lesson or
 * after the whole lesson, with the star count, a Lottie animation, a bundled sound and a countdown
 * on the main button. The two factory methods put their values in the argument Bundle and the
 * listener in a field. onCreateDialog reads them back, binds the views, sizes them in applyLayout,
 * fills the text and then wires setupActions. Each exit, whether by a tap or by the countdown
 * running out, stops the shared audio player, cancels the animation, resets the timer and
 * dismisses.
 */
package com.zalnenia.client.phone.course.obteno.player.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.utils.CountDownHelper;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.mixrecorder.ScreenUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.utils.ResolutionUtil;

import java.io.Serializable;
import java.util.Objects;

/**
 * 步骤完成获取星星对话框
 */
public class StepGetStarDialog extends SafeDialogFragment {

    /**
     * Callbacks that run just before the dialog shuts itself down. Each exit path calls one of
     * them, chosen by which button was tapped or by the countdown ending.
     */
    public interface GetStarListener extends Serializable {
        void onClickNext(); //点击下一步
        void onAutoNext();  //自动进入下一步
        void onClickReplay(); //再听一遍
    }

    /**
     * Builds the per-part variant. No isFinish flag is stored, so onCreateDialog reads it as false
     * and the replay button stays visible. partIndex is zero-based and is shown to the user plus
     * one.
     */
    public static StepGetStarDialog createPartDialog(int partIndex, int starNum, GetStarListener listener) {
        StepGetStarDialog fragment = new StepGetStarDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("partIndex", partIndex);
        bundle.putInt("starNum", starNum);
        fragment.setArguments(bundle);
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Builds the end-of-lesson variant. isFinish is true and no partIndex is stored, so partIndex
     * reads back as 0 but is never displayed.
     */
    public static StepGetStarDialog createFinishDialog(int starNum, GetStarListener listener) {
        StepGetStarDialog fragment = new StepGetStarDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFinish", true);
        bundle.putInt("starNum", starNum);
        fragment.setArguments(bundle);
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Kept only in this field, not in the Bundle, so a fragment rebuilt from its arguments alone
     * has a null listener. Every use is null-checked.
     */
    private GetStarListener listener;
    /**
     * Assigned in onCreateDialog before the window sizing and before applyLayout, which reads it
     * for every dimension.
     */
    private ResolutionUtil resolutionUtil;

    @BindView(R.id.dialogContentBG)
    View dialogContentBG;

    @BindView(R.id.dialogTopImg)
    LottieAnimationView dialogTopImg;

    @BindView(R.id.dialogContextText)
    AppCompatTextView dialogContextText;

    @BindView(R.id.dialogButton)
    LinearLayout dialogButton;

    @BindView(R.id.dialogButtonText)
    AppCompatTextView dialogButtonText;

    @BindView(R.id.dialogReplay)
    AppCompatImageView dialogReplay;

    @BindView(R.id.dialogStarLayout)
    LinearLayout dialogStarLayout;

    @BindView(R.id.dialogStarImg)
    AppCompatImageView dialogStarImg;

    @BindView(R.id.dialogStarText)
    AppCompatTextView dialogStarText;

    /**
     * Constructed with 3000 and 1000. It is started at the end of setupActions and reset by every
     * exit path and by onDestroyView.
     */
    private final CountDownHelper countdownTimer = new CountDownHelper(3000L, 1000L);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fails fast with a NullPointerException when the fragment is not attached to an activity.
        View view = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.dialog_obteno_player_step_get_star, null);
        int partIndex = 0;
        int starNum = 0;
        boolean isFinish = false;
        Bundle bundle = this.getArguments();
        // Without arguments every value keeps its default, which gives a part dialog for "Part1"
        // with zero stars.
        if (bundle != null) {
            partIndex = bundle.getInt("partIndex");
            starNum = bundle.getInt("starNum");
            isFinish = bundle.getBoolean("isFinish", false);
        }

        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        //设置横屏对话框
        Window window = dialog.getWindow();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getApplication());

        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width takes the long side and height the short side, so the dialog frame is laid out
            // as landscape.
            layoutParams.width = resolutionUtil.getLongSide();
            layoutParams.height = resolutionUtil.getShortSide();
            window.setAttributes(layoutParams);

            ScreenUtils.enableDisplayCutout(window);
        }

        // Must run before applyLayout and the content methods, because all of them dereference the
        // bound view fields.
        ButterKnife.bind(this, view);

        applyLayout(isFinish);

        if (isFinish) {
            showFinishContent(starNum);
        } else {
            showPartContent(partIndex, starNum);
        }
        setupActions(isFinish, listener);

        // Consuming the back key on both the down and up events, together with
        // setCanceledOnTouchOutside(false), means only the buttons or the countdown can close the
        // dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        return dialog;
    }

    /**
     * Routes both buttons and the countdown to the same shutdown sequence: listener callback, stop
     * audio, cancel animation, reset timer, dismiss. The countdown then starts. The parameter
     * shadows the field and holds the same value.
     */
    private void setupActions(boolean isFinish, GetStarListener listener) {
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClickNext();
                }
                // Stops the shared player that applyLayout started, so the completion sound does
                // not outlive the dialog.
                MediaPlayerUtil2.getInstance().stop();
                dialogTopImg.cancelAnimation();
                countdownTimer.reset();
                dismiss();
            }
        });

        // In finish mode this button is GONE, so only part dialogs can reach onClickReplay.
        dialogReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClickReplay();
                }
                MediaPlayerUtil2.getInstance().stop();
                dialogTopImg.cancelAnimation();
                countdownTimer.reset();
                dismiss();
            }
        });

        // Caption prefix: "完成" (finish) for the end-of-lesson variant, "下一步" (next step) for a
        // part.
        final String label = isFinish ? "完成" : "下一步";
        countdownTimer.setOnTimeListener(new CountDownHelper.TimerListener() {

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds. 2400 ms gives 2 + 1 = 3 and shows
                // "下一步 (3秒)". An exact 2000 ms also shows 3.
                int countdownSeconds = (int) (millisUntilFinished / 1000) + 1;
                dialogButtonText.setText(label + " (" + countdownSeconds + "秒)");
            }

            @Override
            public void onFinish() {
                // Shows 0 explicitly, because onTick can never display less than 1.
                dialogButtonText.setText(label + " (" + 0 + "秒)");

                if (null != listener) {
                    // Reports onAutoNext instead of onClickNext, so the caller can tell a timeout
                    // from a tap.
                    listener.onAutoNext();
                }
                MediaPlayerUtil2.getInstance().stop();
                dialogTopImg.cancelAnimation();
                countdownTimer.reset();
                dismiss();
            }
        });

        countdownTimer.start();
    }

    @Override
    public void onDestroyView() {
        // The countdown's callbacks write to bound views and call dismiss, so it is reset before
        // those views go away.
        countdownTimer.reset();
        super.onDestroyView();
    }

    /**
     * Skips filling text when the fragment is no longer attached. A partIndex of 0 produces
     * "Part1已完成，你太棒了！".
     */
    private void showPartContent(int partIndex, int starNum) {
        if (null == getActivity()) {
            return;
        }

        dialogContextText.setText("Part" + (partIndex + 1) + "已完成，你太棒了！");
        dialogStarText.setText(String.valueOf(starNum));
    }

    private void showFinishContent(int starNum) {
        if (null == getActivity()) {
            return;
        }

        dialogContextText.setText("你太棒啦！");
        dialogStarText.setText(String.valueOf(starNum));
    }

    /**
     * Overrides the sizes in the layout XML with design values passed through resolutionUtil's
     * width, height or text conversions, then starts the animation and the sound. The params are
     * edited in place before the dialog is shown, so they take effect at the first layout pass.
     */
    private void applyLayout(boolean isFinish) {
        if( null==getActivity() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2  &&  getActivity().isDestroyed() ){
            return;
        }
        // The cast requires the parent of these views to be a ConstraintLayout. A different parent
        // type in the layout XML makes it throw ClassCastException.
        ConstraintLayout.LayoutParams dialogContentBGLayoutParams = (ConstraintLayout.LayoutParams) dialogContentBG.getLayoutParams();
        dialogContentBGLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(300);
        dialogContentBGLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(188);
        dialogContentBGLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(45);

        ConstraintLayout.LayoutParams dialogTopImgLayoutParams = (ConstraintLayout.LayoutParams) dialogTopImg.getLayoutParams();
        dialogTopImgLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(300);
        dialogTopImgLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(90);

        ConstraintLayout.LayoutParams dialogContextTextLayoutParams = (ConstraintLayout.LayoutParams) dialogContextText.getLayoutParams();
        dialogContextTextLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(69);

        dialogContextText.setTextSize(resolutionUtil.px2sp2pxNew(16));

        ConstraintLayout.LayoutParams dialogButtonLayoutParams = (ConstraintLayout.LayoutParams) dialogButton.getLayoutParams();
        dialogButtonLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(130);
        dialogButtonLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(38);
        dialogButtonLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(15);
        dialogButtonLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(25);

        dialogButtonText.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ViewGroup.LayoutParams dialogReplayLayoutParams = dialogReplay.getLayoutParams();
        // Both sides use the height conversion, so the replay icon stays square. The star image
        // below does the same.
        dialogReplayLayoutParams.width = resolutionUtil.px2dp2pxHeightNew(38);
        dialogReplayLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(38);

        // dialogStarLayout must sit in a FrameLayout and dialogStarText in a LinearLayout, or
        // these casts throw.
        FrameLayout.LayoutParams dialogStarLayoutParams = (FrameLayout.LayoutParams) dialogStarLayout.getLayoutParams();
        dialogStarLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(30);
        dialogStarLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(23);
        // Adds ScreenUtil's notch height to the 30-unit margin, so the star badge is pushed
        // further in on devices that report a notch.
        dialogStarLayoutParams.rightMargin = resolutionUtil.px2dp2pxHeightNew(30) + ScreenUtil.getNotchHeight(getActivity());

        dialogStarLayout.setPadding(resolutionUtil.px2dp2pxWidthNew(7), 0,
                resolutionUtil.px2dp2pxWidthNew(14), 0);

        ViewGroup.LayoutParams dialogStarImgLayoutParams = dialogStarImg.getLayoutParams();
        dialogStarImgLayoutParams.width = resolutionUtil.px2dp2pxHeightNew(30);
        dialogStarImgLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(30);

        LinearLayout.LayoutParams dialogStarTextLayoutParams = (LinearLayout.LayoutParams) dialogStarText.getLayoutParams();
        dialogStarTextLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(5);

        dialogStarText.setTextSize(resolutionUtil.px2sp2pxNew(14));

        dialogTopImg.playAnimation();

        // Replaces the left margin set above. Finish mode hides replay and drops the margin to 0;
        // part mode keeps the 15-unit gap beside the replay icon.
        if (isFinish) {
            dialogReplay.setVisibility(View.GONE);
            dialogButtonLayoutParams.leftMargin = 0;
        } else {
            dialogReplay.setVisibility(View.VISIBLE);
            dialogButtonLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(15);
        }

        // Starts the completion sound. Every exit path in setupActions stops it.
        MediaPlayerUtil2.getInstance().playFromAssets(getActivity(), "obteno/audio/step_complete_get_star.mp3");
    }

}
