/*
 * Copies launch extras from a PlayerActivity's intent into its fields, one key per field, in a
 * single inject call. Int and boolean keys pass the field's current value as the default, so a
 * missing extra leaves that field unchanged. String keys assign the result of getStringExtra
 * directly, so a missing key sets the field to null. The collectIds list is the only field that
 * needs a SerializationService, which is looked up again on every call.
 */
package com.zalnenia.client.phone.activity.play;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayerActivity substitute = (PlayerActivity)target;
    substitute.seasonId = substitute.getIntent().getIntExtra("seasonId", substitute.seasonId);
    substitute.dramaId = substitute.getIntent().getIntExtra("dramaId", substitute.dramaId);
    substitute.seasonName = substitute.getIntent().getStringExtra("seasonName");
    substitute.coverUrl = substitute.getIntent().getStringExtra("coverUrl");
    substitute.viewSourceType = substitute.getIntent().getIntExtra("viewSourceType", substitute.viewSourceType);
    substitute.cacheId = substitute.getIntent().getIntExtra("cacheId", substitute.cacheId);
    substitute.onShareAction = substitute.getIntent().getIntExtra("pkgId", substitute.onShareAction);
    substitute.onPageNavigate = substitute.getIntent().getStringExtra("pageId");
    substitute.ipId = substitute.getIntent().getIntExtra("ipId", substitute.ipId);
    substitute.onLoginSuccess = substitute.getIntent().getStringExtra("viewSource");
    // Without a registered SerializationService, only an error is logged and collectIds keeps its
    // prior value. Every other field is still set, both before and after this point.
    if (null != serializationService) {
      substitute.collectIds = (java.util.List<java.lang.Integer>) serializationService.parseObject(substitute.getIntent().getStringExtra("collectIds"), new TypeWrapper<java.util.List<java.lang.Integer>>(){}.getType());
    } else {
      Log.e("ARouter::","You want automatic inject the field 'collectIds' in class 'PlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.isSwitchEpisodeState = substitute.getIntent().getBooleanExtra("isSwitchEpisodeState", substitute.isSwitchEpisodeState);
  }
}
