/*
 * Presenter for batch collection operations. Each public method forwards from, size and page to
 * CollectModelImpl, passing itself as the callback along with the lifecycle owner. Each callback
 * hides loading and relays the result to MessageCallback with the same from value. It never shows
 * loading itself, so callers must raise the indicator, and error only hides it.
 */
package app.symebex;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.activity.collect.model.CollectModelImpl;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.MsgInfo;

import messages.MessageCallback;

/**
 * 批量操作P层
 */
public class SymeBexPresenter implements SymeBexView {

    private final MessageCallback view;
    private final CollectModelImpl model;
    private final LifecycleOwner lifecycleOwner;

    public SymeBexPresenter(MessageCallback view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
        this.model = new CollectModelImpl();
    }

    @Override
    public void onQueryResult(int from, BatchQueryCollectionVO result) {
        view.hideLoading();
        view.onBatchQueried(from, result);
    }

    @Override
    public void onAddResult(int from, MsgInfo result) {
        view.hideLoading();
        view.onMessageUpdated(from, result);
    }

    /**
     * The cancel result is delivered through view.onMessageAdded, and the add result through
     * onMessageUpdated.
     */
    @Override
    public void onCancelResult(int from, MsgInfo msg) {
        view.hideLoading();
        view.onMessageAdded(from, msg);
    }

    @Override
    public void error() {
        view.hideLoading();
    }

    @Override
    public void cancelRequests() {
        model.clearDisposables();
    }

    /**
     * queryCollections, batchRemove and batchMove call addCollection, deleteCollection and
     * queryCollection on the model, respectively.
     */
    public void queryCollections(int from, int size, int page) {
        model.addCollection(from, size, page, this, lifecycleOwner);
    }

    public void batchRemove(int from, int size, int page) {
        model.deleteCollection(from, size, page, this, lifecycleOwner);
    }

    public void batchMove(int from, int size, int page) {
        model.queryCollection(from, size, page, this, lifecycleOwner);
    }
}
