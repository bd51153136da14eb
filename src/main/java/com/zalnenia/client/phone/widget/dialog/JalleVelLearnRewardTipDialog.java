/*
 * Shows a modal tip card with a header image, a title, a description and one confirm button, all
 * sized from fixed pixel values through ResolutionUtil. onCreateDialog inflates the layout, binds
 * the views, fetches ResolutionUtil and restores describeContent from the arguments if the field
 * is null. Only then does it call initView, which needs all three. The text arrives as one string
 * split on "&" into title and description. The back key is consumed and outside touches do not
 * cancel, so in this code the dialog closes only through the confirm button, which calls onConfirm
 * and then dismisses.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class JalleVelLearnRewardTipDialog extends BaseDialogV2Fragment {
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;
    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.desc_view)
    TextView descView;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.btn_parent_view)
    RelativeLayout btnParentView;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    private Context mContext;
    private String describeContent;
    /**
     * Held only in this field, not in the arguments, so it can be null; onConfirmBtnClicked checks
     * before calling it.
     */
    private OnDialogListener onDialogListener;
    // 分辨率工具类
    private ResolutionUtil resolutionUtil;

    /**
     * describeContent is also kept in the fragment arguments; the other arguments are held in plain
     * fields on this instance only. describeContent must not be null,
     * because initView calls split on it.
     */
    public static JalleVelLearnRewardTipDialog getInstance(Context mContext, String describeContent, OnDialogListener onDialogListener) {
        JalleVelLearnRewardTipDialog instance = new JalleVelLearnRewardTipDialog();
        instance.mContext = mContext;
        instance.describeContent = describeContent;
        // The arguments Bundle outlives a recreated fragment, and onCreateDialog falls back on it
        // when the describeContent field is null.
        Bundle args = new Bundle();
        args.putString("describeContent", describeContent);
        instance.setArguments(args);
        instance.onDialogListener = onDialogListener;
        return instance;
    }

    /**
     * Must run after ButterKnife.bind and after resolutionUtil is set, since every line reads a
     * bound view or the scaler; layout params are edited in place before the dialog is shown.
     */
    private void initView() {
        // The cast assumes layoutRootView sits in a FrameLayout; any other parent throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(871.2f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);
        layoutRootView.setPadding(0, 0, 0, resolutionUtil.px2dp2pxHeight(92.16f));
        FrameLayout.LayoutParams topTipImgParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
        // The header image takes the card's scaled width so it spans the card edge to edge.
        topTipImgParams.width = layoutParams.width;
        topTipImgParams.height = resolutionUtil.px2dp2pxHeight(259.2f);
        ((RelativeLayout.LayoutParams)titleView.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(172.8f);
        titleView.setPadding(resolutionUtil.px2dp2pxWidth(45f), 0, resolutionUtil.px2dp2pxWidth(45f), 0);
        ((RelativeLayout.LayoutParams)descView.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(28f);
        descView.setPadding(resolutionUtil.px2dp2pxWidth(86.4f), 0, resolutionUtil.px2dp2pxWidth(86.4f), 0);
        ((RelativeLayout.LayoutParams)btnParentView.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(80f);
        RelativeLayout.LayoutParams confirmBtnParams = (RelativeLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(350f);
        confirmBtnParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
        titleView.setTextSize(resolutionUtil.px2sp2px(51.84f));
        descView.setTextSize(resolutionUtil.px2sp2px(34.56f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        // 内容格式：标题&描述
        String[] split = describeContent.split("&");
        // Example: "Great&You earned a star" gives title "Great" and description "You earned a
        // star". "a&b&c" keeps only "a" and "b". Text with no "&", or ending in "&" (split drops
        // trailing empty parts, so "a&" yields one element), leaves the title empty and shows the
        // whole string as the description.
        if(split != null && split.length > 1){
            titleView.setText(split[0]);
            descView.setText(split[1]);
        }else{
            titleView.setText("");
            descView.setText(describeContent);
        }
        confirmBtn.setText("我知道了");
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // The listener runs before dismiss, while the dialog is still showing.
        if (onDialogListener != null) {
            onDialogListener.onConfirm();
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_en_box_learn_reward_tip_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, rootView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The field is null when the system recreated the fragment without going through
        // getInstance; the argument copy then supplies the text.
        if (describeContent == null && getArguments() != null) {
            describeContent = getArguments().getString("describeContent");
        }
        initView();
        // 拦截返回键
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the back key for both down and up events, so back never closes this
                // dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    public interface OnDialogListener {
        void onConfirm();

        void onCancel();
    }

}
