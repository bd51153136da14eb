/*
 * Fills the two routed fields of WordReviewPlayerActivity from its launching Intent. inject asks
 * ARouter for a SerializationService and, when one exists, parses the "wordsEntity" string extra
 * into a PlayerWordsEntity. Without the service it logs an error and leaves that field as it was.
 */
package com.zalnenia.client.phone.braterio;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.video.PlayerWordsEntity;

public class WordReviewPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WordReviewPlayerActivity substitute = (WordReviewPlayerActivity)target;
    if (null != serializationService) {
      substitute.wordsEntity = (PlayerWordsEntity) serializationService.parseObject(substitute.getIntent().getStringExtra("wordsEntity"), new TypeWrapper<PlayerWordsEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'wordsEntity' in class 'WordReviewPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is the default, so a missing "curPhaseNo" extra keeps what the
    // field already held, 0 unless set earlier.
    substitute.curPhaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.curPhaseNo);
  }
}
