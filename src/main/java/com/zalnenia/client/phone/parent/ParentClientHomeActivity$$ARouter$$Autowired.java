/*
 * Copies launch-intent extras into fields of a ParentClientHomeActivity, keeping a field's current
 * value when its plain extra is missing. inject first looks up ARouter's SerializationService. It
 * then reads the string and boolean extras straight from the intent. Three object fields are
 * parsed from serialized string extras through that service. If no service is registered, those
 * three fields stay untouched and one error is logged for each. Call it once the activity holds
 * its intent and before these fields are read.
 */
package com.zalnenia.client.phone.parent;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.entity.PushManagerEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;

public class ParentClientHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call. A null result only skips the three
    // object fields; the plain string and boolean fields are still filled.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentClientHomeActivity substitute = (ParentClientHomeActivity)target;
    // Strings go through getExtras() so that a null Bundle falls back to the field's existing
    // value. getString with a default also keeps that value when only this key is absent.
    substitute.vipState = substitute.getIntent().getExtras() == null ? substitute.vipState : substitute.getIntent().getExtras().getString("vipState", substitute.vipState);
    substitute.targetFType = substitute.getIntent().getExtras() == null ? substitute.targetFType : substitute.getIntent().getExtras().getString("targetFType", substitute.targetFType);
    // getBooleanExtra copes with a missing Bundle itself, so no null check is needed. For example,
    // with no "isFromSplash" extra the field keeps whatever boolean it already held.
    substitute.isFromSplash = substitute.getIntent().getBooleanExtra("isFromSplash", substitute.isFromSplash);
    substitute.time = substitute.getIntent().getExtras() == null ? substitute.time : substitute.getIntent().getExtras().getString("time", substitute.time);
    substitute.fromChildModel = substitute.getIntent().getBooleanExtra("fromChildModel", substitute.fromChildModel);
    substitute.fromChildPhaseMap = substitute.getIntent().getBooleanExtra("fromChildPhaseMap", substitute.fromChildPhaseMap);
    // Injection of com.zalnenia.client.phone.entity.PushManagerEntity
    if (null != serializationService) {
      // The extra carries a serialized string, and the anonymous TypeWrapper subclass captures the
      // full type so the service knows what to build. Unlike the plain fields, this assignment
      // always overwrites the field with whatever parseObject returns.
      substitute.pushManagerEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("pushManagerEntity"), new TypeWrapper<PushManagerEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'pushManagerEntity' in class 'ParentClientHomeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Injection of com.zalnenia.client.phone.entity.PushManagerEntity.NExtrasBean
    if (null != serializationService) {
      substitute.nExtrasBean = serializationService.parseObject(substitute.getIntent().getStringExtra("nExtrasBean"), new TypeWrapper<PushManagerEntity.NExtrasBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'nExtrasBean' in class 'ParentClientHomeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Injection of com.zalnenia.library.bean.braterio.UserAttrEntity
    if (null != serializationService) {
      // The intent key is "mUserAttrEntity", not the field name userAttrEntity, so senders must
      // put the object under that key.
      substitute.userAttrEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("mUserAttrEntity"), new TypeWrapper<UserAttrEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mUserAttrEntity' in class 'ParentClientHomeActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // This is read last but follows the same null-Bundle and default-value rule as the other
    // strings.
    substitute.schemeData = substitute.getIntent().getExtras() == null ? substitute.schemeData : substitute.getIntent().getExtras().getString("schemeData", substitute.schemeData);
  }
}
