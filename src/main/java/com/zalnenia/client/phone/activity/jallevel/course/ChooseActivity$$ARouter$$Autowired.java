/*
 * Copies ChooseActivity's router parameters from the Intent that launched it when ARouter injects
 * the activity. The "entity" extra is parsed into a list of CourseStepEntity by the router's
 * SerializationService. The "week", "id", "belowImg" and "bgColor" extras are read directly.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;

import java.util.List;

public class ChooseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseActivity substitute = (ChooseActivity)target;
    if(null != serializationService) {
      // This needs a SerializationService registered with the router. Without one, courseSteps
      // keeps its current value and only an error is logged.
      substitute.courseSteps = serializationService.parseObject(substitute.getIntent().getStringExtra("entity"), new TypeWrapper<List<CourseStepEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'courseStepEntities' in class 'ChooseActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Each extra falls back to the field's current value when it is missing. The two string fields
    // also keep their value when the Intent has no extras at all.
    substitute.week = substitute.getIntent().getIntExtra("week", substitute.week);
    substitute.courseId = substitute.getIntent().getIntExtra("id", substitute.courseId);
    substitute.belowImageUrl = substitute.getIntent().getExtras() == null ? substitute.belowImageUrl : substitute.getIntent().getExtras().getString("belowImg", substitute.belowImageUrl);
    substitute.bgColor = substitute.getIntent().getExtras() == null ? substitute.bgColor : substitute.getIntent().getExtras().getString("bgColor", substitute.bgColor);
  }
}
