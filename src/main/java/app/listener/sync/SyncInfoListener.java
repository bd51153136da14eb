package app.listener.sync;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;

/**
 * 设备同步相关的接口监听
 */
public interface SyncInfoListener extends onHttpErrorListener {

  /**
   * 用户信息同步
   */
  void onUserInfoSaved(GlobalUserInfo result);

  /**
   * 绑定后
   */
  void onBindSuccess(BindUserInfo result);

  /**
   * 登录后
   */
  void onLoginSettingsLoaded(GlobalUserInfo data, SysConfigEntity result, int status);

  /**
   * 登录
   */
  void onLoginSuccess(LoginUserInfo result);

  /**
   * 登录
   */
  void onLoginResult(HttpResult<LoginUserInfo> result);

  /**
   * 登录信息
   */
  void onLoginInfoUpdated(LoginUserInfo result);

  /**
   * 设置
   */
  void saveSettingCallBack(MsgInfo result);
}
