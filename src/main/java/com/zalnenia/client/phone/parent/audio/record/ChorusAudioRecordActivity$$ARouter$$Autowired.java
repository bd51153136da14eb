/*
 * Copies the routed extras rtcDramaId, coverUrl, fromPage and rightViewWidth from the activity's
 * launching Intent into its fields when ARouter injects it.
 */
package com.zalnenia.client.phone.parent.audio.record;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChorusAudioRecordActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChorusAudioRecordActivity substitute = (ChorusAudioRecordActivity)target;
        // With no extras bundle the three string fields stay unchanged, and a missing key also
        // keeps the field's current value.
        substitute.rtcDramaId = substitute.getIntent().getExtras() == null ? substitute.rtcDramaId : substitute.getIntent().getExtras().getString("rtcDramaId", substitute.rtcDramaId);
        substitute.coverUrl = substitute.getIntent().getExtras() == null ? substitute.coverUrl : substitute.getIntent().getExtras().getString("coverUrl", substitute.coverUrl);
        substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
        // An absent key keeps rightViewWidth as it was, 0 unless set earlier, and initView then
        // computes the width itself.
        substitute.rightViewWidth = substitute.getIntent().getIntExtra("rightViewWidth", substitute.rightViewWidth);
    }
}
