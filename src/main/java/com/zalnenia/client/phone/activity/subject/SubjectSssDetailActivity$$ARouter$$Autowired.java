/*
 * Copies launch extras from the activity's Intent into its @Autowired fields when ARouter injects
 * it. Each read passes the field's current value as the default, so a missing extra leaves the
 * field unchanged.
 */
package com.zalnenia.client.phone.activity.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectSssDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service through ARouter before any field is filled.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check; ARouter's inject call passes the activity being
    // injected.
    SubjectSssDetailActivity substitute = (SubjectSssDetailActivity)target;
    // Int and boolean extras are read straight from the Intent, with the field as the fallback.
    substitute.ipId = substitute.getIntent().getIntExtra("ipId", substitute.ipId);
    substitute.sssClassifyType = substitute.getIntent().getIntExtra("sssClassifyType", substitute.sssClassifyType);
    substitute.customId = substitute.getIntent().getIntExtra("customId", substitute.customId);
    // String extras go through getExtras(), which returns null when the Intent carries no extras
    // at all. The null check then keeps the field's value instead of throwing.
    substitute.pageId = substitute.getIntent().getExtras() == null ? substitute.pageId : substitute.getIntent().getExtras().getString("pageId", substitute.pageId);
    substitute.isFromPlayer = substitute.getIntent().getBooleanExtra("isFromPlayer", substitute.isFromPlayer);
    substitute.viewSource = substitute.getIntent().getExtras() == null ? substitute.viewSource : substitute.getIntent().getExtras().getString("viewSource", substitute.viewSource);
    substitute.currentInitiationNo = substitute.getIntent().getExtras() == null ? substitute.currentInitiationNo : substitute.getIntent().getExtras().getString("currentInitiationNo", substitute.currentInitiationNo);
    substitute.isSwitchIp = substitute.getIntent().getBooleanExtra("isSwitchIp", substitute.isSwitchIp);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
