/*
 * Copies the "pageCode" intent extra into a BigMovieComingSoonActivity's field. The field keeps
 * its current value when the intent has no extras or lacks that key. The target must be that
 * activity, or the cast throws ClassCastException.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigMovieComingSoonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigMovieComingSoonActivity substitute = (BigMovieComingSoonActivity)target;
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
  }
}
