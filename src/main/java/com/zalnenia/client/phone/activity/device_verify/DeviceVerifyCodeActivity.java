/*
 * Screen that sends an SMS verification code to phoneNum, then uses the code the user enters
 * either to change the main device or to unblock a device. onCreate sets the orientation, shows
 * either the portrait or the landscape verify view, and requests the first code. The visible view
 * reports user actions through verifyCodeCallBack, which calls DeviceVerifyViewModel. The activity
 * observes the view model's LiveData to start the countdown, keep the latest server message and
 * show the result. Parent mode and entry from device management select the portrait view, and
 * every other case uses the landscape view.
 */
package com.zalnenia.client.phone.activity.device_verify;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SmsVerifyBinding;
import app.listener.player.PlayerListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.device_verify.model.DeviceVerifyViewModel;
import com.zalnenia.client.phone.activity.setting.devices.DevicesManagerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Objects;

@Route(path = "/activity/device_verify")
public class DeviceVerifyCodeActivity extends BaseParentClientActivityV2<SmsVerifyBinding>  {

  /**
   * Launch extras. Each field keeps its declared default when the Intent lacks its key.
   */
  @Autowired(name = "fromPage")  String fromPage;
  @Autowired(name = "phoneNum") String phoneNum;
  @Autowired(name = "deviceName") String deviceName;
  /**
   * Submitting a code with 8 changes the main device, and with 9 unblocks a device. The value is
   * also sent with every SMS request.
   */
  @Autowired(name = "verifyType") int verifyType;
  @Autowired(name = "isFromSplash") boolean isFromSplash = false;
  @Autowired(name = "isFromLogin") boolean isFromLogin = false;
  @Autowired(name = "isFromDeviceManage") boolean isFromDeviceManage = false;
  @Autowired(name = "modifyScn") String modifyScn;
  /**
   * Named values of verifyType. onUrlResolved handles exactly these two.
   */
  public static int TYPE_MODIFY_MAIN_DEVICE = 8;
  public static int TYPE_UNBLOCK_DEVICE = 9;
  private DeviceVerifyViewModel viewModel;
  /**
   * Latest nonempty message from a device operation, shown in the result view. It stays null until
   * a message arrives.
   */
  private String verifyMsg;
  /**
   * Set in onPause and cleared at the end of onResume, so handleResume can tell a return from
   * pause apart from the first resume.
   */
  private boolean mIsOnPause = false;

  /**
   * Listener attached to whichever verify view is visible. onIndexSelected closes the screen with
   * a back type, onPlayStarted only hides the keyboard, onPlayPaused resends the code, and
   * onUrlResolved submits the entered code.
   */
  private final PlayerListener verifyCodeCallBack =
      new PlayerListener() {
    @Override
    public void onIndexSelected(int type) {
      saveLocalLog("---verifyCodeCallBack---back()---type: " + type);
      // Any type other than 1 is returned to the caller as 0.
      if (type == 1) {
        finishWithResult(1);
      } else {
        finishWithResult(0);
      }
    }

    @Override
    public void onPlayStarted() {
      saveLocalLog("---verifyCodeCallBack---modifyMainDevice---");
      ScreenUtils.hideSoftInput(DeviceVerifyCodeActivity.this);
    }

    @Override
    public void onPlayPaused() {
      saveLocalLog("---verifyCodeCallBack---resendVerifyCode---");
      //重新获取
      sendSmsCode(1);
    }

    @Override
    public void onUrlResolved(String verifyCode) {
      saveLocalLog("---verifyCodeCallBack---modifyMainDevice---verifyCode: " + TextUtil.renderString(verifyCode));
      //验证码校验
      if (Objects.equals(verifyType, 8)) {
        modifyMainDevice(verifyCode);
      }else if (Objects.equals(verifyType, 9)){
        unblockDevice(verifyCode);
      }
    }
  };

