/*
 * Shows a dialog that cannot be cancelled after a step item finishes. It renders an HTML-formatted
 * message, can stream an audio clip, and offers a continue button and a replay button.
 * createDialog puts the text, URL and last-step flag in the Bundle and the listener in a field.
 * onCreateDialog reads them back, binds views, sizes them in initView, fills them in setContent
 * and wires initListener. Both buttons notify the listener, stop the shared audio player and
 * dismiss. There is no countdown, so nothing closes the dialog on its own.
 */
package com.zalnenia.client.phone.course.obteno.player.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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

import java.io.Serializable;
import java.util.Objects;

/**
 * 步骤完成提示对话框
 */
public class StepItemCompleteDialog extends SafeDialogFragment {

    /**
     * Either callback runs before the dialog stops audio and dismisses itself.
     */
    public interface ItemCompleteListener extends Serializable {
        void onClickNext(); //点击下一步
        void onClickReplay(); //再听一遍
    }

    /**
     * textInfo may hold HTML markup or be null. A null or empty audioUrl skips playback.
     * isLastStep only changes the button caption.
     */
    public static StepItemCompleteDialog createDialog(String textInfo, String audioUrl, boolean isLastStep, ItemCompleteListener listener) {
        StepItemCompleteDialog fragment = new StepItemCompleteDialog();
        Bundle bundle = new Bundle();
        bundle.putString("textInfo", textInfo);
        bundle.putString("audioUrl", audioUrl);
        bundle.putBoolean("isLastStep", isLastStep);
        fragment.setArguments(bundle);
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Stored only in this field, not the Bundle, so a fragment rebuilt from its arguments has a
     * null listener. Both click handlers check for null.
     */
    private ItemCompleteListener listener;
    private ResolutionUtil resolutionUtil;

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

    @BindView(R.id.dialogReplay)
    AppCompatImageView dialogReplay;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fails fast with a NullPointerException when the fragment is not attached to an activity.
        View view = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.dialog_obteno_player_step_item_complete, null);
        String textInfo = null;
        String audioUrl = null;
        boolean isLastStep = false;
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            textInfo = bundle.getString("textInfo");
            audioUrl = bundle.getString("audioUrl");
            isLastStep = bundle.getBoolean("isLastStep", false);
        }

        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        ButterKnife.bind(this, view);
        // Must be set before initView, which reads it for every size. The binding above must also
        // come first.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getApplication());

        initView();
        setContent(textInfo, audioUrl, isLastStep);
        initListener(listener);

        // Consuming the back key, together with setCanceledOnTouchOutside(false), leaves the two
        // buttons as the only way out.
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

    private void initListener(ItemCompleteListener listener) {
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClickNext();
                }
                // Stops any clip that setContent started with playUrl before the dialog goes away.
                MediaPlayerUtil2.getInstance().stop();
                dismiss();
            }
        });

        dialogReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClickReplay();
                }
                MediaPlayerUtil2.getInstance().stop();
                dismiss();
            }
        });
    }

    /**
     * Sizes the views through resolutionUtil before the dialog is first shown. Unlike the star
     * dialog, the message gets 20-unit side margins and a 14 text size, and there is no animation.
     */
    private void initView() {
        if( null==getActivity() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2  &&  getActivity().isDestroyed() ){
            return;
        }
        ConstraintLayout.LayoutParams dialogContentBGLayoutParams = (ConstraintLayout.LayoutParams) dialogContentBG.getLayoutParams();
        dialogContentBGLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(300);
        dialogContentBGLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(188);
        dialogContentBGLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(45);

        ConstraintLayout.LayoutParams dialogTopImgLayoutParams = (ConstraintLayout.LayoutParams) dialogTopImg.getLayoutParams();
        dialogTopImgLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(300);
        dialogTopImgLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(90);

        ConstraintLayout.LayoutParams dialogContextTextLayoutParams = (ConstraintLayout.LayoutParams) dialogContextText.getLayoutParams();
        dialogContextTextLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(61);
        dialogContextTextLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        dialogContextTextLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);

        dialogContextText.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ConstraintLayout.LayoutParams dialogButtonLayoutParams = (ConstraintLayout.LayoutParams) dialogButton.getLayoutParams();
        dialogButtonLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(130);
        dialogButtonLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(38);
        dialogButtonLayoutParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(15);
        dialogButtonLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(25);

        dialogButtonText.setTextSize(resolutionUtil.px2sp2pxNew(14));

        // Both sides use the height conversion, so the replay icon stays square.
        ViewGroup.LayoutParams dialogReplayLayoutParams = dialogReplay.getLayoutParams();
        dialogReplayLayoutParams.width = resolutionUtil.px2dp2pxHeightNew(38);
        dialogReplayLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(38);
    }

    private void setContent(String textInfo, String audioUrl, boolean isLastStep) {
        if (null == getActivity()) {
            return;
        }

        // A null textInfo becomes an empty string before HTML parsing, and markup such as <b>
        // turns into styled text.
        dialogContextText.setText(Html.fromHtml(textInfo == null ? "" : textInfo));
        // isEmpty covers both null and "", so no playback is attempted without a URL.
        if (!TextUtils.isEmpty(audioUrl)) {
            MediaPlayerUtil2.getInstance().playUrl(audioUrl);
        }

        // The last step shows "好的" (OK); any other step shows "继续播放" (continue playing).
        if (isLastStep) {
            dialogButtonText.setText("好的");
        } else {
            dialogButtonText.setText("继续播放");
        }
    }

}
