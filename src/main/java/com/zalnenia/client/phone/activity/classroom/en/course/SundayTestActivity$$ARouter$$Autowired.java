/*
 * Fills SundayTestActivity's routed fields from its launching Intent. courseEntity is parsed from
 * the JSON string extra "classEntity" through the SerializationService found via ARouter, and
 * starTotal is read as an int extra.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;

public class SundayTestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call. If none is registered, courseEntity keeps its
    // previous value and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SundayTestActivity substitute = (SundayTestActivity)target;
    if (null != serializationService) {
      substitute.courseEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("classEntity"), new TypeWrapper<EnCourseIdDetailsEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'classEntity' in class 'SundayTestActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The current starTotal is the default, so a missing extra leaves the field unchanged.
    substitute.starTotal = substitute.getIntent().getIntExtra("starTotal", substitute.starTotal);
  }
}
