package com.zalnenia.client.phone.activity.okido;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WordTestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WordTestActivity substitute = (WordTestActivity)target;
    substitute.starNum = substitute.getIntent().getIntExtra("starNum", substitute.starNum);
    substitute.scene = substitute.getIntent().getExtras() == null ? substitute.scene : substitute.getIntent().getExtras().getString("scn", substitute.scene);
    substitute.weekId = substitute.getIntent().getIntExtra("weekId", substitute.weekId);
    substitute.classId = substitute.getIntent().getIntExtra("classId", substitute.classId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
