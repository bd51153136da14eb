/*
 * Copies launch-intent extras into the fields of a TreeHistoryPlayerActivity that is passed in as
 * an ARouter injection target. It reads an int, a serialized station object and a boolean.
 */
package com.zalnenia.client.phone.braterio;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.braterio.TodayRecommendEntity;

public class TreeHistoryPlayerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The serialization service is looked up on every inject call. Without it, the station
        // object is skipped and only an error is logged.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TreeHistoryPlayerActivity substitute = (TreeHistoryPlayerActivity) target;
        // The field's current value is passed as the default, so a missing extra leaves the field
        // as it was.
        substitute.dramaId = substitute.getIntent().getIntExtra("dramaId", substitute.dramaId);
        if (null != serializationService) {
            // The string extra is parsed into a StationVOListDTO, using the generic type captured
            // by the anonymous TypeWrapper.
            substitute.injectedStationVO = (TodayRecommendEntity.StationVOListDTO) serializationService.parseObject(substitute.getIntent().getStringExtra("stationVOListDTO" ), new TypeWrapper<TodayRecommendEntity.StationVOListDTO>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'stationVOListDTOFromGame' in class 'TreeHistoryPlayerActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        substitute.isFromHome = substitute.getIntent().getBooleanExtra("isFromHome", substitute.isFromHome);
    }
}
