/*
 * Shows the user's paged list of collected guide and article items, with placeholders for private,
 * empty and failed states, and keeps each row's collect, like and reply state in step with update
 * events. initData clears the cursor and requests the first page, and the load-more listener
 * requests later pages with the adapter's cursor. One observer in observerData either replaces or
 * appends rows, telling a first page from a later one by whether cursor is empty. Row taps open a
 * detail page or send a collect or like change, then post a FunctionRefreshChangeEvent on success.
 * A second observer matches update events to a row by id and removes or recounts it before asking
 * sibling lists to refresh.
 */
package com.zalnenia.client.phone.parent.family.home.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.adapter.GuideCollListAdapter;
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

import app.binding.FamilyGuideAnswerBinding;
import app.parent.guide.LikeCollectGuide;
import app.listener.AnswerItemClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Objects;

/**
 * ============================================
 * 描    述：亲子攻略-点赞/收藏
 * ============================================
 */

public class GuideCollListFragment extends BaseUserFamilyFragment<FamilyGuideAnswerBinding> {
    /**
     * Created in initViews. Both observers dereference it without a null check, so it must exist
     * before any response or update is delivered.
     */
    private GuideCollListAdapter guideCollListAdapter;

    /**
     * The bundle becomes the fragment's arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static GuideCollListFragment newInstance(Bundle bundle) {
        GuideCollListFragment fragment = new GuideCollListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /*数据为空时显示空视图，否则隐藏*/
    private void notDataView(boolean isEmptyData) {
        // Called with true when a first page comes back null or empty, or when the last row is
        // removed after an uncollect. Called with false when rows are present, which hides the
        // placeholder.
        if (isEmptyData) {
            EmptyDataView.EmptyConfig emptyConfig =
                    new EmptyDataView.EmptyConfig.Builder()
                            .setImgRes(R.drawable.iocn_content_not_guide)
                            .setImgResWidth(R.dimen.nor_84dp)
                            .setImgResHeight(R.dimen.nor_84dp)
                            .setTips("暂无收藏内容")
                            .setNeedRefresh(false)
                            .build();
            EmptyDataView emptyDataView = binding.emptyView;
            emptyDataView.show(emptyConfig);
        } else {
            binding.emptyView.hide();
        }
    }

    @Override
    protected void initData() {
        //隐私权限
        if (!userBool && !privacyStatus) {
            // The "not public" placeholder is shown only when both userBool and privacyStatus are
            // false. The method then returns before any list request is sent.
            EmptyDataView.EmptyConfig emptyConfig =
                    new EmptyDataView.EmptyConfig.Builder()
                            .setImgRes(R.drawable.icon_content_not_public)
                            .setImgResWidth(R.dimen.nor_84dp)
                            .setImgResHeight(R.dimen.nor_84dp)
                            .setTips("该内容未公开")
                            .setNeedRefresh(false)
                            .build();
            binding.emptyView.show(emptyConfig);
            return;
        } else {
            // When the list may load, the empty view is pushed down by the nor_60dp dimension.
            // Later empty or error placeholders are therefore drawn with that top offset.
            int topY = (int) mContext.getResources().getDimension(R.dimen.nor_60dp);
            binding.emptyView.setPadding(0, topY, 0, 0);
        }

        // Clearing cursor marks the coming response as a first page. The observer tests
        // TextUtil.isEmpty(cursor) to choose setNewData over addData, and to decide whether to
        // show the empty or error view. Because of this, markNeedRefresh and the retry button both
        // reload from the start.
        cursor = null;
        familyViewModel.loadGuideCollectList(null, GuideCollListFragment.this);
    }

