/*
 * Base activity for parent-side screens. onCreate runs a fixed order: the pre-layout hook, super,
 * a layout-id fallback when there is no view binding, route injection, and then initPresenter,
 * initView and initData for subclasses. It also adds or removes a cast status view on the root,
 * dims the window, checks deep-link URIs, shows a device-limit dialog guarded against stacking,
 * and reports a parent-confirm event. Switching to child mode picks a destination and finishes
 * this activity.
 */
package com.zalnenia.client.phone.parent.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.common.BaseDataBindingActivity;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playlist.utils.PlaylistConfig;
import com.zalnenia.client.phone.parent.widget.AppModelFloatWindowView;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.ParentConfirmPrefs;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.widget.TvFloatParentWindowView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.UserDeviceFrameDialog;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

public abstract class BaseParentClientActivity<T extends ViewBinding> extends BaseDataBindingActivity<T> {

    /**
     * Non-null only while attached to the root view; showTvView relies on this so it never adds a
     * second one.
     */
    private TvFloatParentWindowView tvParentFloatWindowView;
    /**
     * updateAppModelView does nothing while this is null.
     */
    private AppModelFloatWindowView appModelFloatWindowView;
    protected String currentPage;

    public LoginUserInfo topLimitUserInfo;
    public String topLimitMsg;

    //标记是否对外模式界面控件区已经上移
    private boolean appModelViewHide = false;

    /**
     * True between onResume and onPause, so other code can ask whether this screen is in the
     * foreground.
     */
    public boolean mIsOnResume = false;

    /**
     * The default 0 means no fixed layout, and onCreate then skips both setContentView and
     * ButterKnife binding.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        //是否全面屏
        setFullScreen(false);
        //设置控制声音悬浮窗
        showAudioFloat = false;

        // Runs before super.onCreate, so no layout or views exist yet when subclasses act here.
        beforInitView();
        super.onCreate(savedInstanceState);

        //绑定视图
        if (binding == null) {

            //默认以固定布局填充
            int layoutResID = getLayoutId();
            if (layoutResID != 0) {
                setContentView(layoutResID);
                ButterKnife.bind(this);
            }
        }

        // Fills route-annotated fields from the intent before initView and initData read them.
        ARouter.getInstance().inject(this);
        // As shown, hideAppModelView only writes a log line.
        hideAppModelView();
        initPresenter();
        initView();
        initData();
    }

    protected void initPresenter() {

    }

    @Override
    protected final T bindView() {
        //默认以构造中动态生成视图填充
        return bindParentView();
    }

    protected T bindParentView() {
        //默认以构造中动态生成视图填充
        return null;
    }

    /**
     * 设置布局之前调用，子类按需重写
     */
    protected void beforInitView() {
    }

    protected abstract void initView();

    protected abstract void initData();

    public int getContentModel() {

        return LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
    }

    public int getVipState() {
        return VipManager.getInstance().getVipState();
    }

    public int getVipType() {
        return VipManager.getInstance().getVipType();
    }

    /**
     * Reads the same preference as getContentModel, so both return the same value.
     */
    public int getFilterLang() {

        return LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
    }


