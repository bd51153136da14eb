/*
 * Runs as a 1-by-1 pixel transparent activity after login; it shows one prompt dialog and finishes
 * when that dialog closes. onCreate injects the route extras, registers on EventBus, shrinks the
 * window and toasts, and initData then either refreshes user info from the server behind a loading
 * view or goes straight to showVipDialog. In parents mode it shows NewUserVipDialog, otherwise
 * HomeSVipLoginHintDialog. It posts ShowVipEntity(true) when a dialog shows, and on close posts
 * the login info, if any, and ShowVipEntity(false) before finishing.
 */
package com.zalnenia.client.phone.activity.home;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.ShowVipEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.widget.dialog.NewUserVipDialog;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.homedialog.record.PopupExposureRecord;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.HomeSVipLoginHintDialog;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/lucency_activity")
public class LucencyActivity extends BaseActivity {

    /**
     * Defaults to false, so without the extra initData skips the server refresh.
     */
    @Autowired(name = "isNeedSyncInfo")
    boolean mIsNeedSyncInfo = false;
    /**
     * May stay null; every EventBus post of it is guarded by a null check, and onNext merges
     * fetched info into it only when present.
     */
    @Autowired(name = "loginUserInfo")
    LoginUserInfo mLoginUserInfo;
    /**
     * May be null; each showVipDialog call passes an empty string instead.
     */
    @Autowired(name = "time")
    String mTime;
    /**
     * Created in initView, which onCreate runs before initData, since showLoading and hideLoading
     * call it.
     */
    private LoadingView loadingView;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShowVipDialog(ShowVipEntity showVipEntity) {
    }


