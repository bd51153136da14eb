/*
 * Sends a verification code to the account's phone number, collects the code in four
 * single-character fields, and checks it through LoginPresenter. onCreate reads the routed extras
 * and may finish at once or route straight to the create-password screen. Otherwise it sets up the
 * loading view, input watchers and presenter, then requests a code. Typing moves focus from field
 * to field, and filling the fourth field submits the code. verifyCodeCallBack either moves on or
 * clears the fields, while a 60-second countdown guarded by isCounting blocks resending.
 */
package com.zalnenia.client.phone.activity.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;

import com.zalnenia.client.phone.activity.login.presenter.LoginPresenter;
import app.login.LoginView;

@Route(path = "/activity/phone_validation")
public class PhoneValidationActivity extends BaseActivity implements LoginView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.codeMsgText)
    TextView codeMsgText;
    @BindView(R.id.sendAgainBtn)
    TextView sendAgainBtn;
    @BindView(R.id.codeEdit1)
    EditText codeEdit1;
    @BindView(R.id.codeEdit2)
    EditText codeEdit2;
    @BindView(R.id.codeEdit3)
    EditText codeEdit3;
    @BindView(R.id.codeEdit4)
    EditText codeEdit4;

    /**
     * Passed to the presenter both when sending and when checking the code; defaults to 0 when the
     * "type" extra is absent.
     */
    @Autowired(name = "type")
    int verifyType;
    /**
     * Only written to the local log in the code here.
     */
    @Autowired(name = "isCheck")
    boolean needCheck = false;
    /**
     * Forwarded as the "remakes" extra to the create-password route.
     */
    @Autowired(name = "remakes")
    boolean isRemake = false;

    /**
     * When true, onCreate routes to the create-password screen without sending or checking any
     * code.
     */
    @Autowired(name = "validation")
    boolean skipValidation = false;
    /**
     * True from the moment a code is sent until the countdown finishes; it blocks both
     * requestVerifyCode and the resend click.
     */
    private boolean isCounting = false;
    private LoadingView loadingView;
    private CodeCountDownTimer countDownTimer;
    /**
     * Number the code was sent to. submitCode reuses it, so it must be set by requestVerifyCode
     * before a code can be checked.
     */
    private String phone;
    private LoginPresenter presenter;

    /**
     * Adds the loading overlay on top of the activity's content root, so showLoading and
     * hideLoading cover the whole screen.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ViewGroup contentView = this.findViewById(android.R.id.content);
        contentView.addView(loadingView);
    }

    /**
     * Must run before requestVerifyCode, which calls the presenter directly.
     */
    private void initData() {
        presenter = new LoginPresenter(this, lifecycleOwner);
    }


    private void hideKeyboard() {
        ScreenUtils.hideSoftKeyboard(this);
    }


    /**
     * Each of the first three watchers follows one pattern. On one character it enables and
     * focuses the next field and disables its own, so only the field being typed in stays
     * editable. Any other length shrinks the text back to the smaller size.
     */
    private void addCodeWatchers() {
        codeEdit1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    codeEdit2.setEnabled(true);
                    codeEdit2.requestFocus();
                    codeEdit1.setEnabled(false);
                    // Filled fields use the larger text dimension and empty fields the smaller
                    // one.
                    codeEdit1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_24sp));
                } else {
                    codeEdit1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
                }
            }
        });
        codeEdit2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    codeEdit3.setEnabled(true);
                    codeEdit3.requestFocus();
                    codeEdit2.setEnabled(false);
                    codeEdit2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_24sp));
                } else {
                    codeEdit2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
                }
            }
        });
        codeEdit3.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 1) {
                    codeEdit4.setEnabled(true);
                    codeEdit4.requestFocus();
                    codeEdit3.setEnabled(false);
                    codeEdit3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_24sp));
                } else {
                    codeEdit3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
                }
            }
        });
        codeEdit4.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The fourth field does not pass focus anywhere. Its first character logs a login
                // event and submits all four fields.
                if (editable.length() == 1){
                    codeEdit4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_24sp));
                    EventLogReporter.getInstance().onEvent(fromPage, "login", "button", "code");
                    submitCode();
                } else {
                    codeEdit4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
                }
            }
        });

        // One shared key listener handles backspace for all four fields.
        codeEdit1.setOnKeyListener(codeKeyListener);
        codeEdit2.setOnKeyListener(codeKeyListener);
        codeEdit3.setOnKeyListener(codeKeyListener);
        codeEdit4.setOnKeyListener(codeKeyListener);

        codeEdit1.requestFocus();
        // The keyboard is shown after a 500 ms delay rather than at once, giving the focus request
        // time to take effect.
        codeEdit1.postDelayed(new Runnable() {
            @Override
            public void run() {
                showCodeKeyboard();
            }
        }, 500);
    }

    /**
     * Sends a code and starts the 60-second resend countdown. It does nothing when offline or
     * while a countdown is running.
     */
    private void requestVerifyCode() {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (isCounting)
            return;
        // Reads the stored phone number on every request, so the countdown and message always use
        // the current value.
        phone = TokenPrefs.getInstance(application).getPhone();
        // When the stored number is empty, it is loaded from the account info first, and the code
        // is sent only from the bind callback.
        if (TextUtils.isEmpty(phone) && phone.equals("")) {
            syncInfoUtils.loadAccountInfo().setBindCallback(new LoginSyncHelper.BindCallback(){

                @Override
                public void onBindSuccess(BindUserInfo userInfo) {
                    // The callback can return after the activity has started closing, and touching
                    // its views or presenter then is skipped.
                    if (isFinishing() || isDestroyed())
                        return;
                    if (userInfo != null) {
                        phone = userInfo.getMobile();
                        presenter.sendVerifyCode(phone, verifyType);
                        codeMsgText.setText("验证码已发送至" + phone + "，");
                        updateSendAgainText("60");
                        // 60 * 1000 = 60000 ms total with a tick every 1000 ms, giving roughly one
                        // label update per second.
                        countDownTimer = new PhoneValidationActivity.CodeCountDownTimer(60 * 1000, 1000);
                        countDownTimer.start();
                        isCounting = true;
                    }

                }

                @Override
                public void error() {
                    showNetErrorView();
                }
            });
        } else {
            // Same sequence as the bind callback, using the stored number directly.
            presenter.sendVerifyCode(phone, verifyType);
            codeMsgText.setText("验证码已发送至" + phone + "，");
            updateSendAgainText("60");
            countDownTimer = new PhoneValidationActivity.CodeCountDownTimer(60 * 1000, 1000);
            countDownTimer.start();
            isCounting = true;
        }
    }

    /**
     * Inner class, so it updates the activity's resend label and isCounting directly.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            countDownTimer.cancel();
            isCounting = false;
            // An empty string switches the label to the plain resend text with no seconds.
            updateSendAgainText("");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms remaining shows "59".
            String msText = String.valueOf(millisUntilFinished / 1000);
            updateSendAgainText(msText);
        }
    }

    /**
     * With a seconds value, colors only the "60s" part of "重新发送(60s)". With an empty value, colors
     * the whole plain text.
     */
    private void updateSendAgainText(String msText) {
        if (!TextUtils.isEmpty(msText)) {
            String tipText = "重新发送" + "(" + msText + "s)";
            SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#2eb6aa"));
            // The four label characters plus "(" occupy indices 0–4, so the seconds start at 5.
            // For "60" the span is 5 to 8 (exclusive), covering "60s".
            builder.setSpan(greenSpan, 5, 5 + msText.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sendAgainBtn.setText(builder);
        } else {
            String tipText = "重新发送";
            SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#2eb6aa"));
            builder.setSpan(greenSpan, 0, 0 + tipText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sendAgainBtn.setText(builder);
        }
    }

    private void showCodeKeyboard() {
        ScreenUtils.showSoftKeyboard(this, codeEdit1);
    }

    /**
     * Joins the four fields in order and sends them for checking, for example "1", "2", "3", "4"
     * gives "1234".
     */
    private void submitCode() {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        // Drops a submit that ScreenUtils.isFastClick reports as a quick repeat.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        String stringBuilder=codeEdit1.getText().toString() +
                codeEdit2.getText().toString() +
                codeEdit3.getText().toString() +
                codeEdit4.getText().toString();
        // Depends on phone having been set by requestVerifyCode. The result arrives in
        // verifyCodeCallBack.
        presenter.checkVerifyCode(phone, stringBuilder, verifyType);
    }

    @Override
    public void onUserInfoRefreshed(LoginUserInfo userInfo) {

    }

    @Override
    public void onLoginSuccess(LoginUserInfo loginUserInfo) {

    }

    @Override
    public void loginErrorCallBack(MsgInfo msgInfo) {
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void settingCallBack(SettingEntity settingsEntity) {

    }

    @Override
    public void receiveVipCallBack(ReceivePromoEntity promoEntity) {
    }

    @Override
    public void wxLoginErrorCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void bindMobileCallBack(LoginUserInfo userInfo) {
    }

    /**
     * Called with the check result. Success opens the create-password screen with the same
     * "remakes" flag and closes this one.
     */
    @Override
    public void verifyCodeCallBack(MsgInfo msgInfo) {
        Log.i("是否成功","msgInfo: "+msgInfo.isRst());
        if (msgInfo.isRst()) {
            ARouter.getInstance().build("/activity/create_password")
                    .withBoolean("remakes", isRemake)
                    .navigation();
            finish();
        } else {
            // On a wrong code, clearing each field fires its watcher with length 0, which shrinks
            // the text. Field 1 is then re-enabled and focused so input restarts from the first
            // digit.
            ToastUtil.showShortToast(PhoneValidationActivity.this,"验证码错误");
            codeEdit1.setText("");
            codeEdit2.setText("");
            codeEdit3.setText("");
            codeEdit4.setText("");
            codeEdit1.setEnabled(true);
            codeEdit1.requestFocus();
        }
    }

    @Override
    public void getCodeCallBack(MsgInfo msgInfo) {
        // Only logs the message, and only when msgInfo is non-null.
        if (msgInfo != null)
            LogUtil.LogI("getCodeCallBack", msgInfo.getMsg());
    }

    /**
     * Handles backspace on key release. In an empty field it moves back one field, clears that
     * field, re-enables it and disables the current one. In a filled field it just clears the
     * current digit.
     */
    private final View.OnKeyListener codeKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                if (v.getId() == R.id.codeEdit4) {
                    // Example: backspace in an empty field 4 clears field 3 and makes it the only
                    // enabled field, so the next digit typed goes there.
                    if (codeEdit4.getText().toString().length() == 0) {
                        codeEdit3.setEnabled(true);
                        codeEdit3.requestFocus();
                        codeEdit3.setText("");
                        codeEdit4.setEnabled(false);
                    } else {
                        codeEdit4.setText("");
                    }
                } else if (v.getId() == R.id.codeEdit3) {
                    if (codeEdit3.getText().toString().length() == 0) {
                        codeEdit2.setEnabled(true);
                        codeEdit2.requestFocus();
                        codeEdit2.setText("");
                        codeEdit3.setEnabled(false);
                    } else {
                        codeEdit3.setText("");
                    }
                } else if (v.getId() == R.id.codeEdit2) {
                    if (codeEdit2.getText().toString().length() == 0) {
                        codeEdit1.setEnabled(true);
                        codeEdit1.requestFocus();
                        codeEdit1.setText("");
                        codeEdit2.setEnabled(false);
                    } else {
                        codeEdit2.setText("");
                    }
                } else if (v.getId() == R.id.codeEdit1) {
                    // Field 1 has no earlier field, so backspace there can only clear it.
                    if (codeEdit1.getText().toString().length() != 0) {
                        codeEdit1.setText("");
                    }
                }
                // Every backspace release is consumed, whether or not a field changed. Other keys
                // and actions return false and keep their normal handling.
                return true;
            }
            return false;
        }
    };

    /**
     * Back closes the screen. Resend is ignored during the countdown. The tap area reopens the
     * keyboard.
     */
    @OnClick({R.id.iv_back, R.id.sendAgainBtn, R.id.textview})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.sendAgainBtn:
                if (isCounting)
                    return;
                requestVerifyCode();
                break;
            case R.id.textview:
                    // Shows the keyboard on whichever of fields 1–3 has focus, falling back to
                    // field 4 when none of them do.
                    ScreenUtils.showSoftKeyboard(this, codeEdit1.hasFocus() ? codeEdit1 : codeEdit2.hasFocus() ? codeEdit2 : codeEdit3.hasFocus() ? codeEdit3 : codeEdit4);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the window mode is set before BaseActivity's setup runs.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_phone_validation);
        // Views are bound before the extras are injected and before any later step reads the
        // fields.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        saveLocalLog("----PhoneLoginPortraitActivity---onCreate()---type: " + verifyType + "---isCheck: " + needCheck);
        // Closes immediately when offline, before any view setup or code request.
        if(!NetworkUtil.isNetworkConnected(application)){
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            finish();
            return;
        }
        // Bypasses the code flow entirely and forwards only the "remakes" flag.
        if (skipValidation){
            ARouter.getInstance().build("/activity/create_password")
                    .withBoolean("remakes", isRemake)
                    .navigation();
            finish();
            return;
        }
        // initData must come before requestVerifyCode because the request uses the presenter.
        initView();
        addCodeWatchers();
        initData();
        requestVerifyCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from updating the label after the activity is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        isCounting = false;
        // presenter is null when onCreate finished early, so the check is needed before detaching
        // it.
        if (presenter != null)
            presenter.detachView();
    }
}
