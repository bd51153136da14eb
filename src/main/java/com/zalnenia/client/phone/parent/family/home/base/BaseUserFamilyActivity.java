/*
 * Common base for the family screens: it sets up a font, a dialog fragment and an activity-scoped
 * FamilyEventViewModel, then turns EventBus events into refresh or update posts on the view model,
 * keyed by view target. Subclasses fill in initViews and initData2, which run at the end of
 * onCreate, and may override refreshMoment and onAfterLogin. Login events are gated by
 * isCanReceive, and the analytics calls forward to EventLogReporter tagged with fromPage. The
 * loading callbacks map onto the base loading view, so view models holding this activity can
 * toggle it.
 */
package com.zalnenia.client.phone.parent.family.home.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.event.PlaybackStateEvent;
import com.zalnenia.client.phone.parent.event.ResumeEvent;
import com.zalnenia.client.phone.parent.family.home.ParentUserFamilyHomeMainActivity;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.parent.family.model.FamilyEventViewModel;
import com.zalnenia.client.phone.parent.family.model.FamilyMomentViewModel;
import com.zalnenia.client.phone.parent.family.widget.CommentMoreDialogFragment;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.user.LoginUserInfo;

import java.util.HashMap;

import holder.ChildInfoChangeEvent;
import holder.ChildSwitchEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.viewbinding.ViewBinding;

/// 用户家庭管理
public abstract class BaseUserFamilyActivity<VB extends ViewBinding> extends BaseParentClientActivityV2<VB> implements FamilyMomentViewModel.LoadingView2 {
    /**
     * Not read in this class; pageNum starts at 1, pageSize at 30 and cursor at null.
     */
    public int pageNum = 1;//当前页数
    public int pageSize = 30;//一页加载条数
    public FamilyMomentViewModel familyView;//亲子时刻
    public FamilyEventViewModel familyViewModel;//家庭页面刷新事件
    public Typeface boldTypeface;
    public CommentMoreDialogFragment familyWidget;
    public String cursor = null;
    /**
     * 额外参数
     */
    public HashMap<String, Object> extraParams;

    /**
     * Returns true when the user is logged in; otherwise it starts the login flow with fixed
     * arguments and returns false, so callers should stop the action on false.
     */
    public boolean ensureLogin() {
        if (!isLogin()) {
            loginProAction("13", "");
            return false;
        }
        return true;
    }

    public void logFamilyEvent(String message) {
        saveLocalLog("userFamilyManager-------> "+message);
    }

