/*
 * Shows a modal dialog with a hint built from a step count, a matching audio prompt, one continue
 * button and a checkbox. newInstance puts the count into the fragment arguments and keeps the
 * listener in a field. onCreateDialog reads the count back, binds and resizes the views, sets the
 * hint and audio, then wires the button. A press calls continueNext, records a ticked checkbox in
 * AudioPlayFlags, stops the shared player and dismisses. Outside touches and the back key do not
 * close the dialog.
 */
package com.zalnenia.client.phone.course.obteno.player.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.utils.ResolutionUtil;
import config.AudioPlayFlags;

import java.io.Serializable;
import java.util.Objects;

/**
 * 本环节包含几个视频
 */
public class StepPreviewDialog extends SafeDialogFragment {

    @BindView(R.id.dialogContentBG)
    View dialogContentBG;
    @BindView(R.id.dialogTopImg)
    AppCompatImageView dialogTopImg;
    @BindView(R.id.dialogContextText)
    AppCompatTextView dialogContextText;

    @BindView(R.id.dialogButton)
    LinearLayout dialogButton;
    @BindView(R.id.dialogButtonText)
    AppCompatTextView dialogButtonText;

    /**
     * Reset to unchecked in initView each time the dialog is created; it is read only when the
     * continue button is pressed.
     */
    @BindView(R.id.dialogCheckButton)
    AppCompatCheckBox dialogCheckButton;

    private ResolutionUtil resolution;
    private ContinueListener listener;

    /**
     * onCreateDialog reads stepSize back from the arguments; the listener lives only in a field on
     * the returned instance.
     */
    public static StepPreviewDialog newInstance(int stepSize, ContinueListener listener) {
        StepPreviewDialog dialog = new StepPreviewDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("stepSize", stepSize);
        dialog.setArguments(bundle);
        dialog.listener = listener;
        return dialog;
    }

    private void initListener(ContinueListener listener) {
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.continueNext();
                // A ticked box only ever sets the flag to true; leaving it unticked does not clear
                // a value set earlier.
                if (dialogCheckButton.isChecked()) AudioPlayFlags.getInstance().setStepPreviewChecked(true);
                MediaPlayerUtil2.getInstance().stop();
                dismiss();
            }
        });
    }

    /**
     * Uses the same scaling approach as StepKeepStayDialog, but with a 200-high background and
     * padding on the button instead of a fixed size: 35 across and 10 top and bottom, both through
     * the height helper.
     */
    private void initView() {
        if (getActivity() == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && getActivity().isDestroyed()))
            return;

        /** dialogContentBG **/
        ConstraintLayout.LayoutParams l = (ConstraintLayout.LayoutParams) dialogContentBG.getLayoutParams();
        l.width = resolution.px2dp2pxWidthNew(300);
        l.height = resolution.px2dp2pxHeightNew(200);
        l.topMargin = resolution.px2dp2pxHeightNew(45);
        /** dialogTopImg **/
        l = (ConstraintLayout.LayoutParams) dialogTopImg.getLayoutParams();
        l.width = resolution.px2dp2pxWidthNew(300);
        l.height = resolution.px2dp2pxHeightNew(90);
        /** dialogContextText **/
        l = (ConstraintLayout.LayoutParams) dialogContextText.getLayoutParams();
        l.topMargin = resolution.px2dp2pxHeightNew(60);
        dialogContextText.setTextSize(resolution.px2sp2pxNew(14));
        /** dialogButton **/
        int pl = resolution.px2dp2pxHeightNew(35);
        int pt = resolution.px2dp2pxHeightNew(10);
        dialogButton.setPadding(pl, pt, pl, pt);
        l = (ConstraintLayout.LayoutParams) dialogButton.getLayoutParams();
        l.topMargin = resolution.px2dp2pxHeightNew(20);
        dialogButtonText.setTextSize(resolution.px2sp2pxNew(14));
        /** dialogCheckButton **/
        dialogCheckButton.setTextSize(resolution.px2sp2pxNew(12));
        // setCompoundDrawables uses the drawable's existing bounds, so setBounds first makes
        // checkbox_selector a unit-by-unit square, unit being px2dp2pxWidthNew(14), before it is
        // placed left of the text.
        if (getActivity() != null && getActivity().getResources() != null) {
            Drawable drawableLeft = getActivity().getResources().getDrawable(R.drawable.checkbox_selector);
            int unit = resolution.px2dp2pxWidthNew(14);
            drawableLeft.setBounds(0, 0, unit, unit);
            dialogCheckButton.setCompoundDrawables(drawableLeft, null, null, null);
        }
        // Starts every showing unticked, so the flag write on click depends only on what the user
        // does this time.
        dialogCheckButton.setChecked(false);
    }

    /**
     * The text is set for any stepSize, but audio exists only for 2 to 5. For example, stepSize 3
     * puts 3 in the text and plays step_preview_3.mp3, while 1, 6 or the default 0 leave fileName
     * null and play nothing.
     */
    private void showPreviewHint(int stepSize) {
        // Returning here also skips setText, so the hint keeps whatever the layout defines.
        if (getActivity() == null) return;

        String hint = "本环节包含" + stepSize + "个视频部分，\n请依次观看哦！";
        String fileName = null;
        if (stepSize == 2) {
            fileName = "obteno/audio/step_preview_2.mp3";
        } else if (stepSize == 3) {
            fileName = "obteno/audio/step_preview_3.mp3";
        } else if (stepSize == 4) {
            fileName = "obteno/audio/step_preview_4.mp3";
        } else if (stepSize == 5) {
            fileName = "obteno/audio/step_preview_5.mp3";
        }
        dialogContextText.setText(hint);
        // TextUtils.isEmpty is true for null, which covers every stepSize outside 2 to 5.
        if (!TextUtils.isEmpty(fileName)) {
            MediaPlayerUtil2.getInstance().playFromAssets(getActivity(), fileName);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_obteno_player_step_preview, null);
        Bundle bundle = getArguments();
        // Stays 0 when there are no arguments; the hint then shows 0 and no audio plays.
        int stepSize = 0;
        if (bundle != null) {
            stepSize = bundle.getInt("stepSize");
        }
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // Binding and resolution must both be in place before initView and showPreviewHint, which
        // use them.
        ButterKnife.bind(this, view);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        showPreviewHint(stepSize);
        initListener(listener);
        // Consuming the back key, as in StepKeepStayDialog, leaves the continue button as the only
        // way to close the dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    /**
     * Fired by the continue button before the checkbox flag is written and the dialog is
     * dismissed.
     */
    public interface ContinueListener extends Serializable {
        void continueNext();
    }
}
