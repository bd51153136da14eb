/*
 * Fills the activity's routed fields from the Intent that launched it. wordList arrives as a
 * serialized string and is parsed only when a SerializationService is registered with ARouter.
 * Every other field reads a plain extra and keeps its current value when that extra is missing.
 */
package com.zalnenia.client.phone.braterio.word;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.video.PlayerWordsEntity;

import java.util.List;

public class PlayWordThisActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayWordThisActivity substitute = (PlayWordThisActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic List of PlayerWordsEntity type at
      // runtime, so the service can parse each element into that class.
      substitute.wordList = serializationService.parseObject(substitute.getIntent().getStringExtra("wordList"), new TypeWrapper<List<PlayerWordsEntity>>(){}.getType());
    } else {
      // Without the service, wordList is not assigned and stays at its declared null.
      Log.e("ARouter::", "You want automatic inject the field 'wordList' in class 'PlayWordThisActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    // The extra key is curPhaseNo rather than the field's name, matching the @Autowired name on
    // phaseNo.
    substitute.phaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.phaseNo);
    substitute.clickTag = substitute.getIntent().getIntExtra("clickTag", substitute.clickTag);
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
    substitute.mType = substitute.getIntent().getIntExtra("mType", substitute.mType);
    // isPhaseChange starts as true, so a launch without this extra leaves it true.
    substitute.isPhaseChange = substitute.getIntent().getBooleanExtra("isPhaseChange", substitute.isPhaseChange);
  }
}
