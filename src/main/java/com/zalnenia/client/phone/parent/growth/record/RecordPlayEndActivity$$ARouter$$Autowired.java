/*
 * Fills RecordPlayEndActivity's @Autowired fields from its launch Intent when ARouter injects it.
 * The three string fields read extras under their own names. They keep their current values when
 * the Intent has no extras or lacks that key. growthRecordEntity arrives as a string and is parsed
 * into MyGrowthRecordEntity through a SerializationService that is looked up on each inject. If no
 * such service exists, that field is left unset and only an error is logged.
 */
package com.zalnenia.client.phone.parent.growth.record;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.dub.MyGrowthRecordEntity;

public class RecordPlayEndActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordPlayEndActivity substitute = (RecordPlayEndActivity)target;
    // getExtras() is checked before each read because it returns null when the Intent carries no
    // extras.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.growthDramaId = substitute.getIntent().getExtras() == null ? substitute.growthDramaId : substitute.getIntent().getExtras().getString("growthDramaId", substitute.growthDramaId);
    substitute.videoName = substitute.getIntent().getExtras() == null ? substitute.videoName : substitute.getIntent().getExtras().getString("videoName", substitute.videoName);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the generic type so the parser knows which
      // class to build.
      substitute.growthRecordEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("growthRecordEntity"), new TypeWrapper<MyGrowthRecordEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'growthRecordEntity' in class 'RecordPlayEndActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
