/*
 * Shows a modal confirmation dialog for a recording flow whose title, button labels and layout
 * depend on one of three type codes, and reports the chosen button to a caller-supplied listener.
 * getInstance stores the type, context and listener directly on a new fragment. onCreateDialog
 * inflates the layout, binds the views and calls initView. initView first scales sizes and margins
 * through resolutionUtil and then fills in the text for the type. Each button click calls the
 * matching listener method, if one is set, and then dismisses the dialog.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

@SuppressLint("ValidFragment")
public class BBCShootAlertFrameDialog extends BaseDialogFragment {

    /**
     * Type codes compared in initView; any other value leaves the texts and visibility as the
     * layout inflated them.
     */
    public static final int TYPE_BBC_SHOOT_EXIT = 41;
    public static final int TYPE_BBC_SHOOT_COMMIT_EXIT = 42;
    public static final int TYPE_BBC_SHOOT_COMMIT_TIP = 43;

    private Context mContext;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.cancelBtn)
    TextView cancelBtn;
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;
    private ResolutionUtil resolutionUtil;
    private OnDialogListener onDialogListener;
    private int type;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;

    /**
     * Fields are assigned on the instance rather than through fragment arguments; the listener may
     * be null, in which case a click only dismisses.
     */
    public static BBCShootAlertFrameDialog getInstance(Context mContext, int type, OnDialogListener onDialogListener) {
        BBCShootAlertFrameDialog alertDialog = new BBCShootAlertFrameDialog();
        alertDialog.type = type;
        alertDialog.mContext = mContext;
        alertDialog.onDialogListener = onDialogListener;
        return alertDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_bbc_shoot_alert_view, null);

        final Dialog dialog = new Dialog(getActivity(), R.style.DialogFullScreen);
        //去除title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置dialog的view
        dialog.setContentView(view);
        // Touching outside does not close this dialog, so the user has to pick a button.
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // Binding must come before initView, which reads every bound view; resolutionUtil is
        // likewise set before initView because initView uses it throughout.
        ButterKnife.bind(this, view);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();

        return dialog;

    }


    private void initView() {
        // The root's params are cast to FrameLayout.LayoutParams, so the root must sit directly in
        // a FrameLayout; its width becomes the design value 295 scaled by resolutionUtil.
        ViewGroup.LayoutParams lp = rootLayout.getLayoutParams();
        ((FrameLayout.LayoutParams) lp).width = resolutionUtil.px2dp2pxWidthNew(295);

        // setTextSize(float) takes scaled pixels (sp), so the scaled values are applied as sp
        // sizes.
        title.setTextSize(resolutionUtil.px2sp2pxNew(16));
        subtitle.setTextSize(resolutionUtil.px2sp2pxNew(14));

        ((RelativeLayout.LayoutParams) title.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(32);

        RelativeLayout.LayoutParams llp_subtitle = ((RelativeLayout.LayoutParams) subtitle.getLayoutParams());
        llp_subtitle.topMargin = resolutionUtil.px2dp2pxHeightNew(10);

        RelativeLayout.LayoutParams llp_2 = ((RelativeLayout.LayoutParams) btnLayout.getLayoutParams());
        llp_2.topMargin = resolutionUtil.px2dp2pxHeightNew(24);
        llp_2.bottomMargin = resolutionUtil.px2dp2pxHeightNew(24);

        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        LinearLayout.LayoutParams llp1 = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        // The chained assignment gives both buttons the same scaled 40 by 122 size; only the
        // confirm button gets the 11-unit left margin, which spaces the pair.
        llp.height = llp1.height = resolutionUtil.px2dp2pxHeightNew(40);
        llp.width = llp1.width = resolutionUtil.px2dp2pxWidthNew(122);
        llp.leftMargin = resolutionUtil.px2dp2pxWidthNew(11);

        confirmBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));
        cancelBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));


        // In the two exit types the cancel button carries the label for leaving and the confirm
        // button the one for staying, so onCancel fires when the user agrees to leave and
        // onConfirm when they stay.
        if (type == TYPE_BBC_SHOOT_EXIT) {//退出录制，确认放弃
            title.setText("确定放弃当前录制内容吗");
            cancelBtn.setText("确定");
            confirmBtn.setText("继续录制");
            subtitle.setVisibility(View.GONE);
        } else if (type == TYPE_BBC_SHOOT_COMMIT_EXIT) {
            title.setText("退出后若继续发布作品需重新\n录制，确定退出吗？");
            cancelBtn.setText("确定");
            confirmBtn.setText("再想想");
            subtitle.setVisibility(View.GONE);
        } else if (type == TYPE_BBC_SHOOT_COMMIT_TIP) {

            subtitle.setVisibility(View.VISIBLE);
            subtitle.setGravity(Gravity.LEFT);
            // The button row is re-anchored below the subtitle, replacing the BELOW anchor from
            // the layout, because only this branch makes the subtitle visible.
            llp_2.removeRule(RelativeLayout.BELOW);
            llp_2.addRule(RelativeLayout.BELOW,R.id.subtitle);
            // A fixed scaled height of 214 together with ScrollingMovementMethod lets the long
            // consent text scroll inside the subtitle instead of growing the dialog.
            llp_subtitle.height = resolutionUtil.px2dp2pxHeightNew(214);
            subtitle.setMovementMethod(new ScrollingMovementMethod());
            title.setText("用户形象授权");
            subtitle.setText("感谢您参加童声万物儿童配音风采秀活动，我们希望您享受活动中的愉快时光！\n点击下方“同意”按钮，即表示您允许我们进行拍摄、录音和录像，并将这些照片或视频及生成的配音作品（音视频）（以下简称为“内容”）等用于本授权书所述目的。\n1.我们将收集什么\n根据您在本授权书所给予的许可，拍摄参加活动的您子女的照片和/或视频、生成配音作品（音视频）等；且在本授权书内收集参加活动的您子女的地区、姓名和年龄。我们会将本授权书、内容以及您填写的参赛资料等存储于我们的数据库中，在活动开展过程中以及活动结束后用于以下第2条所述目的（简称为“同意的目的”）。\n2.同意的目的\n\uf06c在主活动页面展示；\n\uf06c在推广材料（印刷材料和在线材料，包括海报和传单）中使用（包含但不限于内容及相关数据）；\n\uf06c在我们的相关社交媒体矩阵账号（包含但不限于微信公众号、抖音、小红书、视频号等）中以活动攻略、风采展示等方式共享、展示；");
            cancelBtn.setText("不同意");
            confirmBtn.setText("同意并发布作品");

        }
    }


    @OnClick(R.id.cancelBtn)
    public void onCancelBtnClicked() {
        if (onDialogListener != null) {
            onDialogListener.onCancel();
        }
        // The dialog is dismissed whether or not a listener is set, and only after the callback
        // has returned.
        dismiss();
    }

    @OnClick(R.id.confirmBtn)
    public void onConfirmBtnClicked() {
        if (onDialogListener != null) {
            onDialogListener.onConfirm();
        }
        dismiss();
    }


    /**
     * onCancel is tied to cancelBtn and onConfirm to confirmBtn, whatever labels initView put on
     * them.
     */
    public interface OnDialogListener {
        void onCancel();

        void onConfirm();
    }

}
