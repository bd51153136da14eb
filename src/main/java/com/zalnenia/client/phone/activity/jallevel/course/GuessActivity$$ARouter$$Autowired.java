/*
 * Copies the launch Intent's extras into the matching GuessActivity fields when ARouter injects
 * it. The "entity" extra is a serialized string. It is parsed into a List<CourseStepEntity> with
 * the SerializationService that ARouter finds. The int and String extras keep the field's current
 * value as their default, so an absent extra changes nothing.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;

import java.util.List;

public class GuessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuessActivity substitute = (GuessActivity)target;
    if (null != serializationService) {
      // Runs only when a SerializationService is registered. Otherwise steps keeps its prior value
      // and an error is logged instead.
      substitute.steps = serializationService.parseObject(substitute.getIntent().getStringExtra("entity"), new TypeWrapper<List<CourseStepEntity>>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'courseStepEntities' in class 'GuessActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    substitute.week = substitute.getIntent().getIntExtra("week", substitute.week);

    substitute.courseId = substitute.getIntent().getIntExtra("id", substitute.courseId);

    // Guarded because getExtras() returns null when the Intent carries no extras. Bundle.getString
    // falls back to the current belowImage when the key is absent.
    substitute.belowImage = substitute.getIntent().getExtras() == null ? substitute.belowImage : substitute.getIntent().getExtras().getString("belowImg", substitute.belowImage);

    substitute.bgColor = substitute.getIntent().getExtras() == null ? substitute.bgColor : substitute.getIntent().getExtras().getString("bgColor", substitute.bgColor);
  }
}
