/*
 * Fills a DialogueActivity's annotated fields from the intent it was launched with. The three list
 * fields are decoded from string extras by a SerializationService that is looked up from the
 * router. If no such service is found, each list field keeps its value and an error is logged. The
 * two int fields and two string fields are read straight from the extras, and each falls back to
 * its current value when its extra is absent.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;

import java.util.List;

public class DialogueActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Reassigned on every inject call rather than kept between calls.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // This is null when no SerializationService implementation is registered; the three list
    // fields then depend entirely on that.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DialogueActivity substitute = (DialogueActivity)target;
    if (null != serializationService) {
      // The raw string extra is passed as is, so a missing key hands null to parseObject; the
      // anonymous TypeWrapper subclass carries the generic element type needed for decoding.
      substitute.day5Step1List = (List<ClassStepEntity.Day5Step1ListBean>)serializationService.parseObject(substitute.getIntent().getStringExtra("day5Step1List"), new TypeWrapper<List<ClassStepEntity.Day5Step1ListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'day5Step1List' in class 'DialogueActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.day5Step2List = (List<ClassStepEntity.Day5Step2ListBean>)serializationService.parseObject(substitute.getIntent().getStringExtra("day5Step2List"), new TypeWrapper<List<ClassStepEntity.Day5Step2ListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'day5Step2List' in class 'DialogueActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // The field courseStepList is filled from the extra keyed "entity", the name given in its
      // @Autowired annotation.
      substitute.courseStepList = (List<CourseStepEntity>)serializationService.parseObject(substitute.getIntent().getStringExtra("entity"), new TypeWrapper<List<CourseStepEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'courseStepEntities' in class 'DialogueActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is the default, so a missing extra leaves 0 for an int field that
    // was never set.
    substitute.week = substitute.getIntent().getIntExtra("week", substitute.week);
    substitute.courseId = substitute.getIntent().getIntExtra("id", substitute.courseId);
    // getExtras() is null when the intent carries no extras at all; the field then keeps its
    // current value.
    substitute.belowImageUrl = substitute.getIntent().getExtras() == null ? substitute.belowImageUrl : substitute.getIntent().getExtras().getString("belowImg", substitute.belowImageUrl);
    substitute.bgColor = substitute.getIntent().getExtras() == null ? substitute.bgColor : substitute.getIntent().getExtras().getString("bgColor", substitute.bgColor);
  }
}
