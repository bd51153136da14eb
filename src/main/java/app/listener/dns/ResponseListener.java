package app.listener.dns;

/**
 * 回调
 */
public interface ResponseListener {
  /**
   * 成功
   * @param retryUrl url
   */
  void responseSuccess(String retryUrl);

  /**
   * 失败
   */
  void responseFail();
}
