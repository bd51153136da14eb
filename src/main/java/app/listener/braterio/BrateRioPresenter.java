/*
 * Connects a BrateRioCallback view to a TodayRecommendModelImpl. Each request method forwards its
 * arguments to one model call with this presenter as the listener. Each BrateRioListener override
 * relays its result to a matching view method unchanged. showUserAttr, notifyUserAttrChanged and
 * onSvipStatus push data straight to the view with no model call. The two save methods hand
 * settings to the model with no listener, so nothing comes back through this class for them.
 */
package app.listener.braterio;

import androidx.lifecycle.LifecycleOwner;

import app.braterio.view.BrateRioCallback;

import com.zalnenia.client.phone.braterio.todayrecommend.model.TodayRecommendModelImpl;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioAllVideoListenEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendListenEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;

/**
 * 成长足迹成长树业务层
 */
public class BrateRioPresenter
    implements BrateRioListener {

  private final BrateRioCallback view;
  /**
   * Created in the constructor; within this class its disposables are cleared only by
   * onTreeRefreshed, since there is no onDestroy here.
   */
  private final TodayRecommendModelImpl model;

  /**
   * Each presenter owns its own model and passes itself as the listener on every request, so
   * results return through the BrateRioListener methods below.
   */
  public BrateRioPresenter(BrateRioCallback view) {
    this.view = view;
    model = new TodayRecommendModelImpl();
  }

  /**
   * 请求今日推荐
   */
  public void requestTodayVideos(int pageIndex, String fromPage) {
    model.loadAnimationData(pageIndex, fromPage, this);
  }

  /**
   * 请求历史视频
   */
  public void requestVideoDetail(String childId) {
    model.loadChildrenListByTree(childId, this);
  }

  /**
   * 听歌识曲
   */
  public void requestVideoByIds(int pageIndex, String childId, String fromPage) {
    model.loadBrateRioAllListen(pageIndex, childId, fromPage, this);
  }


  /**
   * 获取看听新多维度推荐结果
   */
  public void requestRecommendBySource(String id, int tag) {
    // The same int tag type appears on onGoldCoinLoaded, which hands its tag to the view
    // unchanged.
    model.loadBrateRioGoldCoins(id, tag, this);
  }

  /**
   * 历史记录
   */
  public void getUserAttrInfo(int tag, String fromType, String id, String videoJson, int listenType, LifecycleOwner owner) {
    model.loadUserAttrWithMap(tag, fromType, id, videoJson, listenType, this,owner);
  }

  @Override
  public void onUserAttrLoaded(UserAttrEntity core, int status) {
    // Relays the entity and its int status as they are; this presenter does not interpret the
    // status.
    view.onUserAttrResult(core,status);
  }


  /**
   * 领取
   */
  public void getRecommendData(int tag, String fromType, String id, String videoJson, int listenType, LifecycleOwner owner) {
    // Same arguments as getUserAttrInfo, but sent to loadUserAttrAndRoute.
    model.loadUserAttrAndRoute(tag, fromType, id, videoJson, listenType, this,owner);
  }

  /**
   * 成长树
   */
  public void requestBrateRio() {
    // Loads the tree menu state with this presenter as listener; onMenuStateLoaded is the callback
    // that forwards a ParentTreeMenuStateEntity to the view.
    model.loadParentsMenuState(this);
  }

  public void showUserAttr(UserAttrEntity core) {
    // Goes to onUserAttrUpdated, while notifyUserAttrChanged goes to onUserAttrFetched, so the
    // caller picks which view path handles the entity.
    view.onUserAttrUpdated(core);
  }

  /**
   * 把UserAttr数据交给视图
   */
  public void notifyUserAttrChanged(UserAttrEntity core) {
    view.onUserAttrFetched(core);
  }

  /**
   * 加载推荐收听
   */
  public void getRecommendListenList(int pageNum, int pageSize, String keyword, String classifyId) {
    model.loadRecommendListen(pageNum, pageSize, keyword, classifyId, this);
  }

  /**
   * 今日推荐
   */
  public void requestSvipActivation(int pageNum, String keyword, int pageSize, String classify) {
    // Calls loadTodayRecommend with keyword before pageSize, the reverse of
    // getRecommendListenList, so callers must keep this order.
    model.loadTodayRecommend(pageNum, keyword, pageSize, classify, this);
  }

  /**
   * 领取星推荐
   */
  public void requestTodayV2(String keyword, String parentId, int id) {
    // Passes keyword, parentId and id to receiveSvip in that order, with this presenter as
    // listener.
    model.receiveSvip(keyword, parentId, id, this);
  }


  /**
   * 儿童列表
   */
  @Override
  public void onChildrenLoaded(HttpListResult<ChildInfo> result) {
    // The HttpListResult wrapper is passed whole, so any empty or failed list is left for the view
    // to handle.
    view.onChildListLoaded(result);
  }

  /**
   * 星推荐领取
   */
  @Override
  public void onSvipReceived(boolean success, ReceiveSvipEntity data, int type) {
    view.onSvipReceived(success, data, type);
  }


  /**
   * 加载推荐回顾
   */
  public void requestReviewData(int growth, String isShowAuth, int probability, String testGoulog) {
    model.loadRecommendReview(growth, isShowAuth, probability, testGoulog, this);
  }

  @Override
  public void onMenuStateLoaded(ParentTreeMenuStateEntity result) {
    view.onTreeMenuStateLoaded(result);
  }

  /**
   * 刷新成长树
   */
  @Override
  public void onTreeRefreshed() {
    // 清除资源
    model.clearDisposables();
  }

  /**
   * 星推荐领取刷新
   */
  public void onSvipStatus(boolean sysAutomatic) {
    // Only forwards the flag to onRefreshStateChanged; no request is made.
    view.onRefreshStateChanged(sysAutomatic);
  }

  /**
   * 保存设置
   */
  public void saveAnonymousSetting(SettingEntity setting) {
    // No listener is passed, so success or failure of this save is not reported through this
    // presenter.
    model.saveAnonSetting(setting);
  }

  /**
   * 保存设置
   */
  public void saveUserSetting(String key, SettingEntity setting) {
    // Like saveAnonymousSetting but keyed by the given string, and likewise with no callback.
    model.saveSetting(key, setting);
  }

  /**
   * 今日推荐
   */
  @Override
  public void onTodayVideoLoaded(TodayRecommendVideoEntity result) {
    view.onTodayVideoLoaded(result);
  }

  /**
   * 成长足迹 今日推荐 v2.0
   */
  @Override
  public void onTodayV2Loaded(TodayRecommendV2Entity result, int inverse) {
    // inverse travels alongside the result unchanged; refreshed results take a separate path,
    // onTodayV2Updated to onTodayRecommendV2Refreshed, so the view can tell a refresh from a first
    // load.
    view.onTodayRecommendV2Loaded(result, inverse);
  }

  /**
   * 成长足迹 今日推荐listen
   */
  @Override
  public void onTodayListenLoaded(TodayRecommendListenEntity result) {
    view.onTodayListenLoaded(result);
  }

  /**
   * 成长足迹 历史视频 听歌识曲
   */
  @Override
  public void onAllListenVideosLoaded(BrateRioAllVideoListenEntity result) {
    view.onAllVideoListenLoaded(result);
  }

  /**
   * 刷新今日推荐 v2.0
   */
  @Override
  public void onTodayV2Updated(TodayRecommendV2Entity result, int inverse) {
    view.onTodayRecommendV2Refreshed(result, inverse);
  }

  /**
   * 获取看听新多维度推荐结果
   */
  @Override
  public void onGoldCoinLoaded(int tag, BrateRioGoldCoinEntity data) {
    view.onGoldCoinLoaded(tag, data);
  }

}
