/*
 * Copies the launching Intent's extras into the route fields of TreeAllVideoPlayerActivity,
 * keeping each field's current value as the fallback when its extra is missing. The four int
 * extras are read with getIntExtra, growTreeScn is read only when an extras Bundle exists, and
 * dramaList is decoded through the router's SerializationService.
 */
package com.zalnenia.client.phone.braterio;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.braterio.DramaListBean;

import java.util.List;

public class TreeAllVideoPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call. It is null when no SerializationService is registered
    // with the router, and the check below handles that case.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TreeAllVideoPlayerActivity substitute = (TreeAllVideoPlayerActivity)target;
    substitute.routeIpId = substitute.getIntent().getIntExtra("ipId", substitute.routeIpId);
    substitute.routeSeasonId = substitute.getIntent().getIntExtra("seasonId", substitute.routeSeasonId);
    substitute.dramaId = substitute.getIntent().getIntExtra("dramaId", substitute.dramaId);
    substitute.curPhaseNo = substitute.getIntent().getIntExtra("curPhaseNo", substitute.curPhaseNo);
    // getExtras() returns null when the Intent carries no extras, so the field keeps its prior
    // value instead of getString being called on null.
    substitute.growTreeScn = substitute.getIntent().getExtras() == null ? substitute.growTreeScn : substitute.getIntent().getExtras().getString("growTreeScn", substitute.growTreeScn);
    if (null != serializationService) {
      // dramaList is parsed from the string extra brateRioAllVideoListData, whose key differs
      // from the field name. Without a SerializationService it stays unchanged and only an error
      // is logged.
      substitute.dramaList = serializationService.parseObject(substitute.getIntent().getStringExtra("brateRioAllVideoListData"), new TypeWrapper<List<DramaListBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'brateRioAllVideoListData' in class 'TreeAllVideoPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
