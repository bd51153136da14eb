/*
 * Copies the launch Intent's extras into the matching fields of CustomizedFinishActivity when
 * router injection runs, and keeps each field's current value when its key is missing.
 */
package com.zalnenia.client.phone.parent.growth.custom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomizedFinishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the router's SerializationService again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomizedFinishActivity substitute = (CustomizedFinishActivity)target;
    // String extras are read through getExtras(), which is null when the Intent has no extras, so
    // the field keeps its value in that case; the int and boolean getters below take the field
    // itself as their default.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.dayLimit = substitute.getIntent().getIntExtra("dayLimit", substitute.dayLimit);
    substitute.weekDay = substitute.getIntent().getIntExtra("weekDay", substitute.weekDay);
    substitute.studyWeek = substitute.getIntent().getIntExtra("studyWeek", substitute.studyWeek);
    substitute.endDate = substitute.getIntent().getExtras() == null ? substitute.endDate : substitute.getIntent().getExtras().getString("endDate", substitute.endDate);
    // modify stays at its declared false unless the caller passes the "modify" key.
    substitute.modify = substitute.getIntent().getBooleanExtra("modify", substitute.modify);
  }
}
