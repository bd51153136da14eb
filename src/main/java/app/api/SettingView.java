/*
 * Callback interface for a settings screen: message results, a query-all snapshot, a forbid-query
 * result still wrapped in HttpResult, save and refresh notices, and errors.
 */
package app.api;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.ForbidLookQueryEntity;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;

public interface  SettingView  extends LoadingView2{

    void onMsgResult(MsgInfo msgInfo);

    void showQueryAll(QueryAllDataEntity queryAllDataEntity);

    void onSettingSaved();

    void showForbidQuery(HttpResult<ForbidLookQueryEntity> forbidLookQueryEntity);

    void onDataRefreshed();

    void error();

    void onRefreshDone();
}
