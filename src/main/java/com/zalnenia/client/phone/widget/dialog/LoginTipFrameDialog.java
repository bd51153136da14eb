/*
 * Shows a framed login notice in one of two modes, login limited or logged out, and reports the
 * user's choice through OnDialogListener. getInstance sets the fields and stores type and message
 * as arguments. onCreateDialog reloads those arguments, inflates and binds the layout, scales it
 * with ResolutionUtil, and then sets texts and button visibility from type. Each button handler
 * maps its button to onConfirm or onCancel according to type and then dismisses, while the close
 * button and the back key report onCancel.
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
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class LoginTipFrameDialog extends BaseDialogFragment {
    private Context mContext;
    private int type;
    /**
     * Values for type. Any other value leaves the layout's default texts in place and makes both
     * button handlers only dismiss.
     */
    public static final int TYPE_LOGIN_LIMIT = 1;
    public static final int TYPE_LOGIN_QUIT = 2;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.btn_parent_view)
    RelativeLayout btnParentView;
    private ResolutionUtil resolutionUtil;
    /**
     * Set only by getInstance and not saved in the arguments. After the fragment is recreated it
     * is null, and the null checks then skip every callback.
     */
    private OnDialogListener onDialogListener;
    private String message;

    public interface OnDialogListener {
        /**
         * 限制登录 设备管理按钮点击    退出提示 去登录按钮点击
         * @param type 对话框类型
         */
        public void onConfirm(int type);

        /**
         * 限制登录 我知道了按钮点击,以及关闭按钮或返回键触发的事件
         */
        public void onCancel();
    }

    /**
     * Fields are set directly after construction; type and message are also kept in the
     * arguments. message becomes the title text, and
     * onDialogListener receives the button results.
     */
    public static LoginTipFrameDialog getInstance(Context context, int type, String message,OnDialogListener onDialogListener){
        LoginTipFrameDialog frameDialog = new LoginTipFrameDialog();
        frameDialog.mContext=context;
        frameDialog.type=type;
        frameDialog.message=message;
        frameDialog.resolutionUtil=ResolutionUtil.getInstance(frameDialog.mContext);
        frameDialog.onDialogListener=onDialogListener;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("message", message);
        frameDialog.setArguments(args);
        return frameDialog;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments survive recreation, so type and message are reloaded here even when the fields
        // were lost.
        if(getArguments()!=null){
            type=getArguments().getInt("type");
            message=getArguments().getString("message");
        }
        // resolutionUtil is null when the fragment was built without getInstance, for example when
        // the system recreates it. The activity then supplies the context.
        if(resolutionUtil==null){
            mContext=getActivity();
            resolutionUtil=ResolutionUtil.getInstance(mContext);
        }
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_login_tip_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        WindowUtils.setupDecorView(dialog.getWindow().getDecorView());

        ButterKnife.bind(this,view);
        // The back key calls toCancel, which reports onCancel and dismisses. The listener returns
        // true for every key, so no key reaches the dialog's default handling, including its own
        // cancel on back.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if(keyCode==KeyEvent.KEYCODE_BACK){
                    toCancel();
                }
                return true;
            }
        });

        // initView needs the views bound above, and initData then sets texts and visibility for
        // the given type.
        initView();
        initData();
        return dialog;
    }

    private void initData() {
        titleView.setText(message);
        // In limited mode the confirm button carries the acknowledge label and the cancel button
        // carries the device-management label. This is why the click handlers swap onConfirm and
        // onCancel for this type.
        if(type==TYPE_LOGIN_LIMIT){
            confirmBtn.setText("我知道了");
            cancelBtn.setText("我的设备管理");
            cancelBtn.setVisibility(View.VISIBLE);
        }else if(type==TYPE_LOGIN_QUIT){
            // Logged-out mode shows only the confirm button, labelled to go to login.
            confirmBtn.setText("去登录");
            cancelBtn.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Sizes are design pixel values converted by resolutionUtil. Both buttons take their
        // height from the width conversion of 86.4, not the height conversion.
        FrameLayout.LayoutParams layoutRootViewParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        layoutRootViewParams.width=resolutionUtil.px2dp2pxWidth(871.2f);
        layoutRootView.setPadding(0, 0, 0, resolutionUtil.px2dp2pxHeight(92.16f));

        RelativeLayout.LayoutParams titleViewParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        titleViewParams.topMargin=resolutionUtil.px2dp2pxHeight(108);
        titleView.setPadding(resolutionUtil.px2dp2pxWidth(86.4f), 0, resolutionUtil.px2dp2pxWidth(86.4f), 0);

        RelativeLayout.LayoutParams btnParentViewParams = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
        btnParentViewParams.topMargin = resolutionUtil.px2dp2pxHeight(92.16f);

        RelativeLayout.LayoutParams confirmBtnParams = (RelativeLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmBtnParams.width=resolutionUtil.px2dp2pxWidth(288);
        confirmBtnParams.height=resolutionUtil.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams cancelBtnParams = (RelativeLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelBtnParams.width=resolutionUtil.px2dp2pxWidth(374.4f);
        cancelBtnParams.height=resolutionUtil.px2dp2pxWidth(86.4f);
        cancelBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(38.88f);

        RelativeLayout.LayoutParams dialogDismissBtnParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        // A square close button of the converted 95 with 34.5 of padding on each side, matching
        // LoginSuccessFrameDialog.
        dialogDismissBtnParams.width=dialogDismissBtnParams.height=resolutionUtil.px2dp2pxWidth(95);
        int padding=resolutionUtil.px2dp2pxWidth(34.5f);
        dialogDismissBtn.setPadding(padding,padding,padding,padding);

        titleView.setTextSize(resolutionUtil.px2sp2px(43.2f));

        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
    }

    /**
     * In limited mode this is the device-management button, so it reports onConfirm(type). In
     * logged-out mode initData hides it. The dialog dismisses whatever the type.
     */
    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        if(type==TYPE_LOGIN_QUIT){
            if(onDialogListener!=null){
                onDialogListener.onCancel();
            }
        }else if(type==TYPE_LOGIN_LIMIT){
            if(onDialogListener!=null){
                onDialogListener.onConfirm(type);
            }
        }
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        if(type==TYPE_LOGIN_QUIT){
            if(onDialogListener!=null){
                onDialogListener.onConfirm(type);
            }
        }else if(type==TYPE_LOGIN_LIMIT){
            if(onDialogListener!=null){
                onDialogListener.onCancel();
            }
        }
        dismiss();
    }

    @OnClick(R.id.dialog_dismiss_btn)
    public void onViewClicked() {
        toCancel();
    }

    /**
     * Shared by the close button and the back key. The listener is notified before the dialog is
     * dismissed.
     */
    private void toCancel() {
        if(onDialogListener!=null){
            onDialogListener.onCancel();
        }
        dismiss();
    }
}
