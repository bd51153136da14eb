/*
 * Fills CollectAudioActivity's two ARouter-injected fields from string extras on its launching
 * Intent. inject looks up the SerializationService known to ARouter, then parses "audioInfo" into
 * an AudioSeasonEntity and "songEntities" into a list of song beans. Without a service, each field
 * keeps its value and an error is logged instead.
 */
package com.zalnenia.client.phone.activity.collect;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.collect.AudioCollectEntity;

import java.util.List;

public class CollectAudioActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, not cached across calls.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectAudioActivity substitute = (CollectAudioActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type, so the parser can build a
      // typed AudioSeasonEntity or a List of AudioSongVOSBean instead of a raw structure.
      substitute.audioSeason = serializationService.parseObject(substitute.getIntent().getStringExtra("audioInfo"), new TypeWrapper<AudioSeasonEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'audioInfo' in class 'CollectAudioActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.songs = serializationService.parseObject(substitute.getIntent().getStringExtra("songEntities"), new TypeWrapper<List<AudioCollectEntity.AudioSongVOSBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'songEntities' in class 'CollectAudioActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
