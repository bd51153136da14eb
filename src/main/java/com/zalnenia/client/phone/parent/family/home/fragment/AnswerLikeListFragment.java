/*
 * Shows a paged list of answers the user has clapped for, and keeps that list in step with like,
 * collect and reply changes. initData either shows a "not public" notice or asks familyViewModel
 * for the first page with a null cursor. observerData gets (success, list) pairs and uses the
 * shared cursor field to decide between replacing and appending. Row taps open detail screens or
 * toggle like/collect through base-class helpers, which post FunctionRefreshChangeEvent. Updates
 * from userFamilyEventView are matched to rows by id, then patch counts or drop unliked rows
 * before marking sibling fragments for refresh.
 */
package com.zalnenia.client.phone.parent.family.home.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.adapter.AnswerLikeListAdapter;
import com.zalnenia.client.phone.parent.family.model.FamilyEventViewModel;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcQaAnswerLikeCollListVO;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Objects;

import app.binding.FamilyGuideAnswerBinding;
import app.parent.guide.LikeCollectGuide;
import app.listener.AnswerItemClickListener;

/**
 * desc :点赞（鼓掌）过的回答列表
 */
public class AnswerLikeListFragment extends BaseUserFamilyFragment<FamilyGuideAnswerBinding> {
    /**
     * Created in initViews and used by every click handler, the load-more listener and both
     * observers in observerData.
     */
    private AnswerLikeListAdapter answerLikeAdapter;
    /**
     * A true argument shows the "no learned content" empty state without a refresh button; false
     * hides the empty view. It runs after a first page arrives and after an unlike removes a row,
     * so the last removal brings the notice back.
     */
    private void notDataView(boolean isShowDataView) {
        if (isShowDataView) {
            EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(R.drawable.empty_qa_data_image)
                    .setImgResWidth(R.dimen.nor_84dp)
                    .setImgResHeight(R.dimen.nor_84dp)
                    .setTips("暂无学到了内容")
                    .setNeedRefresh(false)
                    .build();
            binding.emptyView.show(config);
        } else {
            binding.emptyView.hide();
        }
    }
    /**
     * The bundle is attached with setArguments, so the framework hands it back when it recreates
     * the fragment.
     */
    public static AnswerLikeListFragment newInstance(Bundle bundle) {
        AnswerLikeListFragment guidePublicListFragment = new AnswerLikeListFragment();
        guidePublicListFragment.setArguments(bundle);
        return guidePublicListFragment;
    }

    /**
     * Replaces the inherited infoMap with a fresh map on each call, so no keys carry over from an
     * earlier click. Each entry is tagged page type "AQ" and behavior "clap"; the callers pass
     * "banner", "collect" or "clap" as the button.
     */
    private void saveClickLog(String buttonType) {
        infoMap = new HashMap<>();
        infoMap.put("page_type", "AQ");
        infoMap.put("behavior_type", "clap");
        infoMap.put("button", buttonType);
        saveAppClickLog("home_page", infoMap);
    }

    @Override
    protected void initData() {
        // If neither userBool nor privacyStatus is true, a "content not public" notice is shown
        // and nothing is loaded.
        if (!userBool && !privacyStatus) {
            EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(R.drawable.icon_content_not_public)
                    .setImgResWidth(R.dimen.nor_84dp)
                    .setImgResHeight(R.dimen.nor_84dp)
                    .setTips("该内容未公开")
                    .setNeedRefresh(false)
                    .build();
            binding.emptyView.show(config);
            return;
        }
        int margin = (int)mContext.getResources().getDimension(R.dimen.nor_60dp);
        binding.emptyView.setPadding(0,margin,0,0);
        // The observer treats an empty cursor as a first page and replaces the list. Without this
        // reset, a reload after paging would append the fresh first page to the old rows.
        cursor = null;
        familyViewModel.loadAnswerLikeList(null,this);
    }

