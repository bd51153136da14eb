/*
 * Declares the pay model's three remote calls: fetching user info and creating a pay order, which
 * both report to a PayView, and cancelling an order, which takes no view.
 */
package com.zalnenia.client.phone.activity.pay.model;

import com.zalnenia.library.bean.pay.OrderIdEntity;
import com.zalnenia.library.bean.pay.RequestOrderBody;

import pay.PayView;

public interface PayModel {

    void getUserInfo2( String token, PayView showView);
    void getPayOrder2(String token, String userId, String platForm, RequestOrderBody requestOrderBody, PayView showView);
    void orderCancel(String token, String userId, OrderIdEntity orderIdEntity);
}
