/*
 * Copies the "posterUrl" string extra from the launching intent into a ParentAudioPlayerActivity.
 * The field keeps its current value when the intent has no extras bundle or lacks that key.
 */
package com.zalnenia.client.phone.parent.player.normal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentAudioPlayerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ParentAudioPlayerActivity substitute = (ParentAudioPlayerActivity) target;
        substitute.posterUrl = substitute.getIntent().getExtras() == null ? substitute.posterUrl : substitute.getIntent().getExtras().getString("posterUrl", substitute.posterUrl);
    }
}
