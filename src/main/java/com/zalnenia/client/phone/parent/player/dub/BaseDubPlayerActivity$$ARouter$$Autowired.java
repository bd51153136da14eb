/*
 * Fills the public routing fields of a BaseDubPlayerActivity from its launch intent, matching each
 * field to the extra of the same name. When a key is missing, the field keeps the value it already
 * holds. String fields first check that the extras bundle exists. Int fields use getIntExtra,
 * which falls back to the default by itself.
 */
package com.zalnenia.client.phone.parent.player.dub;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseDubPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes that inject is only called with a BaseDubPlayerActivity; any other target
    // throws ClassCastException.
    BaseDubPlayerActivity substitute = (BaseDubPlayerActivity)target;
    // Checks getExtras for null on every string field, because getString is called on the bundle
    // itself.
    substitute.bcIpId = substitute.getIntent().getExtras() == null ? substitute.bcIpId : substitute.getIntent().getExtras().getString("bcIpId", substitute.bcIpId);
    substitute.bcWkId = substitute.getIntent().getExtras() == null ? substitute.bcWkId : substitute.getIntent().getExtras().getString("bcWkId", substitute.bcWkId);
    substitute.myBcWkId = substitute.getIntent().getExtras() == null ? substitute.myBcWkId : substitute.getIntent().getExtras().getString("myBcWkId", substitute.myBcWkId);
    // getIntExtra returns the field's current value when there are no extras or no such key, so
    // int fields need no null check.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.dramaType = substitute.getIntent().getIntExtra("dramaType", substitute.dramaType);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.lessonId = substitute.getIntent().getExtras() == null ? substitute.lessonId : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);
    substitute.targetEnId = substitute.getIntent().getIntExtra("targetEnId", substitute.targetEnId);
    substitute.targetEnSeasonId = substitute.getIntent().getIntExtra("targetEnSeasonId", substitute.targetEnSeasonId);
    substitute.bcDramaId = substitute.getIntent().getExtras() == null ? substitute.bcDramaId : substitute.getIntent().getExtras().getString("bcDramaId", substitute.bcDramaId);
    substitute.bcSeasonId = substitute.getIntent().getExtras() == null ? substitute.bcSeasonId : substitute.getIntent().getExtras().getString("bcSeasonId", substitute.bcSeasonId);
  }
}
