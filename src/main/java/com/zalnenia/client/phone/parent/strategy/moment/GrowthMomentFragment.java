/*
 * Shows a swipeable stack of moment cards, with banners mixed in, above a horizontal row of
 * recommended families that starts with ad entries. Loading runs as two chains through the view
 * model: ad config then the recommendation list, and moment banners then the moment cards. Each
 * result arrives through a LiveData observer that builds the pair lists for the adapters and hides
 * the skeleton. Like and follow taps set a pending flag and send a request. A successful answer
 * posts a FunctionRefreshChangeEvent on EventBus, and onFunctionRefreshChangeEvent applies it to
 * cards found through cardListHelper. Static fields shared by every instance of the fragment keep
 * reply counts from being stepped twice for one event.
 */
package com.zalnenia.client.phone.parent.strategy.moment;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.parent.ParentClientHomeActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.parent.family.model.FamilyMomentViewModel;
import com.zalnenia.client.phone.parent.family.utils.FamilyConfigHelper;
import com.zalnenia.client.phone.parent.family.utils.MomentConverter;
import com.zalnenia.client.phone.parent.strategy.moment.adapter.FamilyMomentAdapter;
import com.zalnenia.client.phone.parent.strategy.moment.adapter.MomentRecyclerAdapter;
import com.zalnenia.client.phone.parent.strategy.moment.cardView.CardStackViewLayout;
import com.zalnenia.client.phone.parent.strategy.moment.utils.MomentDataManager;
import com.zalnenia.client.phone.parent.strategy.moment.utils.ShimmerUtils;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.family.FamilyMomentRcmdVO;
import com.zalnenia.library.bean.family.MomentBannerVO;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.bean.family.UgcMomentRcmdVO;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ParentFragmentLayoutGrowthMomentBinding;

/**
 * 成长时刻
 */
public class GrowthMomentFragment extends BaseUserFamilyFragment<ParentFragmentLayoutGrowthMomentBinding> implements FamilyMomentViewModel.LoadingView2 {
    /**
     * Adapter for the card stack; it is handed each new cardList in onMomentCardsChanged.
     */
    private MomentRecyclerAdapter cardAdapter;
    private List<MomentBannerVO> momentBanners;
    /**
     * Card stack contents: a pair whose first is TRUE holds a MomentBannerVO, and FALSE holds a
     * UgcMomentRcmdVO. List indexes are the stack positions that reportCardRead looks up.
     */
    private List<Pair<Boolean, Object>> cardList;
    private FamilyMomentAdapter rcmdAdapter;
    /**
     * Recommendation row contents: TRUE pairs hold AdListConfigEntity ads, which are placed first,
     * and FALSE pairs hold FamilyMomentRcmdVO families.
     */
    private List<Pair<Boolean, Object>> rcmdList;
    /**
     * Created in initViews and given the same list as the adapter on every card result; the event
     * handler finds card positions by uid or id through it.
     */
    private MomentDataManager cardListHelper; // 事件专用：只维护核心字段，非数据源！
    /**
     * Set to the card most recently tapped or to the first moment of a new result; the follow
     * answers post this card's uid.
     */
    private UgcMomentRcmdVO currentMoment;
    /**
     * True from a like or unlike request until its first answer. While it is set, like taps are
     * ignored, and the like observers act only while it is set.
     */
    private boolean clapPending = false;
    /**
     * True from a follow tap until the follow answer arrives or the dialog's keep button is
     * pressed; it blocks further avatar taps and gates the follow observers.
     */
    private boolean followPending = false;
    /** The card the pending like request was sent for */
    private UgcMomentRcmdVO clapMoment;
    /** Whether the last card result held no moments */
    private boolean noMomentCards = true;
    /** The last REPLY event and the moments it has stepped: the age tabs share the moment objects */
    private static FunctionRefreshChangeEvent steppedReply;
    /**
     * Compared by identity, so two moments that are equal by equals() are still tracked apart; it
     * is static, so every fragment instance sees the same set.
     */
    private static final Set<UgcMomentRcmdVO> steppedMoments = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Replaced only when an ad config result is non-null; its entries head rcmdList.
     */
    private List<AdListConfigEntity> adConfigList;//广告配置列表
    /**
     * One Runnable object, so the removeCallbacks in hideLoadingAnim cancels the same task that
     * showSkeleton posted.
     */
    private final Runnable showLoadingAnimTask = this::showLoadingAnim;


    /**
     * 加载家庭推荐-广告配置列表-用户头像列表
     */
    private void loadFamilyRcmdList() {
        // The answer reaches onAdConfigChanged, which then requests the family recommendation
        // list.
        familyViewModel.loadAdConfig(this);
    }

    /**
     * 加载长条广告（成长时刻）
     */
    private void loadMomentBanners() {
        // The answer reaches the banner observer, which stores the banners and only then requests
        // the moment cards, so the banners are known when the cards are built.
        familyViewModel.loadMomentBanner(this);
    }

