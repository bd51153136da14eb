/*
 * Copies launch extras from the target activity's Intent into its routed fields when
 * ARouter.inject is called. The class entity is parsed from a serialized string through a
 * SerializationService looked up from ARouter. The star total is read as an int, and the three
 * date strings are read from the extras Bundle. Each field keeps its current value when its extra
 * is absent.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;

public class CourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject. When none is registered, classEntity is left as it
    // was and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseDetailActivity substitute = (CourseDetailActivity)target;
    if (null != serializationService) {
      substitute.classEntity = (DayClassEntity)serializationService.parseObject(substitute.getIntent().getStringExtra("classEntity"), new TypeWrapper<DayClassEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'classEntity' in class 'CourseDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.starTotal = substitute.getIntent().getIntExtra("starTotal", substitute.starTotal);
    // getExtras() can be null, so each string field falls back to its existing value both when
    // there is no Bundle and when the key is missing.
    substitute.classBegin = null == substitute.getIntent().getExtras() ? substitute.classBegin : substitute.getIntent().getExtras().getString("classBegin", substitute.classBegin);
    substitute.classEnd = null == substitute.getIntent().getExtras() ? substitute.classEnd : substitute.getIntent().getExtras().getString("classEnd", substitute.classEnd);
    substitute.curDate = null == substitute.getIntent().getExtras() ? substitute.curDate : substitute.getIntent().getExtras().getString("curDate", substitute.curDate);
  }
}
