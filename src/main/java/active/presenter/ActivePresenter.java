/*
 * Connects an ActiveScreen to an ActiveModelImpl. The load methods hand a user id or reward to the
 * model together with this presenter as the ActiveView callback. VIP, SVIP and message results are
 * forwarded straight to the screen's show methods.
 */
package active.presenter;

import view.ActiveScreen;
import com.zalnenia.client.phone.activity.active.model.ActiveModelImpl;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ActiveInfoEntity;
import com.zalnenia.library.bean.active.DiscountInfo;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.active.ReceiveVipEntity;

public class ActivePresenter implements ActiveView {

    private final ActiveModelImpl model;

    private ActiveScreen view;

    public ActivePresenter(ActiveScreen view) {
        this.view = view;
        this.model = new ActiveModelImpl();
    }

    @Override
    public void onReceiveSvip(ReceiveSvipEntity entity) {
        view.showReceiveSvip(entity);
    }

    @Override
    public void refreshActive() {
        // Refreshing only clears the model's disposables and starts no new request, so fresh data
        // needs another load call.
        model.clearDisposables();
    }

    @Override
    public void error() {

    }

    @Override
    public void onActiveInfo(ActiveInfoEntity entity) {

    }

    @Override
    public void onDiscount(DiscountInfo entity) {

    }

    @Override
    public void onReceiveVip(ReceiveVipEntity entity) {
        view.showReceiveVip(entity);
    }

    @Override
    public void onMessage(MsgInfo msgInfo) {
        view.showMessage(msgInfo);
    }

    /**
     * Calls the model's free-VIP check for this uid and passes this presenter as the callback for
     * its results.
     */
    public void loadActiveById(final String uid){
        this.model.checkFreeVip(uid,this);
    }

    public void loadVipInfo(){
        this.model.loadActiveInfo(this);
    }

    public void receiveReward(String reward,String uid){
        this.model.loadDiscountActive(reward,uid,this);
    }
}
