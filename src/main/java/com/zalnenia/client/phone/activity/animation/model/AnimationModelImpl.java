/*
 * Runs the animation page's network requests through the shared RetrofitManager and hands each
 * reply to the AnimationView supplied by the caller. The three list loads also send VipManager's
 * current VIP value, read at call time, along with the caller's arguments. Every request has the
 * same observer shape. onSubscribe adds the Disposable to the inherited disposables container,
 * onNext forwards the result to a view callback, and onError calls view.error() with no details,
 * so the view cannot tell which request failed.
 */
package com.zalnenia.client.phone.activity.animation.model;

import com.zalnenia.client.phone.activity.animation.presenter.AnimationView;
import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

public class AnimationModelImpl extends BasePresenter implements AnimationModel {

    @Override
    public void loadBigMovieList(int pg,
                                 int size,
                                 int field,
                                 int orderBy,
                                 int orderByexClusters,
                                 final AnimationView view) {
        // Arguments go to getBigMovieListV2 in the order received, followed by the VIP value. A
        // change in VIP status affects only requests made after it.
        RetrofitManager.getInstance()
                .getBigMovieListV2(pg, size, field, orderBy, orderByexClusters, VipManager.getInstance().getVip(),
                        new ZalneniaObserver<HttpListResult<BigMovieEntity>>() {
                            @Override
                            public void onComplete() {
                                // onComplete only defers to the base observer. No view callback
                                // marks the end of the load, so the view learns the outcome only
                                // from showBigMovieList or error.
                                super.onComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The throwable is not passed on, and view.error() is the only
                                // failure signal for this list.
                                view.error();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                // Adding the subscription to the shared container lets the
                                // presenter cancel this request together with the others still
                                // pending.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(HttpListResult<BigMovieEntity> bigMovieEntityHttpListResult) {
                                super.onNext(bigMovieEntityHttpListResult);
                                // The whole HttpListResult is passed along, with no filtering or
                                // empty check here.
                                view.showBigMovieList(bigMovieEntityHttpListResult);
                            }
                        });
    }

    @Override
    public void loadCnClassList(int pg, int size, int field, int orderBy, int orderByexClusters, final AnimationView view) {
        // getCnClassData receives pg, size, field, orderBy and the VIP value. orderByexClusters is
        // accepted but not sent with this request.
        RetrofitManager.getInstance().getCnClassData(pg, size, field, orderBy, VipManager.getInstance().getVip(), new ZalneniaObserver<HttpListResult<CnClassEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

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
            public void onNext(HttpListResult<CnClassEntity> classEntityHttpListResult) {
                super.onNext(classEntityHttpListResult);
                view.showCnClassList(classEntityHttpListResult);
            }
        });
    }

    @Override
    public void loadCnClassScreenCondition(final AnimationView view) {
        // Takes no arguments. The condition list goes to showClassScreenList, while the English
        // version goes to showClassScreenPage, so a view that handles both must implement both
        // callbacks.
        RetrofitManager.getInstance().getCnClassScreenConditionData(new ZalneniaObserver<HttpListResult<ClassScreenEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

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
            public void onNext(HttpListResult<ClassScreenEntity> screenEntityHttpListResult) {
                super.onNext(screenEntityHttpListResult);
                view.showClassScreenList(screenEntityHttpListResult);
            }
        });
    }


    @Override
    public void loadEnClassList(int pg, int size, int field, int orderBy, int orderByexClusters, final AnimationView view) {
        // Unlike the Cn list, all five caller arguments are sent here, followed by the VIP value.
        RetrofitManager.getInstance().getEnClassListData(pg, size, field, orderBy, orderByexClusters, VipManager.getInstance().getVip(),
                new ZalneniaObserver<HttpListResult<EnClassEntity>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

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
                    public void onNext(HttpListResult<EnClassEntity> enClassEntityHttpListResult) {
                        super.onNext(enClassEntityHttpListResult);
                        // The view receives each reply as it is emitted. The model keeps no copy,
                        // so reloading means calling loadEnClassList again.
                        view.showEnClassList(enClassEntityHttpListResult);
                    }
                });
    }


    @Override
    public void loadEnClassScreenCondition(final AnimationView view) {
        // Same request shape as loadCnClassScreenCondition, but through a separate RetrofitManager
        // method.
        RetrofitManager.getInstance().getEnClassScreenConditionData(new ZalneniaObserver<HttpListResult<ClassScreenEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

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
            public void onNext(HttpListResult<ClassScreenEntity> screenEntityHttpListResult) {
                super.onNext(screenEntityHttpListResult);
                view.showClassScreenPage(screenEntityHttpListResult);
            }
        });
    }

    @Override
    public void saveSetting2(String version, SettingEntity setting, final AnimationView view) {
        // version and setting are sent as given. This call reports back to the view only on
        // failure.
        RetrofitManager.getInstance().saveSetting(version, setting, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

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
            public void onNext(MsgInfo msgInfo) {
                // The MsgInfo reply goes to the base observer but is not shown to the view, so a
                // successful save is silent.
                super.onNext(msgInfo);
            }
        });
    }
}
