/*
 * Shows a paged list of answers for the user in uid, loaded through familyViewModel with a cursor,
 * and keeps each row's like, collect and reply counts in step with update events. initData resets
 * the shared cursor to null and asks for the first page. The adapter's load-more listener stores
 * the adapter's cursor and asks for the next page. The LiveData observer in observerData then
 * checks whether cursor is empty to choose between replacing and appending rows, so cursor must be
 * set before each request. Item clicks open the detail screen or toggle like and collect, the
 * results are posted on EventBus, and update events patch matching rows in place.
 */
package com.zalnenia.client.phone.parent.family.home.fragment;

import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.adapter.AnswerMyAnswerListAdapter;
import com.zalnenia.client.phone.parent.family.model.FamilyEventViewModel;
import com.zalnenia.client.phone.parent.family.model.FamilyEventViewModel.ActionType;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcQaAnswerListVO;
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
 * The binding supplies emptyView and answerList; the base class supplies cursor, uid,
 * familyViewModel, userFamilyEventView and the logging helpers used here.
 */
public class AnswerMyAnswerListFragment
        extends BaseUserFamilyFragment<FamilyGuideAnswerBinding> {

    /**
     * Created in initViews; the load-more listener, the observers and the update helpers all read
     * rows from it.
     */
    private AnswerMyAnswerListAdapter myAnswerAdapter;

    /**
     * The bundle is stored as the fragment arguments, so it is kept when the system recreates the
     * fragment.
     */
    public static AnswerMyAnswerListFragment newInstance(Bundle bundle) {
        AnswerMyAnswerListFragment familyGuideAnswerFragment = new AnswerMyAnswerListFragment();
        familyGuideAnswerFragment.setArguments(bundle);
        return familyGuideAnswerFragment;
    }

    @Override
    protected void initData() {
        // When userBool and privacyStatus are both false, a fixed empty state with refresh turned
        // off is shown and no load request is made, so paging never starts.
        if (!userBool && !privacyStatus) {
            // 此为非本人查看且作品未公开状态 不允许访问服务端的空状态展示
            EmptyDataView.EmptyConfig emptyConfig =
                    new EmptyDataView.EmptyConfig.Builder().setImgRes(R.drawable.icon_content_not_public)
                            .setImgResWidth(R.dimen.nor_84dp)
                            .setImgResHeight(R.dimen.nor_84dp).setTips("暂未公开发布内容").setNeedRefresh(false)
                            .build();
            binding.emptyView.show(emptyConfig);
            return;
        }

        // Pushes the empty view down by the nor_60dp dimension before loading, so any empty or
        // error state shown later sits below that offset.
        int top = (int) mContext.getResources().getDimension(R.dimen.nor_60dp);
        binding.emptyView.setPadding(0, top, 0, 0);
        // A null cursor marks the request as a first page, and the observer then replaces the list
        // instead of appending to it.
        cursor = null;
        familyViewModel.loadUserFamilyQaAnswerList(cursor, uid, this);
    }

    @Override
    protected void initViews() {
        myAnswerAdapter = new AnswerMyAnswerListAdapter();
        myAnswerAdapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.answerList.setAdapter(myAnswerAdapter);
        // Load-more is ignored while the list is empty or load-more is disabled, so a page is only
        // requested after a first page has arrived.
        myAnswerAdapter.setOnLoadMoreListener(() -> {
            if (myAnswerAdapter == null || myAnswerAdapter.getData().isEmpty() || !myAnswerAdapter.isLoadMoreEnable()) {
                return;
            }
            // The cursor is taken from the adapter, not the last response, and becomes non-empty
            // here, which makes the observer append the next result.
            cursor = myAnswerAdapter.getCursorValue();
            saveLocalLog("当前游标:" + cursor);
            familyViewModel.loadUserFamilyQaAnswerList(cursor, uid, this);
        }, binding.answerList);
        myAnswerAdapter.setOnUserFamilyFunctionClickListener(new AnswerItemClickListener<UgcQaAnswerListVO>() {

            @Override
            public void onItemClick(UgcQaAnswerListVO itemVO, int selectedPosition) {
                // Login and network checks run first; when checkNetworkAndToast returns true the
                // click is dropped before anything is logged or opened.
                if (!isLoginStatus()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                saveUserFamilyLog(selectedPosition + ":onItemClick->" + itemVO);
                // Opens the answer detail for this question and answer id; the reply click below
                // makes the same call with the last flag set to true.
                ParentRouter.openQaDetailsInfo(activity.fromPage, itemVO.getQuestionId(),
                        itemVO.getId(), 0, null, false);
                saveClickLog("banner");
            }

            @Override
            public void onItemLikeClick(UgcQaAnswerListVO itemVO, int selectedPosition) {
                if (!isLoginStatus()) {
                    return;
                }
                saveUserFamilyLog(selectedPosition + ":onItemLikeClick->" + itemVO);
                UgcLikeBody like = new UgcLikeBody(itemVO.getId(),itemVO.getBiz());
                // The callback only acts when fragmentTag equals this class's simple name. A true
                // status also shows the guide with the like flag set, and each status is posted as
                // a LIKE refresh event keyed by the answer id.
                updateLikeStatus(itemVO.getLikeFlag(), like, status -> {
                    if (!Objects.equals(fragmentTag
                            , AnswerMyAnswerListFragment.class.getSimpleName())) {
                        return;
                    }
                    if(status){
                        LikeCollectGuide.showLikeCollectGuide(activity, UgcBizBody.UGC_ANSWER,true);
                    }
                    EventBus.getDefault()
                            .post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE
                                    , itemVO.getId()
                                    , status));
                });
                saveClickLog("clap");
            }

            @Override
            public void onItemCollClick(UgcQaAnswerListVO itemVO, int selectedPosition) {
                // Repeated taps within the fast-click window are ignored before any login or
                // network check.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }

                saveUserFamilyLog(selectedPosition + ":onItemCollClick->" + itemVO);
                UgcCollectBody ugcCollectBody = new UgcCollectBody(itemVO.getId(),itemVO.getBiz());
                // Same flow as the like callback, but the guide gets false as its last argument
                // and the event type is COLL.
                updateCollStatus(itemVO.getCollFlag(),ugcCollectBody,status->{
                    if (!Objects.equals(fragmentTag
                            , AnswerMyAnswerListFragment.class.getSimpleName())) {
                        return;
                    }
                    if(status){
                        LikeCollectGuide.showLikeCollectGuide(activity, UgcBizBody.UGC_ANSWER,false);
                    }
                    EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL
                            ,itemVO.getId()
                            ,status));
                });
                saveClickLog("collect");
            }

            @Override
            public void onItemReplyClick(UgcQaAnswerListVO itemVO, int selectedPosition) {
                // Same checks as the collect click. It then opens the same detail screen as an
                // item click, but with the last flag true, and logs under the same "banner" entry.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (!isLoginStatus()) {
                    return;
                }

                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }

                ParentRouter.openQaDetailsInfo(activity.fromPage,itemVO.getQuestionId(),
                        itemVO.getId(),0,null,true);
                saveClickLog("banner");
            }

        });
    }

    /**
     * Reloads from the first page, because initData clears the cursor.
     */
    @Override
    public void markNeedRefresh() {
        initData();
    }

    @Override
    protected void observerData() {
        super.observerData();
        // data.first is the success flag and data.second is the page of rows. On a first-page
        // success the empty view follows whether the page is empty and the rows are replaced; on a
        // later page they are appended.
        familyViewModel.getUserFamilyQaAnswerListLiveData().observe(getViewLifecycleOwner(),
                data -> {
                    saveLocalLog("getUserFamilyQaAnswerList->" + data.toString());
                    if (data.first) {
                        if (TextUtil.isEmpty(cursor)) {
                            notDataView(data.second == null || data.second.isEmpty());
                            myAnswerAdapter.setNewData(data.second);
                        } else {
                            myAnswerAdapter.addData(data.second);
                        }
                    } else {
                        // A failed first page shows an error state whose refresh calls initData
                        // again. A failed later page changes no rows and only reaches the
                        // load-more step below.
                        if (TextUtil.isEmpty(cursor)) {
                            EmptyDataView.EmptyConfig emptyConfig =
                                    new EmptyDataView.EmptyConfig.Builder().setType(1)
                                            .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                                            .setNeedRefresh(true)
                                            .build();
                            binding.emptyView.show(emptyConfig);
                            binding.emptyView.setRefreshClickListener(this::initData);
                        }
                    }
                    // An empty or null page ends paging for good until the adapter is rebuilt; a
                    // failure with null rows also disables load-more. A non-empty page only
                    // finishes the current load.
                    if (data.second == null || data.second.isEmpty()) {
                        myAnswerAdapter.setEnableLoadMore(false);
                    } else {
                        myAnswerAdapter.loadMoreComplete();
                    }
                });
        // Updates are observed under this class's simple name, tied to the view lifecycle.
        userFamilyEventView.observeUpdates(getViewLifecycleOwner(), getClass().getSimpleName(),
                event -> {
                    if (event == null) {
                        return;
                    }
                    saveUserFamilyLog("启蒙问答-回答：getUpdateEventView----event = " + event.getType());

                    if (myAnswerAdapter.getData().isEmpty()) {
                        return;
                    }

                    // Linear search for the first row whose id equals the event key; if no row
                    // matches, the event is ignored.
                    int selectedPosition = -1;
                    for (int i = 0; i < myAnswerAdapter.getData().size(); i++) {
                        if (Objects.equals(myAnswerAdapter.getData().get(i).getId(),
                                event.getKey())) {
                            selectedPosition = i;
                            break;
                        }
                    }
                    if (selectedPosition < 0) {
                        return;
                    }


                    saveUserFamilyLog("启蒙问答-回答：getUpdateEventView----selectedPosition = " + selectedPosition);
                    saveUserFamilyLog("启蒙问答-回答：guidePublicListAdapter = " + myAnswerAdapter.getData().get(selectedPosition));
                    if (event.getType() == ActionType.COLL) {
                        // event.data is cast to Boolean for all three types, and a reply event
                        // passes event.getPosition() as the reply count change.
                        updateCollEvent((Boolean) event.data, selectedPosition);
                    } else if (event.getType() == ActionType.LIKE) {
                        updateLikeEvent((Boolean) event.data, selectedPosition);
                    } else if (event.getType() == ActionType.REPLY) {
                        updateReplyEvent((Boolean) event.data, event.getPosition(), selectedPosition);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs, and only when this fragment's tag is this class's simple name.
        if (Objects.equals(fragmentTag, AnswerMyAnswerListFragment.class.getSimpleName())) {
            saveUserFamilyLog("启蒙问答-回答：" + fragmentTag);
        }
    }

    /**
     * Runs the base update and then reloads the list from the first page.
     */
    @Override
    protected void updateQAList() {
        super.updateQAList();
        initData();
    }

    @Nullable
    @Override
    public FamilyGuideAnswerBinding getViewBindingInflater() {
        return FamilyGuideAnswerBinding.inflate(getLayoutInflater());
    }

    /**
     * When there is no data, the image and tip depend on userBool and refresh is off; otherwise
     * the empty view is hidden so the list shows.
     */
    private void notDataView(boolean isNot) {
        if (isNot) {
            EmptyDataView.EmptyConfig emptyConfig =
                    new EmptyDataView.EmptyConfig.Builder().setImgRes(
                                    userBool ? R.drawable.empty_qa_data_image :
                                            R.drawable.empty_data_image)
                            .setImgResWidth(R.dimen.nor_84dp)
                            .setImgResHeight(R.dimen.nor_84dp)
                            .setTips(userBool ? "暂无回答内容" : "暂无发布内容")
                            .setNeedRefresh(false)
                            .build();
            binding.emptyView.show(emptyConfig);
        } else {
            binding.emptyView.hide();
        }
    }

    private void updateCollEvent(boolean isColl, int selectedPosition) {
        saveUserFamilyLog("updateCollEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateCollEvent----mSelectedPosition = " + selectedPosition);
        UgcQaAnswerListVO guideAnswer = myAnswerAdapter.getData().get(selectedPosition);
        guideAnswer.setCollFlag(isColl);
        // The count never drops below zero: with collNum 0 and isColl false the result is max(0,
        // -1) = 0, and with collNum 4 and isColl true it becomes 5.
        guideAnswer.setCollNum(isColl ? guideAnswer.getCollNum() + 1 :
                Math.max(0, guideAnswer.getCollNum() - 1));
        // The "coll" payload lets the adapter rebind just the changed part of the row instead of
        // the whole item.
        myAnswerAdapter.notifyItemChanged(selectedPosition, "coll");
        saveLocalLog("updateCollEvent--更新后--vo = " + guideAnswer);
        // After the local patch, family info is refreshed and the other fragments under the parent
        // are flagged to reload when shown, with this class's name passed to the flagging call.
        updateFamilyInfo();
        // 标记其他Fragment在显示时需要刷新
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(),
                AnswerMyAnswerListFragment.class.getSimpleName());
    }

    private void updateLikeEvent(boolean isLike, int selectedPosition) {
        saveUserFamilyLog("updateLikeEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateLikeEvent----mSelectedPosition = " + selectedPosition);
        UgcQaAnswerListVO guideAnswer = myAnswerAdapter.getData().get(selectedPosition);
        guideAnswer.setLikeFlag(isLike);
        // Same rule as collect: the like count goes up by one, or down by one but not below zero,
        // and the "like" payload limits the rebind.
        guideAnswer.setLikeNum(isLike ? guideAnswer.getLikeNum() + 1 :
                Math.max(0, guideAnswer.getLikeNum() - 1));
        myAnswerAdapter.notifyItemChanged(selectedPosition, "like");
        saveLocalLog("updateLikeEvent--更新后--vo = " + guideAnswer);
        updateFamilyInfo();
        // 标记其他Fragment在显示时需要刷新
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(),
                AnswerMyAnswerListFragment.class.getSimpleName());
    }

    /**
     * replyNum here is the amount of change, taken from the event's position field.
     */
    private void updateReplyEvent(boolean isReply, int replyNum, int selectedPosition) {
        saveUserFamilyLog("updateReplyEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateReplyEvent----mSelectedPosition = " + selectedPosition);
        UgcQaAnswerListVO guideAnswer = myAnswerAdapter.getData().get(selectedPosition);
        // 非新增且 replyNum == -1 时回复数清零
        guideAnswer.setReplyNum(
                (isReply || replyNum != -1) ? (isReply ? guideAnswer.getReplyNum() + replyNum :
                        Math.max(0, guideAnswer.getReplyNum() - replyNum)) : 0);
        myAnswerAdapter.notifyItemChanged(selectedPosition, "reply");
        saveLocalLog("updateReplyEvent--更新后--vo = " + guideAnswer);
        updateFamilyInfo();
        // 标记其他Fragment在显示时需要刷新
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(),
                AnswerMyAnswerListFragment.class.getSimpleName());
    }

    /**
     * Replaces the shared infoMap with a new map on every call, fills the page type, the behavior
     * type and the given button name, and reports it as a home_page click.
     */
    private void saveClickLog(String button) {
        // page_type（页面标识）    behavior_type（行为类型）     button（点击入口）
        infoMap = new HashMap<>();
        infoMap.put("page_type", "AQ");
        infoMap.put("behavior_type", "answer");
        infoMap.put("button", button);
        saveAppClickLog("home_page", infoMap);
    }
}
