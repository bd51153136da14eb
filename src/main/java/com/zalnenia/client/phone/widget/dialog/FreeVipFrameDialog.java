/*
 * Shows a promotional dialog with a header image, a title and a message from getInstance, and
 * cancel and confirm buttons. onCreateDialog builds the Dialog itself, binds the views with
 * ButterKnife, sizes them through ResolutionUtil in initView and blocks the back key. With
 * isOnlyOk set, cancel is hidden, confirm reads 好的 and closes without calling onConfirm. Showing
 * the dialog and clicking confirm are both reported as Umeng events.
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 免费会员处理的弹出层
 */
public class FreeVipFrameDialog extends BaseDialogFragment {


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

    /**
     * Set in onCreateDialog just before initView, which needs it to be non-null.
     */
    private ResolutionUtil resolutionUtil;

    private Context mContext;
    private OnDialogListener onDialogListener;
    private String title;
    private String message;
    private boolean isOnlyOk = false;

    /**
     * All arguments go into plain fields, not fragment arguments, so a fragment recreated by the
     * system has a null title, message and listener, and isOnlyOk is false.
     */
    public static FreeVipFrameDialog getInstance(Context mContext, String title, String message, boolean isOnlyOk, OnDialogListener onDialogListener) {
        FreeVipFrameDialog dialog = new FreeVipFrameDialog();
        dialog.mContext = mContext;
        dialog.title = title;
        dialog.message = message;
        dialog.isOnlyOk = isOnlyOk;
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    private void initView() {
        titleView.setText(title);
        descView.setText(message);

        //resetLayout
        FrameLayout.LayoutParams rootLP = (FrameLayout.LayoutParams)layoutRootView.getLayoutParams();
        // The cast above requires layoutRootView's parent to be a FrameLayout; the title,
        // description and button container below use RelativeLayout params instead.
        rootLP.width = resolutionUtil.px2dp2pxWidth(871.2f);
        rootLP.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);
        layoutRootView.setPadding(0, 0, 0, resolutionUtil.px2dp2pxHeight(92.16f));

        FrameLayout.LayoutParams topTipLP = (FrameLayout.LayoutParams)topTipImg.getLayoutParams();
        // The header image reuses the root's already scaled width, so the two always match; only
        // the image height is scaled separately.
        topTipLP.width = rootLP.width;
        topTipLP.height = resolutionUtil.px2dp2pxHeight(259.2f);

        RelativeLayout.LayoutParams titleLP = (RelativeLayout.LayoutParams)titleView.getLayoutParams();
        titleLP.topMargin = resolutionUtil.px2dp2pxHeight(172.8f);
        titleView.setPadding(resolutionUtil.px2dp2pxWidth(86.4f), 0, resolutionUtil.px2dp2pxWidth(86.4f), 0);

        RelativeLayout.LayoutParams descLP = (RelativeLayout.LayoutParams)descView.getLayoutParams();
        descLP.topMargin = resolutionUtil.px2dp2pxHeight(28f);
        descView.setPadding(resolutionUtil.px2dp2pxWidth(86.4f), 0, resolutionUtil.px2dp2pxWidth(86.4f), 0);

        RelativeLayout.LayoutParams btnParentLP = (RelativeLayout.LayoutParams)btnParentView.getLayoutParams();
        btnParentLP.topMargin = resolutionUtil.px2dp2pxHeight(80f);

        RelativeLayout.LayoutParams confirmLP = (RelativeLayout.LayoutParams)confirmBtn.getLayoutParams();
        confirmLP.width = resolutionUtil.px2dp2pxWidth(288f);
        // Button heights go through px2dp2pxWidth like their widths, so both button dimensions
        // scale by the same rule.
        confirmLP.height = resolutionUtil.px2dp2pxWidth(103.68f);

        RelativeLayout.LayoutParams cancelLP = (RelativeLayout.LayoutParams)cancelBtn.getLayoutParams();
        cancelLP.width = resolutionUtil.px2dp2pxWidth(288f);
        cancelLP.height = resolutionUtil.px2dp2pxWidth(103.68f);
        // The gap between the buttons is cancel's right margin, and it goes away with cancel when
        // isOnlyOk hides that button.
        cancelLP.rightMargin = resolutionUtil.px2dp2pxWidth(38.88f);

        titleView.setTextSize(resolutionUtil.px2sp2px(51.84f));
        descView.setTextSize(resolutionUtil.px2sp2px(34.56f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        // Hiding cancel leaves confirm as the only button, with its label replaced.
        if (isOnlyOk) {
            cancelBtn.setVisibility(View.GONE);
            confirmBtn.setText("好的");
        }
        // Logged each time initView runs, which is once per onCreateDialog.
        UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(), "U2_gift_show");
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        // The listener hears onCancel before the dialog is dismissed.
        if (onDialogListener != null) {
            onDialogListener.onCancel();
        }
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // The click is logged in both modes, but onConfirm reaches the listener only when isOnlyOk
        // is false; the dialog is dismissed either way.
        UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(), "U2_gift_click");
        if (onDialogListener != null) {
            if (!isOnlyOk)
                onDialogListener.onConfirm();
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_free_vip_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        //配置刘海屏
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Views are bound before initView reads them, and resolutionUtil is set on the next line
        // because initView uses it as well.
        ButterKnife.bind(this, dialogView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        // Consuming the back key, together with setCanceledOnTouchOutside(false), means neither
        // back nor an outside touch closes the dialog; every other key is passed on.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        return dialog;
    }

    public interface OnDialogListener {
        void onCancel();    // 点击取消

        void onConfirm();    // 点击确定
    }
}
