/*
 * Fills the @Autowired fields of an OkidoMapActivity from the Intent that launched it when ARouter
 * injects it. Each field keeps its current value as the default when its extra is missing. Only
 * the string read checks the extras bundle for null, because getIntExtra already returns the
 * default when there are no extras.
 */
package com.zalnenia.client.phone.activity.okido;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OkidoMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OkidoMapActivity substitute = (OkidoMapActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.courseId = substitute.getIntent().getIntExtra("id", substitute.courseId);
    substitute.productUrl = substitute.getIntent().getExtras() == null ? substitute.productUrl : substitute.getIntent().getExtras().getString("productUrl", substitute.productUrl);
  }
}
