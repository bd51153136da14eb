/*
 * Runs a two-stage landscape phone login. The user types an 11-digit number on an on-screen keypad
 * and requests an SMS code, then enters the code on a second panel that slides in over the first.
 * isPhoneState says which panel the keypad, back key and buttons act on, and only
 * togglePhoneCodePage flips it. A submitted code goes to LoginPresenter, either as a login or, for
 * LOGIN_TYPE_BIND, as binding the number to unboundToken. A successful result stores the token,
 * asks for the VIP promo and refreshes the account through syncInfoUtils, and onChildSelected then
 * opens home or the lucency page, or just finishes with RESULT_OK.
 */
package com.zalnenia.client.phone.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.LoginCodeInputAdapter;
import com.zalnenia.client.phone.adapter.LoginNumKeyboardAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.parent.event.EmptyEventMarkerA;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.GridSpacingItemDecoration2;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.NewUserPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.ClickSpanTextView;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.PhoneEditText;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.activity.login.presenter.LoginPresenter;
import app.login.LoginView;

/**
 * 手机号登陆 横板
 * 登陆页面
 */
@Route(path = "/activity/login/phone_landscape")
public class PhoneLoginLandscapeActivity extends BaseLoginActivity implements LoginView {

    private final static String LOG_TAG = "PhoneLoginLandscapeActivity";
    /**
     * These are the loginType values that initData and submitCodeLogin handle. With any other
     * value the phone title is left unset and submitting a code does nothing.
     */
    public static final int LOGIN_TYPE_PHONE = 0;
    public static final int LOGIN_TYPE_BIND = 3;

