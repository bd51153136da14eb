/*
 * Copies the four string route extras fromPage, phaseKey, ipKey and seasonKey from the activity's
 * launch intent into its fields of the same names; ARouter's inject on the activity reaches this
 * class through the ISyringe interface.
 */
package com.zalnenia.client.phone.parent.growth.word_card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WordCardAllActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WordCardAllActivity substitute = (WordCardAllActivity)target;
    // If the intent has no extras bundle, or the bundle lacks the key, the field keeps the value
    // it already had, so a missing extra leaves it at null rather than clearing anything.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.phaseKey = substitute.getIntent().getExtras() == null ? substitute.phaseKey : substitute.getIntent().getExtras().getString("phaseKey", substitute.phaseKey);
    substitute.ipKey = substitute.getIntent().getExtras() == null ? substitute.ipKey : substitute.getIntent().getExtras().getString("ipKey", substitute.ipKey);
    substitute.seasonKey = substitute.getIntent().getExtras() == null ? substitute.seasonKey : substitute.getIntent().getExtras().getString("seasonKey", substitute.seasonKey);
  }
}
