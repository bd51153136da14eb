/*
 * Copies route extras from the target activity's intent into its fields when ARouter injects it.
 * The two int fields keep their current values if their extra is absent. The two string fields
 * take whatever getStringExtra returns, which is null when that extra is missing.
 */
package com.zalnenia.client.phone.activity.cache;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CacheEpisodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CacheEpisodeActivity substitute = (CacheEpisodeActivity)target;
    substitute.seasonId = substitute.getIntent().getIntExtra("seasonId", substitute.seasonId);
    substitute.seasonName = substitute.getIntent().getStringExtra("seasonName");
    substitute.coverUrl = substitute.getIntent().getStringExtra("coverUrl");
    substitute.viewSourceType = substitute.getIntent().getIntExtra("viewSourceType", substitute.viewSourceType);
  }
}
