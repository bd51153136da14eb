/*
 * Fills the @Autowired fields of a ChorusRecordPreviewActivity from its launch Intent when
 * ARouter's inject is called on it, which the activity does in onCreate before initView reads
 * those fields. Plain values are read straight from the extras, and each keeps its current field
 * value when its key is absent. The recording entity and the subtitle list arrive as strings, and
 * the SerializationService found through ARouter turns them into objects.
 */
package com.zalnenia.client.phone.parent.audio.record;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.dub.RtcRecordUrlEntity;

import java.util.List;

public class ChorusRecordPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject. If no SerializationService is registered, this is null and
    // both object fields are skipped with an error log, so they keep their current values.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChorusRecordPreviewActivity substitute = (ChorusRecordPreviewActivity)target;
    // The extras-null check comes first because getExtras returns null for an Intent that carries
    // no extras at all. getString's second argument keeps the existing value when only this key is
    // missing.
    substitute.bcDramaId = substitute.getIntent().getExtras() == null ? substitute.bcDramaId : substitute.getIntent().getExtras().getString("bcDramaId", substitute.bcDramaId);
    substitute.mp4Path = substitute.getIntent().getExtras() == null ? substitute.mp4Path : substitute.getIntent().getExtras().getString("mp4Path", substitute.mp4Path);
    substitute.subtitleMp4Path = substitute.getIntent().getExtras() == null ? substitute.subtitleMp4Path : substitute.getIntent().getExtras().getString("subtitleMp4Path", substitute.subtitleMp4Path);
    substitute.mp3Url = substitute.getIntent().getExtras() == null ? substitute.mp3Url : substitute.getIntent().getExtras().getString("mp3Url", substitute.mp3Url);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full target type at runtime, so the service
      // knows which class to build from the "entity" string.
      substitute.rtcRecordUrlEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("entity"), new TypeWrapper<RtcRecordUrlEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'rtcRecordUrlEntity' in class 'ChorusRecordPreviewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // getIntExtra and getLongExtra already handle missing extras, so these primitive fields need
    // no null check. An absent key leaves score, scoreNrm or duration unchanged, which is 0 unless
    // it was set earlier.
    substitute.score = substitute.getIntent().getIntExtra("score", substitute.score);
    substitute.scoreNrm = substitute.getIntent().getIntExtra("scoreNrm", substitute.scoreNrm);
    substitute.duration = substitute.getIntent().getLongExtra("duration", substitute.duration);
    substitute.mode = substitute.getIntent().getExtras() == null ? substitute.mode : substitute.getIntent().getExtras().getString("mode", substitute.mode);
    substitute.progress = substitute.getIntent().getExtras() == null ? substitute.progress : substitute.getIntent().getExtras().getString("progress", substitute.progress);
    substitute.bcIpId = substitute.getIntent().getExtras() == null ? substitute.bcIpId : substitute.getIntent().getExtras().getString("bcIpId", substitute.bcIpId);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    if (null != serializationService) {
      // Same pattern for a generic list: TypeWrapper<List<SubtitleEntity>> carries the element
      // type, which erasure would otherwise drop.
      substitute.srtList = serializationService.parseObject(substitute.getIntent().getStringExtra("srtList"), new TypeWrapper<List<SubtitleEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'srtList' in class 'ChorusRecordPreviewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
