/*
 * Copies the "fromPage", "articleId" and "cmtId" string extras from the launching intent into the
 * matching StrategyInfoDetailsActivity fields. When the intent has no extras bundle, or the key is
 * absent, the field keeps the value it already had.
 */
package com.zalnenia.client.phone.parent.strategy.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StrategyInfoDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        StrategyInfoDetailsActivity substitute = (StrategyInfoDetailsActivity)target;
        // Each field uses its current value as the getString default, so a missing key never
        // overwrites it with null.
        substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
        substitute.articleId = substitute.getIntent().getExtras() == null ? substitute.articleId : substitute.getIntent().getExtras().getString("articleId", substitute.articleId);
        substitute.cmtId = substitute.getIntent().getExtras() == null ? substitute.cmtId : substitute.getIntent().getExtras().getString("cmtId", substitute.cmtId);
    }
}
