/*
 * Copies launch extras from the activity's intent into its fields when ARouter injection runs.
 * Each String field keeps its current value when the intent has no extras bundle or the key is
 * missing, and the "cmtId" extra fills commentId.
 */
package com.zalnenia.client.phone.parent.strategy.guide;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StrategyGuideDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StrategyGuideDetailsActivity substitute = (StrategyGuideDetailsActivity)target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.guideId = substitute.getIntent().getExtras() == null ? substitute.guideId : substitute.getIntent().getExtras().getString("guideId", substitute.guideId);
    substitute.commentId = substitute.getIntent().getExtras() == null ? substitute.commentId : substitute.getIntent().getExtras().getString("cmtId", substitute.commentId);
    // Reads straight from the intent instead of getExtras(), so no null-bundle check is needed; a
    // missing key keeps the current value.
    substitute.isCommentPosition = substitute.getIntent().getBooleanExtra("isCommentPosition", substitute.isCommentPosition);
  }
}
