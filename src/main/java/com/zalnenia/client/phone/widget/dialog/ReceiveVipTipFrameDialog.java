/*
 * Shows a modal prompt built from an AdvertConfigEntity.ConfigInfo: a top image, a title, a
 * description and two buttons, and it reports the pressed button to an OnDialogListener.
 * getInstance stores the config and the listener on a new instance. onCreateDialog inflates the
 * layout, binds the views and obtains resolutionUtil, and only after that runs initView, which
 * fills the texts and sets sizes and margins from fixed numbers passed through resolutionUtil.
 * Each button notifies the listener first and then dismisses. Back presses and outside touches do
 * nothing, so the buttons are the only way to close the dialog.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 活动开机提示
 */
public class ReceiveVipTipFrameDialog extends BaseDialogFragment {
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;
    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.desc_view)
    TextView descView;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.btn_parent_view)
    RelativeLayout btnParentView;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    private Context mContext;
    /**
     * Supplies the title, subhead and button labels. When it is null, initView leaves both the
     * texts and the sizes as the layout defines them.
     */
    private AdvertConfigEntity.ConfigInfo beginConfig;
    private OnDialogListener onDialogListener;
    /**
     * Assigned in onCreateDialog before initView runs, so it is null until the dialog is created.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * The values go straight into fields of the new instance, not into fragment arguments. The
     * listener may be null, in which case a button click only dismisses.
     */
    public static ReceiveVipTipFrameDialog getInstance(Context context, AdvertConfigEntity.ConfigInfo beginConfig, OnDialogListener onDialogListener){
        ReceiveVipTipFrameDialog receiveVipTipDialog = new ReceiveVipTipFrameDialog();
        receiveVipTipDialog.mContext = context;
        receiveVipTipDialog.beginConfig = beginConfig;
        receiveVipTipDialog.onDialogListener = onDialogListener;
        return receiveVipTipDialog;
    }

    /**
     * Reads the bound views and resolutionUtil, so it is only valid after ButterKnife.bind and the
     * resolutionUtil lookup in onCreateDialog.
     */
    private void initView(){
        // Returning here skips all of the sizing below as well as the texts.
        if (beginConfig == null){
            return;
        }
        titleView.setText(beginConfig.getTitle());
        String desc = beginConfig.getSubhead();
        // A null or empty subhead falls back to a built-in description; the title has no fallback
        // and is shown as given.
        descView.setText(TextUtils.isEmpty(desc)?"会员专享乐乐童园全球优选启蒙内容":desc);

        String btn1 = beginConfig.getMainButton();
        String btn2 = beginConfig.getViceButton();
        // mainButton labels the confirm button and viceButton labels the cancel button, each with
        // its own fixed fallback when empty.
        confirmBtn.setText(TextUtils.isEmpty(btn1)?"立即登录":btn1);
        cancelBtn.setText(TextUtils.isEmpty(btn2)?"不再提示":btn2);

        // These casts assume the root and the top image sit in a FrameLayout and the other views
        // in a RelativeLayout; any other parent type in the layout throws ClassCastException.
        FrameLayout.LayoutParams layoutParamsRoot = (FrameLayout.LayoutParams)layoutRootView.getLayoutParams();
        layoutParamsRoot.width = resolutionUtil.px2dp2pxWidth(871.2f);
        layoutParamsRoot.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);
        layoutRootView.setPadding(0,0,0,resolutionUtil.px2dp2pxHeight(92.16f));

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)topTipImg.getLayoutParams();
        // The image width copies the root width computed just above, so both always stay equal.
        layoutParams.width = layoutParamsRoot.width;
        layoutParams.height = resolutionUtil.px2dp2pxHeight(259.2f);

        RelativeLayout.LayoutParams titleViewParams = (RelativeLayout.LayoutParams)titleView.getLayoutParams();
        titleViewParams.topMargin = resolutionUtil.px2dp2pxHeight(172.8f);
        titleView.setPadding(resolutionUtil.px2dp2pxWidth(86.4f),0,resolutionUtil.px2dp2pxWidth(86.4f),0);

        RelativeLayout.LayoutParams descViewParams = (RelativeLayout.LayoutParams)descView.getLayoutParams();
        descViewParams.topMargin = resolutionUtil.px2dp2pxHeight(28f);
        descView.setPadding(resolutionUtil.px2dp2pxWidth(86.4f),0,resolutionUtil.px2dp2pxWidth(86.4f),0);

        RelativeLayout.LayoutParams btnParentViewParams = (RelativeLayout.LayoutParams)btnParentView.getLayoutParams();
        btnParentViewParams.topMargin = resolutionUtil.px2dp2pxHeight(80f);

        RelativeLayout.LayoutParams confirmBtnParams = (RelativeLayout.LayoutParams)confirmBtn.getLayoutParams();
        confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(288f);
        confirmBtnParams.height = resolutionUtil.px2dp2pxWidth(103.68f);

        RelativeLayout.LayoutParams cancelBtnParams = (RelativeLayout.LayoutParams)cancelBtn.getLayoutParams();
        cancelBtnParams.width = resolutionUtil.px2dp2pxWidth(288f);
        cancelBtnParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
        // Only the cancel button gets a right margin; the confirm button keeps whatever margins
        // the layout gives it.
        cancelBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(38.88f);


        // The one-argument setTextSize reads its value as sp, so each number returned by px2sp2px
        // is applied in sp.
        titleView.setTextSize(resolutionUtil.px2sp2px(51.84f));
        descView.setTextSize(resolutionUtil.px2sp2px(34.56f));

        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.20f));
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.20f));

    }
    /**
     * Reached through the binding class. The listener hears onCancel before dismiss is requested.
     */
    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        if (onDialogListener != null){
            onDialogListener.onCancel();
        }
        dismiss();
    }


    /**
     * Follows the same order as cancel: the listener is notified, then the dialog is dismissed.
     */
    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        if (onDialogListener != null){
            onDialogListener.onConfirm();
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the Dialog takes ownership of the view through
        // setContentView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_free_vip_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Binding must come before initView, which reads the bound views. It also wires both
        // button clicks.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        // Every back key event, down or up, is consumed, so back never cancels this dialog.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }


    /**
     * Callbacks for the two buttons; one of them fires per click, before the dialog is dismissed.
     */
    public interface OnDialogListener{
        void onConfirm();
        void onCancel();
    }
}
