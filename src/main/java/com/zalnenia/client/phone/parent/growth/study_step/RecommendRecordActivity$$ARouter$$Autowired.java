/*
 * ARouter injector for RecommendRecordActivity. It reads primitive and String extras into the
 * activity's route fields, and each field keeps its current value when its extra is absent. Two
 * object fields are rebuilt from string extras through a SerializationService. That service is
 * looked up once per inject call; without one, those two fields are left as they were and an error
 * is logged.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.SpeciesPopupVO;

import java.util.List;

public class RecommendRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Null when no SerializationService implementation is registered with ARouter. Each object
    // field checks this separately.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendRecordActivity substitute = (RecommendRecordActivity)target;
    substitute.curPhaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.curPhaseNo);
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.openType = substitute.getIntent().getExtras() == null ? substitute.openType : substitute.getIntent().getExtras().getString("openType", substitute.openType);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type, including the element type
      // that a plain List.class would erase, so the parser can build StationVOListDTO items.
      substitute.stationList = serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new com.alibaba.android.arouter.facade.model.TypeWrapper<List<TodayRecommendV2Entity.StationVOListDTO>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'stationList' in class 'RecommendRecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // The string is read directly with getStringExtra, so an absent extra hands null to
      // parseObject and the field takes whatever that call returns.
      substitute.speciesPopupVO = serializationService.parseObject(substitute.getIntent().getStringExtra("speciesPopupVO"), new com.alibaba.android.arouter.facade.model.TypeWrapper<SpeciesPopupVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'speciesPopupVO' in class 'RecommendRecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The boolean, int and long getters apply the default themselves, so unlike the String reads
    // they need no bundle null check.
    substitute.gainSpecies = substitute.getIntent().getBooleanExtra("gainSpecies", substitute.gainSpecies);
    substitute.fromParent = substitute.getIntent().getBooleanExtra("fromParent", substitute.fromParent);
    substitute.fromChildHome = substitute.getIntent().getBooleanExtra("fromChildHome", substitute.fromChildHome);
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.lessonId = substitute.getIntent().getExtras() == null ? substitute.lessonId : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);
    substitute.lessonName = substitute.getIntent().getExtras() == null ? substitute.lessonName : substitute.getIntent().getExtras().getString("lessonName", substitute.lessonName);
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    // Read as a long. An extra stored under this key with another type does not match, and the
    // field keeps its default.
    substitute.dramaId = substitute.getIntent().getLongExtra("dramaId", substitute.dramaId);
    substitute.growthId = substitute.getIntent().getExtras() == null ? substitute.growthId : substitute.getIntent().getExtras().getString("growthId", substitute.growthId);
  }
}
