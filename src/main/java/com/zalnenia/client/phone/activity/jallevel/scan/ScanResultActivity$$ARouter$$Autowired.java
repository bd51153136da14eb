/*
 * Fills ScanResultActivity's scanResultEntity from its launching intent. It fetches ARouter's
 * SerializationService, reads the string extra keyed "scanResultEntity" and parses it into a
 * ScanResultEntity. If no service is registered, it only logs an error and leaves the field
 * unchanged.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.jallevel.ScanResultEntity;

public class ScanResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, and the stored field is overwritten
    // each time.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanResultActivity substitute = (ScanResultActivity)target;
    if (null != serializationService) {
      substitute.scanResultEntity = (ScanResultEntity) serializationService.parseObject(substitute.getIntent().getStringExtra("scanResultEntity"), new TypeWrapper<ScanResultEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'scanResultEntity' in class 'ScanResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
