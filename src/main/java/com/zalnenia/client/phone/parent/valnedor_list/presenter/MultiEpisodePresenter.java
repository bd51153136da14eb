/*
 * Posts an episode addition for a CommonListView and reports the outcome. A non-null response
 * returns the caller's own flag and the request's list to the view, while a null response or an
 * error only ends the refresh. The inherited screen-data helpers are not used here.
 */
package com.zalnenia.client.phone.parent.valnedor_list.presenter;

import androidx.lifecycle.LifecycleOwner;

import app.valnedor.CommonListView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.parent.valnedor.MultiEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

public class MultiEpisodePresenter extends ScreenDataPresenter {
    private CommonListView view;

    public MultiEpisodePresenter(CommonListView view) {
        this.view = view;
    }

    /**
     * 服务端添加多集某集
     *
     * @param data               数据
     * @param resetToFirstOnLast 成功时回传给视图的标记
     * @param owner              生命周期接口
     */
    public void addEpisode(MultiEntity data, boolean resetToFirstOnLast, LifecycleOwner owner) {
        RetrofitManager.getInstance().addMultiEpisode(data, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRefreshDone();
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                // The response body is not examined beyond this null check; the view receives
                // data.getList() from the request itself.
                if (msgInfo != null) {
                    view.onCommonListLoaded(resetToFirstOnLast, data.getList());
                }else{
                    view.onRefreshDone();
                }
            }
        }, owner);
    }
}
