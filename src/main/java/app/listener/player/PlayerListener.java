package app.listener.player;

/**
 * 视频播放器控制
 */
public interface PlayerListener {

  /**
   * 切换播放源
   */
  void onIndexSelected(int index);

  /**
   * 开始播放
   */
  void onPlayStarted();


  /**
   * 暂停播放
   */
  void onPlayPaused();

  /**
   * 播放连接重新定位
   */
  void onUrlResolved(String url);

}
