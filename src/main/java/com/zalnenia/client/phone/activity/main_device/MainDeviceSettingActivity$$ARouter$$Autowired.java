/*
 * Copies launch extras into the @Autowired fields of MainDeviceSettingActivity when ARouter runs
 * its injection for that activity. Each string field keeps its current value when the intent has
 * no extras bundle or lacks the key. Each boolean uses its current value as the default. The
 * LoginUserInfo object is rebuilt from a string extra by the SerializationService.
 */
package com.zalnenia.client.phone.activity.main_device;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.user.LoginUserInfo;

public class MainDeviceSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject call; it is null when no
    // implementation is registered with ARouter.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainDeviceSettingActivity substitute = (MainDeviceSettingActivity)target;
    // getExtras() can be null for an intent with no extras, so the field's own value is passed
    // back as the default in both cases.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.isFromSplash = substitute.getIntent().getBooleanExtra("isFromSplash", substitute.isFromSplash);
    substitute.isFromLogin = substitute.getIntent().getBooleanExtra("isFromLogin", substitute.isFromLogin);
    substitute.time = substitute.getIntent().getExtras() == null ? substitute.time : substitute.getIntent().getExtras().getString("time", substitute.time);
    substitute.vipState = substitute.getIntent().getExtras() == null ? substitute.vipState : substitute.getIntent().getExtras().getString("vipState", substitute.vipState);
    // Without the service the field is left as it was and only an error is logged, so
    // loginUserInfo may stay null after injection.
    if (null != serializationService) {
      substitute.loginUserInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("loginUserInfo"), new TypeWrapper<LoginUserInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'loginUserInfo' in class 'MainDeviceSettingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
