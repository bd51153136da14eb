/*
 * Portrait screen that sends an SMS verification code to the phone number passed in and then
 * submits the code the user types, either to change the main device (verifyType 8) or to unblock a
 * device (verifyType 9). onCreate builds the view model, sets up the portrait view with
 * verifyCodeCallback, and sends the first code straight away. The view's callbacks trigger resend,
 * keyboard hiding, submission and finishing. The view model answers through smsCodeResult,
 * deviceOperationResult and an integer status, which observeViewModel turns into the loading
 * indicator, the countdown and showResult. verifyMessage is the state shared between the two
 * result observers.
 */
package com.zalnenia.client.phone.activity.device_verify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.device_verify.model.DeviceVerifyViewModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Objects;

import app.binding.SmsVerifyBinding;
import app.listener.player.PlayerListener;

@Route(path = "/activity/device_verify_portrait")
public class DeviceVerifyCodePortraitActivity extends BaseParentClientActivityV2<SmsVerifyBinding> {

    /**
     * Also passed to the view model as the SMS type, so the values must match the types the server
     * expects (8 and 9).
     */
    public static int TYPE_MODIFY_MAIN_DEVICE = 8;
    public static int TYPE_DEVICE_UNBLOCK = 9;

    @Autowired(name = "fromPage")
    String fromPage;
    @Autowired(name = "phoneNum")
    String phoneNum;
    @Autowired(name = "deviceName")
    String deviceName;
    @Autowired(name = "verifyType")
    int verifyType;
    @Autowired(name = "isFromSplash")
    boolean isFromSplash = false;
    @Autowired(name = "isFromLogin")
    boolean isFromLogin = false;
    @Autowired(name = "isFromDeviceManage")
    boolean isFromDeviceManage = false;

    private DeviceVerifyViewModel viewModel;
    /**
     * Last non-empty message from a device operation; showResult reads it, so an empty or null
     * reply keeps the previous text.
     */
    private String verifyMessage;

    /**
     * True between onPause and the next onResume, so the countdown is refreshed only when the
     * screen comes back, never on the first resume.
     */
    private boolean isOnPause = false;

    private final PlayerListener verifyCodeCallback = new PlayerListener() {

        @Override
        public void onIndexSelected(int type) {
            saveLocalLog("---verifyCodeCallBack---back()---type: " + type);
            // Every type ends in onFinishResult, so the caller always receives RESULT_OK with an
            // empty intent.
            if (type == 1) {
                onFinishResult();
            } else {
                onFinishResult();
            }
        }

        @Override
        public void onPlayStarted() {
            saveLocalLog("---verifyCodeCallBack---modifyMainDevice---");
            ScreenUtils.hideSoftInput(DeviceVerifyCodePortraitActivity.this);
        }

        @Override
        public void onPlayPaused() {
            saveLocalLog("---verifyCodeCallBack---resendVerifyCode---");
            // Resends use the same request path as the first send; the argument only changes what
            // gets logged.
            sendSmsCode(1);
        }

        @Override
        public void onUrlResolved(String verifyCode) {
            saveLocalLog("---verifyCodeCallBack---modifyMainDevice---verifyCode: " + TextUtil.renderString(verifyCode));
            // Objects.equals boxes both ints and compares their values; for any other verifyType
            // the entered code is ignored.
            if (Objects.equals(verifyType, DeviceVerifyCodePortraitActivity.TYPE_MODIFY_MAIN_DEVICE)) {
                toModifyMainDevice(verifyCode);
            } else if (Objects.equals(verifyType, DeviceVerifyCodePortraitActivity.TYPE_DEVICE_UNBLOCK)) {
                toDeviceUnblock(verifyCode);
            }
        }
    };

    private void applyModeSettings() {
        saveLocalLog("---applyModeSettings--isFromDeviceManage: " + isFromDeviceManage);
        // Only when opened from device management does the view get the alternate bottom colour
        // and the main-device success mode.
        if (isFromDeviceManage) { //从设备管理界面过来
            binding.verifyPortraitView.setBottomColor(R.color.color_ff5000);
            binding.verifyPortraitView.setMainDeviceSuccessType(true);
        }
        //验证码view
        binding.verifyPortraitView.setVisibility(View.VISIBLE);
        binding.verifyPortraitView.setViewClickListener(verifyCodeCallback);
        // Only the portrait view is shown and wired to the callback; the landscape view stays
        // hidden.
        binding.verifyLandscapeView.setVisibility(View.GONE);
    }

    private void recalculateVerifyCodeView() {
        saveLocalLog("---checkIsVerifyCodeViewRecalculate---");
        binding.verifyPortraitView.refreshCountdown();
    }

    /**
     * 首次发送验证码
     */
    private void sendInitialVerifyCode() {
        sendSmsCode(0);
    }

    private boolean isParentClient() {
        return ZalneNiaApplication.clientType.equals("parents");
    }

