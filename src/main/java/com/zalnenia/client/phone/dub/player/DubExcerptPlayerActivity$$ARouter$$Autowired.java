/*
 * Copies the launch extras from the activity's Intent into its route-annotated fields when ARouter
 * inject is called. Each string field keeps its current value if the Intent has no extras bundle
 * or lacks that key. The dub list arrives as a serialized string under "bcDubVOS". It is parsed
 * into a List of AppBcDubVO only when a SerializationService is registered; otherwise an error is
 * logged and dubVoList is left untouched.
 */
package com.zalnenia.client.phone.dub.player;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.parent.AppBcDubVO;

import java.util.List;

public class DubExcerptPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject, so its presence decides per call whether the list
    // field can be filled.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DubExcerptPlayerActivity substitute = (DubExcerptPlayerActivity)target;
    substitute.seasonId6 = substitute.getIntent().getExtras() == null ? substitute.seasonId6 : substitute.getIntent().getExtras().getString("bcSeasonId", substitute.seasonId6);
    substitute.videoId = substitute.getIntent().getExtras() == null ? substitute.videoId : substitute.getIntent().getExtras().getString("videoId", substitute.videoId);
    substitute.coverUrl = substitute.getIntent().getExtras() == null ? substitute.coverUrl : substitute.getIntent().getExtras().getString("coverUrl", substitute.coverUrl);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    // getIntExtra returns the fallback when there is no extras bundle, so no null check is needed;
    // itemIndex stays 0 unless passed.
    substitute.itemIndex = substitute.getIntent().getIntExtra("itemIndex", substitute.itemIndex);
    if (null != serializationService) {
      // Whether this list ends up null decides which presenter onCreate builds, local or remote.
      substitute.dubVoList = (List<AppBcDubVO>) serializationService.parseObject(substitute.getIntent().getStringExtra("bcDubVOS"), new TypeWrapper<List<AppBcDubVO>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'bcDubVOS' in class 'DubExcerptPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
