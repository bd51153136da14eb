package app.listener.dns;

/**
 * httpdns的callback
 */
public interface HttpDnsListener {

  /**
   * 成功
   * @param url  retryUrl
   */
  void httpDNSDataSuccess(String url);

  /**
   *失败
   */
  void httpDNSDataFail();
}
