/*
 * Shows a dialog that prompts the user to join or renew a membership, choosing its text and top
 * image from the integer type passed to getInstance. onCreateDialog inflates the layout and binds
 * the views with ButterKnife, then calls initView to size them through ResolutionUtil and initData
 * to fill in the type's text. Either button reports to the optional listener, with the confirm
 * button passing the same type back, and then dismisses the dialog.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

/**
 * 促进购买会员
 */

public class CourseVipFrameDialog extends BaseDialogFragment {

    /**
     * Type codes accepted by getInstance and handed back in onConfirm; only codes that have a
     * branch in initData change the shown text.
     */
    public static final int TYPE_NOT_VIP = 1;
    public static final int TYPE_VIP_EXPIRED = 2;

    public static final int TYPE_VIP_EXPIRED_COURSE = 3;

    public static final int TYPE_VIP_EXPIRED_EN_THESAURUS = 4;
    public static final int TYPE_NOT_VIP_EN_COURSE = 6;
    public static final int TYPE_VIP_EXPIRED_EN_COURSE = 7;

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

    private Context mContext;

    /**
     * Set once in getInstance and read by initData, initView and the confirm callback.
     */
    private int type;

    /**
     * Assigned in onCreateDialog before initView runs; initView reads it for every size it sets.
     */
    private ResolutionUtil resolutionUtil;

    private OnDialogListener onDialogListener;

    public interface OnDialogListener {

        void onConfirm(int type);

        void onCancel();
    }

    /**
     * Sets the fields directly on a new instance; the listener may be null, in which case both
     * buttons only dismiss.
     */
    public static CourseVipFrameDialog getInstance(Context context, int type, OnDialogListener onDialogListener) {
        CourseVipFrameDialog courseVipFrameDialog = new CourseVipFrameDialog();
        courseVipFrameDialog.mContext = context;
        courseVipFrameDialog.type = type;
        courseVipFrameDialog.onDialogListener = onDialogListener;
        return courseVipFrameDialog;
    }

    /**
     * Fills in the description, button labels and top image for the type. Types 1 and 6 use the
     * not-member image, and 3, 4 and 7 use the expired image. Any other value, including
     * TYPE_VIP_EXPIRED, matches no branch and leaves the views as the layout inflated them.
     */
    private void initData() {
        if (type == TYPE_NOT_VIP) {
            descView.setText("抱歉，您还不是会员，立即开通定制吧！");
            confirmBtn.setText("开通会员");
            cancelBtn.setText("取消");
            topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
        } else if (type == TYPE_VIP_EXPIRED_COURSE) {
            descView.setText("当前会员已过期，续费后再来吧!");
            confirmBtn.setText("立即续费");
            cancelBtn.setText("取消");
            topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
        } else if (type == TYPE_VIP_EXPIRED_EN_THESAURUS) {
            descView.setText("当前会员已过期，续费后可解锁词汇库哦!");
            confirmBtn.setText("立即续费");
            cancelBtn.setText("取消");
            topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
        } else if (type == TYPE_NOT_VIP_EN_COURSE) {
            descView.setText("当前仅限会员使用\n您还不是会员,请开通后再来吧！");
            confirmBtn.setText("立即开通");
            cancelBtn.setText("暂不开通");
            topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
        } else if (type == TYPE_VIP_EXPIRED_EN_COURSE) {
            descView.setText("当前仅限会员使用\n您的会员已过期,请续费后再来吧！");
            confirmBtn.setText("立即续费");
            cancelBtn.setText("暂不续费");
            topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
        }
    }

    /**
     * Scales the root card, top image, description, button row and both buttons through
     * ResolutionUtil, giving the top image the same width as the root card. It must run after
     * ButterKnife.bind and after resolutionUtil is set, or the view fields and helper are still
     * null.
     */
    private void initView() {
        FrameLayout.LayoutParams layoutRootViewParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        layoutRootViewParams.width = resolutionUtil.px2dp2pxWidth(871.2f);
        layoutRootViewParams.topMargin = resolutionUtil.px2dp2pxHeight(175.68f);

        layoutRootView.setPadding(0, 0, 0, resolutionUtil.px2dp2pxHeight(103.68f));

        FrameLayout.LayoutParams topTipImgParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
        topTipImgParams.width = layoutRootViewParams.width;
        topTipImgParams.height = resolutionUtil.px2dp2pxHeight(259.2f);

        RelativeLayout.LayoutParams descViewParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
        descViewParams.topMargin = resolutionUtil.px2dp2pxHeight(126.72f);
        descViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(135f);
        descViewParams.rightMargin = resolutionUtil.px2dp2pxWidth(135f);
        descView.setTextSize(resolutionUtil.px2sp2px(43.2f));

        RelativeLayout.LayoutParams btnLineParams = (RelativeLayout.LayoutParams) btnLine.getLayoutParams();
        btnLineParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);

        LinearLayout.LayoutParams confirmBtnParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(345.6f);
        // The button height comes from the width-based helper, unlike the other heights set here.
        confirmBtnParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        LinearLayout.LayoutParams cancelBtnParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelBtnParams.width = resolutionUtil.px2dp2pxWidth(345.6f);
        cancelBtnParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
        cancelBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        // Types 4, 6 and 7 swap in a different confirm background, while types 1 and 3 keep the
        // layout's own.
        if (type == TYPE_VIP_EXPIRED_EN_THESAURUS||
                type == TYPE_NOT_VIP_EN_COURSE||
                type == TYPE_VIP_EXPIRED_EN_COURSE) {
            confirmBtn.setBackgroundResource(R.drawable.corners_bg_for_dialog_confirm_btn_vip_v1);
        }
    }

    /**
     * Both buttons share this handler. The listener is notified before dismiss, and confirm passes
     * the creation type so one listener can serve several prompt kinds.
     */
    @OnClick({R.id.cancel_btn, R.id.confirm_btn})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                if (onDialogListener != null) {
                    onDialogListener.onCancel();
                }
                dismiss();
                break;
            case R.id.confirm_btn:
                if (onDialogListener != null) {
                    onDialogListener.onConfirm(type);
                }
                dismiss();
                break;
            default:
                break;

        }
    }

    /**
     * Builds a plain Dialog with the frame style, no title bar and the inflated layout. Touching
     * outside closes it, and that path calls neither listener method.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_course_hint_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Fails at once with a NullPointerException if the dialog has no window, before the cutout
        // helper uses it.
        Objects.requireNonNull(window);
        ScreenUtils.enableDisplayCutout(window);

        //绑定view
        ButterKnife.bind(this, v);
        // The helper is fetched here, ahead of initView and initData, which depend on it and on
        // the views bound just above.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        initView();
        initData();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
