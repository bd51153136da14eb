/*
 * Copies the launching Intent's extras into the matching fields of an AvatarChoiceActivity when
 * inject is called.
 */
package com.zalnenia.client.phone.parent.user.avatar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.child.ChildInfo;

public class AvatarChoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AvatarChoiceActivity substitute = (AvatarChoiceActivity)target;
    // String extras use the field's current value as the default, so a null extras bundle or a
    // missing key leaves the field as it was.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    // getIntExtra reads the Intent itself with the current type as default, so it needs no
    // null-extras check.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // childInfo has no fallback: a missing key sets it to null, and a value of another class would
    // throw ClassCastException at this cast.
    substitute.childInfo = (ChildInfo) substitute.getIntent().getSerializableExtra("childInfo");
    substitute.inputUri = substitute.getIntent().getExtras() == null ? substitute.inputUri : substitute.getIntent().getExtras().getString("inputUri", substitute.inputUri);
    substitute.outputUri = substitute.getIntent().getExtras() == null ? substitute.outputUri : substitute.getIntent().getExtras().getString("outputUri", substitute.outputUri);
  }
}
