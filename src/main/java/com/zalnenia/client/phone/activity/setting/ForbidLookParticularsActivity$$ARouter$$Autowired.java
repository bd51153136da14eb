/*
 * Copies launch extras into a ForbidLookParticularsActivity when the activity calls ARouter's
 * inject: the integer "sid" and the string "title" are read from the starting intent. Each field
 * keeps its current value when its extra is absent, and title also keeps it when the intent has no
 * extras bundle.
 */
package com.zalnenia.client.phone.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForbidLookParticularsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ForbidLookParticularsActivity t = (ForbidLookParticularsActivity)target;
        t.sid = t.getIntent().getIntExtra("sid", t.sid);
        t.title = t.getIntent().getExtras() == null ? t.title : t.getIntent().getExtras().getString("title", t.title);
    }
}
