/*
 * Copies launch extras from the activity's intent into its annotated fields when ARouter injects
 * it. The three ints and the string keep the field's current value if their extra is missing, so a
 * field initialiser acts as the default. The episode list arrives as a string extra and is parsed
 * into List<DramaListBean> through a SerializationService looked up from ARouter on each inject.
 * When no such service is registered, only an error is logged and the list field is left as it
 * was.
 */
package com.zalnenia.client.phone.braterio.player;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.braterio.DramaListBean;

import java.util.List;

public class ListenUnitListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ListenUnitListActivity substitute = (ListenUnitListActivity)target;
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
    substitute.curPhaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.curPhaseNo);
    substitute.viewSourceType = substitute.getIntent().getIntExtra("viewSourceType", substitute.viewSourceType);
    // getExtras() can be null when the intent carries no extras at all, so it is checked first;
    // this keeps the existing value instead of calling getString on null.
    substitute.growTreeScn = substitute.getIntent().getExtras() == null ? substitute.growTreeScn : substitute.getIntent().getExtras().getString("growTreeScn", substitute.growTreeScn);

    if (null != serializationService) {
      substitute.brateRioAllVideoListData = serializationService.parseObject(substitute.getIntent().getStringExtra("brateRioAllVideoListData"), new TypeWrapper<List<DramaListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'brateRioAllVideoListData' in class 'ListenUnitListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
