/*
 * Copies intent extras into the four routed string fields of PlayBackEndActivity when ARouter
 * injects the target. Each field is read with its current value as the default, so a missing key
 * or an absent extras bundle leaves that field unchanged.
 */
package com.zalnenia.client.phone.activity.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayBackEndActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PlayBackEndActivity; any other object fails this cast with a
    // ClassCastException.
    PlayBackEndActivity substitute = (PlayBackEndActivity)target;
    substitute.scn = substitute.getIntent().getExtras() == null ? substitute.scn : substitute.getIntent().getExtras().getString("scn", substitute.scn);
    substitute.sid = substitute.getIntent().getExtras() == null ? substitute.sid : substitute.getIntent().getExtras().getString("sid", substitute.sid);
    substitute.pubUid = substitute.getIntent().getExtras() == null ? substitute.pubUid : substitute.getIntent().getExtras().getString("pubUid", substitute.pubUid);
    substitute.pubChdId = substitute.getIntent().getExtras() == null ? substitute.pubChdId : substitute.getIntent().getExtras().getString("pubChdId", substitute.pubChdId);
  }
}
