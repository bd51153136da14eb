/*
 * Shared base for parent-side fragments that ties ButterKnife and a modal Lottie loading dialog to
 * the view lifecycle. It also offers lookups of login, token, VIP, language, subtitle and network
 * state from app-wide singletons and preference stores. onCreate records the host as a
 * BaseActivity. onViewCreated binds ButterKnife and builds the dialog through the overridable
 * createLoadingDialog, and onDestroyView hides the dialog and unbinds. Subtitle access is gated:
 * isLimitSubtitle combines a config flag with VIP state, and getCurrentDownSubtitle falls back to
 * 0 when limited.
 */
package com.zalnenia.client.phone.parent.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseViewBindingFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.setting.SettingManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.ToastUtil;

import app.parent.callback.IndexActionListener;

public abstract class BaseParentFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {
    protected BaseActivity baseActivity;
    protected LifecycleOwner lifecycleOwner;
    public String pageTag;
    /**
     * Set in onViewCreated and released in onDestroyView; null until the first view is created.
     */
    Unbinder butterKnifeUnbinder;
    /**
     * Rebuilt by createLoadingDialog on each onViewCreated. loadingDialogShow and
     * loadingDialogHide dereference it without a null check, so they may only be called after
     * onViewCreated.
     */
    private Dialog loadingDialog;
    /**
     * Only this class's createLoadingDialog assigns it. An override that skips it leaves it null,
     * and show and hide tolerate that.
     */
    protected LottieAnimationView loadingAnimation;
    /**
     * Each call casts the current activity to BaseActivity, so it must run while the fragment is
     * attached to a BaseActivity.
     */
    public IndexActionListener langListener = new IndexActionListener() {
        @Override
        public void onSelect(int position) {
            ((BaseActivity) getActivity()).showContentLangHintDialog();
        }

        @Override
        public void onRemove(int position) {
            ((BaseActivity) getActivity()).showBlackLitHintDialog("", false);
        }
    };

    private void unBinderView() {
        if (butterKnifeUnbinder != null) {
            butterKnifeUnbinder.unbind();
        }
    }

    protected boolean checkNetworkLimit() {
        return SettingManager.getInstance().isCanLookAt4G();
    }

    public int getContentModel() {
        return LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
    }

    /*
     *  获取当前孩子id
     * */
    public String getCurrentChildId() {
        return ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag());
    }

    /*
     *  获取当前字幕
     * */
    public int getCurrentDownSubtitle() {
        // Limited users always get subtitle type 0, whatever the preferences hold.
        if (isLimitSubtitle()) {
            return 0;
        }
        return SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType();
    }

    public int getFilterLang() {
        return LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).getContentModelSelect();
    }


    protected String getNodeTips() {
        int appModelCount = SysConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getAppModelCount();
        // Yes/no flag from the configured app model count: 3 gives "Y", and any other count, such
        // as 2, gives "N".
        String nodeTips = "N";
        if (appModelCount == 3) {
            nodeTips = "Y";
        }
        return nodeTips;
    }

    public String getToken() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken();
    }

    public String getUTag() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag();
    }

    public int getVipState() {
        return VipManager.getInstance().getVip();
    }

    public int getVipType() {
        return VipManager.getInstance().getVipType();
    }

    protected Dialog createLoadingDialog() {
        Dialog loadingDialog = new Dialog(requireContext(), R.style.NoDimDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_word_card_loading_layout, null);
        ConstraintLayout dialogLayout = view.findViewById(R.id.dialogLayout);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogLayout.getLayoutParams();
        // Makes the dialog box square by using one value for both width and height.
        layoutParams.height = layoutParams.width = resolutionUtil.px2dp2pxHeightNew(110.0F);
        loadingAnimation = view.findViewById(R.id.loadingLottie);
        loadingAnimation.setAnimation("public_loading.json");
        // A repeat count of -1 makes Lottie loop until loadingDialogHide cancels it.
        loadingAnimation.setRepeatCount(-1);
        loadingDialog.setContentView(view);
        //禁止点击返回键
        loadingDialog.setCancelable(false);
        return loadingDialog;
    }

    public boolean isCanReceiveSVip(GreenVipInfo greenVipInfo) {
        if (greenVipInfo == null) {
            return false;
        }
        // True only for a non-null info whose svipType is 0; null gives false.
        return greenVipInfo.getSvipType() == 0;

    }

    public boolean isHasNet() {
        return NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance());
    }

    public boolean isJustEnglishModel() {
        // True only when the content-model preference equals 2.
        return getFilterLang() == 2;
    }

    /**
     * 是否显示限制字幕
     */
    public boolean isLimitSubtitle() {
        int vipState = VipManager.getInstance().getVip();
        saveLocalLog("--isLimitSubtitle----vipState: " + vipState);
        //是否限免字幕或者非会员
        return isSubtitleSetLimit() | (vipState != 1);
    }

    public boolean isLogin() {
        // False when no host activity was recorded in onCreate.
        return baseActivity == null ? false : baseActivity.isLogin();
    }

    public boolean isPaySVip() {
        return VipManager.getInstance().isSvip();
    }

    public boolean isSVip() {
        return VipManager.getInstance().getSvip() != 0;
    }

    /**
     * 是否限免字幕
     */
    public boolean isSubtitleSetLimit() {
        int sysConfPlayerPure = SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure();
        saveLocalLog("--isLimitSubtitle--sysConfPlayerPure: " + sysConfPlayerPure);
        return sysConfPlayerPure == 2;
    }

    public boolean isVipValid() {
        return VipManager.getInstance().isVipActive();
    }


    /**
     * mTag is not read, so the result is SettingManager's current entity for any argument,
     * including the tag that querySettingInfoDb passes.
     */
    public SettingEntity getSettingEntity(String mTag) {
        return SettingManager.getInstance().getSettingEntity();
    }

    public void loadingDialogHide() {
        // Cancels the animation before dismissing so that it stops together with the dialog.
        if (loadingDialog.isShowing()) {
            if (loadingAnimation != null && loadingAnimation.isAnimating()) {
                loadingAnimation.cancelAnimation();
            }
            loadingDialog.dismiss();
        }
    }

    public void loadingDialogShow() {
        if (!loadingDialog.isShowing()) {
            if (loadingAnimation != null) {
                loadingAnimation.playAnimation();
            }
            loadingDialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleOwner = this;
        // Assumes the host context is a BaseActivity; any other host makes this cast throw.
        this.baseActivity = (BaseActivity) getContext();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because the dialog exists only if onViewCreated ran for this view.
        if (loadingDialog != null) {
            loadingDialogHide();
        }
        unBinderView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the view is complete. A new dialog is built for every new view,
        // replacing the one hidden in onDestroyView.
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        loadingDialog = createLoadingDialog();
    }

    public SettingEntity querySettingInfoDb() {
        return getSettingEntity(getUTag());
    }

    public void showToast(String msg) {
        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), msg);
    }


}
