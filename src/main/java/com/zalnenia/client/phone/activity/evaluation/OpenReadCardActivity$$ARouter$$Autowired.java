/*
 * Copies the launch intent's extras into the routed fields of the OpenReadCardActivity passed to
 * inject. When a key is missing, each field keeps the value it already holds. String fields are
 * read from getExtras() after a null check, and int and boolean fields use getIntExtra and
 * getBooleanExtra with the current value as the default. The "list" extra arrives as a string and
 * is parsed into a ReadingEntity list by the router's SerializationService.
 */
package com.zalnenia.client.phone.activity.evaluation;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.evaluation.ReadingEntity;

import java.util.List;

public class OpenReadCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject. It is null when no implementation is
    // registered, and only the list field depends on it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OpenReadCardActivity substitute = (OpenReadCardActivity)target;
    // With no extras bundle at all, the field keeps its current value, which is null for this
    // string.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.dramaId = substitute.getIntent().getExtras() == null ? substitute.dramaId : substitute.getIntent().getExtras().getString("dramaId", substitute.dramaId);
    // getIntExtra takes the current field value as its fallback, so primitive fields need no
    // separate null check on the extras.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.lessonId = substitute.getIntent().getExtras() == null ? substitute.lessonId : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);
    substitute.currentWordId = substitute.getIntent().getExtras() == null ? substitute.currentWordId : substitute.getIntent().getExtras().getString("currentWordId", substitute.currentWordId);
    substitute.isNeedShare = substitute.getIntent().getBooleanExtra("isNeedShare", substitute.isNeedShare);
    substitute.scn = substitute.getIntent().getExtras() == null ? substitute.scn : substitute.getIntent().getExtras().getString("scn", substitute.scn);
    substitute.sid = substitute.getIntent().getExtras() == null ? substitute.sid : substitute.getIntent().getExtras().getString("sid", substitute.sid);
    substitute.pubUid = substitute.getIntent().getExtras() == null ? substitute.pubUid : substitute.getIntent().getExtras().getString("pubUid", substitute.pubUid);
    substitute.pubChdId = substitute.getIntent().getExtras() == null ? substitute.pubChdId : substitute.getIntent().getExtras().getString("pubChdId", substitute.pubChdId);
    substitute.isCanGetCoin = substitute.getIntent().getBooleanExtra("isCanGetCoin", substitute.isCanGetCoin);
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full generic type List<ReadingEntity>, so
      // the parser knows what element type to build from the string extra.
      substitute.readingList = serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new TypeWrapper<List<com.zalnenia.library.bean.evaluation.ReadingEntity>>(){}.getType());
    } else {
      // Without the service, readingList keeps its prior value and only an error is logged.
      Log.e("ARouter::", "You want automatic inject the field 'list' in class 'OpenReadCardActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.openReadIndex = substitute.getIntent().getIntExtra("openReadIndex", substitute.openReadIndex);
    substitute.isLesson = substitute.getIntent().getBooleanExtra("isLesson", substitute.isLesson);
    substitute.isH5Status = substitute.getIntent().getBooleanExtra("isH5Status", substitute.isH5Status);
  }
}
