/*
 * Fills the season screen's injected fields from the Intent that launched it. The serializable
 * "seasonList" extra becomes the entity to edit. "isEmptyData" is read as a boolean that keeps the
 * field's current value when the extra is absent.
 */
package com.zalnenia.client.phone.activity.customedit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;

public class PlayCustomEditSeasonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayCustomEditSeasonActivity substitute = (PlayCustomEditSeasonActivity)target;
    substitute.seasonList = (IPCustomEntity) substitute.getIntent().getSerializableExtra("seasonList");
    substitute.isEmptyData = substitute.getIntent().getBooleanExtra("isEmptyData", substitute.isEmptyData);
  }
}
