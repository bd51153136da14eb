/*
 * Copies Intent extras into EditCommentsActivity's fields, one string per key, when inject is
 * called. The cast requires target to be that activity.
 */
package com.zalnenia.client.phone.parent.topics.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditCommentsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditCommentsActivity substitute = (EditCommentsActivity)target;
    // Each field keeps its current value when the extras bundle is null or lacks the key, so
    // commentId stays an empty string unless the caller passes one. The extra named "scn" fills
    // the field scene, while the other keys match their field names.
    substitute.scene = substitute.getIntent().getExtras() == null ? substitute.scene : substitute.getIntent().getExtras().getString("scn", substitute.scene);
    substitute.contentId = substitute.getIntent().getExtras() == null ? substitute.contentId : substitute.getIntent().getExtras().getString("contentId", substitute.contentId);
    substitute.commentId = substitute.getIntent().getExtras() == null ? substitute.commentId : substitute.getIntent().getExtras().getString("commentId", substitute.commentId);
    substitute.commentContent = substitute.getIntent().getExtras() == null ? substitute.commentContent : substitute.getIntent().getExtras().getString("commentContent", substitute.commentContent);
    substitute.mediaName = substitute.getIntent().getExtras() == null ? substitute.mediaName : substitute.getIntent().getExtras().getString("mediaName", substitute.mediaName);
  }
}
