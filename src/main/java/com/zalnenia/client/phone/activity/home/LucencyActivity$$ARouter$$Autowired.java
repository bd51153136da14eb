/*
 * Copies LucencyActivity's launch extras into its fields when ARouter injects it. time is read
 * from the extras bundle and isNeedSyncInfo as a boolean, each keeping the field's current value
 * when absent. loginUserInfo is a string extra parsed into a LoginUserInfo by ARouter's
 * SerializationService.
 */
package com.zalnenia.client.phone.activity.home;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.user.LoginUserInfo;

public class LucencyActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LucencyActivity substitute = (LucencyActivity) target;
        // getExtras is null when the Intent carries no extras, so mTime then keeps its value
        // instead of being read from a null bundle.
        substitute.mTime = substitute.getIntent().getExtras() == null ? substitute.mTime : substitute.getIntent().getExtras().getString("time", substitute.mTime);
        if (null != serializationService) {
            substitute.mLoginUserInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("loginUserInfo"), new TypeWrapper<LoginUserInfo>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mLoginUserInfo' in class 'LucencyActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        substitute.mIsNeedSyncInfo = substitute.getIntent().getBooleanExtra("isNeedSyncInfo", substitute.mIsNeedSyncInfo);
    }
}
