/*
 * Fills the activity's growthHistoryEntity field from its launch intent. inject looks up a
 * SerializationService through the router, reads the "growthHistoryEntity" string extra and parses
 * it into a GrowthHistoryEntity; without a service the field keeps its current value and only an
 * error is logged.
 */
package com.zalnenia.client.phone.parent.growth.history;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.braterio.GrowthHistoryEntity;

public class HistoryGameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call, so the field always holds the latest lookup result,
    // which may be null.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HistoryGameActivity substitute = (HistoryGameActivity)target;
    if (null != serializationService) {
      //noinspection unchecked
      substitute.growthHistoryEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("growthHistoryEntity"), new TypeWrapper<GrowthHistoryEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'growthHistoryEntity' in class 'HistoryGameActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
