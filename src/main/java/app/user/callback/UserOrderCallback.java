/*
 * Callback for user order results: one method receives an OrderEntity and the other a
 * BindUserInfo.
 */
package app.user.callback;

import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;

public interface UserOrderCallback {
    void onOrderResult(OrderEntity entity);

    void onBindUserResult(BindUserInfo entity);
}
