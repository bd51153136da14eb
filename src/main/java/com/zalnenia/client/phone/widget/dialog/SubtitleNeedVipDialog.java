/*
 * Shows a dialog saying that choosing a subtitle language needs VIP, as a first subscription or a
 * renewal, and reports the user's choice to a caller-supplied listener. getInstance stores the
 * type and listener. onCreateDialog inflates the layout, binds the views with ButterKnife, scales
 * their sizes in initView and fills text and image by type in initData. Each button click goes
 * through onClickAction, which calls the listener and then dismisses. Every dismissal, a touch
 * outside included, reaches onDismiss and the listener's onDismiss.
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class SubtitleNeedVipDialog extends BaseDialogFragment {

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
     * May be null; each callback checks for null before calling it.
     */
    private OnDialogListener onDialogListener;

    /**
     * onConfirm receives this value unchanged. Only TYPE_NOT_VIP and TYPE_VIP_EXPIRED change the
     * views in initData; any other value leaves the layout's own text and image.
     */
    private int type;//类型 0：去开通VIP 2:续费VIP
    public static final int TYPE_NOT_VIP = 0;
    public static final int TYPE_VIP_EXPIRED = 2;

    /**
     * Set in onCreateDialog before initView runs, because initView reads it on every line.
     */
    private ResolutionUtil resolutionUtil;

    private Context mContext;

    /**
     * Sets the fields directly on the new instance instead of passing them through fragment
     * arguments. The listener may be null.
     */
    public static SubtitleNeedVipDialog getInstance(Context context, int type, OnDialogListener listener) {
        SubtitleNeedVipDialog subtitleNeedVipDialog = new SubtitleNeedVipDialog();
        subtitleNeedVipDialog.mContext = context;
        subtitleNeedVipDialog.type = type;
        subtitleNeedVipDialog.onDialogListener = listener;
        return subtitleNeedVipDialog;
    }

    /**
     * Picks the description, confirm label and top image for the stored type. For example, type 2
     * shows the renewal wording and the expired image. The cancel label is the same in both
     * branches.
     */
    private void initData() {
        if (type == TYPE_NOT_VIP) {
            descView.setText("开通VIP即可设置字幕语言");
            confirmBtn.setText("开通会员");
            cancelBtn.setText("取消");
            topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
        } else if (type == TYPE_VIP_EXPIRED) {
            descView.setText("续费VIP即可设置字幕语言");
            confirmBtn.setText("立即续费");
            cancelBtn.setText("取消");
            topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
        }
    }

    /**
     * Reads the existing layout params of each bound view, changes them in place and scales each
     * fixed size through resolutionUtil. It must run after binding, or the view fields are still
     * null.
     */
    private void initView() {
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        frameLayoutParams.width = resolutionUtil.px2dp2pxWidth(871.2f);
        frameLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(175.68f);
        FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
        // Copies the root width that was already scaled, so the top image spans the whole dialog.
        imgParams.width = frameLayoutParams.width;
        imgParams.height = resolutionUtil.px2dp2pxHeight(259.2f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(126.72f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(80f);
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(80f);
        descView.setTextSize(resolutionUtil.px2sp2px(43.2f));
        RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) btnLine.getLayoutParams();
        lineLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        lineLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        // Places the button row under the description, so the row moves down when the text wraps.
        lineLayoutParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
        LinearLayout.LayoutParams confirmLayoutParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmLayoutParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        confirmLayoutParams.height = resolutionUtil.px2dp2pxWidth(103.68001f);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        LinearLayout.LayoutParams cancelLayoutParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelLayoutParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        cancelLayoutParams.height = resolutionUtil.px2dp2pxWidth(103.68001f);
        cancelLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
    }

    /**
     * Calls the listener before dismiss, so onConfirm or onCancel always comes before the
     * listener's onDismiss.
     */
    @OnClick({R.id.cancel_btn, R.id.confirm_btn})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                if (null != onDialogListener) {
                    onDialogListener.onCancel();
                }
                dismiss();
                break;
            case R.id.confirm_btn:
                if (null != onDialogListener) {
                    onDialogListener.onConfirm(type);
                }
                dismiss();
                break;
        }
    }

    public interface OnDialogListener {
        /**
         * 确定按钮回调
         *
         * @param type
         */
        void onConfirm(int type);

        /**
         * 取消按钮回调
         */
        void onCancel();

        /**
         * Called from the fragment's onDismiss for every way the dialog closes. A touch outside
         * the dialog gives only this callback, not onCancel.
         */
        void onDismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_course_hint_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Lets a tap outside the dialog close it without going through onClickAction.
        dialog.setCanceledOnTouchOutside(true);
        WindowUtil.initWindow(dialog.getWindow());
        // Must come before initView and initData, because both of them dereference the bound view
        // fields.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        initView();
        initData();
        return dialog;
    }

    /**
     * Forwards every dismissal to the listener after the fragment's own handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != onDialogListener) {
            onDialogListener.onDismiss();
        }
    }
}
