/*
 * Bridges the splash view, an AdvertCallback, to SplashModelImpl. The view calls loadActiveConfig,
 * loadSysConfig or loadCoupons. Model results come back through the SplashCallback methods here
 * and are forwarded to the view, and onFinish cancels the model's pending subscriptions. Coupon
 * data is fetched directly and cached in MyPagePopupPrefs instead of going through the model.
 */
package com.zalnenia.client.phone.activity.splash.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.activity.splash.model.SplashCallback;
import com.zalnenia.client.phone.activity.splash.model.SplashModelImpl;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.user.MyPagePopupPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.pay.UserCouponGiftInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;

import adverts.AdvertCallback;
import io.reactivex.disposables.Disposable;

public class SplashPresenter implements SplashCallback {

    /**
     * One per presenter, so its hasRetried flag and disposables last as long as this presenter.
     */
    private SplashModelImpl model;
    private AdvertCallback  view;

    public SplashPresenter(AdvertCallback view){
        this.view = view;
        model =  new SplashModelImpl();
    }
    /**
     * No-op; nothing in SplashModelImpl calls it.
     */
    @Override
    public void onAdvertConfig(AdvertConfigEntity entity) {

    }

    /**
     * No-op; failures still reach the view, because the model calls onLoadError just before each
     * error() call.
     */
    @Override
    public void error() {

    }

    @Override
    public void onSysConfig(SysConfigEntity result) {
        view.onSysConfig(result);
    }

    @Override
    public void onFinish() {
        // Cancels in-flight ad and system config requests; the coupon request is not added to
        // those disposables.
        model.clearDisposables();
    }

    @Override
    public void onAdConfig(AdConfigEntity data) {
        // HomeDataUtil processes the config before the view is notified.
        HomeDataUtil.handleAdConfig(data);
        view.onAdConfig(data);
    }


    public void loadActiveConfig(LifecycleOwner lifecycleOwner) {
        model.loadAdConfig(lifecycleOwner, this);
    }

    public void loadCoupons(LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().getMyCoupons(new ZalneniaObserver<UserCouponGiftInfo>() {
            @Override
            public void onNext( UserCouponGiftInfo result) {
                super.onNext(result);
                // A null response wipes any previously cached popup, and the view gets no
                // completion call.
                if (result == null) {
                    MyPagePopupPrefs.clear(ZalneNiaApplication.getAppContext());
                    return;
                }
                MyPagePopupPrefs.save(ZalneNiaApplication.getAppContext(),
                        result.isShowGiftCardPopup(),
                        result.getGiftCardPopupCoverUrl(),
                        result.getGiftCardPopupLinkUrl(),
                        result.getGiftCardDescp());

                //预加载判断
                if(result.isShowGiftCardPopup()){
                    // The cover is preloaded only when the popup will be shown, so the image fetch
                    // starts before the popup needs it.
                    ImageLoadView.preloadImg(ZalneNiaApplication.getAppContext(),result.getGiftCardPopupCoverUrl());
                }
                // Sent only after a non-null result; on error or a null body the view receives no
                // completion call.
                view.onComplete();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        }, lifecycleOwner);
    }

    @Override
    public void onFirstScreenUrl(String firstScreenUrl) {
        view.onTextLoaded(firstScreenUrl);
    }

    protected void saveLog(String result) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(result);
    }

    @Override
    public void onNoFirstScreen() {
        view.onNoData();
    }

    @Override
    public void onLoadError(Throwable e) {
        view.onFailed(e);
    }

    public void loadSysConfig() {
        // Starts with the backup flag off; the model itself switches to the backup after one
        // failure.
        model.loadSysConfig(false ,this);
    }
}
