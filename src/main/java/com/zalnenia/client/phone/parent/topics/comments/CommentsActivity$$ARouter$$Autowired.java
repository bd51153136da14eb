/*
 * Copies route extras into a CommentsActivity. It casts the given object, then reads the string
 * extras named scn, contentId and mediaName from the launching intent. Each field keeps its
 * current value when the intent has no extras or the key is absent. It also looks up the router's
 * SerializationService.
 */
package com.zalnenia.client.phone.parent.topics.comments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;


    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any other object.
        CommentsActivity commentsActivity = (CommentsActivity) object;
        commentsActivity. scn = commentsActivity.getIntent().getExtras() == null ? commentsActivity. scn : commentsActivity.getIntent().getExtras().getString("scn", commentsActivity. scn);
        commentsActivity.contentId = commentsActivity.getIntent().getExtras() == null ? commentsActivity.contentId : commentsActivity.getIntent().getExtras().getString("contentId", commentsActivity.contentId);
        commentsActivity.mediaName = commentsActivity.getIntent().getExtras() == null ? commentsActivity.mediaName : commentsActivity.getIntent().getExtras().getString("mediaName", commentsActivity.mediaName);
    }

}
