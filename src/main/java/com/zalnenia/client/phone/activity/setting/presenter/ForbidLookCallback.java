/*
 * Lists the outcomes the forbid-look model reports to ForbidLookPresenter: a full data query, a
 * paged query wrapped in HttpResult, a general operation MsgInfo, separate delete and add results
 * and a completion signal, plus error() from onHttpErrorListener.
 */
package com.zalnenia.client.phone.activity.setting.presenter;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.ForbidLookQueryEntity;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;

public interface ForbidLookCallback extends onHttpErrorListener {

    void showQueryAllData(QueryAllDataEntity queryAllDataEntity);

    void showForbidLookQuery(HttpResult<ForbidLookQueryEntity> bean);

    void onForbidLookOpResult(MsgInfo entity);

    void onForbidLookDeleted(MsgInfo entity);

    void onForbidLookAdded(MsgInfo entity);

    void onForbidLookDone();
}
