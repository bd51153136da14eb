/*
 * Base fragment for the parent section that adds shared services on top of
 * BaseViewBindingFragment. It binds ButterKnife views after the view is created and unbinds them
 * when the view is destroyed, keeps the hosting BaseActivity from onCreate, and on request shows a
 * LoadingView inside the root view. Most other methods are thin reads from singletons (VipManager,
 * TokenPrefs, SubtitlePrefs, LanguagePrefs, SysConfigPrefs, SettingManager, ChildInfoDbManager),
 * obtained with the application instance where a context is needed. getSVipValid is the
 * asynchronous call; it reports a server result through SVipCallback.
 */
package com.zalnenia.client.phone.parent.common;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.parent.callback.IndexActionListener;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseViewBindingFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.setting.SettingManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

/**
 * 家长模块下所有fragment 的基类
 */
public abstract class ParentBaseFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {

    /**
     * Passed to showBlackLitHintDialog by blacklistListener; nothing in this class assigns it, so
     * subclasses set it before that listener fires.
     */
    public String mCurrentPage;//屏幕名称
    protected BaseActivity activity;
    private LoadingView fragmentLoadingView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleOwner = this;
        // The cast requires the host to be a BaseActivity, or it throws ClassCastException; a null
        // context leaves activity null, which isLogin checks for.
        activity = (BaseActivity) getContext();
    }

    /**
     * Holds the ButterKnife binding made in onViewCreated; null until the first view is created.
     */
    Unbinder unbinder;

    protected LifecycleOwner lifecycleOwner;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass has handled the view, so annotated fields in subclasses
        // resolve against the inflated view.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unBinderView();
    }
    private void unBinderView() {
        // The null check lets onDestroyView run even when no binding was ever made.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 判断fragment是否已失效
     * 失效为true 有效为false
     */
    public boolean isInValidFragment() {
        // Counts the fragment as unusable when it is not added, is detached, has no activity, or
        // its activity is destroyed; the version check keeps Activity.isDestroyed, which needs API
        // 17, from running on older systems.
        return !isAdded() || isDetached() || getActivity() == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed());
    }

    private void hideFragmentLoading() {
        // Only stops the view; it stays in the layout and is reused by the next show.
        if (this.fragmentLoadingView != null) {
            this.fragmentLoadingView.stop();
        }
    }

    private void showFragmentLoading() {
        // Without a context no LoadingView can be built, so the call does nothing.
        if (getContext() == null) {
            return;
        }
        // Created once, lazily; it is added only when mRootView is a ViewGroup, otherwise it is
        // created but never attached to the screen.
        if (this.fragmentLoadingView == null) {
            this.fragmentLoadingView = new LoadingView(getContext());
            View rootView = this.mRootView;
            if (rootView instanceof ViewGroup) {
                ((ViewGroup) rootView).addView(this.fragmentLoadingView);
            }
        }

        this.fragmentLoadingView.start(false);
    }

    /**
     * 判断是否已经登录 true 已登录
     */
    public boolean isLogin() {
        // Returns false before onCreate has set activity, instead of throwing.
        if (activity == null) return false;
        return activity.isLogin();
    }

    /**
     * @return int 1/正常vip
     */
    public int getVipState() {
        return VipManager.getInstance().getVip();
    }

    public int getVipType() {
        return VipManager.getInstance().getVipType();
    }

    /**
     * 判断vip是否是可用的 true:可用  false:不可用
     */
    public boolean isVipValid() {
        return VipManager.getInstance().isVipActive();
    }

    public boolean isSVip() {
        // Any nonzero getSvip value counts, unlike isPaySVip, which takes VipManager.isSvip as is.
        int isSvip = VipManager.getInstance().getSvip();
        return isSvip != 0;
    }

    /**
     * 判断是否是付费的svip->true
     **/
    public boolean isPaySVip() {
        return VipManager.getInstance().isSvip();
    }

    public int getCurrentDownSubtitle() {
        // Whenever isLimitSubtitle holds, 0 is returned without reading SubtitlePrefs; for
        // example, getVip returning 0 gives 0 here.
        if (isLimitSubtitle()) {
            return 0;
        }
        return SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType();
    }

    public int getContentModel() {
        return LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
    }

    //返回展示语言
    public int getFilterLang() {
        // Reads the same preference as getContentModel; isJustEnglishModel compares this value
        // with 2.
        LanguagePrefs langPrefs = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance());
        return langPrefs.getContentModelSelect();
    }


    public String getCurrentChildId() {
        return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag());
    }


    public GreenChildEntity getCurrentChild() {
        return ChildInfoDbManager.getInstance().findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag());
    }

    /**
     * 应用模式数为3时返回Y，否则返回N
     */
    protected String getNodeTips() {
        SysConfigPrefs configPrefs = SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance());
        int count = configPrefs.getAppModelCount();
        // Example: an app model count of 3 gives "Y"; 2 or 4 gives "N".
        if (count == 3) {
            return "Y";
        }
        return "N";
    }

    public boolean isJustEnglishModel() {
        return getFilterLang() == 2;
    }

    /**
     * 纯净模式是否在生效, true - 生效
     */
    public boolean isSubtitleSetLimit() {
        int sysConfPlayerPure = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure();
        saveLocalLog("--isLimitSubtitle--sysConfPlayerPure: " + sysConfPlayerPure);
        // Only the value 2 counts as active; every call also writes a local log line.
        return sysConfPlayerPure == 2;
    }

    /**
     * 判断字幕是否是纯净模式(未开通会员 | 模式下为true)
     */
    public boolean isLimitSubtitle() {
        int vipState = VipManager.getInstance().getVip();
        saveLocalLog("--isLimitSubtitle----vipState: " + vipState);
        boolean isVip = vipState == 1;
        // The non-short-circuit | evaluates both sides, so isSubtitleSetLimit and its log run on
        // every call. Example: getVip 1 with pure setting 1 gives false, getVip 1 with pure
        // setting 2 gives true, and getVip 0 gives true.
        return isSubtitleSetLimit() | (!isVip);
    }
    /**
     * 是否可以领取SVIP
     *
     * @return true 可领取
     */
    public boolean isCanReceiveSVip(GreenVipInfo vipInfo) {
        if (vipInfo == null) {
            return false;
        }
        // A null info cannot be claimed; otherwise only svipType 0 qualifies.
        return vipInfo.getSvipType() == 0;
    }


    public void getSVipValid(SVipCallback callback) {
        // Sends the current token; in both handlers the observer's super method runs before the
        // callback, and a null callback is skipped.
        RetrofitManager.getInstance().getUserSVip(getToken(), new ZalneniaObserver<Integer>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onNext(Integer integer) {
                super.onNext(integer);
                // Only a result of exactly 1 means SVIP; any other integer reports false.
                boolean isSVip = integer == 1;
                ParentBaseFragment.this.saveLocalLog("getSVipValid----->isSVip: " + isSVip);
                if (callback != null) {
                    callback.onSuccess(isSVip);
                }
            }
        });
    }


    public interface SVipCallback {
        void onSuccess(boolean isSVip);

        void onFailure();
    }

    public SettingEntity querySettingInfoDb() {
        return SettingManager.getInstance().getSettingEntity();
    }

    protected boolean checkNetworkLimit() {
        return SettingManager.getInstance().isCanLookAt4G();
    }

    public boolean isHasNet() {
        return NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance());
    }

    public String getToken() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken();
    }

    public String getUTag() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag();
    }


    /**
     * 显示dialog
     */
    public void loadingDialogShow() {
        // Shows the in-layout LoadingView rather than a dialog, and does nothing when the fragment
        // has no context.
        showFragmentLoading();
    }

    /**
     * 隐藏dialog
     */
    public void loadingDialogHide() {
        hideFragmentLoading();
    }

    public void showToast(String str) {
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), str);
    }

    /**
     * Both handlers ignore position and call through activity, so they depend on onCreate having
     * set it; onRemove passes mCurrentPage with false.
     */
    public IndexActionListener blacklistListener = new IndexActionListener() {
        @Override
        public void onSelect(int position) {
            activity.showContentLangHintDialog();
        }

        @Override
        public void onRemove(int position) {
            activity.showBlackLitHintDialog(mCurrentPage, false);
        }

    };
}
