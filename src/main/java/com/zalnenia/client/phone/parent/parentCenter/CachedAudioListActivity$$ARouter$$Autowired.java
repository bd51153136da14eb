/*
 * Fills CachedAudioListActivity's albumId and albumName from the launching intent. Each field
 * keeps its current value when its extra is absent, and albumName also stays unchanged when the
 * intent has no extras at all.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CachedAudioListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CachedAudioListActivity substitute = (CachedAudioListActivity)target;
        substitute.albumId = substitute.getIntent().getIntExtra("albumId", substitute.albumId);
        substitute.albumName = substitute.getIntent().getExtras() == null ? substitute.albumName : substitute.getIntent().getExtras().getString("albumName", substitute.albumName);
    }
}
