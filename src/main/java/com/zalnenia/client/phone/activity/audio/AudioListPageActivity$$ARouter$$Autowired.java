/*
 * Copies routing extras from the launching Intent into the matching fields of an
 * AudioListPageActivity when inject is called with it as the target. The activity calls ARouter's
 * inject in onCreate before it reads any of these fields. Each field keeps its current value when
 * its extra is absent.
 */
package com.zalnenia.client.phone.activity.audio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AudioListPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioListPageActivity substitute = (AudioListPageActivity)target;
    // Strings are read through the extras Bundle, so a null Bundle is checked first. The ints and
    // the boolean use the Intent getters, which fall back to the field's current value when the
    // key is missing.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.conditionType = substitute.getIntent().getIntExtra("conditionType", substitute.conditionType);
    substitute.conType = substitute.getIntent().getIntExtra("conType", substitute.conType);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.classId = substitute.getIntent().getIntExtra("classId", substitute.classId);
    substitute.filterLang = substitute.getIntent().getIntExtra("filterLang", substitute.filterLang);
    substitute.applyAge = substitute.getIntent().getIntExtra("applyAge", substitute.applyAge);
    substitute.isFromAudioHome = substitute.getIntent().getBooleanExtra("isFromAudioHome", substitute.isFromAudioHome);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
  }
}
