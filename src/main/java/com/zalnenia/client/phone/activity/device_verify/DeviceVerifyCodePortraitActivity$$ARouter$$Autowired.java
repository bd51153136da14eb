/*
 * Copies the launch intent's extras into the matching fields of the
 * DeviceVerifyCodePortraitActivity passed to inject, keeping each field's current value whenever
 * an extra is absent. The three String fields first check getExtras() for null, while the int and
 * boolean fields go through getIntExtra and getBooleanExtra with the field itself as the default.
 */
package com.zalnenia.client.phone.activity.device_verify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceVerifyCodePortraitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceVerifyCodePortraitActivity substitute = (DeviceVerifyCodePortraitActivity)target;
    // Bundle.getString with a default returns the field's existing value when the key is missing,
    // so an unset extra leaves fromPage unchanged.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.phoneNum = substitute.getIntent().getExtras() == null ? substitute.phoneNum : substitute.getIntent().getExtras().getString("phoneNum", substitute.phoneNum);
    substitute.deviceName = substitute.getIntent().getExtras() == null ? substitute.deviceName : substitute.getIntent().getExtras().getString("deviceName", substitute.deviceName);
    // With no "verifyType" extra the field keeps its initial 0, which matches neither
    // TYPE_MODIFY_MAIN_DEVICE nor TYPE_DEVICE_UNBLOCK.
    substitute.verifyType = substitute.getIntent().getIntExtra("verifyType", substitute.verifyType);
    substitute.isFromSplash = substitute.getIntent().getBooleanExtra("isFromSplash", substitute.isFromSplash);
    substitute.isFromLogin = substitute.getIntent().getBooleanExtra("isFromLogin", substitute.isFromLogin);
    substitute.isFromDeviceManage = substitute.getIntent().getBooleanExtra("isFromDeviceManage", substitute.isFromDeviceManage);
  }
}
