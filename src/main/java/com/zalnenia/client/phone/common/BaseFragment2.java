/*
 * An AndroidX fragment base that gives subclasses one-line access to app state: login and VIP
 * status, the active child and token keyed by the current utag from TokenPrefs, language and
 * subtitle preferences, settings, and network availability. onCreate stores the host context, sets
 * lifecycleOwner to the fragment, and casts the context to BaseActivity; hintListener and isLogin
 * rely on that cast. getSVipValid is the only asynchronous helper: it asks the server through
 * RetrofitManager and reports back through SVipCallback. Subtitle helpers combine the VIP state
 * with a subtitle config value, and log each read through FeedBackUtil.
 */
package com.zalnenia.client.phone.common;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.parent.callback.IndexActionListener;

import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.setting.SettingManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ToastUtil;

public class BaseFragment2 extends Fragment {
    /**
     * activity, lifecycleOwner and baseActivity are null until onCreate runs.
     */
    public Context activity;
    public DaoSession daoSession;
    protected LifecycleOwner lifecycleOwner;
    protected BaseActivity baseActivity;
    private String hintTag;

    /**
     * Both handlers ignore the tag argument and forward to baseActivity, so they must not fire
     * before onCreate has set it.
     */
    public IndexActionListener hintListener = new IndexActionListener() {
        @Override
        public void onSelect(int tag) {
            baseActivity.showContentLangHintDialog();
        }

        @Override
        public void onRemove(int tag) {
            baseActivity.showBlackLitHintDialog(hintTag, false);
        }
    };

    /**
     * Receives exactly one of the two calls per getSVipValid request: onFailed on a request error,
     * onResult otherwise.
     */
    public interface SVipCallback {
        //查询状态失败
        void onFailed();

        void onResult(boolean active);
    }

    /**
     * Returns the SettingManager flag for whether viewing on 4G is allowed; true means allowed.
     */
    protected boolean checkNetworkLimit() {
        return SettingManager.getInstance().isCanLookAt4G();
    }

    /**
     * Returns the same stored value as getFilterLang.
     */
    public int getContentModel() {
        return LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
    }

    public GreenChildEntity getCurrentChild() {
        return ChildInfoDbManager.getInstance().findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
    }

    public String getCurrentChildId() {
        return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag());
    }

    public int getCurrentDownSubtitle() {
        if (isLimitSubtitle()) {
            return 0;
        }
        return SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSubtitleType();
    }

    /**
     * The argument is passed as a dimension resource id; a detached fragment has no context and
     * gets 0.
     */
    protected int getDimenPX(int dipValue) {
        if (null == getContext()) {
            return 0;
        } else {
            return getContext().getResources().getDimensionPixelSize(dipValue);
        }
    }

    public int getFilterLang() {
        return LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
    }

    protected String getNodeTips() {
        // "Y" only when the configured app model count is exactly 3; any other count gives "N".
        return SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppModelCount() == 3 ? "Y" : "N";
    }

    /**
     * Asynchronous; the callback may be null, in which case only the log line is written.
     */
    public void getSVipValid(SVipCallback callback) {
        RetrofitManager.getInstance().getUserSVip(this.getToken(),
                new ZalneniaObserver<Integer>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != callback) {
                            callback.onFailed();
                        }
                    }

                    @Override
                    public void onNext(Integer value) {
                        super.onNext(value);
                        // Only a server value of 1 counts as SVIP; 0, 2 or any other value gives
                        // false.
                        boolean isSVip = value == 1;
                        saveLocalLog("getSVipValid----->isSVip: " + isSVip);
                        if (null != callback) {
                            callback.onResult(isSVip);
                        }
                    }
                });
    }

    public String getToken() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken();
    }

    public String getUTag() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag();
    }

    public int getVipState() {
        return VipManager.getInstance().getVip();
    }

    public int getVipType() {
        return VipManager.getInstance().getVipType();
    }

    /**
     * True only for a non-null record whose svipType is 0.
     */
    public boolean isCanReceiveSVip(GreenVipInfo greenVipInfo) {
        return greenVipInfo != null && greenVipInfo.getSvipType() == 0;
    }

    public boolean isHasNet() {
        return NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext());
    }

    public boolean isJustEnglishModel() {
        int modelSelect = this.getFilterLang();
        // A content model selection of 2 is what this code treats as English-only.
        return modelSelect == 2;
    }

    /**
     * Limited when the user is not in VIP state 1 or the subtitle config forbids it, e.g. vip 1
     * with pure 2 gives true, vip 1 with pure 0 gives false, vip 0 gives true.
     */
    public boolean isLimitSubtitle() {
        int vipState = VipManager.getInstance().getVip();
        saveLocalLog("--isLimitSubtitle----vipState: " + vipState);
        boolean flag = vipState != 1;
        // The compound |= always evaluates isSubtitleSetLimit, so its log line is written even
        // when the VIP check already decided the result.
        flag |= this.isSubtitleSetLimit();
        return flag;
    }

    public boolean isLogin() {
        // Before onCreate, or if the host cast left baseActivity null, the user is reported as
        // logged out.
        if (baseActivity == null) {
            return false;
        }
        return baseActivity.isLogin();
    }


    /**
     * Reads VipManager.isSvip, a different source from isSVip below, which tests getSvip against
     * 0.
     */
    public boolean isPaySVip() {
        return VipManager.getInstance().isSvip();
    }

    public boolean isSVip() {
        return VipManager.getInstance().getSvip() != 0;
    }

    public boolean isSubtitleSetLimit() {
        int sysConfPlayerPure = SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getConfSubtitlePure();
        saveLocalLog("--isLimitSubtitle--sysConfPlayerPure: " + sysConfPlayerPure);
        // Only a configured value of 2 limits subtitles.
        return sysConfPlayerPure == 2;
    }

    public boolean isVipValid() {
        return VipManager.getInstance().isVipActive();
    }

    public LifecycleOwner getLifecycleOwner() {
        // Falls back to the fragment itself when no owner has been set.
        return lifecycleOwner == null ? this : lifecycleOwner;
    }

    public SettingEntity getSettingInfo(String utag) {
        return SettingManager.getInstance().getSettingEntity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        lifecycleOwner = this;
        // The host must be a BaseActivity; any other host makes this cast throw
        // ClassCastException.
        baseActivity = (BaseActivity) getContext();
    }

    public SettingEntity querySettingInfoDb() {
        return getSettingInfo(getUTag());
    }

    public void saveLocalLog(String value) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(value);
    }

    public void showToast(String message) {
        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), message);
    }
}
