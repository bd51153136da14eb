/*
 * Copies the string extras "fromPage", "searchDefault" and "pageCode" from the launching Intent
 * into the matching fields of a ParentSearchActivity. A field keeps its current value when the
 * Intent has no extras bundle or lacks that key.
 */
package com.zalnenia.client.phone.parent.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ParentSearchActivity; any other object makes this cast throw
    // ClassCastException.
    ParentSearchActivity substitute = (ParentSearchActivity)target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.searchDefault = substitute.getIntent().getExtras() == null ? substitute.searchDefault : substitute.getIntent().getExtras().getString("searchDefault", substitute.searchDefault);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
  }
}
