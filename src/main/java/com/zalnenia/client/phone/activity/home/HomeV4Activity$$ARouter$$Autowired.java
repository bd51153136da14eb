/*
 * Fills HomeV4Activity's routed fields from the extras of the Intent that started it. Booleans and
 * strings take their value by key, using the field's current value as the default, so an absent
 * key leaves the field unchanged. Object fields arrive as string extras and are parsed by the
 * SerializationService that ARouter provides. If no such service exists, each of those fields is
 * left untouched and an error is logged. Several extra keys differ from the field names, such as
 * "isFromSplash" for fromSplash and "mUserAttrEntity" for userAttrEntity, so routes that pass
 * these values must use the keys shown here.
 */
package com.zalnenia.client.phone.activity.home;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.entity.PushManagerEntity;
import com.zalnenia.client.phone.entity.PushParamsEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.home.HomeRcmdDataEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;

import java.util.List;

public class HomeV4Activity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is looked up again on each inject, and a null result turns off parsing of
        // every object field below.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HomeV4Activity substitute = (HomeV4Activity) target;
        // Passing the field itself as the default keeps its declared value when the launching
        // Intent has no such key.
        substitute.fromSplash = substitute.getIntent().getBooleanExtra("isFromSplash", substitute.fromSplash);
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the full List<HomeDataEntity> type, so the
            // parser gets the element type that a plain List class would lose.
            substitute.homeDataEntities = serializationService.parseObject(substitute.getIntent().getStringExtra("homeDataEntities"), new TypeWrapper<List<HomeDataEntity>>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'homeDataEntities' in class 'HomeV4Activity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        // getExtras is checked first because the string is read from the Bundle. With no extras,
        // or with extras but no "time" key, the field keeps its current value.
        substitute.time = substitute.getIntent().getExtras() == null ? substitute.time : substitute.getIntent().getExtras().getString("time", substitute.time);
        if (null != serializationService) {
            substitute.loginUserInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("loginUserInfo"), new TypeWrapper<LoginUserInfo>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'loginUserInfo' in class 'HomeV4Activity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        // Unlike the boolean and string fields, this has no default: getParcelableExtra returns
        // null when the key is absent, so pushParams is overwritten with null.
        substitute.pushParams = (PushParamsEntity) substitute.getIntent().getParcelableExtra("pushParams");
        // Read from key "isFromCustom", not the field name.
        substitute.fromCustom = substitute.getIntent().getBooleanExtra("isFromCustom", substitute.fromCustom);
        substitute.fromParentModel = substitute.getIntent().getBooleanExtra("fromParentModel", substitute.fromParentModel);
        if (null != serializationService) {
            substitute.pushManagerEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("pushManagerEntity"), new TypeWrapper<PushManagerEntity>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'pushManagerEntity' in class 'HomeV4Activity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        if (null != serializationService) {
            // The extra key carries an "m" prefix that the field name lacks.
            substitute.userAttrEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("mUserAttrEntity"), new TypeWrapper<UserAttrEntity>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mUserAttrEntity' in class 'HomeV4Activity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        if (null != serializationService) {
            substitute.nExtrasBean = serializationService.parseObject(substitute.getIntent().getStringExtra("nExtrasBean"), new TypeWrapper<PushManagerEntity.NExtrasBean>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'nExtrasBean' in class 'HomeV4Activity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        if (null != serializationService) {
            // Read from key "mHomeHpDataEntity" into homeHpDataEntity.
            substitute.homeHpDataEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("mHomeHpDataEntity"), new TypeWrapper<HomeHpDataEntity>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mHomeHpDataEntity' in class 'HomeV4Activity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        if (null != serializationService) {
            substitute.homeRcmdData = serializationService.parseObject(substitute.getIntent().getStringExtra("homeRcmdData"), new TypeWrapper<HomeRcmdDataEntity>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'homeRcmdData' in class 'HomeV4Activity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        // Same pattern as time: the field keeps its current value when the extras or the
        // "schemeData" key are missing.
        substitute.schemeData = substitute.getIntent().getExtras() == null ? substitute.schemeData : substitute.getIntent().getExtras().getString("schemeData", substitute.schemeData);
    }
}
