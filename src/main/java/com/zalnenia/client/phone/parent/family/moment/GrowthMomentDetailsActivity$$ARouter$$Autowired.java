/*
 * Copies the route's extras into the detail activity's @Autowired fields when inject is called
 * with that activity as target.
 */
package com.zalnenia.client.phone.parent.family.moment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GrowthMomentDetailsActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GrowthMomentDetailsActivity substitute = (GrowthMomentDetailsActivity)target;
    substitute.uid = substitute.getIntent().getExtras() == null ? substitute.uid : substitute.getIntent().getExtras().getString("uid", substitute.uid);
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.cmtId = substitute.getIntent().getExtras() == null ? substitute.cmtId : substitute.getIntent().getExtras().getString("cmtId", substitute.cmtId);
    // Intent.getBooleanExtra already returns its default when there are no extras, so this line
    // needs no separate null check.
    substitute.isCommentPosition = substitute.getIntent().getBooleanExtra("isCommentPosition", substitute.isCommentPosition);
  }
}
