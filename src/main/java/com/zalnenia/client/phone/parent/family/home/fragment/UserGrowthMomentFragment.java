/*
 * Shows one user's growth moments as a paged list, and shows an empty, not-public or network-error
 * view when there is nothing to list. It also shows an upload banner for a moment being published.
 * growthMoment clears the shared cursor and asks familyViewModel for the first page. The load-more
 * listener sets cursor from the adapter before asking for the next page. observerData then uses
 * whether cursor is empty to choose between replacing the list and appending to it. A publish that
 * reaches SUCCESS, or a change of the focused child, reloads the list. Like, reply and follow
 * updates are applied in place only while fragmentTag holds this class's name, which onResume
 * sets.
 */
package com.zalnenia.client.phone.parent.family.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.adapter.GrowthMomentAdapter;
import com.zalnenia.client.phone.parent.family.model.FamilyEventViewModel;
import com.zalnenia.client.phone.parent.family.model.MomentPublisher;
import com.zalnenia.client.phone.parent.family.utils.MomentConverter;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.family.FamilyMomentContentVO;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.utils.TextUtil;

import app.binding.UserGrowthMomentBinding;
import org.greenrobot.eventbus.EventBus;
import app.listener.AnswerItemClickListener;

import java.util.HashMap;
import java.util.Objects;

/**
 * 用户-成长瞬间
 */
public class UserGrowthMomentFragment extends BaseUserFamilyFragment<UserGrowthMomentBinding> {
    /**
     * Created in initViews; every method that reads the adapter relies on initViews having run
     * first.
     */
    private GrowthMomentAdapter momentAdapter;

