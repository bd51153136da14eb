/*
 * Implements CategoryModel by handing each load to the RetrofitManager singleton, together with an
 * anonymous ZalneniaObserver that forwards the outcome to the caller's callback. A successful
 * emission goes to the matching callback method, and any error goes to callback.error(). The
 * subscribe and complete steps only defer to the base observer, so nothing is kept between calls.
 */
package com.zalnenia.client.phone.activity.category.model;

import app.category.CategoryCallback;

import com.zalnenia.library.bean.category.DocuTypeEntity;
import com.zalnenia.library.bean.video.IpContentEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CategoryModelImpl implements CategoryModel {
    @Override
    public void loadDocuTypes(final CategoryCallback callback) {
        RetrofitManager.getInstance().getDocuType(new ZalneniaObserver<List<DocuTypeEntity>>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(List<DocuTypeEntity> docuTypeEntities) {
                super.onNext(docuTypeEntities);
                // Runs after the base observer's onNext and hands the list over as received, so an
                // empty list reaches the callback unchanged.
                callback.onDocuTypesLoaded(docuTypeEntities);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // No detail of the Throwable reaches the callback, so callers only learn that the
                // load failed.
                callback.error();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    @Override
    public void loadDocuVideos(int page, int typeNo, final CategoryCallback callback) {
        // page and typeNo are passed straight through to the request, with no range checks here.
        RetrofitManager.getInstance().getDocuVideoInfo(page, typeNo, new ZalneniaObserver<IpContentEntity.VideoTypes>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(IpContentEntity.VideoTypes videoTypes) {
                super.onNext(videoTypes);
                callback.onVideoTypesLoaded(videoTypes);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });

    }
}
