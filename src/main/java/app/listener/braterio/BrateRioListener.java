package app.listener.braterio;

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

/**
 * 成长足迹接口监听
 */
public interface BrateRioListener {

  /**
   * 今日推荐
   */
  void onTodayVideoLoaded(TodayRecommendVideoEntity result);

  /**
   * 成长足迹 今日推荐 v2.0
   */
  void onTodayV2Loaded(TodayRecommendV2Entity result, int inverse);

  /**
   * 成长足迹 今日推荐 听歌识曲
   */
  void onTodayListenLoaded(TodayRecommendListenEntity result);

  /**
   * 成长足迹 历史视频 听歌识曲
   */

  void onAllListenVideosLoaded(BrateRioAllVideoListenEntity list);

  /**
   * 刷新今日推荐 v2.0
   */
  void onTodayV2Updated(TodayRecommendV2Entity result, int inverse);

  /**
   * 获取看听新多维度推荐结果
   */
  void onGoldCoinLoaded(int tag, BrateRioGoldCoinEntity result);

  /**
   * 刷新成长树
   */
  void onTreeRefreshed();

  /**
   * 儿童列表
   */
  void onChildrenLoaded(HttpListResult<ChildInfo> result);

  /**
   * 星推荐领取
   */
  void onSvipReceived(boolean success, ReceiveSvipEntity data, int type);

  /**
   * 返回UserAttr核心数据
   */
  void onUserAttrLoaded(UserAttrEntity core, int status);

  /**
   * 成长树菜单状态
   */
  void onMenuStateLoaded(ParentTreeMenuStateEntity result);
}
