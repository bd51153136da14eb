package app.listener.home;

import com.zalnenia.library.bean.BigMovieComingSoonEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.BigFilmDetailEntity;
import com.zalnenia.library.bean.video.BigFilmEntity;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.bean.video.BigMovieHomeLIstEntity;
import com.zalnenia.library.bean.video.BigMovieLabelEntity;

/**
 * 大电影模块接口监听
 */
public interface BigMovieListener {

  /**
   * 获取大电影标签
   */
  default void onLabelsLoaded(HttpListResult<BigMovieLabelEntity> result) {
    // 默认空实现
  }

  /**
   * 获取视屏列表
   */
  default void onFilmsLoaded(HttpListResult<BigFilmEntity> result) {
    // 默认空实现
  }

  /**
   * 获取推荐视屏列表
   */
  default void onRecommendFilmsLoaded(HttpListResult<BigFilmEntity> result) {
    // 默认空实现
  }

  /**
   * 加载大电影首页列表
   */
  default void onHomeListLoaded(HttpListResult<BigMovieHomeLIstEntity> result) {
    // 默认空实现
  }

  /**
   * 加载大电影列表
   */
  default void onMoviesLoaded(HttpListResult<BigMovieEntity> result) {
    // 默认空实现
  }

  /**
   * 加载即将上映大电影列表
   */
  default void onComingSoonLoaded(HttpListResult<BigMovieComingSoonEntity> result) {
    // 默认空实现
  }

  /**
   * 显示加载中
   */
  void showLoading();

  /**
   * 隐藏加载
   */
  void hideLoading();

  /**
   * 消息接收
   */
  default void onMessageReceived(MsgInfo msgEntity) {
    // 默认空实现
  }

  /**
   * 带位置的消息回调
   */
  default void onMessageProgress(MsgInfo msgInfo, int index, int position) {
    // 默认空实现
  }

  /**
   * 大电影详情
   */
  default void onFilmDetailLoaded(BigFilmDetailEntity entity) {
    // 默认空实现
  }

}
