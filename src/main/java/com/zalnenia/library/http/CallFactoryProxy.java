/*
 * Wraps another Call.Factory and, when a request carries a Domain-Name header, lets a subclass
 * supply a replacement URL before the call is created. Requests without the header, or for which
 * the subclass returns null, go to the delegate unchanged.
 */
package com.zalnenia.library.http;

import com.zalnenia.library.utils.LogUtil;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

public abstract class CallFactoryProxy implements Call.Factory {

  private static final String TAG = "CallFactoryProxy";
  private static final String DOMAIN_NAME = "Domain-Name";

  private final Call.Factory delegate;

  public CallFactoryProxy(Call.Factory delegate) {
    this.delegate = delegate;
  }

  @Override public Call newCall(Request request){
    String domainName = request.header(DOMAIN_NAME);
    if (domainName != null) {
      HttpUrl newUrl = getNewUrl(domainName,request);

      if(newUrl != null){
        // Only the URL changes. The Domain-Name header and every other header stay on the rebuilt
        // request.
        Request newRequest = request.newBuilder()
                .url(newUrl)
                .build();

        return delegate.newCall(newRequest);
      }else {
        LogUtil.LogI(TAG, "getNewUrl() return null when domainName==" + domainName);
      }
    }
    return delegate.newCall(request);
  }

  /**
   * 根据新的Domain-Name获取新的域名
   */
  protected abstract HttpUrl getNewUrl(String newDomainName,Request request);

}
