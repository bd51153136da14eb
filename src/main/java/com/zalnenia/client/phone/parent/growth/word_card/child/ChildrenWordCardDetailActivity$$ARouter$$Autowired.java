/*
 * Copies the route's intent extras into the matching fields of a ChildrenWordCardDetailActivity
 * when inject is called with it. Each read passes the field's current value as the default, so a
 * missing key leaves the field unchanged. The keys scn and sid fill scene and sessionId.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildrenWordCardDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if target is not a ChildrenWordCardDetailActivity.
        ChildrenWordCardDetailActivity substitute = (ChildrenWordCardDetailActivity)target;
        // getExtras() can be null, and then the string field keeps its current value instead of
        // being read.
        substitute.wordLibId = substitute.getIntent().getExtras() == null ? substitute.wordLibId : substitute.getIntent().getExtras().getString("wordLibId", substitute.wordLibId);
        substitute.update = substitute.getIntent().getBooleanExtra("update", substitute.update);
        substitute.status = substitute.getIntent().getBooleanExtra("status", substitute.status);
        substitute.treeStage = substitute.getIntent().getIntExtra("treeStage", substitute.treeStage);
        substitute.scene = substitute.getIntent().getExtras() == null ? substitute.scene : substitute.getIntent().getExtras().getString("scn", substitute.scene);
        substitute.sessionId = substitute.getIntent().getExtras() == null ? substitute.sessionId : substitute.getIntent().getExtras().getString("sid", substitute.sessionId);
        substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    }
}
