/*
 * Copies the extras of the Intent that opened ValnedorAnimationActivity into its routed fields.
 * Each read passes the field's current value as the default, so an extra that is missing leaves
 * the field unchanged.
 */
package com.zalnenia.client.phone.activity.audio.valnedor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ValnedorAnimationActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ValnedorAnimationActivity substitute = (ValnedorAnimationActivity) target;
        substitute.limitedFree = substitute.getIntent().getIntExtra("limitedFree", substitute.limitedFree);
        substitute.isFromPlayer = substitute.getIntent().getBooleanExtra("isFromPlayer", substitute.isFromPlayer);
        // String extras are read through getExtras(), which can be null when the Intent carries
        // none. In that case the field keeps its current value.
        substitute.fromPage = null == substitute.getIntent().getExtras() ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
        substitute.rssType = null == substitute.getIntent().getExtras() ? substitute.rssType : substitute.getIntent().getExtras().getString("rssType", substitute.rssType);
        substitute.songType = substitute.getIntent().getIntExtra("songType", substitute.songType);
        substitute.resourceId = substitute.getIntent().getIntExtra("resourceId", substitute.resourceId);
    }
}