    /**
     * 加载成长时刻相关数据
     */
    private void loadAllData() {
        // The two chains run independently, so the avatar row and the card stack can fill in
        // either order.
        loadFamilyRcmdList();
        loadMomentBanners();
    }

    private void setupRecyclerViews() {
        // rcmdAdapter is created here, and setEventView later attaches its click listener to it.
        rcmdAdapter = new FamilyMomentAdapter(mContext);
        binding.avatarRecyclerView.setAdapter(rcmdAdapter);
        binding.avatarRecyclerView.setDisableParentHorizontalMove(true);
        // The real avatar row and its skeleton get the same edge spacing, so the layout does not
        // shift when the skeleton is swapped out.
        addItemSpacing(binding.avatarRecyclerView);
        addItemSpacing(binding.skeletonRecyclerView);

        cardAdapter = new MomentRecyclerAdapter(mContext);
        binding.cardStackView.setAdapter(cardAdapter);

        //左滑/右滑-成长时刻：上报删除（已阅读）事件
        binding.cardStackView.setListener(new CardStackViewLayout.CardSwipeListener() {
            @Override
            public void onCardDiscarded(int i, int v) {
                // i is the stack index of the discarded card, which is also its index in cardList.
                saveLocalLog("discarded->mIndex: " + i);
                reportCardRead(i);
            }
        });

        //设置点击事件监听
        cardAdapter.setOnItemClickListener(new MomentRecyclerAdapter.OnMomentClickListener() {

            // Pressing the keep button only clears the flag, with no request, so later avatar taps
            // work again.
            private void dismissFollowPending(View view) {
                followPending = false;
            }

            private void cancelFollow(UgcMomentRcmdVO ugcMomentRcmdVO, View view) {
                // The answer goes to getFollowCancelled and then onFollowResult, which clears
                // followPending.
                familyViewModel.unfollowFamily(ugcMomentRcmdVO.getUid(), GrowthMomentFragment.this);
                saveAppClickLog("moment_home", "cancel_follow");
            }

            /**
             * 卡片顶部 - 关注事件处理
             */
            @Override
            public void onAvatarClick(UgcMomentRcmdVO ugcMomentRcmdVO) {
                // Guards run in this order: login, network, then a request already pending.
                if (!isLoginStatus())
                    return;
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                if (followPending)
                    return;
                // Set before the dialog opens, so a second tap while the dialog is showing is
                // ignored.
                followPending = true;
                currentMoment = ugcMomentRcmdVO;
                // A followed card asks for confirmation before unfollowing. An unfollowed card is
                // followed at once, and the answer arrives through getFollowAdded.
                if (ugcMomentRcmdVO.getFollowFlag()) {
                    new ConfirmDialog.Builder()
                            .setTitle("不再关注该家庭？")
                            .setPositiveText("取消")
                            .setPositiveListener(view -> dismissFollowPending(view))
                            .setNegativeText("不再关注")
                            .setNegativeListener(view -> cancelFollow(ugcMomentRcmdVO, view))
                            .showDialog(getChildFragmentManager(), "关注提示框");
                } else {
                    familyViewModel.followFamily(ugcMomentRcmdVO.getUid(), GrowthMomentFragment.this);
                    saveAppClickLog("moment_home", "follow");
                }
            }

            //卡片区域中广告
            @Override
            public void onBannerClick(MomentBannerVO momentBannerVO) {
                if (ScreenUtils.isFastClick())
                    return;
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                saveLocalLog("onItemBannerDetailsClick->" + momentBannerVO);
                //打开成长时刻广告
                if (momentBannerVO.getLink() != null && Patterns.WEB_URL.matcher(momentBannerVO.getLink()).matches()) {
                    ARouter.getInstance().build("/activity/active2.0").withString("url", momentBannerVO.getLink()).navigation();
                    saveAppClickLog("moment_home", "ad");
                } else {
                    ToastUtil.showToast("活动链接异常");
                }
            }

            /**
             * 主动到回应(评论)页面
             */
            @Override
            public void onCommentClick(UgcMomentRcmdVO ugcMomentRcmdVO) {
                currentMoment = ugcMomentRcmdVO;
                // The last argument is true here and false in onContentClick; the two taps open
                // the same details page with different values for it.
                ParentRouter.openMomentDetails(activity.fromPage, ugcMomentRcmdVO.getUid(), ugcMomentRcmdVO.getId(), null, true);
            }

            /**
             * 卡片顶部 - 点击头像事件处理
             */
            @Override
            public void onLikeClick(UgcMomentRcmdVO ugcMomentRcmdVO) {
                if (ScreenUtils.isFastClick())
                    return;
                currentMoment = ugcMomentRcmdVO;
                // Opens the family home for the card's uid.
                ParentRouter.openUserFamilyHome(ugcMomentRcmdVO.getUid());
                saveAppClickLog("moment_home", "head_banner");
            }

            /**
             * 卡片中间-成长时刻-点击图文或视频事件处理
             */
            @Override
            public void onImageClick(UgcMomentRcmdVO ugcMomentRcmdVO, int position) {
                if (ScreenUtils.isFastClick())
                    return;
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                currentMoment = ugcMomentRcmdVO;
                // The moment is converted into a QA answer object for the preview page; position
                // is the tapped media index and is passed through as the start item.
                UgcQaAnswerVO targetVO = new MomentConverter<UgcQaAnswerVO>().convert(currentMoment);
                ParentRouter.openUserFamilyQaPreview(activity.fromPage, UgcBizBody.UGC_MOMENT, targetVO, 0, position);
                // An upload of type "img" is logged as a photo click, and any other type as a
                // video click.
                if (Objects.equals(ugcMomentRcmdVO.getUploadDTOS().get(position).getType(), "img")) {
                    saveAppClickLog("moment_home", "photo");
                } else {
                    saveAppClickLog("moment_home", "video");
                }
            }

            /**
             * 卡片底部 - 赞事件处理
             */
            @Override
            public void onShareClick(UgcMomentRcmdVO ugcMomentRcmdVO) {
                if (!isLoginStatus())
                    return;
                if (ScreenUtils.isFastClick())
                    return;
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                if (clapPending)
                    return;
                clapPending = true;
                currentMoment = ugcMomentRcmdVO;
                // Kept apart from currentMoment, because other taps overwrite currentMoment before
                // the answer arrives. The answer's event uses this card's id.
                clapMoment = ugcMomentRcmdVO;
                // The current flag picks cancel or add. The card is not changed here; it changes
                // only when the successful answer comes back as an event.
                boolean oldLiked = ugcMomentRcmdVO.getLikeFlag();
                UgcLikeBody body = new UgcLikeBody(ugcMomentRcmdVO.getId(), ugcMomentRcmdVO.getBiz());
                if (oldLiked) {
                    familyViewModel.cancelLike(body, GrowthMomentFragment.this);
                } else {
                    familyViewModel.addLike(body, GrowthMomentFragment.this);
                }
                saveAppClickLog("moment_home", "clap");
            }

            /**
             * 卡片底部 - 点击事件处理
             */
            @Override
            public void onContentClick(UgcMomentRcmdVO ugcMomentRcmdVO) {
                if (ScreenUtils.isFastClick())
                    return;
                currentMoment = ugcMomentRcmdVO;
                saveLocalLog("onItemDetailsClick->" + currentMoment);
                //to 成长时刻详情页
                ParentRouter.openMomentDetails(activity.fromPage, currentMoment.getUid(), currentMoment.getId(), null, false);
                saveAppClickLog("moment_home", "banner");
            }
        });
    }

