/*
 * Fills the activity's starTotal and classEntity fields from its launch intent. The int extra is
 * read directly and falls back to the field's current value. The classEntity extra is a string
 * that ARouter's SerializationService parses into an EnCourseIdDetailsEntity.
 */
package com.zalnenia.client.phone.activity.classroom.en.play;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;

public class EnCoursePlayStepOneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject. When none is registered the lookup gives null,
    // classEntity stays unset and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnCoursePlayStepOneActivity substitute = (EnCoursePlayStepOneActivity)target;
    substitute.starTotal = substitute.getIntent().getIntExtra("starTotal", substitute.starTotal);
    if (null != serializationService) {
      substitute.classEntity = (EnCourseIdDetailsEntity)serializationService.parseObject(substitute.getIntent().getStringExtra("classEntity"), new TypeWrapper<EnCourseIdDetailsEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'classEntity' in class 'EnCoursePlayStepOneActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
