/*
 * Abstract base for the family and moment fragments. It reads the screen's arguments and the
 * active child in onCreate, then gets activity-scoped view models in onViewCreated, runs the
 * subclass hooks, and subscribes to their LiveData. The like and collect requests keep one shared
 * listener that the matching observer calls back with the new state. Loading, bottom-tab and
 * family-update signals are posted as ActionFlags on EventBus, and a refresh flag lets a page put
 * off reloading until tryRefreshIfNeeded is called.
 */
package com.zalnenia.client.phone.parent.family.home.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.AnswerMyQuestionListFragment;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.parent.family.model.FamilyEventViewModel;
import com.zalnenia.client.phone.parent.family.model.FamilyMomentViewModel;
import com.zalnenia.client.phone.parent.family.utils.DraftStore;
import com.zalnenia.client.phone.parent.family.utils.GalleryPickerHelper;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;
import com.zalnenia.library.bean.moment.MomentSuccessVO;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The view models report loading through the LoadingView2 callbacks, and this class turns them
 * into EventBus posts instead of changing views itself.
 */
public abstract class BaseUserFamilyFragment<VB extends ViewBinding> extends ParentVipBaseFragment<VB> implements FamilyMomentViewModel.LoadingView2 {
    /**
     * Holds only the most recent caller's listener, because each like or collect call replaces it;
     * the four like/collect observers read it.
     */
    public OnSuccessListener onSuccessListener;

    public GreenChildEntity childInfo;
    public FamilyMomentViewModel familyViewModel;
    public Map<String, Object> params;
    public HashMap<String, Object> infoMap;
    /**
     * Static, so one value is shared by every instance and subclass; saveUserFamilyLog puts it at
     * the front of every log line.
     */
    public static String fragmentTag;
    public FamilyEventViewModel userFamilyEventView;
    /**
     * Set from the publish-results observer; until that fires it stays false and getUTagChildrenId
     * returns null.
     */
    public boolean userBool;
    public boolean privacyStatus;
    public DraftStore publishTempSaveHelper;
    public PublishMomentConfigInfoVO momentConfig;
    public MomentSuccessVO momentSuccess;
    /**
     * Paging defaults: offset starts at 1, limit is 30 per page, and cursor starts null.
     */
    public int offset = 1;
    public int limit = 30;
    public String cursor = null;
    public int MAX_LENGTH = 0;
    public int inputLength = 0;
    public boolean isMaxLength = false;

    public String behaviorType = null;
    public String uid; //用户uid
    public String chdId; //宝贝chdId
    public String chdName; //宝贝昵称
    public int pubChdAgeDays; //宝贝年龄

    public String ugcBiz;
    public String momentId;

    public String topicId;

    public String wordLibId;

    public String scn;
    public String topicName;
    public String sid;

    public boolean isH5;