    @Override
    protected void initViews() {
        guideCollListAdapter = new GuideCollListAdapter();
        guideCollListAdapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.answerList.setAdapter(guideCollListAdapter);
        guideCollListAdapter.setOnLoadMoreListener(() -> {
            // The cursor is taken from the adapter only when there are rows and load-more is still
            // enabled. Otherwise the request reuses whatever cursor already holds.
            if (guideCollListAdapter != null && !guideCollListAdapter.getData().isEmpty() && guideCollListAdapter.isLoadMoreEnable()) {
                cursor = guideCollListAdapter.getCursorValue();
            }
            saveLocalLog("当前游标:" + cursor);
            familyViewModel.loadGuideCollectList(cursor, GuideCollListFragment.this);
        }, binding.answerList);
        guideCollListAdapter.setOnUserFamilyFunctionClickListener(new AnswerItemClickListener<UgcGuideLikeCollListVO>() {
            @Override
            public void onItemClick(UgcGuideLikeCollListVO ugcGuideLikeCollListVO, int position) {
                // 防止双击
                if (com.zalnenia.client.phone.utils.ScreenUtils.isFastClick()) return;

                // A true result from checkNetworkAndToast ends the handler before logging or
                // navigation.
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }

                saveUserFamilyLog(position + ":onItemClick->" + ugcGuideLikeCollListVO);

                // Items whose biz equals the article type open the article detail. Every other biz
                // opens the guide detail with false. onItemReplyClick takes the same branch but
                // passes true, and that flag is the only difference between the two paths.
                if (Objects.equals(ugcGuideLikeCollListVO.getBiz(), UgcBizBody.ARTICLE.getType())) {
                    ParentRouter.openStrategyDetail(activity.fromPage, ugcGuideLikeCollListVO.getId(), null);
                } else {
                    ParentRouter.openStrategyGuideDetail(GuideCollListFragment.this.activity, activity.fromPage, ugcGuideLikeCollListVO.getId(), false, null);
                }

                saveClickLog("banner");
            }

            @Override
            public void onItemCollClick(UgcGuideLikeCollListVO ugcGuideLikeCollListVO, int position) {
                // Collecting and liking need a logged-in user. Opening a detail page does not
                // check login.
                if (!isLoginStatus()) return;
                // 防止双击
                if (ScreenUtils.isFastClick()) return;
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                saveUserFamilyLog(position + ":onItemCollClick->" + ugcGuideLikeCollListVO);

                // The request body carries the item's id and biz. The row's current collFlag is
                // passed alongside it to updateCollStatus.
                UgcCollectBody ugcCollectBody = new UgcCollectBody(ugcGuideLikeCollListVO.getId(), ugcGuideLikeCollListVO.getBiz());
                updateCollStatus(ugcGuideLikeCollListVO.getCollFlag(), ugcCollectBody, new OnSuccessListener() {
                    @Override
                    public void onSuccess(boolean isCheck) {
                        // The success callback stops unless fragmentTag equals this class's simple
                        // name. So only the instance tagged for this list shows the guide popup or
                        // posts the event.
                        if (!Objects.equals(fragmentTag, GuideCollListFragment.class.getSimpleName())) {
                            return;
                        }
                        // The guide popup appears only for a true result, with false selecting the
                        // collect form. The posted event carries the item id and the same flag to
                        // listeners outside this list.
                        if (isCheck) {
                            LikeCollectGuide.showLikeCollectGuide(activity, UgcBizBody.UGC_GUIDE, false);
                        }
                        //通知列表外的其他地方更新
                        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL,
                                ugcGuideLikeCollListVO.getId(), isCheck));
                    }
                });

                saveClickLog("collect");
            }

