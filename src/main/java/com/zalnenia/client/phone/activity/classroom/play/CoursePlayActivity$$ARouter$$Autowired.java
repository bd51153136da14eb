/*
 * Copies the extras of the launching Intent into the CoursePlayActivity fields marked @Autowired,
 * and it must run before those fields are read. The two object fields are parsed from string
 * extras by a SerializationService that is looked up from ARouter on each call. If no such service
 * is registered, those fields keep their current values and an error is logged. The int and String
 * fields fall back to their current values when the extra is absent.
 */
package com.zalnenia.client.phone.activity.classroom.play;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.question.QuestionEntity;

public class CoursePlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject, so a null result leaves both object fields untouched rather
    // than throwing.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoursePlayActivity substitute = (CoursePlayActivity)target;
    if (null != serializationService) {
      substitute.questionEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("questionEntity"), new TypeWrapper<QuestionEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'questionEntity' in class 'CoursePlayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // getIntExtra returns the field's own value as the default, so a missing extra keeps the
    // declared starTotal.
    substitute.starTotal = substitute.getIntent().getIntExtra("starTotal", substitute.starTotal);
    if (null != serializationService) {
      substitute.classEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("classEntity"), new TypeWrapper<DayClassEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'classEntity' in class 'CoursePlayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // getExtras() is null when the Intent carries no extras at all, so each String field is
    // checked first and otherwise keeps its value. The learnDay field is read under the lowercase
    // key "learnday".
    substitute.classBegin = substitute.getIntent().getExtras() ==null?substitute.classBegin : substitute.getIntent().getExtras().getString("classBegin", substitute.classBegin);
    substitute.classEnd = substitute.getIntent().getExtras() ==null?substitute.classEnd : substitute.getIntent().getExtras().getString("classEnd", substitute.classEnd);
    substitute.learnDay = substitute.getIntent().getExtras() ==null?substitute.learnDay : substitute.getIntent().getExtras().getString("learnday", substitute.learnDay);
  }
}
