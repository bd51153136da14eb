/*
 * Copies the route's intent extras into the preview activity's fields, keyed by the names in its
 * annotations. Each read passes the field's current value as the default, so an absent extra
 * leaves the field unchanged; for example, isLast stays false. String extras read through
 * getExtras() are guarded against a missing bundle, while primitive values go through the intent
 * getters, which take the default directly. The two object fields, the dub entity and the subtitle
 * list, arrive as JSON strings that the router's SerializationService decodes; without that
 * service they are left as they are and an error is logged.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendRecordPreviewActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Looked up again on every inject call; it is null when no such service is registered,
        // which selects the logging branches below.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RecommendRecordPreviewActivity substitute = (RecommendRecordPreviewActivity) target;
        // Extra keys need not match field names: curPhaseNo fills phaseNo, entity fills
        // dubRecordUrl and recordDB fills recordDuration.
        substitute.phaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.phaseNo);
        substitute.growthId = substitute.getIntent().getExtras() == null ? substitute.growthId : substitute.getIntent().getExtras().getString("growthId", substitute.growthId);
        substitute.bcDramaId = substitute.getIntent().getExtras() == null ? substitute.bcDramaId : substitute.getIntent().getExtras().getString("bcDramaId", substitute.bcDramaId);
        substitute.mp4Path = substitute.getIntent().getExtras() == null ? substitute.mp4Path : substitute.getIntent().getExtras().getString("mp4Path", substitute.mp4Path);
        substitute.mp3Url = substitute.getIntent().getExtras() == null ? substitute.mp3Url : substitute.getIntent().getExtras().getString("mp3Url", substitute.mp3Url);
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries the generic type, so the service can
            // build a typed object from the string.
            substitute.dubRecordUrl = (com.zalnenia.library.bean.dub.DubRecordUrlEntity) serializationService.parseObject(substitute.getIntent().getStringExtra("entity"), new com.alibaba.android.arouter.facade.model.TypeWrapper<com.zalnenia.library.bean.dub.DubRecordUrlEntity>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mDubRecordUrlEntity' in class 'RecommendRecordPreviewActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        substitute.score = substitute.getIntent().getIntExtra("score", substitute.score);
        substitute.scoreNrm = substitute.getIntent().getIntExtra("scoreNrm", substitute.scoreNrm);
        substitute.duration = substitute.getIntent().getLongExtra("duration", substitute.duration);
        substitute.mode = substitute.getIntent().getExtras() == null ? substitute.mode : substitute.getIntent().getExtras().getString("mode", substitute.mode);
        substitute.progress = substitute.getIntent().getExtras() == null ? substitute.progress : substitute.getIntent().getExtras().getString("progress", substitute.progress);
        substitute.bcIpId = substitute.getIntent().getExtras() == null ? substitute.bcIpId : substitute.getIntent().getExtras().getString("bcIpId", substitute.bcIpId);
        substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
        if (null != serializationService) {
            // Same decoding for the subtitles, using the full generic list type so each element
            // becomes a SubtitleEntity.
            substitute.srtList = (java.util.List<com.zalnenia.library.bean.audioRecord.SubtitleEntity>) serializationService.parseObject(substitute.getIntent().getStringExtra("srtList"), new com.alibaba.android.arouter.facade.model.TypeWrapper<java.util.List<com.zalnenia.library.bean.audioRecord.SubtitleEntity>>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'srtList' in class 'RecommendRecordPreviewActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        substitute.isLast = substitute.getIntent().getBooleanExtra("isLast", substitute.isLast);
        substitute.isAllFinish = substitute.getIntent().getBooleanExtra("isAllFinish", substitute.isAllFinish);
        substitute.recordDuration = substitute.getIntent().getDoubleExtra("recordDB", substitute.recordDuration);
    }
}
