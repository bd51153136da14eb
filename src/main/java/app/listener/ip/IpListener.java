package app.listener.ip;

import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.HobbyEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;

import java.util.List;

/**
 * IP列表
 */
public interface IpListener {

  /**
   * 显示加载
   */
  void showLoading();

  /**
   * 隐藏加载
   */
  void hideLoading();

  /**
   * 加载ip列表
   */
  void onDramasLoaded(List<IpDramaEntity> entities);

  /**
   * IP作品
   */
  void onDramaPageLoaded(HttpListResult<IpDramaEntity> result);

  /**
   * IP详情
   */
  void onIpDetailLoaded(IpDetailEntity entity);

  /**
   * 加载兴趣爱好
   */
  void onHobbiesLoaded(List<HobbyEntity> result);

  /**
   * 选择爱好
   */
  void onHobbySelected(HobbyEntity hobby);

}
