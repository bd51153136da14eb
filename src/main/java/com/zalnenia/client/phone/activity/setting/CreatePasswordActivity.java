/*
 * Lets the user set a parent password by typing it twice into a hidden EditText whose text is
 * mirrored into the PasswordCreateAdapter digit boxes. When the adapter reports all boxes filled,
 * the first entry is kept in firstInputs and the screen switches to confirmation mode. A matching
 * second entry is written into the settings loaded earlier through SettingPresenter and sent back
 * with saveSetting. saveSettingCallBack then stores the password locally and closes the screen.
 * The settings must arrive in getSettingCallBack before a matching second entry can be saved, and
 * isConfirming, firstInputs, settingInfo and settingEntity are shared between the input listener,
 * the back button and the presenter callbacks.
 */
package com.zalnenia.client.phone.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.zalnenia.client.phone.adapter.PasswordCreateAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.PasswordMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.ParentsPasswordPrefs;
import com.zalnenia.client.phone.utils.prefs.PasswordConfirmPrefs;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.api.SettingDetailView;

/**
 * 创建家长密码
 */
@Route(path = "/activity/create_password")
public class CreatePasswordActivity extends BaseActivity implements SettingDetailView {
    @BindView(R.id.code_title_view)
    TextView codeTitleView;
    @BindView(R.id.code_msg_text)
    TextView codeMsgText;
    @BindView(R.id.send_again_btn)
    TextView sendAgainBtn;

    @BindView(R.id.code_input_recycler_view)
    RecyclerView codeInputRecyclerView;
    /**
     * Receives the keyboard input; every text change is passed to the adapter, so the digit boxes
     * always show what this field holds.
     */
    @BindView(R.id.code_number_input)
    EditText codeNumberInput;
    @BindView(R.id.iv_back)
    ImageView backBtn;

    /**
     * Set by ARouter from the "remakes" extra; true shows reset wording and skips posting
     * PasswordMessage after saving, while false shows create wording and posts it.
     */
    @Autowired(name = "remakes")
    boolean isRemake = false;


    private SettingPresenter presenter;
    private LoadingView loadingView;
    /**
     * False while the first entry is typed and true while the repeat entry is typed; the back
     * button returns it to false.
     */
    private boolean isConfirming = false;
    /**
     * Parsed from settingEntity's JSON; stays null until getSettingCallBack gets a non-null
     * entity, and while null a matching second entry cannot be saved.
     */
    private SettingInfo settingInfo;
    private SettingEntity settingEntity;
    /**
     * Gets one element when the first entry completes and is cleared when back leaves confirmation
     * mode; only index 0 is compared with the second entry.
     */
    private ArrayList<String> firstInputs = new ArrayList<>();
    private PasswordCreateAdapter adapter;
    /**
     * Set just before saveSetting so saveSettingCallBack can store the same value locally.
     */
    private String newPassword;

    /**
     * showLoading uses loadingView, so initView must have run first, as onCreate ensures.
     */
    private void initData() {
        showLoading();
        presenter = new SettingPresenter(CreatePasswordActivity.this);
        presenter.loadSetting(lifecycleOwner);
    }

    private void initView() {
        // The loading view is added on top of the activity's content root so it can cover the
        // whole screen.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        setupRecyclerView();
        // isRemake is already injected here because onCreate calls ARouter inject before initView.
        if (isRemake) {
            codeTitleView.setText("重置家长密码");
            codeMsgText.setText("请输入新密码");
        } else {
            codeTitleView.setText("创建家长密码");
            codeMsgText.setText("请输入四位数密码");
        }
    }

    private void hideKeyboard() {
        ScreenUtils.hideSoftInput(this);
    }

