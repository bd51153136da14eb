/*
 * Copies route extras into a QADetailsActivity passed as the target, when ARouter injects it. Each
 * field keeps its current value when its extra is absent, so the field's initial value acts as the
 * default. The three string fields also keep their value when the intent carries no extras bundle
 * at all.
 */
package com.zalnenia.client.phone.parent.family.qa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QADetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QADetailsActivity substitute = (QADetailsActivity)target;
    substitute.questionId = substitute.getIntent().getExtras() == null ? substitute.questionId : substitute.getIntent().getExtras().getString("questionId", substitute.questionId);
    substitute.answerId = substitute.getIntent().getExtras() == null ? substitute.answerId : substitute.getIntent().getExtras().getString("answerId", substitute.answerId);
    substitute.commentId = substitute.getIntent().getExtras() == null ? substitute.commentId : substitute.getIntent().getExtras().getString("cmtId", substitute.commentId);
    // The int and boolean extras are read through the Intent getters, which return the given
    // default when there is no bundle, so these two lines need no separate null check.
    substitute.answerIndex = substitute.getIntent().getIntExtra("answerIndex", substitute.answerIndex);
    substitute.isCommentPosition = substitute.getIntent().getBooleanExtra("isCommentPosition", substitute.isCommentPosition);
  }
}
