/*
 * Single callback that receives the complete QueryAllDataEntity once loading finishes.
 */
package app.listener.blacklist;

import com.zalnenia.library.bean.setting.QueryAllDataEntity;

/**
 * 获取全部信息
 */
public interface BlackListListener {

  void onAllDataLoaded(QueryAllDataEntity result);
}
