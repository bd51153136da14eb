/*
 * Shows a hint dialog whose message texts, top image and button-row placement are chosen by an int
 * type, and reports button clicks back through OnDialogListener. getInstance stores the context,
 * type and listener and also puts the type into the fragment arguments. onCreateDialog then
 * inflates the layout, binds the views, sizes them in initView and fills them per type in
 * initData. Every button click ends in dismiss(), so onDismiss reaches the listener after
 * onConfirm or onCancel.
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
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class ContentModelVipBottomCloseDialog extends BaseDialogFragment {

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
    @BindView(R.id.close_img)
    ImageView closeImg;

    /**
     * Used to inflate the layout and build the Dialog. Only getInstance sets it, so when the
     * system recreates the fragment it starts as null until onCreateDialog falls back to the
     * activity.
     */
    private Context mContext;
    /**
     * Optional and null-checked at each use. It is not saved in the arguments, so a recreated
     * dialog still closes on clicks but reports nothing.
     */
    private OnDialogListener onDialogListener;
    private ResolutionUtil resolutionUtil;
    /**
     * Picks the texts and image in initData and is passed back unchanged to onConfirm. A value
     * without a matching case leaves the layout's own defaults.
     */
    private int type;
    /**
     * The numbering skips 1, 9 and 10, and initData has no case for those values.
     */
    public static final int TYPE_NOT_VIP = 0;
    public static final int TYPE_VIP_EXPIRED = 2;
    public static final int TYPE_OPEN_CONTENT_MODEL = 3;
    public static final int TYPE_OPEN_CONTENT_MODEL_FROM_SETTING = 4;
    public static final int TYPE_NOT_VIP_SUBTITLE = 5;
    public static final int TYPE_VIP_EXPIRED_SUBTITLE = 6;
    public static final int TYPE_NOT_VIP_SWITCH_SUBTITLE = 7;
    public static final int TYPE_VIP_EXPIRED_SWITCH_SUBTITLE = 8;
    public static final int TYPE_SUBTITLE = 11;

    /**
     * Context and listener are stored only in fields; type is also kept in the arguments Bundle.
     * When mContext is null, onCreateDialog inflates with the host activity instead.
     */
    public static ContentModelVipBottomCloseDialog getInstance(Context context, int type, OnDialogListener onDialogListener) {
        ContentModelVipBottomCloseDialog dialog = new ContentModelVipBottomCloseDialog();
        dialog.mContext = context;
        dialog.type = type;
        dialog.onDialogListener = onDialogListener;
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }


    /**
     * Confirm reports the type, while cancel and the close image both report onCancel. In every
     * case dismiss() follows and fires onDismiss, so one click gives two callbacks, for example
     * onConfirm(2) and then onDismiss().
     */
    @OnClick({R.id.confirm_btn, R.id.cancel_btn, R.id.close_img})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                if (null != onDialogListener) onDialogListener.onConfirm(type);
                dismiss();
                break;
            case R.id.cancel_btn:
            case R.id.close_img:
                if (null != onDialogListener) onDialogListener.onCancel();
                dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (null == mContext) mContext = getActivity();
        // The arguments take priority. The field is passed as the default, so a missing key keeps
        // the value that getInstance set.
        if (null != getArguments()) type = getArguments().getInt("type", type);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_course_hint_view_bottom_close, null);
        final Dialog dialog = new Dialog(mContext, R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Touches outside the window do not close the dialog, so the buttons and close image are
        // the intended ways out.
        dialog.setCanceledOnTouchOutside(false);
        WindowUtil.setWindowStyle(dialog.getWindow());
        // This must come before initView and initData, which read the bound fields. Running them
        // earlier would hit null views.
        ButterKnife.bind(this, view);
        // initView needs this value, so it has to be assigned before that call.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // initView sets the btnLine margins first. initData then adds a BELOW rule to the same
        // params object, so both changes stay. Because the dialog is not shown yet, params edited
        // in place apply at the first layout.
        initView();
        initData();
        return dialog;
    }

    /**
     * For most types the button row is placed below descView, which puts it ahead of descSubView.
     * The two open-content types instead fill descSubView and leave btnLine's rules as inflated,
     * so the sub text shows.
     */
    private void initData() {
        RelativeLayout.LayoutParams btnLineParams = (RelativeLayout.LayoutParams) btnLine.getLayoutParams();
        switch (type) {
            case TYPE_NOT_VIP:
                descView.setText("仅英文内容模式仅限会员开启，你还不是会员，快去开通吧");
                confirmBtn.setText("开通会员");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
                btnLineParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            case TYPE_VIP_EXPIRED:
                descView.setText("仅英文内容模式仅限会员使用，你的会员已过期，快去续费吧！");
                confirmBtn.setText("立即续费");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
                btnLineParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            // This case and the next differ only in the descSubView text. Both leave the button
            // row's placement untouched.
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
                btnLineParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            case TYPE_VIP_EXPIRED_SUBTITLE:
                descView.setText("续费VIP即可设置字幕语言");
                confirmBtn.setText("立即续费");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
                btnLineParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            case TYPE_NOT_VIP_SWITCH_SUBTITLE:
                descView.setText("开通VIP即可设置字幕切换");
                confirmBtn.setText("开通会员");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
                btnLineParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            case TYPE_VIP_EXPIRED_SWITCH_SUBTITLE:
                descView.setText("续费VIP即可设置字幕切换");
                confirmBtn.setText("立即续费");
                cancelBtn.setText("取消");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_vip_expired_img);
                btnLineParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            case TYPE_SUBTITLE:
                descView.setText("开启英文模式将屏蔽中文内容，\n确认开启吗？");
                confirmBtn.setText("确认开启");
                cancelBtn.setText("我知道了");
                topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
                btnLineParams.addRule(RelativeLayout.BELOW, R.id.desc_view);
                break;
            // The inflated texts and image remain, but the sizing from initView still applies.
            default:
                break;
        }
    }

    /**
     * Every size is derived from a fixed number through resolutionUtil, using a mix of the
     * width-based and height-based conversions. The close image and the buttons use the width
     * conversion for both dimensions, so the close image always gets equal width and height.
     */
    private void initView() {
        // These casts require layoutRootView, topTipImg and closeImg to sit directly in a
        // FrameLayout, and the views below to sit in a RelativeLayout or LinearLayout. A different
        // parent in the layout throws ClassCastException here.
        FrameLayout.LayoutParams layoutRootParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        layoutRootParams.width = resolutionUtil.px2dp2pxWidth(864.00006F);
        layoutRootParams.topMargin = resolutionUtil.px2dp2pxHeight(129.6F);
        layoutRootParams.bottomMargin = resolutionUtil.px2dp2pxHeight(144.0F);
        FrameLayout.LayoutParams topTipImgParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
        // Copies the root's computed width, so the top image spans the same width as the card.
        topTipImgParams.width = layoutRootParams.width;
        topTipImgParams.height = resolutionUtil.px2dp2pxWidth(259.2F);
        FrameLayout.LayoutParams closeImgParams = (FrameLayout.LayoutParams) closeImg.getLayoutParams();
        closeImgParams.width = resolutionUtil.px2dp2pxWidth(86.4F);
        closeImgParams.height = resolutionUtil.px2dp2pxWidth(86.4F);

        RelativeLayout.LayoutParams descViewParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
        descViewParams.topMargin = resolutionUtil.px2dp2pxHeight(198.72F);
        descViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4F);
        descViewParams.rightMargin = resolutionUtil.px2dp2pxWidth(86.4F);
        // setTextSize(float) reads its argument as sp, so the converted value is applied as sp.
        descView.setTextSize(resolutionUtil.px2sp2px(46.08F));
        RelativeLayout.LayoutParams descSubViewParams = (RelativeLayout.LayoutParams) descSubView.getLayoutParams();
        descSubViewParams.topMargin = resolutionUtil.px2dp2pxHeight(14.400001F);
        descSubView.setTextSize(resolutionUtil.px2sp2px(34.56F));

        RelativeLayout.LayoutParams btnLineParams = (RelativeLayout.LayoutParams) btnLine.getLayoutParams();
        btnLineParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12F);
        btnLineParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12F);
        LinearLayout.LayoutParams confirmBtnParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        LinearLayout.LayoutParams cancelBtnParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        // Only the cancel button gets a side margin, which makes it the single gap in the button
        // row.
        cancelBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(69.12F);
        // The chained assignment gives both buttons identical width, and the next line does the
        // same for height.
        confirmBtnParams.width = cancelBtnParams.width = resolutionUtil.px2dp2pxWidth(276.48F);
        confirmBtnParams.height = cancelBtnParams.height = resolutionUtil.px2dp2pxWidth(103.68001F);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32F));
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32F));
    }

    /**
     * Runs on every dismissal, including the dismiss() calls in onClickAction, after the
     * fragment's own handling in super.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != onDialogListener) onDialogListener.onDismiss();
    }

    /**
     * onConfirm receives the type the dialog was built with. When a button closes the dialog,
     * onDismiss follows onConfirm or onCancel.
     */
    public interface OnDialogListener {
        void onConfirm(int type);

        void onCancel();

        void onDismiss();
    }

}
