/*
 * Fills the route parameters of ChildrenPhaseAnimationActivity from its launch Intent. phaseNo is
 * read as an int extra and mid as a string from the extras bundle, and each keeps the field's
 * current value when its key is absent.
 */
package com.zalnenia.client.phone.parent.growth.phase.child;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildrenPhaseAnimationActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChildrenPhaseAnimationActivity substitute = (ChildrenPhaseAnimationActivity)target;
        substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
        // getExtras() is null when the Intent carries no extras, so mid is only read when a bundle
        // exists.
        substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
}
}
