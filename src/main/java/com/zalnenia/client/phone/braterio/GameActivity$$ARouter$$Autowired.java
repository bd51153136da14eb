/*
 * Copies the launching Intent's extras into the matching fields of a GameActivity. Each field's
 * current value is the default, so a missing key leaves the field unchanged. GameActivity runs
 * this from onCreate through ARouter's inject, and the fields then decide which game flow starts.
 */
package com.zalnenia.client.phone.braterio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GameActivity; any other object fails this cast with ClassCastException.
    GameActivity substitute = (GameActivity)target;
    // String extras are read through getExtras(), which returns null when the Intent carries no
    // extras at all, so the null check keeps the field's existing value in that case.
    substitute.gameName = substitute.getIntent().getExtras() == null ? substitute.gameName : substitute.getIntent().getExtras().getString("gameName", substitute.gameName);
    substitute.gameUrl = substitute.getIntent().getExtras() == null ? substitute.gameUrl : substitute.getIntent().getExtras().getString("gameUrl", substitute.gameUrl);
    // Primitive extras need no null guard, because getIntExtra and getBooleanExtra return the
    // given default when the key is absent. Some keys differ from the field names: "type" fills
    // gameType and "id" fills recordId.
    substitute.gameType = substitute.getIntent().getIntExtra("type", substitute.gameType);
    substitute.recordId = substitute.getIntent().getIntExtra("id", substitute.recordId);
    substitute.memberId = substitute.getIntent().getExtras() == null ? substitute.memberId : substitute.getIntent().getExtras().getString("mId", substitute.memberId);
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.finishTestFlag = substitute.getIntent().getIntExtra("finishTest", substitute.finishTestFlag);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.testType = substitute.getIntent().getExtras() == null ? substitute.testType : substitute.getIntent().getExtras().getString("testType", substitute.testType);
    substitute.toRecommend = substitute.getIntent().getBooleanExtra("toRcmd", substitute.toRecommend);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.fromParentModel = substitute.getIntent().getBooleanExtra("fromParentModel", substitute.fromParentModel);
    substitute.fromHomeTreeBanner = substitute.getIntent().getBooleanExtra("fromHomeTreeBanner", substitute.fromHomeTreeBanner);
  }
}
