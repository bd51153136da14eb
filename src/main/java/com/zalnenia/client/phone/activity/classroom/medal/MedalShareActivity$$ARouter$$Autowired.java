/*
 * Fills MedalShareActivity's medalEntity from the launching intent, where the entity arrives as a
 * string extra keyed "medalEntity". The SerializationService registered with ARouter parses that
 * string into a MedalEntity. If no such service is registered, the field is left as it was and an
 * error is logged. The activity triggers this through ARouter.inject in onCreate.
 */
package com.zalnenia.client.phone.activity.classroom.medal;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.classroom.MedalEntity;

public class MedalShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MedalShareActivity substitute = (MedalShareActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type available at runtime, so the
      // parser knows which class to build.
      substitute.medalEntity = (MedalEntity)serializationService.parseObject(substitute.getIntent().getStringExtra("medalEntity"), new TypeWrapper<MedalEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'medalEntity' in class 'MedalShareActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
