/*
 * Copies extras from the launching Intent into the fields of a TreeRecommendPlayerActivity when
 * inject is called. Each int and boolean field reads its extra with the field's current value as
 * the default, so a missing extra keeps the value already set. The station list arrives as a
 * string and becomes a typed list only when the router can supply a SerializationService.
 */
package com.zalnenia.client.phone.braterio;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;

import java.util.List;

public class TreeRecommendPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call; if none is registered the result is null and the list
    // branch below only logs.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TreeRecommendPlayerActivity substitute = (TreeRecommendPlayerActivity)target;
    substitute.phaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.phaseNo);
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full generic type, so the parser receives
      // List<StationVOListDTO> and not a raw List.
      substitute.recommendList = serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new TypeWrapper<List<TodayRecommendEntity.StationVOListDTO>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mRecommendList' in class 'TreeRecommendPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }

    substitute.fromHome = substitute.getIntent().getBooleanExtra("isFromHome", substitute.fromHome);
    substitute.stationIndex = substitute.getIntent().getIntExtra("index", substitute.stationIndex);
    substitute.fromListenUnit = substitute.getIntent().getBooleanExtra("isFromListenUnitPlayer", substitute.fromListenUnit);
    substitute.fromParent = substitute.getIntent().getBooleanExtra("isFromParent", substitute.fromParent);
  }
}
