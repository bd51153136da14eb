/*
 * Copies route arguments from the launching Intent into a LinesPlayerActivity's public fields when
 * ARouter injects it. Each field keeps the value it already had when its extra is absent.
 */
package com.zalnenia.client.phone.parent.player.lines;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LinesPlayerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LinesPlayerActivity substitute = (LinesPlayerActivity) target;
        substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
        // String extras are read through getExtras(), so a null Bundle leaves mid and lessonId
        // unchanged. The int extras use getIntExtra, whose default argument covers a missing key.
        substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
        substitute.lessonId = substitute.getIntent().getExtras() == null ? substitute.lessonId : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);
        substitute.dramaType = substitute.getIntent().getIntExtra("dramaType", substitute.dramaType);
        substitute.targetEnId = substitute.getIntent().getIntExtra("targetEnId", substitute.targetEnId);
    }
}
