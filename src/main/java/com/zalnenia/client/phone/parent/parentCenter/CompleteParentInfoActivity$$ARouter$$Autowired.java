/*
 * Copies five string extras (role, sign, avatar, nickname, nicknameMt) from the launch intent of
 * CompleteParentInfoActivity into its matching fields. A field keeps its current value when the
 * intent has no extras bundle or lacks that key.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompleteParentInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompleteParentInfoActivity substitute = (CompleteParentInfoActivity)target;
    // The field's own value is the getString default, so a missing key leaves it unchanged, for
    // example still null on a first launch with no role extra.
    substitute.role = substitute.getIntent().getExtras() == null ? substitute.role : substitute.getIntent().getExtras().getString("role", substitute.role);
    substitute.sign = substitute.getIntent().getExtras() == null ? substitute.sign : substitute.getIntent().getExtras().getString("sign", substitute.sign);
    substitute.avatar = substitute.getIntent().getExtras() == null ? substitute.avatar : substitute.getIntent().getExtras().getString("avatar", substitute.avatar);
    substitute.nickname = substitute.getIntent().getExtras() == null ? substitute.nickname : substitute.getIntent().getExtras().getString("nickname", substitute.nickname);
    substitute.nicknameMt = substitute.getIntent().getExtras() == null ? substitute.nicknameMt : substitute.getIntent().getExtras().getString("nicknameMt", substitute.nicknameMt);
  }
}
