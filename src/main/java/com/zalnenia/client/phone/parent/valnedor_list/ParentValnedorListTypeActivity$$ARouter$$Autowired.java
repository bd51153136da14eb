/*
 * Copies launch-intent extras into the matching fields of a ParentValnedorListTypeActivity, and
 * each field keeps its existing value when its key is absent.
 */
package com.zalnenia.client.phone.parent.valnedor_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentValnedorListTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentValnedorListTypeActivity substitute = (ParentValnedorListTypeActivity)target;
    // The three string fields keep their current value both when the intent has no extras bundle
    // and when the key is missing.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.conType = substitute.getIntent().getExtras() == null ? substitute.conType : substitute.getIntent().getExtras().getString("conType", substitute.conType);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    // getIntExtra needs no bundle check, because it returns the given default, the field's current
    // value, when there is no such extra.
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
  }
}
