/*
 * Fetches English classes and per-class items through RetrofitManager and forwards each outcome to
 * EnglishCallback. Each request registers its subscription in the disposables collection inherited
 * from BasePresenter. A success passes the received list on, and a failure calls the matching
 * failed method.
 */
package com.zalnenia.client.phone.activity.english.model;

import android.util.Log;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.english.EnglishClass;
import com.zalnenia.library.bean.english.EnglishCustom;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

import app.english.EnglishCallback;

public class EnglishModelImpl extends BasePresenter implements EnglishModel {
    @Override
    public void loadEnglishCustoms(int classId, final EnglishCallback callback) {
        RetrofitManager.getInstance().getEnglishCustom(classId, new ZalneniaObserver<List<EnglishCustom>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base observer's own error handling runs first; the caller learns of the
                // failure only through onCustomLoadFailed.
                callback.onCustomLoadFailed();
                Log.d("englishCustoms", " is null --"+e.toString());
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adding the subscription lets it be disposed together with the other
                // subscriptions held in disposables.
                disposables.add(d);
            }

            @Override
            public void onNext(List<EnglishCustom> englishCustoms) {
                super.onNext(englishCustoms);
                // classId selects which class's items are requested; the received list is passed
                // on unchanged.
                callback.onCustomsLoaded(englishCustoms);
            }
        });
    }

    @Override
    public void loadEnglishClasses(final EnglishCallback callback) {
        Log.d("EnglishCustomActivityss", "-->ggg");
        RetrofitManager.getInstance().getEnglishClass(new ZalneniaObserver<List<EnglishClass>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("EnglishCustomActivityss", "-->error "+e.toString());
                // Class-load failure has its own callback, separate from item failure, so the
                // caller can tell which load failed.
                callback.onClassLoadFailed();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(List<EnglishClass> englishClasses) {
                super.onNext(englishClasses);
                Log.d("EnglishCustomActivityss", "-->eng "+englishClasses.toString());
                // Each emitted class list goes to onClassesLoaded as received.
                callback.onClassesLoaded(englishClasses);
            }
        });
    }
}