    /**
     * 点击触发刷新加载数据
     */
    private void retryLoad() {
        // Hides the empty view, shows the skeleton, then reloads both chains after 1500 ms.
        binding.emptyView.hide();
        showSkeleton();
        binding.emptyView.postDelayed(() -> loadAllData(), 1500);
    }

    /**
     * 广告配置列表返回，并加载其他用户家庭推荐列表
     *
     * @param adConfigEntity 广告配置实体类
     */
    private void onAdConfigChanged(AdConfigEntity adConfigEntity) {
        saveLocalLog("observerData->adConfigEntity：" + adConfigEntity);
        //add广告配置列表
        if (adConfigEntity != null) {
            // A null result keeps the previous ad list.
            adConfigList = adConfigEntity.getANP_FamRcmd_Index_Keyzone();
            saveLocalLog("observerData->adConfigEntity->keyzone：" + adConfigList);
        }
        // The recommendation list is requested even when the ad config is null, so the avatar row
        // still loads without ads.
        familyViewModel.loadFamilyRcmdList(this);
    }

    /**
     * 隐藏加载动画
     */
    private void hideLoadingAnim() {
        // A card shimmer still pending from showSkeleton is dropped, so it cannot come after this
        // hide.
        binding.skeletonRecyclerView.removeCallbacks(showLoadingAnimTask);
        // The shimmer is removed before the view is hidden.
        ShimmerUtils.removeShimmer(binding.skeletonCardView);
        binding.skeletonCardView.setVisibility(View.GONE);
    }

