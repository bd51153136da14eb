/*
 * Fills four BigMovieActivity fields from the Intent that started it; ARouter.inject calls inject
 * with the activity. The three string fields are read from the extras Bundle and keep their
 * current values when there are no extras or no matching key.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigMovieActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigMovieActivity substitute = (BigMovieActivity)target;
    substitute.pageId = substitute.getIntent().getExtras() == null ? substitute.pageId : substitute.getIntent().getExtras().getString("pageId", substitute.pageId);
    substitute.viewSource = substitute.getIntent().getExtras() == null ? substitute.viewSource : substitute.getIntent().getExtras().getString("viewSource", substitute.viewSource);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    // getBooleanExtra already falls back to the default when the Intent has no extras, so this
    // line needs no null check.
    substitute.isFromPlayer = substitute.getIntent().getBooleanExtra("isFromPlayer", substitute.isFromPlayer);
  }
}
