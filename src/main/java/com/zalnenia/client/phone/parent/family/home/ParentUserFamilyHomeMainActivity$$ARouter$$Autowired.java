/*
 * Copies route extras from the launching Intent into the activity's fields: uid and ugcBiz as
 * strings and tabPage as an int, each keeping the field's current value when the extra is absent.
 */
package com.zalnenia.client.phone.parent.family.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentUserFamilyHomeMainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ParentUserFamilyHomeMainActivity substitute = (ParentUserFamilyHomeMainActivity)target;
        // A null extras Bundle leaves uid unchanged instead of being dereferenced; getIntExtra
        // below returns the default by itself.
        substitute.uid = substitute.getIntent().getExtras() == null ? substitute.uid : substitute.getIntent().getExtras().getString("uid", substitute.uid);
        substitute.tabPage = substitute.getIntent().getIntExtra("tabPage", substitute.tabPage);
        substitute.ugcBiz = substitute.getIntent().getExtras() == null ? substitute.ugcBiz : substitute.getIntent().getExtras().getString("ugcBiz", substitute.ugcBiz);
    }
}