    /**
     * 各个活动进行初始化处理事件
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        // Registration lets the @Subscribe handlers below receive events, and each handler uses
        // familyViewModel, which is assigned on the next line.
        EventBus.getDefault().register(this);
        // Scoped to this activity, so the same instance survives configuration changes and is
        // shared with anything that asks the provider with this activity.
        familyViewModel = new ViewModelProvider(this).get(FamilyEventViewModel.class);
        // Everything above is set before the initViews and initData2 hooks run, so subclass
        // overrides can use boldTypeface, familyViewModel and familyWidget.
        familyWidget=CommentMoreDialogFragment.newInstance();
        // 初始化视图
        initViews();
        // 初始化数据
        initData2();
    }

    /// 初始化视图
    protected void initViews() {
    }
    /// 初始化数据
    protected void initData2() {
    }

    //销毁数据
    @Override
    protected void onDestroy() {
        super.onDestroy();
        familyViewModel.clearObservers(this); // 清除所有观察者
    }

    /**
     * 刷新家庭页面数据--监听
     *
     * @param actionFlags
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFamilyUpdate(ActionFlags actionFlags) {
        // Each flag is a nullable Boolean; the null check comes first so unboxing cannot fail, and
        // only an explicit true triggers a refresh.
        if (actionFlags.getRefreshFamily() != null && actionFlags.getRefreshFamily()) {//家庭列表隔断
            familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.FAMILY, true);
        }
        if (actionFlags.getRefreshMoment() != null && actionFlags.getRefreshMoment()) {//亲子时刻隔断
            // The subclass hook runs before the MOMENT refresh is posted, so any state it resets
            // is in place when observers react.
            refreshMoment();
            familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.MOMENT, true);
        }
        if (actionFlags.getRefreshGuide() != null && actionFlags.getRefreshGuide()) {//引导隔断
            familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.GUIDE, true);
        }
        if (actionFlags.getRefreshQa() != null && actionFlags.getRefreshQa()) {//问答
            familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.QA, true);
        }
        // Unlike the flags above, the value itself is forwarded, so false as well as true reaches
        // the view model, and only null skips it.
        if(actionFlags.getBottomBtn()!=null){//底部按钮
            familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.BOTTOM_BTN, actionFlags.getBottomBtn());
        }
        if(actionFlags.getBottomTxtUpdate()!=null){//底部文字更新
            familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.BOTTOM_TXT_UPDATE, actionFlags.getBottomTxtUpdate());
        }
        // Show takes priority: when both showLoading and hideLoading are set, only show runs, and
        // only the main home activity reacts to either one.
        if (actionFlags.getShowLoading() != null) {
            if (this instanceof ParentUserFamilyHomeMainActivity) {
                showBaseLoadingView();
            }
        } else if (actionFlags.getHideLoading() != null) {
            if (this instanceof ParentUserFamilyHomeMainActivity) {
                hideBaseLoadingView();
            }
        }
    }

    //我的消息已读消息信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineMessageChangeEvent(ResumeEvent event) {
        // A ResumeEvent always refreshes the MESSAGE target, whatever the event carries.
        familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.MESSAGE, true);

    }

    //我的粉丝变化信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineFansChangeEvent(PlaybackStateEvent event) {
        // PlaybackStateEvent is mapped to a FAMILY refresh, and the contents of the event are not
        // read.
        familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.FAMILY, true);
    }

    //用户切换孩子信息监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChildEvent(ChildSwitchEvent event) {
        // Switching a child and editing a child both refresh the same BABY target.
        familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.BABY, true);
    }

    //用户编辑孩子信息监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChildInfoEvent(ChildInfoChangeEvent event) {
        familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.BABY, true);
    }

    public void onFinish() {
        // When the activity was opened from a link as the only activity, the parent home is opened
        // before this activity finishes.
        if (isOpenBySchemeAndUniqueActivity()) {
            Log.i("---Shared_Reflux---", "---isOpenBySchemeAndUniqueActivity---toParentHome--");
            ParentRouter.openParentHomeVip("");
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent refreshDataChangeEvent) {
        // Each function type maps to a fixed post: collect, reply and follow also refresh FAMILY,
        // QA_UPDATE only refreshes QA, and delete, like and answer count only post an item update
        // keyed by FamilyEventViewModel.currentKey. Types not listed are ignored.
        if (refreshDataChangeEvent.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.QUESTION_DEL) {
            //删除
            familyViewModel.postSimpleUpdate(FamilyEventViewModel.ActionType.QUESTION_DEL, refreshDataChangeEvent.isStatus(), refreshDataChangeEvent.getContentId(), FamilyEventViewModel.currentKey);
        } else if (refreshDataChangeEvent.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.QA_UPDATE) {
            familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.QA, true);
        } else if (refreshDataChangeEvent.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.COLL) {
            familyViewModel.postSimpleUpdate(FamilyEventViewModel.ActionType.COLL, refreshDataChangeEvent.isStatus(), refreshDataChangeEvent.getContentId(), FamilyEventViewModel.currentKey);
            familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.FAMILY, true);
        } else if (refreshDataChangeEvent.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.LIKE) {
            familyViewModel.postSimpleUpdate(FamilyEventViewModel.ActionType.LIKE, refreshDataChangeEvent.isStatus(), refreshDataChangeEvent.getContentId(), FamilyEventViewModel.currentKey);
        } else if (refreshDataChangeEvent.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.REPLY) {
            // Reply is the only case that sends both status and badge, and it goes through
            // postUpdate instead of postSimpleUpdate.
            familyViewModel.postUpdate(FamilyEventViewModel.ActionType.REPLY, refreshDataChangeEvent.isStatus(), refreshDataChangeEvent.getContentId(), refreshDataChangeEvent.getBadge(),FamilyEventViewModel.currentKey);
            familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.FAMILY, true);
        } else if (refreshDataChangeEvent.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.FOLLOW) {
            familyViewModel.postSimpleUpdate(FamilyEventViewModel.ActionType.FOLLOW, refreshDataChangeEvent.isStatus(), refreshDataChangeEvent.getContentId(), FamilyEventViewModel.currentKey);
            familyViewModel.postViewRefresh(FamilyEventViewModel.ViewTarget.FAMILY, true);
        } else if (refreshDataChangeEvent.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.ANSWER_NUM) {
            // Here the badge value goes in the place where the other cases pass the status.
            familyViewModel.postSimpleUpdate(FamilyEventViewModel.ActionType.ANSWER_NUM, refreshDataChangeEvent.getBadge(), refreshDataChangeEvent.getContentId(), FamilyEventViewModel.currentKey);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        // isCanReceive is cleared before handling, so of repeated login events only the first one
        // after the flag is set again gets processed.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        //同步登录用户信息
        syncInfoUtils.handleLoginSuccess(loginUserInfo);
        // Subclass hook, called only after syncInfoUtils.handleLoginSuccess has returned.
        onAfterLogin();
    }
    //登录后页面操作
    protected void onAfterLogin() {
    }

    @Override
    public void hideViewLoading() {
        // Together with showViewLoading, this routes the view model's loading callbacks to the
        // base loading view.
        hideBaseLoadingView();
    }

    // ===== 子类重写 =====
    protected void refreshMoment() {
    }

    // 上报事件
    @Override
    public void saveAppClickLog(String actionName, HashMap<String, Object> params) {
        // Each analytics overload forwards to EventLogReporter with fromPage as the page, and this
        // one passes the parameter map as given.
        EventLogReporter.getInstance().sendClickWithMap(fromPage, actionName, params);
    }

    @Override
    public void saveAppClickLog(String actionName, String param) {
        // The single string parameter is sent with the fixed field type button.
        EventLogReporter.getInstance().sendClickFields1(fromPage, actionName, "button", param);
    }

    @Override
    public void saveAppExposeLog(String actionName) {
        EventLogReporter.getInstance().sendExposePage(fromPage, actionName);
    }

    @Override
    public void saveAppExposeLog(String actionName, HashMap<String, Object> params) {
        // Exposure with extra parameters goes through sendExposeWithMap, while the one-argument
        // form above sends only the page exposure.
        EventLogReporter.getInstance().sendExposeWithMap(fromPage, actionName, params);
    }

    @Override
    public void showViewLoading() {
        showBaseLoadingView();
    }

    // 加载粗体字体
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        // Android calls this overload only for activities declared with persistableMode
        // persistAcrossReboots. Otherwise boldTypeface is loaded in onCreate(Bundle).
        super.onCreate(savedInstanceState, persistentState);
        boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
    }

}
