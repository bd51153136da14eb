/*
 * Copies launch values from the Intent of a SubjectNormalDetailActivity into its routed fields
 * when ARouter runs injection on it. Each lookup passes the field's current value as the default,
 * so an extra that is missing leaves the field's initialised value in place.
 */
package com.zalnenia.client.phone.activity.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectNormalDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched from the ARouter service registry on each injection; none of the lookups below read
    // it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectNormalDetailActivity substitute = (SubjectNormalDetailActivity)target;
    substitute.ipId = substitute.getIntent().getIntExtra("ipId", substitute.ipId);
    substitute.seasonId = substitute.getIntent().getIntExtra("seasonId", substitute.seasonId);
    // String extras are read through the extras Bundle, which can be null when the Intent carries
    // no extras at all, so each one is guarded and keeps the field's value in that case.
    substitute.pageId = substitute.getIntent().getExtras() == null ? substitute.pageId : substitute.getIntent().getExtras().getString("pageId", substitute.pageId);
    substitute.viewSource = substitute.getIntent().getExtras() == null ? substitute.viewSource : substitute.getIntent().getExtras().getString("viewSource", substitute.viewSource);
    substitute.isFromPlayer = substitute.getIntent().getBooleanExtra("isFromPlayer", substitute.isFromPlayer);
    substitute.filterLang = substitute.getIntent().getIntExtra("filterLang", substitute.filterLang);
    substitute.isSwitchIp = substitute.getIntent().getBooleanExtra("isSwitchIp", substitute.isSwitchIp);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
