/*
 * Fills CloudMoviePlayerActivity's routed fields from the launching Intent when inject is called
 * with that activity. Each field keeps its current value when its extra is absent, because that
 * value is passed as the default. The string read checks getExtras() for null first, since the
 * typed getXxxExtra calls already handle an Intent with no extras.
 */
package com.zalnenia.client.phone.activity.cloud_movie;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudMoviePlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudMoviePlayerActivity substitute = (CloudMoviePlayerActivity)target;
    substitute.dramaId = substitute.getIntent().getIntExtra("dramaId", substitute.dramaId);
    substitute.movieName = substitute.getIntent().getExtras() == null ? substitute.movieName : substitute.getIntent().getExtras().getString("movieName", substitute.movieName);
    substitute.isFromSearch = substitute.getIntent().getBooleanExtra("isFromSearch", substitute.isFromSearch);
    substitute.isHistory = substitute.getIntent().getBooleanExtra("isHistory", substitute.isHistory);
    substitute.isFromParent = substitute.getIntent().getBooleanExtra("isFromParent", substitute.isFromParent);
  }
}
