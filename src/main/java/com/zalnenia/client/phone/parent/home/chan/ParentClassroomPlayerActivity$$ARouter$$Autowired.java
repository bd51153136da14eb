/*
 * Fills the @Autowired fields of ParentClassroomPlayerActivity from its launch Intent when
 * ARouter.inject is called on it. For each extra, the field's current value is the default, so a
 * missing extra leaves the field as it was. The module list arrives as a JSON string and is parsed
 * by ARouter's SerializationService; if none is registered, the list is left untouched and an
 * error is logged.
 */
package com.zalnenia.client.phone.parent.home.chan;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;

import java.util.List;

public class ParentClassroomPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentClassroomPlayerActivity substitute = (ParentClassroomPlayerActivity)target;
    // For example, with no "id" extra videoId keeps its value, which is 0 for a new activity.
    substitute.videoId = substitute.getIntent().getIntExtra("id", substitute.videoId);
    substitute.seekPos = substitute.getIntent().getLongExtra("seekPos", substitute.seekPos);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type
      // List<ParentClassroomEntity.Modules>, so the parser can build typed module objects.
      substitute.modules = serializationService.parseObject(substitute.getIntent().getStringExtra("parentClassroomEntity"), new TypeWrapper<List<ParentClassroomEntity.Modules>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'entities' in class 'ParentClassroomPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // getExtras can be null when the Intent has no extras at all, so that case keeps className
    // unchanged.
    substitute.className = substitute.getIntent().getExtras() == null ? substitute.className : substitute.getIntent().getExtras().getString("className", substitute.className);
  }
}
