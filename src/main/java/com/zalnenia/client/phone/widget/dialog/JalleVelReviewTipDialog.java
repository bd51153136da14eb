/*
 * Asks whether to review before starting, with a fixed two-line message whose second line is
 * styled, plus confirm and cancel buttons. onCreateDialog binds the views and fetches
 * ResolutionUtil; then initView sizes everything from fixed pixel values and initData fills the
 * text. Each button calls its listener method and dismisses. Unlike the other dialogs here, it
 * extends BaseDialogFragment, does not intercept the back key and closes on an outside touch; that
 * path calls neither listener method.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class JalleVelReviewTipDialog extends BaseDialogFragment {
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
    private Context mContext;
    private OnDialogListener onDialogListener;
    // 分辨率工具类
    private ResolutionUtil resolutionUtil;

    /**
     * The listener lives only in a field, so it may be null, and both click branches check it.
     */
    public static JalleVelReviewTipDialog getInstance(Context mContext, OnDialogListener onDialogListener) {
        JalleVelReviewTipDialog instance = new JalleVelReviewTipDialog();
        instance.mContext = mContext;
        instance.onDialogListener = onDialogListener;
        return instance;
    }

    private void initData() {
        SpannableStringBuilder builder = new SpannableStringBuilder("开始之前，建议先复习一下\nTPR Classroom");
        // Indices 12 to 26 start at the newline after the 12-character first line and run to the
        // end of the 26-character string, so the whole second line is colored and bolded; changing
        // the text means recomputing them.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#151515")), 12, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 12, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        descView.setText(builder);
        confirmBtn.setText("立即复习");
        cancelBtn.setText("跳过复习");
    }

    /**
     * Requires the bound views and resolutionUtil, so it runs after ButterKnife.bind in
     * onCreateDialog.
     */
    private void initView() {
        ((FrameLayout.LayoutParams)layoutRootView.getLayoutParams()).width = resolutionUtil.px2dp2pxWidth(864f);
        ((RelativeLayout.LayoutParams)descView.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(108f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnLine.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(71f);
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        LinearLayout.LayoutParams layoutParamsBtn1 = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsBtn2 = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        // Both buttons share one width and one height, each computed once and assigned to both
        // params.
        layoutParamsBtn1.width = layoutParamsBtn2.width = resolutionUtil.px2dp2pxWidth(311.04f);
        // Height is taken from the width scale, like the width.
        layoutParamsBtn1.height = layoutParamsBtn2.height = resolutionUtil.px2dp2pxWidth(86.4f);
        layoutParamsBtn2.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        descView.setTextSize(resolutionUtil.px2sp2px(43.2f));
    }

    @OnClick({R.id.confirm_btn, R.id.cancel_btn})
    void onClickAction(View view) {
        // The binding sends both buttons here with the clicked view, so the id picks the branch;
        // the binding never routes any other id here. Each branch calls the listener first, then
        // dismisses.
        switch (view.getId()) {
            case R.id.confirm_btn:
                if (onDialogListener != null) {
                    onDialogListener.onConfirm();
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

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_jallevel_review_tip_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true); // 点击dialog外，关闭dialog
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, rootView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        initData();
        return dialog;
    }

    public interface OnDialogListener {
        void onConfirm();

        void onCancel();
    }

}
