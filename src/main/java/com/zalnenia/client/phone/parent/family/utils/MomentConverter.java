package com.zalnenia.client.phone.parent.family.utils;

import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.utils.GsonUtils;

/**
 * 类型的转变：把瞬间/回答等数据按同名字段转成 UgcQaAnswerVO，供预览大图使用
 */
public class MomentConverter<T> {

    public UgcQaAnswerVO convert(Object source) {
        return GsonUtils.fromJson(GsonUtils.toJson(source), UgcQaAnswerVO.class);
    }
}
