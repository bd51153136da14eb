/*
 * Fills WordReviewPlayerActivity's two routed fields from the Intent that launched it: inject
 * casts the target and copies the "entity" and "wordsEntity" serializable extras into drama and
 * wordsEntity. A missing extra leaves its field null, and an extra of another type makes the cast
 * throw.
 */
package com.zalnenia.client.phone.parent.growth.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;

public class WordReviewPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WordReviewPlayerActivity substitute = (WordReviewPlayerActivity)target;
    substitute.drama = (WordCardDetailEntity.DramaListBean)substitute.getIntent().getSerializableExtra("entity");
    substitute.wordsEntity = (PlayerWordsEntityV2)substitute.getIntent().getSerializableExtra("wordsEntity");
  }
}