    public GalleryPickerHelper galleryPickerHelper;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The active child is looked up before the arguments are read, so it can fill in the age
        // below when no age was passed.
        childInfo = ChildInfoDbManager.getInstance().findActiveChild(getUTag());
        saveUserFamilyLog("childInfo:" + childInfo);
        // With no arguments, every field keeps its default of null, 0 or false.
        if (getArguments() != null) {
            uid = getArguments().getString("uid");
            chdId = getArguments().getString("chdId");
            chdName = getArguments().getString("chdName");
            pubChdAgeDays = getArguments().getInt("pubChdAgeDays", 0);
            ugcBiz = getArguments().getString("ugcBiz");
            momentId = getArguments().getString("momentId");
            topicId = getArguments().getString("topicId");
            topicName = getArguments().getString("topicName");
            scn = getArguments().getString("scn");
            sid = getArguments().getString("sid");
            // A missing key yields null for both serializable values.
            momentConfig = (PublishMomentConfigInfoVO) getArguments().getSerializable("momentConfig");
            momentSuccess = (MomentSuccessVO) getArguments().getSerializable("momentSuccess");
            isH5 = getArguments().getBoolean("isH5", false);
        }
        // Objects.equals boxes the int, so this is simply an age-equals-0 test. With no age
        // argument and a child aged 120 days, the age becomes 120; a negative child age such as -3
        // is clamped to 0.
        if (Objects.equals(pubChdAgeDays,0) && childInfo != null) {
            pubChdAgeDays = Math.max(0, childInfo.getChdAgeDays());
        }
        // The concatenation writes unset values as the text null.
        saveUserFamilyLog("传递参数 ,用户uid->" + uid);
        saveUserFamilyLog("传递参数 ,用户ugcBiz->" + ugcBiz);
        saveUserFamilyLog("传递参数 ,宝贝chdName->" + chdName);
        saveUserFamilyLog("传递参数 ,宝贝chdId->" + chdId);
        saveUserFamilyLog("传递参数 ,宝贝pubChdAgeDays->" + pubChdAgeDays);
        saveUserFamilyLog("传递参数 ,momentId->" + momentId);
        saveUserFamilyLog("传递参数 ,topicId->" + topicId);
        saveUserFamilyLog("传递参数 ,topicName->" + topicName);
        saveUserFamilyLog("传递参数 ,momentConfig->" + momentConfig);
        saveUserFamilyLog("传递参数 ,scn->" + scn);
        saveUserFamilyLog("传递参数 ,sid->" + sid);
        saveUserFamilyLog("传递参数 ,wordLibId->" + wordLibId);
    }

    /**
     * With userBool true, tag u1 and chdId c9, the result is u1_c9; before the publish result
     * marks the user as the current one, it is null.
     */
    public String getUTagChildrenId() {
        if (!userBool) return null;
        return getUTag() + "_" + chdId;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity gives every fragment of that activity the same instances. Both
        // must exist before dataObserver, which dereferences them.
        familyViewModel = new ViewModelProvider(activity).get(FamilyMomentViewModel.class);
        userFamilyEventView = new ViewModelProvider(activity).get(FamilyEventViewModel.class);
        publishTempSaveHelper = DraftStore.obtain(activity);
        // Order matters: the subclass hooks run once the view models are ready and before the base
        // observers are registered.
        observerData();
        setEventView();
        dataObserver();
    }

    protected void observerData() { }


    public void saveUserFamilyLog(String content){
        // If fragmentTag was never set, the prefix reads null.
        saveLocalLog(fragmentTag+"=userFamilyManager-------> "+content);
    };

    /**
     * When logged out, this starts the activity's login flow with code 13 and returns false, so
     * callers stop.
     */
    public boolean isLoginStatus(){
        if (!isLogin()){
            this.activity.loginProAction("13","");
            return false;
        }
        return true;
    }

    protected  void setEventView(){

    }

    protected  void updateMomentList(){

    }
    protected  void updateQAList(){

    }
    protected  void updateGuideList(){

    }

    /**
     * All four logging overloads tag the event with the activity's fromPage as the source page.
     */
    public void saveAppExposeLog(String className, HashMap<String, Object> params){
        EventLogReporter.getInstance().sendExposeWithMap(activity.fromPage,className,params);
    }
    public void saveAppClickLog(String className, HashMap<String, Object> params){
        EventLogReporter.getInstance().sendClickWithMap(activity.fromPage,className,params);
    }

    public void saveAppExposeLog(String className){
        EventLogReporter.getInstance().sendExposePage(activity.fromPage,className);
    }
    public void saveAppClickLog(String className, String elementName){
        EventLogReporter.getInstance().sendClickEvent(activity.fromPage,className, "button",elementName);
    }




    /**
     * 添加/取消喜欢
     */
    public void updateLikeStatus(boolean isLike, UgcLikeBody likeBody, OnSuccessListener onSuccessListener) {
        // Checking login first means no listener is stored when the user is logged out.
        if (!isLoginStatus()) return;
        this.onSuccessListener = onSuccessListener;
        // isLike is the current state, so true sends a cancel. An item that is already liked goes
        // to cancelLike, and the cancel observer later calls onSuccess(false).
        if (isLike) {
            familyViewModel.cancelLike(likeBody, this);
        } else {
            familyViewModel.addLike(likeBody, this);
        }
    }

    /**
     * Reset on every collect call; when true, the collect observers skip their toast and log.
     */
    private boolean isQuestion = false;

    /**
     * 添加/取消收藏
     */
    public void updateCollStatus(boolean isCollection, UgcCollectBody collectBody, OnSuccessListener onSuccessListener) {
        if (!isLoginStatus()) return;
        // True for AnswerMyQuestionListFragment and any subclass of it.
        isQuestion = (this instanceof AnswerMyQuestionListFragment);
        this.onSuccessListener = onSuccessListener;
        if (isCollection) {
            familyViewModel.cancelCollection(collectBody, this);
        } else {
            familyViewModel.addCollection(collectBody, this);
        }
    }




    /**
     * 更新家庭信息
     */
    public void updateFamilyInfo() {
        // Receivers are whatever EventBus subscribers handle ActionFlags carrying flag A.
        EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setFlagA().build());
    }

    /**
     * 通知是否显示底部tab
     */
    public void isShowBottom(boolean isShow) {
        // The visibility value is carried inside the posted ActionFlags.
        EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setShowBottom(isShow).build());
    }

    /**
     * 通知是否不在动态页
     */
    public void isNotMoment(boolean isShow) {
        // Posted the same way as the bottom-tab signal, carrying the given boolean.
        EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setNotMoment(isShow).build());
    }

    @Override
    public void hideViewLoading() {
        // Loading is broadcast for another subscriber to show or hide.
        EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setHideLoading().build());
    }

    @Override
    public void showViewLoading() {
        EventBus.getDefault().post(new ActionFlags.ActionFlagsBuilder().setShowLoading().build());
    }

    private void dataObserver() {
        // Bound to the view lifecycle, so the observers are removed when the view is destroyed and
        // added again with the next view.
        familyViewModel.getCollectAdded().observe(getViewLifecycleOwner(), success -> {
            // On failure the network toast appears whether or not a listener is set. On success
            // with no listener, nothing happens, not even the toast.
            if (success) {
                if (onSuccessListener != null) {
                    onSuccessListener.onSuccess(true);
                    // The question list still receives the callback, but the collected toast and
                    // log are skipped.
                    if(isQuestion){
                        return;
                    }
                    com.zalnenia.library.utils.ToastUtil.showCustomBlackToast(getContext(), "已收藏至启蒙主页");
                    saveUserFamilyLog("已收藏至启蒙主页");
                }
            } else {
                com.zalnenia.library.utils.ToastUtil.showToast("网络走丢了");
            }
        });

        // Mirrors the add-collection observer but reports false and a cancelled message.
        familyViewModel.getCollectCancelled().observe(getViewLifecycleOwner(), success -> {
            if (success) {
                if (onSuccessListener != null) {
                    onSuccessListener.onSuccess(false);
                    if(isQuestion){
                        return;
                    }
                    com.zalnenia.library.utils.ToastUtil.showCustomBlackToast(getContext(), "已取消收藏");
                    saveUserFamilyLog("已取消收藏");
                }
            } else {
                com.zalnenia.library.utils.ToastUtil.showToast("网络走丢了");
            }
        });

        // Like results call back without any success toast; only a failure shows the network
        // toast.
        familyViewModel.getLikeAdded().observe(getViewLifecycleOwner(), success -> {
            if (success) {
                if (onSuccessListener != null) {
                    onSuccessListener.onSuccess(true);
                }
            } else {
                com.zalnenia.library.utils.ToastUtil.showToast("网络走丢了");
            }
        });

        // Reports false to the listener after a like is removed.
        familyViewModel.getLikeCancelled().observe(getViewLifecycleOwner(), success -> {
            if (success) {
                if (onSuccessListener != null) {
                    onSuccessListener.onSuccess(false);
                }
            } else {
                com.zalnenia.library.utils.ToastUtil.showToast("网络走丢了");
            }
        });



        // The first value says whether the viewed profile belongs to the current user, and the
        // second gives its privacy status.
        userFamilyEventView.getPublishResults().observe(getViewLifecycleOwner(), isCreateResult -> {
                    userBool =  isCreateResult.getFirst();
                    privacyStatus = isCreateResult.getSecond();
                    saveUserFamilyLog("BaseUserFamilyFragment ,是否是本人isCurrent->" + userBool);
                    saveUserFamilyLog("BaseUserFamilyFragment ,隐私状态privacyStatus->" + privacyStatus);
                }
        );


        userFamilyEventView.getViewRefreshSignals().observe(getViewLifecycleOwner(), refreshPair -> {

            // Null signals are ignored, and targets other than MOMENT, GUIDE and QA fall through
            // without any action.
            if (refreshPair == null) return;
                    if (refreshPair.getFirst() == FamilyEventViewModel.ViewTarget.MOMENT) {
                        updateMomentList();
                    } else if (refreshPair.getFirst() == FamilyEventViewModel.ViewTarget.GUIDE) {
                        updateGuideList();
                    } else if (refreshPair.getFirst() == FamilyEventViewModel.ViewTarget.QA) {
                        updateQAList();
                    }
                }
        );

    }

    // 标记页面是否需要刷新
    private boolean needRefresh = false;

    /**
     * 若已标记需要刷新，则清除标记并刷新数据
     */
    public void tryRefreshIfNeeded() {
        // The flag is cleared before refreshing, so repeated calls reload once per mark, and a
        // mark set during onRefreshData survives until the next call.
        if (needRefresh) {
            needRefresh = false;
            onRefreshData();
        }
    }

    /**
     *  刷新数据
     */
    protected void onRefreshData() {

    }

    /**
     * 标记页面需要刷新数据
     */
    public void markNeedRefresh() {
        needRefresh = true;
    }

    /**
     * Receives the new state for both likes and collections: true after an add, false after a
     * cancel.
     */
    public interface OnSuccessListener {
        void onSuccess(boolean isLike);
    }

}
