package com.zalnenia.client.phone.activity.active;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.video.FeedBackIssueEntity;

public class ActiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveActivity substitute = (ActiveActivity)target;
    substitute.activeUrl = substitute.getIntent().getExtras() == null ? substitute.activeUrl : substitute.getIntent().getExtras().getString("url", substitute.activeUrl);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.sssBookId = substitute.getIntent().getExtras() == null ? substitute.sssBookId : substitute.getIntent().getExtras().getString("sssBookId", substitute.sssBookId);
    substitute.isNeedResult = substitute.getIntent().getBooleanExtra("isNeedResult", substitute.isNeedResult);
    substitute.isFromScheme = substitute.getIntent().getBooleanExtra("isFromScheme", substitute.isFromScheme);
    substitute.isFeedBackIssue = substitute.getIntent().getBooleanExtra("isFeedBackIssue", substitute.isFeedBackIssue);
    substitute.treeMapType = substitute.getIntent().getIntExtra("treeMapType", substitute.treeMapType);
    if (null != serializationService) {
      substitute.feedBackIssueEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("feedBackIssueEntity"), new TypeWrapper<FeedBackIssueEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'feedBackIssueEntity' in class 'ActiveActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
