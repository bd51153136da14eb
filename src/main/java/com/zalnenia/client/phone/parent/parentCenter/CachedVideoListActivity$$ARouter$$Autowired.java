/*
 * Copies extras from the launching Intent into the routed fields of a CachedVideoListActivity. An
 * absent extra leaves its field's current value unchanged.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CachedVideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CachedVideoListActivity substitute = (CachedVideoListActivity)target;
    // String extras are read through the extras Bundle, so they are skipped when the Intent has no
    // extras at all. getString with a default keeps the old value when only the key is missing.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.ipId = substitute.getIntent().getIntExtra("ipId", substitute.ipId);
    substitute.seasonId = substitute.getIntent().getIntExtra("seasonId", substitute.seasonId);
    substitute.ipName = substitute.getIntent().getExtras() == null ? substitute.ipName : substitute.getIntent().getExtras().getString("ipName", substitute.ipName);
    // The extra key "seasonName" fills the field seasonTitle.
    substitute.seasonTitle = substitute.getIntent().getExtras() == null ? substitute.seasonTitle : substitute.getIntent().getExtras().getString("seasonName", substitute.seasonTitle);
  }
}
