/*
 * Fetches oTido or Super Simple channel data through RetrofitManager, with each request bound to
 * the given LifecycleOwner. Both loaders parse into ExpandOTidoEntity and deliver to the same view
 * method, showOTido. On error they pass null, so the view has to accept a null entity.
 */
package com.zalnenia.client.phone.parent.home.persenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.parent.ExpandOTidoEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import app.parent.ParentOTidoView;

public class ExpandOTidoPresenter {
    private final ParentOTidoView view;

    public ExpandOTidoPresenter(ParentOTidoView view){
        this.view = view;
    }

    /**
     * Results arrive later in the observer callbacks; a successful reply is handed to the view as
     * is.
     */
    public void loadOTidoData(LifecycleOwner owner){
        RetrofitManager.getInstance().getExpandOTidoData(new ZalneniaObserver<ExpandOTidoEntity>() {
            @Override
            public void onNext(@NonNull ExpandOTidoEntity expandOTidoEntity) {
                view.showOTido(expandOTidoEntity);
            }

            @Override
            public void onError(Throwable e) {
                view.showOTido(null);
            }
        }, owner);
    }

    /**
     * Uses the same entity type and the same view method as loadOTidoData, so the view cannot tell
     * which request produced the data it receives.
     */
    public void loadSuperSimpleData(LifecycleOwner owner){
        RetrofitManager.getInstance().getExpandSuperSimpleData(new ZalneniaObserver<ExpandOTidoEntity>() {
            @Override
            public void onNext(@NonNull ExpandOTidoEntity expandOTidoEntity) {
                view.showOTido(expandOTidoEntity);
            }

            @Override
            public void onError(Throwable e) {
                view.showOTido(null);
            }
        }, owner);
    }
}
