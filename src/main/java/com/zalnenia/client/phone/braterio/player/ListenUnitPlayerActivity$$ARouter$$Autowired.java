/*
 * Copies launch parameters from the activity's intent into the fields of a
 * ListenUnitPlayerActivity when ARouter's inject is called on it. Int and boolean extras fall back
 * to the field's current value, so a missing key keeps the declared default (false for isReview, 0
 * for the ints). The three list fields arrive as strings and are parsed through a
 * SerializationService, which is looked up again on every inject.
 */
package com.zalnenia.client.phone.braterio.player;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.bean.braterio.GrowTreeListenEpisodeEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;

import java.util.List;

public class ListenUnitPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // If no SerializationService is registered this is null, and the list fields below are skipped
    // with an error log.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ListenUnitPlayerActivity substitute = (ListenUnitPlayerActivity)target;
    // Each key is the name given in the activity's @Autowired annotation. Keys can differ from
    // field names: "curPhaseNo" fills phaseNo, and "id" fills videoDramaId.
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
    substitute.phaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.phaseNo);
    substitute.ipId = substitute.getIntent().getIntExtra("ipId", substitute.ipId);
    substitute.videoDramaId = substitute.getIntent().getIntExtra("id", substitute.videoDramaId);
    substitute.viewSourceType = substitute.getIntent().getIntExtra("viewSourceType", substitute.viewSourceType);
    substitute.isReview = substitute.getIntent().getBooleanExtra("isReview", substitute.isReview);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type
      // List<GrowTreeListenEpisodeEntity>, so the service can build typed elements and not raw
      // maps.
      substitute.episodeEntityList = serializationService.parseObject(substitute.getIntent().getStringExtra("episodeEntityList"), new TypeWrapper<List<GrowTreeListenEpisodeEntity>>(){}.getType());
    } else {
      // Without the service the field keeps its previous value and only this error is logged.
      Log.e("ARouter::", "You want automatic inject the field 'episodeEntityList' in class 'ListenUnitPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.mRecommendList = serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new TypeWrapper<List<TodayRecommendV2Entity.StationVOListDTO>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mRecommendList' in class 'ListenUnitPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.totalCoin = substitute.getIntent().getIntExtra("totalCoin", substitute.totalCoin);
    if (null != serializationService) {
      substitute.brateRioAllVideoListData = serializationService.parseObject(substitute.getIntent().getStringExtra("brateRioAllVideoListData"), new TypeWrapper<List<DramaListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'brateRioAllVideoListData' in class 'ListenUnitPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // getExtras() is checked first because Intent.getExtras returns null when the intent carries
    // no extras. Otherwise getString falls back to the current field value.
    substitute.growTreeScn = substitute.getIntent().getExtras() == null ? substitute.growTreeScn : substitute.getIntent().getExtras().getString("growTreeScn", substitute.growTreeScn);
  }
}