    @Override
    public boolean isHasNet() {
        return NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext());
    }


    @Override
    public void showToast(String message) {
        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), message);
    }

    /**
     * 去开通 SVip
     */
    public void toPaySvip(Activity activity, String type, String from) {
        // Hands the same arguments to toPay; nothing here is specific to SVip.
        toPay(activity, type, from);
    }


    private void onPlateClickEvent(String element_code) {
        //埋点

        AnalyticsEvents.reportChannelEvent(
                TextUtil.renderString(fromPage),
                "home_parent",
                "",
                "",
                "",
                element_code,
                "",
                "",
                "",
                "",
                "",
                "",
                "", "","", "","", "","", "","", "");

    }

    /**
     * The tint is set on the wrapped drawable, so callers must use the returned object.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before inject; without it, getIntent would still return the first
        // intent and the new extras would not be injected.
        setIntent(intent);
        ARouter.getInstance().inject(this);
    }

    /**
     * 显示悬浮窗
     */
    @Override
    public void showTvView() {
        // Only the first call creates and attaches the view; later calls do nothing while it
        // exists.
        if (tvParentFloatWindowView == null) {
            tvParentFloatWindowView = new TvFloatParentWindowView(getApplicationContext());

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END | Gravity.BOTTOM;
            // The view sits in the bottom-right corner and is raised by 260, scaled through
            // resolution.px2dp2pxHeightNew.
            params.bottomMargin = resolution.px2dp2pxHeightNew(260);
            getRootView(this).addView(tvParentFloatWindowView, params);

            tvParentFloatWindowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveLocalLog("点击悬浮窗");
                    // A tap after casting has ended removes the view; otherwise it opens the cast
                    // device selector.
                    if (!DlnaCastManager.getInstance().castReady) {// 已经退出投屏，隐藏悬浮窗
                        saveLocalLog("已退出投屏, 隐藏悬浮窗");
                        hideTvView();
                    } else {
                        DlnaCastManager.getInstance().openSelector();
                    }
                }
            });
        }
    }

    /**
     * 隐藏悬浮窗
     */
    @Override
    public void hideTvView() {
        if (tvParentFloatWindowView != null) {
            // Clearing the field lets the next showTvView build a fresh view.
            getRootView(this).removeView(tvParentFloatWindowView);
            tvParentFloatWindowView = null;
        }
    }



    protected boolean isNeedAppModeViewRaise() {
        return false;
    }

    /**
     * 更新投屏状态
     *
     */
    @Override
    protected void updateTvFloat() {
        //是否显示投屏状态
        if (DlnaCastManager.getInstance().castReady && showParentTvFloat) {
            showTvView();
        } else {
            hideTvView();
        }
    }

    public void setPublicBackgroundAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha 0.4 dims the whole window; setPublicBackgroundNormal puts it back to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
    }

    public void setPublicBackgroundNormal() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * 判断是否拥有合法的scheme标识
     * (目标URL中不能含有type标识)
     */
    public boolean isSchemeValid(Uri schemeUri) {

        if (schemeUri == null) {
            saveLocalLog("---mSchemeUri == null---");
            return false;
        }

        saveLocalLog("---schemeUri: " + schemeUri);
        String scheme = schemeUri.getScheme();
        String host = schemeUri.getHost();
        saveLocalLog("------scheme: " + TextUtil.renderString(scheme) + "--host: " + TextUtil.renderString(host));
        // Scheme and host must both equal their expected literals exactly; any other value rejects
        // the URI.
        if (!"vendorapp".equals(TextUtil.renderString(scheme)) || !"app.vendor.example".equals(TextUtil.renderString(host))) {
            return false;
        }
        String type = schemeUri.getQueryParameter("type");
        saveLocalLog("------type: " + TextUtil.renderString(type));
        // Valid only when the type query parameter is empty or absent; for example, a matching URI
        // with type=1 returns false.
        return TextUtil.isEmpty(type);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsOnResume = false;
    }

    /**
     * 更新对外模式界面控件区
     */
    public void updateAppModelViewParams(boolean needRaise, boolean needRaiseF) {
    }

    /**
     * 显示对外模式界面控件区
     */
    public void showAppModelView(boolean needRaise) {
    }

    /**
     * 隐藏对外模式界面控件区
     */
    public void hideAppModelView() {
        saveLocalLog("growth-plan-->隐藏appModelView");
    }

    /**
     * 更新对外模式界面控件区
     */
    public void updateAppModelView(boolean needRaiseF) {
        if (appModelFloatWindowView == null) {
            return;
        }


        if (needRaiseF) {//需要上移场景

            // Moves the view by 50 scaled units over 300 ms once; the flag stops repeated raises
            // while it is already moved.
            if (appModelViewHide == false) {

                ViewAnimHelper.translateXIfNotNull(appModelFloatWindowView, 300, resolution.px2dp2pxWidthNew(50));
                appModelViewHide = true;
            }
        } else {
            // The move back to 0 waits 3 s and then clears the flag; every call with false posts
            // its own delayed Runnable.
            appModelFloatWindowView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    ViewAnimHelper.translateXIfNotNull(appModelFloatWindowView, 300, 0);
                    appModelViewHide = false;
                }
            }, 3000L);
        }
    }

    /**
     * 家长确认控密码弹窗出现好，调用
     */
    protected void onPostParentConfirm() {

        String toConfifParentConfig = ParentConfirmPrefs.getInstance(ZalneNiaApplication.getAppContext()).getTopConfig();
        // Nothing is reported when no parent-confirm config is stored.
        if (TextUtil.isEmpty(toConfifParentConfig)) {
            return;
        }

        // A parse failure is caught and only printed, so the exposure event is skipped.
        try {
            AdListConfigEntity toConfifParentConfigEntity = GsonUtils.fromJson(toConfifParentConfig, AdListConfigEntity.class);
            if (toConfifParentConfigEntity != null) {

                //3、跳过(Button)-曝光-家长确认弹窗
                AnalyticsEvents.reportSkipContentEvent(
                        currentPage,
                        "ad",

                        String.valueOf(toConfifParentConfigEntity.getId()),

                        TextUtil.renderString(toConfifParentConfigEntity.getName()),
                        "家长确认弹窗",
                        TextUtil.renderString(toConfifParentConfigEntity.getImgs()),
                        TextUtil.renderString(toConfifParentConfigEntity.getCodeName()),
                        TextUtil.renderString(toConfifParentConfigEntity.getLink()));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mIsOnResume = true;
    }

    private boolean hasShowLimitDialog = false;

    public void showDeviceLimitDialog(LoginUserInfo info, String tip) {
        saveLocalLog("---hasShowLimitDialog:" + hasShowLimitDialog);
        // Prevents stacked dialogs. The flag clears on either button, or when show reports an
        // error code.
        if (hasShowLimitDialog) {
            return;
        }
        hasShowLimitDialog = true;

        int dialogType = 0x1A;
        ParentCommonAlertFrameDialog.getInstance(this, dialogType, false, tip, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onLeft() {
                // The left button opens the user device dialog before the flag is cleared.
                showUserDeviceDialog(info);
                hasShowLimitDialog = false;
            }

            @Override
            public void onRight() {
                hasShowLimitDialog = false;
            }

            @Override
            public void onFinish() {

            }
        }).show(getSupportFragmentManager(), "loginTipFrameDialog", new SafeDialogFragment.ErrorCallback() {
            @Override
            public void onErrorCode(int code) {
                saveLocalLog("---activity----errorShow----errorCode: " + code);
                hasShowLimitDialog = false;
            }
        });
    }

    public void showUserDeviceDialog(LoginUserInfo info) {
        UserDeviceFrameDialog.getInstance(this, null, new UserDeviceFrameDialog.OnDialogListener() {

            @Override
            public void dismiss() {
            }
        }).show(getFragmentManager(), "deviceFrameDialog");
    }

    /**
     * Switching to child mode cannot be undone from here: the activity finishes after it navigates
     * away.
     */
    public void switchChildModel() {
        saveLocalLog("---switchChildModel---");
        onPlateClickEvent("child_mode");
        //整型加一
        int modelType = SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppModelCount();
        modelType++;

        SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setAppModelCount(modelType);

        // Audio and casting are closed and child mode is set up before the next screen starts.
        closeAudioAndDlna();

        initChildModel();

        hideAppModelView();

        //儿童版播单页是否密码锁定页面
        boolean isChildPlaylist;
        // Without a playlist lock, isChildPlayList decides; with a lock, only a lock value of 1
        // picks the playlist page.
        if (!PlaylistConfig.getInstance(this).isChildrenLocked()){
            //未设置默认进儿童播单页面
            isChildPlaylist = isChildPlayList();
        }else{
            //已设置锁，进播单页面
            isChildPlaylist = PlaylistConfig.getInstance(this).getChildrenLock() == 1;
        }

        if (isChildPlaylist) {
            ARouter.getInstance().build("/activity/child/playlist/mine/main")
                    .withBoolean("fromParentModel", true).navigation();
        } else {
            ARouter.getInstance().build("/activity/new_home")
                    .withBoolean("fromParentModel", true).navigation();
        }
        // Finishing takes this parent screen off the back stack once the child screen has been
        // launched.
        finish();
    }
}
