/*
 * Copies route extras from the activity's launching Intent into its annotated fields, and keeps a
 * field's current value when its extra is absent. String fields are read through getExtras(), with
 * a guard for a null bundle. Int and boolean fields use the Intent's typed getters, with the
 * current field value as the default. The two object fields arrive as strings and are parsed by a
 * SerializationService looked up at the start of each inject call. Without that service they stay
 * unchanged and an error is logged.
 */
package com.zalnenia.client.phone.parent.growth.child_leeson_plan;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.CurIpEntity;

public class ChildLessonTodayPlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // This lookup runs on every inject call and can return null when no serialization service is
    // registered. The two object branches below check for that.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildLessonTodayPlanActivity substitute = (ChildLessonTodayPlanActivity)target;
    // getString's default keeps the field's earlier value when the key is missing. The null check
    // is needed because getExtras() returns null for an Intent that carries no extras.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    // No bundle guard is needed here, because getIntExtra returns the supplied default when there
    // are no extras.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.lessonId = substitute.getIntent().getExtras() == null ? substitute.lessonId : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);
    substitute.lessonName = substitute.getIntent().getExtras() == null ? substitute.lessonName : substitute.getIntent().getExtras().getString("lessonName", substitute.lessonName);
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
    substitute.isCustomPlan = substitute.getIntent().getBooleanExtra("isCustomPlan", substitute.isCustomPlan);
    substitute.learnMode = substitute.getIntent().getExtras() == null ? substitute.learnMode : substitute.getIntent().getExtras().getString("learnMode", substitute.learnMode);
    if (null != serializationService) {
      // The extra is read as a raw string and parsed into TodayRecommendV2Entity. The anonymous
      // TypeWrapper subclass keeps the generic type available at runtime so the parser can use it.
      substitute.todayGrowthRcmdEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("todayGrowthRcmdEntity"), new TypeWrapper<TodayRecommendV2Entity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'todayRecommendV2Entity' in class 'ChildLessonTodayPlanActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    if (null != serializationService) {
      substitute.curIpEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("curIpEntity"), new TypeWrapper<CurIpEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCurIpEntity' in class 'ChildLessonTodayPlanActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
