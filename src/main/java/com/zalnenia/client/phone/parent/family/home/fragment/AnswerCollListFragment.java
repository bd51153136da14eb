/*
 * Shows the current user's collected Q&A items as a paged list and keeps each row in step with
 * collect, like, reply and answer-count changes. initData resets the cursor and asks
 * familyViewModel for the first page, and the scroll-to-end listener asks for later pages with the
 * adapter's cursor. observerData receives each page as a pair of success flag and list: it
 * replaces the rows when the cursor is empty and appends them otherwise. Update events are matched
 * to a row by id and routed to updateCollEvent, updateLikeEvent, updateReplyEvent or
 * updateAnswerNumEvent, which patch that row in place.
 */
package com.zalnenia.client.phone.parent.family.home.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.adapter.AnswerCollListAdapter;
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

import java.util.HashMap;
import java.util.Objects;

import app.parent.guide.LikeCollectGuide;

import app.binding.FamilyGuideAnswerBinding;

import org.greenrobot.eventbus.EventBus;

import app.listener.AnswerItemClickListener;

/**
 * Manage answer collection list for parents
 */
public class AnswerCollListFragment extends BaseUserFamilyFragment<FamilyGuideAnswerBinding> {
    /**
     * Created in initViews and read by the load-more listener, the row click handlers and every
     * data observer, so initViews must run before any page result or update event arrives.
     */
    private AnswerCollListAdapter answerCollAdapter;

    /**
     * Builds the fragment and attaches the caller's bundle as its arguments unchanged.
     */
    public static AnswerCollListFragment newInstance(Bundle bundle) {
        AnswerCollListFragment fragment = new AnswerCollListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // When both inherited flags are false, the not-public placeholder is shown. The request
        // below still runs, and a later successful first page can replace this placeholder through
        // notDataView.
        if (!userBool && !privacyStatus) {
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(R.drawable.icon_content_not_public)
                    .setImgResWidth(R.dimen.nor_84dp)
                    .setImgResHeight(R.dimen.nor_84dp)
                    .setTips("该内容未公开")
                    .setNeedRefresh(false)
                    .build();
            binding.emptyView.show(emptyConfig);
        }
        // The top padding is read as a pixel dimension and cast to int, which drops any fraction,
        // so the placeholder sits below the header area.
        int topPadding = (int) mContext.getResources().getDimension(R.dimen.nor_60dp);
        binding.emptyView.setPadding(0, topPadding, 0, 0);
        // A null cursor marks a first-page load: the result observer then replaces the rows
        // instead of appending them. This also makes markNeedRefresh and the error retry button
        // start again from the top.
        cursor = null;
        familyViewModel.loadQaAnswerCollectList(cursor, this);
    }

