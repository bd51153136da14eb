/*
 * Implements the subject requests by handing each one to the shared RetrofitManager together with
 * an anonymous ZalneniaObserver that turns the reply into SubjectCallback calls. All six methods
 * follow one path: onSubscribe adds the Disposable to the inherited disposables, onNext forwards
 * the decoded body to one callback method, and onError calls error(). Two detail requests and the
 * drama page request also pass null through their success method after error(). The other requests
 * signal failure only through error().
 */
package com.zalnenia.client.phone.activity.subject.model;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.HobbyEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import subject2.SubjectCallback;

/**
 * Holds no state of its own. Each call starts an independent request, so overlapping calls can
 * report back in any order.
 */
public class SubjectIpModelImpl extends BasePresenter implements SubjectIpModel {

    @Override
    public void loadIpDetailById(int ipId, final SubjectCallback callback) {
        RetrofitManager.getInstance().getSssIpDetail(ipId, new ZalneniaObserver<IpDetailEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
                callback.onIpDetail(null);
            }

            // Adds nothing beyond the base class; every result is delivered in onNext.
            @Override
            public void onComplete() { super.onComplete(); }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registers the subscription in the inherited disposables collection, the same
                // step every request in this class takes.
                disposables.add(d);
            }

            @Override
            public void onNext(IpDetailEntity detailEntity) {
                super.onNext(detailEntity);
                callback.onIpDetail(detailEntity);
            }
        });
    }

    @Override
    public void loadConPkgList(int ipId, int currentPage, int pageSize, final SubjectCallback callback) {
        RetrofitManager.getInstance().getConPkgList(ipId, currentPage, pageSize, new ZalneniaObserver<List<IpDramaEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onComplete() { super.onComplete(); }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<IpDramaEntity> dramaEntities) {
                super.onNext(dramaEntities);
                callback.onDramaList(dramaEntities);
            }
        });
    }

    @Override
    public void loadHobbyIpList(int currentPage, int pageSize, final SubjectCallback callback) {
        RetrofitManager.getInstance().getHobbyIpList(currentPage, pageSize, new ZalneniaObserver<List<HobbyEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onComplete() { super.onComplete(); }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<HobbyEntity> hobbyEntities) {
                super.onNext(hobbyEntities);
                callback.onHobbyList(hobbyEntities);
            }
        });

    }

    @Override
    public void loadHobbyIpById(int ipId, int pagesize, final SubjectCallback callback) {
        RetrofitManager.getInstance().getHobbyIpListById(ipId, pagesize, new ZalneniaObserver<HobbyEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HobbyEntity hobbyEntity) {
                super.onNext(hobbyEntity);
                callback.onHobby(hobbyEntity);
            }
        });
    }

    @Override
    public void loadIpDramaList(boolean isLock, int ipId, int currentPage, int pageSize, int homepage, String appcombid, final SubjectCallback callback) {
        RetrofitManager.getInstance().getIpDramaList(isLock, ipId, currentPage, pageSize, homepage, appcombid, new ZalneniaObserver<HttpListResult<IpDramaEntity>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
                callback.onDramaPage(null);
            }

            @Override
            public void onComplete() { super.onComplete(); }

            @Override
            public void onSubscribe(Disposable d) {super.onSubscribe(d); disposables.add(d); }

            @Override
            public void onNext(HttpListResult<IpDramaEntity> listResult) {
                super.onNext(listResult);
                callback.onDramaPage(listResult);
            }
        });
    }

    @Override
    public void loadIpDetail(int currentPage, int pageSize, int ipType, int atag, final SubjectCallback callback) {
        RetrofitManager.getInstance().getIpDetail(currentPage, pageSize, ipType, atag, new ZalneniaObserver<IpDetailEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
                callback.onIpDetail(null);
            }

            @Override
            public void onComplete() { super.onComplete(); }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(IpDetailEntity detailEntity) {
                super.onNext(detailEntity);
                callback.onIpDetail(detailEntity);
            }
        });
    }

}
