/*
 * Copies the launching intent's extras into the fields of the ScenesPlayerActivity passed to
 * inject, as ARouter's ISyringe contract for @Autowired fields. Each lookup passes the field's
 * current value as the default, so a missing extra leaves that field unchanged.
 */
package com.zalnenia.client.phone.parent.audio;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class ScenesPlayerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Looked up again on every call; it is null when no SerializationService is registered
        // with ARouter.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ScenesPlayerActivity substitute = (ScenesPlayerActivity)target;
        substitute.albumId = substitute.getIntent().getIntExtra("albumId", substitute.albumId);
        substitute.albumLang = substitute.getIntent().getIntExtra("albumLang", substitute.albumLang);
        substitute.audioId = substitute.getIntent().getIntExtra("audioId", substitute.audioId);
        if (null != serializationService) {
            // The "entity" extra is a serialized string parsed into a List<Long>; without the
            // service the field keeps its value and only an error is logged.
            substitute.playIdList = serializationService.parseObject(substitute.getIntent().getStringExtra("entity"), new TypeWrapper<List<Long>>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'albumIds' in class 'ScenesPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        substitute.scenesType = substitute.getIntent().getIntExtra("scenesType", substitute.scenesType);
        // getExtras() is null when the intent carries no extras, so the Bundle lookup is guarded
        // and the current value kept.
        substitute.pageCode = (substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode));
        substitute.fromPage = (substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage));
        substitute.isFromDetail = substitute.getIntent().getBooleanExtra("isFromDetail", substitute.isFromDetail);
    }
}
