/*
 * Shows a two-button dialog whose message and button labels are picked by an integer type code,
 * and reports which button was pressed to an optional listener. getInstance stores the context,
 * type and listener on a new instance. onCreateDialog inflates the layout, binds the views with
 * ButterKnife and gets ResolutionUtil, then runs initView for scaled sizes and initData for the
 * text. Both buttons go through onClickAction, which calls the listener and then dismisses the
 * dialog.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class TwoButtonFrameDialog extends BaseDialogFragment {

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

    /**
     * Selects the text set in initData and the confirm background in initView; a value other than
     * 1 to 7 sets no text, so the layout's own text stays.
     */
    private int type;
    private OnDialogListener onDialogListener;

    /**
     * Assigned in onCreateDialog just before initView, which reads it, so initView must not run
     * before that assignment.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * Type codes accepted by getInstance; codes 3 and 4 also switch the confirm button to the
     * corners_bg_for_dialog_confirm_btn background in initView.
     */
    public static final int TYPE_NOT_VIP=1;
    public static final int TYPE_VIP_EXPIRED=2;
    public static final int TYPE_VIP_EXPIRED_CN_COURSE=3;
    public static final int TYPE_VIP_EXPIRED_EN_THESAURUS=4;
    public static final int TYPE_CHANGE_SUBTITLE=5;
    public static final int TYPE_NOT_VIP_EN_COURSE=6;
    public static final int TYPE_VIP_EXPIRED_EN_COURSE=7;

    /**
     * The values are kept in plain fields, not in a fragment arguments Bundle, and are read later
     * when onCreateDialog runs.
     */
    public static TwoButtonFrameDialog getInstance(Context context, int type, OnDialogListener onDialogListener) {
        TwoButtonFrameDialog dialog = new TwoButtonFrameDialog();
        dialog.mContext = context;
        dialog.type=type;
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    /**
     * Each branch sets all three texts for one type code; the "\n" in each message splits it over
     * two lines. Types 6 and 7 use their own cancel labels, while the other types use "取消".
     */
    private void initData() {
        if (type==TYPE_NOT_VIP){
            descView.setText("抱歉，您还不是会员\n立即开通定制吧！");
            confirmBtn.setText("开通会员");
            cancelBtn.setText("取消");
        }else if (type==TYPE_VIP_EXPIRED){
            descView.setText("抱歉，您的会员已到期\n立即续费后定制吧！");
            confirmBtn.setText("立即续费");
            cancelBtn.setText("取消");
        }else if (type==TYPE_VIP_EXPIRED_CN_COURSE){
            descView.setText("当前会员已过期\n续费后再来吧！");
            confirmBtn.setText("立即续费");
            cancelBtn.setText("取消");
        }else if (type==TYPE_VIP_EXPIRED_EN_THESAURUS){
            descView.setText("当前会员已过期\n续费后可解锁词汇库哦!");
            confirmBtn.setText("立即续费");
            cancelBtn.setText("取消");
        }else if (type==TYPE_CHANGE_SUBTITLE){
            descView.setText("如需切换字幕，需要在线播放支持该功\n能的视频文件，是否播放？");
            confirmBtn.setText("立即播放");
            cancelBtn.setText("取消");
        }else if (type==TYPE_NOT_VIP_EN_COURSE){
            descView.setText("当前仅限会员使用\n您还不是会员,请开通后再来吧！");
            confirmBtn.setText("立即开通");
            cancelBtn.setText("暂不开通");
        }else if (type==TYPE_VIP_EXPIRED_EN_COURSE){
            descView.setText("当前仅限会员使用\n您的会员已过期,请续费后再来吧！");
            confirmBtn.setText("立即续费");
            cancelBtn.setText("暂不续费");
        }
    }

    /**
     * Sizes are given in reference-design pixels and scaled by ResolutionUtil. Each cast assumes a
     * specific parent layout (FrameLayout for the root, RelativeLayout for the message and button
     * row, LinearLayout for the buttons), and a different parent in the layout file would throw
     * ClassCastException.
     */
    private void initView() {
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        rootParams.width = resolutionUtil.px2dp2pxWidth(871.2f);
        layoutRootView.setPadding(0,0,0,resolutionUtil.px2dp2pxHeight(103.68f));

        RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
        descParams.topMargin = resolutionUtil.px2dp2pxHeight(103.68f);

        RelativeLayout.LayoutParams btnLineParams = (RelativeLayout.LayoutParams) btnLine.getLayoutParams();
        btnLineParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);

        LinearLayout.LayoutParams confirmBtnParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnParams.width = resolutionUtil.px2dp2pxWidth(345.6f);
        // The height uses the width conversion, so the 345.6 by 103.68 button keeps the same
        // aspect ratio on every screen.
        confirmBtnParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        LinearLayout.LayoutParams cancelBtnParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelBtnParams.width = resolutionUtil.px2dp2pxWidth(345.6f);
        cancelBtnParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
        // This right margin on the cancel button is the only horizontal spacing set between the
        // two buttons.
        cancelBtnParams.rightMargin=resolutionUtil.px2dp2pxWidth(57.6f);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        descView.setTextSize(resolutionUtil.px2sp2px(43.2f));
        
        // True only for types 3 and 4; every other type keeps the confirm background from the
        // layout.
        if (type==TYPE_VIP_EXPIRED_CN_COURSE|type==TYPE_VIP_EXPIRED_EN_THESAURUS){
            confirmBtn.setBackgroundResource(R.drawable.corners_bg_for_dialog_confirm_btn);
        }
    }

    /**
     * The listener is called before dismiss, so its callback runs while the dialog is still
     * showing; with no listener, a tap only dismisses.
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
                    onDialogListener.onConfirm();
                }
                dismiss();
                break;
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_two_button_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Closing by an outside tap calls neither onConfirm nor onCancel, because those are fired
        // only by the buttons in onClickAction.
        dialog.setCanceledOnTouchOutside(true);

        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // Must come before initView and initData, because both read the bound view fields.
        ButterKnife.bind(this, layout);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());

        initView();
        initData();

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Callbacks for the two buttons; each button tap fires exactly one of them, before the dialog
     * closes.
     */
    public interface OnDialogListener {
        void onConfirm();

        void onCancel();
    }
}
