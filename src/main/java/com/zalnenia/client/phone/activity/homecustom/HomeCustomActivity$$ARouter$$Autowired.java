/*
 * Copies routing extras from the launching Intent into HomeCustomActivity's fields when ARouter
 * injects it. The two booleans keep their current field value when the extra is absent. The push
 * parameters come from a Parcelable extra, and the user attributes are parsed from a JSON string
 * by the registered SerializationService.
 */
package com.zalnenia.client.phone.activity.homecustom;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.entity.PushParamsEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;

public class HomeCustomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeCustomActivity substitute = (HomeCustomActivity)target;
    substitute.fromParentModel = substitute.getIntent().getBooleanExtra("fromParentModel", substitute.fromParentModel);

    // The anonymous TypeWrapper subclass carries UserAttrEntity as the target type. Without a
    // registered service, userAttr is left unchanged and only an error is logged.
    if (null != serializationService) {
      substitute.userAttr = serializationService.parseObject(substitute.getIntent().getStringExtra("mUserAttrEntity"), new TypeWrapper<UserAttrEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mUserAttrEntity' in class 'HomeCustomActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    substitute.isFromHome = substitute.getIntent().getBooleanExtra("isFromHome", substitute.isFromHome);
    substitute.pushParams = substitute.getIntent().getParcelableExtra("pushParams");
  }
}
