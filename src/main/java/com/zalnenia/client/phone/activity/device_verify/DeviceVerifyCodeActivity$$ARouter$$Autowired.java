/*
 * Copies the launching Intent's extras into the matching DeviceVerifyCodeActivity fields, and
 * keeps a field's current value when its key is absent. String extras are read from getExtras,
 * which is checked for null first. Int and boolean extras use getIntExtra and getBooleanExtra,
 * with the field itself as the default. The fields hold launch values only after inject has run.
 */
package com.zalnenia.client.phone.activity.device_verify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceVerifyCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every call, although none of these fields is read
    // through it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceVerifyCodeActivity substitute = (DeviceVerifyCodeActivity)target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.phoneNum = substitute.getIntent().getExtras() == null ? substitute.phoneNum : substitute.getIntent().getExtras().getString("phoneNum", substitute.phoneNum);
    substitute.deviceName = substitute.getIntent().getExtras() == null ? substitute.deviceName : substitute.getIntent().getExtras().getString("deviceName", substitute.deviceName);
    substitute.verifyType = substitute.getIntent().getIntExtra("verifyType", substitute.verifyType);
    substitute.isFromSplash = substitute.getIntent().getBooleanExtra("isFromSplash", substitute.isFromSplash);
    substitute.isFromLogin = substitute.getIntent().getBooleanExtra("isFromLogin", substitute.isFromLogin);
    substitute.isFromDeviceManage = substitute.getIntent().getBooleanExtra("isFromDeviceManage", substitute.isFromDeviceManage);
    substitute.modifyScn = substitute.getIntent().getExtras() == null ? substitute.modifyScn : substitute.getIntent().getExtras().getString("modifyScn", substitute.modifyScn);
  }
}