            @Override
            public void onItemLikeClick(UgcGuideLikeCollListVO ugcGuideLikeCollListVO, int position) {
                if (!isLoginStatus()) return;
                // 防止双击
                if (com.zalnenia.client.phone.utils.ScreenUtils.isFastClick()) return;
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                saveUserFamilyLog(position + ":onItemLikeClick->" + ugcGuideLikeCollListVO);
                UgcLikeBody ugcLikeBody = new UgcLikeBody(ugcGuideLikeCollListVO.getId(), ugcGuideLikeCollListVO.getBiz());
                // Mirrors the collect path. It passes likeFlag, posts a LIKE event, and shows the
                // popup with true selecting the like form.
                updateLikeStatus(ugcGuideLikeCollListVO.getLikeFlag(), ugcLikeBody, new OnSuccessListener() {
                    @Override
                    public void onSuccess(boolean isCheck) {
                        if (!Objects.equals(fragmentTag, GuideCollListFragment.class.getSimpleName())) {
                            return;
                        }

                        if (isCheck) {
                            LikeCollectGuide.showLikeCollectGuide(activity, UgcBizBody.UGC_GUIDE, true);
                        }
                        //通知列表外的其他地方更新
                        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE,
                                ugcGuideLikeCollListVO.getId(), isCheck));

                    }
                });
                saveClickLog("clap");
            }

            @Override
            public void onItemReplyClick(UgcGuideLikeCollListVO vo, int position) {
                // 防止双击
                if (ScreenUtils.isFastClick()) return;
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }

                // Same routing as onItemClick. The true flag marks the guide detail as opened from
                // the reply action.
                if (Objects.equals(vo.getBiz(), UgcBizBody.ARTICLE.getType())) {
                    ParentRouter.openStrategyDetail(activity.fromPage, vo.getId(), null);
                } else {
                    ParentRouter.openStrategyGuideDetail(GuideCollListFragment.this.activity, activity.fromPage, vo.getId(), true, null);
                }

                saveClickLog("banner");
            }
        });
    }

    private void saveClickLog(String button) {
        // A new map is built on every call rather than clearing the old one. Entries put here
        // therefore never change a map handed to an earlier saveAppClickLog call.
        infoMap = new HashMap<>();
        infoMap.put("page_type", "guide");
        infoMap.put("behavior_type", "collect");
        infoMap.put("button", button);
        saveAppClickLog("home_page", infoMap);
    }

    @Override
    public void markNeedRefresh() {
        // A refresh is a full reload from the first page, because initData clears cursor. The
        // privacy check also runs again.
        initData();
    }

    @Override
    protected void observerData() {
        super.observerData();
        familyViewModel.getGuideCollectList().observe(getViewLifecycleOwner(), response -> {
            saveLocalLog("getUserFamilyGuideCollectList->" + response.toString());

            // first is the success flag and second is the page of rows.
            Boolean aBoolean = response.first;
            if (aBoolean) {
                // For example, on the first load cursor is null, so notDataView runs and
                // setNewData replaces all rows. On a later page cursor holds the adapter's value,
                // so addData appends and the empty view is left as it is.
                if (TextUtil.isEmpty(cursor)) {
                    notDataView(response.second == null || response.second.isEmpty());
                    guideCollListAdapter.setNewData(response.second);
                } else {
                    guideCollListAdapter.addData(response.second);
                }
            } else {
                // A failure shows the error view with a retry button only on the first page. A
                // failed later page leaves the rows untouched. Retry calls initData, which
                // restarts from the first page.
                if (TextUtil.isEmpty(cursor)) {
                    EmptyDataView.EmptyConfig emptyConfig =
                            new EmptyDataView.EmptyConfig.Builder()
                                    .setType(1)
                                    .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                                    .setNeedRefresh(true)
                                    .build();
                    binding.emptyView.show(emptyConfig);
                    binding.emptyView.setRefreshClickListener(GuideCollListFragment.this::initData);
                }
            }

            // This runs after both success and failure. A null or empty page disables load-more.
            // Any non-empty page marks the current load as complete so the next scroll can trigger
            // another.
            if (response.second == null || response.second.isEmpty()) {
                guideCollListAdapter.setEnableLoadMore(false);
            } else {
                guideCollListAdapter.loadMoreComplete();
            }
        });

        // Receives updates registered under this class's simple name and ignores null events.
        userFamilyEventView.observeUpdates(getViewLifecycleOwner(), this.getClass().getSimpleName(), event -> {
            if (event == null) {
                return;
            }

            saveUserFamilyLog("启蒙攻略-收藏：getUpdateEventView----event = " + event.getType());

            // 如果列表空，直接返回
            if (guideCollListAdapter.getData().isEmpty()) {
                return;
            }

            // 遍历列表找到选中的位置
            int selectedPosition = -1;
            // Linear search for the first row whose id equals the event key. If it stays at -1 the
            // item is not in this list and the event is dropped.
            for (int i = 0; i < guideCollListAdapter.getData().size(); i++) {
                UgcGuideLikeCollListVO vo = guideCollListAdapter.getData().get(i);
                if (Objects.equals(vo.getId(), event.getKey())) {
                    selectedPosition = i;
                    break;
                }
            }

            if (selectedPosition == -1) {
                return;
            }

            saveUserFamilyLog("启蒙攻略-收藏：getUpdateEventView----selectedPosition = " + selectedPosition);
            saveUserFamilyLog("启蒙攻略-收藏：guidePublicListAdapter = " + guideCollListAdapter.getData().get(selectedPosition));

            // 刷新列表
            if (event.getType() == FamilyEventViewModel.ActionType.COLL) {
                // event.data is cast to Boolean for all three types. For REPLY,
                // event.getPosition() is passed as a reply count, not as a list index.
                updateCollEvent((Boolean) event.data, selectedPosition);
            } else if (event.getType() == FamilyEventViewModel.ActionType.LIKE) {
                updateLikeEvent((Boolean) event.data, selectedPosition);
            } else if (event.getType() == FamilyEventViewModel.ActionType.REPLY) {
                updateReplyEvent((Boolean) event.data, event.getPosition(), selectedPosition);
            }
        });
    }

    /*更新收藏按钮*/
    private void updateCollEvent(boolean isChecked, int selectedPosition) {
        saveUserFamilyLog("updateCollEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateCollEvent----selectedPosition = " + selectedPosition);

        // In a list of collected items, a false flag means the item was uncollected, so its row is
        // removed and the empty view re-checked. A true flag leaves the rows as they are.
        if (!isChecked) {
            guideCollListAdapter.remove(selectedPosition);
            notDataView(guideCollListAdapter.getData().isEmpty());
        }

        //更新家庭信息
        updateFamilyInfo();

        //通知本Fragment其他对应列表刷新
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), GuideCollListFragment.class.getSimpleName());
    }

    /*更新点赞按钮*/
    private void updateLikeEvent(boolean isChecked, int selectedPosition) {
        saveUserFamilyLog("updateLikeEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateLikeEvent----selectedPosition = " + selectedPosition);

        // 更新列表单项
        UgcGuideLikeCollListVO vo = guideCollListAdapter.getData().get(selectedPosition);
        // Flag and count are changed on the row object itself. A like adds one, and an unlike
        // subtracts one but never goes below zero: 5 becomes 4, and 0 stays 0. The "like" payload
        // asks the adapter for a partial rebind of that row.
        vo.setLikeFlag(isChecked);
        // 更新点赞数
        vo.setLikeNum(isChecked ? vo.getLikeNum() + 1 : Math.max(0, vo.getLikeNum() - 1));
        // 局部刷新，避免列表闪烁
        guideCollListAdapter.notifyItemChanged(selectedPosition, "like");

        saveLocalLog("updateLikeEvent--更新后--vo = " + vo);

        //更新家庭信息
        updateFamilyInfo();

        //通知本Fragment其他对应列表刷新
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), GuideCollListFragment.class.getSimpleName());
    }

    /**
     * replyNum comes from the event's position value. When isAdd is true it is added, so 3 plus 2
     * gives 5. When isAdd is false and replyNum is not -1 it is subtracted and clamped, so 3 minus
     * 5 gives 0. When isAdd is false and replyNum is -1 the count is reset to 0.
     */
    private void updateReplyEvent(boolean isAdd, int replyNum, int selectedPosition) {
        saveUserFamilyLog("updateCollEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateCollEvent----selectedPosition = " + selectedPosition);

        UgcGuideLikeCollListVO vo = guideCollListAdapter.getData().get(selectedPosition);

        if (isAdd) {
            vo.setReplyNum(vo.getReplyNum() + replyNum);
        } else if (replyNum != -1) {
            vo.setReplyNum(Math.max(0, vo.getReplyNum() - replyNum));
        } else {
            vo.setReplyNum(0);
        }

        // 局部刷新，避免列表闪烁
        guideCollListAdapter.notifyItemChanged(selectedPosition, "reply");

        saveLocalLog("updateReplyEvent" + "----vo = " + vo);

        //更新家庭信息
        updateFamilyInfo();

        //通知本Fragment其他对应列表刷新
        FamilyEventViewModel.markFragmentsNeedRefresh(getParentFragment(), GuideCollListFragment.class.getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs only for the instance tagged with this class's simple name, which is the same check
        // the success callbacks use.
        if (Objects.equals(fragmentTag, GuideCollListFragment.class.getSimpleName())) {
            saveUserFamilyLog("启蒙攻略-收藏：" + fragmentTag);
        }
    }

    @Nullable
    @Override
    public FamilyGuideAnswerBinding getViewBindingInflater() {
        // Inflated through the fragment's own layout inflater, without a parent view.
        return FamilyGuideAnswerBinding.inflate(getLayoutInflater());
    }
}
