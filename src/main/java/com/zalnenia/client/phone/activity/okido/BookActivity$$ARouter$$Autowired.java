/*
 * Copies launch extras from the activity's Intent into the matching fields of a BookActivity when
 * ARouter injection runs on it. Each field keeps its current value as the default when its extra
 * is absent. The two string fields also keep it when the Intent carries no extras bundle at all.
 */
package com.zalnenia.client.phone.activity.okido;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookActivity substitute = (BookActivity)target;
    substitute.classId = substitute.getIntent().getIntExtra("classId", substitute.classId);
    substitute.starNum = substitute.getIntent().getIntExtra("starNum", substitute.starNum);
    substitute.bookUrl = substitute.getIntent().getExtras() == null ? substitute.bookUrl : substitute.getIntent().getExtras().getString("bookUrl", substitute.bookUrl);
    substitute.scn = substitute.getIntent().getExtras() == null ? substitute.scn : substitute.getIntent().getExtras().getString("scn", substitute.scn);
    substitute.weekId = substitute.getIntent().getIntExtra("weekId", substitute.weekId);
    // The extra is keyed "type" but fills lottieType, matching that field's Autowired name.
    substitute.lottieType = substitute.getIntent().getIntExtra("type", substitute.lottieType);
  }
}
