/*
 * Shows a two-button tip that puts an unlock date in front of a fixed message about new lessons
 * unlocking and reviewing earlier ones. getInstance keeps the context, date and listener on the
 * new instance and also copies the date into the arguments Bundle. onCreateDialog inflates and
 * binds the layout, takes the context from the activity if none was given, and reads the date back
 * from the arguments. It then runs initView for sizes before initData for texts. Each button
 * reports to the listener, if there is one, and then dismisses; a tap outside closes the dialog
 * without going through onClickAction.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

public class JalleVelStageTipDialog extends BaseDialogFragment {

    /**
     * Used for color lookups in initView; set by getInstance or, when still null, from the
     * activity in onCreateDialog.
     */
    private Context mContext;

    @BindView(R.id.desc_view)
    TextView descView;

    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;

    @BindView(R.id.cancel_btn)
    TextView cancelBtn;

    @BindView(R.id.btn_line)
    LinearLayout btnLine;

    /**
     * Read by initData; whenever arguments exist, onCreateDialog overwrites it with the copy from
     * the Bundle.
     */
    private String unlockDate;

    private OnDialogListener onDialogListener;

    private ResolutionUtil resolutionUtil;

    /**
     * Only the date goes into the Bundle. After the framework recreates the fragment, the context
     * is refilled from the activity but the listener stays null, so button taps then only dismiss.
     */
    public static JalleVelStageTipDialog getInstance(Context mContext, String unlockDate, OnDialogListener onDialogListener) {
        JalleVelStageTipDialog dialog = new JalleVelStageTipDialog();
        dialog.mContext = mContext;
        dialog.unlockDate = unlockDate;
        Bundle args = new Bundle();
        // The key must match the one read back in onCreateDialog.
        args.putString("unlockDate", unlockDate);
        dialog.setArguments(args);
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    private void initData() {
        // Plain concatenation, so a null date appears as the word "null" at the start of the
        // message.
        descView.setText(unlockDate+"会自动解锁新课程，\n在这之前推荐复习巩固之前的课程哦");
        // The cancel button is labelled "unlock anyway" and the confirm button "got it";
        // onClickAction maps them to onCancel and onConfirm respectively.
        cancelBtn.setText("仍要解锁");
        cancelBtn.setBackgroundResource(R.drawable.corners_bg_for_dlna_quit_dialog);
        confirmBtn.setText("知道了");
        confirmBtn.setBackgroundResource(R.drawable.corners_bg_for_dialog_confirm_btn);
    }

    /**
     * Must run after onCreateDialog has bound the views, set resolutionUtil and made mContext
     * non-null. Each cast assumes the parent type in the layout: the root in a FrameLayout, the
     * text and button row in a RelativeLayout, the buttons in a LinearLayout. Any other parent
     * type throws ClassCastException.
     */
    private void initView() {
        ((FrameLayout.LayoutParams) layoutRootView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(864f);

        ((RelativeLayout.LayoutParams) descView.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(95.04f);

        RelativeLayout.LayoutParams btnLineLp = ((RelativeLayout.LayoutParams) btnLine.getLayoutParams());
        btnLineLp.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        btnLineLp.bottomMargin = resolutionUtil.px2dp2pxHeight(86.4f);

        LinearLayout.LayoutParams confirmBtnLayoutParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        LinearLayout.LayoutParams cancelBtnLayoutParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        confirmBtnLayoutParams.width = cancelBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(288f);
        confirmBtnLayoutParams.height = cancelBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
        cancelBtnLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        // TextView.setTextSize(float) reads its argument as sp, so the converted value is applied
        // in sp units.
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        descView.setTextSize(resolutionUtil.px2sp2px(43.2f));
        descView.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222));
        cancelBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_706A6A));
    }

    /**
     * The binding class wires this to both buttons. The listener runs before dismiss, while the
     * dialog is still showing, and dismiss happens even with no listener.
     */
    @OnClick({R.id.confirm_btn, R.id.cancel_btn})
    void onClickAction(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                if (this.onDialogListener != null) {
                    onDialogListener.onConfirm();
                }
                dismiss();
                break;
            case R.id.cancel_btn:
                if (this.onDialogListener != null) {
                    onDialogListener.onCancel();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Binding must come before initView and initData, which both touch the bound views.
     * resolutionUtil and mContext must be set before initView, and the date must be read back
     * before initData formats it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_jallevel_review_tip_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // requireNonNull throws NullPointerException if the dialog has no window.
        ScreenUtils.enableDisplayCutout(Objects.requireNonNull(dialog.getWindow()));
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        if (mContext == null) {
            mContext = getActivity();
        }
        if (getArguments() != null) {
            unlockDate = getArguments().getString("unlockDate");
        }
        initView();
        initData();
        return dialog;
    }

    /**
     * Tells which of the two buttons was pressed; neither method is called when the dialog closes
     * through an outside tap.
     */
    public interface OnDialogListener {

        void onConfirm();

        void onCancel();
    }
}
