/*
 * Shows a prompt saying the chosen mode is for members only. It offers a button to open a
 * membership and one to log in as an existing member. getInstance stores the context and listener
 * on a new instance. onCreateDialog inflates and binds the layout, gets resolutionUtil, and then
 * sizes the views and sets the texts. Each button notifies the listener and then dismisses. A
 * touch outside also closes the dialog, but without any callback.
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

/**
 * 会员专属模式的开通/登录提示
 */
public class ContentModelLoginDialog extends BaseDialogFragment {

    @BindView(R.id.desc_view) TextView descView;
    @BindView(R.id.confirm_btn) TextView confirmBtn;
    @BindView(R.id.cancel_btn) TextView cancelBtn;
    @BindView(R.id.btn_line) RelativeLayout btnLine;
    @BindView(R.id.layout_root_view) RelativeLayout layoutRootView;

    private Context mContext;
    private ResolutionUtil resolutionUtil;
    private OnDialogListener onDialogListener;

    /**
     * A public no-arg constructor lets the framework create the fragment; getInstance fills the
     * fields afterwards.
     */
    public ContentModelLoginDialog(){ }

    public static ContentModelLoginDialog getInstance(Context mContext, OnDialogListener onDialogListener){
        ContentModelLoginDialog instance = new ContentModelLoginDialog();
        instance.mContext = mContext;
        instance.onDialogListener = onDialogListener;
        return instance;
    }

    /**
     * onConfirm maps to confirm_btn and onCancel to cancel_btn; a dismissal by outside touch calls
     * neither.
     */
    public interface OnDialogListener{
        void onConfirm();
        void onCancel();
    }

    /**
     * The texts are set in code, so they replace whatever the layout defines for these views.
     */
    private void initData(){
        descView.setText("该模式仅限会员使用，你还不是会员，快去开通吧");
        confirmBtn.setText("立即开通");
        cancelBtn.setText("是会员，去登录");

    }

    private void initView(){
        // The root's params are cast to FrameLayout params, unlike the children below. The cast
        // throws if the root's parent uses another layout type.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)layoutRootView.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidth(864f);

        RelativeLayout.LayoutParams layoutParams;
        layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(144f);
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(144f);
        // The float goes to TextView.setTextSize, which reads it in sp; all three texts use the
        // same converted size.
        float textSize = resolutionUtil.px2sp2px(43.2f);
        descView.setTextSize(textSize);

        layoutParams = (RelativeLayout.LayoutParams) btnLine.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(54.72f);
        layoutParams.width = resolutionUtil.px2dp2pxWidth(452.16f);

        layoutParams = (RelativeLayout.LayoutParams) confirmBtn.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(432f);
        layoutParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
        textSize = resolutionUtil.px2sp2px(43.2f);
        confirmBtn.setTextSize(textSize);

        layoutParams = (RelativeLayout.LayoutParams) cancelBtn.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(72f);
        textSize = resolutionUtil.px2sp2px(43.2f);
        cancelBtn.setTextSize(textSize);
    }

    @OnClick({R.id.confirm_btn, R.id.cancel_btn})
    void onClickAction(View view){
        // Unlike the avatar dialog, the listener is called before dismiss. With no listener, both
        // buttons still close the dialog.
        switch (view.getId()){
            case R.id.confirm_btn:
                if (onDialogListener != null)
                    onDialogListener.onConfirm();
                dismiss();
                break;
            case R.id.cancel_btn:
                if (onDialogListener != null)
                    onDialogListener.onCancel();
                dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_model_login_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Outside touches close the dialog without running onClickAction, so no listener method is
        // called.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowUtil.adjustWindow(window);
        // Binding and resolutionUtil must both be ready before initView, which dereferences the
        // bound views and converts every size.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        initData();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
