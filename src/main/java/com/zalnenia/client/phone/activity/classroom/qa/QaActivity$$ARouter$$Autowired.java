/*
 * Fills a QaActivity's fields from the extras of its launch Intent. The two object fields are
 * stored as strings and turned back into objects by ARouter's SerializationService; if no such
 * service is found, an error is logged and those fields are left unchanged. The primitive and
 * string fields fall back to their current values when their extra is missing.
 */
package com.zalnenia.client.phone.activity.classroom.qa;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call and may be null.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QaActivity substitute = (QaActivity)target;
    if (null != serializationService) {
      // Reads the extra named questionEntity and parses it into the question field, using
      // TypeWrapper to keep the generic type.
      substitute.question = (com.zalnenia.library.bean.question.QuestionEntity) serializationService.parseObject(substitute.getIntent().getStringExtra("questionEntity"), new TypeWrapper<com.zalnenia.library.bean.question.QuestionEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mQuestionEntity' in class 'QaActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // A missing starTotal extra keeps the field's current value instead of resetting it to zero.
    substitute.starTotal = substitute.getIntent().getIntExtra("starTotal", substitute.starTotal);
    if (null != serializationService) {
      substitute.classEntity = (com.zalnenia.library.bean.classroom.course.DayClassEntity) serializationService.parseObject(substitute.getIntent().getStringExtra("classEntity"), new TypeWrapper<com.zalnenia.library.bean.classroom.course.DayClassEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'classEntity' in class 'QaActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.showType = substitute.getIntent().getIntExtra("showType", substitute.showType);
    // The extras bundle may be null, so each string field keeps its value when there are no extras
    // at all or no matching key.
    substitute.classBegin = substitute.getIntent().getExtras() == null ? substitute.classBegin : substitute.getIntent().getExtras().getString("classBegin", substitute.classBegin);
    substitute.classEnd = substitute.getIntent().getExtras() == null ? substitute.classEnd : substitute.getIntent().getExtras().getString("classEnd", substitute.classEnd);
    // The extra key is the lowercase learnday, which differs from the field name learnDay.
    substitute.learnDay = substitute.getIntent().getExtras() == null ? substitute.learnDay : substitute.getIntent().getExtras().getString("learnday", substitute.learnDay);
  }
}
