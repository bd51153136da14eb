/*
 * Copies the "fromPage" and "productUrl" string extras from the target activity's launch intent
 * onto its fields of the same names. When the intent has no extras bundle, or a key is missing,
 * the field keeps the value it already held.
 */
package com.zalnenia.client.phone.course.obteno.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseHomeActivity substitute = (CourseHomeActivity)target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.productUrl = substitute.getIntent().getExtras() == null ? substitute.productUrl : substitute.getIntent().getExtras().getString("productUrl", substitute.productUrl);
  }
}
