/*
 * Copies launch extras from the Intent onto ChildXTPlayerActivity's routed fields, and each field
 * keeps its current value when its key is absent. The "lists" extra is a serialized string. It
 * only becomes a List<AppListenVO> through a SerializationService obtained from ARouter; without
 * one, that field is left alone and an error is logged.
 */
package com.zalnenia.client.phone.parent.growth.level_xt;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.parent.AppListenVO;

import java.util.List;

public class ChildXTPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildXTPlayerActivity substitute = (ChildXTPlayerActivity)target;
    // String extras are read through getExtras(), which can be null, so the check keeps the
    // existing value instead of dereferencing null. The int and boolean reads pass the field
    // itself as their default.
    substitute.rssType = substitute.getIntent().getExtras() == null ? substitute.rssType : substitute.getIntent().getExtras().getString("rssType", substitute.rssType);
    substitute.albumId = substitute.getIntent().getIntExtra("albumId", substitute.albumId);
    substitute.audioId = substitute.getIntent().getIntExtra("audioId", substitute.audioId);
    substitute.viewSource = substitute.getIntent().getIntExtra("viewSource", substitute.viewSource);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.fromDetail = substitute.getIntent().getBooleanExtra("isFromDetail", substitute.fromDetail);
    if (null != serializationService) {
      substitute.listenVOList = serializationService.parseObject(substitute.getIntent().getStringExtra("lists"), new TypeWrapper<List<AppListenVO>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'listenVOList' in class 'ChildXTPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
