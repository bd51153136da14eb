/*
 * Declares the callbacks a batch collection model uses: query, add and cancel results tagged with
 * a from value, plus HTTP errors through onHttpErrorListener.
 */
package app.symebex;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.MsgInfo;

/**
 * 批量操作接口
 */
public interface SymeBexView extends onHttpErrorListener {
    void onQueryResult(int from, BatchQueryCollectionVO result);

    void onAddResult(int from, MsgInfo result);

    void onCancelResult(int from, MsgInfo msg);

    void cancelRequests();
}
