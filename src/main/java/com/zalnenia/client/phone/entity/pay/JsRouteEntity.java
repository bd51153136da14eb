/*
 * Holds a single route url string in a public field with no checks.
 */
package com.zalnenia.client.phone.entity.pay;

public class JsRouteEntity {

    /**
     * url : http://127.0.0.1:8080/page/act/channel-code/index.html?playCode=1&pickCode=0
     */

    public String url;
}
