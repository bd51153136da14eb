/*
 * Shows a paged list of guide posts fetched through familyViewModel and keeps each row's collect,
 * like and reply counts in step with updates from the shared family event model. initData resets
 * cursor to null and requests the first page; markNeedRefresh, updateGuideList and the error
 * view's refresh button all reach it. The load-more listener requests later pages with the
 * adapter's cursor. The observer in observerData tells the two cases apart by whether cursor is
 * empty, replacing the list for a first page and appending for later ones. Incoming update events
 * are matched to a row by id, patched in place, and fragments under the parent are marked for
 * refresh.
 */
package com.zalnenia.client.phone.parent.family.home.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.adapter.GuidePublicListAdapter;
import com.zalnenia.client.phone.parent.family.model.FamilyEventViewModel;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcGuideListVO;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;

import app.parent.guide.LikeCollectGuide;
import app.binding.FamilyGuideAnswerBinding;
import org.greenrobot.eventbus.EventBus;
import app.listener.AnswerItemClickListener;

/**
 * 启蒙攻略，发布内容页
 */
public class GuidePublicListFragment extends BaseUserFamilyFragment<FamilyGuideAnswerBinding> {
    /**
     * Created in initViews; the observers and click handlers all read rows from it, so they rely
     * on initViews having run first.
     */
    private GuidePublicListAdapter guidePublicListAdapter;

    /**
     * The given bundle becomes the fragment arguments unchanged.
     */
    public static GuidePublicListFragment newInstance(Bundle bundle){
        GuidePublicListFragment guidePublicListFragment = new GuidePublicListFragment();
        guidePublicListFragment.setArguments(bundle);
        return guidePublicListFragment;
    }

    /**
     * When shown, userBool picks both the image and the tip text, so the two always switch
     * together. Only the first-page success path in the list observer calls this.
     */
    private void notDataView(boolean isShowEmptyView) {
        if (isShowEmptyView) {
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(userBool ? R.drawable.iocn_content_not_guide : R.drawable.empty_data_image)
                    .setImgResWidth(R.dimen.nor_84dp)
                    .setImgResHeight(R.dimen.nor_84dp)
                    .setTips(userBool ? "你的启蒙心得将帮助更多家长哦" : "暂无发布内容")
                    .setNeedRefresh(false)
                    .build();
            binding.emptyView.show(emptyConfig);
        } else {
            binding.emptyView.hide();
        }
    }

    /**
     * A new map is built on each call and stored in the shared infoMap field, so an earlier button
     * value never carries over into the next log.
     */
    private void saveClickLog(String button) {
        infoMap = new HashMap<>();
        infoMap.put("page_type", "guide");
        infoMap.put("behavior_type", "post");
        infoMap.put("button", button);
        saveAppClickLog("home_page", infoMap);
    }

