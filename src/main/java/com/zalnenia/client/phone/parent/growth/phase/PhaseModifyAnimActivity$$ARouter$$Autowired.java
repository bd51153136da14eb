/*
 * Fills a PhaseModifyAnimActivity's routed fields from the Intent that launched it whenever
 * ARouter injects into it. The two content lists arrive as serialized strings and are parsed by
 * whatever SerializationService ARouter provides. The two ints are read straight from Intent
 * extras.
 */
package com.zalnenia.client.phone.parent.growth.phase;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;

import java.util.List;

public class PhaseModifyAnimActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject. When none is available, neither list is
    // assigned, so each keeps its current value (null for a fresh activity), and only an error is
    // logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhaseModifyAnimActivity substitute = (PhaseModifyAnimActivity)target;
    if (null != serializationService) {
      //noinspection unchecked
      substitute.recommendContents = (List<AppGrowthPhaseContentVO>)serializationService.parseObject(substitute.getIntent().getStringExtra("rcmdContentList"), new TypeWrapper<List<AppGrowthPhaseContentVO>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'rcmdContentList' in class 'PhaseModifyAnimActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      //noinspection unchecked
      substitute.extraContents = (List<AppGrowthPhaseContentVO>)serializationService.parseObject(substitute.getIntent().getStringExtra("extraContentList"), new TypeWrapper<List<AppGrowthPhaseContentVO>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'extraContentList' in class 'PhaseModifyAnimActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The current field value is the fallback, so a missing extra leaves phaseNo and styleType
    // unchanged, which is 0 for a fresh activity.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.styleType = substitute.getIntent().getIntExtra("styleType", substitute.styleType);
  }
}
