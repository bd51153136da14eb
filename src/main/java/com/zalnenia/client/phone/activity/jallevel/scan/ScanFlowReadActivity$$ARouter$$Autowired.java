/*
 * Fills the activity's scanResult field from the launching intent. The string extra
 * "scanResultEntity" is handed to the router's SerializationService, which parses it into a
 * ScanResultEntity. When no such service is registered, the field is left unchanged and only an
 * error is logged.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.jallevel.ScanResultEntity;

public class ScanFlowReadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanFlowReadActivity substitute = (ScanFlowReadActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the generic type, so the parser knows which
      // class to build from the string.
      substitute.scanResult = serializationService.parseObject(substitute.getIntent().getStringExtra("scanResultEntity"), new TypeWrapper<ScanResultEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'scanResultEntity' in class 'ScanFlowReadActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
