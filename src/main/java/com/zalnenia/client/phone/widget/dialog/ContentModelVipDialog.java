/*
 * Shows a membership or English-only-mode prompt as a dialog fragment whose message, second line,
 * button labels and header image are picked by an int type fixed when the instance is made through
 * getInstance. onCreateDialog inflates the layout, binds the views, scales their sizes to the
 * screen in initView and then fills the text in initData. Both button clicks report to the
 * OnDialogListener and then dismiss, so the listener's onDismiss follows each onConfirm or
 * onCancel. The type, the listener and the two hide flags are plain fields, so they must be set
 * before the dialog is created.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class ContentModelVipDialog extends BaseDialogFragment {

    /**未开通vip*/
    public static final int TYPE_NOT_VIP = 0;
    /**vip过期*/
    public static final int TYPE_VIP_EXPIRED = 2;
    /**开启英文模式*/
    public static final int TYPE_OPEN_CONTENT_MODEL = 3;
    /**从设置开启英文模式*/
    public static final int TYPE_OPEN_CONTENT_MODEL_FROM_SETTING = 4;
    /**未开通vip设置字幕*/
    public static final int TYPE_NOT_VIP_SUBTITLE = 5;
    /**vip过期设置字幕*/
    public static final int TYPE_VIP_EXPIRED_SUBTITLE = 6;
    /**未开通vip切换字幕*/
    public static final int TYPE_NOT_VIP_SWITCH_SUBTITLE = 7;
    /**vip过期切换字幕*/
    public static final int TYPE_VIP_EXPIRED_SWITCH_SUBTITLE = 8;
    /**定制播单提示，会员过期*/
    public static final int TYPE_VIP_EXPIRED_PLAYLIST = 9;
    /**会员到期使用播单提示，会员过期*/
    public static final int TYPE_VIP_EXPIRED_PLAYLIST_USE = 10;
    /**开启英文模式确认*/
    public static final int TYPE_SUBTITLE = 11;
    /**未开通会员*/
    public static final int TYPE_NORMAL_NOT_VIP = 12;
    /**会员过期*/
    public static final int TYPE_NORMAL_VIP_EXPRIRED = 13;

    /**新样式：会员过期*/
    public static final int TYPE_NEW_NORMAL_VIP_EXPRIRED = 14;
    /**新样式：未开通会员*/
    public static final int TYPE_NEW_NORMAL_NOT_VIP = 15;

    /**
     * Bound views stay null until ButterKnife.bind runs in onCreateDialog; initView and initData
     * read them, so both must run after the bind.
     */
    @BindView(R.id.desc_view)
    TextView descView;
    @BindView(R.id.desc_sub_view)
    TextView descSubView;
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
     * Assigned in onCreateDialog before initView, which converts every design size through it.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * Chooses the branch in initData and is handed back to the listener in onConfirm.
     */
    private int type;
    private Context mContext;
    private OnDialogListener onDialogListener;

    /**
     * Read only in initData, so setSubViewGone and setCancelBtnGone take effect only when called
     * before the dialog is created; once set, neither flag can be cleared.
     */
    private boolean isSubViewGone = false;
    private boolean isCancelBtnGone = false;

    /**
     * Fills fields directly on the new instance rather than through an arguments Bundle; callers
     * set the type and listener here and may call the hide setters before showing.
     */
    public static ContentModelVipDialog getInstance(Context context, int type, OnDialogListener onDialogListener) {
        ContentModelVipDialog contentModelVipDialog = new ContentModelVipDialog();
        contentModelVipDialog.mContext = context;
        contentModelVipDialog.type = type;
        contentModelVipDialog.onDialogListener = onDialogListener;
        return contentModelVipDialog;
    }

    private void initData() {
        // This is the same LayoutParams object that initView gives margins to; adding the BELOW
        // rule stacks the button row under the main message for the types that leave the second
        // line empty.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnLine.getLayoutParams();
        switch (type) {
            case TYPE_NOT_VIP:
                descView.setText("仅英文内容模式仅限会员开启，你还不是会员，快去开通吧");
                confirmBtn.setText("开通会员");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            case TYPE_VIP_EXPIRED:
                descView.setText("仅英文内容模式仅限会员使用，你的会员已过期，快去续费吧！");
                confirmBtn.setText("立即续费");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            // These two types fill the second line and add no BELOW rule, so the button row keeps
            // the placement given by the layout.
            case TYPE_OPEN_CONTENT_MODEL:
                descView.setText("仅英文模式开启后将屏蔽中文内容");
                descSubView.setText("您可前往家长中心设置字幕语言");
                confirmBtn.setText("我知道了");
                cancelBtn.setText("设置字幕");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
                break;
            case TYPE_OPEN_CONTENT_MODEL_FROM_SETTING:
                descView.setText("仅英文模式开启后将屏蔽中文内容");
                descSubView.setText("您可前往播放设置字幕语言");
                confirmBtn.setText("我知道了");
                cancelBtn.setText("设置字幕");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
                break;
            case TYPE_NOT_VIP_SUBTITLE:
                descView.setText("开通VIP即可设置字幕语言");
                confirmBtn.setText("开通会员");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            // Both expiry subtitle types share one message and layout; they differ only in the
            // type passed back through onConfirm.
            case TYPE_VIP_EXPIRED_SUBTITLE:
            case TYPE_VIP_EXPIRED_SWITCH_SUBTITLE:
                descView.setText("您的VIP会员已过期，\n续费后可继续设置字幕语言哦！");
                confirmBtn.setText("立即续费");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            case TYPE_NOT_VIP_SWITCH_SUBTITLE:
                descView.setText("开通VIP即可设置字幕语言哦！");
                confirmBtn.setText("开通会员");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            case TYPE_VIP_EXPIRED_PLAYLIST:
                descView.setText("你的VIP会员已过期，\n续费后可继续定制播单哦！");
                confirmBtn.setText("立即续费");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            case TYPE_VIP_EXPIRED_PLAYLIST_USE:
                descView.setText("你的VIP会员已过期，\n续费后可继续使用播单哦！");
                confirmBtn.setText("立即续费");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            case TYPE_SUBTITLE:
                descView.setText("开启英文模式将屏蔽中文内容，\n确认开启吗？");
                confirmBtn.setText("确认开启");
                cancelBtn.setText("我知道了");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            // The NORMAL and NEW_NORMAL types add no BELOW rule either, so their button placement
            // also comes from the layout.
            case TYPE_NORMAL_NOT_VIP:
                descView.setText("你还不是会员\n开通会员后继续使用");
                confirmBtn.setText("开通会员");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
                break;
            case TYPE_NORMAL_VIP_EXPRIRED:
                descView.setText("抱歉当前会员已过期\n请续费后继续使用");
                confirmBtn.setText("立即续费");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
                break;
            case TYPE_NEW_NORMAL_VIP_EXPRIRED:
                descView.setText("当前功能仅支持会员使用哦，\n你的会员已过期，确认续费会员吗");
                confirmBtn.setText("立即续费");
                cancelBtn.setText("稍后再说");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
                break;
            case TYPE_NEW_NORMAL_NOT_VIP:
                descView.setText("当前功能仅支持会员使用哦，\n你还不是会员，确认开通会员吗");
                confirmBtn.setText("立即开通");
                cancelBtn.setText("稍后再说");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
                break;
            default:
                break;
        }
        // Applied after the switch, so a hide request wins over any text a branch set; without a
        // request the views keep their layout visibility.
        if (isSubViewGone) {
            descSubView.setVisibility(View.GONE);
        }
        if (isCancelBtnGone) {
            cancelBtn.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Sizes are design pixel values converted for the current screen, widths with the width
        // helper and vertical margins with the height helper; for example the root is 864 design
        // px wide, and the header image copies that width so it spans the whole card.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);

        FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
        imgParams.width = layoutParams.width;
        imgParams.height = resolutionUtil.px2dp2pxWidth(259.2f);

        RelativeLayout.LayoutParams relaParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
        relaParams.topMargin = resolutionUtil.px2dp2pxHeight(198.72f);
        relaParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        relaParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        descView.setTextSize(resolutionUtil.px2sp2px(46.08f));

        RelativeLayout.LayoutParams relativePara = (RelativeLayout.LayoutParams) descSubView.getLayoutParams();
        relativePara.topMargin = resolutionUtil.px2dp2pxHeight(14.400001f);
        descSubView.setTextSize(resolutionUtil.px2sp2px(34.56f));

        RelativeLayout.LayoutParams pra = (RelativeLayout.LayoutParams) btnLine.getLayoutParams();
        pra.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        pra.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        // Both buttons get equal width and height; only cancel gets a right margin, which is the
        // gap between the two.
        LinearLayout.LayoutParams confirmPra = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        LinearLayout.LayoutParams cancelPra = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelPra.rightMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        confirmPra.width = cancelPra.width = resolutionUtil.px2dp2pxWidth(276.48f);
        confirmPra.height = cancelPra.height = resolutionUtil.px2dp2pxWidth(103.68001f);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));

        // The text colour needs the activity as a Context; when detached, the sizing above still
        // applies but the colour keeps its layout value.
        if (getActivity() == null) return;

        descView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity is used without a check here, so the fragment must be attached when the
        // dialog is created.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_course_hint_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Touching outside cancels and dismisses without calling onConfirm or onCancel, so the
        // listener then sees only onDismiss.
        dialog.setCanceledOnTouchOutside(true);
        WindowUtil.applyDialogWindow(dialog.getWindow());

        // Binding must come before initView and initData, which dereference the bound fields;
        // resolutionUtil must likewise be set before initView.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        initView();
        initData();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDialogListener != null) {
            onDialogListener.onDismiss();
        }
    }

    @OnClick({R.id.confirm_btn, R.id.cancel_btn})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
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
            default:
                break;
        }
    }


    public void setCancelBtnGone() {
        isCancelBtnGone = true;
    }

    public void setSubViewGone() {
        isSubViewGone = true;
    }

    /**
     * Callbacks for the dialog's outcomes; onConfirm carries the type so one listener can serve
     * several prompts.
     */
    public interface OnDialogListener {
        void onConfirm(int type);

        void onCancel();

        void onDismiss();
    }
}
