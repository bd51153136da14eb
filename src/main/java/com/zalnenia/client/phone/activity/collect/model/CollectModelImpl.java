/*
 * Implements the collection contract by sending each of the three requests through the shared
 * RetrofitManager and forwarding the reply to SymeBexView. Every subscription goes into the
 * disposables container from BasePresenter, so pending requests are held in one place. Any failure
 * reaches the view as a bare error() call, without the exception. Each success passes the
 * requested content type back with the reply, so the view can tell which type a result belongs to.
 */
package com.zalnenia.client.phone.activity.collect.model;

import androidx.lifecycle.LifecycleOwner;

import app.symebex.SymeBexView;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.BatchQueryCollectionVO;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

public class CollectModelImpl extends BasePresenter implements CollectModel {

    @Override
    public void deleteCollection(final int type, int vdsId, final int id,  SymeBexView view, LifecycleOwner owner) {
        RetrofitManager.getInstance().delCollByVds(type, vdsId, id, new ZalneniaObserver<MsgInfo>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // There is no null check here, so disposables must exist before any of these
                // methods is called.
                disposables.add(d);
            }

            @Override
            public void onNext( MsgInfo msgInfo) {
                view.onCancelResult(type,msgInfo);
            }
        }, owner);
    }

    @Override
    public void queryCollection(int vdsType, int vdsId, final int id, SymeBexView view, LifecycleOwner owner) {
        RetrofitManager.getInstance().queryCollByVds(vdsType,vdsId,id,new ZalneniaObserver<BatchQueryCollectionVO>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext( BatchQueryCollectionVO batchQueryCollectionVO) {
                // The query result goes out keyed by vdsType, the same value that was passed in,
                // so overlapping queries for different types can be told apart.
                view.onQueryResult(vdsType,batchQueryCollectionVO);
            }
        },owner);
    }

    @Override
    public void addCollection(int vdsType, int vdsId, final int id, SymeBexView view, LifecycleOwner owner) {
        RetrofitManager.getInstance().addCollByVds(vdsType, vdsId, id, new ZalneniaObserver<MsgInfo>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext( MsgInfo msgInfo) {
                view.onAddResult(vdsType,msgInfo);
            }
        }, owner);
    }
}
