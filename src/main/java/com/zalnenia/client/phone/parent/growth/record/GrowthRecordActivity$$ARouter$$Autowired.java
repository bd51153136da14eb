/*
 * Fills the @Autowired fields of GrowthRecordActivity from its launching Intent in inject(). Each
 * int or string extra uses the field's current value as its default, so a missing extra leaves the
 * field as it was. The list extra is a JSON string that the SerializationService found through
 * ARouter turns into a List<GrowthRecordEntity>. If no such service exists, only an error is
 * logged.
 */
package com.zalnenia.client.phone.parent.growth.record;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.dub.GrowthRecordEntity;

import java.util.List;

public class GrowthRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GrowthRecordActivity substitute = (GrowthRecordActivity)target;
    substitute.curPhaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.curPhaseNo);
    // getExtras() can return null, so the field keeps its value rather than being read from a
    // missing Bundle.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.rightViewWidth = substitute.getIntent().getIntExtra("rightViewWidth", substitute.rightViewWidth);
    if (null != serializationService) {
      substitute.recommendList = serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new TypeWrapper<List<GrowthRecordEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mRecommendList' in class 'GrowthRecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.recommendListIndex = substitute.getIntent().getIntExtra("recommendListIndex", substitute.recommendListIndex);
  }
}
