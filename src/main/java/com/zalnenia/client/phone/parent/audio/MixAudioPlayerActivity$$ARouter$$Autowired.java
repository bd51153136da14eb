/*
 * Copies the route's extras from the launching Intent into the matching fields of
 * MixAudioPlayerActivity, one field per extra key. Each field keeps its current value as the
 * default when its key is absent.
 */
package com.zalnenia.client.phone.parent.audio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MixAudioPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MixAudioPlayerActivity substitute = (MixAudioPlayerActivity)target;
    // String extras are read from the extras Bundle, so they need a null check. When the Intent
    // carries no extras at all, the field keeps its existing value.
    substitute.rssType = substitute.getIntent().getExtras() == null ? substitute.rssType : substitute.getIntent().getExtras().getString("rssType", substitute.rssType);
    // Int and boolean extras use the Intent getters. These return the supplied default, which is
    // the field's current value, when the key is missing.
    substitute.albumId = substitute.getIntent().getIntExtra("albumId", substitute.albumId);
    substitute.audioId = substitute.getIntent().getIntExtra("audioId", substitute.audioId);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.viewSource = substitute.getIntent().getIntExtra("viewSource", substitute.viewSource);
    substitute.isFromDetail = substitute.getIntent().getBooleanExtra("isFromDetail", substitute.isFromDetail);
    substitute.period = substitute.getIntent().getExtras() == null ? substitute.period : substitute.getIntent().getExtras().getString("period", substitute.period);
    substitute.scn = substitute.getIntent().getExtras() == null ? substitute.scn : substitute.getIntent().getExtras().getString("scn", substitute.scn);
    substitute.isChangeChild = substitute.getIntent().getBooleanExtra("isChangeChild", substitute.isChangeChild);
  }
}
