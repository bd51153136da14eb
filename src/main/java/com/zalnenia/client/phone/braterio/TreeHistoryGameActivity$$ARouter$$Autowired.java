/*
 * Fills TreeHistoryGameActivity's stationVO from the launching intent. It looks up the router's
 * SerializationService, reads the "stationVOListDTO" string extra and parses it into a
 * StationVOListDTO. Without the service it only logs an error, and the field stays null.
 */
package com.zalnenia.client.phone.braterio;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;

public class TreeHistoryGameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TreeHistoryGameActivity substitute = (TreeHistoryGameActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type at runtime so the parser
      // knows what to build.
      substitute.stationVO = serializationService.parseObject(substitute.getIntent().getStringExtra("stationVOListDTO"), new TypeWrapper<TodayRecommendEntity.StationVOListDTO>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'stationVOListDTO' in class 'TreeHistoryGameActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
