/*
 * Copies the launching Intent's extras into the activity's route fields. Each field is read under
 * the name in its Autowired annotation. Booleans and ints are read with getBooleanExtra or
 * getIntExtra. Strings are read from the extras Bundle, with a null check on the Bundle first. In
 * every case the field's current value is the fallback, so a missing extra leaves its initializer
 * (originPosition stays -1). The target passed to inject must be a BabyInfoDetailsActivity, or the
 * cast throws.
 */
package com.zalnenia.client.phone.activity.baby_manager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BabyInfoDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BabyInfoDetailsActivity substitute = (BabyInfoDetailsActivity)target;
    // The key is the annotation name, not the field name, so this field reads the extra
    // isFromSetting.
    substitute.fromSetting = substitute.getIntent().getBooleanExtra("isFromSetting", substitute.fromSetting);

    substitute.showDelete = substitute.getIntent().getBooleanExtra("isShowDelete", substitute.showDelete);

    substitute.originPosition = substitute.getIntent().getIntExtra("originPosition", substitute.originPosition);

    // String fields go through getExtras() because Bundle.getString has a default-value overload.
    // When the Intent carries no extras at all, the field keeps its own value.
    substitute.chdId = substitute.getIntent().getExtras() == null ? substitute.chdId : substitute.getIntent().getExtras().getString("chdId", substitute.chdId);

    substitute.avatarUrl = substitute.getIntent().getExtras() == null ? substitute.avatarUrl : substitute.getIntent().getExtras().getString("avatarUrl", substitute.avatarUrl);

    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("nickName", substitute.nickName);

    substitute.birthday = substitute.getIntent().getExtras() == null ? substitute.birthday : substitute.getIntent().getExtras().getString("birthday", substitute.birthday);

    substitute.gender = substitute.getIntent().getIntExtra("gender", substitute.gender);

    substitute.editState = substitute.getIntent().getIntExtra("editState", substitute.editState);

    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
