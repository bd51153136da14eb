/*
 * Connects a LoginView to a SyncInfoModelImpl for login, binding, user-info sync and saving
 * settings. The login and bind-account requests call view.showLoading before handing this
 * presenter to the model. Every callback except onUserInfoSaved and saveSettingCallBack calls
 * hideLoading before passing its result on. requestUserInfo, requestBindCode and saveUserSetting
 * show no loading indicator. onDestroy clears the model's disposables.
 */
package app.listener.sync;

import app.login.LoginView;

import com.zalnenia.client.phone.activity.syncInfo.model.SyncInfoModelImpl;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;

/**
 * 账号设置中心的presenter
 */
public class SyncInfoPresenter
    implements SyncInfoListener {

  /**
   * Not final, unlike model, but this class never reassigns it after the constructor.
   */
  private LoginView view;
  private final SyncInfoModelImpl model;

  public SyncInfoPresenter(LoginView view) {
    this.view = view;
    model = new SyncInfoModelImpl();
  }

  /**
   * 获取用户信息
   */
  public void requestUserInfo(String code) {
    model.syncUserInfo(code, this);
  }

  /**
   * 绑定用户
   */
  public void requestBindCode(String code) {
    model.syncUserInfoAndConfig(code, this);
  }

  /**
   * 当前视图销毁后的一些操作，当有用http请求时，此时取消http请求
   */
  public void onDestroy() {
    // 清除http资源
    model.clearDisposables();
  }

  @Override
  public void onUserInfoSaved(GlobalUserInfo result) {
    view.onGlobalUserInfoLoaded(result);
  }

  /**
   * 绑定后
   */
  @Override
  public void onBindSuccess(BindUserInfo result) {
    view.hideLoading();
    view.onBindUserInfoLoaded(result);
  }

  /**
   * 登录后
   */
  @Override
  public void onLoginSettingsLoaded(GlobalUserInfo data, SysConfigEntity result, int status) {
    view.hideLoading();
    view.onLoginConfigLoaded(data, result, status);
  }

  /**
   * 错误信息
   */
  @Override
  public void error() {
    // Inherited from onHttpErrorListener; it hides loading first so the indicator does not stay
    // visible after a failure.
    view.hideLoading();
    view.onError();
  }

  @Override
  public void onLoginSuccess(LoginUserInfo result) {
    view.hideLoading();
    view.onLoginSuccess(result);
  }

  /**
   * 登录结果为错误码
   */
  @Override
  public void onLoginResult(HttpResult<LoginUserInfo> result) {
    view.hideLoading();
    view.onLoginResult(result);
  }

  /**
   * 切换账号登录
   */
  public void bindAccount(String account, String code) {
    view.showLoading();
    // account and code are sent to the model's loginByWeChat.
    model.loginByWeChat(account, code, this);
  }

  /**
   * 根据账号和密码登录
   */
  public void loginByPassword(String account, String password) {
    view.showLoading();
    // The password is sent to the model's bindThirdParty.
    model.bindThirdParty(account, password, this);
  }

  /**
   * 根据账号和验证码登录
   */
  public void loginByCode(String account, String code) {
    view.showLoading();
    // The code is sent to the model's bindThirdPartyHttp.
    model.bindThirdPartyHttp(account, code, this);
  }

  /**
   * 切换账号登录
   */
  public void requestLoginCode(String code) {
    view.showLoading();
    model.loadUserInfo(code, this);
  }

  /**
   * 登录信息
   */
  @Override
  public void onLoginInfoUpdated(LoginUserInfo result) {
    view.hideLoading();
    view.onUserInfoRefreshed(result);
  }


  /**
   * 保存修改后的设置
   */
  public void saveUserSetting(String token, SettingEntity data) {
    // Nothing is shown here, and saveSettingCallBack hides nothing, so loading display stays
    // balanced for this path.
    model.saveSetting(token, data, this);
  }

  /**
   * 设置
   */
  @Override
  public void saveSettingCallBack(MsgInfo result) {
    view.saveSettingCallBack(result);
  }
}
