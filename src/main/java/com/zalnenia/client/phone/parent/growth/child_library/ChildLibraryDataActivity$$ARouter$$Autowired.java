/*
 * Copies launch extras from the activity's Intent into the fields of a ChildLibraryDataActivity,
 * keeping each field's current value as the default when its key is absent. String fields are read
 * through getExtras() and stay untouched when the Intent has no extras bundle, while int and
 * boolean fields use the Intent's typed getters. The curIpEntity field is decoded from a string
 * extra by the SerializationService that ARouter finds on each inject call; if none is found, only
 * an error is logged and that field keeps its value.
 */
package com.zalnenia.client.phone.parent.growth.child_library;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.growth_plan.CurIpEntity;

public class ChildLibraryDataActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject; the null check below handles the case where no
    // SerializationService is registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ChildLibraryDataActivity, or this cast throws ClassCastException.
    ChildLibraryDataActivity substitute = (ChildLibraryDataActivity)target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    // Uses the field's own value as the fallback, so a missing "phaseNo" key leaves phaseNo as it
    // was.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.lessonId = substitute.getIntent().getExtras() == null ? substitute.lessonId : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);
    substitute.lessonName = substitute.getIntent().getExtras() == null ? substitute.lessonName : substitute.getIntent().getExtras().getString("lessonName", substitute.lessonName);
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
    substitute.isCustomPlan = substitute.getIntent().getBooleanExtra("isCustomPlan", substitute.isCustomPlan);
    substitute.learnMode = substitute.getIntent().getExtras() == null ? substitute.learnMode : substitute.getIntent().getExtras().getString("learnMode", substitute.learnMode);
    substitute.growthSeaSonId = substitute.getIntent().getExtras() == null ? substitute.growthSeaSonId : substitute.getIntent().getExtras().getString("growthSeaSonId", substitute.growthSeaSonId);
    if (null != serializationService) {
      // Unlike the other fields there is no fallback here: the raw string extra, which is null
      // when the key is absent, goes straight to parseObject, and the anonymous TypeWrapper
      // subclass carries CurIpEntity as the target type.
      substitute.curIpEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("curIpEntity"), new TypeWrapper<CurIpEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCurIpEntity' in class 'ChildLibraryDataActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
