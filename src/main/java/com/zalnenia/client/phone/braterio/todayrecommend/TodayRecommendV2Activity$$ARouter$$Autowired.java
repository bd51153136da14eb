/*
 * Fills TodayRecommendV2Activity's route parameters from its launching Intent when inject() is
 * called with that activity. Each primitive or String field keeps its current value when the
 * matching extra is absent. todayRecommendPassEntity is the one object field, and it is read from
 * a string extra through ARouter's SerializationService.
 */
package com.zalnenia.client.phone.braterio.todayrecommend;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;

public class TodayRecommendV2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Re-fetched on every inject(). navigation() returns null when the app provides no
    // SerializationService, and the null check below handles that case.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TodayRecommendV2Activity substitute = (TodayRecommendV2Activity)target;
    // Bundle.getString with a default is used here because the Intent has no string getter with a
    // default. getExtras() is null when no extras were sent, so pageCode is left as is in that
    // case.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.isFromTree = substitute.getIntent().getBooleanExtra("isFromTree", substitute.isFromTree);
    // getIntExtra returns the default when the key is missing. If "starTotal" is absent, starTotal
    // keeps its prior value, for example 0. If it was sent as 12, starTotal becomes 12.
    substitute.starTotal = substitute.getIntent().getIntExtra("starTotal", substitute.starTotal);
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode);
    substitute.isFromHome = substitute.getIntent().getBooleanExtra("isFromHome", substitute.isFromHome);
    substitute.passIndex = substitute.getIntent().getIntExtra("passIndex", substitute.passIndex);
    // Without the service the entity field is not touched at all and only an error is logged. With
    // it, the JSON string extra is parsed into a TodayRecommendV2Entity.
    if (null != serializationService) {
      substitute.todayRecommendPassEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("todayRecommendPassEntity"), new TypeWrapper<TodayRecommendV2Entity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'todayRecommendPassEntity' in class 'TodayRecommendV2Activity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.isFromHomeReviewState = substitute.getIntent().getBooleanExtra("isFromHomeReviewState", substitute.isFromHomeReviewState);
    substitute.isFromHomeRecommend = substitute.getIntent().getBooleanExtra("isFromHomeRecommend", substitute.isFromHomeRecommend);
    // Same extras-null guard as pageCode, for the second String field.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.isFromParent = substitute.getIntent().getBooleanExtra("isFromParent", substitute.isFromParent);
    substitute.fromParentType = substitute.getIntent().getIntExtra("fromParentType", substitute.fromParentType);
    substitute.isFromChildPhaseMap = substitute.getIntent().getBooleanExtra("isFromChildPhaseMap", substitute.isFromChildPhaseMap);
  }
}
