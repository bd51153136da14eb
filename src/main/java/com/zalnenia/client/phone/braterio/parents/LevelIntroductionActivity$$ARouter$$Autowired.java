/*
 * Copies Intent extras into the matching fields of a LevelIntroductionActivity when ARouter's
 * inject is called on it. Each field keeps its current value when its extra is absent, so the
 * field initialisers act as defaults.
 */
package com.zalnenia.client.phone.braterio.parents;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LevelIntroductionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LevelIntroductionActivity; any other object makes this cast throw
    // ClassCastException.
    LevelIntroductionActivity substitute = (LevelIntroductionActivity)target;
    substitute.phaseNumber = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNumber);
    // getExtras() is null when the Intent carries no extras, so the string read is guarded; the
    // int and boolean getters take the default directly.
    substitute.phaseName = substitute.getIntent().getExtras() == null ? substitute.phaseName : substitute.getIntent().getExtras().getString("phaseName", substitute.phaseName);
    substitute.isCurrent = substitute.getIntent().getBooleanExtra("current", substitute.isCurrent);
    substitute.isUnlocked = substitute.getIntent().getBooleanExtra("unlock", substitute.isUnlocked);
    substitute.isFromParent = substitute.getIntent().getBooleanExtra("isFromParent", substitute.isFromParent);
    substitute.interactCount = substitute.getIntent().getIntExtra("interactCount", substitute.interactCount);
    substitute.videoCount = substitute.getIntent().getIntExtra("videoCount", substitute.videoCount);
  }
}
