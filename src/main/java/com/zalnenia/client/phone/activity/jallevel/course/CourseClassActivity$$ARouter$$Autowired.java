/*
 * Copies routing extras from the launching intent into a CourseClassActivity's fields. The class
 * entity arrives as a JSON string and becomes an object through the router's serialization
 * service. The other three extras are read directly, and each keeps the field's current value when
 * its extra is absent.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.jallevel.JalleVelTestCourseEntity;

public class CourseClassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject. If none is registered, classEntity is left
    // unchanged and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseClassActivity substitute = (CourseClassActivity)target;
    if (null != serializationService) {
      substitute.classEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("classEntity") ,new TypeWrapper<JalleVelTestCourseEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'classEntity' in class 'CourseClassActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.stageNo = substitute.getIntent().getIntExtra("stageNo", substitute.stageNo);
    // getExtras() is checked first because the defaulting getString is called on the bundle, and
    // the bundle may be null.
    substitute.afterPlayAudio = substitute.getIntent().getExtras() == null ? substitute.afterPlayAudio : substitute.getIntent().getExtras().getString("afterPlayAudio", substitute.afterPlayAudio);
    substitute.afterPlayImg = substitute.getIntent().getExtras() == null ? substitute.afterPlayImg : substitute.getIntent().getExtras().getString("afterPlayImg", substitute.afterPlayImg);
  }
}
