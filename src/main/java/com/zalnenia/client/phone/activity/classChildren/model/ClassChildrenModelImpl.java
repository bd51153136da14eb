/*
 * Each method starts one request through the RetrofitManager singleton and hands it an anonymous
 * ZalneniaObserver that forwards the outcome to the caller's callback object. On success, onNext
 * passes the HttpListResult unchanged to the matching callback method. On failure, onError calls
 * the callback's error() without the Throwable. Every subscription is added to the disposables
 * collection inherited from BasePresenter, so all requests started on one instance share that
 * collection. Nothing is returned, so callers learn of results only through the callback.
 */
package com.zalnenia.client.phone.activity.classChildren.model;

import com.zalnenia.client.phone.activity.classChildren.model.ClassDataCallback;
import presenter.ClassListPresenter;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

/**
 * BasePresenter supplies the disposables field used in every onSubscribe below; this class keeps
 * no other state.
 */
public class ClassChildrenModelImpl extends BasePresenter implements ClassChildrenModel {

    @Override
    public void loadEnScreenConditions(final ClassDataCallback callback) {
        RetrofitManager.getInstance().getEnClassScreenConditionData(new ZalneniaObserver<HttpListResult<ClassScreenEntity>>() {
            @Override
            public void onComplete() {
                // onComplete only defers to the base observer, so the callback is not told when a
                // request finishes and hears only onNext or error.
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs before callback.error(). The callback
                // gets no details, so every failure looks alike to it.
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Recording the Disposable here lets this request be disposed along with the
                // others held in the inherited collection.
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<ClassScreenEntity> body) {
                super.onNext(body);
                // The body is forwarded as received; any null or status checks are left to the
                // callback.
                callback.onEnScreenConditions(body);
            }
        });
    }


    /**
     * Arguments bind by position, so the interface's (type, ver, key, cylid, flag, pager) arrive
     * here under the names below. The VIP flag is read from VipManager at the moment of each
     * call.
     */
    @Override
    public void loadEnClassList(final int nativeDateVersion, final int classType, final int ageId, final int levelId, final int sortType, final int pageNum, final ClassDataCallback callback) {
        // sortType is not sent with the request
        RetrofitManager.getInstance().getEnClassListData(nativeDateVersion, classType, ageId, levelId,
                pageNum, VipManager.getInstance().getVip(), new ZalneniaObserver<HttpListResult<EnClassEntity>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.error();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpListResult<EnClassEntity> body) {
                        super.onNext(body);
                        // The callback gets only the body, not the pageNum that produced it, so
                        // the caller must track which page it asked for.
                        callback.onEnClassList(body);
                    }
                });
    }


    /**
     * Arguments bind by position here too: the interface's (type, ver, key, cylid, pager) arrive
     * as (nativeDateVersion, classType, ageId, levelId, courseId), so pager is what lands in
     * courseId.
     */
    @Override
    public void loadCnClassList(final int nativeDateVersion, final int classType, final int ageId, final int levelId, final int courseId, final ClassDataCallback callback) {
        // courseId is not sent with the request
        RetrofitManager.getInstance().getCnClassData(
                nativeDateVersion, classType, ageId, levelId, VipManager.getInstance().getVip(), new ZalneniaObserver<HttpListResult<CnClassEntity>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.error();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpListResult<CnClassEntity> body) {
                        super.onNext(body);
                        callback.onCnClassList(body);
                    }
                });
    }

    /**
     * Unlike the other three methods, this one reports to a ClassListPresenter, calling its
     * error() and onCnScreenConditions().
     */
    @Override
    public void loadCnScreenConditions(final ClassListPresenter callback) {
        RetrofitManager.getInstance().getCnClassScreenConditionData(new ZalneniaObserver<HttpListResult<ClassScreenEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<ClassScreenEntity> body) {
                super.onNext(body);
                callback.onCnScreenConditions(body);
            }
        });
    }


}
