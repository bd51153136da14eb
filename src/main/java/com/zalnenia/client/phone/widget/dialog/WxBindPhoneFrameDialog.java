/*
 * Shows a full-height dialog that asks the user to bind a phone number after a third-party login.
 * It offers an on-screen numeric keypad, an SMS code request and a 60-second resend countdown.
 * Touching an edit box gives it focus, and the keypad adapter then calls input, delete and commit,
 * which act on whichever box holds focus. Sending a code validates the number, asks LoginPresenter
 * for a code and registers an SMS receiver that can fill the code box; getCodeCallBack starts the
 * countdown. Confirming the code binds through LoginPresenter for TYPE_WX or through AccountBinder
 * for TYPE_HUAWEI, and both routes end in bindSuccess. isBindPhone decides whether dismissal
 * reports onLoginFailed.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.zalnenia.client.phone.activity.login.presenter.LoginPresenter;
import app.login.LoginView;
import com.zalnenia.client.phone.adapter.PhoneNumberGridAdapter;
import com.zalnenia.client.phone.common.AppContextHolder;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.receiver.SMSBroadcastReceiver;
import com.zalnenia.client.phone.utils.AccountBinder;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.GridSpacingItemDecoration;
import com.zalnenia.client.phone.widget.MyEditText;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

/**
 * 微信登录绑定手机号框
 */
@SuppressLint("ValidFragment")
public class WxBindPhoneFrameDialog extends BaseDialogFragment implements LoginView, PhoneNumberGridAdapter.KeyboardInputListener, SMSBroadcastReceiver.OnReceiveSMSListener {

