/*
 * Fills the routed fields of EnCoursePlayStepTwoActivity from its launch Intent. starTotal and
 * stepNum are read as int extras and keep their current values when the extras are absent.
 * classEntity is rebuilt from a string extra through the SerializationService that ARouter
 * provides. With no such service registered, classEntity stays unchanged and only an error is
 * logged.
 */
package com.zalnenia.client.phone.activity.classroom.en.play;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;

public class EnCoursePlayStepTwoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is looked up on every inject call and is null when none is registered with
        // ARouter.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EnCoursePlayStepTwoActivity substitute = (EnCoursePlayStepTwoActivity)target;
        substitute.starTotal = substitute.getIntent().getIntExtra("starTotal", substitute.starTotal);
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic type, so the parser knows to
            // build an EnCourseIdDetailsEntity from the string extra.
            substitute.classEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("classEntity"), new TypeWrapper<EnCourseIdDetailsEntity>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'classEntity' in class 'EnCoursePlayStepTwoActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        substitute.stepNum = substitute.getIntent().getIntExtra("stepNum", substitute.stepNum);
    }
}