    /**
     * 成长时刻卡片列表更新
     *
     * @param familyMomentVOS 成长时刻卡片列表
     */
    private void onMomentCardsChanged(List<UgcMomentRcmdVO> familyMomentVOS) {
        saveLocalLog("observerData->familyMomentCardVOS：" + familyMomentVOS);
        // On an empty result, cardList and the adapter keep what they had, and only the skeleton
        // is hidden.
        if (handleEmpty(familyMomentVOS)) {
            // Posted to the view's queue, so the hide runs after the current main-thread work.
            binding.skeletonCardView.post(() -> hideLoadingAnim());
            return;
        }
        // A new list is built on each result rather than mutating the one the adapter holds.
        cardList = new ArrayList<>();
        for (UgcMomentRcmdVO vo : familyMomentVOS)
            cardList.add(new Pair<>(Boolean.FALSE, vo));
        // Each banner is inserted in list order at its own index, counted in the list as it grows.
        // Example: three moments and banners at 1 then 3 give [M0, B, M1, B, M2]. An index past
        // the current size places the banner at the end.
        if (momentBanners != null && !momentBanners.isEmpty()) {
            for (MomentBannerVO bannerVO : momentBanners) {
                // Clamping keeps add() in range. Example: with two moments, a banner index of 9
                // becomes 2, so the banner goes at the end.
                int index = Math.min(bannerVO.getIndex(), cardList.size());
                //插入
                saveLocalLog("observerData->momentBannerVO：index=" + index);
                cardList.add(index, new Pair<>(Boolean.TRUE, bannerVO));
            }
        }
        saveLocalLog("observerData->momentCardList：" + cardList);
        saveLocalLog("observerData->momentCardList：size=" + cardList.size());
        saveLocalLog("observerData->familyMomentCardVOS：size=" + familyMomentVOS.size());
        //更新上下文
        currentMoment = familyMomentVOS.get(0);
        //同步上报默认-> 首个成长时刻卡片已阅读事件
        reportCardRead(0);
        //更新adapter
        cardAdapter.setDataList(cardList);
        //核心：替换为新数据！
        cardListHelper.setEntries(cardList);
        //新手引导
        if (FamilyConfigHelper.getInstance(getContext()).needShowCardGuide()) {
            // The dialog gets the first moment of the new result.
            MomentGuideDialogFragment moment = MomentGuideDialogFragment.newInstance(currentMoment);
            moment.show(getChildFragmentManager(), "成长瞬间-卡片新手引导");
            // Marked at once, so the other age tab and later card updates do not show it again.
            FamilyConfigHelper.getInstance(getContext()).onMomentGuideDismissed();
        }
        binding.skeletonCardView.post(() -> hideLoadingAnim());
    }

    /**
     * 处理空数据情况（避免重复判空）
     */
    private boolean handleEmpty(List<UgcMomentRcmdVO> familyMomentCardVOS) {
        // Both null and empty count as no cards.
        boolean isEmpty = familyMomentCardVOS == null || familyMomentCardVOS.isEmpty();
        // Both this and the recommendation observer call notDataView; the recommendation observer
        // shows the empty view only when there are no cards either.
        noMomentCards = isEmpty;
        notDataView(isEmpty);
        // The avatar row is hidden along with the stack; the recommendation observer changes only
        // the stack and the skeleton row, not the avatar row.
        binding.cardStackView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.avatarRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        return isEmpty;
    }

