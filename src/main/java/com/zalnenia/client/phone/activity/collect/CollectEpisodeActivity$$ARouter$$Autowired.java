/*
 * Fills CollectEpisodeActivity's routed fields from the intent that launched it, when ARouter
 * injects it. The episode list arrives as a string extra, which the registered
 * SerializationService parses into a list of VideoDmVOSBean. The two names are read as plain
 * string extras.
 */
package com.zalnenia.client.phone.activity.collect;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollectEpisodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on each injection. Without one, the list is left untouched and only
    // an error is logged, but the two strings are still read.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectEpisodeActivity substitute = (CollectEpisodeActivity)target;
    if (null != serializationService) {
      substitute.videoEntities = (java.util.List<com.zalnenia.library.bean.collect.CollectEntity.VideoDmVOSBean>)(serializationService.parseObject(substitute.getIntent().getStringExtra("videoEntities"), new TypeWrapper<java.util.List<com.zalnenia.library.bean.collect.CollectEntity.VideoDmVOSBean>>(){}.getType()));
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'videoEntities' in class 'CollectEpisodeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.seasonName = substitute.getIntent().getStringExtra("seasonName");
    substitute.ipName = substitute.getIntent().getStringExtra("ipName");
  }
}
