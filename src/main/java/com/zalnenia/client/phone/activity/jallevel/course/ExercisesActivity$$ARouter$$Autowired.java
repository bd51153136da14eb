/*
 * Fills the routed fields of ExercisesActivity from its launching Intent. detailEntity is read as
 * a string extra and parsed into a CourseDetailEntity by an ARouter SerializationService, while
 * stepNum and unLocked are read as int and boolean extras.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;

public class ExercisesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call; if none is registered, detailEntity is
    // left unset and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExercisesActivity substitute = (ExercisesActivity)target;
    if (null != serializationService) {
      //noinspection unchecked
      substitute.detailEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("detailEntity"), new TypeWrapper<CourseDetailEntity>(){}.getType());
    } else {
      Log.e("ARouter::","You want automatic inject the field 'detailEntity' in class 'ExercisesActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is passed as the default, so a missing extra keeps it (0 and false
    // unless set earlier).
    substitute.stepNum = substitute.getIntent().getIntExtra("stepNum", substitute.stepNum);
    substitute.unLocked = substitute.getIntent().getBooleanExtra("unLocked", substitute.unLocked);
  }
}
