/*
 * Copies the launching Intent's extras into the activity's @Autowired fields when ARouter injects
 * it. A key that is absent leaves the field's current value, so any value set before injection
 * survives. Strings are read from the extras Bundle and the two ints through getIntExtra. The
 * "seasonName" key fills the seasonTitle field.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CachedVideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CachedVideoListActivity substitute = (CachedVideoListActivity)target;
    // A null extras Bundle keeps the current value rather than calling getString on null. The int
    // reads need no such check, because getIntExtra returns the default when the Intent has no
    // extras.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.ipId = substitute.getIntent().getIntExtra("ipId", substitute.ipId);
    substitute.seasonId = substitute.getIntent().getIntExtra("seasonId", substitute.seasonId);
    substitute.ipName = substitute.getIntent().getExtras() == null ? substitute.ipName : substitute.getIntent().getExtras().getString("ipName", substitute.ipName);
    substitute.seasonTitle = substitute.getIntent().getExtras() == null ? substitute.seasonTitle : substitute.getIntent().getExtras().getString("seasonName", substitute.seasonTitle);
    substitute.coverUrl = substitute.getIntent().getExtras() == null ? substitute.coverUrl : substitute.getIntent().getExtras().getString("coverUrl", substitute.coverUrl);
  }
}
