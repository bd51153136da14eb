package com.zalnenia.client.phone.activity.classChildren.model;

import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;

/**
 * 儿童课程数据的加载结果。失败时只调用 error()，不带原因。
 */
public interface ClassDataCallback {
    void onEnScreenConditions(HttpListResult<ClassScreenEntity> result);

    void onEnClassList(HttpListResult<EnClassEntity> result);

    void onCnClassList(HttpListResult<CnClassEntity> result);

    void onCnScreenConditions(HttpListResult<ClassScreenEntity> result);

    void error();
}
