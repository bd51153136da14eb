/*
 * Copies the activity's launch parameters from its Intent into its fields when ARouter injects the
 * target. Int fields use getIntExtra and string fields use getExtras().getString, each with the
 * field's current value as the default. A missing key, or a missing extras bundle, therefore
 * leaves that field as it was. dotList arrives as a string and is parsed into a List<Integer> by
 * the SerializationService that ARouter resolves.
 */
package com.zalnenia.client.phone.activity.okido;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class OkidoCoursePlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an OkidoCoursePlayActivity, or this cast throws ClassCastException.
    OkidoCoursePlayActivity substitute = (OkidoCoursePlayActivity)target;
    substitute.classId = substitute.getIntent().getIntExtra("classId", substitute.classId);
    substitute.weekId = substitute.getIntent().getIntExtra("weekId", substitute.weekId);
    substitute.stepId = substitute.getIntent().getIntExtra("stepId", substitute.stepId);
    substitute.starNum = substitute.getIntent().getIntExtra("starNum", substitute.starNum);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.scn = substitute.getIntent().getExtras() == null ? substitute.scn : substitute.getIntent().getExtras().getString("scn", substitute.scn);
    substitute.cnName = substitute.getIntent().getExtras() == null ? substitute.cnName : substitute.getIntent().getExtras().getString("cnName", substitute.cnName);
    substitute.enName = substitute.getIntent().getExtras() == null ? substitute.enName : substitute.getIntent().getExtras().getString("enName", substitute.enName);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    // With no SerializationService available, dotList keeps its current value and only an error is
    // logged.
    if (null != serializationService) {
      substitute.dotList = serializationService.parseObject(substitute.getIntent().getStringExtra("dotList"), new TypeWrapper<List<Integer>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'dotList' in class 'OkidoCoursePlayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
