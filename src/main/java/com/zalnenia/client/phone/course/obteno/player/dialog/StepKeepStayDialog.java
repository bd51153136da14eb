/*
 * Shows a modal dialog with two buttons and plays a prompt clip from the app assets when it opens.
 * onCreateDialog does the work in order: it inflates the layout, binds the views, resizes them
 * through ResolutionUtil, starts the audio and wires the buttons. Each button reports to a
 * KeepStayListener, stops the shared MediaPlayerUtil2 player and dismisses the dialog. Outside
 * touches and the back key are both blocked, so the two buttons are the only way to close it.
 */
package com.zalnenia.client.phone.course.obteno.player.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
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

public class StepKeepStayDialog extends SafeDialogFragment {

    /**
     * Set by StepKeepStayDialog_ViewBinding when onCreateDialog calls ButterKnife.bind; null
     * before that and after unbind.
     */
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

    @BindView(R.id.dialogCancel)
    FrameLayout dialogCancel;
    @BindView(R.id.dialogButtonTextCancel)
    AppCompatTextView dialogButtonTextCancel;

    /**
     * Assigned in onCreateDialog before initView runs, because initView reads it for every size.
     */
    private ResolutionUtil resolution;
    /**
     * Set only by newInstance; when it is null, the click handlers skip the callback but still
     * stop the audio and dismiss.
     */
    private KeepStayListener listener;

    /**
     * The listener is stored on this instance, not in an arguments Bundle, so only the returned
     * object carries it.
     */
    public static StepKeepStayDialog newInstance(KeepStayListener listener) {
        StepKeepStayDialog dialog = new StepKeepStayDialog();
        dialog.listener = listener;
        return dialog;
    }

    /**
     * Skipped when the fragment has no activity, because playFromAssets needs the activity to open
     * the asset.
     */
    private void initData() {
        if (getActivity() == null) return;
        MediaPlayerUtil2.getInstance().playFromAssets(getActivity(), "obteno/audio/step_keep_stay.mp3");
    }

    /**
     * Both handlers run the same steps in order: notify the listener, stop the shared player so
     * the prompt does not outlive the dialog, then dismiss.
     */
    private void initListener(KeepStayListener listener) {
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClickExit();
                MediaPlayerUtil2.getInstance().stop();
                dismiss();
            }
        });
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClickCancel();
                MediaPlayerUtil2.getInstance().stop();
                dismiss();
            }
        });
    }

    /**
     * Replaces the layout's XML sizes with values that the resolution helper computes from fixed
     * numbers. Nothing is resized if the activity is gone, or destroyed on JELLY_BEAN_MR2 and
     * later; the version check guards the isDestroyed call.
     */
    private void initView() {
        if (getActivity() == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && getActivity().isDestroyed()))
            return;

        /** dialogContentBG **/
        ConstraintLayout.LayoutParams l = (ConstraintLayout.LayoutParams) dialogContentBG.getLayoutParams();
        // The cast assumes each of these views sits directly in a ConstraintLayout; any other
        // parent would throw ClassCastException here.
        l.width = resolution.px2dp2pxWidthNew(300);
        l.height = resolution.px2dp2pxHeightNew(188);
        l.topMargin = resolution.px2dp2pxHeightNew(45);
        /** dialogTopImg **/
        l = (ConstraintLayout.LayoutParams) dialogTopImg.getLayoutParams();
        l.width = resolution.px2dp2pxWidthNew(300);
        l.height = resolution.px2dp2pxHeightNew(90);
        /** dialogContextText **/
        l = (ConstraintLayout.LayoutParams) dialogContextText.getLayoutParams();
        l.topMargin = resolution.px2dp2pxHeightNew(69);
        dialogContextText.setTextSize(resolution.px2sp2pxNew(16));
        /** dialogButton **/
        l = (ConstraintLayout.LayoutParams) dialogButton.getLayoutParams();
        l.width = resolution.px2dp2pxWidthNew(100);
        l.height = resolution.px2dp2pxHeightNew(38);
        l.leftMargin = resolution.px2dp2pxHeightNew(15);
        l.bottomMargin = resolution.px2dp2pxHeightNew(25);
        dialogButtonText.setTextSize(resolution.px2sp2pxNew(14));
        /** dialogCancel **/
        ViewGroup.LayoutParams lp = dialogCancel.getLayoutParams();
        // dialogCancel is read only as ViewGroup.LayoutParams, so only its width and height are
        // set and its margins keep their layout values.
        lp.width = resolution.px2dp2pxHeightNew(100);
        lp.height = resolution.px2dp2pxHeightNew(38);
        dialogButtonTextCancel.setTextSize(resolution.px2sp2pxNew(14));
    }

    /**
     * Builds the Dialog by hand. requireNonNull throws if the fragment is not attached to an
     * activity when this runs.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_obteno_player_step_keep_stay, null);

        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // This, together with the key listener below, leaves the two buttons as the only way to
        // close the dialog.
        dialog.setCanceledOnTouchOutside(false);


        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Must come before initView and initListener, which both dereference the bound view
        // fields.
        ButterKnife.bind(this, view);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        initData();
        initListener(listener);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for KEYCODE_BACK marks both its down and up events as handled, so
                // the default cancel-on-back never runs; other keys fall through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    /**
     * onClickExit is fired by dialogButton and onClickCancel by dialogCancel, in each case before
     * the audio stops and the dialog dismisses.
     */
    public interface KeepStayListener extends Serializable {
        void onClickExit();

        void onClickCancel();
    }
}
