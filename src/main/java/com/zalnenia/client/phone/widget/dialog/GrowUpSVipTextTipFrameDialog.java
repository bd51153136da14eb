/*
 * Shows a modal tip dialog whose title, description and button labels come from an advert config
 * entry, with fixed fallback text when the description or a label is empty. getInstance stores the
 * config, the listener and the context, and works out from the config whether the secondary button
 * is shown. onCreateDialog inflates the layout, binds the views, scales them through
 * ResolutionUtil and blocks both Back and outside taps, so the user can close the dialog only with
 * its buttons. Each button first calls its listener method and then dismisses.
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
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.utils.ResolutionUtil;

public class GrowUpSVipTextTipFrameDialog extends BaseDialogV2Fragment {

    @BindView(R.id.top_tip_img)
    ImageView topTipImg;//top图
    @BindView(R.id.title_view)
    TextView titleView;//标题
    @BindView(R.id.desc_view)
    TextView descView;//内容描述
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;//取消按钮
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;//确定按钮
    @BindView(R.id.btn_parent_view)
    RelativeLayout btnParentView;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;

    private Context mContext;

    /**
     * May be null, in which case a button press only dismisses.
     */
    private OnDialogListener onDialogListener;//回调监听

    /**
     * True only when the config's close value equals 1; it decides whether the cancel button is
     * visible.
     */
    private boolean isShowCloseIcon;

    private ResolutionUtil resolutionUtil;

    private AdvertConfigEntity.ConfigInfo beginConfig;

    public interface OnDialogListener {
        void onConfirm();//点击确定按钮

        void onCancel();//点击取消按钮
    }

    /**
     * beginConfig must be non-null here, because getClose is called on it straight away.
     */
    public static GrowUpSVipTextTipFrameDialog getInstance(Context mContext,AdvertConfigEntity.ConfigInfo beginConfig, OnDialogListener listener) {
        GrowUpSVipTextTipFrameDialog fragment = new GrowUpSVipTextTipFrameDialog();
        fragment.mContext = mContext;
        fragment.beginConfig=beginConfig;
        fragment.onDialogListener = listener;
        fragment.isShowCloseIcon = beginConfig.getClose()==1;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds its own Dialog with MyFrameDialogStyle instead of relying on DialogFragment's
        // default one; getActivity has to return the attached activity at this point.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_free_vip_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Binding must come before initView, which sets text on the bound views and changes their
        // layout params.
        ButterKnife.bind(this, dialogView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        // Returning true for KEYCODE_BACK consumes the key so Back never cancels the dialog, while
        // every other key passes through.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    private void initView() {
        // Without a config, no text is set and no scaling happens, so the views keep their layout
        // defaults.
        if (this.beginConfig==null){
            return;
        }
        titleView.setText(this.beginConfig.getTitle());
        String subhead = this.beginConfig.getSubhead();
        // An empty or null subhead is replaced by fixed text, and the two button labels below are
        // handled the same way.
        descView.setText(TextUtils.isEmpty(subhead)?"会员专享小小优趣全球优选启蒙内容":subhead);
        String mainButton=this.beginConfig.getMainButton();
        String viceButton=this.beginConfig.getViceButton();
        confirmBtn.setText(TextUtils.isEmpty(mainButton)?"立即登录":mainButton);
        cancelBtn.setText(TextUtils.isEmpty(viceButton)?"不再提示":viceButton);
        if (isShowCloseIcon) {
            cancelBtn.setVisibility(View.VISIBLE);
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
        //计算适配
        FrameLayout.LayoutParams pLayoutParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        // The panel is 871.2 design pixels wide, and the top image copies that converted width so
        // it spans the whole panel.
        pLayoutParams.width = resolutionUtil.px2dp2pxWidth(871.2F);
        pLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(129.6F);
        layoutRootView.setPadding(0, 0, 0, resolutionUtil.px2dp2pxHeight(92.16F));
        //图片
        FrameLayout.LayoutParams imgLayoutParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
        imgLayoutParams.width = pLayoutParams.width;
        imgLayoutParams.height = resolutionUtil.px2dp2pxHeight(259.2F);
        topTipImg.setImageDrawable(getResources().getDrawable(R.drawable.growing_tree_vip_top_image));

        //title
        RelativeLayout.LayoutParams tLayoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        tLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(172.8F);
        titleView.setPadding(resolutionUtil.px2dp2pxWidth(86.4F), 0, resolutionUtil.px2dp2pxWidth(86.4F), 0);
        //desc
        RelativeLayout.LayoutParams dLayoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
        dLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28F);
        descView.setPadding(resolutionUtil.px2dp2pxWidth(86.4F), 0, resolutionUtil.px2dp2pxWidth(86.4F), 0);

        //btn box
        RelativeLayout.LayoutParams bLayoutParams = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
        bLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(80.0F);
        //按钮
        RelativeLayout.LayoutParams logBtnLayoutParams = (RelativeLayout.LayoutParams) confirmBtn.getLayoutParams();
        // Both buttons are 288 by 103.68 and use the width conversion for their height too, so
        // their proportions follow the screen width.
        logBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(288);
        logBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(103.68F);
        //按钮
        RelativeLayout.LayoutParams cancelBtnLayoutParams = (RelativeLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(288);
        cancelBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(103.68F);
        cancelBtnLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(38.88F);

        titleView.setTextSize(resolutionUtil.px2sp2px(51.84F));
        descView.setTextSize(resolutionUtil.px2sp2px(34.56F));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.20F));
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.20F));
    }

    /**
     * The listener is called before dismiss, so it runs while the dialog is still showing.
     */
    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        if (onDialogListener != null) {
            onDialogListener.onCancel();
        }
        dismiss();
    }


    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        if (onDialogListener != null) {
            onDialogListener.onConfirm();
        }
        dismiss();
    }
}
