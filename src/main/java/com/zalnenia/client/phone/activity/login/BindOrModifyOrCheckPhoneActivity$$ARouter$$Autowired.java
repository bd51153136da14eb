/*
 * Copies the route's intent extras into the activity's fields during ARouter injection: type as an
 * int, and mobile, entrance and fromPage as strings. Each field keeps its current value when its
 * key is absent, so declared defaults survive a missing extra.
 */
package com.zalnenia.client.phone.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindOrModifyOrCheckPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindOrModifyOrCheckPhoneActivity substitute = (BindOrModifyOrCheckPhoneActivity)target;
    // getIntExtra copes with an intent that has no extras bundle, so only the string reads below
    // need the null check.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.mobile = substitute.getIntent().getExtras() == null ? substitute.mobile : substitute.getIntent().getExtras().getString("mobile", substitute.mobile);
    substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
