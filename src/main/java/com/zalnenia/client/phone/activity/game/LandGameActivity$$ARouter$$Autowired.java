/*
 * Copies the "gameUrl" and "fromPage" string extras of the launch intent into the matching fields
 * of a LandGameActivity, as ARouter autowiring does when inject is called for that activity.
 */
package com.zalnenia.client.phone.activity.game;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LandGameActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LandGameActivity substitute = (LandGameActivity)target;
        // A missing extras bundle or a missing key leaves the field unchanged, because the current
        // value is also passed to getString as its default.
        substitute.gameUrl = substitute.getIntent().getExtras() == null ? substitute.gameUrl : substitute.getIntent().getExtras().getString("gameUrl", substitute.gameUrl);
        substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    }
}
