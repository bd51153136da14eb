/*
 * Copies the "id" intent extra into BBCShootActivity.id on injection. It looks up the
 * serialization service first, and it keeps the field's current value when the intent has no
 * extras or no such key.
 */
package com.zalnenia.client.phone.parent.shoot.bbc;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BBCShootActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BBCShootActivity substitute = (BBCShootActivity)target;
        substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    }
}
