/*
 * Fills AllArticleTypeActivity's routed fields from the intent that launched it, keeping each
 * field's current value when its extra is missing.
 */
package com.zalnenia.client.phone.parent.all_article;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllArticleTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllArticleTypeActivity substitute = (AllArticleTypeActivity)target;
    // getExtras() is null when the intent carries no extras, so fromPage is read only when a
    // bundle exists.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    // Each int uses the field itself as the default, so ipId, articleType and ageType stay 0 when
    // their extras are absent.
    substitute.articleType = substitute.getIntent().getIntExtra("articleType", substitute.articleType);
    substitute.ipId = substitute.getIntent().getIntExtra("ipId", substitute.ipId);
    substitute.ageType = substitute.getIntent().getIntExtra("ageType", substitute.ageType);
  }
}
