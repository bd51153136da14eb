/*
 * Copies launch extras into ShareActivity's fields. The two entity fields arrive as JSON strings
 * and are parsed through the SerializationService found via ARouter. If no such service is
 * registered, those fields are left as they were and an error is logged. The three string fields
 * are read from the extras bundle and keep their current value when there is no bundle or no
 * matching key. ShareActivity runs this from onCreate before any code reads these fields.
 */
package com.zalnenia.client.phone.activity.classroom.qa;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.question.QuestionEntity;

public class ShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, and both object fields below depend on
    // the result.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareActivity substitute = (ShareActivity)target;
    if (null != serializationService) {
      substitute.classEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("classEntity"), new TypeWrapper<DayClassEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'classEntity' in class 'ShareActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The extra key "time" fills studyDays. The ternary guards against a missing bundle, and
    // getString's default keeps the field's current value when the key is absent.
    substitute.studyDays = substitute.getIntent().getExtras() == null ? substitute.studyDays : substitute.getIntent().getExtras().getString("time", substitute.studyDays);
    substitute.classBegin = substitute.getIntent().getExtras() == null ? substitute.classBegin : substitute.getIntent().getExtras().getString("classBegin", substitute.classBegin);
    substitute.classEnd = substitute.getIntent().getExtras() == null ? substitute.classEnd : substitute.getIntent().getExtras().getString("classEnd", substitute.classEnd);
    if (null != serializationService) {
      substitute.questionEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("questionEntity"), new TypeWrapper<QuestionEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mQuestionEntity' in class 'ShareActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
