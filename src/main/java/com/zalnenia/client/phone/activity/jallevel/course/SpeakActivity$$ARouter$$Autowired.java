package com.zalnenia.client.phone.activity.jallevel.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;

import java.util.List;

/**
 * Copies intent extras into SpeakActivity fields. A missing extra leaves the field at its current
 * value: 0 for the ints, null for the strings and the list.
 */
public class SpeakActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpeakActivity substitute = (SpeakActivity)target;
    if (null != serializationService) {
      // "entity" arrives as a JSON string. Without a SerializationService, stepList stays null, so
      // no step loads.
      substitute.stepList = serializationService.parseObject(substitute.getIntent().getStringExtra("entity"), new TypeWrapper<List<CourseStepEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'courseStepEntities' in class 'SpeakActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.week = substitute.getIntent().getIntExtra("week", substitute.week);
    substitute.courseId = substitute.getIntent().getIntExtra("id", substitute.courseId);
    substitute.belowImgUrl = substitute.getIntent().getExtras() == null ? substitute.belowImgUrl : substitute.getIntent().getExtras().getString("belowImg", substitute.belowImgUrl);
    substitute.bgColor = substitute.getIntent().getExtras() == null ? substitute.bgColor : substitute.getIntent().getExtras().getString("bgColor", substitute.bgColor);
  }
}
