/*
 * Fills a CourseDetailActivity's fields from the extras of the intent that started it. The
 * classesBean extra is a string that a SerializationService, looked up through ARouter, parses
 * into a CourseItemEntity, and starCount is read as an int.
 */
package com.zalnenia.client.phone.activity.okido;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.okido.CourseItemEntity;

public class CourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseDetailActivity substitute = (CourseDetailActivity)target;
    // Without a serialization service courseItem keeps its current value and only an error is
    // logged.
    if (null != serializationService) {
      substitute.courseItem = serializationService.parseObject(substitute.getIntent().getStringExtra("classesBean"), new TypeWrapper<CourseItemEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'classesBean' in class 'CourseDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    // The field's current value is the default, so a missing extra leaves starCount unchanged.
    substitute.starCount = substitute.getIntent().getIntExtra("starCount", substitute.starCount);
  }
}
