/*
 * Copies launch-intent extras into the fields of the channel type list activity when ARouter
 * injects it.
 */
package com.zalnenia.client.phone.parent.channel_detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChannelDetailsTypeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetches the serialization service on each injection, although none of these four fields
    // needs it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be that activity; any other object fails this cast.
    ChannelDetailsTypeListActivity substitute = (ChannelDetailsTypeListActivity)target;
    // String extras are read only when the intent has a Bundle; a missing Bundle or a missing key
    // keeps the field's current value.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.conType = substitute.getIntent().getExtras() == null ? substitute.conType : substitute.getIntent().getExtras().getString("conType", substitute.conType);
    // Int extras fall back to the field's current value, so a missing "type" leaves it at 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.channelType = substitute.getIntent().getIntExtra("channelType", substitute.channelType);
  }
}
