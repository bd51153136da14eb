/*
 * Shows a user's question list, loaded a page at a time. `initData` either shows a not-published
 * empty state or clears `cursor` and asks `familyViewModel` for the first page. The observer in
 * `observerData` uses that shared `cursor` to choose its action: an empty `cursor` replaces the
 * adapter data, and any other value appends to it. Load-more takes the next cursor from the
 * adapter. Item taps open the Q&A home or toggle a collection. Update events from
 * `userFamilyEventView` are matched to a row by id and applied as a delete, a collection change or
 * an answer-count change.
 */
package com.zalnenia.client.phone.parent.family.home.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.adapter.AnswerMyQuestionListAdapter;
import com.zalnenia.client.phone.parent.family.model.FamilyEventViewModel;
import com.zalnenia.client.phone.parent.family.utils.FamilyConfigHelper;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.family.UgcQaQuestionListVO;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Objects;

import app.listener.AnswerItemClickListener;
import app.binding.FamilyGuideAnswerBinding;

public class AnswerMyQuestionListFragment extends BaseUserFamilyFragment<FamilyGuideAnswerBinding> {
    /**
     * Created in `initViews` and used by the list observer, the update-event handlers and
     * load-more, so views must be set up before data or events arrive.
     */
    private AnswerMyQuestionListAdapter myQuestionAdapter;

    @Override
    protected void initData() {
        // When both flags are false, the fragment shows the not-published view and returns without
        // setting padding or sending a request.
        if (!userBool && !privacyStatus) {
            EmptyDataView.EmptyConfig build = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(R.drawable.icon_content_not_public)
                    .setImgResWidth(R.dimen.nor_84dp)
                    .setImgResHeight(R.dimen.nor_84dp)
                    .setTips("暂未公开发布内容")
                    .setNeedRefresh(false)
                    .build();
            binding.emptyView.show(build);
            return;
        }
        // Bottom padding is 70dp when `userBool` is true and 20dp otherwise; side padding is 16dp.
        int paddingBottom = (int) mContext.getResources().getDimension(userBool? R.dimen.nor_70dp : R.dimen.nor_20dp);
        int paddingLeft = (int) mContext.getResources().getDimension(R.dimen.nor_16dp);
        binding.answerList.setPadding(paddingLeft, 0, paddingLeft,  paddingBottom);
        int paddingTop = (int) mContext.getResources().getDimension(R.dimen.nor_60dp);
        binding.emptyView.setPadding(0, paddingTop, 0, 0);
        // Clearing `cursor` is what makes the observer treat the coming response as a fresh first
        // page: it replaces the list and updates the empty view instead of appending.
        cursor = null;
        familyViewModel.getUserFamilyQaQuestionList(cursor, uid, this);
    }

