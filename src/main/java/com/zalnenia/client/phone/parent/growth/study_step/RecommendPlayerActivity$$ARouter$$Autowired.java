/*
 * Copies the launch intent's extras into RecommendPlayerActivity's package-visible fields, one key
 * per field; for example, the extra "curPhaseNo" fills phaseNo and "index" fills recommendIndex.
 * Every read passes the field's current value as the default, so a missing extra leaves the field
 * as initialised. The two object fields arrive as JSON strings and need ARouter's
 * SerializationService to parse; without that service they keep their defaults and an error is
 * logged. The activity reads these fields from onCreate onward, so inject must run before that.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendPlayerActivity substitute = (RecommendPlayerActivity)target;
    // getIntExtra returns the supplied default when the key is absent, so phaseNo stays 0 unless
    // the caller sent curPhaseNo.
    substitute.phaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.phaseNo);
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
    // String extras are read through the Bundle, which is null when the intent carries no extras
    // at all; that is why each getString is preceded by a null check.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.openType = substitute.getIntent().getExtras() == null ? substitute.openType : substitute.getIntent().getExtras().getString("openType", substitute.openType);
    // The service is looked up once per inject. If it is null, both object fields stay null, and
    // initData later closes the activity because the station list is empty.
    if (null != serializationService) {
      substitute.stationList = (java.util.List<com.zalnenia.library.bean.braterio.TodayRecommendV2Entity.StationVOListDTO>) serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new com.alibaba.android.arouter.facade.model.TypeWrapper<java.util.List<com.zalnenia.library.bean.braterio.TodayRecommendV2Entity.StationVOListDTO>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mRecommendList' in class 'RecommendPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.speciesPopup = (com.zalnenia.library.bean.growth_plan.SpeciesPopupVO) serializationService.parseObject(substitute.getIntent().getStringExtra("speciesPopupVO"), new com.alibaba.android.arouter.facade.model.TypeWrapper<com.zalnenia.library.bean.growth_plan.SpeciesPopupVO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'speciesPopupVO' in class 'RecommendPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.gainSpecies = substitute.getIntent().getBooleanExtra("gainSpecies", substitute.gainSpecies);
    substitute.fromParent = substitute.getIntent().getBooleanExtra("fromParent", substitute.fromParent);
    substitute.fromChildHome = substitute.getIntent().getBooleanExtra("fromChildHome", substitute.fromChildHome);
    substitute.recommendIndex = substitute.getIntent().getIntExtra("index", substitute.recommendIndex);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.lessonId = substitute.getIntent().getExtras() == null ? substitute.lessonId : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);
    substitute.lessonName = substitute.getIntent().getExtras() == null ? substitute.lessonName : substitute.getIntent().getExtras().getString("lessonName", substitute.lessonName);
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
