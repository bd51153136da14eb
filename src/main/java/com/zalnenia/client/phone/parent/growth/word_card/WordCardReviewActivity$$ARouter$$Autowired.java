/*
 * Looks up the router's SerializationService, then casts the target to WordCardReviewActivity and
 * sets its detailEntity from the intent's serializable extra under the key wordCardDetailEntity. A
 * missing extra leaves the field null.
 */
package com.zalnenia.client.phone.parent.growth.word_card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;

public class WordCardReviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WordCardReviewActivity substitute = (WordCardReviewActivity)target;
    substitute.detailEntity = (WordCardDetailEntity) substitute.getIntent().getSerializableExtra("wordCardDetailEntity");
  }
}
