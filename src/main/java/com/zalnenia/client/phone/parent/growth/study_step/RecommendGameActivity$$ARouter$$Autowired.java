/*
 * Copies the extras of the Intent that launched RecommendGameActivity into that activity's fields;
 * the activity triggers this through ARouter.getInstance().inject(this) in onCreate. Each int,
 * boolean and String field keeps its current value when its key is absent. The step list and the
 * species popup arrive as JSON strings and are parsed by a SerializationService looked up from
 * ARouter. When no such service exists, those two fields are left untouched and an error is
 * logged.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.SpeciesPopupVO;

import java.util.List;

public class RecommendGameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and stored in the field, so both object
    // fields below depend on this lookup succeeding.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendGameActivity substitute = (RecommendGameActivity)target;
    substitute.phaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.phaseNo);
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
    if (null != serializationService) {
      // An anonymous TypeWrapper subclass keeps the generic type List<StationVOListDTO> at
      // runtime, so the parser can build typed list elements from the "list" JSON string.
      substitute.recommendList = serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new com.alibaba.android.arouter.facade.model.TypeWrapper<List<TodayRecommendV2Entity.StationVOListDTO>>(){}.getType());
    } else {
      Log.e("ARouter::" ,"You want automatic inject the field 'mRecommendList' in class 'RecommendGameActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.speciesPopupInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("speciesPopupVO"), new com.alibaba.android.arouter.facade.model.TypeWrapper<SpeciesPopupVO>(){}.getType());
    } else {
      Log.e("ARouter::" ,"You want automatic inject the field 'speciesPopupVO' in class 'RecommendGameActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.gainSpecies = substitute.getIntent().getBooleanExtra("gainSpecies", substitute.gainSpecies);
    substitute.recommendIndex = substitute.getIntent().getIntExtra("index", substitute.recommendIndex);
    substitute.fromParent = substitute.getIntent().getBooleanExtra("fromParent", substitute.fromParent);
    // String extras are read from the extras Bundle, which can be null when the Intent carries no
    // extras at all; in that case the field keeps its current value.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.lessonId = substitute.getIntent().getExtras() == null ? substitute.lessonId : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);
    substitute.lessonName = substitute.getIntent().getExtras() == null ? substitute.lessonName : substitute.getIntent().getExtras().getString("lessonName", substitute.lessonName);
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.openType = substitute.getIntent().getExtras() == null ? substitute.openType : substitute.getIntent().getExtras().getString("openType", substitute.openType);
  }
}