    @Override
    protected void initViews() {
        answerLikeAdapter = new AnswerLikeListAdapter();
        answerLikeAdapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.answerList.setAdapter(answerLikeAdapter);
        answerLikeAdapter.setOnLoadMoreListener(() -> {
            // Paging is skipped while the list is empty or load-more has been switched off by an
            // empty result. The cursor taken from the adapter is stored in the field, so the
            // observer treats the response as a later page.
            if (answerLikeAdapter == null || answerLikeAdapter.getData().isEmpty() || !answerLikeAdapter.isLoadMoreEnable())
                return;
            cursor = answerLikeAdapter.getCursorValue();
            familyViewModel.loadAnswerLikeList(cursor,this);
        }, binding.answerList);

        answerLikeAdapter.setOnUserFamilyFunctionClickListener(new AnswerItemClickListener<UgcQaAnswerLikeCollListVO>() {
            @Override
            public void onItemClick(UgcQaAnswerLikeCollListVO guidePublicList, int position) {
                // A quick repeat tap is dropped first, then a true result from
                // checkNetworkAndToast ends the handler before anything is logged or opened.
                if (ScreenUtils.isFastClick())
                    return;
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                saveUserFamilyLog(position + ":onItemClick->"+guidePublicList);
                // Rows whose biz is "ugc_question" open the question home by the row id; any other
                // biz opens answer details with the row's questionId and id. The last argument is
                // false here and true in onItemReplyClick; the two handlers differ only in that.
                if (guidePublicList.getBiz().equals("ugc_question")){
                    ParentRouter.openUserFamilyQaHome(activity.fromPage,guidePublicList.getId(),0);
                }else {
                    ParentRouter.openQaDetailsInfo(activity.fromPage, guidePublicList.getQuestionId(),  guidePublicList.getId(), 0,null,false);
                }
                saveClickLog("banner");
            }
            @Override
            public void onItemCollClick(UgcQaAnswerLikeCollListVO guidePublicList, int position) {
                if (ScreenUtils.isFastClick())
                    return;
                // Collecting needs a logged-in user; this check comes before the network check.
                if (!isLoginStatus()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                saveUserFamilyLog(position + ":onItemCollClick->"+guidePublicList);
                UgcCollectBody bubblesCollBody = new UgcCollectBody(guidePublicList.getId(),guidePublicList.getBiz());
                // The current flag and a body built from the row's id and biz go to
                // updateCollStatus, and the callback receives the new state. The callback stops
                // unless the static fragmentTag names this class, so only the visible tab reacts.
                // The guide is shown only when collecting, while the event is posted in both
                // directions.
                updateCollStatus(guidePublicList.getCollFlag(),bubblesCollBody,(isColl)->{
                    if (!Objects.equals(BaseUserFamilyFragment.fragmentTag, AnswerLikeListFragment.class.getSimpleName()))//仅当前页面为本页时处理
                        return;
                    if (isColl)
                        LikeCollectGuide.showLikeCollectGuide(activity, UgcBizBody.UGC_ANSWER,false);
                    EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL,guidePublicList.getId(),isColl));
                });
                saveClickLog("collect");
            }

            @Override
            public void onItemLikeClick(UgcQaAnswerLikeCollListVO guidePublicList, int position) {
                if (ScreenUtils.isFastClick())
                    return;
                if (!isLoginStatus()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                saveUserFamilyLog(position + ":onItemLikeClick->" +guidePublicList);
                UgcLikeBody bubblesLikeBody = new UgcLikeBody(guidePublicList.getId(),guidePublicList.getBiz());
                // Same flow as collecting, but the guide call passes true and the posted event
                // type is LIKE.
                updateLikeStatus(guidePublicList.getLikeFlag(), bubblesLikeBody, (isLike) -> {
                    if (!Objects.equals(BaseUserFamilyFragment.fragmentTag, AnswerLikeListFragment.class.getSimpleName()))//仅当前页面为本页时处理
                        return;
                    if (isLike)
                        LikeCollectGuide.showLikeCollectGuide(activity, UgcBizBody.UGC_ANSWER,true);
                    EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE,guidePublicList.getId(),isLike));
                });
                saveClickLog("clap");
            }

            @Override
            public void onItemReplyClick(UgcQaAnswerLikeCollListVO guidePublicList, int position) {
                if (ScreenUtils.isFastClick())
                    return;
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                // Routes like onItemClick, except the last argument to openQaDetailsInfo is true;
                // unlike onItemClick, it writes no saveUserFamilyLog entry.
                if (Objects.equals(guidePublicList.getBiz(), "ugc_question")){
                    ParentRouter.openUserFamilyQaHome(activity.fromPage,guidePublicList.getId(),0);
                }else {
                    ParentRouter.openQaDetailsInfo(activity.fromPage,  guidePublicList.getQuestionId(),guidePublicList.getId(), 0,null,true);
                }
                saveClickLog("banner");
            }
        });
    }

    @Override
    public void markNeedRefresh() {
        // A forced refresh reloads from the first page, because initData resets the cursor.
        initData();
    }

    @Override
    protected void observerData() {
        super.observerData();

        familyViewModel.getAnswerLikeListData().observe(getViewLifecycleOwner(), pairData ->{
            saveLocalLog("getUserFamilyQaAnswerLikeList->"+ pairData.toString());
            // On success, an empty cursor means a first page: the list is replaced, and the empty
            // view shows when the list is null or empty. Later pages are appended. On failure,
            // only a first page shows the network-error view, whose refresh button calls initData
            // again; a failed later page leaves the rows as they are.
            if (pairData.first){
                if (TextUtil.isEmpty(cursor)){
                    notDataView(pairData.second == null ||pairData.second.isEmpty());
                    answerLikeAdapter.setNewData(pairData.second);
                }else {
                    answerLikeAdapter.addData(pairData.second);
                }
            }else {
                if (TextUtil.isEmpty(cursor)){
                    EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                            .setType(1)
                            .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                            .setNeedRefresh(true)
                            .build();
                    binding.emptyView.show(config);
                    binding.emptyView.setRefreshClickListener(this::initData);
                }
            }
            // Any null or empty result turns load-more off, including the null list of a failure.
            // A non-empty page only finishes the current load so the next scroll can page again.
            if (pairData.second ==null || pairData.second.isEmpty()){
                answerLikeAdapter.setEnableLoadMore(false);
            }else {
                answerLikeAdapter.loadMoreComplete();
            }
        });

        //监听收藏、点赞、回复事件
        userFamilyEventView.observeUpdates(getViewLifecycleOwner(), getClass().getSimpleName(), updateEvent -> {
            // Events come from the observer registered under this class's simple name. An event is
            // ignored when it is null or when nothing is loaded.
            if (updateEvent==null) return;
            saveUserFamilyLog("启蒙问答-点赞：getUpdateEventView----event = "+ updateEvent.getType());
            if (answerLikeAdapter.getData().isEmpty())
                return;
            // Linear search by id: an event keyed to the fourth loaded row gives 3, and a missing
            // id leaves -1.
            int selectedPosition = -1;
            for (int i = 0; i < answerLikeAdapter.getData().size(); i++) {
                if (Objects.equals(answerLikeAdapter.getData().get(i).getId(), updateEvent.getKey())){
                    selectedPosition=i;
                    break;
                }
            }
            // An event for an item that is not loaded in this list has no row to update.
            if (selectedPosition == -1)
                return;
            saveUserFamilyLog("启蒙问答-点赞: getUpdateEventView----selectedPosition = "+selectedPosition);
            saveUserFamilyLog("启蒙问答-点赞："+"guidePublicListAdapter = "+answerLikeAdapter.getData().get(selectedPosition));

            // The event's data is cast to Boolean for every type. For replies, the event's
            // position is passed as the number of replies, not as a row index.
            if (updateEvent.getType()==FamilyEventViewModel.ActionType.COLL){
                updateCollEvent((Boolean) updateEvent.data,selectedPosition);
            }else if (updateEvent.getType()==FamilyEventViewModel.ActionType.LIKE){
                updateLikeEvent((Boolean) updateEvent.data,selectedPosition);
            }else if (updateEvent.getType()==FamilyEventViewModel.ActionType.REPLY){
                updateReplyEvent((Boolean) updateEvent.data,updateEvent.getPosition(),selectedPosition);
            }
        });
    }

    /**
     * Sets the flag and moves the count by one: collecting at 4 gives 5, while uncollecting at 0
     * stays 0 through the Math.max floor. The "coll" payload lets the adapter rebind part of the
     * row instead of all of it. Family info is then updated, and markFragmentsNeedRefresh gets the
     * parent fragment and this class's name.
     */
    private void updateCollEvent(boolean isColl,int selectedPosition) {
        saveUserFamilyLog("updateCollEvent----fragmentTag = "+ BaseUserFamilyFragment.fragmentTag);
        saveUserFamilyLog("updateCollEvent----mSelectedPosition = "+ selectedPosition);
        UgcQaAnswerLikeCollListVO answerLikeColl = (UgcQaAnswerLikeCollListVO) answerLikeAdapter.getData().get(selectedPosition);
        answerLikeColl.setCollFlag(isColl);
        answerLikeColl.setCollNum(isColl ? (answerLikeColl.getCollNum() + 1) : Math.max(0,answerLikeColl.getCollNum() - 1));
        answerLikeAdapter.notifyItemChanged(selectedPosition, "coll");
        saveLocalLog("updateCollEvent----vo = "+ answerLikeColl);
        updateFamilyInfo();
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), AnswerLikeListFragment.class.getSimpleName());
    }

    private void updateLikeEvent(boolean isLiked ,int selectedPosition) {
        saveUserFamilyLog("updateLikeEvent----fragmentTag = "+ BaseUserFamilyFragment.fragmentTag);
        saveUserFamilyLog("updateLikeEvent----mSelectedPosition = "+ selectedPosition);
        // This list holds only clapped answers, so an unlike removes the row. A like leaves the
        // rows untouched, but family info and the refresh mark still run.
        if (!isLiked){//取消点赞就移除
            answerLikeAdapter.remove(selectedPosition);
            notDataView(answerLikeAdapter.getData().isEmpty());
        }
        updateFamilyInfo();
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), AnswerLikeListFragment.class.getSimpleName());
    }

    private void updateReplyEvent(boolean isAdd,int value,int selectedPosition) {
        saveUserFamilyLog("updateCollEvent----fragmentTag = "+ BaseUserFamilyFragment.fragmentTag);
        saveUserFamilyLog("updateCollEvent----mSelectedPosition = "+ selectedPosition);
        UgcQaAnswerLikeCollListVO answerLikeColl = (UgcQaAnswerLikeCollListVO) answerLikeAdapter.getData().get(selectedPosition);
        // value is a count. Adding 3 to 5 gives 8. Removing with -1 zeroes the count; otherwise it
        // is reduced and floored at 0, so 5 minus 2 is 3 and 5 minus 7 is 0.
        if (isAdd){
            answerLikeColl.setReplyNum(answerLikeColl.getReplyNum()+value);
        }else {
            if (value == -1){
                answerLikeColl.setReplyNum(0);
            }else {
                answerLikeColl.setReplyNum(Math.max(0,answerLikeColl.getReplyNum()-value));
            }
        }
        answerLikeAdapter.notifyItemChanged(selectedPosition, "reply");
        saveLocalLog("updateReplyEvent----vo = "+ answerLikeColl);
        updateFamilyInfo();
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), AnswerLikeListFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs only when the static fragmentTag shows this tab is the current one.
        if (Objects.equals(BaseUserFamilyFragment.fragmentTag, AnswerLikeListFragment.class.getSimpleName())) {
            saveUserFamilyLog("启蒙回答-鼓掌："+ BaseUserFamilyFragment.fragmentTag);
        }
    }

    @Nullable
    @Override
    public FamilyGuideAnswerBinding getViewBindingInflater() {
        return FamilyGuideAnswerBinding.inflate(getLayoutInflater());
    }
}
