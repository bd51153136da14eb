/*
 * Runs a two-step phone screen, a number entry view followed by a verification code view, whose
 * behaviour depends on the routed type: verify the old number, bind a new number, forced binding,
 * or log in with a code. A submit in the number step asks the presenter for a code, starts a
 * 60-second resend countdown and slides to the code step. The code step submits through the
 * presenter, whose callbacks store tokens, chain to a new-number screen or return the number to
 * the caller. The flags inPhoneStep, codeSent and phoneBound are shared by clicks, back handling,
 * the timer and those callbacks.
 */
package com.zalnenia.client.phone.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.LoginCodeInputAdapter;
import com.zalnenia.client.phone.common.BaseChildClientActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.UserLoginEvent;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.CheckPhoneBinding;
import holder.SchemeLoginEvent;
import com.zalnenia.client.phone.activity.login.presenter.LoginPresenter;
import app.login.LoginView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定或修改或验证手机号码界面
 */
@Route(path = "/activity/login/phone/bind_modify")
public class BindOrModifyOrCheckPhoneActivity extends BaseChildClientActivity<CheckPhoneBinding> implements LoginView {
    /**
     * 1、修改手机号码，验证旧的手机号码；
     * 2、修改手机号码，绑定新的手机号码；
     * 3、必须绑定手机号码；
     * 4、登录并验证账号；
     */
    @Autowired(name = "type")
    int type;
    /**
     * Read only when type is 1, where an 11-character value is shown and locked in the number
     * field.
     */
    @Autowired(name = "mobile")
    String mobile;
    /**
     * Passed through unchanged to the code login request.
     */
    @Autowired(name = "entrance")
    String entrance;
    /**
     * Sent with click reports and forwarded to the type 2 screen this activity opens.
     */
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * 当前是否验证手机号码界面（true 表示验证手机号码界面，false表示输入验证码界面）
     */
    private boolean inPhoneStep = true;
    /**
     * 是否发送了验证码（true 表示已发送，false表示未发送）
     */
    private boolean codeSent;
    /**
     * 已经发送验证码的手机号码
     */
    private String sentPhone;
    /**
     * Created in initData and detached in onDestroy; every request and its callback go through it.
     */
    private LoginPresenter presenter;
    /**
     * Set after a login, a number change or a result from the child screen; while false, a type 3
     * screen blocks leaving with a dialog.
     */
    private boolean phoneBound;
    /**
     * Replaced on each send and cancelled in onDestroy.
     */
    private CodeCountdownTimer sendCodeTimer;
    private LoginCodeInputAdapter codeInputAdapter;
    /**
     * The adapter reports whether every code box is filled, and that alone enables the code submit
     * button.
     */
    private final LoginCodeInputAdapter.CodeCompleteListener codeInputListener = new LoginCodeInputAdapter.CodeCompleteListener() {
        @Override
        public void onCodeComplete(boolean completed) {
            binding.codeSubmitBtn.setEnabled(completed);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        showAudioFloat = false;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy and is what lets onSingleTopEvent receive events.
        EventBus.getDefault().register(this);
        // Fills type, mobile, entrance and fromPage from the intent extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected CheckPhoneBinding bindView() {
        return CheckPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        //初始不可提交状态
        this.binding.phoneSubmitBtn.setEnabled(false);
        this.binding.codeSubmitBtn.setEnabled(false);

        // Types 1, 2 and 4 set their own titles; type 3 keeps the layout text.
        if (type == 1) {
            // The keyboard starts closed for type 1; toggleStep opens it explicitly when the code
            // step appears.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            binding.phoneTitle.setText(getString(R.string.verify_old_bind_phone_top_tip_title));
            //手机号有效
            if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                // Only a value of exactly 11 characters is shown and made non-editable in every
                // way; any other value leaves the field open for typing.
                binding.phoneNumberInput.setText(mobile);
                binding.phoneNumberInput.setFocusable(false);
                binding.phoneNumberInput.setFocusableInTouchMode(false);
                binding.phoneNumberInput.setClickable(false);
                binding.phoneNumberInput.setEnabled(false);
                binding.phoneNumberInput.setKeyListener(null);
            }
        } else if (type == 2) {
            binding.phoneTitle.setText(getString(R.string.bind_new_phone_top_tip_title));
        } else if (type == 4) {
            binding.phoneTitle.setText(getString(R.string.login_type_phone_text));
            binding.codeTitle.setText("登录并验证账号");
            binding.codeSubmitBtn.setText("立即验证");
        }

        if (type != 1) {
            //弹出键盘
            binding.phoneNumberInput.requestFocus();
        }
        this.binding.codeNumberInput.clearFocus();

        // Requests made before this point would have no presenter to go through.
        presenter = new LoginPresenter(this, lifecycleOwner);
    }

