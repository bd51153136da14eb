/*
 * Callbacks through which the active model reports to a presenter: activity info, VIP and SVIP
 * receipts, discounts, messages and a refresh hook, plus the inherited HTTP error callback.
 */
package active.presenter;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ActiveInfoEntity;
import com.zalnenia.library.bean.active.DiscountInfo;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.active.ReceiveVipEntity;

public interface ActiveView extends onHttpErrorListener {
    void onActiveInfo(ActiveInfoEntity entity);

    void onReceiveSvip(ReceiveSvipEntity entity);

    void refreshActive();

    void onDiscount(DiscountInfo entity);

    void onReceiveVip(ReceiveVipEntity entity);

    void onMessage(MsgInfo msgInfo);
}
