/*
 * Copies the "pageIndex" int extra from the launching Intent into CustomActivity.pageIndex when
 * CustomActivity calls ARouter's inject.
 */
package com.zalnenia.client.phone.activity.custom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CustomActivity substitute = (CustomActivity)target;
        // Passing the field's own value as the default means a missing extra leaves the field at
        // -1.
        substitute.pageIndex = substitute.getIntent().getIntExtra("pageIndex", substitute.pageIndex);
    }
}
