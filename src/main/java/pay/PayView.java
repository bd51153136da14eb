/*
 * Result listener a pay model reports to: a bound user, an order, and the HTTP error hook
 * inherited from onHttpErrorListener.
 */
package pay;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.pay.OrderEntity;
import com.zalnenia.library.bean.user.BindUserInfo;

public interface PayView extends onHttpErrorListener {

    void onUserBound(BindUserInfo result);

    void showOrder(OrderEntity result);
}
