/*
 * Copies launch extras from the activity's Intent into FilmTopicsActivity's autowired fields when
 * inject is called with that activity. Any extra missing from the Intent leaves the field at its
 * current value.
 */
package com.zalnenia.client.phone.parent.topics.film;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FilmTopicsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FilmTopicsActivity substitute = (FilmTopicsActivity)target;
    substitute.filmId = substitute.getIntent().getIntExtra("filmId", substitute.filmId);
    substitute.currentFilmId = substitute.getIntent().getIntExtra("currentFilmId", substitute.currentFilmId);
    // getExtras() is null when the Intent carries no extras, so the string fields keep their
    // existing values in that case instead of reading from a missing bundle.
    substitute.filmDramaName = substitute.getIntent().getExtras() == null ? substitute.filmDramaName : substitute.getIntent().getExtras().getString("filmDramaName", substitute.filmDramaName);
    substitute.lang = substitute.getIntent().getIntExtra("lang", substitute.lang);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
