/*
 * Fills ThemeQuestionActivity's routed fields from its launch Intent. fromPage is read as a plain
 * string extra, while themeEntity is rebuilt from a serialized string extra through the
 * SerializationService that ARouter looks up on each inject call. Without that service the entity
 * is left as it was and an error is logged.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.QaThemeEntity;

public class ThemeQuestionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThemeQuestionActivity substitute = (ThemeQuestionActivity)target;
    // Keeps the current fromPage when the Intent has no extras or no "fromPage" key, since
    // getString falls back to the given default.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    if (serializationService != null) {
      // The anonymous TypeWrapper subclass carries the full generic type, so the service can parse
      // the string into a QaThemeEntity.
      substitute.themeEntity = (QaThemeEntity) serializationService.parseObject(substitute.getIntent().getStringExtra("QaThemeEntity"), new TypeWrapper<QaThemeEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'qaThemeEntity' in class 'ThemeQuestionActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
