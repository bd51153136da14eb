/*
 * Copies the route's intent extras onto the fields of a XunTingDetailActivity when ARouter injects
 * it. Each of the five fields is read under its own key. A key that is absent leaves the field
 * holding the value it already had.
 */
package com.zalnenia.client.phone.parent.audio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class XunTingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XunTingDetailActivity substitute = (XunTingDetailActivity)target;
    // String extras are read from the extras bundle, so the null check keeps rssType, pageCode and
    // fromPage unchanged when the intent carries no bundle at all.
    substitute.rssType = substitute.getIntent().getExtras() == null ? substitute.rssType : substitute.getIntent().getExtras().getString("rssType", substitute.rssType);
    // getIntExtra falls back to the current albumId, so a missing key leaves the field as it was
    // instead of resetting it to zero.
    substitute.albumId = substitute.getIntent().getIntExtra("albumId", substitute.albumId);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.viewSource = substitute.getIntent().getIntExtra("viewSource", substitute.viewSource);
  }
}