    private void setupRecyclerView() {
        codeInputRecyclerView.setLayoutManager(new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false));
        codeInputRecyclerView.addItemDecoration(new LinearSpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.sw_20dp), 4, false));
        codeInputRecyclerView.setHasFixedSize(true);
        adapter = new PasswordCreateAdapter(this);
        codeInputRecyclerView.setAdapter(adapter);
        adapter.setOnInputStateListener(inputListener);
    }

    private void setupInputView() {
        codeNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the whole text and the change start index, letting the adapter redraw the
                // boxes and notify inputListener once they are all filled.
                adapter.setPassword(s.toString(), start);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Delete is handled here: it always removes the last character, not the one at the cursor,
        // consumes the key even on empty text, and hides the status line.
        codeNumberInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    int code_name = codeNumberInput.getText().toString().length();
                    if (code_name == 0) {
                        return true;
                    } else {
                        codeNumberInput.getText().delete(code_name - 1, code_name);
                        sendAgainBtn.setVisibility(View.INVISIBLE);
                        return true;
                    }
                }
                return false;
            }
        });

        // Focus is taken at once, but the keyboard is shown 500 ms later.
        codeNumberInput.requestFocus();
        codeNumberInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 500);
    }

    /**
     * Drives the two-step entry. For example, typing 1234 stores "1234" and switches to
     * confirmation; typing 1234 again saves, while 1243 shows a mismatch and clears the boxes but
     * stays in confirmation, so "1234" remains the value to match.
     */
    private final PasswordCreateAdapter.OnInputStateListener inputListener = new PasswordCreateAdapter.OnInputStateListener() {
        @Override
        public void onStateChanged(boolean isFilled) {
            // A false state (boxes not all filled) is ignored.
            if (isFilled) {
                if (isConfirming) {
                    String inputCode = adapter.getPassword();
                    if (firstInputs != null) {
                        String firstCode = firstInputs.get(0);
                        if (inputCode.equals(firstCode)) {
                            // Settings have not arrived or came back null, so nothing is saved;
                            // the typed digits stay and the status line shows a loading message.
                            if (settingInfo == null) {
                                ToastUtil.showShortToast(CreatePasswordActivity.this, "数据加载失败，请重试");
                                sendAgainBtn.setVisibility(View.VISIBLE);
                                sendAgainBtn.setText("数据加载中");
                                return;
                            }
                            newPassword = firstCode;
                            sendAgainBtn.setVisibility(View.INVISIBLE);
                            settingInfo.setParentPwd(firstCode);
                            settingInfo.setParentPwdEnable(true);
                            // The changed SettingInfo is serialized back into the loaded entity,
                            // so the settings are sent with only the password fields set here.
                            settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
                            // The server result comes back through saveSettingCallBack.
                            presenter.saveSetting(getToken(), settingEntity, false);
                        } else {
                            sendAgainBtn.setVisibility(View.VISIBLE);
                            sendAgainBtn.setText("两次密码输入不一致");
                            // The 500 ms delay lets the last digit show before the shake and the
                            // clearing.
                            codeNumberInput.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ViewAnimHelper.shakeViewLeftRight(CreatePasswordActivity.this, sendAgainBtn);
                                    // Both the adapter and the EditText are cleared so the boxes
                                    // and the text stay in step for the retry.
                                    adapter.deleteDigit(true);
                                    int code_name = codeNumberInput.getText().toString().length();
                                    codeNumberInput.getText().delete(0, code_name);
                                    showKeyboard();
                                }
                            }, 500);
                        }
                    }
                } else {
                    // First completed entry: it is recorded and the screen switches to
                    // confirmation mode.
                    isConfirming = true;
                    String inputCode = adapter.getPassword();
                    firstInputs.add(inputCode);

                    codeMsgText.setText("请再次输入相同密码");
                    // Clears both the boxes and the EditText after 500 ms so the repeat entry
                    // starts empty.
                    codeNumberInput.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.deleteDigit(true);
                            int code_name = codeNumberInput.getText().toString().length();
                            codeNumberInput.getText().delete(0, code_name);
                            showKeyboard();
                        }
                    }, 500);
                }
            }
        }
    };

    private void showKeyboard() {
        ScreenUtils.showSoftInput(this, codeNumberInput);
    }

    /**
     * A null entity returns early and leaves settingInfo null. An entity with empty JSON is
     * replaced by the default entity before parsing, so both fields then refer to the default.
     */
    @Override
    public void getSettingCallBack(SettingEntity settingInfo) {
        hideLoading();
        if (settingInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(settingInfo.getSettingInfo())) {
            settingInfo = getDefaultSettingEntity();
        }
        // 设置内容含家长密码，不写入日志
        saveLocalLog("---->setInfo loaded");
        // settingEntity and settingInfo come from the same entity, which the input listener later
        // updates and saves.
        settingEntity = settingInfo;
        this.settingInfo = GsonUtils.fromJson(settingInfo.getSettingInfo(), SettingInfo.class);
    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity tEntity) {

    }

    @Override
    public void getCouponCallBack(CouponsEntity entity) {
    }

    /**
     * Runs after the bounce animation stops. In confirmation mode back restarts from the first
     * entry instead of closing; otherwise it finishes the activity.
     */
    @OnClick({R.id.iv_back})
    public void onClicked(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                @Override
                public void onStop() {
                    if (isConfirming) {
                        if (isRemake) {
                            codeTitleView.setText("重置家长密码");
                            codeMsgText.setText("请输入新密码");
                        } else {
                            codeTitleView.setText("创建家长密码");
                            codeMsgText.setText("请输入四位数密码");
                        }
                        isConfirming = false;
                        // Dropping the first entry means the next completed entry becomes the new
                        // first entry.
                        firstInputs.clear();
                        sendAgainBtn.setVisibility(View.INVISIBLE);
                        adapter.deleteDigit(true);
                        int code_name = codeNumberInput.getText().toString().length();
                        codeNumberInput.getText().delete(0, code_name);
                        hideKeyboard();
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_create_password);
        ButterKnife.bind(this);
        // Injection runs after view binding and before initView, which reads isRemake.
        ARouter.getInstance().inject(this);
        initView();
        // Without a network the screen closes before the input listeners are attached or settings
        // are requested.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            finish();
        } else {
            setupInputView();
            initData();
        }


    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity sendLogEntity) {

    }

    @Override
    public void saveSettingCallBack(MsgInfo msgInfo) {
        // Any message other than the exact success text leaves the screen open with no further
        // action.
        Log.i("保存成功",  "saveSettingCallBack: " + msgInfo.msg);
        // Only the exact success message stores the password and closes the screen. The password
        // event is posted only when creating, not when resetting.
        if (msgInfo.msg.equals("保存成功")) {
            //保存密码到Sp
            ParentsPasswordPrefs.getInstance(ZalneNiaApplication.getInstance()).setPassword(newPassword);
            // Turns on the stored open flag together with the saved password.
            PasswordConfirmPrefs.getInstance(ZalneNiaApplication.getInstance()).setOpen(true);
            // Stores the entity that now holds the updated settings JSON.
            saveSettingInfoDb(settingEntity);
            if (isRemake) {
                ToastUtil.showShortToast(this, "密码已重置");
            }
            if (!isRemake) {
                EventBus.getDefault().post(new PasswordMessage(true, newPassword));
            }
            finish();
        }
    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo serviceInfo) {

    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo msg) {

    }


    @Override
    public void queryUdInfoCallBack(UserDeviceEntity userDeviceEntity) {

    }


    @Override
    public void udLogoutCallBack(MsgInfo msg, String token) {

    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity customAttrsEntity) {

    }

    /**
     * showLoading and hideLoading only start and stop the overlay added in initView.
     */
    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

}
