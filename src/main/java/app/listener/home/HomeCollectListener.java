package app.listener.home;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.collect.CollectResult;

/**
 * 首页收藏相关的监听器
 */
public interface HomeCollectListener {

  /**
   * 收藏成功
   */
  void onCollected(CollectResult result);

  /**
   * 分享消息
   */
  void onShareMessage(MsgInfo msg);

  /**
   * 点赞消息
   */
  void onLikeMessage(MsgInfo msg);

  /**
   * 评论消息
   */
  void onCommentMessage(MsgInfo msg);
}
