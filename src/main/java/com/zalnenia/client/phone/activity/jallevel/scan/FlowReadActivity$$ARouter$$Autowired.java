/*
 * Fills a FlowReadActivity's route fields from its launching Intent when ARouter injects it. The
 * "entity" extra, a serialized string, becomes a List of CourseStepEntity through the registered
 * SerializationService; with no service, the field is left as it was and an error is logged. Each
 * int or string extra falls back to the field's current value when its key, or the whole extras
 * bundle, is missing.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;

import java.util.List;

public class FlowReadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlowReadActivity substitute = (FlowReadActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type List<CourseStepEntity>, so
      // the parser can build typed elements.
      substitute.courseSteps = serializationService.parseObject(substitute.getIntent().getStringExtra("entity"), new TypeWrapper<List<CourseStepEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'courseStepEntities' in class 'FlowReadActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.week = substitute.getIntent().getIntExtra("week", substitute.week);
    substitute.courseId = substitute.getIntent().getIntExtra("id", substitute.courseId);
    substitute.belowImageUrl = substitute.getIntent().getExtras() == null ? substitute.belowImageUrl : substitute.getIntent().getExtras().getString("belowImg", substitute.belowImageUrl);
    substitute.bgColor = substitute.getIntent().getExtras() == null ? substitute.bgColor : substitute.getIntent().getExtras().getString("bgColor", substitute.bgColor);
  }
}
