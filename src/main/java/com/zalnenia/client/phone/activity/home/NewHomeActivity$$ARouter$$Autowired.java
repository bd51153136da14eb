/*
 * Fills NewHomeActivity's two @Autowired fields from its launching Intent when
 * ARouter.getInstance().inject is called on it. The row list is parsed from the string extra
 * "homeDataEntities" by the SerializationService that ARouter looks up. Without that service the
 * list is left unset and only an error is logged.
 */
package com.zalnenia.client.phone.activity.home;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.entity.PushParamsEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;

import java.util.List;

public class NewHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewHomeActivity substitute = (NewHomeActivity)target;
    if (null != serializationService) {
// The extra key "homeDataEntities" differs from the field name homeDataList, so the launching code
// must use this key.
substitute.homeDataList = (List<HomeDataEntity>)serializationService.parseObject(substitute.getIntent().getStringExtra("homeDataEntities"), new TypeWrapper<List<HomeDataEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'homeDataEntities' in class 'NewHomeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Read whether or not the serialization service exists; it is null when the Intent carries no
    // such extra.
    substitute.pushParams = substitute.getIntent().getParcelableExtra("pushParams");
  }
}
