/*
 * Copies the publish page's launch extras into its ARouter-injected fields when ARouter calls
 * inject on a GrowthMomentPublishActivity. String extras are read from the extras bundle only when
 * it exists; otherwise the field keeps its current value. The int and boolean extras fall back to
 * the field's value when absent. momentConfig is cast from the serializable extra and becomes null
 * when that extra is missing.
 */
package com.zalnenia.client.phone.parent.family.moment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;

public class GrowthMomentPublishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GrowthMomentPublishActivity substitute = (GrowthMomentPublishActivity)target;
    // The null check on getExtras keeps a launch without any extras from failing. Each string then
    // defaults to the field's present value, which is null unless set earlier.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("uid", substitute.userId);
    substitute.momentId = substitute.getIntent().getExtras() == null ? substitute.momentId : substitute.getIntent().getExtras().getString("id", substitute.momentId);
    substitute.childId = substitute.getIntent().getExtras() == null ? substitute.childId : substitute.getIntent().getExtras().getString("chdId", substitute.childId);
    substitute.childName = substitute.getIntent().getExtras() == null ? substitute.childName : substitute.getIntent().getExtras().getString("chdName", substitute.childName);
    // A missing age extra keeps 0, which initData later treats as "not given" and fills from the
    // active child record.
    substitute.childAgeDays = substitute.getIntent().getIntExtra("pubChdAgeDays", substitute.childAgeDays);
    substitute.isH5Mode = substitute.getIntent().getBooleanExtra("isH5", substitute.isH5Mode);
    substitute.topicId = substitute.getIntent().getExtras() == null ? substitute.topicId : substitute.getIntent().getExtras().getString("topicId", substitute.topicId);
    substitute.topicName = substitute.getIntent().getExtras() == null ? substitute.topicName : substitute.getIntent().getExtras().getString("topicName", substitute.topicName);
    // Having no default matters: a null momentConfig makes initData choose the screen from draft
    // and id state instead of going straight to publishing.
    substitute.momentConfig = (PublishMomentConfigInfoVO)substitute.getIntent().getSerializableExtra("momentConfig");
  }
}
