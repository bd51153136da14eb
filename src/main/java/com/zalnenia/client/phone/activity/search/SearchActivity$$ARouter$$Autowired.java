/*
 * Copies the optional "fromPage" string extra from the launching Intent into
 * SearchActivity.fromPage when ARouter runs autowiring for that activity.
 */
package com.zalnenia.client.phone.activity.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    // With no extras, or no such key, the field keeps the value it already had instead of becoming
    // null.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