    @Override
    protected void initView() {
        bindInputListeners();
        initCodeList();
    }

    /**
     * 用户操作的输入监听器。
     */
    private void bindInputListeners() {
        //手机号码输入监听
        binding.phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The next button is enabled only at exactly 11 formatted characters, and the
                // click report fires on every change that leaves the length at 11.
                if (binding.phoneNumberInput.getFormatText().length() == 11) {
                    binding.phoneSubmitBtn.setEnabled(true);
                    EventLogReporter.getInstance().sendClickFields2(fromPage, "login", "button", "phone", "status", "Y");
                } else {
                    binding.phoneSubmitBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //验证码文本输入监听
        binding.codeNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the text field into the code boxes only in the code step. toggleStep
                // clears the text before flipping the flag, so going back also empties the boxes.
                if (!inPhoneStep) {
                    codeInputAdapter.setCode(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //验证码文本删除输入监听
        binding.codeNumberInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Delete is handled on key down and consumed, removing the last character; on an
                // empty field the key is still consumed so nothing else reacts.
                if ((keyCode == KeyEvent.KEYCODE_DEL) && KeyEvent.ACTION_DOWN == event.getAction()) {
                    //模拟软键盘的删除事件
                    String code = binding.codeNumberInput.getText().toString();
                    int length = code.length();
                    if (length == 0) {
                        return true;
                    }
                    binding.codeNumberInput.getText().delete(length - 1, length);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始验证码列表。
     */
    private void initCodeList() {
        // Code boxes are laid out as one horizontal row with fixed size.
        binding.codeInputRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.codeInputRecycler.addItemDecoration(new LinearSpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.sw_30dp),
                4, false));
        binding.codeInputRecycler.setHasFixedSize(true);
        codeInputAdapter = new LoginCodeInputAdapter(this);
        binding.codeInputRecycler.setAdapter(codeInputAdapter);
        // Set after the adapter exists so completion changes reach the code submit button.
        codeInputAdapter.setListener(codeInputListener);
    }

    /**
     * 请求验证码或重新请求验证码。
     */
    private void requestCode() {
        //判断网络
        if (!NetworkUtil.isConnected(application)) {
            // When offline, nothing is sent and the step stays the same.
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        //未发送验证码
        if (!codeSent) {
            // The number is captured at send time so that a later edit can be detected by the step
            // check below.
            sentPhone = binding.phoneNumberInput.getFormatText();
            // Code type follows the screen type: type 1 sends 2, type 2 sends 3, and types 3 and 4
            // send 1.
            int codeType = 1;
            if (type == 1) {
                codeType = 2;
            } else if (type == 2) {
                codeType = 3;
            }
            presenter.sendVerifyCode(sentPhone, codeType);

            binding.codeMsgText.setText("验证码已发送至" + sentPhone + "，");
            updateResendText("60");
            // Counts 60000 ms in 1000 ms steps; codeSent stays true until the timer's onFinish
            // clears it, which blocks further sends meanwhile.
            sendCodeTimer = new CodeCountdownTimer(60000, 1000);
            sendCodeTimer.start();
            codeSent = true;
        }

        //仍在手机号码界面时切换到验证码输入界面
        if (inPhoneStep && (TextUtils.isEmpty(sentPhone) || sentPhone.equals(binding.phoneNumberInput.getFormatText()))) {
            toggleStep();
        }
    }

    @OnClick(value = {R.id.iv_back, R.id.phoneSubmitBtn, R.id.sendAgainBtn, R.id.codeSubmitBtn})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                handleBack();
                break;
            case R.id.phoneSubmitBtn:
                if (inPhoneStep) {
                    // The click is reported before the request, and only while the number step is
                    // showing.
                    EventLogReporter.getInstance().sendClickFields2(fromPage, "login", "button", "next", "status", "Y");
                    requestCode();
                }
                break;
            case R.id.sendAgainBtn:
                // Resend is ignored during a countdown; once it ends, codeSent is false and
                // requestCode sends again without switching steps, because inPhoneStep is already
                // false.
                if (codeSent) {
                    break;
                }
                if (!inPhoneStep) {
                    requestCode();
                }
                break;
            case R.id.codeSubmitBtn:
                submitCode();
                break;
            default:
                break;
        }
    }

    /**
     * 处理返回按钮的点击。
     */
    private void handleBack() {
        // 是否在输入验证码界面
        if (!inPhoneStep) {
            // From the code step, back returns to number entry instead of leaving.
            toggleStep();
            return;
        }

        // 检测退出信息
        if (confirmExit()) {
            return;
        }

        // 界面结束
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A tap on any of the three buttons never hides the keyboard; any other tap hides it
            // when it lands outside the focused field.
            if (!ScreenUtils.isTouchInsideView(binding.phoneSubmitBtn, ev)
                    && !ScreenUtils.isTouchInsideView(binding.sendAgainBtn, ev)
                    && !ScreenUtils.isTouchInsideView(binding.codeSubmitBtn, ev)) {
                if (ScreenUtils.isTouchOutsideEditText(getCurrentFocus(), ev)) {
                    //点击位置在EditText外，则隐藏键盘
                    hideKeyboard();
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors handleBack; when neither branch intercepts, the default back handling closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!inPhoneStep) {
                // 如果在显示验证码界面则重新显示输入手机号码界面
                toggleStep();
                return true;
            }
            if (confirmExit()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getCodeCallBack(MsgInfo msgInfo) {
        if (null != msgInfo) {
            // Only logs the message; the countdown and step change already happened in
            // requestCode.
            LogUtil.LogI("getCodeCallBack", msgInfo.getMsg());
        }
    }

    @Override
    public void onLoginSuccess(LoginUserInfo info) {
        // Undoes the unclickable state set by the login branch of submitCode.
        binding.codeSubmitBtn.setClickable(true);
        if (null != info) {
            info.setPasswordClick(type==4);
            phoneBound = true;
            // The token is saved and also given to the HTTP client so later requests carry it
            // without reloading it.
            TokenPrefs.getInstance(application).saveToken(info.getToken());
            RetrofitManager.getInstance().setToken(info.getToken().getToken(), info.getToken().getRefreshToken());
            if (null != info.getBindUserInfo()) {
                TokenPrefs.getInstance(application).setPhone(info.getBindUserInfo().getMobile());
            }

            // Subscribers get a UserLoginEvent first and then the login info object itself.
            EventBus.getDefault().post(new UserLoginEvent());
            syncInfoUtils.refreshAccount();
            isCanReceive = false;
            EventBus.getDefault().post(info);
        } else {
            // A null result clears the code, which through the text watcher empties the boxes, and
            // restores the button text.
            resetSubmitButton();
        }
    }

    @Override
    public void verifyOldMobileCallBack(MsgInfo info) {
        if (null != info) {
            // Once the old number checks out, opens this same route as type 2 for the new number;
            // request code 10019 is matched in onActivityResult.
            ARouter.getInstance()
                    .build("/activity/login/phone/bind_modify")
                    .withInt("type", 2)
                    .withString("fromPage", fromPage)
                    .navigation(this, 10019);
        }
    }

    @Override
    public void phoneModifyCallBack(MsgInfo msgInfo) {
        if (null != msgInfo) {
            phoneBound = true;
            ToastUtil.showShortToast(application, "手机号修改成功");
            // The number is stored and returned under "phoneNumber"; when a type 1 screen opened
            // this one, that screen forwards the same intent to its own caller.
            TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setPhone(binding.phoneNumberInput.getFormatText());
            Intent intent = new Intent();
            intent.putExtra("phoneNumber", binding.phoneNumberInput.getFormatText());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 根据类型提交验证码。
     */
    private void submitCode() {
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Repeated quick taps are dropped before any request is made.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        // Uses the number currently in the field, not sentPhone.
        String phone = binding.phoneNumberInput.getFormatText();
        String code = codeInputAdapter.getCode();
        if (type == 4) {
            // Type 4 shows progress text and blocks clicks until onLoginSuccess runs.
            binding.codeSubmitBtn.setText("正在验证…");
            binding.codeSubmitBtn.setClickable(false);
            presenter.loginByCode(phone, code, entrance);
        } else if (type == 1) {
            // Types 1 and 2 send the stored token along with the number and code.
            presenter.verifyOldMobile(TokenPrefs.getInstance(application).getToken(), phone, code);
        } else if (type == 2) {
            presenter.bindNewPhone(TokenPrefs.getInstance(application).getToken(), phone,
                    code);
        }
    }


    @Override
    public void onUserInfoRefreshed(LoginUserInfo info) {
    }

    @Override
    public void bindMobileCallBack(LoginUserInfo info) {

    }

    @Override
    public void settingCallBack(SettingEntity settingEntity) {

    }

    @Override
    public void receiveVipCallBack(ReceivePromoEntity receivePromoEntity) {

    }

    @Override
    public void loginErrorCallBack(MsgInfo msgInfo) {

    }

    /**
     * 切换界面显示
     */
    private void toggleStep() {
        if (inPhoneStep) {
            // 进入验证码输入状态
            ViewAnimHelper.crossSlideOut(binding.phoneView, binding.codeView);
            binding.phoneNumberInput.clearFocus();
            binding.codeNumberInput.requestFocus();
            if (type == 1) {
                // Type 1 started with the keyboard hidden, so it is opened here explicitly.
                ScreenUtils.showSoftInput(BindOrModifyOrCheckPhoneActivity.this, binding.codeNumberInput);
            }
        } else {
            // 退回手机输入状态
            ViewAnimHelper.crossSlideIn(binding.phoneView, binding.codeView);
            if (type != 1) {
                //弹出键盘
                binding.phoneNumberInput.requestFocus();
            } else {
                hideKeyboard();
            }
            binding.codeNumberInput.clearFocus();
            // Runs while inPhoneStep is still false, so the watcher also clears the code boxes.
            binding.codeNumberInput.setText("");
            // 没有发送验证码，清空提示
            if (!codeSent) {
                // A hint is kept only while a code has been sent.
                binding.phoneMsgText.setText("");
            }
        }

        // 更新界面状态
        inPhoneStep = !inPhoneStep;
    }

    /**
     * 结束界面，并返回成功的结果给调用方。
     */
    private void onFinish() {
        // Reports success with an empty intent before closing.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * 如果是必须绑定手机号码时，确认是否要退出绑定手机号界面。
     *
     * @return 返回true，表示已拦截退出并显示提示。
     */
    private boolean confirmExit() {
        //未绑定手机号
        if (!phoneBound && type == 3) {
            // Only an unbound type 3 screen is held; the dialog decides whether to leave.
            showNotBindDialog();
            return true;
        }
        return false;
    }

    /**
     * 清空验证码并重置提交按钮文字。
     */
    private void resetSubmitButton() {
        binding.codeNumberInput.setText("");
        binding.codeSubmitBtn.setText(getResources().getString(R.string.login_next_btn_text));
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        ScreenUtils.hideSoftInput(this);
    }

    /**
     * 更新重新获取验证码按钮
     *
     * @param sendAgainTimes 剩余的秒数，为空表示可以重新获取
     */
    private void updateResendText(String sendAgainTimes) {
        // A non-empty value shows the remaining seconds in grey; an empty value shows the plain
        // resend label in the darker color.
        if (!TextUtils.isEmpty(sendAgainTimes)) {
            binding.sendAgainBtn.setText(sendAgainTimes + "s后重新获取");
            binding.sendAgainBtn.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            return;
        }
        binding.sendAgainBtn.setText("重新获取");
        binding.sendAgainBtn.setTextColor(ContextCompat.getColor(this, R.color.color_231815));
    }

    /**
     * 显示未绑定手机号码的dialog
     */
    private void showNotBindDialog() {
        ParentCommonAlertFrameDialog.getInstance(this, 12,
                false, null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {
                        // Only the left button leaves the screen, after clearing the stored
                        // account data; the other callbacks do nothing here.
                        clearAllInfoByToken();
                        finish();
                    }

                    @Override
                    public void onRight() {
                    }

                    @Override
                    public void onFinish() {
                    }
                }).show(getSupportFragmentManager(), "notBindPhoneFrameDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //绑定手机返回
        if (requestCode == 10019 && data != null) {
            phoneBound = true;
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling keeps ticks from updating views after the screen is gone.
        if (null != sendCodeTimer) {
            sendCodeTimer.cancel();
        }
        codeSent = false;
        if (null != presenter) {
            // Detaching stops presenter callbacks from reaching a destroyed view.
            presenter.detachView();
        }
    }


    /**
     * 发送验证码的计时器。
     */
    class CodeCountdownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendCodeTimer.cancel();
            // Clearing the flag re-enables the resend button and lets requestCode send again.
            codeSent = false;
            updateResendText("");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds are rounded down, so 45300 ms left shows "45".
            String val = String.valueOf(millisUntilFinished / 1000);
            updateResendText(val);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSingleTopEvent(SchemeLoginEvent event) {
        saveLocalLog("------------------------>onSingleTopEvent---");
        // A SchemeLoginEvent closes this screen; it is delivered on the main thread.
        finish();
    }
}
