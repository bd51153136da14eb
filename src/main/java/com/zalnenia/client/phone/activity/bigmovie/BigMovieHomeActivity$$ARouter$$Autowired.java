/*
 * Copies launch-intent extras into a BigMovieHomeActivity when ARouter injects it: the int "type"
 * goes into contentType, and the strings "pageCode" and "fromPage" go into their fields, each
 * keeping the field's current value when the extra is absent.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigMovieHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigMovieHomeActivity substitute = (BigMovieHomeActivity)target;
    substitute.contentType = substitute.getIntent().getIntExtra("type", substitute.contentType);
    // getExtras() is checked first because the Bundle lookup needs a Bundle, while getIntExtra
    // above already falls back to the default when there are no extras.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
