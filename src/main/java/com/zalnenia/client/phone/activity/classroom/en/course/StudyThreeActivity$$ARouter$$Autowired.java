/*
 * Fills StudyThreeActivity's route fields from its launching Intent. It fetches ARouter's
 * SerializationService on every call, parses the JSON string extras "questionEntity" and
 * "classEntity" into typed objects, and reads "starTotal" as an int. Without a serialization
 * service, both object fields keep their current values and an error is logged instead.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;

public class StudyThreeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyThreeActivity substitute = (StudyThreeActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type so the parser knows the target
      // class; a missing extra passes null to parseObject.
      substitute.enCourseDetails = serializationService.parseObject(substitute.getIntent().getStringExtra("questionEntity"), new TypeWrapper<EnCourseDetailsEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'questionEntity' in class 'StudyThreeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is the default, so an absent extra leaves starTotal unchanged.
    substitute.starTotal = substitute.getIntent().getIntExtra("starTotal", substitute.starTotal);
    if (null != serializationService) {
      substitute.classEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("classEntity"), new TypeWrapper<DayClassEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'classEntity' in class 'StudyThreeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