    /**
     * Event true sets the flag and adds one; false clears it and subtracts one, clamped at zero,
     * so collNum 0 with event false stays 0 rather than -1. selectedPosition must be a valid
     * index, which the caller ensures by searching for it first. The "coll" payload names the
     * changed part for the adapter. Afterwards it refreshes family info and marks the parent's
     * fragments, passing this class's name.
     */
    private void updateCollEvent(boolean event, int selectedPosition) {
        saveUserFamilyLog("updateCollEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateCollEvent----selectedPosition = " + selectedPosition);
        UgcGuideListVO ugcGuideListVO = guidePublicListAdapter.getData().get(selectedPosition);
        ugcGuideListVO.setCollFlag(event);
        ugcGuideListVO.setCollNum(event ? ugcGuideListVO.getCollNum() + 1 : Math.max(0, ugcGuideListVO.getCollNum() - 1));
        guidePublicListAdapter.notifyItemChanged(selectedPosition, "coll");
        saveLocalLog("updateCollEvent--更新后--vo = " + ugcGuideListVO);
        updateFamilyInfo();
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), GuidePublicListFragment.class.getSimpleName());
    }

    /**
     * Same steps as updateCollEvent, applied to the like flag and count with a "like" payload.
     */
    private void updateLikeEvent(boolean event, int selectedPosition) {
        saveUserFamilyLog("updateLikeEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateLikeEvent----selectedPosition = " + selectedPosition);
        UgcGuideListVO ugcGuideListVO = guidePublicListAdapter.getData().get(selectedPosition);
        ugcGuideListVO.setLikeFlag(event);
        ugcGuideListVO.setLikeNum(event ? ugcGuideListVO.getLikeNum() + 1 : Math.max(0, ugcGuideListVO.getLikeNum() - 1));
        guidePublicListAdapter.notifyItemChanged(selectedPosition, "like");
        saveLocalLog("updateLikeEvent--更新后--vo = " + ugcGuideListVO);
        updateFamilyInfo();
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), GuidePublicListFragment.class.getSimpleName());
    }

    /**
     * flag is the reply-count delta carried by the event, not a boolean.
     */
    private void updateReplyEvent(boolean event, int flag, int selectedPosition) {
        saveUserFamilyLog("updateReplyEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateReplyEvent----selectedPosition = " + selectedPosition);
        UgcGuideListVO ugcGuideListVO = guidePublicListAdapter.getData().get(selectedPosition);
        // If event is false and flag is -1 the count is reset to 0. Otherwise event true adds flag
        // (5 + 1 = 6) and event false subtracts it, clamped at zero (5 - 2 = 3; 0 - 1 stays 0).
        int isHasMsg = (event || flag != -1) ? event ? ugcGuideListVO.getReplyNum() + flag : Math.max(0, ugcGuideListVO.getReplyNum() - flag) : 0;
        ugcGuideListVO.setReplyNum(isHasMsg);
        guidePublicListAdapter.notifyItemChanged(selectedPosition, "reply");
        saveLocalLog("updateReplyEvent--更新后--vo = " + ugcGuideListVO);
        updateFamilyInfo();
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), GuidePublicListFragment.class.getSimpleName());
    }

    @Override
    protected void initData() {
        // With neither userBool nor privacyStatus set, a fixed empty state is shown and no request
        // is made, so whatever the adapter already holds is left as it is.
        if(!userBool && !privacyStatus){
            // Inside this branch !userBool is always true, so this always resolves nor_120dp.
            int nor_120dp = (int) mContext.getResources().getDimension(!userBool?R.dimen.nor_120dp:R.dimen.nor_60dp);
            binding.emptyView.setPadding(0,nor_120dp,0,0);
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(R.drawable.icon_content_not_public)
                    .setImgResWidth(R.dimen.nor_84dp)
                    .setImgResHeight(R.dimen.nor_84dp)
                    .setTips("暂未公开发布内容")
                    .setNeedRefresh(false)
                    .build();
            binding.emptyView.show(emptyConfig);
            return;
        }
        // With userBool the list gets 1dp top and 70dp bottom padding; otherwise both are 20dp.
        // Horizontal padding is 16dp either way.
        int margin70 =  (int)mContext.getResources().getDimension(userBool?R.dimen.nor_70dp:R.dimen.nor_20dp);
        int margin1_20 = (int)mContext.getResources().getDimension(userBool?R.dimen.nor_1dp:R.dimen.nor_20dp);
        int margin16 = (int)mContext.getResources().getDimension(R.dimen.nor_16dp);
        binding.answerList.setPadding(margin16,margin1_20,margin16,margin70);
        int nor_120dp = (int) mContext.getResources().getDimension(!userBool?R.dimen.nor_120dp:R.dimen.nor_60dp);
        binding.emptyView.setPadding(0,nor_120dp,0,0);
        // Clearing cursor makes the observer treat the next response as a first page and replace
        // the list; left set, a refresh would be appended to the old rows.
        cursor = null;
        familyViewModel.getUserFamilyGuidePublishList(uid, null, cursor, this);
    }

    @Override
    protected void initViews() {
        guidePublicListAdapter = new GuidePublicListAdapter();
        guidePublicListAdapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.answerList.setAdapter(guidePublicListAdapter);
        guidePublicListAdapter.setOnLoadMoreListener(() -> {
            // No paging happens before a first page has been loaded.
            if (guidePublicListAdapter == null || guidePublicListAdapter.getData().isEmpty()) {
                return;
            }
            // 判断是否还有更多数据
            if (guidePublicListAdapter.isLoadMoreEnable()){
                // Storing the adapter's cursor in the field is what makes the observer append this
                // response instead of replacing the list.
                cursor = guidePublicListAdapter.getCursorValue();
                saveLocalLog("当前游标:" + cursor);
                familyViewModel.getUserFamilyGuidePublishList(uid, null, cursor, this);
            }
        },binding.answerList);
        guidePublicListAdapter.setOnUserFamilyFunctionClickListener(new AnswerItemClickListener<UgcGuideListVO>() {
            @Override
            public void onItemClick(UgcGuideListVO data, int position) {
                // Rapid repeat taps are dropped, and the handler also stops if
                // checkNetworkAndToast returns true, before anything is logged or opened.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                saveUserFamilyLog(position + ":onItemClick->" + data);
                // Article posts open through openStrategyDetail; any other biz value opens the
                // guide detail with false, where onItemReplyClick passes true.
                if (java.util.Objects.equals(data.getBiz(), UgcBizBody.ARTICLE.getType())) {
                    ParentRouter.openStrategyDetail(activity.fromPage, data.getId(), null);
                } else {
                    ParentRouter.openStrategyGuideDetail(activity, activity.fromPage, data.getId(), false, null);
                }
                saveClickLog("banner");
            }

            @Override
            public void onItemCollClick(UgcGuideListVO data, int position) {
                // Collect and like return early unless isLoginStatus holds, checked before the
                // fast-click and network checks.
                if (!isLoginStatus()) {
                    return;
                }
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                saveUserFamilyLog(position + ":onItemCollClick->" + data);
                // The row's current collFlag is handed to updateCollStatus with the request body;
                // this handler does not change the row itself.
                UgcCollectBody ugcCollectBody = new UgcCollectBody(data.getId(), data.getBiz());
                updateCollStatus(data.getCollFlag(), ugcCollectBody, event -> {
                    // Callbacks are ignored unless fragmentTag equals this class's simple name, so
                    // the guide popup and the EventBus post come only from that instance.
                    if (!java.util.Objects.equals(fragmentTag, GuidePublicListFragment.class.getSimpleName())) {
                        return;
                    }
                    if (event){
                        // The last argument is false for collect here and true for like below.
                        LikeCollectGuide.showLikeCollectGuide(activity, UgcBizBody.UGC_GUIDE,false);
                    }
                    EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL, data.getId(), event));
                    saveUserFamilyLog("onItemCollClick:" + event + ",fragmentTag:" + fragmentTag);
                });
                saveClickLog("collect");
            }

            @Override
            public void onItemLikeClick(UgcGuideListVO data, int position) {
                if (!isLoginStatus()) {
                    return;
                }
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                saveUserFamilyLog(position + ":onItemLikeClick->" + data);
                // The like body uses the literal "ugc_guide" as its type, while the collect body
                // takes data.getBiz().
                UgcLikeBody addLikeRequest = new UgcLikeBody(data.getId(), "ugc_guide");
                updateLikeStatus(data.getLikeFlag(), addLikeRequest, event -> {
                    if (!java.util.Objects.equals(fragmentTag, GuidePublicListFragment.class.getSimpleName())) {
                        return;
                    }
                    if (event){
                        LikeCollectGuide.showLikeCollectGuide(activity, UgcBizBody.UGC_GUIDE,true);
                    }
                    EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, data.getId(), event));
                    saveUserFamilyLog("onItemLikeClick:" + event + ",fragmentTag:" + fragmentTag);
                });
                saveClickLog("clap");
            }

            @Override
            public void onItemReplyClick(UgcGuideListVO data, int position) {
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                saveUserFamilyLog(position + ":onItemClick->" + data);
                if (java.util.Objects.equals(data.getBiz(), UgcBizBody.ARTICLE.getType())) {
                    ParentRouter.openStrategyDetail(activity.fromPage, data.getId(), null);
                } else {
                    ParentRouter.openStrategyGuideDetail(activity, activity.fromPage, data.getId(), true, null);
                }
                // Reply taps log the same "banner" button value as row taps.
                saveClickLog("banner");
            }
        });

    }

    @Override
    public void markNeedRefresh() {
        // Reloads from the first page, since initData clears the cursor.
        initData();
    }

    @Override
    protected void observerData() {
        super.observerData();
        familyViewModel.getGuidePublishListData().observe(this.getViewLifecycleOwner(), (pair) -> {
            saveLocalLog("getUserFamilyGuidePublishList->" + pair.toString());
            // pair.first reports success and pair.second holds the page's rows.
            if (pair.first) {
                if (TextUtil.isEmpty(cursor)) {
                    // Only a first page decides the empty view; a null or empty list shows it.
                    notDataView(pair.second == null || pair.second.isEmpty());
                    guidePublicListAdapter.setNewData(pair.second);
                } else {
                    guidePublicListAdapter.addData(pair.second);
                }
            } else {
                // A failed later page leaves the list untouched and shows nothing; a failed first
                // page hides the bottom area and shows a retry view that calls initData.
                if (TextUtil.isEmpty(cursor)) {
                    EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                            .setType(1)
                            .setNeedRefresh(true)
                            .build();
                    isShowBottom(false);
                    binding.emptyView.show(emptyConfig);
                    binding.emptyView.setRefreshClickListener(()->{
                        initData();
                    });
                }
            }
            // On success or failure alike, a null or empty page turns load-more off; otherwise
            // loadMoreComplete lets the next scroll request another page.
            if (pair.second == null || pair.second.isEmpty()) {
                guidePublicListAdapter.setEnableLoadMore(false);
            } else {
                guidePublicListAdapter.loadMoreComplete();
            }
        });

        // Updates are subscribed under this class's simple name.
        userFamilyEventView.observeUpdates(this.getViewLifecycleOwner(), this.getClass().getSimpleName(), event -> {
            if(event == null) return;
            saveUserFamilyLog("启蒙攻略-发布：getUpdateEventView----event = " + event.getType());
            if (guidePublicListAdapter.getData().isEmpty()) {
                return;
            }
            // Linear search by id; the first match wins and -1 remains when the post is not among
            // the loaded rows, in which case the event is dropped.
            int selectedPosition = -1;
            for(int i=0; i<guidePublicListAdapter.getData().size(); i++){
                if(java.util.Objects.equals(guidePublicListAdapter.getData().get(i).getId(),event.getKey())){
                    selectedPosition = i;
                    break;
                }
            }
            saveUserFamilyLog("启蒙攻略-发布：getUpdateEventView----selectedPosition = " + selectedPosition);
            if (selectedPosition < 0) {
                return;
            }
            saveUserFamilyLog("启蒙攻略-发布：guidePublicListAdapter = " + guidePublicListAdapter.getData().get(selectedPosition));
            if (event.getType()==FamilyEventViewModel.ActionType.COLL) {
                // event.data is cast to Boolean and unboxed for each action type.
                updateCollEvent((Boolean) event.data, selectedPosition);
            }else if (event.getType()==FamilyEventViewModel.ActionType.LIKE) {
                updateLikeEvent((Boolean) event.data, selectedPosition);
            }else if (event.getType()==FamilyEventViewModel.ActionType.REPLY){
                // event.getPosition() is passed as the reply-count delta, while selectedPosition
                // is the row index found above.
                updateReplyEvent((Boolean) event.data, event.getPosition(), selectedPosition);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs, and only when fragmentTag matches this class's name.
        if (java.util.Objects.equals(fragmentTag, GuidePublicListFragment.class.getSimpleName())) {
            saveUserFamilyLog("启蒙攻略->发布：" + fragmentTag);
        }
    }

    @Override
    protected void updateGuideList() {
        // Same first-page reload as markNeedRefresh.
        initData();
    }

    @Nullable
    @Override
    public FamilyGuideAnswerBinding getViewBindingInflater() {
        // Inflated without a parent view.
        return FamilyGuideAnswerBinding.inflate(getLayoutInflater());
    }
}