    /**
     * 取消关注结果返回
     */
    private void onFollowResult(Boolean b) {
        saveLocalLog("getFunctionFollowCancel=" + b);
        // An answer with no pending follow is ignored, so a value already held by the LiveData
        // does not act twice.
        if (!followPending)
            return;
        followPending = false;
        if (b) {
            // Status false marks an unfollow, posted with the uid of currentMoment.
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.FOLLOW, currentMoment.getUid(), false));
        } else {
            ToastUtil.showToast("网络走丢了，请稍后重试");
        }
    }

    /**
     * 显示加载成长时刻-动画
     */
    private void showLoadingAnim() {
        binding.skeletonCardView.setVisibility(View.VISIBLE);
        // Makes the card skeleton visible and starts its shimmer.
        ShimmerUtils.addShimmer(binding.skeletonCardView, getResources().getDimensionPixelSize(R.dimen.sw_12dp));
    }

    /**
     * Stores the given page name under "currentPage" in the arguments.
     */
    public static GrowthMomentFragment newInstance(String currentPage) {
        GrowthMomentFragment fragment = new GrowthMomentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("currentPage", currentPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(MessageEvent event) {
        // Type 11 sets the host's isCanReceive to false and reloads both chains.
        if (event.type == 11)
            updateReceiveState(false);
    }

    @Override
    protected void initData() {
        // The skeleton is shown before loading; the card observer hides it on every result, empty
        // or not.
        showSkeleton();
        loadAllData();
    }

    @Override
    protected void initViews() {
        // Created before any card result, because onFunctionRefreshChangeEvent checks whether it
        // is empty.
        cardListHelper = new MomentDataManager();
        boolean isPad = SysUtil.isPad(mContext);
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(getContext());
        ViewGroup.LayoutParams lp = binding.skeletonCardView.getLayoutParams();
        // Width design value: 343 on phones, 420 on pads, and 360 on pads where IS_ZHE_DIE_PING()
        // is true. Height: 480 except 380 in that last case. Both are scaled through
        // getViewWidthOrHeight with 834 as the first argument.
        lp.width = resolutionUtil.getViewWidthOrHeight(834, (float) (isPad ? resolutionUtil.IS_ZHE_DIE_PING() ? 360 : 420 : 343));
        lp.height = resolutionUtil.getViewWidthOrHeight(834, (float) (isPad ? resolutionUtil.IS_ZHE_DIE_PING() ? 380 : 480 : 480));
        binding.skeletonCardView.setLayoutParams(lp);
        setupRecyclerViews();
    }

    @Override
    protected void observerData() {
        super.observerData();
        // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed.
        familyViewModel.getAdConfig().observe(getViewLifecycleOwner(), this::onAdConfigChanged);
        //另一个推荐列表，更新推荐列表（用户头像列表）
        familyViewModel.getFamilyRcmdList().observe(getViewLifecycleOwner(), familyRcmdVOS -> {
            saveLocalLog("observerData->familyMomentRcmdVOS：" + familyRcmdVOS);
            boolean isEmpty = familyRcmdVOS == null || familyRcmdVOS.isEmpty();
            // The empty view shows only when both lists are empty. Example: no recommendations but
            // three cards leaves it hidden.
            notDataView(isEmpty && noMomentCards);
            // With no cards, the card stack is hidden. The skeleton row becomes
            // INVISIBLE rather than GONE, so it keeps its space.
            binding.cardStackView.setVisibility(noMomentCards ? View.GONE : View.VISIBLE);
            // An empty recommendation result leaves rcmdList, the adapter and the skeleton row as
            // they were.
            if (!isEmpty) {
                rcmdList = new ArrayList<>();
                //add 广告配置列表
                if (adConfigList != null && !adConfigList.isEmpty())
                    for (AdListConfigEntity entity : adConfigList)
                        rcmdList.add(new Pair<>(Boolean.TRUE, entity));
                //add 家庭推荐列表
                for (FamilyMomentRcmdVO vo : familyRcmdVOS)
                    rcmdList.add(new Pair<>(Boolean.FALSE, vo));
                rcmdAdapter.setDataList(rcmdList);
                binding.skeletonRecyclerView.setVisibility(View.INVISIBLE);
            }
        });
        familyViewModel.getBannerList().observe(getViewLifecycleOwner(), momentBannerVOS -> {
            saveLocalLog("observerData->momentBannerVO：" + momentBannerVOS);
            // Stored even when null, in which case no banners are inserted. Each banner result
            // then triggers a new card request.
            momentBanners = momentBannerVOS;
            familyViewModel.loadMomentRcmdList(this);
        });
        familyViewModel.getMomentRcmdList().observe(getViewLifecycleOwner(), this::onMomentCardsChanged);
        familyViewModel.getLikeAdded().observe(getViewLifecycleOwner(), aBoolean -> {
            saveLocalLog("observerData->functionClapAdd：" + aBoolean);
            // Only the page that sent the request acts on its answer (other pages and later ones
            // get the same value).
            if (!clapPending)
                return;
            clapPending = false;
            if (aBoolean) {
                // Card state is not changed here. The event comes back to
                // onFunctionRefreshChangeEvent, which also handles the same change made on other
                // pages. It uses the id of the card the request was sent for.
                EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, clapMoment.getId(), true));
            } else {
                ToastUtil.showToast("网络走丢了，请稍后重试");
            }
        });
        familyViewModel.getLikeCancelled().observe(getViewLifecycleOwner(), aBoolean -> {
            saveLocalLog("observerData->functionClapDelete：" + aBoolean);
            if (!clapPending)
                return;
            clapPending = false;
            if (aBoolean) {
                // Status false marks an unlike; the card count and flag change only in the event
                // handler.
                EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, clapMoment.getId(), false));
            } else {
                ToastUtil.showToast("网络走丢了，请稍后重试");
            }
        });
        familyViewModel.getFollowAdded().observe(getViewLifecycleOwner(), aBoolean -> {
            saveLocalLog("getFunctionFollowAdd=" + aBoolean);
            if (!followPending)
                return;
            followPending = false;
            if (aBoolean) {
                // The FOLLOW event carries a uid rather than a moment id, so every card by that
                // family is updated.
                EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.FOLLOW, currentMoment.getUid(), true));
                ToastUtil.showToast("已新增关注");
            } else {
                ToastUtil.showToast("网络走丢了，请稍后重试");
            }
        });
        // Unfollow answers share onFollowResult.
        familyViewModel.getFollowCancelled().observe(getViewLifecycleOwner(), this::onFollowResult);
    }

    /**
     * 更新接收状态并重新加载数据
     *
     * @param b 是否可接收
     */
    private void updateReceiveState(boolean b) {
        // Sets the host activity's flag, then restarts both loading chains.
        activity.isCanReceive = b;
        loadAllData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens once per instance, and the expose log is written only on that first
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            saveAppExposeLog("moment_home");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus instance = EventBus.getDefault();
        // Paired with the registration in onCreate.
        if (instance.isRegistered(this)) {
            instance.unregister(this);
            saveLocalLog("EventBusDebug 反注册成功 -> " + this);
        }
    }

    /**
     * 接收事件，触发赞、关注、评论、回复同步
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFunctionRefreshChangeEvent(FunctionRefreshChangeEvent event) {
        // Events that arrive before the first non-empty card result are dropped, because the
        // helper has no entries yet.
        if (event == null || cardListHelper.isEmpty() || cardAdapter == null) {
            saveLocalLog("EventBus 收到的 event = null");
            return;
        }
        saveLocalLog("EventBus 收到事件 -> " + event.getFunctionType() + " , 内容: " + event.toString());

        // === 成长时刻卡片更新 ===
        if (cardList != null && !cardList.isEmpty() && cardAdapter != null) {
            if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.FOLLOW) {
                // 关注取关：同UID所有卡片
                List<Integer> adapterPositions = cardListHelper.getPositionsByUid(event.getContentId());
                if (adapterPositions != null && !adapterPositions.isEmpty()) {
                    for (int pos : adapterPositions) {
                        UgcMomentRcmdVO item = cardListHelper.getMoment(pos);
                        if (item != null) {
                            item.setFollowFlag(event.isStatus());
                            // The same object is written back to the helper's entry.
                            cardListHelper.replaceMoment(pos, item);  // ✅ 更新缓存
                            // The payload names the changed field.
                            binding.cardStackView.notifyItemChanged(pos, Collections.singletonList("follow"));
                            saveLocalLog("更新 FOLLOW -> pos=" + pos + ", uid=" + event.getContentId());
                        }
                    }
                }
            } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.LIKE) {
                // For LIKE, the content id is a moment id, matched to one position.
                Integer adapterPosition = cardListHelper.getPositionById(event.getContentId());
                if (adapterPosition != null) {
                    UgcMomentRcmdVO item = cardListHelper.getMoment(adapterPosition);
                    if (item != null) {
                        // The count never goes below zero. Example: 5 becomes 6 on like, and 0
                        // stays 0 on cancel. The age tabs share the moment objects, so a moment that
                        // already holds the event's state (changed by another page) keeps its count.
                        int newLikeNum = item.getLikeFlag() == event.isStatus() ? item.getLikeNum()
                                : event.isStatus() ? item.getLikeNum() + 1 : Math.max(0, item.getLikeNum() - 1);
                        item.setLikeNum(newLikeNum);
                        // The flag is set after the count, because the count step compares against
                        // the old flag.
                        item.setLikeFlag(event.isStatus());
                        binding.cardStackView.notifyItemChanged(adapterPosition, Collections.singletonList("like"));
                        cardListHelper.replaceMoment(adapterPosition, item);  // ✅ 更新缓存
                        saveLocalLog("更新 LIKE -> pos=" + adapterPosition + " , likeNum=" + newLikeNum);
                    }
                }
            } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.REPLY) {
                Integer adapterPosition = cardListHelper.getPositionById(event.getContentId());
                if (adapterPosition != null) {
                    UgcMomentRcmdVO item = cardListHelper.getMoment(adapterPosition);
                    if (item != null) {
                        // Each page gets the event; a moment that another page already stepped for it keeps its count.
                        if (event != steppedReply) {
                            steppedReply = event;
                            steppedMoments.clear();
                        }
                        // add() returns false when this moment was already stepped for this event.
                        // Example: two tabs share a moment with 3 replies; the first makes it 4,
                        // and the second finds it in the set and keeps 4.
                        int newReplyNum = !steppedMoments.add(item) ? item.getReplyNum()
                                : event.isStatus() ? item.getReplyNum() + 1 : Math.max(0, item.getReplyNum() - 1);
                        item.setReplyNum(newReplyNum);
                        binding.cardStackView.notifyItemChanged(adapterPosition, Collections.singletonList("reply"));
                        cardListHelper.replaceMoment(adapterPosition, item);  // ✅ 更新缓存
                        saveLocalLog("更新 REPLY -> pos=" + adapterPosition + " , replyNum=" + newReplyNum);
                    }
                }
            } else if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.MOMENT_REPLAY_SYNC) {
                Integer adapterPosition = cardListHelper.getPositionById(event.getContentId());
                if (adapterPosition != null) {
                    UgcMomentRcmdVO item = cardListHelper.getMoment(adapterPosition);
                    if (item != null) {
                        // The badge sets the reply count directly, with no step and no shared-set
                        // check.
                        item.setReplyNum(event.getBadge());
                        binding.cardStackView.notifyItemChanged(adapterPosition, Collections.singletonList("reply"));
                        cardListHelper.replaceMoment(adapterPosition, item);  // ✅ 更新缓存
                        saveLocalLog("更新 MOMENT_REPLAY_SYNC -> pos=" + adapterPosition + " , replyNum=" + event.getBadge());
                    }
                }
            }
        }


        // === 头像推荐卡片红点更新 ===
        if (rcmdList != null && !rcmdList.isEmpty() && rcmdAdapter != null) {
            if (event.getFunctionType() == FunctionRefreshChangeEvent.FunctionType.RCOM_FAMILY_RED_FLAG) {
                for (int i = 0; i < rcmdList.size(); i++) {
                    Pair<Boolean, Object> pair = rcmdList.get(i);
                    // Ad entries are skipped, so the cast below only meets family entries.
                    if (!pair.first) {
                        FamilyMomentRcmdVO item = (FamilyMomentRcmdVO) pair.second;
                        if (item.getId().equals(event.getContentId())) {
                            item.setRedFlag(false);
                            // The adapter position is one more than the list index; for example,
                            // list index 2 is notified as position 3. The loop stops at the first
                            // match.
                            rcmdAdapter.notifyItemChanged(i + 1);
                            saveLocalLog("更新 RCOM_FAMILY_RED_FLAG -> pos=" + i + " , redFlag=" + item.getRedFlag());
                            break;
                        }
                    }
                }
            }
        }
    }

    /*
      监听登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        saveLocalLog("----onLoginEvent-----");
        saveLocalLog("--onLoginEvent-----isCanReceive: " + activity.isCanReceive);
        saveLocalLog("--parentHome--growthMomentFragment-onLoginEvent---");
        // The flag is cleared first, and updateReceiveState(true) at the end sets it again and
        // reloads both chains.
        activity.isCanReceive = false;
        activity.syncInfoUtils.setDeviceLimitListener(new LoginSyncHelper.DeviceLimitListener() {
            @Override
            public void onDeviceLimit() {
                saveLocalLog("--parentHome--growthMomentFragment-onLoginEvent---deviceLimit--");
                // The host is told only when it is a ParentClientHomeActivity; otherwise nothing
                // happens.
                if (getActivity() != null && getActivity() instanceof ParentClientHomeActivity)
                    ((ParentClientHomeActivity) getActivity()).onDeviceLimitHasShow(2);
            }

            @Override
            public void onDeviceLimitError(int type, LoginUserInfo loginInfo, String msg) {
                saveLocalLog("--parentHome--growthMomentFragment-onLoginEvent---deviceLimitShowError--");
                if (getActivity() != null && getActivity() instanceof ParentClientHomeActivity)
                    ((ParentClientHomeActivity) getActivity()).onDeviceLimitError(2, type, loginInfo, msg);
            }
        });
        activity.syncInfoUtils.handleLoginSuccess(loginUserInfo);

        updateReceiveState(true);
    }

    /**
     * 加载当前用户的头像
     */
    @Override
    public void onResume() {
        super.onResume();
        if (rcmdAdapter != null) {
            // Position 0 of the avatar row is refreshed on every resume.
            rcmdAdapter.notifyItemChanged(0);
            saveLocalLog("刷新用户头像展示");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFamilyUpdate(ActionFlags event) {
        // A null refresh flag is treated as false.
        if (event.getRefreshMoment() != null && event.getRefreshMoment()) {
            updateReceiveState(true);
        }
    }

    @Override
    protected void setEventView() {
        super.setEventView();
        //用户头像列表点击事件
        rcmdAdapter.setOnItemClickListener(new FamilyMomentAdapter.OnItemClickListener() {
            /**
             * 跳转到家庭
             */
            @Override
            public void onHeaderClick() {
                saveAppClickLog("moment_home", "me");
                // The click is logged before the login check, so it is logged even when the user
                // is not logged in.
                if (!isLoginStatus()) return;
                saveLocalLog("onItemAddClick->position: ");
                ParentRouter.openUserFamilyHomeTab(0);
            }

            /**
             * 跳转到推荐家庭主页
             */
            @Override
            public void onMomentClick(FamilyMomentRcmdVO familyMoment, int position) {
                saveLocalLog("onItemClick->familyMoment: " + familyMoment);
                ParentRouter.openUserFamilyHome(familyMoment.getId());
                saveAppClickLog("moment_home", "head_recommend");
            }

            /**
             * 广告条的点击事件
             */
            @Override
            public void onAdClick(AdListConfigEntity adListConfig, int position) {
                if (ScreenUtils.isFastClick())
                    return;
                if (UserConfigHelper.checkNetworkAndToast())
                    return;
                saveLocalLog("onItemAdClick->adListConfigEntity: " + adListConfig);
                //删除广告条目
                rcmdAdapter.removeAdById(adListConfig.getId());
                if (adListConfig.getLink() != null && Patterns.WEB_URL.matcher(adListConfig.getLink()).matches()) {
                    ARouter.getInstance().build("/activity/active2.0").withString("url", adListConfig.getLink()).navigation();
                    saveAppClickLog("moment_home", "ad");
                } else {
                    ToastUtil.showToast("活动链接异常");
                }

            }
        });
    }

    /**
     * 上报成长时刻已读卡片
     */
    private void postReadReport(final HashMap<String, Object> map) {
        // The request is tied to lifecycleOwner. On success the reported map is logged, and errors
        // are passed to the base observer.
        RetrofitManager.getInstance().postGrowthMomentReadReport(map, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                saveLocalLog("上报成长瞬间卡片阅读事件" + map);
            }
        }, lifecycleOwner);
    }

    /**
     * 通过滑动索引，查询该索引对应的成长时刻对象上报，已阅读事件:用于上报当前索引卡片
     *
     * @param mIndex 当前滑动索引
     */
    private void reportCardRead(int mIndex) {
        // An index at or past the list size is ignored.
        if (cardList == null || cardList.size() <= mIndex) {
            return;
        }
        Pair<Boolean, Object> objectPair = cardList.get(mIndex);
        if (objectPair == null) {
            return;
        }
        // A new map for each report, so a map already sent is not changed by the next report.
        infoMap = new HashMap<>();
        String bid, biz;
        // A banner reports its own id with the AD type. A moment reports its author's uid, not the
        // moment id, with the UGC_MOMENT type.
        if (objectPair.first) {
            bid = ((MomentBannerVO) objectPair.second).getId();
            biz = UgcBizBody.AD.getType();
        } else {
            bid = ((UgcMomentRcmdVO) objectPair.second).getUid();
            biz = UgcBizBody.UGC_MOMENT.getType();
        }
        infoMap.put("bid", bid);
        infoMap.put("biz", biz);
        postReadReport(infoMap);
    }

    private void addItemSpacing(RecyclerView mRecyclerView) {
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With no adapter the count is 0, so only position 0 gets the first-item spacing.
                int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
                int itemPosition = parent.getChildAdapterPosition(view);
                Resources resources = view.getResources();
                // The first item gets 20dp on the left and 5dp on the right, the last item 5dp
                // then 20dp, and the others 5dp on each side. With a single item, only the
                // first-item case applies.
                if (itemPosition == 0) {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.nor_20dp);
                    outRect.right = resources.getDimensionPixelSize(R.dimen.nor_5dp);
                } else if (itemPosition == itemCount - 1) {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.nor_5dp);
                    outRect.right = resources.getDimensionPixelSize(R.dimen.nor_20dp);
                } else {
                    outRect.left = resources.getDimensionPixelSize(R.dimen.nor_5dp);
                    outRect.right = resources.getDimensionPixelSize(R.dimen.nor_5dp);
                }
            }
        });
    }

    /**
     * 显示骨架屏
     */
    private void showSkeleton() {
        binding.skeletonRecyclerView.setVisibility(View.VISIBLE);
        // A new placeholder adapter is set on each call, with six shimmering avatar and name
        // items.
        binding.skeletonRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
                View itemView = holder.itemView;
                ShimmerUtils.addShimmer(itemView.findViewById(R.id.skeleton_moment_rcmd_avatar), getResources().getDimensionPixelSize(R.dimen.sw_180dp));
                ShimmerUtils.addShimmer(itemView.findViewById(R.id.skeleton_moment_rcmd_name), 1f);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.skeleton_moment_rcmd_layout, viewGroup, false);
                return new RecyclerView.ViewHolder(itemView) {
                };
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // The card shimmer starts after 100 ms; hideLoadingAnim cancels it if it has not run yet.
        binding.skeletonRecyclerView.postDelayed(showLoadingAnimTask, 100);
    }

    /**
     * 显示无数据
     *
     * @param isEmpty 是否显示无数据
     */
    private void notDataView(boolean isEmpty) {
        if (isEmpty) {
            // Type 1 with a retry button; the button calls retryLoad.
            EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                    .setType(1)
                    .setNeedRefresh(true) // 重试按钮
                    .build();
            binding.emptyView.show(config);
            // 设置点击回调
            binding.emptyView.setRefreshClickListener(this::retryLoad);
        } else {
            binding.emptyView.hide();
        }
    }

    @Nullable
    @Override
    public ParentFragmentLayoutGrowthMomentBinding getViewBindingInflater() {
        // Inflated from the fragment's own layout inflater.
        return ParentFragmentLayoutGrowthMomentBinding.inflate(getLayoutInflater());
    }

}
