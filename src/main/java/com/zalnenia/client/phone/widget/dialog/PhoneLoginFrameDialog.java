/*
 * Shows a full-screen dialog for logging in with a phone number and an SMS verification code,
 * typed on an in-dialog numeric keypad. Keypad input, delete and commit events come back through
 * KeyboardInputListener and are applied to whichever of the two edit fields has focus. The send
 * button checks the number and the network, asks LoginPresenter for a code, and registers an SMS
 * receiver whose messages fill the code field. A successful send starts a 60-second countdown, and
 * committing the code calls loginByCode. A non-null login result stores the token and notifies
 * OnDialogListener, and a dismiss with no successful login reports onNotLogin.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Telephony;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalnenia.client.phone.adapter.PhoneNumberGridAdapter.KeyboardInputListener;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.receiver.SMSBroadcastReceiver;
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

@SuppressLint("ValidFragment")
public class PhoneLoginFrameDialog extends BaseDialogFragment implements LoginView, KeyboardInputListener, SMSBroadcastReceiver.OnReceiveSMSListener {


    /**
     * These views are null until ButterKnife.bind runs in onCreateDialog, so every method that
     * touches them must run after that point.
     */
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
     * Set by getInstance or, if still null, in onCreate from the host activity; used for toasts,
     * receiver registration and the Activity cast in getCode.
     */
    private Context mContext;
    private ResolutionUtil resolutionUtil;

    private PhoneNumberGridAdapter adapter;
    /**
     * Window animation resource applied in onCreateDialog; it stays 0 when the dialog is built
     * through the no-argument constructor.
     */
    private int style;
    /**
     * Set only when a non-null user arrives in onLoginSuccess, before dismiss(), so that onDismiss
     * skips onNotLogin.
     */
    private boolean isLoginSuccess;

    private LoginPresenter loginPresenter;

    private SMSBroadcastReceiver mSMSBroadcastReceiver;

    private OnDialogListener onDialogListener;

    /**
     * Created anew on each successful code send; onDismiss cancels it.
     */
    private TimeCount timeCount;

    /**
     * A login with a non-null user triggers onLoginSuccess, while any dismiss without one triggers
     * onNotLogin.
     */
    public interface OnDialogListener {

        void onLoginSuccess(LoginUserInfo loginInfo);

        void onNotLogin();
    }

    /**
     * Required for the fragment to be recreated; every field keeps its default until onCreate or
     * getInstance sets it.
     */
    public PhoneLoginFrameDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the context only when getInstance has not already done so.
        if (mContext == null) {
            mContext = getActivity();
            resolutionUtil = ResolutionUtil.getInstance(mContext);
        }
    }

    /**
     * Uses the default transparent-alpha animation style.
     */
    public static PhoneLoginFrameDialog getInstance(Context context, OnDialogListener onDialogListener) {
        return getInstance(context, R.style.dialogTransAlphaAnimStyle, onDialogListener);
    }

    /**
     * Context, style, resolutionUtil and the listener are set here. The no-argument
     * constructor leaves them null or 0, and onCreate then takes the context and
     * resolutionUtil from the activity.
     */
    public static PhoneLoginFrameDialog getInstance(Context context, int animStyle, OnDialogListener onDialogListener) {
        PhoneLoginFrameDialog dialog = new PhoneLoginFrameDialog();
        dialog.mContext = context;
        dialog.style = animStyle;
        dialog.resolutionUtil = ResolutionUtil.getInstance(context);
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, so sizes come from the layout params set in initPhoneView and
        // from the window layout below.
        final View view = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_phone_login_view, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        WindowUtils.setFullScreen(dialog.getWindow().getDecorView());
        // Binding must come before initPhoneView, which reads and resizes the bound views.
        ButterKnife.bind(this, view);

        initPhoneView();
        //设置动画
        dialog.getWindow().getAttributes().windowAnimations = style;
        // The window is 1000 design units wide after resolutionUtil's width scaling, and as tall
        // as the screen height that resolutionUtil reports.
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(1000f), resolutionUtil.getHeight());
        return dialog;
    }

    /**
     * Each size, margin, padding and text size is a fixed design value run through resolutionUtil.
     * Width-type values use px2dp2pxWidth, heights use px2dp2pxHeight and text uses px2sp2px.
     */
    private void initPhoneView() {
        //初始化屏幕适配
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) phoneLoginViewRootView.getLayoutParams();
        frameLayoutParams.width = resolutionUtil.px2dp2pxWidth(1000f);
        frameLayoutParams.height = resolutionUtil.px2dp2pxHeight(606.2f);
        frameLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(178.56f);

        RelativeLayout.LayoutParams topTitleViewParam = (RelativeLayout.LayoutParams) phoneLoginTopTitleId.getLayoutParams();
        topTitleViewParam.topMargin = resolutionUtil.px2dp2pxHeight(69f);

        RelativeLayout.LayoutParams phoneEditViewParam = (RelativeLayout.LayoutParams) phoneEdit.getLayoutParams();
        phoneEditViewParam.width = resolutionUtil.px2dp2pxWidth(702f);
        phoneEditViewParam.height = resolutionUtil.px2dp2pxHeight(115f);
        phoneEdit.setPadding(resolutionUtil.px2dp2pxWidth(57f), resolutionUtil.px2dp2pxHeight(10f), 0, resolutionUtil.px2dp2pxHeight(10f));
        phoneEdit.setTextSize(resolutionUtil.px2sp2px(40f));

        LinearLayout.LayoutParams sendCodeParam = (LinearLayout.LayoutParams) sendCodeLayout.getLayoutParams();
        sendCodeParam.width = resolutionUtil.px2dp2pxWidth(250f);
        sendCodeParam.height = resolutionUtil.px2dp2pxHeight(115f);

        LinearLayout.LayoutParams middleLineParams = (LinearLayout.LayoutParams) sendCodeLayoutMiddleLine.getLayoutParams();
        middleLineParams.width = resolutionUtil.px2dp2pxWidth(2f);
        middleLineParams.height = resolutionUtil.px2dp2pxHeight(80f);

        LinearLayout.LayoutParams codeParams = (LinearLayout.LayoutParams) codeEdit.getLayoutParams();
        codeParams.width = resolutionUtil.px2dp2pxWidth(450f);
        codeParams.height = resolutionUtil.px2dp2pxHeight(115f);

        codeEdit.setPadding(resolutionUtil.px2dp2pxWidth(57f), resolutionUtil.px2dp2pxHeight(10f), 0, resolutionUtil.px2dp2pxHeight(10f));
        codeEdit.setTextSize(resolutionUtil.px2sp2px(40f));

        sendBtn.setTextSize(resolutionUtil.px2sp2px(34.6f));

        phoneLoginTopTitleId.setTextSize(resolutionUtil.px2sp2px(51.8f));
        phoneLoginTopTipTitleId.setTextSize(resolutionUtil.px2sp2px(34.5f));

        FrameLayout.LayoutParams topViewParams = (FrameLayout.LayoutParams) phoneLoginTopView.getLayoutParams();
        topViewParams.width = resolutionUtil.px2dp2pxWidth(230.4f);
        topViewParams.height = resolutionUtil.px2dp2pxHeight(230.4f);

        RelativeLayout.LayoutParams dialogDismissParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        // The dismiss button is square, with both sides taken from the width scaling of 95, and
        // its 34.5 padding on every side shrinks the visible icon.
        dialogDismissParams.width = dialogDismissParams.height = resolutionUtil.px2dp2pxWidth(95f);
        int padding = resolutionUtil.px2dp2pxWidth(34.5f);
        dialogDismissBtn.setPadding(padding, padding, padding, padding);


        //初始化数字键盘
        adapter = new PhoneNumberGridAdapter(mContext);
        phoneNumRecyclerView.setAdapter(adapter);
        adapter.setKeyboardInputListener(this);
        // The column count of 6 must match the 6 given to GridSpacingItemDecoration, or the
        // spacing would not line up with the columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6);
        phoneNumRecyclerView.setLayoutManager(gridLayoutManager);
        phoneNumRecyclerView.setHasFixedSize(true);
        phoneNumRecyclerView.addItemDecoration(new GridSpacingItemDecoration(6, resolutionUtil.px2dp2pxWidth(30f), true));
        phoneNumRecyclerView.setPadding(resolutionUtil.px2dp2pxWidth(30f), resolutionUtil.px2dp2pxHeight(30f), resolutionUtil.px2dp2pxWidth(30f), resolutionUtil.px2dp2pxHeight(30f));

        // Returning true consumes every touch event, so the edit text's own touch handling never
        // runs; each event also re-shows the keypad and refocuses the field.
        phoneEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                initSelfInput();
                phoneEdit.requestFocus();
                // Seeding the adapter with the current text lets later keypad input continue from
                // it, because input() replaces the whole field text.
                adapter.setPhoneNumber(phoneEdit.getText().toString());
                return true;
            }
        });

        // Unlike the phone field, a touch here does not call initSelfInput, so it neither shows
        // the keypad nor changes the layout.
        codeEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                adapter.setPhoneNumber(codeEdit.getText().toString());
                codeEdit.requestFocus();
                return true;
            }
        });

        // The presenter reports back through this LoginView, to getCodeCallBack and
        // onLoginSuccess.
        loginPresenter = new LoginPresenter(this);

    }


    /**
     * 注册短信广播生效
     */
    private void registerSmsReceiver() {
        // a receiver left from an earlier send would otherwise never be unregistered
        unRegisterSmsReceiver();

        // A new receiver is created for each send.
        mSMSBroadcastReceiver = new SMSBroadcastReceiver();

        IntentFilter intentFilter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);

        // The highest priority asks to get an ordered SMS broadcast ahead of other receivers.
        intentFilter.setPriority(Integer.MAX_VALUE);

        mContext.registerReceiver(mSMSBroadcastReceiver, intentFilter);

        // SMS text reaches onReceived through this listener.
        mSMSBroadcastReceiver.setOnReceiveSMSListener(this);
    }

    /**
     * 取消注册短信广播
     */
    private void unRegisterSmsReceiver() {
        // Does nothing when no receiver is held, so onDestroy can call it even if no code was ever
        // sent.
        if (mSMSBroadcastReceiver != null) {
            mContext.unregisterReceiver(mSMSBroadcastReceiver);
            mSMSBroadcastReceiver.setOnReceiveSMSListener(null);
            mSMSBroadcastReceiver = null;
        }
    }

    /**
     * 初始化手机号输入键盘
     */
    private void initSelfInput() {
        // Shows the keypad. In landscape the login panel grows to a scaled height of 925 and the
        // root is moved up by 50, and in portrait the panel fills its parent's height.
        phoneNumRecyclerView.setVisibility(View.VISIBLE);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) { //横屏
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) phoneLoginViewRootView.getLayoutParams();
            frameLayoutParams.width = resolutionUtil.px2dp2pxWidth(1000f);
            frameLayoutParams.height = resolutionUtil.px2dp2pxHeight(925f);

            frameLayoutParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
            frameLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(-50f);
        } else { //竖屏
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) phoneLoginViewRootView.getLayoutParams();

            frameLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * dismiss() leads to onDismiss, which reports onNotLogin because no login has succeeded.
     */
    @OnClick(R.id.dialog_dismiss_btn)
    public void onViewClicked() {
        dismiss();
        UmengEventUtil.onEvent(mContext, "U10_phone_close");
    }

    /**
     * These LoginView callbacks are not used by this dialog and do nothing.
     */
    @Override
    public void bindThirdCallBack(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void wxappLoginCallBack(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.send_btn)
    void getCode() {
        //发送验证码
        UmengEventUtil.onEvent(mContext, "U10_send_code");
        // The trimmed number must be exactly 11 characters; for example, 10 digits only show the
        // toast and nothing is sent.
        if (phoneEdit.getText().toString().trim().length() != 11) {
            ToastUtil.showLongToast(mContext, getString(R.string.phone_login_correct_num_toast_title));
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showShortToast(mContext, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // mContext must be an Activity here, or the cast throws.
        ScreenUtils.hideKeyboard((Activity) mContext);
        loginPresenter.sendVerifyCode(phoneEdit.getText().toString().trim(), 1);

        // The receiver is registered once the request is issued, whether or not the code send
        // later succeeds.
        registerSmsReceiver();

    }

    /**
     * str is the adapter's whole buffer, so it replaces the field's text; if neither field has
     * focus, the input is dropped.
     */
    @Override
    public void input(String str) {
        if (phoneEdit.hasFocus()) {
            phoneEdit.setText(str);
        } else if (codeEdit.hasFocus()) {
            codeEdit.setText(str);
        }

    }

    /**
     * If isAll is false, one trailing character is removed and the cursor moves to the end, so
     * "1234" becomes "123" with the cursor at 3; an empty field is left as it is. If isAll is
     * true, the field is cleared.
     */
    @Override
    public void delete(boolean isAll) {
        if (phoneEdit.hasFocus()) {
            if (!isAll) {
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    String str = phoneEdit.getText().toString();
                    String result = str.substring(0, str.length() - 1);
                    phoneEdit.setText(result);
                    phoneEdit.setSelection(result.length());
                }

            } else {
                phoneEdit.setText("");
            }

        } else if (codeEdit.hasFocus()) {
            if (!isAll) {
                if (!TextUtils.isEmpty(codeEdit.getText().toString())) {
                    String str = codeEdit.getText().toString();
                    String result = str.substring(0, str.length() - 1);
                    codeEdit.setText(result);
                    codeEdit.setSelection(result.length());
                }
            } else {
                codeEdit.setText("");
            }

        }

    }

    @Override
    public void commit() {
        //提交
        if (phoneEdit.hasFocus()) {
            if (phoneEdit.getText().toString().trim().length() != 11) {
                ToastUtil.showLongToast(mContext, getString(R.string.phone_login_correct_num_toast_title));
            } else {
                // The adapter buffer is cleared before focus moves, so the keypad starts the code
                // from an empty string.
                adapter.setPhoneNumber("");
                codeEdit.requestFocus();
            }
        } else if (codeEdit.hasFocus()) {
            if (codeEdit.getText().toString().trim().length() == 0) {
                ToastUtil.showLongToast(mContext, getString(R.string.phone_login_correct_code_toast_title));
            } else {
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    ToastUtil.showShortToast(mContext, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                // The untrimmed phone and code text is sent here, although the length checks used
                // trimmed text.
                loginPresenter.loginByCode(phoneEdit.getText().toString(), codeEdit.getText().toString(), null);
            }
        }

    }

    /**
     * A null result is ignored. Otherwise focus moves to the code field, the keypad buffer is
     * cleared and the send button stays unclickable until the countdown finishes.
     */
    @Override
    public void getCodeCallBack(MsgInfo msgInfo) {
        if (msgInfo != null) {
            LogUtil.LogI("getCodeCallBack", msgInfo.getMsg());
            codeEdit.requestFocus();
            adapter.setPhoneNumber("");
            // This is a 60-second countdown that ticks every 1 second.
            timeCount = new TimeCount(60000, 1000);
            timeCount.start();
            sendBtn.setClickable(false);
        }
    }

    @Override
    public void onLoginSuccess(LoginUserInfo loginUserInfo) {
        // A failed login arrives here with a null user; the dialog stays open for another try.
        if (loginUserInfo == null) {
            return;
        }
        isLoginSuccess = true;
        dismiss();
        // The token goes both to preferences and to RetrofitManager, so later requests carry it.
        TokenPrefs.getInstance(mContext).saveToken(loginUserInfo.getToken());
        RetrofitManager.getInstance().setToken(loginUserInfo.getToken().getToken(), loginUserInfo.getToken().getRefreshToken());
        // The phone number is stored only when bind info is present.
        if (loginUserInfo.getBindUserInfo()!=null){
            TokenPrefs.getInstance(mContext).setPhone(loginUserInfo.getBindUserInfo().getMobile());
        }

        UmengEventUtil.onEvent(mContext, "U10_phone_confirm");
        // Login info is saved through the activity's LoginSyncHelper only when the context is a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).syncInfoUtils.handleLoginSuccess(loginUserInfo);
        }
        if (onDialogListener != null) {
            onDialogListener.onLoginSuccess(loginUserInfo);
        }
    }

    @Override
    public void phoneModifyCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void verifyOldMobileCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void bindMobileCallBack(LoginUserInfo loginUserInfo) {

    }


    /**
     * Countdown that shows the remaining seconds on the send button.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down: 59999 ms left shows as "59s".
            String time = String.valueOf(millisUntilFinished / 1000);
            sendBtn.setText(time + "s");
            sendBtn.setTextColor(Color.parseColor("#54bebe"));
        }

        /**
         * Puts back the resend text and makes the button clickable again.
         */
        @Override
        public void onFinish() {
            timeCount.cancel();
            sendBtn.setText(getString(R.string.phone_login_send_code_again_title));
            sendBtn.setTextColor(Color.parseColor("#54bebe"));
            sendBtn.setClickable(true);
        }
    }

    @Override
    public void onReceived(String message) {
        // codeEdit is null before the views are bound, so a message arriving then is ignored.
        if (codeEdit != null) {
            codeEdit.requestFocus();
            // The whole received message is placed in the code field, and the cursor moves to its
            // end.
            codeEdit.setText(message);
            codeEdit.setSelection(codeEdit.getText().toString().length());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The countdown is cancelled first so its callbacks do not touch the send button after
        // dismissal.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDismiss(dialog);
        if (onDialogListener != null&&!isLoginSuccess) {
            onDialogListener.onNotLogin();
        }
    }


    /**
     * The SMS receiver is released here, not on dismiss.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterSmsReceiver();
    }
}