    @Override
    protected void initViews() {
        myQuestionAdapter = new AnswerMyQuestionListAdapter();
        myQuestionAdapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.answerList.setAdapter(myQuestionAdapter);
        myQuestionAdapter.setOnLoadMoreListener(() -> {
            // Asks for a page only when rows already exist and load-more is still on. The adapter
            // supplies the cursor, and since it is non-empty the observer appends the result.
            if (myQuestionAdapter != null && !myQuestionAdapter.getData().isEmpty() && myQuestionAdapter.isLoadMoreEnable()) {
                cursor = myQuestionAdapter.getCursorValue();
                saveLocalLog("当前游标:"+cursor);
                familyViewModel.getUserFamilyQaQuestionList(cursor, uid, this);
            }
        }, binding.answerList);
        myQuestionAdapter.setOnUserFamilyFunctionClickListener(new AnswerItemClickListener<UgcQaQuestionListVO>() {
            @Override
            public void onItemClick(UgcQaQuestionListVO ugcQaQuestionListVO, int i) {
                // A fast repeat tap or a failed network check ends the handler before anything is
                // logged or opened.
                if (ClickUtils.isFastClick()) return;
                if (NetworkUtil.checkNetworkAndToast()) return;
                saveUserFamilyLog(i+":onItemClick->"+ugcQaQuestionListVO);
                // 跳转启蒙问答
                ParentRouter.openUserFamilyQaHome(activity.fromPage, ugcQaQuestionListVO.getId(), i);
                saveClickLog("banner");
            }

            @Override
            public void onItemCollClick(UgcQaQuestionListVO ugcQaQuestionListVO, int i) {
                // Collecting requires login, then passes the same fast-click and network checks as
                // a tap.
                if (!isLoginStatus()) return;
                if (ClickUtils.isFastClick()) return;
                if (NetworkUtil.checkNetworkAndToast()) return;
                saveUserFamilyLog(i+":onItemCollClick->"+ugcQaQuestionListVO);
                UgcCollectBody ugcCollectBody = new UgcCollectBody(ugcQaQuestionListVO.getId(), ugcQaQuestionListVO.getBiz());
                updateCollStatus(ugcQaQuestionListVO.getCollFlag(), ugcCollectBody, (coll)-> {
                    // The callback posts the refresh event only when this instance's `fragmentTag`
                    // equals the class's simple name. The event carries the item id and the new
                    // collection state.
                    if (!Objects.equals(fragmentTag, AnswerMyQuestionListFragment.class.getSimpleName())) return;
                    EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL, ugcQaQuestionListVO.getId(), coll));
                });
                saveClickLog("collect");
            }
        });
    }

    public static AnswerMyQuestionListFragment newInstance(Bundle bundle) {
        AnswerMyQuestionListFragment fragment = new AnswerMyQuestionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * `isAdd` true shows the empty view, with image and tip picked by `userBool`; false hides it.
     */
    private void notDataView(boolean isAdd) {
        if (isAdd) {
            EmptyDataView.EmptyConfig build = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(userBool ? R.drawable.empty_qa_data_image : R.drawable.empty_data_image)
                    .setImgResWidth(R.dimen.nor_84dp)
                    .setImgResHeight(R.dimen.nor_84dp)
                    .setTips(userBool ? "提问后将有家长或专家帮你解答哦" : "暂无发布内容")
                    .setNeedRefresh(false)
                    .build();
            binding.emptyView.show(build);
        } else {
            binding.emptyView.hide();
        }
    }

    /**
     * 首页提问点击埋点
     */
    private void saveClickLog(String button) {
        // A new map is built on each call, so keys from an earlier click never leak into this log.
        infoMap = new HashMap<>();
        infoMap.put("page_type", "AQ");
        infoMap.put("behavior_type", "question");
        infoMap.put("button", button);
        saveAppClickLog("home_page", infoMap);
    }

    /**
     * 更新回答数
     * @param answerNum 回答数
     * @param position  位置
     */
    private void updateAnswerNumEvent(int answerNum, int position) {
        saveUserFamilyLog("updateCollEvent----fragmentTag = "+ fragmentTag);
        saveUserFamilyLog("updateCollEvent----mSelectedPosition = "+ position);
        // `position` comes from the id search in the update observer, so it is a valid index into
        // the adapter data.
        UgcQaQuestionListVO data = myQuestionAdapter.getData().get(position);
        data.setAnswerNum(answerNum);
        myQuestionAdapter.notifyItemChanged(position, "AnswerNum");

        // 标记用户家接口需要刷新
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), AnswerMyQuestionListFragment.class.getSimpleName());
    }

    /**
     * 更新收藏事件
     * @param collStatus 收藏状态
     * @param position 位置
     */
    private void updateCollEvent(boolean collStatus, int position) {
        saveUserFamilyLog("updateCollEvent----fragmentTag = "+ fragmentTag);
        saveUserFamilyLog("updateCollEvent----mSelectedPosition = "+ position);
        UgcQaQuestionListVO data = myQuestionAdapter.getData().get(position);
        // With the collect-list config on, an uncollect removes the row and may show the empty
        // view, while a collect leaves the row as it is. Otherwise the flag and count change in
        // place. For example, a count of 3 becomes 4 on collect, and a count of 0 stays 0 on
        // uncollect because of `max(0, -1)`.
        if (FamilyConfigHelper.getInstance(activity).isShowCollectList()) {
            if (!collStatus) {
                myQuestionAdapter.remove(position);
                notDataView(myQuestionAdapter.getData().isEmpty());
            }
        } else {
            data.setCollFlag(collStatus);
            data.setCollNum(collStatus ? (data.getCollNum() + 1) : Math.max(0, (data.getCollNum() - 1)));
            myQuestionAdapter.notifyItemChanged(position, "coll");
            saveLocalLog("updateCollEvent----vo = "+ data);
        }
        // 同步收藏
        updateFamilyInfo();
    }

    /**
     * 删除内容
     */
    private void updateQuestionDelEvent(int position) {
        // Removes the row, then shows the empty view if the list is now empty.
        myQuestionAdapter.remove(position);
        notDataView(myQuestionAdapter.getData().isEmpty());
    }

    @Override
    public void markNeedRefresh() {
        // A refresh reloads from the first page, since `initData` clears `cursor`.
        initData();
    }

    @Override
    protected void observerData() {
        super.observerData();
        familyViewModel.getUserFamilyQaQuestionListData().observe(getViewLifecycleOwner(), (ugcQaQuestionListVOPair) ->{
            saveLocalLog("getUserFamilyQaQuestionList->"+ugcQaQuestionListVOPair.toString());
            // `first` is the success flag and `second` the page of items. On success with an empty
            // `cursor`, the empty view follows whether the page is null or empty, and the page
            // replaces the data. On success with a cursor, the page is appended.
            if (ugcQaQuestionListVOPair.first) {
                if (TextUtil.isEmpty(cursor)) {
                    // 新数据
                    notDataView(ugcQaQuestionListVOPair.second == null || ugcQaQuestionListVOPair.second.isEmpty());
                    myQuestionAdapter.setNewData(ugcQaQuestionListVOPair.second);
                } else {
                    // 老数据
                    myQuestionAdapter.addData(ugcQaQuestionListVOPair.second);
                }
            } else {
                // A failure only changes the screen on the first page, where it hides the bottom
                // and shows a retryable error view. A failure on a later page leaves the loaded
                // rows alone.
                if (TextUtil.isEmpty(cursor)) {
                    EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                            .setType(1)
                            .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                            .setNeedRefresh(true)
                            .build();
                    isShowBottom(false);
                    binding.emptyView.show(emptyConfig);
                    // Retry runs `initData` again, resetting `cursor` so the next response is
                    // handled as a first page.
                    binding.emptyView.setRefreshClickListener(()-> {
                        initData();
                    });
                }
            }
            // Whatever the outcome, a null or empty page turns load-more off, which ends paging.
            // Any other page just completes the current load.
            if (ugcQaQuestionListVOPair.second == null || ugcQaQuestionListVOPair.second.isEmpty()) {
                myQuestionAdapter.setEnableLoadMore(false);
            } else {
                myQuestionAdapter.loadMoreComplete();
            }
        });
        // Subscribes under this class's simple name. Updates are ignored when the event is null or
        // the list is empty.
        userFamilyEventView.observeUpdates(getViewLifecycleOwner(), getClass().getSimpleName(), (event)-> {

            if (event == null) return;
            saveUserFamilyLog("启蒙问答-问题：getUpdateEventView----event = "+ event.getType());
            if (myQuestionAdapter.getData().isEmpty()) return;
            // A linear search for the first row whose id equals the event key. If it finds
            // nothing, `mSelectedPosition` stays -1 and the event is dropped.
            int mSelectedPosition = -1;
            for (int i = 0; i < myQuestionAdapter.getData().size(); i++) {
                if (Objects.equals(myQuestionAdapter.getData().get(i).getId(), event.getKey())) {
                    mSelectedPosition = i;
                    break;
                }
            }
            saveUserFamilyLog("启蒙问答-问题：getUpdateEventView----selectedPosition = "+ mSelectedPosition);
            if (mSelectedPosition < 0) return;
            saveUserFamilyLog("启蒙问答-问题：guidePublicListAdapter = "+ myQuestionAdapter.getData().get(mSelectedPosition));
            // `event.data` is cast to match the type: `Boolean` for a collection change, `Integer`
            // for an answer count. Any other type is ignored.
            if (event.getType() == FamilyEventViewModel.ActionType.QUESTION_DEL) {
                // 更新删除
                updateQuestionDelEvent(mSelectedPosition);
            } else if (event.getType() == FamilyEventViewModel.ActionType.COLL) {
                // 更新收藏数据
                updateCollEvent((Boolean) event.data, mSelectedPosition);
            } else if (event.getType() == FamilyEventViewModel.ActionType.ANSWER_NUM) {
                // 更新回答数量
                updateAnswerNumEvent((Integer) event.data, mSelectedPosition);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs on resume only when this instance carries its own class name as `fragmentTag`.
        if (Objects.equals(fragmentTag, AnswerMyQuestionListFragment.class.getSimpleName())) {
            saveUserFamilyLog("启蒙问答-问题："+fragmentTag);
        }
    }

    @Override
    protected void updateQAList() {
        // Runs the base handling first, then reloads the list from the first page.
        super.updateQAList();
        initData();
    }

    @Nullable
    @Override
    public FamilyGuideAnswerBinding getViewBindingInflater() {
        // Inflates the layout binding that gives access to `answerList` and `emptyView`.
        return FamilyGuideAnswerBinding.inflate(getLayoutInflater());
    }
}
