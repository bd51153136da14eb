/*
 * Declares the report loader and callback used by XTDispatcher.playReport; ReportLoaderImpl
 * signals failed requests through onError.
 */
package com.zalnenia.client.phone.parent.musicserver;

import com.zalnenia.library.bean.parent.AppListenVO;

import java.util.List;

public interface ReportContract {

    interface ReportCallback {
        //加载失败后通过 onError 反馈
        void onLoaded(List<AppListenVO> data);
        void onError();
    }

    interface ReportLoader {
        void loadReport(String reportId, String reportType, ReportCallback callback);
    }
}