    private void saveVerifyMessage(MsgInfo msgInfo) {
        if (msgInfo != null && !TextUtil.isEmpty(msgInfo.msg)) {
            this.verifyMessage = msgInfo.msg;
        }
    }

    private void observeViewModel() {
        viewModel.smsCodeResult.observe(this, new Observer<MsgInfo>() {
            @Override
            public void onChanged(MsgInfo msgInfo) {
                // A value is published only when the SMS request succeeded with data, so the
                // countdown starts just after a send is confirmed. The server message is preferred
                // over the default toast.
                if (msgInfo != null) {
                    verifyCodeViewStart();
                    if (!TextUtil.isEmpty(msgInfo.msg)) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), msgInfo.msg);
                    } else {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "验证码已发送");
                    }
                }
            }
        });
        // This observer must store the message before the status observer calls showResult. The
        // view model sets this value before it sets status 4 or 5, which keeps the order.
        viewModel.deviceOperationResult.observe(this, msgInfo -> {
            saveVerifyMessage(msgInfo);
        });
        viewModel.getStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Status 1 and 0 show and hide the loader. Status 4, 5 and 6 map to result kinds
                // 1, 2 and 3 of showResult. Any other code causes no change on this screen.
                switch (status) {
                    case 1:
                        DeviceVerifyCodePortraitActivity.this.showBaseLoadingView();
                        break;
                    case 0:
                        DeviceVerifyCodePortraitActivity.this.hideBaseLoadingView();
                        break;
                    case 4:
                        binding.verifyPortraitView.showResult(verifyType, deviceName, verifyMessage, 1);
                        break;
                    case 5:
                        binding.verifyPortraitView.showResult(verifyType, deviceName, verifyMessage, 2);
                        break;
                    case 6:
                        binding.verifyPortraitView.showResult(verifyType, deviceName, verifyMessage, 3);
                        break;
                }
            }
        });
    }

    @Override
    protected SmsVerifyBinding bindParentView() {
        return SmsVerifyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        setIsLimitToast(true);
        showAudioFloat = false;
        // The view model is obtained before super.onCreate, so it is already set when the base
        // class's creation logic runs.
        viewModel = new ViewModelProvider(this).get(DeviceVerifyViewModel.class);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarLightMode(this, true);
        saveLocalLog("---onCreate---phoneNum: " + TextUtil.renderString(phoneNum) + "---verifyType: " + verifyType + "---isFromSplash: " + isFromSplash + "--isFromLogin: " + isFromLogin + "--isFromDeviceManage: " + isFromDeviceManage);
        currentPage = "";
        applyModeSettings();
        // The configuration must come before the first send, because the send's result starts the
        // countdown on the portrait view.
        sendInitialVerifyCode();
    }

    @Override
    protected void initView() {
        observeViewModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs before isOnPause is cleared; reversing the two steps would prevent the
        // refresh from ever happening.
        checkRecalculateOnResume();
        isOnPause = false;
    }

    @Override
    public void saveLocalLog(String log) {
        // Writes the line to the FeedBackUtil log using the application context rather than the
        // activity.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    private void onFinishResult() {
        saveLocalLog("---onFinishResult---");
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void checkRecalculateOnResume() {
        saveLocalLog("---onResume--mIsOnPause: " + isOnPause);
        if (isOnPause) {
            recalculateVerifyCodeView();
        }
    }

    /**
     * @param type 0-默认 1-重发
     */
    private void sendSmsCode(int type) {
        saveLocalLog("---sendSmsCode---type: " + type);
        // Without a network connection no request is made and no countdown starts; the user only
        // sees a toast.
        if (isHasNet()) {
            viewModel.sendSmsCode(phoneNum, verifyType, lifecycleOwner);
        } else {
            showToast(getString(R.string.net_error_toast_tip_text));
        }
    }

    /**
     * 解除设备封禁
     */
    private void toDeviceUnblock(String verifyCode) {
        saveLocalLog("---toDeviceUnblock---verifyCode: " + TextUtil.renderString(verifyCode));
        // An empty code never reaches the server; the user sees a toast and can type again.
        if (TextUtil.isEmpty(verifyCode)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "验证码错误");
            return;
        }
        viewModel.unblockDevice(verifyCode, lifecycleOwner);
    }

    /**
     * 修改主设备
     */
    private void toModifyMainDevice(String verifyCode) {
        saveLocalLog("---toModifyMainDevice---verifyCode: " + TextUtil.renderString(verifyCode));
        // Same guard as the unblock path: an empty code stops here before any request or loading
        // state.
        if (TextUtil.isEmpty(verifyCode)) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "验证码错误");
            return;
        }
        viewModel.modifyMainDevice2(verifyCode, "", lifecycleOwner);
    }

    private void verifyCodeViewStart() {
        saveLocalLog("---verifyCodeViewStart---isFromDeviceManage: " + isFromDeviceManage);
        // Starts the countdown for the given number; only reached from the smsCodeResult observer
        // after a successful send.
        binding.verifyPortraitView.startCountdownWithPhone(phoneNum);
    }
}
