/*
 * Copies the launch extras of an IPTopicsActivity into its injectable fields. Each field keeps its
 * current value as the default when its key is missing from the intent.
 */
package com.zalnenia.client.phone.parent.topics.ip;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IPTopicsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        IPTopicsActivity substitute = (IPTopicsActivity)target;
        substitute.ipId = substitute.getIntent().getIntExtra("ipId", substitute.ipId);
        // getExtras() can return null, so the String fields check it first. getIntExtra needs no
        // such check and falls back to the field's value.
        substitute.ipName = substitute.getIntent().getExtras() == null ? substitute.ipName : substitute.getIntent().getExtras().getString("ipName", substitute.ipName);
        substitute.currentIpId = substitute.getIntent().getIntExtra("currentIpId", substitute.currentIpId);
        substitute.lang = substitute.getIntent().getIntExtra("lang", substitute.lang);
        substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
        substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
    }
}
