/*
 * Injects the "isMovie" extra from the launching intent of a CachingVideoListActivity into that
 * activity's field, after looking up the router's serialization service.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CachingVideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CachingVideoListActivity substitute = (CachingVideoListActivity)target;
    // The field's current value is passed as the default, so a missing extra leaves the declared
    // false in place.
    substitute.isMovie = substitute.getIntent().getBooleanExtra("isMovie", substitute.isMovie);
  }
}
