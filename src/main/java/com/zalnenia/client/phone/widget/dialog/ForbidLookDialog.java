/*
 * Shows a confirm dialog for one of two fixed actions, chosen by the type passed to getInstance.
 * onCreateDialog inflates and binds the layout. initView shows and sizes the top image and resizes
 * every view through ResolutionUtil, then initData writes the texts for the chosen type. A tap on
 * confirm or cancel calls the matching listener method first and then dismisses the fragment.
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
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class ForbidLookDialog extends SafeDialogFragment{

    @BindView(R.id.desc_view)
    TextView descView;
    @BindView(R.id.assistant_view)
    TextView assistant_view;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    private Context mContext;
    private ResolutionUtil resolutionUtil;
    private OnDialogListener onDialogListener;
    private int mType;  // 1：清空，其他：禁看
    @BindView(R.id.btn_line)
    LinearLayout btnLine;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;

    /**
     * The type, context and listener are stored directly in fields. A null listener only skips the
     * callbacks.
     */
    public static ForbidLookDialog getInstance(int type, Context mContext, OnDialogListener onDialogListener){
        ForbidLookDialog forbidLookDialog = new ForbidLookDialog();
        forbidLookDialog.mContext = mContext;
        forbidLookDialog.mType = type;
        forbidLookDialog.onDialogListener = onDialogListener;
        return forbidLookDialog;
    }

    private void initData() {
        // Only a type of exactly 1 selects the clear-all texts. A type of 0, 2 or any negative
        // value falls to the forbid-look branch. Both branches set the same cancel text.
        if (this.mType == 1) {
            descView.setText("确定清空所有内容吗？");
            assistant_view.setText("清空后将无任何禁看内容");
            confirmBtn.setText("清空");
            cancelBtn.setText("再想想");
        } else {
            descView.setText("确定设置为禁看吗？");
            assistant_view.setText("禁看后将无法搜索或播放该内容");
            confirmBtn.setText("确认禁看");
            cancelBtn.setText("再想想");
        }
    }

    /**
     * Uses the same pixel values as DoubleTitleDialog plus the top image height. The halved
     * literals are float divisions, so assistant_bottom_margin is 138.24f / 2 = 69.12f before
     * px2dp2pxHeight.
     */
    private void initView() {
        float root_view_w = 871.20f;
        float top_img_h = 259.20f;
        float btn_w = 276.48f;
        float btn_h = 103.68001f;
        float root_view_top_m = 175.68f;
        float btn_margin_r = 57.60f;
        float desc_top_m = 92.16f;
        float left_margin = 160f / 2;
        float right_margin = 160f / 2;
        float assistant_top_margin = 14.400001f;
        float assistant_bottom_margin = 138.24f / 2;
        float btn_text_size = 86.4f / 2;
        float text_size = 46.08f;
        float assistant_text_size = 34.56f;
        float btn_bottom_margin = 144f / 2;

        FrameLayout.LayoutParams root_params = (FrameLayout.LayoutParams)layoutRootView.getLayoutParams();
        root_params.width = resolutionUtil.px2dp2pxWidth(root_view_w);
        root_params.topMargin = resolutionUtil.px2dp2pxHeight(root_view_top_m);

        // 显示顶部提示图片，宽度与根视图一致
        topTipImg.setVisibility(View.VISIBLE);
        // The FrameLayout cast means the image must sit directly in a FrameLayout. Its width
        // reuses the converted root width rather than converting 871.20f again.
        FrameLayout.LayoutParams img_params  = (FrameLayout.LayoutParams)topTipImg.getLayoutParams();
        img_params.width = root_params.width;
        img_params.height = resolutionUtil.px2dp2pxHeight(top_img_h);

        RelativeLayout.LayoutParams desc_params = (RelativeLayout.LayoutParams)descView.getLayoutParams();
        desc_params.topMargin = resolutionUtil.px2dp2pxHeight(desc_top_m);
        desc_params.leftMargin = resolutionUtil.px2dp2pxWidth(left_margin);
        desc_params.rightMargin = resolutionUtil.px2dp2pxWidth(right_margin);
        descView.setTextSize(resolutionUtil.px2sp2px(text_size));

        RelativeLayout.LayoutParams assist_params = (RelativeLayout.LayoutParams)assistant_view.getLayoutParams();
        assist_params.topMargin = resolutionUtil.px2dp2pxHeight(assistant_top_margin);
        assist_params.bottomMargin = resolutionUtil.px2dp2pxHeight(assistant_bottom_margin);
        assistant_view.setTextSize(resolutionUtil.px2sp2px(assistant_text_size));

        RelativeLayout.LayoutParams btn_parent_params = (RelativeLayout.LayoutParams)btnLine.getLayoutParams();
        btn_parent_params.bottomMargin = resolutionUtil.px2dp2pxHeight(btn_bottom_margin);

        LinearLayout.LayoutParams confirm_params = (LinearLayout.LayoutParams)confirmBtn.getLayoutParams();
        confirm_params.width = resolutionUtil.px2dp2pxWidth(btn_w);
        // The button height goes through px2dp2pxWidth like the width, and the cancel button below
        // does the same.
        confirm_params.height = resolutionUtil.px2dp2pxWidth(btn_h);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(btn_text_size));

        LinearLayout.LayoutParams cancel_params = (LinearLayout.LayoutParams)cancelBtn.getLayoutParams();
        cancel_params.width = resolutionUtil.px2dp2pxWidth(btn_w);
        cancel_params.height = resolutionUtil.px2dp2pxWidth(btn_h);
        // Only the cancel button gets a right margin, 57.60f before conversion.
        cancel_params.rightMargin = resolutionUtil.px2dp2pxWidth(btn_margin_r);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(btn_text_size));
    }




    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_forbid_look_view,null,false);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        WindowUtil.applyDialogWindow(dialog.getWindow());
        // Binding must come before initView and initData, and resolutionUtil must be set before
        // initView, which reads it for every size.
        ButterKnife.bind(this,view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        initView();
        initData();

        return dialog;
    }

    @OnClick({R.id.confirm_btn, R.id.cancel_btn})
    void onClickAction(View view){
        // Both branches notify the listener before dismissing. A null listener still lets the
        // dialog close.
        switch (view.getId()){
            case R.id.cancel_btn:
                if (onDialogListener != null) {
                    onDialogListener.onCancel();
                }
                this.dismiss();
                break;
            case R.id.confirm_btn:
                if (onDialogListener != null) {
                    onDialogListener.onConfirm();
                }
                this.dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This only calls super. The interface has no dismissal callback, so closing the dialog by
        // a touch outside reaches no listener.
        super.onDismiss(dialog);
    }

    /**
     * onConfirm and onCancel come only from the button taps in onClickAction.
     */
    public interface OnDialogListener {
        void onConfirm();
        void onCancel();
    }
}
