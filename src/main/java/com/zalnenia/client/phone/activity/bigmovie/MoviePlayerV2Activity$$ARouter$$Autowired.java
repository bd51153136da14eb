/*
 * Fills MoviePlayerV2Activity fields from its launch Intent extras, keyed by name, and keeps each
 * field's existing value when its extra is absent.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoviePlayerV2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoviePlayerV2Activity substitute = (MoviePlayerV2Activity)target;
    // Each getXxxExtra call passes the current field value as its default, so an absent key leaves
    // the field unchanged.
    substitute.pkgId = substitute.getIntent().getIntExtra("pkgId", substitute.pkgId);
    substitute.isFromMovieDetail = substitute.getIntent().getBooleanExtra("isFromMovieDetail", substitute.isFromMovieDetail);
    substitute.dramaId = substitute.getIntent().getIntExtra("dramaId", substitute.dramaId);
    // Strings are read through getExtras(), which can be null. The null check keeps coverUrl as it
    // is when the Intent has no extras.
    substitute.coverUrl = substitute.getIntent().getExtras() == null ? substitute.coverUrl : substitute.getIntent().getExtras().getString("coverUrl", substitute.coverUrl);
    substitute.cacheLang = substitute.getIntent().getIntExtra("cacheLang", substitute.cacheLang);
    // The extra key is isListen, while the field is isListen2.
    substitute.isListen2 = substitute.getIntent().getBooleanExtra("isListen", substitute.isListen2);
    substitute.isFromSearch = substitute.getIntent().getBooleanExtra("isFromSearch", substitute.isFromSearch);
    substitute.isFromCache = substitute.getIntent().getBooleanExtra("isFromCache", substitute.isFromCache);
  }
}
