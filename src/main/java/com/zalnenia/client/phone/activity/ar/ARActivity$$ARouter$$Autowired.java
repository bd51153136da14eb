/*
 * Copies the "pid" extra from the launching intent into ARActivity.eventId when ARouter injects
 * the activity, keeping the field's current value when the extra is absent.
 */
package com.zalnenia.client.phone.activity.ar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ARActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ARActivity substitute = (ARActivity)target;
        substitute.eventId = substitute.getIntent().getIntExtra("pid", substitute.eventId);
    }
}