    private void initData() {
        saveLocalLog("---initData--mIsNeedSyncInfo: " + mIsNeedSyncInfo);
        // When sync is requested, the dialog is shown only after the fetch ends, from onNext or
        // onError, and each first hides the loading view, so a failed fetch still leads to the
        // dialog.
        if (mIsNeedSyncInfo) {
            showLoading();
            RetrofitManager.getInstance().getUserInfo(getToken(),
                    new ZalneniaObserver<BindUserInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }

                        @Override
                        public void onNext(@NonNull BindUserInfo userInfo) {
                            super.onNext(userInfo);
                            saveLocalLog("---initData--mIsNeedSyncInfo--onNext--userInfo：" + GsonUtils.toJson(userInfo));
                            // The fetched info is merged into the login info that is later posted
                            // to EventBus, and it is saved to VipManager either way.
                            if (null != mLoginUserInfo) {
                                saveLocalLog("---initData--mIsNeedSyncInfo--onNext--setBindUserInfo--");
                                mLoginUserInfo.setBindUserInfo(userInfo);
                            }
                            VipManager.getInstance().saveUserInfo(userInfo);
                            hideLoading();
                            showVipDialog(2, mTime == null ? "" : mTime);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoading();
                            showVipDialog(2, mTime == null ? "" : mTime);
                        }
                    });
        } else {
            showVipDialog(2, mTime == null ? "" : mTime);
        }
    }

    private void initView() {
        loadingView = new LoadingView(this);
        // Adds the loading view directly to the android.R.id.content container.
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        contentView.addView(loadingView);
    }

    /**
     * 家长版显示领会员弹窗，儿童版显示登录提示弹窗，弹窗关闭后结束页面
     *
     * @param goWhere 传给登录提示弹窗的类型
     * @param time    传给登录提示弹窗的时间
     */
    private void showVipDialog(int goWhere, String time) {
        // appMode "parents" selects NewUserVipDialog, and any other mode selects the login hint
        // dialog. The scene is marked exposed in PopupExposureRecord before either dialog is
        // shown.
        boolean isParents = ZalneNiaApplication.appMode.equals("parents");
        PopupExposureRecord.getInstance(ZalneNiaApplication.getAppContext())
                .markSceneExposed(isParents ? PopupExposureRecord.Scene.PARENT_HOME : PopupExposureRecord.Scene.CHILD_HOME);
        if (isParents) {
            NewUserVipDialog.newInstance(this, new NewUserVipDialog.VipDialogListener() {

                @Override
                public void onReceive() {
                    saveLocalLog("---onToIntroducePage---");
                    if (mLoginUserInfo != null) {
                        EventBus.getDefault().post(mLoginUserInfo);
                    }
                    EventBus.getDefault().post(new ShowVipEntity(false));
                    saveLocalLog("---onToIntroducePage---INTRODUCE_ONLINE: " + AppUrls.introduceOnlineUrl);
                    saveLocalLog("---onToIntroducePage---INTRODUCE_: " + AppUrls.promoUrl);
                    // An empty introduceOnlineUrl falls back to promoUrl; for example, with
                    // introduceOnlineUrl empty, the page that is opened and reported is promoUrl.
                    String tempAddress = TextUtil.isEmpty(AppUrls.introduceOnlineUrl) ? AppUrls.promoUrl : AppUrls.introduceOnlineUrl;
                    saveLocalLog("---onToIntroducePage---tempAddress: " + tempAddress);
                    openIntroducePage(tempAddress);
                    AnalyticsEvents.reportContentSkip("","ad", TextUtil.renderString(AppUrls.introduceAdId)
                            , TextUtil.renderString(AppUrls.introduceAdName), "领会员链接","", "点击"
                            ,"", TextUtil.renderString(tempAddress));
                    // Finishing here ends the invisible activity once the page is opened; onClose
                    // and the child dialog's onDismiss also finish it.
                    finish();
                }

                @Override
                public void onClose() {
                    saveLocalLog("---onClose---(mLoginUserInfo==null)==" + (mLoginUserInfo == null));
                    if (mLoginUserInfo != null) {
                        EventBus.getDefault().post(mLoginUserInfo);
                    }
                    EventBus.getDefault().post(new ShowVipEntity(false));
                    finish();
                }
            }).show(getSupportFragmentManager(), "ReceiveVipDialog");
            // ShowVipEntity(true) is posted after the dialog is shown here, and false when it
            // closes; the child branch posts true before showing.
            EventBus.getDefault().post(new ShowVipEntity(true));
        } else {
            // goWhere and time reach only this dialog; the parents dialog does not use them.
            HomeSVipLoginHintDialog homeSVipLoginHintDialog = HomeSVipLoginHintDialog.getInstance(this, goWhere, time);
            EventBus.getDefault().post(new ShowVipEntity(true));

            // All three click callbacks are empty, so closing is handled by the dismiss listener
            // below.
            homeSVipLoginHintDialog.setOnClickListen(new HomeSVipLoginHintDialog.OnDialogListener() {
                @Override
                public void toStartExperience(boolean isNowStart) {
                }

                @Override
                public void goLogin() {
                }

                @Override
                public void toLearnMoreAbout() {
                }
            });
            homeSVipLoginHintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    saveLocalLog("---onDismiss---(mLoginUserInfo==null)==" + (mLoginUserInfo == null));

                    if (mLoginUserInfo != null) {
                        EventBus.getDefault().post(mLoginUserInfo);
                    }
                    EventBus.getDefault().post(new ShowVipEntity(false));
                    finish();
                }
            });
            homeSVipLoginHintDialog.show(getFragmentManager(), "HomeSVipLoginHintDialog");
        }
    }

    private void openIntroducePage(String tempAddress) {

        saveLocalLog("---toNewUserIntroduceH5Page---url: " + TextUtil.renderString(tempAddress));

        ParentRouter.openActive(tempAddress);
    }


    public void hideLoading() {
        saveLocalLog("---hideLoading----");
        loadingView.stop();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before initData, which reads mIsNeedSyncInfo, mTime and
        // mLoginUserInfo.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        // setStatusBarColor exists from API 21 on, so the transparent status bar is applied only
        // there.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            //后者确保Activity的内容区域稳定，不再受SystemUI显隐的影响而重新排布
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);//隐藏
        }
        Window window = getWindow();
        // A 1-by-1 window anchored at the top-left keeps the activity effectively invisible while
        // it hosts the dialog.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.x = 0;
        wlp.y = 0;
        wlp.height = 1;
        wlp.width = 1;
        window.setAttributes(wlp);
        ToastUtil.showShortToast(this, "已完成登录");

        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in onCreate, so events are no longer delivered to
        // the finished activity.
        EventBus.getDefault().unregister(this);
    }

    public void showLoading() {
        saveLocalLog("---showLoading----");
        loadingView.start();
    }
}
