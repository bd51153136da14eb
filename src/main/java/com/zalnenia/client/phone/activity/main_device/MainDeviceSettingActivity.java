/*
 * Lets the user choose a main device. A device list is loaded through MainDeviceSetupViewModel and
 * shown either in a portrait list (parent role) or a landscape view (any other role), and the
 * screen reacts to the load and submit states the view model publishes. A device already flagged
 * isPd is submitted directly, while any other device first goes through a verification screen
 * whose answer comes back in onActivityResult. After a success, a skip or a positive verification,
 * handleNextAction picks the next screen from isFromSplash, isFromLogin and the user role.
 */
package com.zalnenia.client.phone.activity.main_device;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.device_verify.DeviceVerifyCodeActivity;
import com.zalnenia.client.phone.activity.main_device.model.MainDeviceSetupViewModel;
import com.zalnenia.client.phone.activity.main_device.view.DeviceSetupLandscapeView;
import com.zalnenia.client.phone.activity.main_device.view.DeviceSetupPortraitView;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.devices.DevicesStatusView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.main_device.DeviceSetUpProtraitListItem;
import com.zalnenia.library.bean.user.DeviceInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.binding.DeviceSetupBinding;

@Route(path = "/activity/main_device/set")
public class MainDeviceSettingActivity extends BaseParentClientActivityV2<DeviceSetupBinding>
        implements DevicesStatusView.OnActionClickListener {

    /**
     * Both launch flags stay false when the caller passes no such extra, which sends back presses
     * and next steps to a plain finish().
     */
    @Autowired(name = "isFromSplash") boolean isFromSplash = false;
    @Autowired(name = "isFromLogin") boolean isFromLogin = false;
    /**
     * No name is given, so the extra key is the field name. It is only filled when a
     * SerializationService exists, otherwise it stays null.
     */
    @Autowired LoginUserInfo loginUserInfo;
    @Autowired(name = "time") String time;
    @Autowired(name = "vipState") String vipState;
    @Autowired(name = "fromPage") String fromPage;

    /**
     * Only read by logOnResume, which logs whether the screen is coming back from a pause.
     */
    private boolean isOnPause = false;
    /**
     * Chooses which list requestDeviceList asks the view model for. It is set by
     * updateViewVisibility, so it must run before the first request.
     */
    private boolean isParentMode = true;
    /**
     * Latest non-empty message from the view model's confirmMsg. It is shown when a submit fails.
     */
    private String setupMessage;
    /**
     * Set from the chosen device just before a direct submit, so the success text can name that
     * device.
     */
    private String deviceName;
    private MainDeviceSetupViewModel viewModel;
    /**
     * Starts at 0, so the first back press in the exit-confirm case always counts as more than
     * 2000 ms after the last one and only shows the toast.
     */
    private long lastBackPressTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // viewModel is created and the orientation requested before super.onCreate. initView's
        // observers read viewModel, so it must already exist whenever the base class builds the
        // views.
        setFullScreen(false);
        super.setIsLimitToast(true);
        viewModel = new ViewModelProvider(this).get(MainDeviceSetupViewModel.class);
        updateOrientation();
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarDarkMode(this, true);
        currentPage = "";
        saveLocalLog("---onCreate---isFromSplash: " + isFromSplash + "--isFromLogin: "
                + isFromLogin + "--time: " + TextUtil.renderString(time) + "--vipState: "
                + TextUtil.renderString(vipState));
        // The views are set up first because this also sets isParentMode, which the device list
        // request right after it passes to the view model.
        updateViewVisibility();
        requestDeviceList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // The refresh button only appears in showErrorView's config, and pressing it reruns the
        // same network check and load.
        binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                requestDeviceList();
            }
        });
        observeViewModel();
    }

    @Override
    protected DeviceSetupBinding bindParentView() {
        return DeviceSetupBinding.inflate(getLayoutInflater());
    }

    /**
     * On success, the status view's button carries on to the next screen. On a failure or network
     * error it only hides the status view, which leaves the device list visible for another try.
     */
    @Override
    public void onActionClick(@NotNull DevicesStatusView.Status status) {
        if (status == DevicesStatusView.Status.SUCCESS) {
            toSkip();
        } else {
            binding.devicesStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10036 is the request code toModifyMainDevice passes when it opens the verification
        // screen, so only that screen's OK result is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 10036) {
            saveLocalLog("---onActivityResult-----");
            if (null != data) {
                int type = data.getIntExtra("backType", 0);
                saveLocalLog("---onActivityResult-----type: " + type);
                // A missing backType reads as 0, and only 1 moves on to the next step. Any other
                // value leaves the user on this screen.
                if (type == 1) {
                    handleNextAction();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // From the splash path without login, back returns RESULT_OK to the caller. With login it
        // needs two presses within 2000 ms: a press at t=5000 with no earlier press shows the
        // toast, and a second press at t=6500 gives 1500 ms, which is under the limit, so exitApp
        // runs. Outside the splash path, back simply finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFromSplash) {
                if (!isFromLogin) {
                    finishWithResult();
                    return true;
                }
                if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                    ToastUtil.showLongToast(this, getString(R.string.exit_app_title));
                    lastBackPressTime = System.currentTimeMillis();
                    return true;
                }
                // After exitApp, and after finish() below, the key event still goes on to the base
                // class handler.
                exitApp();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        logOnResume();
        isOnPause = false;
    }

    @Override
    public void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * Type 1 with refresh enabled is the error state. Its refresh click calls requestDeviceList
     * again.
     */
    public void showErrorView() {
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        binding.emptyDataView.show(config);
    }

    /**
     * A type of 1 ignores msg and builds the text from deviceName. A type of 2 shows msg, which
     * may be null if no confirm message ever arrived. Any other type shows a fixed network error
     * text. Every button routes back to onActionClick.
     */
    public void showSetupResult(String msg, int type) {
        if (Objects.equals(type, 1)) {
            binding.devicesStatusView.updateStatus(DevicesStatusView.Status.SUCCESS, "设置成功",
                    deviceName + "已设置为主设备", "确定", this);
        } else if (Objects.equals(type, 2)) {
            binding.devicesStatusView.updateStatus(DevicesStatusView.Status.FAILED, "设置失败",
                    msg, "返回重试", this);
        } else {
            binding.devicesStatusView.updateStatus(DevicesStatusView.Status.NETWORK_ERROR, "设置失败",
                    "网络连接异常，请检查网络后重试", "返回重试", this);
        }
    }

    /**
     * Passes on the injected user info, the splash flag and the time string unchanged. isFromLogin
     * and vipState are not passed.
     */
    private void navigateToHome() {
        ARouter.getInstance()
                .build("/activity/new_home")
                .withObject("loginUserInfo", loginUserInfo)
                .withBoolean("isFromSplash", isFromSplash)
                .withString("time", time)
                .navigation();
    }

    /**
     * The type is only logged; the view model submits the same way for both cases.
     */
    private void toConfirmMainDevice(int type) {
        saveLocalLog("---toConfirmMainDevice---type: " + type);
        viewModel.submitMainDevice(lifecycleOwner);
    }

    /**
     * The checks run in order: a device must be chosen, stored user info must have a mobile
     * number, and a network must be present. The first one that fails shows a toast and stops.
     */
    private void toModifyMainDevice(DeviceInfo deviceInfo) {
        saveLocalLog("---toModifyMainDevice---");
        if (deviceInfo == null) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请选择主设备");
            return;
        }

        GreenUserInfo greenUserInfo = UserConfigHelper.getUserInfo();
        if (greenUserInfo == null || TextUtil.isEmpty(greenUserInfo.getMobile())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "用户信息有误");
            return;
        }
        String phone = greenUserInfo.getMobile();
        saveLocalLog("---toModifyMainDevice---phone: " + phone);
        if (!isHasNet()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                    ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        // The 10036 request code here is what onActivityResult matches to resume the flow after
        // verification.
        ParentRouter.openDeviceVerify(this, "", false,
                isFromSplash, isFromLogin, phone, deviceInfo.getUdName(),
                DeviceVerifyCodeActivity.TYPE_MODIFY_MAIN_DEVICE,
                "pd_confirm", 10036);
    }

    private void toSkip() {
        saveLocalLog("---toSkip---");
        handleNextAction();
    }

    /**
     * The parent role gets the portrait list; every other role gets the landscape view and a
     * different status button color.
     */
    private void updateViewVisibility() {
        if (isParentModel()) {
            binding.setUpPortraitView.setVisibility(View.VISIBLE);
            binding.setUpLandscapeView.setVisibility(View.GONE);
            isParentMode = true;
        } else {
            binding.setUpPortraitView.setVisibility(View.GONE);
            binding.setUpLandscapeView.setVisibility(View.VISIBLE);
            binding.devicesStatusView.setBottomBtnColor(R.color.color_ff5000);
            isParentMode = false;
        }
    }

    /**
     * Keeps the orientation in step with updateViewVisibility, because both decide by the same
     * role check.
     */
    private void updateOrientation() {
        if (isParentModel()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    /**
     * Same branching as parentModeNextStep: finish, or finish with RESULT_OK only when opened from
     * the splash path without a login.
     */
    private void childModeNextStep() {
        saveLocalLog("---childModelNextStep---isFromSplash: " + isFromSplash +
                "--isFromLogin: " + isFromLogin);
        if (isFromSplash) {
            if (isFromLogin) {
                finish();
            } else {
                finishWithResult();
            }
        } else {
            finish();
        }
    }

    /**
     * With no network, the view model is never called and the error view with refresh is shown
     * instead.
     */
    private void requestDeviceList() {
        if (isHasNet()) {
            viewModel.loadDeviceList(isParentMode, lifecycleOwner);
        } else {
            MainDeviceSettingActivity.this.showToast(getString(R.string.net_error_toast_tip_text));
            showErrorView();
        }
    }

    /**
     * Splash with login: the parent role goes to child-info completion the first time and to the
     * VIP home otherwise, while other roles go to home. Each of these then finishes. Splash
     * without login finishes with RESULT_OK. Not from splash: a parent from login with a non-empty
     * time opens the lucency screen and this activity stays open. Every other case just finishes.
     */
    private void handleNextAction() {
        saveLocalLog("---handlerToNextAction---isFromSplash: " + isFromSplash +
                "--isFromLogin: " + isFromLogin);
        if (isFromSplash) {
            if (isFromLogin) {
                if (isParentModel()) {
                    if (GuidePrefs.getInstance(application).isFirstCompleteChildInfo()) {
                        ARouter.getInstance()
                                .build("/activity/parent/complete_child_info")
                                .withBoolean("isFromSplash", true)
                                .withString("time", time)
                                .withString("vipState", vipState)
                                .navigation();
                        finish();
                    } else {
                        ParentRouter.openParentHomeVip(vipState);
                        finish();
                    }
                } else {
                    navigateToHome();
                    finish();
                }
            } else {
                finishWithResult();
            }
        } else {
            if (isFromLogin) {
                if (isParentModel()) {
                    // Only this branch leaves the activity running after navigating.
                    if (TextUtil.isEmpty(time)) {
                        finish();
                    } else {
                        ARouter.getInstance()
                                .build("/activity/lucency_activity")
                                .withString("time", time)
                                .navigation();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    private boolean isParentModel() {
        // The role string is read from the application's static field on each call, so a role
        // change takes effect on the next check.
        return ZalneNiaApplication.userRole.equals("parents");
    }

    private void observeViewModel() {
        viewModel.portraitItems.observe(this, new Observer<List<DeviceSetUpProtraitListItem>>() {
            @Override
            public void onChanged(List<DeviceSetUpProtraitListItem> deviceSetUpProtraitListItems) {
                // A null or empty portrait list shows the no-data view without a refresh button.
                if (deviceSetUpProtraitListItems == null || deviceSetUpProtraitListItems.isEmpty()) {
                    showEmptyView();
                } else {
                    binding.setUpPortraitView.showItems(deviceSetUpProtraitListItems, portraitListener);
                }
            }
        });
        viewModel.landscapeDevices.observe(this, new Observer<List<DeviceInfo>>() {
            @Override
            public void onChanged(List<DeviceInfo> deviceInfos) {
                // A null or empty landscape list is ignored, so the landscape view keeps whatever
                // it last showed.
                if (deviceInfos != null && !deviceInfos.isEmpty()) {
                    binding.setUpLandscapeView.bindDevices(deviceInfos, landscapeListener);
                }
            }
        });
        viewModel.confirmMsg.observe(this, new Observer<MsgInfo>() {
            @Override
            public void onChanged(MsgInfo msgInfo) {
                // Empty messages are skipped, so an earlier message is kept for a later failure.
                if (msgInfo != null && !TextUtil.isEmpty(msgInfo.msg)) {
                    setupMessage = msgInfo.msg;
                }
            }
        });
        // 0: loaded, 1: loading, 2: load failed, 3: empty, 4-6: result of setting the main device
        viewModel.getLoadState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer loadState) {
                switch (loadState) {
                    case 1:
                        showBaseLoadingView();
                        hideEmptyView();
                        break;
                    case 0:
                        hideBaseLoadingView();
                        break;
                    case 2:
                        // A failed load shows the error view only in the parent role. In the
                        // landscape layout the failure gets no error view.
                        if (isParentModel()) {
                            showErrorView();
                        }
                        break;
                    case 3:
                        showEmptyView();
                        break;
                    case 4:
                        // States 4, 5 and 6 map to showSetupResult types 1, 2 and 3.
                        showSetupResult(setupMessage, 1);
                        break;
                    case 5:
                        showSetupResult(setupMessage, 2);
                        break;
                    case 6:
                        showSetupResult(setupMessage, 3);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * A device that is both isPd and isCurrent is confirmed with type 1, an isPd device that is
     * not current with type 2, and any device that is not isPd goes to the verification flow.
     */
    private void handleConfirmMainDevice(DeviceInfo deviceInfo) {

        if (deviceInfo == null) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请选择主设备");
            return;
        }
        if (deviceInfo.isPd() && deviceInfo.isCurrent()) {
            deviceName = deviceInfo.getUdName();
            toConfirmMainDevice(1);
        } else if (deviceInfo.isPd()) {
            deviceName = deviceInfo.getUdName();
            toConfirmMainDevice(2);
        } else {
            toModifyMainDevice(deviceInfo);
        }
    }

    /**
     * An empty Intent with RESULT_OK tells the caller the step is done.
     */
    private void finishWithResult() {
        saveLocalLog("---onFinishResult---");
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private void logOnResume() {
        saveLocalLog("---onResume--mIsOnPause: " + isOnPause);
    }

    /**
     * Gives the same result as childModeNextStep for each flag combination.
     */
    private void parentModeNextStep() {
        saveLocalLog("---parentModelNextStep---isFromSplash: " + isFromSplash +
                "--isFromLogin: " + isFromLogin);
        if (isFromSplash) {
            if (isFromLogin) {
                finish();
            } else {
                finishWithResult();
            }
        } else {
            finish();
        }
    }

    /**
     * Type 0 with no refresh button; a list that was empty can only be reloaded by reopening the
     * screen.
     */
    private void showEmptyView() {
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.parent_valnedor_no_data)
                .setNeedRefresh(false)
                .setTips("暂无数据")
                .build();
        binding.emptyDataView.show(config);
    }

    public void hideEmptyView() {
        binding.emptyDataView.hide();
    }

    /**
     * Both portrait and landscape listeners send confirm to handleConfirmMainDevice and cancel to
     * toSkip, so the two layouts act the same way.
     */
    private final DeviceSetupPortraitView.PortraitActionListener portraitListener = new DeviceSetupPortraitView.PortraitActionListener() {
        @Override
        public void onConfirm(DeviceInfo deviceInfo) {
            saveLocalLog("---Portrait---ConfirmMainDevice()---");
            handleConfirmMainDevice(deviceInfo);
        }

        @Override
        public void onCancel() {
            saveLocalLog("---Portrait---jumpTo()---");
            toSkip();
        }
    };

    private final DeviceSetupLandscapeView.LandscapeActionListener landscapeListener = new DeviceSetupLandscapeView.LandscapeActionListener() {
        @Override
        public void onConfirm(DeviceInfo deviceInfo) {
            saveLocalLog("---Landscape---ConfirmMainDevice()---");
            handleConfirmMainDevice(deviceInfo);
        }

        @Override
        public void onCancel() {
            saveLocalLog("---Landscape---jumpTo()---");
            toSkip();
        }
    };
}