    /**
     * Factory that attaches the given bundle as the fragment's arguments.
     */
    public static UserGrowthMomentFragment newInstance(Bundle bundle) {
        UserGrowthMomentFragment fragment = new UserGrowthMomentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only when userBool or privacyStatus is true does this request data; otherwise it shows the
     * not-public view and makes no request. When userBool is true the bottom padding is 65dp
     * instead of 20dp, for example 20dp top and 65dp bottom.
     */
    private void growthMoment() {
        //判断是否有权限、是否公开
        if (userBool || privacyStatus) {
            //列表上下内边距
            int topHeight, bottomHeight;
            topHeight = (int) mContext.getResources().getDimension(R.dimen.nor_20dp);
            bottomHeight = userBool ? (int) mContext.getResources().getDimension(R.dimen.nor_65dp) :
                    (int) mContext.getResources().getDimension(R.dimen.nor_20dp);
            binding.growthMomentRecyclerView.setPadding(0, topHeight, 0, bottomHeight);
            // Clearing the cursor makes observerData treat the response as a refresh and call
            // setNewData; without it a reload would append to the old list.
            cursor = null;
            familyViewModel.getGrowthMomentList(cursor, getUTagChildrenId(),
                    uid, chdId, this);
        } else {
            // 显示暂未公开
            EmptyDataView.EmptyConfig mEmptyConfig = new EmptyDataView.EmptyConfig.Builder()
                    .setImgRes(R.drawable.icon_content_not_public)
                    .setImgResWidth(R.dimen.nor_84dp)
                    .setImgResHeight(R.dimen.nor_84dp)
                    .setTips("暂未公开发布内容")
                    .setNeedRefresh(false)
                    .build();
            binding.emptyMomentView.show(mEmptyConfig);
        }
    }

    /**
     * true shows one of two empty configs chosen by userBool (the invitation to record a moment
     * when userBool, the plain no-content view otherwise); false hides the empty view.
     */
    private void notDataView(boolean isDataEmpty) {
        if (isDataEmpty) {
            // 显示暂无发布内容
            EmptyDataView.EmptyConfig mEmptyConfig = userBool ?
                    new EmptyDataView.EmptyConfig.Builder()
                            .setImgRes(R.drawable.icon_content_not_moment)
                            .setImgResWidth(R.dimen.nor_84dp)
                            .setImgResHeight(R.dimen.nor_84dp)
                            .setTips("成长的每个瞬间都值得记录")
                            .setNeedRefresh(false)
                            .build() :
                    new EmptyDataView.EmptyConfig.Builder()
                            .setImgRes(R.drawable.empty_data_image)
                            .setImgResWidth(R.dimen.nor_84dp)
                            .setImgResHeight(R.dimen.nor_84dp)
                            .setTips("暂无发布内容")
                            .setNeedRefresh(false)
                            .build();
            binding.emptyMomentView.show(mEmptyConfig);
        } else {
            binding.emptyMomentView.hide();
        }
    }

    /**
     * 观察发布成长瞬间的封面、进度与结果
     */
    private void observerPublicData() {
        //获取发布成长瞬间view model
        MomentPublisher publisher = MomentPublisher.getInstanceIfExists();
        publisher.setCompressVisible(false);

        // pair.first says whether a cover exists and pair.second is the cover source; the cover is
        // shown only when first is true and second is non-empty. The progress text is made visible
        // for every non-null pair.
        publisher.getPendingResultData().observe(getViewLifecycleOwner(), pair ->
        {
            if (pair == null)
                return;
            if (pair.first) {
                if (!TextUtils.isEmpty(pair.second)) {
                    binding.uploadAvatarImage.setVisibility(View.VISIBLE);
                    // Loading the image through post queues it on the view's message queue, so it
                    // runs after the visibility change above.
                    binding.uploadAvatarImage.post(() -> binding.uploadAvatarImage.setCommonCenterCropImg(pair.second));
                } else {
                    binding.uploadAvatarImage.setVisibility(View.GONE);
                }

            } else {
                binding.uploadAvatarImage.setVisibility(View.GONE);
            }
            binding.uploadTextProgress.setVisibility(View.VISIBLE);
        });
        publisher.getProgressData().observe(getViewLifecycleOwner(),
                pro -> {
                    if (pro == null)
                        return;
                    // The raw progress value gets a percent sign, e.g. 42 becomes "42%".
                    binding.uploadTextProgress.setText(pro + "%");
                });
        publisher.getStateData().observe(getViewLifecycleOwner(),
                state -> {
                    // COMPRESSING shows the banner; SUCCESS hides it and reloads from the first
                    // page so the new moment appears; FAILED only hides it; any other state leaves
                    // the banner as it is.
                    switch (state) {
                        case COMPRESSING:
                            binding.uploadGrowthMomentLayout.setVisibility(View.VISIBLE);
                            break;
                        case SUCCESS:
                            binding.uploadGrowthMomentLayout.setVisibility(View.GONE);
                            growthMoment();
                            break;
                        case FAILED:
                            binding.uploadGrowthMomentLayout.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }

                });

    }

    /**
     * 成长瞬间--点击上报
     */
    private void saveClickLog(String bt) {
        // A fresh map on each report, so keys left in the shared infoMap by an earlier report are
        // not sent again.
        infoMap = new HashMap<>();
        infoMap.put("page_type", "moment");
        infoMap.put("button", bt);
        saveAppClickLog("home_page", infoMap);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the static currentKey and fragmentTag to this class's simple name. The update
        // observer and the like callback compare fragmentTag with that name, so they act only
        // after this fragment has resumed.
        FamilyEventViewModel.currentKey = fragmentTag = getClass().getSimpleName();
        saveUserFamilyLog("成长瞬间：onResume->" + fragmentTag);
        infoMap = new HashMap<>();
        infoMap.put("page_type", "moment");
        saveAppExposeLog("home_page", infoMap);
    }

    /**
     * mSelectedPosition must be a valid index; the update observer finds it by matching the item
     * id. The count moves by one and never goes below zero: 5 with a like gives 6, and 0 with an
     * unlike stays 0.
     */
    private void updateLikeEvent(boolean isFollow, int mSelectedPosition) {
        saveUserFamilyLog("updateLikeEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateLikeEvent----mSelectedPosition = " + mSelectedPosition);
        if (momentAdapter.getData().isEmpty()) return;
        FamilyMomentContentVO vo = momentAdapter.getData().get(mSelectedPosition);
        vo.setLikeFlag(isFollow);
        vo.setLikeNum(isFollow ? vo.getLikeNum() + 1 : (Math.max(0, vo.getLikeNum() - 1)));
        // The "like" payload lets the adapter rebind only part of the item instead of the whole
        // row.
        momentAdapter.notifyItemChanged(mSelectedPosition, "like");
        saveLocalLog("updateLikeEvent--更新后--vo = " + vo);
        updateFamilyInfo();
    }

    /**
     * num is the value from event.getPosition(). isFollow true adds num. isFollow false with num
     * other than -1 subtracts num, floored at 0. isFollow false with num == -1 sets the count to
     * 0. Examples with replyNum 3: add 2 gives 5, remove 2 gives 1, remove 5 gives 0, and -1 gives
     * 0.
     */
    private void updateReplyEvent(boolean isFollow, int num, int mSelectedPosition) {
        saveUserFamilyLog("updateReplyEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateReplyEvent----mSelectedPosition = " + mSelectedPosition);
        if (momentAdapter.getData().isEmpty()) return;
        FamilyMomentContentVO vo = momentAdapter.getData().get(mSelectedPosition);
        vo.setReplyNum(isFollow || num != -1 ?
                (isFollow ? vo.getReplyNum() + num : (Math.max(0, vo.getReplyNum() - num))) : 0);
        momentAdapter.notifyItemChanged(mSelectedPosition, "reply");
        saveLocalLog("updateReplyEvent--更新后--vo = " + vo);
        updateFamilyInfo();
    }

    /**
     * Only the follow flag changes; no counter is touched.
     */
    private void updateFollowEvent(boolean isFollow, int mSelectedPosition) {
        saveUserFamilyLog("updateFollowEvent----fragmentTag = " + fragmentTag);
        saveUserFamilyLog("updateFollowEvent----mSelectedPosition = " + mSelectedPosition);
        if (momentAdapter.getData().isEmpty()) return;
        FamilyMomentContentVO vo = momentAdapter.getData().get(mSelectedPosition);
        vo.setFollowFlag(isFollow);
        momentAdapter.notifyItemChanged(mSelectedPosition, "follow");
        saveLocalLog("updateFollowEvent--更新后--vo = " + vo);
        updateFamilyInfo();
    }

    /**
     * 成长瞬间：延迟重新加载列表
     */
    public void getMomentData(String chdId) {
        // Stores chdId so the first-page request and every later load-more request use this child.
        this.chdId = chdId;
        saveLocalLog("userBool = " + userBool);
        saveLocalLog("chdId = " + chdId);
        saveLocalLog("privacyStatus = " + privacyStatus);
        // The reload runs 100 ms later on the UI thread; each call schedules its own reload, so
        // two calls inside that window load twice.
        binding.growthMomentRecyclerView.postDelayed(this::growthMoment, 100);

    }

    /*~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ 基础数据 ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~*/

    @Override
    protected void initViews() {
        //初始化成长瞬间列表
        momentAdapter = new GrowthMomentAdapter();
        momentAdapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.growthMomentRecyclerView.setAdapter(momentAdapter);
        // The cursor is taken from the adapter only when the list is non-empty and load-more is
        // enabled; otherwise the current cursor is reused, and if it is null observerData treats
        // the result as a refresh.
        momentAdapter.setOnLoadMoreListener(() -> {
            if (momentAdapter != null && !momentAdapter.getData().isEmpty() && momentAdapter.isLoadMoreEnable()) {
                cursor = momentAdapter.getCursorValue();
            }
            saveLocalLog("当前游标:" + cursor);
            familyViewModel.getGrowthMomentList(cursor, getUTagChildrenId(),
                    uid, chdId, this);
        }, binding.growthMomentRecyclerView);
        momentAdapter.setOnUserFamilyFunctionClickListener(new AnswerItemClickListener<FamilyMomentContentVO>() {
            @Override
            public void onItemClick(FamilyMomentContentVO vo, int position) {
                // Fast repeat taps and a missing network both return before any navigation or
                // logging.
                if (ScreenUtils.isFastClick()) return;//快速点击
                if (UserConfigHelper.checkNetworkAndToast()) return;//无网络
                saveUserFamilyLog(position + ":onItemClick->" + vo);
                //跳转成长瞬间详情页
                ParentRouter.openMomentDetails(activity.fromPage,
                        vo.getUid(), vo.getId(), null, false);
                //BI埋点
                saveClickLog("banner");
            }

            @Override
            public void onItemLikeClick(FamilyMomentContentVO vo, int position) {
                if (ScreenUtils.isFastClick()) return;//快速点击
                // Liking also needs a logged-in user; the other item actions do not check this.
                if (!isLoginStatus()) return;
                if (UserConfigHelper.checkNetworkAndToast()) return;//无网络
                saveUserFamilyLog(position + ":onItemLikeClick" + vo);
                //点赞
                UgcLikeBody ugcLikeBody = new UgcLikeBody(vo.getId(), vo.getBiz());
                // Gets the current like flag so the new status can be derived from it. The
                // callback posts FunctionRefreshChangeEvent with the result only if fragmentTag
                // still names this class, so nothing is posted if another page has resumed since
                // the tap.
                updateLikeStatus(vo.getLikeFlag(), ugcLikeBody, aBoolean -> {
                    if (!Objects.equals(fragmentTag, UserGrowthMomentFragment.class.getSimpleName())) {
                        return;
                    }
                    EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, vo.getId(), aBoolean));
                    saveUserFamilyLog("onItemLikeClick:" + aBoolean + ",fragmentTag:" + fragmentTag);
                });
                //BI埋点
                saveClickLog("clap");

            }

            @Override
            public void onItemReplyClick(FamilyMomentContentVO vo, int position) {
                if (ScreenUtils.isFastClick()) return;//快速点击
                if (UserConfigHelper.checkNetworkAndToast()) return;//无网络
                //跳转成长瞬间详情页
                ParentRouter.openMomentDetails(activity.fromPage,
                        vo.getUid(), vo.getId(), null, true);
                //BI埋点
                saveClickLog("banner");
            }

            @Override
            public void onItemMagnifyClick(FamilyMomentContentVO vo, int position, int indexPosition) {
                if (ScreenUtils.isFastClick()) return;//快速点击
                if (UserConfigHelper.checkNetworkAndToast()) return;//无网络
                //类型的转变
                UgcQaAnswerVO ugcQaAnswerVO = new MomentConverter<FamilyMomentContentVO>().convert(vo);
                //点击预览大图
                ParentRouter.openUserFamilyQaPreview(activity.fromPage, UgcBizBody.UGC_MOMENT, ugcQaAnswerVO, indexPosition, position);
                //BI埋点
                infoMap = new HashMap<>();
                infoMap.put("page_type", "moment");
                // The BI button is "photo" when the upload's type equals "img"; every other type
                // is reported as "video".
                if (Objects.equals(((UploadDTOS) vo.getUploadDTOS().get(position)).getType(), "img")) {
                    //图片
                    infoMap.put("button", "photo");
                } else {
                    //视频
                    infoMap.put("button", "video");
                }
                saveAppClickLog("home_page", infoMap);
            }
        });
    }

    @Override
    protected void initData() {
        //发布成长瞬间
        observerPublicData();
    }

    @Override
    protected void observerData() {
        //获取成长瞬间
        familyViewModel.getContentList().observe(getViewLifecycleOwner(),
                pair -> {
                    saveUserFamilyLog("observerData->growthMomentList:" + pair);
                    // pair.first is the success flag and pair.second is the page of items. An
                    // empty cursor means a first-page load: the empty-state handlers run and the
                    // list is replaced. Otherwise the page is appended.
                    if (pair.first) {
                        // 区分刷新和加载更多
                        if (TextUtil.isEmpty(cursor)) {
                            //刷新要做的事
                            isNotMoment(pair.second.isEmpty());
                            //暂无发布内容
                            notDataView(pair.second.isEmpty());
                            momentAdapter.setNewData(pair.second);
                            saveUserFamilyLog("observerData->growthMomentList" + pair.second);
                        } else {
                            //获取更多
                            momentAdapter.addData(pair.second);
                        }


                    } else {
                        //请求失败，显示网络异常页
                        EmptyDataView.EmptyConfig mEmptyConfig = new EmptyDataView.EmptyConfig.Builder()
                                .setType(1)
                                .setImgRes(R.drawable.network_new_error_not_data_image_parent)
                                .setNeedRefresh(true)
                                .build();
                        // On failure the bottom views are hidden and an error view is shown. Its
                        // refresh button calls updateMomentList, which restarts from the first
                        // page.
                        isShowBottom(false);//隐藏底部点赞等View
                        binding.emptyMomentView.show(mEmptyConfig);
                        binding.emptyMomentView.setRefreshClickListener(this::updateMomentList);
                    }
                    //判断是否有更多数据
                    if (pair.second.isEmpty()) {
                        momentAdapter.setEnableLoadMore(false);
                    } else {
                        momentAdapter.loadMoreComplete();
                    }

                });

        //切换孩子后重新获取成长瞬间
        userFamilyEventView.getFocusedKey().observe(getViewLifecycleOwner(), chdId -> {
            // chdId is stored even when empty, but a reload is triggered only for a non-empty id.
            this.chdId = chdId;
            if (!TextUtils.isEmpty(chdId)) {
                getMomentData(this.chdId);
            }
        });
        //更新点赞、评论、关注
        userFamilyEventView.observeUpdates(getViewLifecycleOwner(),
                this.getClass().getSimpleName(),
                event -> {
                    // Events are ignored unless fragmentTag matches this class and the list has
                    // items.
                    if (event == null) return;
                    //仅处理当前显示的Fragment
                    if (!Objects.equals(fragmentTag, UserGrowthMomentFragment.class.getSimpleName()))
                        return;
                    saveUserFamilyLog("成长瞬间：getUpdateEventView----event = " + event.getType());
                    if (momentAdapter.getData().isEmpty()) return;
                    int mSelectedPosition = -1;
                    // Linear search for the first item whose id equals the event key; an id that
                    // is not found leaves -1 and the event is dropped.
                    for (int i = 0; i < momentAdapter.getData().size(); i++) {
                        if (Objects.equals(momentAdapter.getData().get(i).getId(), event.getKey())) {
                            mSelectedPosition = i;
                            break;
                        }
                    }
                    if (mSelectedPosition == -1) return;
                    saveUserFamilyLog("成长瞬间：getUpdateEventView----selectedPosition = " + mSelectedPosition);
                    saveUserFamilyLog("成长瞬间：familyMomentContentVO = " + momentAdapter.getData().get(mSelectedPosition));
                    if (event.getType() == FamilyEventViewModel.ActionType.FOLLOW) {
                        // event.data is cast to Boolean for every type; for REPLY,
                        // event.getPosition() carries the count passed as num.
                        updateFollowEvent((Boolean) event.data, mSelectedPosition);
                    } else if (event.getType() == FamilyEventViewModel.ActionType.LIKE) {
                        updateLikeEvent((Boolean) event.data, mSelectedPosition);
                    } else if (event.getType() == FamilyEventViewModel.ActionType.REPLY) {
                        updateReplyEvent((Boolean) event.data, event.getPosition(), mSelectedPosition);
                    }

                });
    }

    /**
     * Reloads from the first page; the error view's refresh button calls this method.
     */
    @Override
    protected void updateMomentList() {
        growthMoment();
    }

    @Nullable
    @Override
    public UserGrowthMomentBinding getViewBindingInflater() {
        // Inflates the binding with this fragment's layout inflater.
        return UserGrowthMomentBinding.inflate(getLayoutInflater());
    }
}
