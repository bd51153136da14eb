/*
 * Fills the target activity's routed fields from its launching intent, keeping each field's
 * current value as the default when an extra is missing. String extras are read through
 * getExtras() with a null check, because the intent may carry no bundle at all. The int and
 * boolean extras use the intent's typed getters with the field as fallback. The activity reads
 * these fields only after inject has run.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigMovieDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigMovieDetailActivity substitute = (BigMovieDetailActivity)target;
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.movieId = substitute.getIntent().getIntExtra("movieId", substitute.movieId);
    substitute.bgColor = substitute.getIntent().getExtras() == null ? substitute.bgColor : substitute.getIntent().getExtras().getString("bgColor", substitute.bgColor);
    substitute.isFromMoviePlayer = substitute.getIntent().getBooleanExtra("isFromMoviePlayer", substitute.isFromMoviePlayer);
    substitute.isFromMovieHome = substitute.getIntent().getBooleanExtra("isFromMovieHome", substitute.isFromMovieHome);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
