/*
 * Shows a dialog offering to switch on a bilingual mode, with fixed text, a top image and two
 * buttons whose clicks go to a caller-supplied listener. getInstance puts the context and listener
 * on a new fragment. onCreateDialog inflates and binds the layout; initView then scales sizes from
 * design pixel values, and initData fills in the text and image. onClickAction tells the buttons
 * apart by view id, calls the matching listener method if one is set, and dismisses.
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

public class BigMovieHomeDialog extends BaseDialogV2Fragment {


    private Context mContext;

    private OnDialogListener onDialogListener;
    private ResolutionUtil resolutionUtil;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;
    @BindView(R.id.desc_view)
    TextView descView;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.btn_line)
    LinearLayout btnLine;


    /**
     * The listener may be null; then a button click only dismisses the dialog.
     */
    public static BigMovieHomeDialog getInstance(Context mContext, OnDialogListener onDialogListener) {
        BigMovieHomeDialog courseHintDialog = new BigMovieHomeDialog();
        courseHintDialog.mContext = mContext;
        courseHintDialog.onDialogListener = onDialogListener;
        return courseHintDialog;
    }


    private void initData() {
        descView.setText("当前为仅英文模式，仅可看见部分影\n片，是否开启双语模式");
        confirmBtn.setText("立即开启");
        cancelBtn.setText("稍后再说");
        topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
    }

    private void initView() {
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        // flp.width is set first because the top image copies it just below, so the image spans
        // the full dialog width.
        flp.width = resolutionUtil.px2dp2pxWidth(871.2f);
        flp.topMargin = resolutionUtil.px2dp2pxHeight(175.68f);

        topTipImg.setVisibility(View.VISIBLE);
        // Both the root and the top image use FrameLayout.LayoutParams, so both must be direct
        // children of a FrameLayout.
        FrameLayout.LayoutParams ltlp = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
        ltlp.width = flp.width;
        ltlp.height = resolutionUtil.px2dp2pxHeight(259.2f);

        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) descView.getLayoutParams();
        llp.topMargin = resolutionUtil.px2dp2pxHeight(126.72f);
        llp.leftMargin = resolutionUtil.px2dp2pxWidth(80);
        llp.rightMargin = resolutionUtil.px2dp2pxWidth(80);
        descView.setTextSize(resolutionUtil.px2sp2px(43.2f));

        RelativeLayout.LayoutParams llp2 = (RelativeLayout.LayoutParams) btnLine.getLayoutParams();
        // Anchoring the button row below the description keeps it under the text however many
        // lines the text wraps to.
        llp2.addRule(RelativeLayout.BELOW,R.id.desc_view);
        llp2.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        llp2.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        LinearLayout.LayoutParams lllp = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        lllp.width = resolutionUtil.px2dp2pxWidth(276.48f);
        lllp.height = resolutionUtil.px2dp2pxWidth(103.68001f);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));

        // lllp is reused for the cancel button; its right margin of 57.6 scaled units is the only
        // gap set between the two buttons.
        lllp = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        lllp.width = resolutionUtil.px2dp2pxWidth(276.48f);
        lllp.height = resolutionUtil.px2dp2pxWidth(103.68001f);
        lllp.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
    }

    @OnClick({R.id.confirm_btn, R.id.cancel_btn})
    void onClickAction(View view) {
        // Any other id falls through the switch with no callback and no dismissal.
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
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_course_hint_view, null);

        final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        //去除title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置dialog的view
        dialog.setContentView(view);
        // An outside touch closes this dialog without calling either listener method, because only
        // onClickAction calls them.
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        ButterKnife.bind(this, view);

        // resolutionUtil is fetched from the application context before initView runs, and
        // initView runs before initData; both rely on the views bound just above.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        initData();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public interface OnDialogListener {
        void onConfirm();

        void onCancel();
    }
}