  private void unblockDevice(String verifyCode) {
    saveLocalLog("---toDeviceUnblock---verifyCode: " + TextUtil.renderString(verifyCode));
    // An empty code shows an error toast and never reaches the view model.
    if (TextUtil.isEmpty(verifyCode)) {
      ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "验证码错误");
      return;
    } else {
      viewModel.unblockDevice(verifyCode, lifecycleOwner);
    }
  }

  private void modifyMainDevice(String verifyCode) {
    saveLocalLog("---toModifyMainDevice---verifyCode: " + TextUtil.renderString(verifyCode));
    saveLocalLog("---toModifyMainDevice---modifyScn: " + TextUtil.renderString(modifyScn));
    // As in unblockDevice, an empty code stops here with a toast.
    if (TextUtil.isEmpty(verifyCode)) {
      ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "验证码错误");
      return;
    } else {
      viewModel.modifyMainDevice2(verifyCode, TextUtil.renderString(modifyScn), lifecycleOwner);
    }
  }

  /**
   * Runs once a code has been sent. The portrait view starts its countdown through
   * startCountdownWithPhone, and the landscape view through sendCode.
   */
  private void startVerifyCodeView() {
    saveLocalLog("---verifyCodeViewStart---isFromDeviceManage: " + isFromDeviceManage);
    if (isParentMode() || isFromDeviceManage) {
      // 家长模式家长模式竖屏
      binding.verifyPortraitView.startCountdownWithPhone(phoneNum);
    } else {
      // 非家长模式为横屏
      binding.verifyLandscapeView.sendCode(phoneNum);
    }
  }

  /**
   * Shows only one of the two verify views and attaches verifyCodeCallBack to that view alone, so
   * only the visible view reports input.
   */
  private void applyModeSettings() {
    saveLocalLog("---applyModeSettings--isFromDeviceManage: " + isFromDeviceManage);
    if (isParentMode() || isFromDeviceManage) {
      if (isFromDeviceManage) {
        binding.verifyPortraitView.setBottomColor(R.color.color_ff5000);
      }
      //家长模式家长模式竖屏
      binding.verifyPortraitView.setVisibility(View.VISIBLE);
      binding.verifyPortraitView.setViewClickListener(verifyCodeCallBack);
      binding.verifyLandscapeView.setVisibility(View.GONE);
    } else {
      // 非家长模式为横屏
      binding.verifyPortraitView.setVisibility(View.GONE);
      binding.verifyLandscapeView.setVisibility(View.VISIBLE);
      binding.verifyLandscapeView.setViewClickListener(verifyCodeCallBack);
      binding.verifyLandscapeView.setBottomColor(R.color.color_ff5000);

    }
  }

  private void applyOrientation() {
    if (isParentMode() || isFromDeviceManage) {
      // 家长模式和从设备管理进入的为竖屏
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else {
      // 非家长模式为横屏
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
  }

  /**
   * Brings the running countdown up to date after a return from pause. The portrait view uses
   * refreshCountdown and the landscape view uses tickCountdown.
   */
  private void recalculateVerifyCodeView() {
    saveLocalLog("---checkIsVerifyCodeViewRecalculate---");
    if (isParentMode() || isFromDeviceManage) {
      //家长模式家长模式竖屏
      binding.verifyPortraitView.refreshCountdown();
    } else {
      // 非家长模式为横屏
      binding.verifyLandscapeView.tickCountdown();
    }
  }

  private void requestVerifyCode() {
    sendSmsCode(0);
  }

  /**
   * appMode must be non-null here because equals is called on it.
   */
  private boolean isParentMode() {
    return ZalneNiaApplication.appMode.equals("parents");
  }

  /**
   * Null results and empty text are ignored, so an earlier message is kept.
   */
  private void saveVerifyMsg(MsgInfo msg) {
    if (msg != null && !TextUtil.isEmpty(msg.msg)) {
      verifyMsg = msg.msg;
    }
  }

  private void observeViewModel() {
    viewModel.smsCodeResult.observe(
        this,
        new Observer<MsgInfo>() {
          @Override
          public void onChanged(MsgInfo msgInfo) {
            // The countdown starts only for a non-null result. The server text is toasted, or a
            // default code-sent text when that text is empty.
            if (msgInfo != null) {
              startVerifyCodeView();
              if (!TextUtil.isEmpty(msgInfo.msg)) {
                ToastUtil.showLongToast(ZalneNiaApplication.getContext(), msgInfo.msg);
              } else {
                ToastUtil.showLongToast(ZalneNiaApplication.getContext(), "验证码已发送");
              }
            }
          }
        });
    viewModel.deviceOperationResult.observe(this,this::saveVerifyMsg);
    // The switch unboxes state, so the LiveData must not deliver null.
    viewModel.getLoadState().observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer state) {
        // 0/1 控制加载框，4/5/6 对应结果类型 1/2/3
        switch (state) {
          case 0:
            DeviceVerifyCodeActivity.this.hideBaseLoadingView();
            break;
          case 1:
            DeviceVerifyCodeActivity.this.showBaseLoadingView();
            break;
          case 4:
            if (DeviceVerifyCodeActivity.this.isParentMode() || isFromDeviceManage) {
              // verifyMsg is whatever deviceOperationResult last delivered.
              binding.verifyPortraitView.showResult(verifyType, deviceName, verifyMsg, 1);
            } else {
              binding.verifyLandscapeView.showResult(verifyType, deviceName, verifyMsg, 1);
            }
            break;
          case 5:
            if (DeviceVerifyCodeActivity.this.isParentMode() || isFromDeviceManage) {
              binding.verifyPortraitView.showResult(verifyType, deviceName, verifyMsg, 2);
            } else {
              binding.verifyLandscapeView.showResult(verifyType, deviceName, verifyMsg, 2);
            }
            break;
          case 6:
            if (DeviceVerifyCodeActivity.this.isParentMode() || isFromDeviceManage) {
              binding.verifyPortraitView.showResult(verifyType, deviceName, verifyMsg, 3);
            } else {
              binding.verifyLandscapeView.showResult(verifyType, deviceName, verifyMsg, 3);
            }
            break;
          // Any other state changes nothing on screen.
          default:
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
    viewModel = new ViewModelProvider(this).get(DeviceVerifyViewModel.class);
    // applyOrientation runs here before super.onCreate, and once more after it for device
    // management entries outside parent mode.
    applyOrientation();
    super.onCreate(savedInstanceState);
    StatusBarUtil.setStatusBarColor(this, R.color.white);
    StatusBarUtil.setLightMode(this, true);
    saveLocalLog("---onCreate---phoneNum: " + TextUtil.renderString(phoneNum)
        + "---verifyType: " + verifyType+"---isFromSplash: "+isFromSplash
        + "--isFromLogin: " + isFromLogin
        + "--isFromDeviceManage: " + isFromDeviceManage
        + "--modifyScn: " +modifyScn);
    currentPage = "";

    if (isFromDeviceManage && !isParentMode()){
      applyOrientation();
    }
    applyModeSettings();
    //发起验证码
    requestVerifyCode();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }


  @Override
  protected void initData() {
    // Colours are only changed when fromPage equals the simple class name of
    // DevicesManagerActivity.
    if (Objects.equals(fromPage, DevicesManagerActivity.class.getSimpleName())) {
      // 来自于设备管理
      if (isParentMode() || isFromDeviceManage) {
        //家长模式 和 设备管理进入的竖屏
        binding.verifyPortraitView.setBottomColor(R.color.color_ff5000);
        binding.verifyPortraitView.setMainDeviceSuccessType(true);
      } else {
        // 非家长模式为横屏
        binding.verifyLandscapeView.setBottomColor(R.color.color_ff5000);
      }
    }
  }

  @Override
  protected void initView() {
    observeViewModel();
  }

  @Override
  public void onPause() {
    super.onPause();
    mIsOnPause = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    // handleResume runs before mIsOnPause is cleared, so it still sees the flag set by onPause.
    handleResume();

    mIsOnPause = false;
  }

  private void handleResume() {
    saveLocalLog("---onResume--mIsOnPause: " + mIsOnPause);
    // 从暂停恢复时重新计算验证码界面
    if (mIsOnPause) {
      recalculateVerifyCodeView();
    }
  }

  /**
   * Returns RESULT_OK with the extra backType, 0 or 1, to the caller, then closes the screen.
   */
  private void finishWithResult(int type) {
    saveLocalLog("---onFinishResult---type: " + type);
    Intent intent = new Intent();
    intent.putExtra("backType",type);
    setResult(RESULT_OK,intent);
    finish();
  }

  @Override
  public void saveLocalLog(String log) {
    FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(log);
  }

  /**
   * type appears only in the log line, and the request does not depend on it. Without network,
   * only a toast is shown, and no countdown starts because the countdown waits for smsCodeResult.
   */
  private void sendSmsCode(int type) {
    saveLocalLog("---sendSmsCode---type: " + type);
    if (isHasNet()) {
      //发送验证码
      viewModel.sendSmsCode(phoneNum,verifyType, lifecycleOwner);
    } else {
      showToast(getString(R.string.net_error_toast_tip_text));
    }
  }
}
