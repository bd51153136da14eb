/*
 * Copies route extras from the launching Intent into the detail activity's annotated fields when
 * ARouter injects it. The int, boolean and string extras are read directly, and each falls back to
 * the field's current value when its key is absent. The DayClassEntity extra arrives as a string
 * and is rebuilt through a SerializationService looked up from ARouter.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;

public class CnCourseDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CnCourseDetailsActivity substitute = (CnCourseDetailsActivity)target;
        substitute.classId = substitute.getIntent().getIntExtra("id", substitute.classId);
        substitute.isFree = substitute.getIntent().getBooleanExtra("isFree", substitute.isFree);
        // getExtras() is checked for null first because this lookup goes through the Bundle, while
        // the int and boolean reads above take their own defaults.
        substitute.subjectName = ((substitute.getIntent().getExtras() == null) ? substitute.subjectName : substitute.getIntent().getExtras().getString("subjectName", substitute.subjectName));
        if (null != serializationService) {
            substitute.classEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("classEntity"), new TypeWrapper<DayClassEntity>(){}.getType());
        } else {
            // Without a serialization service, classEntity keeps its previous value and only this
            // error is logged.
            Log.e("ARouter::", "You want automatic inject the field 'classEntity' in class 'CnCourseDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }

    }
}
