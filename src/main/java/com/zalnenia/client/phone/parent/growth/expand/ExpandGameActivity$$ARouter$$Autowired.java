/*
 * Fills the routed activity's fields from its launch Intent. It looks up ARouter's
 * SerializationService and uses it to turn the JSON string extra "list" into a List of
 * AppGrowthExpandVO. It then copies the index, mid, fromPage and fromLibrary extras, and each
 * falls back to the field's current value when its extra is absent.
 */
package com.zalnenia.client.phone.parent.growth.expand;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;

import java.util.List;

public class ExpandGameActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpandGameActivity substitute = (ExpandGameActivity)target;
    if (null != serializationService) {
      substitute.expandList = serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new TypeWrapper<List<AppGrowthExpandVO>>(){}.getType());
    } else {
      // With no serialization service registered, expandList keeps its previous value and only
      // this error is logged; the remaining extras are still read.
      Log.e("ARouter::", "You want automatic inject the field 'mRecommendList' in class 'ExpandGameActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    // getExtras() is checked because Bundle.getString with a default needs a bundle, while
    // getIntExtra and getBooleanExtra already return the default when there are no extras.
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.fromLibrary = substitute.getIntent().getBooleanExtra("fromLibrary", substitute.fromLibrary);
  }
}
