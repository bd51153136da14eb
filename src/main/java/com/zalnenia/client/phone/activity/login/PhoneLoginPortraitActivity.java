/*
 * Runs a two-step phone login screen: a phone-number panel and a four-box verification-code panel,
 * swapped by toggleChange, with isPhoneInputStatus tracking which one shows. Submitting an
 * 11-character number with the privacy box ticked sends a code through LoginPresenter and starts a
 * 60-second resend countdown. Filling the fourth box calls verifyCode, which either logs in or,
 * when loginType is 3, binds the phone to unboundToken. The success callbacks store the token,
 * then call presenter.receiveVip. receiveVipCallBack then calls syncInfoUtils.refreshAccount, and
 * the onChildSelected callback registered in loadSyncInfo picks the next screen and finishes.
 * onCreate binds the views and injects the extras before initView and initData read them.
 */
package com.zalnenia.client.phone.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import holder.WxBindPhoneEvent;
import holder.SchemeLoginEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.EmptyEventMarkerA;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.NewUserPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.LoginPhoneEdit;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import com.zalnenia.client.phone.activity.login.presenter.LoginPresenter;
import app.login.LoginView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/login/phone/portrait")
public class PhoneLoginPortraitActivity extends BaseLoginActivity implements LoginView {
    /**
     * Read from the "type" extra. The value 3 selects bindPhone in verifyCode and enables the
     * unbound-exit dialog in needsBindDialog.
     */
    @Autowired(name = "type")
    int loginType;
    @BindView(R.id.clearImg)
    ImageView clearImg;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.submitText)
    TextView submitText;
    @BindView(R.id.phoneEdit)
    LoginPhoneEdit phoneEdit;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.inputLayout)
    ConstraintLayout inputLayout;
    @BindView(R.id.code_msg_text)
    TextView codeMsgText;
    @BindView(R.id.send_again_btn)
    TextView sendAgainBtn;
    @BindView(R.id.inputCodeLayout)
    LinearLayout inputCodeLayout;
    @BindView(R.id.codeEdit1)
    EditText codeEdit1;
    @BindView(R.id.codeEdit2)
    EditText codeEdit2;
    @BindView(R.id.codeEdit3)
    EditText codeEdit3;
    @BindView(R.id.codeEdit4)
    EditText codeEdit4;
    @BindView(R.id.codeLayout)
    ConstraintLayout codeLayout;
    @BindView(R.id.codeMsgLayout)
    LinearLayout codeMsgLayout;
    @BindView(R.id.jumpText)
    TextView jumpText;
    @BindView(R.id.privacyText)
    ClickSpanTextView privacyText;
    @BindView(R.id.privacyLayout)
    LinearLayout privacyLayout;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Sent only to presenter.bindPhone, so it matters only when loginType is 3.
     */
    @Autowired(name = "unboundToken")
    String unboundToken;
    /**
     * Sent with the login and bind requests. The values "88" and "89" make onChildSelected finish
     * without navigating anywhere.
     */
    @Autowired(name = "entrance")
    String entrance;
    /**
     * Shows jumpText, switches onChildSelected to the complete-child-info or home route, and
     * replaces fromPage with "install_app" in some analytics events.
     */
    @Autowired(name = "isFromSplash")
    boolean isFromSplash = false;
    /**
     * Pre-ticks the privacy checkbox and hides privacyLayout with INVISIBLE, which keeps its space
     * in the layout.
     */
    @Autowired(name = "isCheck")
    boolean isCheck = false;
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * True while the phone panel is shown. Only toggleChange flips it.
     */
    private boolean isPhoneInputStatus = true;
    private LoadingView loadingView;
    /**
     * Set when a code is requested and cleared only when the countdown finishes. While it is true,
     * send_again_btn does nothing and toggleChange keeps the code message text.
     */
    private boolean codeMsgReceived;
    /**
     * Taken from the login response. When it is true, receiveVipCallBack writes the default
     * settings.
     */
    private boolean hasNewUser = false;
    private LoginUserInfo loginUserInfo;
    private CodeCountDownTimer timer;
    private String phone;
    private ReceivePromoEntity activeInfo;
    private LoginPresenter presenter;
    private boolean isBindAccount = false;

    /**
     * Handles the delete key for the four code boxes. ACTION_DOWN is consumed so the EditText
     * never deletes by itself, and the work happens on ACTION_UP. An empty box re-enables the
     * previous box, focuses it, clears it and disables itself. A filled box only clears itself.
     * Example: boxes 1 and 2 hold "1" and "2" and box 3 is empty and focused; delete clears box 2,
     * focuses it and disables box 3. Every other key returns false so the default handling runs.
     */
    private final View.OnKeyListener keyListener = (v, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
            //回退键
            if (v.getId() == R.id.codeEdit4) {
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
                // codeEdit1 has no box before it, so delete there only clears its own text.
                if (codeEdit1.getText().toString().length() != 0) {
                    codeEdit1.setText("");
                }
            }
            return true;
        }
        return false;
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_phone_login_input_portrait);
        ButterKnife.bind(this);
        // Needed for onSingleTopEvent; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Must run before initView, which reads isFromSplash and isCheck.
        ARouter.getInstance().inject(this);
        showAudioFloat = false;
        saveLocalLog("----PhoneLoginPortraitActivity---onCreate()------isCheck: " + isCheck);


        // initView creates loadingView, which showLoading needs. initData creates the presenter,
        // which sendVerifyCode and verifyCode call.
        initView();
        addTextChange();
        initData();
        loadSyncInfo();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A running CountDownTimer keeps calling onTick after the activity is destroyed unless it
        // is cancelled.
        if (null != timer) {
            timer.cancel();
        }
        codeMsgReceived = false;
        if (null != presenter) {
            presenter.detachView();
        }
    }

    /**
     * Registers the callbacks that run after syncInfoUtils.refreshAccount. When syncInfoUtils is
     * null, nothing is registered.
     */
    private void loadSyncInfo() {
        if (null == syncInfoUtils) {
            return;
        }
        syncInfoUtils.setSysConfigCallback(new LoginSyncHelper.SysConfigSyncCallback() {

            @Override
            public void onSyncSysConfig(GlobalUserInfo info, SysConfigEntity sysConfigInfo, int syncType) {
                saveLocalLog("---refreshSysConfig---type: " + syncType);
                // needCfmPd falls back to false when no config arrives. isNeedConfirmPd in
                // onChildSelected reads it later.
                if (null == sysConfigInfo) {
                    needCfmPd = false;
                } else {
                    needCfmPd = sysConfigInfo.isNeedCfmPd();
                }
                saveLocalLog("---refreshSysConfig---needCfmPd: " + needCfmPd);
            }

        });
        syncInfoUtils.setLoginListener(new LoginSyncHelper.ChildView() {
            @Override
            public void loginSuccess(LoginUserInfo loginUser) {
            }

            // Picks where to go after login. Entrance 88 or 89 only finishes. When a confirmation
            // is needed, it finishes and posts SchemeLoginEvent. From the splash screen, it opens
            // either the complete-child-info page (first time) or the parent home. Otherwise, it
            // opens the lucency page when the VIP promo succeeded, then finishes and posts
            // SchemeLoginEvent.
            @Override
            public void onChildSelected(ChildInfo childInfo) {
                saveLocalLog("---initLogin---refreshChildInfo---");
                if (isEntrance88() || isEntrance89()) {
                    onFinish();
                    return;
                }

                if (isNeedConfirmPd(isFromSplash, loginUserInfo)) {
                    onFinish();
                    // Every registered instance of this activity receives SchemeLoginEvent in
                    // onSingleTopEvent and finishes.
                    EventBus.getDefault().post(new SchemeLoginEvent());
                } else {
                    if (isFromSplash) {
                        if (GuidePrefs.getInstance(application).isFirstCompleteChildInfo()) {
                            ARouter.getInstance()
                                    .build("/activity/parent/complete_child_info")
                                    .withBoolean("isFromSplash", true)
                                    .withString("time", activeInfo != null && activeInfo.getVipEndTime() != null ? activeInfo.getVipEndTime() : "")
                                    .withString("vipState", activeInfo != null && activeInfo.isSuccess() ? "vip" : "")
                                    .navigation();
                            onFinish();
                        } else {
                            EventLogReporter.getInstance().sendExposePage("login", "home");
                            ParentRouter.openParentHomeVip(activeInfo != null && activeInfo.isSuccess() ? "vip" : "");
                            onFinish();
                        }
                    } else {
                        if (null != activeInfo && activeInfo.isSuccess()) {
                            ARouter.getInstance()
                                    .build("/activity/lucency_activity")
                                    .withString("time", activeInfo.getVipEndTime() != null ? activeInfo.getVipEndTime() : "").navigation();
                        }
                        onFinish();
                        EventBus.getDefault().post(new SchemeLoginEvent());
                    }

                }

            }

            @Override
            public void onChildrenReady() {
            }
        });
    }

    //发验证码
    private void sendVerifyCode() {
        // Offline, only a toast is shown: no request, no loading view and no countdown.
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        } else {
            // Cancels the earlier countdown on a resend so two timers never update the button
            // together.
            if (codeMsgReceived && timer != null)
                timer.cancel();
            showLoading();

            // The formatted number is kept in the phone field and used for both the request and
            // the message text.
            phone = phoneEdit.getFormatText();
            presenter.sendVerifyCode(phone, 1);
            codeMsgText.setText("已发送验证码至" + phone + "，");
            // Shows 60 before the timer ticks. Each tick then shows millisUntilFinished / 1000, so
            // 59 999 ms displays as 59.
            updateSendAgainText("60");
            // The 60 s countdown ticks each second and starts as soon as the request is issued,
            // not when getCodeCallBack arrives. codeMsgReceived stays true until it ends, which blocks
            // send_again_btn.
            timer = new CodeCountDownTimer(60 * 1000, 1000);
            timer.start();
            codeMsgReceived = true;
        }
    }

    /**
     * 更新获取验证码文案
     */
    private void updateSendAgainText(String second) {
        // A null or empty argument switches the button to the resend prompt; a number such as "45"
        // becomes "45s后重新获取".
        if (!TextUtils.isEmpty(second)) {
            sendAgainBtn.setText(second + "s后重新获取");
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder("重新获取");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#587cb1"));
            // The span covers characters 0 to 4, which is the whole four-character prompt.
            builder.setSpan(colorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sendAgainBtn.setText(builder);
        }
    }


    @OnClick({R.id.backBtn, R.id.clearImg,R.id.jumpText, R.id.send_again_btn, R.id.submitText, R.id.textview})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.textview:
                // Reopens the keyboard on whichever of boxes 1 to 3 has focus, and falls back to
                // codeEdit4 when none of them does.
                ScreenUtils.showSoftInput(this, codeEdit1.hasFocus() ? codeEdit1 : codeEdit2.hasFocus() ? codeEdit2 : codeEdit3.hasFocus() ? codeEdit3 : codeEdit4);
                break;
            case R.id.backBtn:
                handleBackPress();
                break;
            case R.id.clearImg:
                phoneEdit.setText("");
                break;
            case R.id.submitText:
                // Submit acts only while the phone panel is shown.
                if (isPhoneInputStatus) {
                    EventLogReporter.getInstance().sendClickFields1(fromPage, "login", "button", "next");
                    // Empty input and short input get the same toast. Spaces are removed before
                    // the length check, so a spaced-out number counts only its other characters,
                    // and 11 or more passes.
                    if (TextUtil.isEmpty(phoneEdit.getText().toString().trim())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请输入11位手机号");
                    } else if (phoneEdit.getText().toString().replace(" ", "").length() < 11) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请输入11位手机号");
                    } else {
                        if (!isChecked()) {
                            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "请勾选同意隐私政策");
                            return;
                        }
                        // Runs after the checks pass. toggleChange runs even when sendVerifyCode
                        // only showed the offline toast, so the code panel opens anyway.
                        privacyLayout.setVisibility(View.GONE);
                        sendVerifyCode();
                        toggleChange();
                    }
                }
                break;
            case R.id.send_again_btn:
                // Ignored while the countdown runs. Outside the code panel it also does nothing.
                if (codeMsgReceived) return;
                if (!isPhoneInputStatus) {
                    sendVerifyCode();
                }
                break;
            case R.id.jumpText:
                // Skips login: opens the parent home with an empty VIP state, returns RESULT_OK
                // and posts SchemeLoginEvent.
                ParentRouter.openParentHomeVip("");
                onFinish();
                EventBus.getDefault().post(new SchemeLoginEvent());
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the code panel returns to the phone panel and consumes the key. On the phone
        // panel it calls finish and still passes the key to super. Unlike backBtn, this path never
        // shows the unbound dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isPhoneInputStatus) {
                toggleChange();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void initData() {
        // The click callback opens the help page. Index 7 selects the user agreement URL and
        // title; any other index selects the child privacy rules.
        privacyText.showUndelline(false).setContent(getResources().getString(R.string.login_privacy_title_text), ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815), 7, 13, 14, 26, index -> {
            ARouter.getInstance().build("/activity/help")
                    .withString("title", index == 7 ? "用户协议与隐私政策" : "儿童个人信息保护规则")
                    .withString("url", index == 7 ? AppUrls.privacyPolicyUrl : AppUrls.chdPrivacyUrl).navigation();
        });
        // The activity is passed as the LoginView, so the presenter's results come back through
        // the callback methods below.
        presenter = new LoginPresenter(this, lifecycleOwner);
    }

    private void initView() {
        // Added on top of the content view so showLoading and hideLoading can cover the whole
        // screen.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        if (isFromSplash) {
            jumpText.setVisibility(View.VISIBLE);
        } else {
            jumpText.setVisibility(View.GONE);
        }
        phoneEdit.requestFocus();
        phoneEdit.postDelayed(() -> {
                    ScreenUtils.showSoftInput(this, phoneEdit);
                },
                50);

        checkbox.setPadding(0, 0, 0, 0);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.selector_login_privacy_checkbox);
        drawable.setBounds(0, 0, this.getResources().getDimensionPixelOffset(R.dimen.sw_16dp), this.getResources().getDimensionPixelOffset(R.dimen.sw_16dp));//必须设置图片大小，否则不显示
        checkbox.setCompoundDrawables(drawable, null, null, null);
        // With isCheck the checkbox starts ticked and its row is hidden, so isChecked passes
        // without user action.
        if (isCheck) {
            privacyLayout.setVisibility(View.INVISIBLE);
        } else {
            privacyLayout.setVisibility(View.VISIBLE);
        }
        checkbox.setChecked(isCheck);
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    /**
     * A null result counts as a failed login. The loading view then closes, all four boxes are
     * cleared and input restarts at codeEdit1. On success the loading view stays up until
     * receiveVipCallBack.
     */
    @Override
    public void onLoginSuccess(LoginUserInfo loginUserInfo) {
        saveLocalLog("---loginCallBack---");
        if (null != loginUserInfo) {
            // Kept for isNeedConfirmPd in onChildSelected and for the event posted in
            // receiveVipCallBack.
            this.loginUserInfo = loginUserInfo;
            TokenPrefs.getInstance(application).saveToken(loginUserInfo.getToken());
            // The token is stored and handed to RetrofitManager before receiveVip is called.
            RetrofitManager.getInstance().setToken(loginUserInfo.getToken().getToken(), loginUserInfo.getToken().getRefreshToken());
            // The flag goes both to NewUserPrefs and to hasNewUser, which receiveVipCallBack
            // reads.
            hasNewUser = loginUserInfo.isHasNew();
            NewUserPrefs.getInstance(ZalneNiaApplication.getAppContext()).setNewUser(hasNewUser);

            LocalDataRepository.getInstance().saveUserInfo(loginUserInfo.getBindUserInfo());

            if (null != loginUserInfo.getBindUserInfo()) {
                TokenPrefs.getInstance(application).setPhone(loginUserInfo.getBindUserInfo().getMobile());
            }

            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "登录成功");
            EventBus.getDefault().post(new EmptyEventMarkerA());
            saveLocalLog("--------自动领取vip---------");
            // The loading view stays up until receiveVipCallBack hides it.
            presenter.receiveVip();

            isCanReceive = false;

        } else {
            hideLoading();
            codeEdit1.setText("");
            codeEdit2.setText("");
            codeEdit3.setText("");
            codeEdit4.setText("");
            codeEdit4.setEnabled(false);
            codeEdit1.setEnabled(true);
            codeEdit1.requestFocus();
        }
    }

    @Override
    public void wxLoginErrorCallBack(MsgInfo msgInfo) {
    }

    @Override
    public void getCodeCallBack(MsgInfo msgInfo) {
        // Closes the loading view opened by sendVerifyCode. A null msgInfo shows no toast;
        // otherwise the server message wins over the default text.
        hideLoading();
        if (null != msgInfo) {
            if (!TextUtil.isEmpty(msgInfo.msg)) {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), msgInfo.msg);
            } else {
                ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "验证码已发送");
            }


        }
    }

    @Override
    public void loginErrorCallBack(MsgInfo msgInfo) {
    }

    @Override
    public void settingCallBack(SettingEntity settingInfo) {
    }

    @Override
    public void onUserInfoRefreshed(LoginUserInfo loginUserInfo) {
    }

    /**
     * Does nothing on a null result. On success, isBindAccount becomes true, so backBtn no longer
     * shows the unbound dialog.
     */
    @Override
    public void bindMobileCallBack(LoginUserInfo loginUserInfo) {
        if (null != loginUserInfo) {
            isBindAccount = true;
            ToastUtil.showShortToast(application, "手机号绑定成功");

            TokenPrefs.getInstance(application).saveToken(loginUserInfo.getToken());
            RetrofitManager.getInstance().setToken(loginUserInfo.getToken().getToken(),
                    loginUserInfo.getToken().getRefreshToken());

            LocalDataRepository.getInstance().saveUserInfo(loginUserInfo.getBindUserInfo());
            if (null != loginUserInfo.getBindUserInfo()) {
                TokenPrefs.getInstance(application).setPhone(loginUserInfo.getBindUserInfo().getMobile());
            }

            // The loginUserInfo field and hasNewUser stay unchanged here, so receiveVipCallBack posts
            // no user object and skips the default settings.
            EventBus.getDefault().post(new WxBindPhoneEvent());

            presenter.receiveVip();
        }
    }

    @Override
    public void bindErrorCallBack(MsgInfo msgInfo) {
    }

    /**
     * Stores the promo both in activeInfo, which onChildSelected reads for routing, and in
     * vipEntity. refreshAccount then leads to the onChildSelected callback registered in
     * loadSyncInfo.
     */
    @Override
    public void receiveVipCallBack(ReceivePromoEntity activeInfo) {
        hideLoading();
        this.activeInfo = activeInfo;
        vipEntity = activeInfo;
        if (hasNewUser) {
            saveDefaultSettingInfoDb();
        }

        // loginUserInfo is set only by onLoginSuccess, so this event is posted on the login path
        // and not after a bind.
        if (null != loginUserInfo) {
            EventBus.getDefault().post(loginUserInfo);
        }


        if (isFromSplash) {
            EventLogReporter.getInstance().sendClickFields2("install_app", "login", "button", "login", "status", "Y");
        } else {
            EventLogReporter.getInstance().sendClickFields2(fromPage, "login", "button", "login", "status", "Y");
        }
        syncInfoUtils.refreshAccount();

    }

    /**
     * Null-safe, so it returns false before the view is bound.
     */
    private boolean isChecked() {
        return null != checkbox && checkbox.isChecked();
    }

    /**
     * TextUtils.equals returns false for a null entrance, so a missing extra matches neither 88
     * nor 89.
     */
    private boolean isEntrance88() {
        return TextUtils.equals("88", entrance);
    }

    private boolean isEntrance89() {
        return TextUtils.equals("89", entrance);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSingleTopEvent(SchemeLoginEvent event) {
        saveLocalLog("------------------------>onSingleTopEvent---");
        finish();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }


    /**
     * Used by backBtn. On the code panel it returns to the phone panel. On the phone panel, a bind
     * flow that is not finished shows the dialog instead of closing.
     */
    private void handleBackPress() {
        if (!isPhoneInputStatus) {
            toggleChange();
        } else {
            if (needsBindDialog()) {
                return;
            }
            finish();
        }
    }

    private void onFinish() {
        // Lets a caller that started this screen for a result see the login as done.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Phone to code: slides the panels, enables and focuses box 1 and opens the keyboard. Code to
     * phone: slides back, clears the boxes and refocuses the phone field. The enabled state of the
     * boxes is not reset here.
     */
    private void toggleChange() {
        //说明目前就是展示的电话输入框
        if (isPhoneInputStatus) {
            ViewAnimHelper.crossSlideOut(inputLayout, codeLayout);
            codeEdit1.setEnabled(true);
            codeEdit1.requestFocus();
            ScreenUtils.showSoftInput(this, codeEdit1);
        } else {
            //说明目前就是展示的验证码输入框
            ViewAnimHelper.crossSlideIn(inputLayout, codeLayout);
            // While the countdown runs, the sent-to message is kept so returning to the code panel
            // still shows it.
            if (!codeMsgReceived)
                codeMsgText.setText("");
            codeEdit1.setText("");
            codeEdit2.setText("");
            codeEdit3.setText("");
            codeEdit4.setText("");
            phoneEdit.requestFocus();
        }
        isPhoneInputStatus = !isPhoneInputStatus;
    }

    /**
     * 绑定手机号未完成时弹出提示，返回是否已弹出
     */
    private boolean needsBindDialog() {
        // Only the bind flow (loginType 3) before bindMobileCallBack succeeds. The dialog replaces
        // the normal finish.
        if (loginType == 3 && !isBindAccount) {
            showNotBindDialog();
            return true;
        }
        return false;
    }

    private void addTextChange() {
        phoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The submit button is highlighted only at exactly 11 formatted characters. The
                // phone analytics event fires on every text change while the length stays at 11.
                if (phoneEdit.getFormatText().length() == 11) {
                    if (isFromSplash) {
                        EventLogReporter.getInstance().sendClickFields1("install_app", "login", "button", "phone");
                    } else {
                        EventLogReporter.getInstance().sendClickFields1(fromPage, "login", "button", "phone");
                    }
                    submitText.setBackgroundResource(R.drawable.corners_bg_12_6e6fff);
                    submitText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                } else {
                    submitText.setBackgroundResource(R.drawable.corners_bg_12_f9f9f9);
                    submitText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_999999_70));
                }

                // Any text enlarges the font and shows the clear icon; an empty field shrinks it
                // back and hides the icon.
                if (s.length() > 0) {
                    phoneEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_20sp));
                    clearImg.setVisibility(View.VISIBLE);
                } else {
                    phoneEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_14sp));
                    clearImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        codeEdit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When a box reaches one character, it enables and focuses the next box and
                // disables itself, so typing moves forward box by box. Example: typing "5" in box
                // 1 locks it and moves focus to box 2; only keyListener's delete unlocks it again.
                // One character uses the 24sp size, anything else 18sp.
                if (editable.length() == 1) {
                    codeEdit2.setEnabled(true);
                    codeEdit2.requestFocus();
                    codeEdit1.setEnabled(false);
                    codeEdit1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_24sp));
                } else {
                    codeEdit1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
                }
            }
        });
        codeEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The fourth character triggers verification, but only while the code panel is
                // shown.
                if (editable.length() == 1) {
                    codeEdit4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_24sp));
                    if (!isPhoneInputStatus) {
                        EventLogReporter.getInstance().sendClickFields1(fromPage, "login", "button", "code");
                        verifyCode();
                    }
                } else {
                    codeEdit4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
                }
            }
        });
        // One listener serves all four boxes and branches on the view id.
        codeEdit1.setOnKeyListener(keyListener);
        codeEdit2.setOnKeyListener(keyListener);
        codeEdit3.setOnKeyListener(keyListener);
        codeEdit4.setOnKeyListener(keyListener);
    }

    private void verifyCode() {
        // The keyboard is hidden before the network check, so it stays hidden even when the device
        // is offline.
        ScreenUtils.hideSoftInput(this);
        if (!NetworkUtil.isConnected(application)) ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        else {
            showLoading();
            String phone = phoneEdit.getFormatText();
            // The four boxes are joined in order: "1", "2", "3", "4" gives "1234".
            String code = codeEdit1.getText().toString() + codeEdit2.getText().toString() + codeEdit3.getText().toString() + codeEdit4.getText().toString();
            if (loginType == 3) {
                presenter.bindPhone(unboundToken, phone, code, entrance);
            } else {
                presenter.loginByCode(phone, code, entrance);
            }
        }
    }

    /**
     * The left button clears the token-based data and finishes. The right button and dismissal do
     * nothing, so the user stays on the phone panel.
     */
    private void showNotBindDialog() {
        ParentCommonAlertFrameDialog.getInstance(
                this,
                12,
                false,
                null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {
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

    /**
     * An inner class, so it writes codeMsgReceived and the resend text of the activity directly.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisUntilFinished, long countDownInterval) {
            super(millisUntilFinished, countDownInterval);
        }

        /**
         * Clears codeMsgReceived so send_again_btn works again, and switches the button text to
         * the resend prompt.
         */
        @Override
        public void onFinish() {
            timer.cancel();
            codeMsgReceived = false;
            updateSendAgainText("");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the milliseconds: 45 300 ms left displays as 45.
            String secondString = String.valueOf(millisUntilFinished / 1000);
            updateSendAgainText(secondString);
        }
    }
}