    @Override
    protected void initViews() {
        // The adapter is created before the listeners are attached, because the load-more lambda
        // reads its data and cursor.
        answerCollAdapter = new AnswerCollListAdapter();
        answerCollAdapter.setLoadMoreView(new EmptyLoadMoreView());

        binding.answerList.setAdapter(answerCollAdapter);
        // Triggered when the list scrolls to its end; it is bound to binding.answerList so the
        // adapter can watch that view.
        answerCollAdapter.setOnLoadMoreListener(() -> {
            // Guards against paging before any data exists or after the observer has turned
            // load-more off because a page came back empty.
            if (answerCollAdapter != null && !answerCollAdapter.getData().isEmpty() && answerCollAdapter.isLoadMoreEnable()) {
                // The next cursor comes from the adapter and is stored in the shared field, so the
                // observer sees a non-empty cursor and appends the page instead of replacing the
                // list.
                cursor = answerCollAdapter.getCursorValue();
                saveLocalLog("当前游标:" + cursor);
                familyViewModel.loadQaAnswerCollectList(cursor, this);
            }
        }, binding.answerList);

        answerCollAdapter.setOnUserFamilyFunctionClickListener(new AnswerItemClickListener<UgcQaAnswerLikeCollListVO>() {
            @Override
            public void onItemClick(UgcQaAnswerLikeCollListVO collQaAnswerListBeans, int position) {
                // A click that ScreenUtils reports as too fast after the previous one is dropped.
                if (ScreenUtils.isFastClick()) {
                    return;
                }

                // Returns early when the helper returns true, so navigation is skipped in that
                // case.
                boolean checkBool = UserConfigHelper.checkNetworkAndToast();
                if (checkBool) {
                    return;
                }
                saveUserFamilyLog(position + ":onItemClick->" + collQaAnswerListBeans);

                // Rows with biz "ugc_question" open the question's home with the clicked position.
                // Any other biz opens the detail screen for its question and answer id.
                if (Objects.equals(collQaAnswerListBeans.getBiz(), "ugc_question")) {
                    ParentRouter.openUserFamilyQaHome(activity.fromPage, collQaAnswerListBeans.getId(), position);
                } else {
                    // The final false argument is the only difference from the reply path, which
                    // passes true for the same row.
                    ParentRouter.openQaDetailsInfo(activity.fromPage, collQaAnswerListBeans.getQuestionId(), collQaAnswerListBeans.getId(), 0, null, false);
                }
                saveClickLog("banner");
            }

            @Override
            public void onItemCollClick(UgcQaAnswerLikeCollListVO collQaAnswerListBeans, int position) {
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                // Collecting requires a logged-in user. isLoginStatus decides this, and a false
                // result ends the click silently here.
                boolean loginStatus = isLoginStatus();
                if (!loginStatus) {
                    return;
                }

                boolean checkBool = UserConfigHelper.checkNetworkAndToast();
                if (checkBool) {
                    return;
                }

                saveUserFamilyLog(position + ":onItemCollClick->" + collQaAnswerListBeans);
                // The request body carries the row's id and biz, so the same handler serves
                // question and answer rows.
                UgcCollectBody ugcCollectBody = new UgcCollectBody(collQaAnswerListBeans.getId(), collQaAnswerListBeans.getBiz());
                // The current collect flag is passed in, and the callback receives the resulting
                // flag. The row itself is not changed here; it is updated when the posted event
                // comes back through observeUpdates.
                updateCollStatus(collQaAnswerListBeans.getCollFlag(), ugcCollectBody, flag -> {
                    // The callback acts only when this fragment's tag equals its own class name,
                    // so other instances that share the tag field skip it.
                    if (!Objects.equals(fragmentTag, AnswerCollListFragment.class.getSimpleName())) {
                        return;
                    }
                    // The guide is shown only when the result is collected; the false argument
                    // selects its collect variant.
                    if (flag) {
                        LikeCollectGuide.showLikeCollectGuide(activity, UgcBizBody.UGC_ANSWER, false);
                    }
                    // The change is broadcast with the row id as key so every list showing this
                    // item, including this one, can update.
                    EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL, collQaAnswerListBeans.getId(), flag));
                });
                saveClickLog("collect");
            }

            @Override
            public void onItemLikeClick(UgcQaAnswerLikeCollListVO collQaAnswerListBeans, int position) {
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                boolean loginStatus = isLoginStatus();
                if (!loginStatus) {
                    return;
                }

                boolean checkBool = UserConfigHelper.checkNetworkAndToast();
                if (checkBool) {
                    return;
                }

                saveUserFamilyLog(position + ":onItemLikeClick->" + collQaAnswerListBeans);

                UgcLikeBody ugcLikeBody = new UgcLikeBody(collQaAnswerListBeans.getId(), collQaAnswerListBeans.getBiz());
                // Works like the collect path with a like body. The callback's flag is the new
                // like state, and true as the guide argument selects its like variant.
                updateLikeStatus(collQaAnswerListBeans.getLikeFlag(), ugcLikeBody, flag -> {
                    if (!Objects.equals(fragmentTag, AnswerCollListFragment.class.getSimpleName())) {
                        return;
                    }
                    if (flag) {
                        LikeCollectGuide.showLikeCollectGuide(activity, UgcBizBody.UGC_ANSWER, true);
                    }
                    EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, collQaAnswerListBeans.getId(), flag));
                });
                saveClickLog("clap");
            }

            @Override
            public void onItemReplyClick(UgcQaAnswerLikeCollListVO collQaAnswerListBeans, int position) {
                if (ScreenUtils.isFastClick()) {
                    return;
                }

                boolean checkBool = UserConfigHelper.checkNetworkAndToast();
                if (checkBool) {
                    return;
                }
                // Same routing as a row click, except the question home is opened at position 0
                // and the detail screen gets true as its last argument.
                if (Objects.equals(collQaAnswerListBeans.getBiz(), "ugc_question")) {
                    ParentRouter.openUserFamilyQaHome(activity.fromPage, collQaAnswerListBeans.getId(), 0);
                } else {
                    ParentRouter.openQaDetailsInfo(activity.fromPage, collQaAnswerListBeans.getQuestionId(), collQaAnswerListBeans.getId(), 0, null, true);
                }
                saveClickLog("banner");
            }
        });
    }

    /**
     * Reload the list
     */
    @Override
    public void markNeedRefresh() {
        // A reload goes through initData, so the cursor resets to null and the first page replaces
        // whatever rows were shown.
        initData();
    }

    @Override
    protected void observerData() {
        super.observerData();
        // Bound to the view lifecycle owner, so results stop being delivered once the view is
        // destroyed.
        familyViewModel.getQaAnswerCollectListResult().observe(getViewLifecycleOwner(), pair -> {
            saveLocalLog("getUserFamilyQaAnswerCollectList->" + pair.toString());
            // pair.first is the success flag and pair.second the page of rows, which may be null.
            if (pair.first) {
                // An empty cursor means this is the first page: the empty placeholder is decided
                // from this page alone and the rows are replaced.
                if (TextUtil.isEmpty(cursor)) {
                    notDataView(pair.second == null || pair.second.isEmpty());
                    answerCollAdapter.setNewData(pair.second);
                } else {
                    // With a non-empty cursor the page is appended after the rows already shown.
                    answerCollAdapter.addData(pair.second);
                }
            } else {
                // A failed later page leaves the existing rows and view as they are. Only a failed
                // first page shows the error placeholder.
                if (TextUtil.isEmpty(cursor)) {
                    EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                            .setType(1)
                            .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                            .setNeedRefresh(true)
                            .build();
                    binding.emptyView.show(emptyConfig);
                    // Retry runs initData, which resets the cursor and reloads from the first
                    // page.
                    binding.emptyView.setRefreshClickListener(this::initData);
                }
            }
            // An empty or null page ends paging for good until setEnableLoadMore is turned back
            // on; a non-empty page only finishes the current load-more spinner.
            if (pair.second == null || pair.second.isEmpty()) {
                answerCollAdapter.setEnableLoadMore(false);
            } else {
                answerCollAdapter.loadMoreComplete();
            }
        });
        // Listens for updates registered under this class's simple name and ignores null events
        // and events that arrive while the list is empty.
        userFamilyEventView.observeUpdates(getViewLifecycleOwner(), getClass().getSimpleName(), event -> {
            if (event == null) {
                return;
            }
            saveUserFamilyLog("启蒙问答-收藏：" + "getUpdateEventView----event = " + event.getType());
            if (answerCollAdapter.getData().isEmpty()) {
                return;
            }
            // If no row's id matches the event key, selectedPosition stays -1 and the event is
            // ignored.
            int selectedPosition = -1;
            for (int i = 0; i < answerCollAdapter.getData().size(); i++) {
                if (Objects.equals(answerCollAdapter.getData().get(i).getId(), event.getKey())) {
                    selectedPosition = i;
                    break;
                }
            }
            saveUserFamilyLog("启蒙问答-收藏: getUpdateEventView----selectedPosition = " + selectedPosition);
            if (selectedPosition < 0) {
                return;
            }
            saveUserFamilyLog("启蒙问答-收藏：" + "guidePublicListAdapter = " + answerCollAdapter.getData().get(selectedPosition));
            // event.data must be a Boolean for COLL, LIKE and REPLY and an Integer for ANSWER_NUM,
            // otherwise the casts throw ClassCastException. Other event types are ignored.
            if (event.getType() == FamilyEventViewModel.ActionType.COLL) {
                updateCollEvent((boolean) event.data, selectedPosition);
            } else if (event.getType() == FamilyEventViewModel.ActionType.LIKE) {
                updateLikeEvent((boolean) event.data, selectedPosition);
            } else if (event.getType() == FamilyEventViewModel.ActionType.REPLY) {
                // For REPLY the event's position field carries the reply count change, not a list
                // index; the matched row index is passed separately.
                updateReplyEvent((boolean) event.data, event.getPosition(), selectedPosition);
            } else if (event.getType() == FamilyEventViewModel.ActionType.ANSWER_NUM) {
                updateAnswerNumEvent((int) event.data, selectedPosition);
            }
        });
    }

    /**
     * Shows the no-collections placeholder when bool is true and hides the placeholder view when
     * it is false.
     */
    private void notDataView(boolean bool) {
        if (bool) {
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(R.drawable.empty_qa_data_image)
                    .setImgResWidth(R.dimen.nor_84dp)
                    .setImgResHeight(R.dimen.nor_84dp)
                    .setTips("暂无收藏内容")
                    .setNeedRefresh(false)
                    .build();
            binding.emptyView.show(emptyConfig);
        } else {
            binding.emptyView.hide();
        }
    }

    /**
     * save button click log
     *
     * @param button button
     */
    private void saveClickLog(String button) {
        // A new map is built on each click, so keys from an earlier click never leak into this
        // log.
        infoMap = new HashMap<>();
        infoMap.put("page_type", "AQ");
        infoMap.put("behavior_type", "collect");
        infoMap.put("button", button);
        saveAppClickLog("home_page", infoMap);
    }

    /**
     * update collection status of an item
     *
     * @param status   status
     * @param position position
     */
    private void updateCollEvent(boolean status, int position) {
        saveUserFamilyLog("updateCollEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateCollEvent----mSelectedPosition = " + position);
        // An uncollect removes the row, because this list only holds collected items; a collect
        // event leaves the list unchanged.
        if (!status) {
            answerCollAdapter.remove(position);
            notDataView(answerCollAdapter.getData().isEmpty());
        }
        // Both branches refresh the family info and flag the sibling fragments for reload.
        updateFamilyInfo();

        // Every fragment under the parent except the one named here is flagged, so this list does
        // not reload itself.
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), AnswerCollListFragment.class.getSimpleName());
    }

    private void updateLikeEvent(boolean status, int position) {
        saveUserFamilyLog("updateLikeEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateLikeEvent----mSelectedPosition = " + position);
        // The index comes from the id search in observeUpdates, so it is within range when this
        // runs.
        UgcQaAnswerLikeCollListVO vo = answerCollAdapter.getData().get(position);
        vo.setLikeFlag(status);
        // Like count moves by one and stops at zero: a row with likeNum 0 that is unliked stays at
        // 0, and one with likeNum 4 that is liked becomes 5.
        int like = status ? vo.getLikeNum() + 1 : Math.max(0, vo.getLikeNum() - 1);
        vo.setLikeNum(like);
        answerCollAdapter.notifyItemChanged(position, "like");
        saveLocalLog("updateLikeEvent--更新后--vo = " + vo);
        updateFamilyInfo();

        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), AnswerCollListFragment.class.getSimpleName());
    }

    /**
     * update reply event
     *
     * @param status        status
     * @param replyNum      replyNum
     * @param questionIndex questionIndex
     */
    private void updateReplyEvent(boolean status, int replyNum, int questionIndex) {
        saveUserFamilyLog("updateCollEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateCollEvent----mSelectedPosition = " + questionIndex);
        // Adjusts the row's reply count by replyNum, not its like count, although the local
        // variable is named likeNum.
        UgcQaAnswerLikeCollListVO vo = answerCollAdapter.getData().get(questionIndex);
        int likeNum;
        // status true adds replyNum (3 replies plus 2 gives 5). status false subtracts it with a
        // floor of zero (3 minus 2 gives 1, 3 minus 5 gives 0). status false with replyNum -1 sets
        // the count to 0.
        if (status || replyNum != -1) {
            likeNum = status ? vo.getReplyNum() + replyNum : Math.max(0, vo.getReplyNum() - replyNum);
        } else {
            likeNum = 0;
        }
        vo.setReplyNum(likeNum);
        answerCollAdapter.notifyItemChanged(questionIndex, "reply");
        saveLocalLog("updateReplyEvent----vo = " + vo);

        updateFamilyInfo();

        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), AnswerCollListFragment.class.getSimpleName());
    }

    /**
     * 更新回答数
     * @param num 个数
     * @param questionIndex questionIndex
     */
    private void updateAnswerNumEvent(int num, int questionIndex) {
        saveUserFamilyLog("updateCollEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateCollEvent----mSelectedPosition = " + questionIndex);
        // Overwrites the answer count with the event's value instead of adding to it.
        UgcQaAnswerLikeCollListVO vo = answerCollAdapter.getData().get(questionIndex);
        vo.setAnswerNum(num);
        answerCollAdapter.notifyItemChanged(questionIndex, "AnswerNum");
        // Unlike the other update methods, the name passed here is AnswerMyQuestionListFragment,
        // and updateFamilyInfo is not called.
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), AnswerMyQuestionListFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the resume only when this instance's tag matches its own class name.
        if (Objects.equals(fragmentTag, AnswerCollListFragment.class.getSimpleName())) {
            saveUserFamilyLog("启蒙回答-收藏：" + fragmentTag);
        }
    }

    @Nullable
    @Override
    public FamilyGuideAnswerBinding getViewBindingInflater() {
        // Inflates the answer-list binding with the fragment's own layout inflater; the base class
        // is expected to use this as the binding field.
        return FamilyGuideAnswerBinding.inflate(getLayoutInflater());
    }
}
