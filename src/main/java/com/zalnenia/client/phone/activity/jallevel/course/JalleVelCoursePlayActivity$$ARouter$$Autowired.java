/*
 * Copies the launch Intent's extras into the fields of the JalleVelCoursePlayActivity passed to
 * inject, which the activity reaches through ARouter.getInstance().inject(this) in onCreate. The
 * step list arrives as a string under "entity" and is parsed by an ARouter SerializationService
 * into a List<CourseStepEntity>. If no service is registered, the list is left untouched and an
 * error is logged. Each int and String extra falls back to the field's current value when its key
 * is absent.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;

import java.util.List;

public class JalleVelCoursePlayActivity$$ARouter$$Autowired implements ISyringe
{
  private SerializationService serializationService;

  @Override
  public void inject(Object paramObject)
  {
    // The service is looked up again on every inject call. A null result means no
    // SerializationService implementation is registered.
    this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JalleVelCoursePlayActivity localJalleVelCoursePlayActivity = (JalleVelCoursePlayActivity)paramObject;

    if (null != this.serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic List<CourseStepEntity> type available
      // at runtime, so the service can build typed elements instead of raw maps.
      localJalleVelCoursePlayActivity.courseSteps = ((List)this.serializationService.parseObject(localJalleVelCoursePlayActivity.getIntent().getStringExtra("entity"), new TypeWrapper<List<CourseStepEntity>>(){}
      .getType()));
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'courseStepEntities' in class 'JalleVelCoursePlayActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Using the field as the default means an absent key leaves stepNum, week, day and courseId
    // unchanged, which is 0 unless they were assigned earlier.
    localJalleVelCoursePlayActivity.stepNum = localJalleVelCoursePlayActivity.getIntent().getIntExtra("stepNum", localJalleVelCoursePlayActivity.stepNum);
    localJalleVelCoursePlayActivity.week = localJalleVelCoursePlayActivity.getIntent().getIntExtra("week", localJalleVelCoursePlayActivity.week);
    localJalleVelCoursePlayActivity.day = localJalleVelCoursePlayActivity.getIntent().getIntExtra("day", localJalleVelCoursePlayActivity.day);
    localJalleVelCoursePlayActivity.courseId = localJalleVelCoursePlayActivity.getIntent().getIntExtra("id", localJalleVelCoursePlayActivity.courseId);
    // getExtras() is null when the Intent carries no extras at all, so this check keeps belowImg
    // and bgColor at their current values instead of calling getString on null.
    localJalleVelCoursePlayActivity.belowImg = localJalleVelCoursePlayActivity.getIntent().getExtras() == null ? localJalleVelCoursePlayActivity.belowImg
        : localJalleVelCoursePlayActivity.getIntent().getExtras().getString("belowImg", localJalleVelCoursePlayActivity.belowImg);
    localJalleVelCoursePlayActivity.bgColor = localJalleVelCoursePlayActivity.getIntent().getExtras() == null ? localJalleVelCoursePlayActivity.bgColor
        : localJalleVelCoursePlayActivity.getIntent().getExtras().getString("bgColor", localJalleVelCoursePlayActivity.bgColor);
  }
}
