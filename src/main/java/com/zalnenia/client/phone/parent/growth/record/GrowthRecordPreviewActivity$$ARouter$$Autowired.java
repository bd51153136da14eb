/*
 * Copies Intent extras into GrowthRecordPreviewActivity's package-visible fields, using the keys
 * named by its @Autowired annotations. Each field is passed its current value as the default, so a
 * missing extra leaves the field's initializer in place. The two object fields, dubRecordEntity
 * and subtitles, arrive as JSON strings. They are parsed only when ARouter can supply a
 * SerializationService; otherwise an error is logged and the field stays unset.
 */
package com.zalnenia.client.phone.parent.growth.record;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.dub.DubRecordUrlEntity;

import java.util.List;

public class GrowthRecordPreviewActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Looked up again on every inject call. It is null when no SerializationService implementation
   * is registered with ARouter.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GrowthRecordPreviewActivity substitute = (GrowthRecordPreviewActivity)target;
    // Primitive getters take the fallback directly, so an absent "curPhaseNo" keeps phaseNo at 0.
    substitute.phaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.phaseNo);
    // String extras go through getExtras(), which is null when the Intent carries no extras at
    // all. The check keeps the field's existing value in that case.
    substitute.dramaId = substitute.getIntent().getExtras() == null ? substitute.dramaId : substitute.getIntent().getExtras().getString("bcDramaId", substitute.dramaId);
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("mp4Path", substitute.videoPath);
    substitute.audioUrl = substitute.getIntent().getExtras() == null ? substitute.audioUrl : substitute.getIntent().getExtras().getString("mp3Url", substitute.audioUrl);
    if (null != serializationService) {
      // The "entity" extra is a JSON string; the anonymous TypeWrapper subclass captures
      // DubRecordUrlEntity as the target type for parseObject.
      substitute.dubRecordEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("entity"), new TypeWrapper<DubRecordUrlEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mDubRecordUrlEntity' in class 'GrowthRecordPreviewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.score = substitute.getIntent().getIntExtra("score", substitute.score);
    substitute.normalizedScore = substitute.getIntent().getIntExtra("scoreNrm", substitute.normalizedScore);
    substitute.duration = substitute.getIntent().getLongExtra("duration", substitute.duration);
    substitute.mode = substitute.getIntent().getExtras() == null ? substitute.mode : substitute.getIntent().getExtras().getString("mode", substitute.mode);
    substitute.progress = substitute.getIntent().getExtras() == null ? substitute.progress : substitute.getIntent().getExtras().getString("progress", substitute.progress);
    substitute.ipId = substitute.getIntent().getExtras() == null ? substitute.ipId : substitute.getIntent().getExtras().getString("bcIpId", substitute.ipId);
    substitute.growthId = substitute.getIntent().getExtras() == null ? substitute.growthId : substitute.getIntent().getExtras().getString("growthId", substitute.growthId);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    if (null != serializationService) {
      // The anonymous TypeWrapper keeps the full generic List<SubtitleEntity> type, which a plain
      // class literal cannot express.
      substitute.subtitles = serializationService.parseObject(substitute.getIntent().getStringExtra("srtList"), new TypeWrapper<List<SubtitleEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'srtList' in class 'GrowthRecordPreviewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.isLast = substitute.getIntent().getBooleanExtra("isLast", substitute.isLast);
    substitute.isFirst = substitute.getIntent().getBooleanExtra("isFirst", substitute.isFirst);
    // The key is "recordDB" while the field is recordDb; keys must match the caller's spelling
    // exactly.
    substitute.recordDb = substitute.getIntent().getDoubleExtra("recordDB", substitute.recordDb);
  }
}