    @BindView(R.id.left_parent_view)
    RelativeLayout leftParentView;
    @BindView(R.id.left_top_view)
    FrameLayout leftTopView;
    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.phone_view)
    RelativeLayout phoneView;
    @BindView(R.id.phone_title_view)
    TextView phoneTitleView;
    @BindView(R.id.phone_msg_text)
    TextView phoneMsgText;
    @BindView(R.id.phone_number_input)
    PhoneEditText phoneNumberInput;
    @BindView(R.id.phone_num_recycler_view)
    RecyclerView phoneNumRecyclerView;

    @BindView(R.id.code_view)
    RelativeLayout codeView;
    @BindView(R.id.code_title_view)
    TextView codeTitleView;
    @BindView(R.id.code_msg_view)
    LinearLayout codeMsgView;
    @BindView(R.id.code_msg_text)
    TextView codeMsgText;
    @BindView(R.id.send_again_btn)
    TextView sendAgainBtn;
    @BindView(R.id.code_input_recycler_view)
    RecyclerView codeInputRecyclerView;

    @BindView(R.id.other_login_view)
    LinearLayout otherLoginView;
    @BindView(R.id.wx_login_btn)
    TextView wxLoginBtn;
    @BindView(R.id.hw_login_btn)
    TextView hwLoginBtn;

    @BindView(R.id.phone_submit_btn)
    TextView phoneSubmitBtn;
    @BindView(R.id.code_submit_btn)
    TextView codeSubmitBtn;

    @BindView(R.id.privacy_linea_container)
    LinearLayout privacyLineaContainer;
    @BindView(R.id.privacy_checkbox)
    CheckBox privacyCheckbox;
    @BindView(R.id.privacy_title)
    ClickSpanTextView privacyTitle;

    /**
     * Filled from Intent extras by ARouter inject in onCreate; these initialisers are the defaults
     * when an extra is missing.
     */
    @Autowired(name = "isFromSplash")
    boolean fromSplash = false;
    /**
     * When the "type" extra is absent this stays 0, which is LOGIN_TYPE_PHONE.
     */
    @Autowired(name = "type")
    int loginType;
    /**
     * Passed unchanged to loginByCode and bindPhone, and compared with "88" by isSpecialEntrance.
     */
    @Autowired(name = "entrance")
    String entrance;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "mobile")
    String mobile;
    /**
     * Only read on the bind path, where it is sent to bindPhone together with the number and the
     * code.
     */
    @Autowired(name = "unboundToken")
    String unboundToken;//绑定手机号
    @Autowired(name = "isCheck")
    boolean privacyChecked = false;//是否默认勾选用户隐私协议

    /**
     * Used as the page name in click events only when fromSplash is false; splash launches report
     * install_app instead.
     */
    @Autowired(name = "fromPage")
    String fromPage;//从哪个页面来
    //------------------------------------------------------------

    private LoginPresenter loginPresenter;
    /**
     * Holds the digits entered on the code panel and reports when every cell is filled.
     */
    private LoginCodeInputAdapter codeInputAdapter;
    /**
     * A new timer is created for each code actually sent; it is cancelled when it finishes and in
     * onDestroy.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * Set after a successful login or bind. While it is false in bind mode, back navigation shows
     * the not-bound dialog instead of leaving.
     */
    private boolean loggedIn;
    /**
     * True from a code request until the 60 s countdown ends or the activity is destroyed. While
     * it is true, requestLoginCode sends nothing and send_again_btn is ignored.
     */
    private boolean codeSent;
    /**
     * Recorded at send time so that requestLoginCode can tell whether the typed number has changed
     * since.
     */
    private String sentPhone; // 验证码发送的手机号

    /**
     * True while the number panel is showing, false while the code panel is.
     */
    private boolean isPhoneState = true;
    /**
     * Set from the login result in onLoginSuccess; it stays false after a bind.
     */
    private boolean isNewUser = false;
    private ResolutionUtil resolutionUtil;
    /**
     * Stays null until receiveVipCallBack; onChildSelected branches on it, and a null promo takes
     * the same route as a failed one.
     */
    private ReceivePromoEntity receivePromo;
    /**
     * The latest successful login or bind result. It is posted on EventBus and handed to the home
     * and lucency pages.
     */
    private LoginUserInfo loginUserInfo;

    /*验证码输入*/
    private LoginCodeInputAdapter.CodeCompleteListener codeInputListener = new LoginCodeInputAdapter.CodeCompleteListener() {
        @Override
        public void onCodeComplete(boolean complete) {
            // The adapter passes whether every cell is filled, and the submit button mirrors that.
            codeSubmitBtn.setEnabled(complete);
            // Only phone mode auto-submits a full code, and only on the code panel after consent.
            // The bind path waits for a tap on code_submit_btn.
            if (complete && loginType == LOGIN_TYPE_PHONE) {
                saveLocalLog("----mCodeInputListener---isPrivacyCheck: " + isPrivacyChecked());
                if (!isPhoneState) {
                    if (fromSplash) {
                        // The status field records whether the consent box was ticked, Y or N, at
                        // the moment the code was completed.
                        EventLogReporter.getInstance().sendClickFields2("install_app", "login", "button", "code", "status", privacyCheckbox.isChecked() ? "Y" : "N");
                    } else {
                        EventLogReporter.getInstance().sendClickFields2(fromPage, "login", "button", "code", "status", privacyCheckbox.isChecked() ? "Y" : "N");
                    }
                    if (!isPrivacyChecked()) {
                        // The keyboard is hidden so the consent toast can be seen. The entered
                        // code is kept, so ticking the box and tapping code_submit_btn still
                        // submits it.
                        hideKeyboard();
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "勾选同意后再登录");
                    } else {
                        submitCodeLogin();
                    }
                }
            }
        }
    };

    /*数字键盘*/
    private LoginNumKeyboardAdapter.NumKeyboardListener numKeyboardListener = new LoginNumKeyboardAdapter.NumKeyboardListener() {
        @Override
        public void input(String input) {
            // On the number panel, digits reach the field only while it has focus. On the code
            // panel they go to the adapter, which tracks completion.
            if (isPhoneState) {
                // append always adds at the end of the text, whatever the cursor position.
                if (phoneNumberInput.hasFocus()) phoneNumberInput.append(input);
            } else {
                codeInputAdapter.addCode(input);
            }
        }

        @Override
        public void onDeleteAction(boolean longPress) {
            // A short press deletes the character before the cursor. A long press clears the whole
            // field, or on the code panel is passed to removeCode(true).
            if (isPhoneState) {
                if (phoneNumberInput.hasFocus()) {
                    if (!longPress) {
                        if (!TextUtils.isEmpty(phoneNumberInput.getText().toString())) {
                            int delStart = phoneNumberInput.getSelectionStart();
                            // With the cursor at 0 there is nothing before it, and delete(-1, 0)
                            // would be out of range.
                            if (delStart == 0) {
                                return;
                            }
                            // For example, text 138 with the cursor at 3 deletes the range [2, 3),
                            // which is the 8.
                            phoneNumberInput.getText().delete(delStart - 1, delStart);
                        }
                    } else {
                        phoneNumberInput.setText("");//清空
                    }
                }

            } else {
                codeInputAdapter.removeCode(longPress);
            }
        }

        @Override
        public void commit() {
        }
    };

    private void hideKeyboard() {
        ScreenUtils.hideKeyboard(this);
    }

    /**
     * Null-safe, so it returns false rather than throwing when the checkbox is not bound.
     */
    private boolean isPrivacyChecked() {
        return privacyCheckbox != null && privacyCheckbox.isChecked();
    }

    /**
     * The constant sits on the left, so a null entrance simply counts as not special.
     */
    private boolean isSpecialEntrance() {
        return "88".equals(entrance);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_phone_login);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind and before initView and initData, which read
        // privacyChecked and loginType. Those fields only hold their extras after inject.
        ARouter.getInstance().inject(this);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        showAudioFloat = false;
        saveLocalLog("---PhoneLoginLandscapeActivity------isCheck: " + privacyChecked);
        initView();
        initPhoneInputListeners();
        // loginPresenter is created at the end of initData, so nothing earlier in onCreate may
        // call it.
        initData();
        // Registered last; the login chain ends in the callbacks set up here.
        initSyncCallbacks();
    }


    /**
     * Lays the code cells out in one horizontal row, spaced by a gap scaled from 57.6 px. The
     * adapter is created here and reports completion to codeInputListener.
     */
    private void initCodeInputView() {
        codeInputRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        LinearSpacingItemDecoration itemDecoration = new LinearSpacingItemDecoration(resolutionUtil.px2dp2pxWidth(57.6f), 4, false);
        codeInputRecyclerView.addItemDecoration(itemDecoration);
        codeInputRecyclerView.setHasFixedSize(true);
        codeInputAdapter = new LoginCodeInputAdapter(this);
        codeInputRecyclerView.setAdapter(codeInputAdapter);
        codeInputAdapter.setListener(codeInputListener);
    }

    /**
     * Builds a three-column grid keypad. Its digit and delete presses go to numKeyboardListener.
     */
    private void initPhoneNumKeyboard() {
        phoneNumRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        GridSpacingItemDecoration2 itemDecoration =
                new GridSpacingItemDecoration2(resolutionUtil.px2dp2pxWidth(57f), resolutionUtil.px2dp2pxHeight(43.2f), 3);
        phoneNumRecyclerView.addItemDecoration(itemDecoration);
        phoneNumRecyclerView.setHasFixedSize(true);
        LoginNumKeyboardAdapter adapter = new LoginNumKeyboardAdapter(this);
        phoneNumRecyclerView.setAdapter(adapter);
        adapter.setKeyListener(numKeyboardListener);
    }

    private void initPhoneInputListeners() {
        phoneNumberInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the field only gains focus and its own
                // touch handling, such as moving the cursor, does not run. Text arrives from the
                // on-screen keypad.
                phoneNumberInput.requestFocus();
                return true;
            }
        });
        phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The next button is enabled at exactly 11 characters of getFormatText; 10 or 12
                // disable it. The phone event is sent on every change that leaves the length at
                // 11.
                if (phoneNumberInput.getFormatText().length() == 11) {
                    phoneSubmitBtn.setEnabled(true);
                        /*手机号输入*/
                    if (fromSplash) {
                        EventLogReporter.getInstance().sendClickFields2("install_app", "login", "button", "phone", "status", privacyCheckbox.isChecked() ? "Y" : "N");
                    } else {
                        EventLogReporter.getInstance().sendClickFields2(fromPage, "login", "button", "phone", "status", privacyCheckbox.isChecked() ? "Y" : "N");
                    }

                } else {

                    phoneSubmitBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Shows the countdown in two places, the resend button and the message under the number. For
     * "59", the button text has a five-character prefix, so the colour span covers indexes 5 to 8,
     * which are the digits and the s. The message is coloured from 0 to 3.
     */
    private void updateSendAgainText(String secondsStr) {
        if (!TextUtils.isEmpty(secondsStr)) {
            SpannableStringBuilder sendAgainTextBuilder = new SpannableStringBuilder("重新发送(" + secondsStr + "s)");
            sendAgainTextBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#2eb6aa")), 5, 5 + (secondsStr.length() + 1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sendAgainBtn.setText(sendAgainTextBuilder);

            SpannableStringBuilder codeMsgBuilder = new SpannableStringBuilder(secondsStr + "s后重新发送");
            codeMsgBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#2eb6aa")), 0, secondsStr.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            phoneMsgText.setText(codeMsgBuilder);
        } else {
            SpannableStringBuilder sendAgainTextBuilder = new SpannableStringBuilder("重新发送");
            sendAgainTextBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#2eb6aa")), 0, 5 - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sendAgainBtn.setText(sendAgainTextBuilder);

            phoneMsgText.setText("");
        }
    }

    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,999 ms remaining shows as 59.
            String secondsStr = String.valueOf(millisUntilFinished / 1000);
            updateSendAgainText(secondsStr);
        }

        @Override
        public void onFinish() {
            countDownTimer.cancel();
            // Clearing the flag lets send_again_btn and requestLoginCode send a code again.
            codeSent = false;

            updateSendAgainText("");
        }
    }

    /**
     * Sets each margin, size and text size from fixed pixel values scaled through resolutionUtil,
     * then builds the keypad and the code row. The layout params are changed in place, before the
     * first layout pass of onCreate.
     */
    private void initView() {
        {//返回按钮
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
            layoutParams.width = layoutParams.height =
                    resolutionUtil.px2dp2pxWidth(86.4f);
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(90f);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        }

        {//left view
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftParentView.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(172.8f);
            layoutParams.width = resolutionUtil.px2dp2pxWidth(806.4f);

            layoutParams = (RelativeLayout.LayoutParams) phoneMsgText.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(40f);

            layoutParams = (RelativeLayout.LayoutParams) phoneNumberInput.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(58f);
            layoutParams.width = resolutionUtil.px2dp2pxWidth(720);
            layoutParams.height = resolutionUtil.px2dp2pxHeight(144);

            layoutParams = (RelativeLayout.LayoutParams) codeMsgView.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(40f);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) phoneSubmitBtn.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) codeSubmitBtn.getLayoutParams();
            // Chained assignment gives both submit buttons the same top margin, width and height.
            layoutParams2.topMargin = layoutParams3.topMargin = resolutionUtil.px2dp2pxHeight(70f);
            layoutParams2.width = layoutParams3.width = resolutionUtil.px2dp2pxWidth(720);
            layoutParams2.height = layoutParams3.height = resolutionUtil.px2dp2pxHeight(126.72f);

            layoutParams = (RelativeLayout.LayoutParams) otherLoginView.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);

            //华为登录
            Drawable drawable = getResources().getDrawable(R.drawable.login_hw_logo);
            // setCompoundDrawables draws with the bounds already set on the drawable, so the
            // bounds have to be given first.
            drawable.setBounds(0, 0, resolutionUtil.px2dp2pxHeight(51.84f), resolutionUtil.px2dp2pxHeight(40.32f));
            hwLoginBtn.setCompoundDrawables(drawable, null, null, null);
            hwLoginBtn.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidth(14.4f));
            //微信登录
            drawable = getResources().getDrawable(R.drawable.login_wx_logo);
            drawable.setBounds(0, 0, resolutionUtil.px2dp2pxHeight(51.84f), resolutionUtil.px2dp2pxHeight(46.08f));
            wxLoginBtn.setCompoundDrawables(drawable, null, null, null);
            wxLoginBtn.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidth(14.4f));

            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) hwLoginBtn.getLayoutParams();
            linearLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(116.64f);
            hwLoginBtn.setPadding(0, 0, resolutionUtil.px2dp2pxWidth(12f), 0);


            layoutParams = (RelativeLayout.LayoutParams) privacyLineaContainer.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(70f);
            //默认勾选
            linearLayoutParams = (LinearLayout.LayoutParams) privacyCheckbox.getLayoutParams();
            linearLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(8.64f);
            privacyCheckbox.setPadding(0, 0, 0, 0);
            Drawable tempDrawable = getResources().getDrawable(R.drawable.selector_login_privacy_checkbox);
            tempDrawable.setBounds(0, 0, resolutionUtil.px2dp2pxWidth(43.2f), resolutionUtil.px2dp2pxWidth(43.2f));
            privacyCheckbox.setCompoundDrawables(tempDrawable, null, null, null);

            // INVISIBLE rather than GONE keeps the row's space in the layout when consent comes in
            // pre-ticked.
            if (privacyChecked) {
                privacyLineaContainer.setVisibility(View.INVISIBLE);
            } else {
                privacyLineaContainer.setVisibility(View.VISIBLE);
            }
            privacyCheckbox.setChecked(privacyChecked);

            {//设置字体
                phoneTitleView.setTextSize(resolutionUtil.px2sp2px(57.6f));
                codeTitleView.setTextSize(resolutionUtil.px2sp2px(57.6f));

                phoneMsgText.setTextSize(resolutionUtil.px2sp2px(34.56f));
                codeMsgText.setTextSize(resolutionUtil.px2sp2px(34.56f));
                sendAgainBtn.setTextSize(resolutionUtil.px2sp2px(34.56f));
                wxLoginBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
                hwLoginBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
                phoneSubmitBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
                codeSubmitBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
                privacyTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
                phoneNumberInput.setTextSize(resolutionUtil.px2sp2px(65));

                /*适配全面屏*/
                RelativeLayout.LayoutParams numKeyboardLayoutParams = (RelativeLayout.LayoutParams) phoneNumRecyclerView.getLayoutParams();
                numKeyboardLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(185f);
                // Full-screen devices get a wider left margin for the keypad: 192 px scaled,
                // against 93.6 px on others.
                if (SysUtil.isAllScreenDevice(application)) {
                    numKeyboardLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(192f);
                } else {
                    numKeyboardLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(93.6f);
                }
            }
        }
        // 手机
        initPhoneNumKeyboard();

        // 验证码
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) codeInputRecyclerView.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(58f);
        initCodeInputView();
    }

    private void initData() {
        // Both submit buttons start disabled. The number watcher and the code listener enable
        // them.
        phoneSubmitBtn.setEnabled(false);
        codeSubmitBtn.setEnabled(false);

        switch (loginType) {
            case LOGIN_TYPE_PHONE:
                phoneTitleView.setText(getString(R.string.login_type_phone_text));
                break;
            case LOGIN_TYPE_BIND:
                phoneTitleView.setText(getString(R.string.login_type_phone_bind_text));
                break;
        }

        // The number field must hold focus, or keypad input is dropped.
        phoneNumberInput.requestFocus();

        // 用户协议
        privacyTitle.showUndelline(false)
                .setContent(getResources().getString(R.string.login_privacy_title_text),
                        ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_231815),
                        7, 13, 14, 26, new ClickSpanTextView.ClickListener() {
                            @Override
                            public void onClick(int position) {
                                // The click callback passes a position. 7 opens the first policy
                                // page, and any other position opens the second.
                                if (position == 7) {//用户协议与隐私政策
                                    ARouter.getInstance().build("/activity/help")
                                            .withString("title", "用户协议与隐私政策")
                                            .withString("url", AppUrls.privacyPolicyUrl)
                                            .navigation();
                                } else {//儿童个人信息保护规则
                                    ARouter.getInstance().build("/activity/help")
                                            .withString("title", "儿童个人信息保护规则")
                                            .withString("url", AppUrls.chdPrivacyUrl)
                                            .navigation();
                                }

                            }
                        });
        loginPresenter = new LoginPresenter(this, lifecycleOwner);
    }

    /**
     * Returns RESULT_OK with an empty Intent before closing. The plain finish() calls in
     * handleBack and the dialog set no result here.
     */
    private void onFinish() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * Follows the same order as onKeyDown. The code panel goes back to the number panel. In bind
     * mode without success, the dialog is shown and the activity stays. Otherwise the activity
     * closes.
     */
    private void handleBack() {
        if (!isPhoneState) {
            togglePhoneCodePage();
        } else if (shouldShowBindDialog()) {

        } else {
            finish();
        }
    }

    /**
     * Mirrors onLoginSuccess but does not set isNewUser or save local user info. A null result is
     * ignored, so the entered code stays for another try.
     */
    private void onBindPhoneSuccess(LoginUserInfo loginUserInfo) {
        if (loginUserInfo != null) {
            this.loginUserInfo = loginUserInfo;
            loggedIn = true;
            ToastUtil.showShortToast(application, "手机号绑定成功");
            TokenPrefs.getInstance(application).saveToken(loginUserInfo.getToken());
            // getToken() is used without a null check, so a non-null result must carry a token.
            RetrofitManager.getInstance().setToken(loginUserInfo.getToken().getToken(), loginUserInfo.getToken().getRefreshToken());
            if (loginUserInfo.getBindUserInfo() != null) {
                TokenPrefs.getInstance(application).setPhone(loginUserInfo.getBindUserInfo().getMobile());
            }
            EventBus.getDefault().post(new EmptyEventMarkerA());
            // Continues into receiveVipCallBack, which refreshes the account.
            loginPresenter.receiveVip();
        }
    }

    /**
     * isPhoneState is flipped only at the end, so each branch tests the panel being left. Going
     * back to the number panel clears the entered code. The message under the number is cleared
     * only when no countdown is running, because a running timer keeps writing into it.
     */
    private void togglePhoneCodePage() {
        if (isPhoneState) {
            ViewAnimHelper.crossSlideOut(phoneView, codeView);
            phoneNumberInput.clearFocus();
        } else {
            ViewAnimHelper.crossSlideIn(phoneView, codeView);
            phoneNumberInput.requestFocus();
            codeInputAdapter.removeCode(true);
            if (!codeSent) {
                phoneMsgText.setText("");
            }
        }
        isPhoneState = !isPhoneState;
    }

    /**
     * Has a side effect: when it returns true the dialog is already on screen, so callers only
     * have to swallow the back action.
     */
    private boolean shouldShowBindDialog() {
        if (!loggedIn) {
            // Only an unfinished bind blocks back navigation.
            if (loginType == LOGIN_TYPE_BIND) {
                showNotBindPhoneDialog();
                return true;
            }
        }
        return false;
    }

    private void showNotBindPhoneDialog() {
        ParentCommonAlertFrameDialog.getInstance(this,
                12,
                true, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onLeft() {
                        // Only the left button acts. It clears stored login data through
                        // clearAllInfoByToken and closes without setting a result.
                        clearAllInfoByToken();
                        finish();
                    }

                    @Override
                    public void onRight() {

                    }
                }).show(getSupportFragmentManager(), "notBindPhoneFrameDialog");
    }

    private void navigateToHome() {
        // time is the promo's VIP end time, or empty when there is no promo or no end time. The
        // activity then finishes with RESULT_OK.
        ARouter.getInstance().build("/activity/new_home")
                .withObject("loginUserInfo", loginUserInfo)
                .withBoolean("isFromSplash", fromSplash)
                .withString("time", receivePromo != null && receivePromo.getVipEndTime() != null ? receivePromo.getVipEndTime() : "")
                .navigation();
        onFinish();
    }

    //验证码
    private void submitCodeLogin() {
        // Returns early when offline or on a fast repeated tap. In both cases nothing is sent and
        // the button is left untouched.
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        if (ScreenUtils.isFastClick()) {
            return;
        }
        // The number comes from the field, which the keypad cannot change while the code panel is
        // shown.
        String phone = phoneNumberInput.getFormatText();
        String code = codeInputAdapter.getCode();
        if (loginType == LOGIN_TYPE_PHONE) {
            // In phone mode the button is made unclickable until onLoginSuccess restores it. The
            // bind path leaves it clickable.
            codeSubmitBtn.setText("正在领取中…");
            codeSubmitBtn.setClickable(false);
            loginPresenter.loginByCode(phone, code, entrance);

        } else if (loginType == LOGIN_TYPE_BIND) {
            loginPresenter.bindPhone(unboundToken, phone, code, entrance);
        }

    }

    private void initSyncCallbacks() {
        // syncInfoUtils belongs to the base class. When it is null, none of these callbacks are
        // registered.
        if (syncInfoUtils == null) return;

        syncInfoUtils.setSysConfigCallback(new LoginSyncHelper.SysConfigSyncCallback() {
            @Override
            public void onSyncSysConfig(GlobalUserInfo globalUserInfo, SysConfigEntity sysConfigEntity, int i) {
                saveLocalLog("---refreshSysConfig---type: " + i);
                // A missing config counts as not needing confirmation.
                if (sysConfigEntity == null) {
                    needCfmPd = false;
                } else {
                    needCfmPd = sysConfigEntity.isNeedCfmPd();
                }
                saveLocalLog("---refreshSysConfig---needCfmPd: " + needCfmPd);

            }
        });

        syncInfoUtils.setLoginListener(new LoginSyncHelper.ChildView() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {

            }

            @Override
            public void onChildSelected(ChildInfo data) {
                // This is the last step of the login chain: login result, then receiveVip, then
                // receiveVipCallBack, then refreshUserInfo, then here. It routes on receivePromo, the
                // entrance, isNewUser and fromSplash. Launches from the splash screen go home.
                // Other launches just finish with RESULT_OK, except new users, who go to the
                // lucency page.
                saveLocalLog("---initLogin---refreshChildInfo---");
                // Example: a successful promo, entrance not "88", isNewUser true and fromSplash
                // false open the lucency page with isNeedSyncInfo true, then finish with
                // RESULT_OK.
                if (receivePromo != null) {
                    if (receivePromo.isSuccess()) {
                        if (isSpecialEntrance()) {
                            if (isNeedConfirmPdNoNextPage(false, loginUserInfo)) {
                                //弹出青少年模式密码确认窗口
                                onFinish();
                            } else {
                                onFinish();
                            }
                        } else if (isNewUser) {
                            //首次领取VIP，弹出loading页面
                            if (fromSplash) {
                                EventLogReporter.getInstance().sendExposePage("login", "home");
                                navigateToHome();
                            } else {
                                saveLocalLog("---receiveVipCallBack--LUCENCY_ACTIVITY---");
                                ARouter.getInstance().build("/activity/lucency_activity").
                                        withBoolean("isFromSplash", fromSplash).
                                        withString("time", receivePromo.getVipEndTime() != null ? receivePromo.getVipEndTime() : "").
                                        withObject("loginUserInfo", loginUserInfo).
                                        withBoolean("isNeedSyncInfo", true).navigation();
                                onFinish();
                            }
                        } else {
                            // When isNeedConfirmPd returns true, the activity only finishes and
                            // does not open home, even from the splash screen.
                            if (isNeedConfirmPd(fromSplash, loginUserInfo)) {
                                //弹出青少年模式密码确认窗口
                                onFinish();
                            } else {
                                if (fromSplash) {
                                    EventLogReporter.getInstance().sendExposePage("login", "home");
                                    navigateToHome();
                                } else {
                                    onFinish();
                                }
                            }


                        }
                    } else {
                        // A failed promo is routed exactly like a missing one in the branch below.
                        if (isNeedConfirmPd(fromSplash, loginUserInfo)) {
                            //弹出青少年模式密码确认窗口
                            onFinish();
                        } else {
                            if (fromSplash) {
                                EventLogReporter.getInstance().sendExposePage("login", "home");
                                navigateToHome();
                            } else {
                                onFinish();
                            }
                        }

                    }
                } else {
                    if (isNeedConfirmPd(fromSplash, loginUserInfo)) {
                        //弹出青少年模式密码确认窗口
                        onFinish();
                    } else {
                        if (fromSplash) {
                            EventLogReporter.getInstance().sendExposePage("login", "home");
                            navigateToHome();
                        } else {
                            onFinish();
                        }
                    }

                }
            }

            @Override
            public void onChildrenReady() {

            }
        });
    }

    /**
     * Clears the code cells and restores the button label. onLoginSuccess has already made the
     * button clickable again before calling this.
     */
    private void resetCodeButton() {
        codeInputAdapter.removeCode(true);
        codeSubmitBtn.setText(getResources().getString(R.string.login_next_btn_text));
    }

    /**
     * Sends at most one code per 60 s countdown. Example: send to number A, go back, change it to
     * B and tap next. codeSent is still true, so nothing is sent, and because B differs from
     * sentPhone the panel does not switch. With the same number, the panel switches without a new
     * send.
     */
    private void requestLoginCode() {
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (!codeSent) {
            sentPhone = phoneNumberInput.getFormatText();
            loginPresenter.sendVerifyCode(sentPhone, 1);
            // The message and countdown are shown as soon as the request is issued, without
            // waiting for a reply; getCodeCallBack only logs the reply.
            codeMsgText.setText("已发送至" + sentPhone + "，");
            updateSendAgainText("60");
            // 60,000 ms in 1,000 ms ticks, matching the "60" shown just before.
            countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
            countDownTimer.start();
            codeSent = true;
        }
        if (isPhoneState) {
            if (TextUtils.isEmpty(sentPhone)
                    || (!TextUtils.isEmpty(sentPhone)
                    && sentPhone.equals(phoneNumberInput.getFormatText()))) {//手机号未发生改变
                togglePhoneCodePage();
            }
        }
    }

    @OnClick({R.id.back_btn, R.id.phone_submit_btn, R.id.send_again_btn, R.id.code_submit_btn, R.id.hw_login_btn, R.id.wx_login_btn})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn: {
                // Back waits for the click animation to stop before handleBack runs.
                ViewAnimHelper.animateClick(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        handleBack();
                    }
                });
            }
            break;
            case R.id.phone_submit_btn: {
                // Acts only on the number panel. The button stays disabled until the number
                // reaches 11 characters.
                if (isPhoneState) {
                    /*获取验证码*/
                    if (fromSplash) {
                        EventLogReporter.getInstance().sendClickFields2("install_app", "login", "button", "next", "status", privacyCheckbox.isChecked() ? "Y" : "N");
                    } else {
                        EventLogReporter.getInstance().sendClickFields2(fromPage, "login", "button", "next", "status", privacyCheckbox.isChecked() ? "Y" : "N");
                    }
                    requestLoginCode();
                }
            }
            break;
            case R.id.code_submit_btn: {
                saveLocalLog("---isPhoneState: " + isPhoneState + "---isPrivacyCheck: " + isPrivacyChecked());
                // A manual submit, needed in bind mode and when consent is given after the code
                // was already complete.
                if (!isPhoneState) {
                    if (!isPrivacyChecked()) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "勾选同意后再登录");
                    } else {
                        /*登录*/
                        submitCodeLogin();
                    }

                }

            }
            break;
            case R.id.send_again_btn: {
                // Ignored while the countdown runs. Afterwards it resends to the number still in
                // the field.
                if (codeSent) return;
                if (!isPhoneState) requestLoginCode();
            }
            break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from writing into the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        codeSent = false;
        if (loginPresenter != null) {
            loginPresenter.detachView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key. Otherwise the default handling closes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isPhoneState) {
                togglePhoneCodePage();
                return true;
            } else if (shouldShowBindDialog()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getCodeCallBack(MsgInfo msgInfo) {
        // A null reply is ignored. The countdown has already started when the request was sent.
        if (msgInfo == null) {
            return;
        }
        LogUtil.LogI("getCodeCallBack", msgInfo.getMsg());
    }

    @Override
    public void loginErrorCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void wxLoginErrorCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void bindErrorCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void onLoginSuccess(LoginUserInfo loginUserInfo) {
        saveLocalLog("----PhoneLoginLandscapeActivity---loginCallBack---");
        // Clickability is restored first, on both outcomes, undoing the setClickable(false) in
        // submitCodeLogin.
        codeSubmitBtn.setClickable(true);
        if (loginUserInfo != null) {
            this.loginUserInfo = loginUserInfo;
            loggedIn = true;
            // getToken() is used without a null check here as well, so a non-null result must
            // carry a token.
            TokenPrefs.getInstance(application).saveToken(loginUserInfo.getToken());
            RetrofitManager.getInstance().setToken(loginUserInfo.getToken().getToken(), loginUserInfo.getToken().getRefreshToken());
            // isNewUser must be set before receiveVip(), because receiveVipCallBack and onChildSelected
            // read it.
            isNewUser = loginUserInfo.isHasNew();
            NewUserPrefs.getInstance(ZalneNiaApplication.getAppContext()).setNewUser(isNewUser);
            LocalDataRepository.getInstance().saveUserInfo(loginUserInfo.getBindUserInfo());
            if (loginUserInfo.getBindUserInfo() != null) {
                TokenPrefs.getInstance(application).setPhone(loginUserInfo.getBindUserInfo().getMobile());
            }
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "登录成功");
            saveLocalLog("----PhoneLoginLandscapeActivity---loginCallBack---isNewUser: " + isNewUser);
            EventBus.getDefault().post(new EmptyEventMarkerA());

            // Continues the chain in receiveVipCallBack.
            loginPresenter.receiveVip();
            saveLocalLog("----PhoneLoginLandscapeActivity---loginCallBack---isFromSplash: " + fromSplash);
        } else {
            // A null result means no login. The code cells are cleared for re-entry and the label
            // is reset.
            resetCodeButton();
        }

    }

    @Override
    public void settingCallBack(SettingEntity setting) {
        saveSettingInfoDb(setting);
    }

    @Override
    public void receiveVipCallBack(ReceivePromoEntity receivePromo) {
        saveLocalLog("---receiveVipCallBack--isNewUser: " + isNewUser);
        // The promo is stored both here and in the base-class vipEntity. A null promo is stored as
        // is and handled later in onChildSelected.
        this.receivePromo = receivePromo;
        vipEntity = receivePromo;
        if (isNewUser) {
            // Default settings are saved only for new users, before the account refresh.
            saveDefaultSettingInfoDb();
        }
        if (loginUserInfo != null) {
            EventBus.getDefault().post(loginUserInfo);
        }
        if (fromSplash) {
            // The login click event is sent only once the promo reply arrives, with the consent
            // state at that moment.
            EventLogReporter.getInstance().sendClickFields2("install_app", "login", "button", "login", "status", privacyCheckbox.isChecked() ? "Y" : "N");
        } else {
            EventLogReporter.getInstance().sendClickFields2(fromPage, "login", "button", "login", "status", privacyCheckbox.isChecked() ? "Y" : "N");
        }
        // Routing happens later, in onChildSelected, once syncInfoUtils reports back.
        syncInfoUtils.refreshAccount();

    }

    @Override
    public void onUserInfoRefreshed(LoginUserInfo loginUserInfo) {
    }

    @Override
    public void bindMobileCallBack(LoginUserInfo loginUserInfo) {
        // Bind results follow the same path as a login, apart from the differences noted in
        // onBindPhoneSuccess.
        onBindPhoneSuccess(loginUserInfo);
    }
}
