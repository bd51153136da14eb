package com.zalnenia.library.utils;

import com.zalnenia.library.bean.http.HttpListResult;

import java.util.List;

/**
 * 接口结果校验
 */
public class HttpUtils {

    /**
     * 列表结果是否有数据
     */
    public static boolean isCheckHttpListResultOk(HttpListResult<?> result) {
        return result != null && isCheckListOk(result.getData());
    }

    /**
     * 列表是否有数据
     */
    public static boolean isCheckListOk(List<?> list) {
        return list != null && list.size() > 0;
    }
}
