package view;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.active.ReceiveVipEntity;

/**
 * 活动领取结果的显示。
 */
public interface ActiveScreen {
    void showReceiveSvip(ReceiveSvipEntity entity);

    void showReceiveVip(ReceiveVipEntity entity);

    void showMessage(MsgInfo msgInfo);
}
