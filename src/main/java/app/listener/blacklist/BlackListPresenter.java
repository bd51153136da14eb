/*
 * Connects a QueryAllDataCallback view to a BlackListRepository. requestAllData passes this
 * presenter to queryAllData as the listener, and onAllDataLoaded forwards the result to the view
 * unchanged. onDestroy clears the repository's disposables.
 */
package app.listener.blacklist;

import app.setting.view.QueryAllDataCallback;

import com.zalnenia.client.phone.activity.black_list.model.BlackListRepository;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;

public class BlackListPresenter implements BlackListListener {

  private final QueryAllDataCallback view;
  private final BlackListRepository model;

  public BlackListPresenter(QueryAllDataCallback view) {
    this.view = view;
    model = new BlackListRepository();
  }

  /**
   * 获取信息
   */
  public void requestAllData() {
    model.queryAllData(this);
  }

  @Override
  public void onAllDataLoaded(QueryAllDataEntity result) {
    view.onAllDataQueried(result);
  }

  public void onDestroy() {
    // 清除http资源
    model.clearDisposables();
  }
}
