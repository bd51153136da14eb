/*
 * Shows a paged list of guide and article items that the user has clapped for, and keeps each
 * row's collect, clap and reply state in step with changes made elsewhere. initData resets the
 * shared cursor field and asks the family view model for the first page. The observer puts the
 * result into the adapter. Whether it replaces or appends the rows depends on whether cursor is
 * empty, so every request must set cursor before it is sent. Update events are matched to rows by
 * item id. They adjust counts, or they remove a row once it is no longer clapped. Either way,
 * sibling fragments are then marked for refresh.
 */
package com.zalnenia.client.phone.parent.family.home.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.adapter.GuideLikeListAdapter;
import com.zalnenia.client.phone.parent.family.model.FamilyEventViewModel;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcGuideLikeCollListVO;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Objects;

import app.binding.FamilyGuideAnswerBinding;
import app.parent.guide.LikeCollectGuide;
import app.listener.AnswerItemClickListener;

public class GuideLikeListFragment extends BaseUserFamilyFragment<FamilyGuideAnswerBinding> {
    /**
     * Created in initViews and used by every later method, so none of them may run before
     * initViews. Its getData() indexes are the positions passed to the update methods.
     */
    private GuideLikeListAdapter guideLikeListAdapter;


    /**
     * 是否有数据的提示文案
     *
     * @param isEmpty true：显示无数据提示
     *                false：不显示
     */
    private void notDataView(boolean isEmpty) {
        if (isEmpty) {
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(R.drawable.iocn_content_not_guide)
                    .setImgResWidth(R.dimen.nor_84dp)
                    .setImgResHeight(R.dimen.nor_84dp)
                    .setTips("暂无鼓掌内容")
                    .setNeedRefresh(false).build();
            binding.emptyView.show(emptyConfig);
        } else {
            binding.emptyView.hide();
        }
    }

    /**
     * A new map is built on each call, replacing the shared infoMap. Only the button value
     * changes: "banner" for opening an item, "collect" or "clap" for the two toggles.
     */
    private void saveClickLog(String button) {
        infoMap = new HashMap<>();
        infoMap.put("page_type", "guide");
        infoMap.put("behavior_type", "clap");
        infoMap.put("button", button);
        saveAppClickLog("home_page", infoMap);
    }

