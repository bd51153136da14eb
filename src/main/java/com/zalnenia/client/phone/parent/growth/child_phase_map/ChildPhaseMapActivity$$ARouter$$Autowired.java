/*
 * Fills ChildPhaseMapActivity's routed fields from its launch Intent. Object fields are read as
 * strings and parsed through ARouter's SerializationService into their declared types. When no
 * such service is registered, each object field keeps its current value and an error is logged.
 * Primitive fields are read straight from the extras, and a missing key leaves the field's current
 * value in place.
 */
package com.zalnenia.client.phone.parent.growth.child_phase_map;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.entity.PushManagerEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.home.HomeRcmdDataEntity;

import java.util.List;

public class ChildPhaseMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, and the result decides all of the
    // object fields below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target that is not a ChildPhaseMapActivity.
    ChildPhaseMapActivity substitute = (ChildPhaseMapActivity)target;
    if (null != serializationService) {
      substitute.homeDataEntities = serializationService.<List<HomeDataEntity>>parseObject(substitute.getIntent().getStringExtra("homeDataEntities"), new TypeWrapper<List<HomeDataEntity>>(){}.getType());
    } else {
      // Only a log line is written. homeDataEntities is not changed, so the activity must cope
      // with its default value.
      Log.e("ARouter::", "You want automatic inject the field 'homeDataEntities' in class 'ChildPhaseMapActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.pushManagerEntity = serializationService.<PushManagerEntity>parseObject(substitute.getIntent().getStringExtra("pushManagerEntity"), new TypeWrapper<PushManagerEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'pushManagerEntity' in class 'ChildPhaseMapActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // The extra key "mUserAttrEntity" differs from the field name userAttrEntity, so senders
      // must use the key string, not the field name.
      substitute.userAttrEntity = serializationService.<UserAttrEntity>parseObject(substitute.getIntent().getStringExtra("mUserAttrEntity"), new TypeWrapper<UserAttrEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'userAttrEntity' in class 'ChildPhaseMapActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.nExtrasBean = serializationService.<PushManagerEntity.NExtrasBean>parseObject(substitute.getIntent().getStringExtra("nExtrasBean"), new TypeWrapper<PushManagerEntity.NExtrasBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'nExtrasBean' in class 'ChildPhaseMapActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // As with userAttrEntity, the key carries an m prefix that the field homeHpDataEntity lacks.
      substitute.homeHpDataEntity = serializationService.<HomeHpDataEntity>parseObject(substitute.getIntent().getStringExtra("mHomeHpDataEntity"), new TypeWrapper<HomeHpDataEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'homeHpDataEntity' in class 'ChildPhaseMapActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.homeRcmdData = serializationService.<HomeRcmdDataEntity>parseObject(substitute.getIntent().getStringExtra("homeRcmdData"), new TypeWrapper<HomeRcmdDataEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'homeRcmdData' in class 'ChildPhaseMapActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Reading through getExtras needs a null check because an Intent with no extras returns null
    // there. In that case fromPage keeps its current value.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    // The current field value is the default, so an Intent without "stageId" leaves stageId as the
    // activity set it.
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    // fromLevelMap follows the same rule and stays as the activity set it when the key is missing.
    substitute.fromLevelMap = substitute.getIntent().getBooleanExtra("fromLevelMap", substitute.fromLevelMap);
    if (null != serializationService) {
      // This object field is parsed after the primitive ones, but no field read here depends on
      // another, so the order does not matter.
      substitute.todayGrowthRcmdEntity = serializationService.<TodayRecommendV2Entity>parseObject(substitute.getIntent().getStringExtra("todayGrowthRcmdEntity"), new TypeWrapper<TodayRecommendV2Entity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'todayGrowthRcmdEntity' in class 'ChildPhaseMapActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // index and currentPhaseNo keep their existing values unless the Intent carries these int
    // keys.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.currentPhaseNo = substitute.getIntent().getIntExtra("currentPhaseNo", substitute.currentPhaseNo);
  }
}
