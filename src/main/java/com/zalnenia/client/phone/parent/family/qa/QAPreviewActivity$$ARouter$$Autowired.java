/*
 * Fills a QAPreviewActivity's routed fields from the Intent that started it. inject looks up
 * ARouter's SerializationService and parses the "vo" string extra into qaAnswer as a
 * UgcQaAnswerVO. Without that service it only logs an error, and qaAnswer is left as it was. The
 * "biz" extra is read as a Serializable. The two int extras fall back to each field's current
 * value when they are absent.
 */
package com.zalnenia.client.phone.parent.family.qa;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;

public class QAPreviewActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        QAPreviewActivity substitute = (QAPreviewActivity)target;
        if (null != serializationService) {
            substitute.qaAnswer = serializationService.parseObject(substitute.getIntent().getStringExtra("vo"), new TypeWrapper<UgcQaAnswerVO>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'vo' in class 'QAPreviewActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }

        substitute.bizBody = (UgcBizBody) substitute.getIntent().getSerializableExtra("biz");
        substitute.answerIndex = substitute.getIntent().getIntExtra("answerIndex", substitute.answerIndex);
        substitute.imgIndex = substitute.getIntent().getIntExtra("imgIndex", substitute.imgIndex);
    }
}
