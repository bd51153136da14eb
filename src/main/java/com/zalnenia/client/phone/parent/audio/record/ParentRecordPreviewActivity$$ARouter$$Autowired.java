/*
 * Copies launch Intent extras into ParentRecordPreviewActivity's fields when ARouter injects it.
 * Each field keeps its current value when its key is absent. String fields are also left unchanged
 * when the Intent has no extras bundle at all. The two object fields, entity and srtList, arrive
 * as strings and are parsed by the SerializationService that ARouter navigation returns. Without
 * that service, those two fields are left untouched and an error is logged instead.
 */
package com.zalnenia.client.phone.parent.audio.record;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.dub.DubRecordUrlEntity;

import java.util.List;

public class ParentRecordPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call. It may be null, and the two guarded branches below
    // handle that case.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentRecordPreviewActivity substitute = (ParentRecordPreviewActivity)target;
    ((ParentRecordPreviewActivity)target).bcDramaId = substitute.getIntent().getExtras() == null ? ((ParentRecordPreviewActivity)target).bcDramaId : substitute.getIntent().getExtras().getString("bcDramaId", ((ParentRecordPreviewActivity)target).bcDramaId);
    ((ParentRecordPreviewActivity)target).mp4Path = substitute.getIntent().getExtras() == null ? ((ParentRecordPreviewActivity)target).mp4Path : substitute.getIntent().getExtras().getString("mp4Path", ((ParentRecordPreviewActivity)target).mp4Path);
    ((ParentRecordPreviewActivity)target).subtitleMp4Path = substitute.getIntent().getExtras() == null ? ((ParentRecordPreviewActivity)target).subtitleMp4Path : substitute.getIntent().getExtras().getString("subtitleMp4Path", ((ParentRecordPreviewActivity)target).subtitleMp4Path);
    ((ParentRecordPreviewActivity)target).mp3Url = substitute.getIntent().getExtras() == null ? ((ParentRecordPreviewActivity)target).mp3Url : substitute.getIntent().getExtras().getString("mp3Url", ((ParentRecordPreviewActivity)target).mp3Url);
    // entity is read as a string extra and parsed into a DubRecordUrlEntity, using the generic
    // type captured by the anonymous TypeWrapper subclass. The activity's initView dereferences it
    // right after injection, so every launch has to supply it.
    if (null != serializationService) {
      ((ParentRecordPreviewActivity)target).entity = serializationService.parseObject(substitute.getIntent().getStringExtra("entity"), new TypeWrapper<DubRecordUrlEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mDubRecordUrlEntity' in class 'ParentRecordPreviewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    ((ParentRecordPreviewActivity)target).score = substitute.getIntent().getIntExtra("score", ((ParentRecordPreviewActivity)target).score);
    ((ParentRecordPreviewActivity)target).scoreNrm = substitute.getIntent().getIntExtra("scoreNrm", ((ParentRecordPreviewActivity)target).scoreNrm);
    ((ParentRecordPreviewActivity)target).duration = substitute.getIntent().getLongExtra("duration", ((ParentRecordPreviewActivity)target).duration);
    ((ParentRecordPreviewActivity)target).mode = substitute.getIntent().getExtras() == null ? ((ParentRecordPreviewActivity)target).mode : substitute.getIntent().getExtras().getString("mode", ((ParentRecordPreviewActivity)target).mode);
    ((ParentRecordPreviewActivity)target).progress = substitute.getIntent().getExtras() == null ? ((ParentRecordPreviewActivity)target).progress : substitute.getIntent().getExtras().getString("progress", ((ParentRecordPreviewActivity)target).progress);
    ((ParentRecordPreviewActivity)target).bcIpId = substitute.getIntent().getExtras() == null ? ((ParentRecordPreviewActivity)target).bcIpId : substitute.getIntent().getExtras().getString("bcIpId", ((ParentRecordPreviewActivity)target).bcIpId);
    ((ParentRecordPreviewActivity)target).fromPage = substitute.getIntent().getExtras() == null ? ((ParentRecordPreviewActivity)target).fromPage : substitute.getIntent().getExtras().getString("fromPage", ((ParentRecordPreviewActivity)target).fromPage);
    // Same parsing path for the subtitle list, typed as List<SubtitleEntity> so the element type
    // survives erasure.
    if (null != serializationService) {
      ((ParentRecordPreviewActivity)target).srtList = serializationService.parseObject(substitute.getIntent().getStringExtra("srtList"), new TypeWrapper<List<SubtitleEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'srtList' in class 'ParentRecordPreviewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    ((ParentRecordPreviewActivity)target).recordDb = substitute.getIntent().getDoubleExtra("recordDB", ((ParentRecordPreviewActivity)target).recordDb);
  }
}
