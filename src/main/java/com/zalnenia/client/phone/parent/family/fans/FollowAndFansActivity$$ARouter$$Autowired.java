/*
 * Fills the activity's entrance, followNum and fansNum fields from int extras of the same names on
 * its launching Intent, after fetching ARouter's SerializationService.
 */
package com.zalnenia.client.phone.parent.family.fans;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FollowAndFansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowAndFansActivity substitute = (FollowAndFansActivity)target;
    // Each field's current value is the fallback, so a missing extra leaves it unchanged, for
    // example 0 on a fresh activity.
    substitute.entrance = substitute.getIntent().getIntExtra("entrance", substitute.entrance);
    substitute.followNum = substitute.getIntent().getIntExtra("followNum", substitute.followNum);
    substitute.fansNum = substitute.getIntent().getIntExtra("fansNum", substitute.fansNum);
  }
}
