/*
 * When ARouter injects a QuotesBookHomeActivity, the fromPage and level intent extras are copied
 * into that activity's fields; if an extra is absent, the field keeps its current value.
 */
package com.zalnenia.client.phone.parent.channel_detail.script;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuotesBookHomeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        QuotesBookHomeActivity substitute = (QuotesBookHomeActivity) target;
        // The extras bundle is null-checked because getString is called on it directly, while
        // getIntExtra already falls back to the default itself.
        substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
        substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
    }
}
