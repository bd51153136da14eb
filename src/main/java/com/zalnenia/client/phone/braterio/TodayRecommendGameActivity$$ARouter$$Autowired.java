/*
 * Copies the routing extras from the activity's launching Intent into its fields. Each field keeps
 * its current value when its extra is absent. Scalar values come straight from the Intent getters.
 * The station list arrives as a string under "list" and is parsed only through a
 * SerializationService, which is looked up on every inject call. When no such service is
 * registered, the list field is left untouched and an error is logged.
 */
package com.zalnenia.client.phone.braterio;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;

import java.util.List;

public class TodayRecommendGameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TodayRecommendGameActivity substitute = (TodayRecommendGameActivity)target;
    substitute.curPhaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.curPhaseNo);
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full generic type List<StationVOListDTO>,
      // so the parser can build typed elements that a plain class literal would lose to erasure.
      substitute.mRecommendList = serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new TypeWrapper<List<TodayRecommendEntity.StationVOListDTO>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mRecommendList' in class 'TodayRecommendGameActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.isFromHome = substitute.getIntent().getBooleanExtra("isFromHome", substitute.isFromHome);
    // fromPage is read from the Bundle because getString there takes a default. The null check on
    // getExtras() keeps the current value when the Intent carries no extras at all.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
