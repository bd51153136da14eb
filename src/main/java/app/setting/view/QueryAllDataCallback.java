/*
 * Single-method callback returning the queried QueryAllDataEntity to its implementer.
 */
package app.setting.view;

import com.zalnenia.library.bean.setting.QueryAllDataEntity;

public interface QueryAllDataCallback {
    void onAllDataQueried(QueryAllDataEntity allData);
}
