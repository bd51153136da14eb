/*
 * Copies the `id`, `title` and `fromPage` string extras from the activity's launch intent into its
 * matching fields. When the intent has no extras bundle, or a key is absent, a field keeps the
 * value it already had. Before that, it also fetches a `SerializationService` from the router.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DubVideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DubVideoListActivity substitute = (DubVideoListActivity)target;
    // Passing the field as the default to `getString` keeps the current value when the key is
    // missing. `getExtras()` is called again for each field after the null check.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
