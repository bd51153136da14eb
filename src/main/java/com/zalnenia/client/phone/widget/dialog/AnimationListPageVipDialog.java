/*
 * Shows a prompt card with a description, a confirm button, a cancel button and a top image, all
 * chosen by an integer type passed to getInstance. onCreateDialog inflates the layout, binds the
 * views with ButterKnife and gets resolutionUtil. It then runs initView, which scales sizes to the
 * screen, and initData, which fills in the texts. Both steps need the bound views, so binding must
 * come first. A tap on either button reports to the optional OnDialogListener and then dismisses
 * the dialog; confirm also passes the type back.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class AnimationListPageVipDialog extends BaseDialogV2Fragment {
    /**
     * 非VIP
     */
    public static final int TYPE_NOT_VIP = 0;
    /**
     * VIP过期
     */
    public static final int TYPE_VIP_EXPIRED = 2;

    /**
     * initData shows the close-prompt texts for this type, and onConfirm receives 3.
     */
    public static final int TYPE_CLOSE_JUST_ENGLISH_MODEL = 3;

    /**
     * initData shows the open-prompt texts for this type, and onConfirm receives 4.
     */
    public static final int TYPE_OPEN_JUST_ENGLISH_MODEL = 4;

    /**
     * initData has no branch for a value such as 1, so that value leaves the layout's own texts
     * and image unchanged.
     */
    private int type;

    /**
     * This stays null if getInstance was given null or never called; onCreateDialog then falls
     * back to the hosting activity before initData reads strings from it.
     */
    private Context mContext;
    private OnDialogListener onDialogListener;

    /**
     * This is set in onCreateDialog just before initView, which is its only user here.
     */
    private com.zalnenia.library.utils.ResolutionUtil resolutionUtil;

    @BindView(R.id.desc_view)
    TextView descView;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.btn_line)
    LinearLayout btnLine;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;

    /**
     * These fields are set directly and not through arguments, so the listener is non-null only on
     * instances made here. On any other instance type defaults to TYPE_NOT_VIP.
     */
    public static AnimationListPageVipDialog getInstance(Context c, int type, OnDialogListener dialogListener) {
        AnimationListPageVipDialog corseDialog = new AnimationListPageVipDialog();
        corseDialog.mContext = c;
        corseDialog.type = type;
        corseDialog.onDialogListener = dialogListener;
        return corseDialog;
    }

    /**
     * Chooses the description, the two button labels and the top image by type; the two text-only
     * types reuse the not-VIP top image.
     */
    private void initData() {
        if (type == TYPE_NOT_VIP) {
            descView.setText(mContext.getString(R.string.hint_not_vip_model));
            confirmBtn.setText(mContext.getString(R.string.vip_open_btn_title));
            cancelBtn.setText(mContext.getString(R.string.common_alert_btn_cancel));
            topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
        } else if (type == TYPE_VIP_EXPIRED) {
            descView.setText(mContext.getString(R.string.hint_invalid_vip_model));
            confirmBtn.setText(mContext.getString(R.string.renewal));
            cancelBtn.setText(mContext.getString(R.string.common_alert_btn_cancel));
            topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
        } else if (type == TYPE_CLOSE_JUST_ENGLISH_MODEL) {
            descView.setText(mContext.getString(R.string.hint_close_just_english));
            confirmBtn.setText(mContext.getString(R.string.confirm_to_close));
            cancelBtn.setText(mContext.getString(R.string.not_close_temporary));
            topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
        } else if (type == TYPE_OPEN_JUST_ENGLISH_MODEL) {
            descView.setText(mContext.getString(R.string.hint_open_just_english));
            confirmBtn.setText(mContext.getString(R.string.confirm_to_open));
            cancelBtn.setText(mContext.getString(R.string.not_open_temporary));
            topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
        }
    }

    /**
     * Turns fixed design sizes into screen sizes through ResolutionUtil. The casts assume certain
     * parents: the root sits in a FrameLayout, the description and button row in a RelativeLayout,
     * and the buttons in a LinearLayout. A layout with other parent types would throw
     * ClassCastException here.
     */
    private void initView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(871.20f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(175.68f);
        FrameLayout.LayoutParams topTipImgParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
        // The top image takes the card's scaled width (from 871.20) so that it spans the whole
        // card.
        topTipImgParams.width = layoutParams.width;
        topTipImgParams.height = resolutionUtil.px2dp2pxHeight(259.20f);
        RelativeLayout.LayoutParams descViewParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
        descViewParams.topMargin = resolutionUtil.px2dp2pxHeight(126.72f);
        descViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(80.00f);
        descViewParams.rightMargin = resolutionUtil.px2dp2pxWidth(80.00f);
        descView.setTextSize(resolutionUtil.px2sp2px(43.20f));
        RelativeLayout.LayoutParams btnLineParams = (RelativeLayout.LayoutParams) btnLine.getLayoutParams();
        // The button row is placed below the description in code, whatever the XML says.
        btnLineParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
        btnLineParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        btnLineParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        LinearLayout.LayoutParams confirmBtnParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(351.36002f);
        confirmBtnParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        LinearLayout.LayoutParams cancelBtnParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelBtnParams.width = resolutionUtil.px2dp2pxWidth(351.36002f);
        cancelBtnParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        // Only cancel gets a right margin, which creates the gap between the two buttons in the
        // row.
        cancelBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
    }

    /**
     * Both buttons share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.cancel_btn, R.id.confirm_btn})
    void onClickAction(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                // The listener is null on instances not built by getInstance; the dialog is
                // dismissed either way.
                if (onDialogListener != null) {
                    onDialogListener.onConfirm(type);
                }
                dismiss();
                break;
            case R.id.cancel_btn:
                if (onDialogListener != null) {
                    onDialogListener.onCancel();
                }
                dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_course_hint_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A touch outside closes the dialog without calling onCancel; only the cancel button
        // reports a cancel.
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Binding must come before initView and initData, because both dereference the bound
        // fields.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        if (mContext == null) {
            mContext = getActivity();
        }
        initView();
        initData();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * onConfirm receives the dialog's type, so one listener can tell which prompt was confirmed.
     */
    public interface OnDialogListener {
        void onConfirm(int type);

        void onCancel();
    }
}
