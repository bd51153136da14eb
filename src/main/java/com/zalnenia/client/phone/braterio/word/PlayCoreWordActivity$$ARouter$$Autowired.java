/*
 * Fills PlayCoreWordActivity's wordList, clickTag and stageId from the launching intent's extras
 * when the activity calls ARouter.inject.
 */
package com.zalnenia.client.phone.braterio.word;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.CoreWordEntity;

import java.util.List;

public class PlayCoreWordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayCoreWordActivity substitute = (PlayCoreWordActivity)target;
    // wordList arrives as a serialized string and needs ARouter's SerializationService to parse
    // it. Without one, the error is logged and wordList stays null, which makes initPager skip
    // building pages.
    if (null != serializationService) {
      substitute.wordList = serializationService.parseObject(substitute.getIntent().getStringExtra("wordList"), new TypeWrapper<List<CoreWordEntity.DramaListBean.WordListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'wordList' in class 'PlayCoreWordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The int extras fall back to the fields' current values, which are 0 unless already set.
    substitute.clickTag = substitute.getIntent().getIntExtra("clickTag", substitute.clickTag);
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
  }
}