    /**
     * commit picks the binding route from these values; with any other type, confirming the code
     * box does nothing.
     */
    public static final int TYPE_WX = 1;
    public static final int TYPE_HUAWEI = 2;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.phone_login_top_view)
    ImageView phoneLoginTopView;
    @BindView(R.id.phone_login_view_root_view)
    RelativeLayout phoneLoginViewRootView;
    @BindView(R.id.send_code_layout)
    LinearLayout sendCodeLayout;
    @BindView(R.id.phone_login_top_title_id)
    TextView phoneLoginTopTitleId;
    @BindView(R.id.phone_login_top_tip_title_id)
    TextView phoneLoginTopTipTitleId;
    @BindView(R.id.send_btn)
    TextView sendBtn;
    @BindView(R.id.phone_edit)
    MyEditText phoneEdit;
    @BindView(R.id.code_edit)
    MyEditText codeEdit;
    @BindView(R.id.send_code_layout_middle_line)
    ImageView sendCodeLayoutMiddleLine;
    @BindView(R.id.phone_num_recycler_view)
    RecyclerView phoneNumRecyclerView;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;

    /**
     * Host context used for toasts, prefs, resources and receiver registration; getCode casts it
     * to Activity, so it must be one.
     */
    private Context mContext;

    private TimeCount timeCount;//发送验证码倒计时
    private LoginPresenter loginPresenter;//发送验证码

    private ResolutionUtil resolutionUtil;
    private SMSBroadcastReceiver mSMSBroadcastReceiver;
    private PhoneNumberGridAdapter adapter;
    private OnDialogListener onDialogListener;

    private int type;

    /**
     * Reset to false in initPhoneView each time the dialog is built and set true only in
     * bindSuccess with non-null user info; onDismiss reads it to choose between silence and
     * onLoginFailed.
     */
    private boolean isBindPhone;

    /**
     * Fills mContext and resolutionUtil only when they are null, so values set by getInstance are
     * kept; type is read from the arguments, with the current field as the default.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mContext == null) {
            mContext = getActivity();
        }
        if (resolutionUtil == null) {
            resolutionUtil = ResolutionUtil.getInstance(mContext);
        }
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
    }

    /**
     * type is also kept in the fragment arguments. After recreation, onCreate restores mContext
     * and resolutionUtil from the host activity. Every other method assumes they are present.
     */
    public static WxBindPhoneFrameDialog getInstance(Context context, int type, OnDialogListener listener) {
        WxBindPhoneFrameDialog dialog = new WxBindPhoneFrameDialog();
        dialog.mContext = context;
        dialog.type = type;
        dialog.resolutionUtil = ResolutionUtil.getInstance(context);
        dialog.onDialogListener = listener;
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_phone_login_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        WindowUtils.applyImmersive(dialog.getWindow().getDecorView());
        // Binding must come before initPhoneView, which reads every bound view field.
        ButterKnife.bind(this, view);

        Window dialogWindow = dialog.getWindow();

        // Width is 1000 design units scaled by resolutionUtil; height is the full height that
        // resolutionUtil reports.
        dialogWindow.setLayout(resolutionUtil.px2dp2pxWidth(1000), resolutionUtil.getHeight());
        initPhoneView();
        return dialog;
    }


    /**
     * Sizes each view from design units converted by resolutionUtil. For example, the panel starts
     * 1000 wide by 606.2 high with a 178.56 top margin, and initSelfInput later grows it to 925
     * high when the keypad appears. It also wires the keypad adapter and the touch handlers,
     * resets isBindPhone and creates the presenter.
     */
    private void initPhoneView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) phoneLoginViewRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(1000);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(606.2f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(178.56f);

        RelativeLayout.LayoutParams rlLayoutParams = (RelativeLayout.LayoutParams) phoneLoginTopTitleId.getLayoutParams();
        rlLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69);

        phoneLoginTopTitleId.setText(getString(R.string.wx_bind_phone_top_title));
        phoneLoginTopTipTitleId.setText(getString(R.string.wx_bind_phone_top_tip_title));

        RelativeLayout.LayoutParams phoneEditLayoutParams = (RelativeLayout.LayoutParams) phoneEdit.getLayoutParams();
        phoneEditLayoutParams.width = resolutionUtil.px2dp2pxWidth(702);
        phoneEditLayoutParams.height = resolutionUtil.px2dp2pxHeight(115);
        phoneEdit.setPadding(resolutionUtil.px2dp2pxWidth(57), resolutionUtil.px2dp2pxHeight(10), 0, resolutionUtil.px2dp2pxHeight(10));
        phoneEdit.setTextSize(resolutionUtil.px2sp2px(40));

        LinearLayout.LayoutParams sendCodeLayoutParams = (LinearLayout.LayoutParams) sendCodeLayout.getLayoutParams();
        sendCodeLayoutParams.width = resolutionUtil.px2dp2pxWidth(250);
        sendCodeLayoutParams.height = resolutionUtil.px2dp2pxHeight(115);

        LinearLayout.LayoutParams sendCodeLayoutMiddleLineParams = (LinearLayout.LayoutParams) sendCodeLayoutMiddleLine.getLayoutParams();
        sendCodeLayoutMiddleLineParams.width = resolutionUtil.px2dp2pxWidth(2);
        sendCodeLayoutMiddleLineParams.height = resolutionUtil.px2dp2pxHeight(80);

        LinearLayout.LayoutParams codeEditLayoutParams = (LinearLayout.LayoutParams) codeEdit.getLayoutParams();
        codeEditLayoutParams.width = resolutionUtil.px2dp2pxWidth(450);
        codeEditLayoutParams.height = resolutionUtil.px2dp2pxHeight(115);
        codeEdit.setPadding(resolutionUtil.px2dp2pxWidth(57), resolutionUtil.px2dp2pxHeight(10), 0, resolutionUtil.px2dp2pxHeight(10));
        codeEdit.setTextSize(resolutionUtil.px2sp2px(40));

        sendBtn.setTextSize(resolutionUtil.px2sp2px(34.6f));
        phoneLoginTopTitleId.setTextSize(resolutionUtil.px2sp2px(51.8f));
        phoneLoginTopTipTitleId.setTextSize(resolutionUtil.px2sp2px(34.5f));

        FrameLayout.LayoutParams phoneLoginTopViewParams = (FrameLayout.LayoutParams) phoneLoginTopView.getLayoutParams();
        phoneLoginTopViewParams.width = resolutionUtil.px2dp2pxWidth(230.4f);
        phoneLoginTopViewParams.height = resolutionUtil.px2dp2pxHeight(230.4f);

        RelativeLayout.LayoutParams dialogDismissBtnParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        dialogDismissBtnParams.width = dialogDismissBtnParams.height = resolutionUtil.px2dp2pxWidth(95);
        int pandding = resolutionUtil.px2dp2pxWidth(34.5f);
        dialogDismissBtn.setPadding(pandding, pandding, pandding, pandding);

        //RecyclerView初始化
        adapter = new PhoneNumberGridAdapter(mContext);
        phoneNumRecyclerView.setAdapter(adapter);
        adapter.setKeyboardInputListener(this);
        // Six keypad columns; the decoration uses the same column count and a spacing of 30, and
        // the padding of 30 keeps the outer gap equal to the inner one.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6);
        phoneNumRecyclerView.setLayoutManager(layoutManager);
        phoneNumRecyclerView.setHasFixedSize(true);
        phoneNumRecyclerView.addItemDecoration(new GridSpacingItemDecoration(6, resolutionUtil.px2dp2pxWidth(30), true));
        phoneNumRecyclerView.setPadding(resolutionUtil.px2dp2pxWidth(30), resolutionUtil.px2dp2pxHeight(30),
                resolutionUtil.px2dp2pxWidth(30), resolutionUtil.px2dp2pxHeight(30));

        // Returning true consumes the touch, so the edit box's own touch handling does not run.
        // The keypad is shown instead, and the adapter is seeded with the current text so further
        // keys continue from it.
        phoneEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                initSelfInput();
                phoneEdit.requestFocus();
                adapter.setPhoneNumber(phoneEdit.getText().toString());
                return true;

            }
        });

        // Unlike the phone box, this does not call initSelfInput, so the keypad stays hidden until
        // the phone box has been touched at least once.
        codeEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                adapter.setPhoneNumber(codeEdit.getText().toString());
                codeEdit.requestFocus();
                return true;
            }
        });

        isBindPhone = false;
        loginPresenter = new LoginPresenter(this);

    }

    /**
     * 显示数字键盘时改变布局
     */
    private void initSelfInput() {
        phoneNumRecyclerView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) phoneLoginViewRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(1000);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(925);

        FrameLayout.LayoutParams topParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        topParams.topMargin = resolutionUtil.px2dp2pxHeight(-50);
    }

    @OnClick(R.id.send_btn)
    void getCode() {
        UmengEventUtil.onEvent(mContext, "U10_WeChat_code");
        if (phoneEdit.getText().toString().trim().length() != 11) {
            ToastUtil.showLongToast(mContext, getString(R.string.phone_login_correct_num_toast_title));
        } else if (!NetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showShortToast(mContext, getString(R.string.net_error_toast_tip_text));
        } else {
            ScreenUtils.hideKeyboard((Activity) mContext);
            loginPresenter.sendVerifyCode(phoneEdit.getText().toString().trim(), 1);
            registerSmsReceiver();
        }
    }

    @Override
    public void input(String text) {
        if (phoneEdit.hasFocus()) {
            phoneEdit.setText(text);
        } else if (codeEdit.hasFocus()) {
            codeEdit.setText(text);
        }
    }

    @Override
    public void delete(boolean flag) {
        if (phoneEdit.hasFocus()) {
            if (!flag) {
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    return;
                }

                String phoneText = phoneEdit.getText().toString();
                phoneText = phoneText.substring(0, phoneText.length() - 1);
                phoneEdit.setText(phoneText);
                phoneEdit.setSelection(phoneText.length());
            } else {
                phoneEdit.setText("");
            }

        } else if (codeEdit.hasFocus()) {
            if (!flag) {
                if (TextUtils.isEmpty(codeEdit.getText().toString())) {
                    return;
                }

                String codeText = codeEdit.getText().toString();
                codeText = codeText.substring(0, codeText.length() - 1);
                codeEdit.setText(codeText);
                codeEdit.setSelection(codeText.length());
            } else {
                codeEdit.setText("");
            }

        }
    }

    @Override
    public void commit() {
        if (phoneEdit.hasFocus()) {
            if (phoneEdit.getText().toString().trim().length() != 11) {
                ToastUtil.showLongToast(mContext, getString(R.string.phone_login_correct_num_toast_title));
            } else {
                codeEdit.requestFocus();
            }
        } else if (codeEdit.hasFocus()) {
            if (codeEdit.getText().toString().trim().length() == 0) {
                ToastUtil.showLongToast(mContext, getString(R.string.phone_login_correct_code_toast_title));
            } else if (!NetworkUtil.isNetworkAvailable(mContext)) {
                ToastUtil.showShortToast(mContext, getString(R.string.net_error_toast_tip_text));
            } else {
                if (type == TYPE_WX) {
                    loginPresenter.bindPhone(TokenPrefs.getInstance(mContext).getUserId(), phoneEdit.getText().toString(), codeEdit.getText().toString(), null);
                } else if (type == TYPE_HUAWEI) {
                    // Only hadBind leads to bindSuccess; the other three callbacks do nothing, so
                    // the dialog stays open in those cases.
                    AccountBinder.getInstance(AppContextHolder.getContext()).bindPhone(phoneEdit.getText().toString(), codeEdit.getText().toString(), TokenPrefs.getInstance(mContext).getUserId(), new AccountBinder.BindCallback() {
                        @Override
                        public void hadBind(LoginUserInfo loginUserInfo) {
                            bindSuccess(loginUserInfo);
                        }

                        @Override
                        public void needBind(LoginUserInfo loginUserInfo) {

                        }

                        @Override
                        public void payCancel() {

                        }

                        @Override
                        public void paySuccess() {

                        }
                    });
                }

            }
        }
    }

    @OnClick(R.id.dialog_dismiss_btn)
    public void onViewClicked() {
        dismiss();
    }


    @Override
    public void getCodeCallBack(MsgInfo msgInfo) {
        if (msgInfo != null) {
            LogUtil.LogI("getCodeCallBack", msgInfo.getMsg());
            codeEdit.requestFocus();
            adapter.setPhoneNumber("");
            timeCount = new TimeCount(60 * 1000, 1000);
            timeCount.start();
            sendBtn.setClickable(false);
        }
    }

    @Override
    public void verifyOldMobileCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void phoneModifyCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void onLoginSuccess(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void bindMobileCallBack(LoginUserInfo loginUserInfo) {
        UmengEventUtil.onEvent(mContext, "U10_WeChat_phone");
        bindSuccess(loginUserInfo);
    }

    /**
     * With null user info nothing is stored and isBindPhone stays false, so the dismiss below
     * leads onDismiss to report onLoginFailed. With user info, the token goes to prefs and
     * RetrofitManager, and the mobile is saved only when bind info is present. isBindPhone must be
     * set before dismiss because onDismiss reads it.
     */
    private void bindSuccess(LoginUserInfo loginUserInfo) {
        if (loginUserInfo != null) {
            isBindPhone = true;
            TokenPrefs.getInstance(mContext).saveToken(loginUserInfo.getToken());
            RetrofitManager.getInstance().setToken(loginUserInfo.getToken().getToken(), loginUserInfo.getToken().getRefreshToken());
            if (loginUserInfo.getBindUserInfo() != null) {
                TokenPrefs.getInstance(mContext).setPhone(loginUserInfo.getBindUserInfo().getMobile());
            }
            if (onDialogListener != null) {
                onDialogListener.onLoginSuccess(loginUserInfo);
            }
        }
        dismiss();
    }

    @Override
    public void onReceived(String message) {
        codeEdit.requestFocus();
        codeEdit.setText(message);
        codeEdit.setSelection(codeEdit.getText().toString().length());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (timeCount != null) {
            timeCount.cancel();
        }
        if (!isBindPhone && onDialogListener != null) {
            onDialogListener.onLoginFailed();
            UmengEventUtil.onEvent(mContext, "U10_WeChat_phone_close");
        }
        super.onDismiss(dialog);
    }

    private void registerSmsReceiver() {
        // a receiver from an earlier request would otherwise stay registered
        unRegisterSmsReceiver();
        mSMSBroadcastReceiver = new SMSBroadcastReceiver();
        final IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        // Integer.MAX_VALUE is the highest priority an IntentFilter accepts, so this receiver is
        // ordered before lower-priority receivers for the same broadcast.
        filter.setPriority(Integer.MAX_VALUE);
        mContext.registerReceiver(mSMSBroadcastReceiver, filter);
        mSMSBroadcastReceiver.setOnReceiveSMSListener(this);
    }

    /**
     * Clearing the listener stops a receiver that still gets a broadcast from calling back into
     * this dialog.
     */
    private void unRegisterSmsReceiver() {
        if (mSMSBroadcastReceiver != null) {
            mContext.unregisterReceiver(mSMSBroadcastReceiver);
            mSMSBroadcastReceiver.setOnReceiveSMSListener(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterSmsReceiver();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void wxappLoginCallBack(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void bindThirdCallBack(LoginUserInfo loginUserInfo) {

    }

    /**
     * Inner class so it can update sendBtn on each tick.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, for example 42500 ms left shows "42s".
            String time = String.valueOf(millisUntilFinished / 1000);
            sendBtn.setText(time + "s");
            sendBtn.setTextColor(Color.parseColor("#54bebe"));
        }

        @Override
        public void onFinish() {
            timeCount.cancel();
            sendBtn.setText(getString(R.string.phone_login_send_code_again_title));
            sendBtn.setTextColor(Color.parseColor("#54bebe"));
            sendBtn.setClickable(true);
        }
    }

    /**
     * onLoginSuccess comes from bindSuccess. onLoginFailed comes from onDismiss only when no bind
     * succeeded, so a successful bind is not followed by a failure report.
     */
    public interface OnDialogListener {
        void onLoginSuccess(LoginUserInfo loginUserInfo);

        void onLoginFailed();
    }
}