    /**
     * Sets the collect flag and moves the count by one without going below zero. For example,
     * collNum 3 becomes 4 when coll is true. A count of 0 stays 0 when coll is false, because of
     * Math.max. The "coll" payload lets the adapter rebind only that part of the row.
     */
    private void updateCollEvent(boolean coll, int selectedPosition) {
        saveUserFamilyLog("updateCollEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateCollEvent----selectedPosition = " + selectedPosition);
        UgcGuideLikeCollListVO vo = guideLikeListAdapter.getData().get(selectedPosition);
        vo.setCollFlag(coll);
        vo.setCollNum(coll ? (vo.getCollNum() + 1) : Math.max(0, vo.getCollNum() - 1));
        guideLikeListAdapter.notifyItemChanged(selectedPosition, "coll");
        saveLocalLog("updateCollEvent--更新后--vo = " + vo);
        updateFamilyInfo();
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(),
                GuideLikeListFragment.class.getSimpleName());
    }

    /**
     * When like is false the row is removed, because this list only holds clapped items. The empty
     * view is shown if that was the last row. When like is true the row already exists, since the
     * caller found it by id, so nothing changes locally.
     */
    private void updateLikeEvent(boolean like, int selectedPosition) {
        saveUserFamilyLog("updateLikeEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateLikeEvent----selectedPosition = " + selectedPosition);
        if (!like) {
            guideLikeListAdapter.remove(selectedPosition);
            notDataView(guideLikeListAdapter.getData().isEmpty());
        }
        updateFamilyInfo();
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(),
                GuideLikeListFragment.class.getSimpleName());
    }

    /**
     * replyNum is a delta, not a total. For example, 5 replies with reply true and replyNum 2
     * gives 7. With reply false and replyNum 7 it gives Math.max(0, -2), which is 0.
     */
    private void updateReplyEvent(boolean reply, int replyNum, int selectedPosition) {
        saveUserFamilyLog("updateReplyEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateReplyEvent----selectedPosition = " + selectedPosition);
        UgcGuideLikeCollListVO vo = guideLikeListAdapter.getData().get(selectedPosition);
        vo.setReplyNum(reply ? (vo.getReplyNum() + replyNum) : Math.max(0, vo.getReplyNum() - replyNum));
        guideLikeListAdapter.notifyItemChanged(selectedPosition, "reply");
        saveLocalLog("updateReplyEvent--更新后--vo = " + vo);
        updateFamilyInfo();
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(),
                GuideLikeListFragment.class.getSimpleName());
    }

    public static GuideLikeListFragment newInstance(Bundle bundle) {
        GuideLikeListFragment guideLikeListFragment = new GuideLikeListFragment();
        guideLikeListFragment.setArguments(bundle);
        return guideLikeListFragment;
    }

    @Override
    @Nullable
    public FamilyGuideAnswerBinding getViewBindingInflater() {
        return FamilyGuideAnswerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Loads only when userBool or privacyStatus is set. Otherwise the "not public" empty state
        // is shown and no request is made. Setting cursor to null makes the observer treat the
        // response as a fresh first page. Both the refresh button and markNeedRefresh also run
        // this method.
        if (userBool || privacyStatus) {
            // getDimension returns pixels as a float, and the cast truncates it for setPadding.
            int paddingTop = (int) mContext.getResources().getDimension(R.dimen.nor_60dp);
            binding.emptyView.setPadding(0, paddingTop, 0, 0);
            cursor = null;
            familyViewModel.loadGuideLikeList(cursor, this);
        } else {
            EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(R.drawable.icon_content_not_public)
                    .setImgResWidth(R.dimen.nor_84dp)
                    .setImgResHeight(R.dimen.nor_84dp)
                    .setTips("暂未公开发布内容")
                    .setNeedRefresh(false).build();
            binding.emptyView.show(emptyConfig);
        }
    }

    @Override
    protected void initViews() {
        guideLikeListAdapter = new GuideLikeListAdapter();
        guideLikeListAdapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.answerList.setAdapter(guideLikeListAdapter);
        // Skips paging when there are no rows yet or load-more has been turned off by the
        // observer. Otherwise it takes the next cursor from the adapter. Because cursor is then
        // non-empty, the observer appends the page instead of replacing the list.
        guideLikeListAdapter.setOnLoadMoreListener(() -> {
            if (guideLikeListAdapter == null || guideLikeListAdapter.getData().isEmpty()) {
                return;
            }
            if (!guideLikeListAdapter.isLoadMoreEnable()) {
                return;
            }
            cursor = guideLikeListAdapter.getCursorValue();
            saveLocalLog("当前游标:" + cursor);
            familyViewModel.loadGuideLikeList(cursor, this);
        }, binding.answerList);
        guideLikeListAdapter.setOnUserFamilyFunctionClickListener(
                new AnswerItemClickListener<UgcGuideLikeCollListVO>() {
                    @Override
                    public void onItemClick(UgcGuideLikeCollListVO vo, int position) {
                        // A fast repeat tap, or a true result from the network check, ends the
                        // handler before anything is logged or opened.
                        if (ScreenUtils.isFastClick()) {
                            return;
                        }
                        if (UserConfigHelper.checkNetworkAndToast()) {
                            return;
                        }
                        saveUserFamilyLog(position + ":onItemClick->" + vo);
                        // Article items open the strategy detail page. All other types open the
                        // guide detail page with false, whereas the reply handler passes true.
                        if (Objects.equals(vo.getBiz(), UgcBizBody.ARTICLE.getType())) {
                            ParentRouter.openStrategyDetail(activity.fromPage, vo.getId(), null);
                        } else {
                            ParentRouter.openStrategyGuideDetail(activity, activity.fromPage,
                                    vo.getId(), false, null);
                        }
                        saveClickLog("banner");
                    }

                    @Override
                    public void onItemCollClick(UgcGuideLikeCollListVO vo, int position) {
                        // Collect and clap require login, but opening an item does not.
                        if (!isLoginStatus()) return;
                        if (ScreenUtils.isFastClick()) {
                            return;
                        }
                        if (UserConfigHelper.checkNetworkAndToast()) {
                            return;
                        }
                        saveUserFamilyLog(position + ":onItemCollClick->" + vo);
                        UgcCollectBody ugcCollectBody = new UgcCollectBody(vo.getId(), vo.getBiz());
                        // The callback only acts while fragmentTag equals this class's simple
                        // name. It shows the like/collect guide when the new status is true,
                        // passing false here and true for clap. It then posts a
                        // FunctionRefreshChangeEvent so other screens can update the item with
                        // this id.
                        updateCollStatus(vo.getCollFlag(), ugcCollectBody, (status) -> {
                            if (!Objects.equals(fragmentTag, GuideLikeListFragment.class.getSimpleName())) {
                                return;
                            }
                            if (status) {
                                LikeCollectGuide.showLikeCollectGuide(activity, UgcBizBody.UGC_GUIDE, false);
                            }
                            EventBus.getDefault().post(new FunctionRefreshChangeEvent(
                                    FunctionRefreshChangeEvent.FunctionType.COLL, vo.getId(), status));
                        });
                        saveClickLog("collect");
                    }

                    @Override
                    public void onItemLikeClick(UgcGuideLikeCollListVO vo, int position) {
                        if (!isLoginStatus()) return;
                        if (ScreenUtils.isFastClick()) {
                            return;
                        }
                        if (UserConfigHelper.checkNetworkAndToast()) {
                            return;
                        }
                        saveUserFamilyLog(position + ":onItemLikeClick->" + vo);
                        UgcLikeBody ugcLikeBody = new UgcLikeBody(vo.getId(), vo.getBiz());
                        updateLikeStatus(vo.getLikeFlag(), ugcLikeBody, (status) -> {
                            if (!Objects.equals(fragmentTag, GuideLikeListFragment.class.getSimpleName())) {
                                return;
                            }
                            if (status) {
                                LikeCollectGuide.showLikeCollectGuide(activity, UgcBizBody.UGC_GUIDE, true);
                            }
                            EventBus.getDefault().post(new FunctionRefreshChangeEvent(
                                    FunctionRefreshChangeEvent.FunctionType.LIKE, vo.getId(), status));
                        });
                        saveClickLog("clap");
                    }

                    @Override
                    public void onItemReplyClick(UgcGuideLikeCollListVO vo, int position) {
                        // Same checks and routing as onItemClick, except that the guide page is
                        // opened with true and nothing is written to the family log.
                        if (ScreenUtils.isFastClick()) {
                            return;
                        }
                        if (UserConfigHelper.checkNetworkAndToast()) {
                            return;
                        }
                        if (Objects.equals(vo.getBiz(), UgcBizBody.ARTICLE.getType())) {
                            ParentRouter.openStrategyDetail(activity.fromPage, vo.getId(), null);
                        } else {
                            ParentRouter.openStrategyGuideDetail(activity, activity.fromPage,
                                    vo.getId(), true, null);
                        }
                        saveClickLog("banner");
                    }
                });
    }

    @Override
    public void markNeedRefresh() {
        // A refresh always restarts from the first page, because initData clears cursor.
        initData();
    }

    @Override
    protected void observerData() {
        super.observerData();
        // result.first marks success and result.second holds the page rows. On the first page, a
        // success sets the empty view and replaces the data, while a failure shows a network error
        // view whose button reruns initData. A failed later page leaves the existing rows as they
        // are.
        familyViewModel.getGuideLikeListData().observe(getViewLifecycleOwner(), (result) -> {
            saveLocalLog("getUserFamilyGuideLikeList->" + result.toString());
            if (result.first) {
                if (TextUtil.isEmpty(cursor)) {
                    notDataView(result.second == null || result.second.isEmpty());
                    guideLikeListAdapter.setNewData(result.second);
                } else {
                    guideLikeListAdapter.addData(result.second);
                }
            } else {
                if (TextUtil.isEmpty(cursor)) {
                    EmptyDataView.EmptyConfig emptyConfig = new EmptyDataView.EmptyConfig.Builder()
                            .setType(1)
                            .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                            .setNeedRefresh(true)
                            .build();
                    binding.emptyView.show(emptyConfig);
                    binding.emptyView.setRefreshClickListener(this::initData);
                }
            }
            // An empty or null page, whether it succeeded or failed, turns load-more off so the
            // listener stops asking. A page with rows only ends the current load.
            if (result.second == null || result.second.isEmpty()) {
                guideLikeListAdapter.setEnableLoadMore(false);
            } else {
                guideLikeListAdapter.loadMoreComplete();
            }
        });
        // Updates are registered under this class's simple name, and null events are ignored.
        userFamilyEventView.observeUpdates(getViewLifecycleOwner(), getClass().getSimpleName(),
                (event) -> {
                    if (event == null) return;
                    saveUserFamilyLog("启蒙攻略-点赞：getUpdateEventView----event = "
                            + event.getType());
                    // With no rows there is nothing to update.
                    if (guideLikeListAdapter.getData().isEmpty()) {
                        return;
                    }
                    // position of the item the event refers to, -1 if none matches
                    int selectedPosition = -1;
                    // A linear search by id. The first matching row wins.
                    for (int i = 0; i < guideLikeListAdapter.getData().size(); i++) {
                        UgcGuideLikeCollListVO itemVo = guideLikeListAdapter.getData().get(i);
                        if (Objects.equals(itemVo.getId(), event.getKey())) {
                            selectedPosition = i;
                            break;
                        }
                    }
                    if (selectedPosition < 0) {
                        return;
                    }
                    saveUserFamilyLog("启蒙攻略-点赞：getUpdateEventView----selectedPosition = " + selectedPosition);
                    saveUserFamilyLog("启蒙攻略-点赞：guidePublicListAdapter = "
                            + guideLikeListAdapter.getData().get(selectedPosition));
                    // event.data is cast to Boolean for all three types. For REPLY, getPosition()
                    // carries the reply count delta rather than a row index. Any other action type
                    // is ignored.
                    if (event.getType() == FamilyEventViewModel.ActionType.COLL) {
                        updateCollEvent((Boolean) event.data, selectedPosition);
                    } else if (event.getType() == FamilyEventViewModel.ActionType.LIKE) {
                        updateLikeEvent((Boolean) event.data, selectedPosition);
                    } else if (event.getType() == FamilyEventViewModel.ActionType.REPLY) {
                        updateReplyEvent((Boolean) event.data, event.getPosition(),
                                selectedPosition);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs only when this instance's fragmentTag is this class's simple name.
        if (Objects.equals(fragmentTag, GuideLikeListFragment.class.getSimpleName())) {
            saveUserFamilyLog("启蒙攻略->鼓掌：" + fragmentTag);
        }
    }
}
