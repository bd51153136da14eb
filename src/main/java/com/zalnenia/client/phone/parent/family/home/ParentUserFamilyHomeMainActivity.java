/*
 * Shows a family's home page: a collapsing header with profile, follow and message controls, a
 * pager of the family's children, and three content tabs with one bottom publish button whose
 * action follows the selected tab. Route extras pick the family and starting tab, and an empty uid
 * falls back to the logged-in user. initData builds the tabs and asks FamilyMomentViewModel for
 * family detail and message counts. Observers set up in initViews then fill the header, fetch and
 * lay out the children and refresh follow state. isSelf, read from the detail, decides which
 * owner-only controls appear and how the first child is chosen.
 */
package com.zalnenia.client.phone.parent.family.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;
import com.zalnenia.client.phone.parent.dialog.ShareDialog;
import com.zalnenia.client.phone.parent.dialog.VipStatusDialogHelper;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.parent.family.home.adapter.ChildListAdapter;
import com.zalnenia.client.phone.parent.family.home.adapter.HomePagerAdapter;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyActivity;
import com.zalnenia.client.phone.parent.family.home.fragment.AnswerMyQuestionListFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.GuidePublicListFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.UserEnlightenAnswerFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.UserEnlightenGuideFragment;
import com.zalnenia.client.phone.parent.family.home.fragment.UserGrowthMomentFragment;
import com.zalnenia.client.phone.parent.family.model.FamilyEventViewModel;
import com.zalnenia.client.phone.parent.family.model.FamilyMomentViewModel;
import com.zalnenia.client.phone.parent.family.model.MomentPublisher;
import com.zalnenia.client.phone.parent.family.moment.dialog.MomentHintDialog;
import com.zalnenia.client.phone.parent.family.utils.FamilyConfigHelper;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.family.MomentInfo;
import com.zalnenia.library.bean.family.UgcFamDetailVO;
import com.zalnenia.library.bean.user.MessageCountEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import app.binding.ParentUserFamilyHomeBinding;

@Route(path = "/activity/parent/user_family_main/home")
public class ParentUserFamilyHomeMainActivity extends BaseUserFamilyActivity<ParentUserFamilyHomeBinding> implements View.OnClickListener, FamilyMomentViewModel.LoadingView2 {
    /**
     * Family whose page is shown; initView replaces an empty value with the logged-in user's uid.
     */
    @Autowired(name = "uid")
    String uid;

    /**
     * Starting content tab: 0 growth moments, 1 guides, 2 answers. The content pager callback then
     * keeps it equal to the selected tab, and onClick and updateRecordButton branch on it.
     */
    @Autowired(name = "tabPage")
    int tabPage = 0;
    /**
     * Last unread counts, kept for the message button. It stays null until the first count arrives
     * on the owner's page.
     */
    private MessageCountEntity messageCount;

    @Autowired(name = "ugcBiz")
    String ugcBiz;

    /**
     * Both flags stay true until family detail arrives. isSelf gates owner-only controls, and
     * isPublic comes from the privacy status.
     */
    private boolean isSelf = true;
    private boolean isPublic = true;
    private ChildListAdapter childAdapter;
    private FamilyMomentViewModel viewModel;
    private UgcFamDetailVO familyDetail;
    /**
     * Moments from the family detail, used only to find which children have published moments.
     */
    private List<MomentInfo> momentInfos;
    private ChildInfo currentChild;                    // 小孩信息
    /**
     * Last child id pushed to familyViewModel.setFocusedKey. It starts null, so the first selected
     * child is pushed.
     */
    private String lastChdId = null;
    private ViewPager2.OnPageChangeCallback childPageCallback;
    /**
     * Index the child pager starts at on another family's page; set in setupChildPager or by
     * pickClosestChild.
     */
    private int childIndex;
    /**
     * Updated from BOTTOM_TXT_UPDATE signals; picks the start or continue text in
     * updateRecordButton.
     */
    private boolean isFirstRecord = true; // 是否第一次记录成长瞬间
    /**
     * Starts true, so the first family detail load fetches children. onChildrenLoaded then sets it
     * true only for an empty list, so later detail loads refetch only in that case.
     */
    private boolean hasChildren = true;

    /**
     * Gender 1 and 2 map to the male and female pronouns. Any other value, including the 0 used
     * when no child is selected, gives the neutral form.
     */
    private String genderPronoun(int baseGen) {
        if (Objects.equals(baseGen, 1)) {
            return "他";
        } else if (Objects.equals(baseGen, 2)) {
            return "她";
        } else {
            return "Ta";
        }
    }

    private void fetchMessageCount() {
        viewModel.loadMessageCount(this);
    }

    private void initStatusBar() {
        // Sizes the top spacer to the status bar, so content clears the transparent status bar set
        // in initView. A height of 0 or less keeps the layout's own size.
        int statusBarHt = StatusBarUtil.getStatusBarHeight(this);
        if (statusBarHt > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.topView.getLayoutParams();
            layoutParams.height = statusBarHt;
        }
        saveLocalLog("状态栏高度-->" + statusBarHt);

        // The offset listener drives the header cross-fade in onAppBarOffset.
        binding.appBarLayout.setLifted(true);
        binding.appBarLayout.addOnOffsetChangedListener(this::onAppBarOffset);
    }

    private void setupViewPager() {
        // Titles are indexed by tab position, so their order must match the three fragments added
        // below.
        String[] titles = {"成长瞬间", "启蒙攻略", "启蒙回答"};
        List<Fragment> fragmentList = new ArrayList<>();
        // The same Bundle carrying uid and ugcBiz is handed to all three fragment factories.
        Bundle arguments = new Bundle();
        arguments.putString("uid", uid);
        arguments.putString("ugcBiz", ugcBiz);
        fragmentList.add(UserGrowthMomentFragment.newInstance(arguments));
        fragmentList.add(UserEnlightenGuideFragment.newInstance(arguments));
        fragmentList.add(UserEnlightenAnswerFragment.newInstance(arguments));
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(this, fragmentList);
        binding.parentUserContentPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(binding.parentUserTabLayout, binding.parentUserContentPager, (tab, position) -> setTabTitle(titles, tab, position)).attach();
        // Jumps without animation to the tab given by the route.
        binding.parentUserContentPager.setCurrentItem(tabPage, false);
        binding.parentUserContentPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // The first selection of the growth-moment tab leaves the record button alone; later
            // selections refresh it.
            boolean isFirstDefault = true;

            private void updateUI() {
                updateRecordButton();
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps tabPage in step with the visible tab, so the record button click and
                // updateRecordButton act for that tab.
                tabPage = position;
                // The VIP tag shows only on the guide tab for non-VIP users, matching the VIP
                // check that onClick makes before a guide is published.
                if (!UserConfigHelper.isVip()) {
                    binding.recordVipTag.setVisibility(tabPage == 1 ? View.VISIBLE : View.GONE);
                } else {
                    binding.recordVipTag.setVisibility(View.GONE);
                }
                if (tabPage == 1) {
                    binding.recordImg.setVisibility(View.VISIBLE);
                    binding.recordImg.setBackgroundResource(R.mipmap.icon_edit_white_img);
                    binding.recordText.setText("发布英文启蒙攻略");
                } else if (tabPage == 2) {
                    binding.recordImg.setVisibility(View.VISIBLE);
                    binding.recordImg.setBackgroundResource(R.drawable.icon_user_family_qa_hint);
                    binding.recordText.setText("立即提问");
                } else {
                    // Tab 0 gets its text and icon from updateRecordButton. Posting it to the
                    // child pager runs it after the current callback returns.
                    if (isFirstDefault) {
                        isFirstDefault = false;
                        return;
                    }
                    binding.parentUserChildrenViewPager.post(this::updateUI);
                }
            }
        });

    }

    private static boolean isNotEmpty(String s) {
        // Expects a non-null string. The caller filters out nulls and trims first, so
        // whitespace-only ids count as empty.
        return !s.isEmpty();
    }

    private void onAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // AppBarLayout offsets run from 0 when expanded to minus the scroll range when collapsed,
        // so abs gives a fraction from 0 to 1. A zero range counts as fully expanded and avoids a
        // division by zero. Example: range 400 and offset -200 give 0.5.
        float percentage = totalScrollRange == 0 ? 0.0f : Math.abs(verticalOffset) * 1.0f / totalScrollRange;

        // Up to 10 percent the full header shows, from 90 percent the toolbar shows, and between
        // those points the two fade linearly.
        if (percentage <= 0.1f) {
            binding.parentUserDetailLayout.setAlpha(1.0f);
            binding.toolbarParentUserLayout.setAlpha(0.0f);
        } else if (percentage >= 0.9f) {
            binding.parentUserDetailLayout.setAlpha(0.0f);
            binding.toolbarParentUserLayout.setAlpha(1.0f);
        } else {
            // Example: percentage 0.5 gives expandedAlpha 1 - 0.4/0.8, about 0.5, and
            // collapsedAlpha about 0.5. At 0.1 the header is fully opaque.
            float expandedAlpha = 1.0f - (percentage - 0.1f) / 0.79999995f;
            float collapsedAlpha = 1.0f - expandedAlpha;
            binding.parentUserDetailLayout.setAlpha(expandedAlpha);
            binding.toolbarParentUserLayout.setAlpha(collapsedAlpha);
        }
    }

    /**
     * The position comes from TabLayoutMediator and must be below the titles length, which is 3
     * here.
     */
    private static void setTabTitle(String[] titles, TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }

    /**
     * first reports whether the detail loaded. On false, only the empty view with a retry is
     * shown.
     */
    private void onFamilyDetailChanged(Pair<Boolean, UgcFamDetailVO> familyDetail2) {

        // 空数据处理
        binding.growthMomentTitleLayout.getRoot().setVisibility(familyDetail2.first ? View.VISIBLE : View.GONE);
        binding.growthMomentNullContentLayout.setVisibility(familyDetail2.first ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(familyDetail2.first ? View.GONE : View.VISIBLE);

        if (familyDetail2.first) {
            saveLocalLog("ugcFamDetail=" + familyDetail2);
            familyDetail = familyDetail2.second;
            // 判断是否自己的家庭主页
            isSelf = familyDetail.getUserBool();
            momentInfos = familyDetail.getMomentInfos();     // 当前用户的所有的发布的成长瞬间
            // 隐私状态是否公开
            isPublic = Objects.equals(TextUtil.isEmpty(familyDetail.getPrivacyStatus()) ? "pub" : familyDetail.getPrivacyStatus(), "pub");
            // An empty privacy status counts as public. The self and public flags are handed to
            // FamilyConfigHelper and familyViewModel so other code can read them.
            FamilyConfigHelper.getInstance(getBaseContext()).setSelf(isSelf);
            familyViewModel.postPublishResult(isSelf, isPublic);
            // 红点刷新
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.RCOM_FAMILY_RED_FLAG, familyDetail.getId()));

            // The header is refilled first; then children are fetched when hasChildren allows, and
            // the result comes back through onChildrenLoaded.
            refreshFamilyInfo();
            if (hasChildren) {
                if (familyDetail != null) {
                    fetchBabyInfo();
                }
            }
        } else {
            // The retry reruns initData, which rebuilds the content tabs and refetches detail and
            // message counts.
            EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder().setType(1).setNeedRefresh(true).build();
            binding.emptyView.show(config);
            binding.emptyView.setRefreshClickListener(this::initData);
        }

    }

    private void onChildrenLoaded(List<ChildInfo> data) {
        // True for an empty list, in which case the child pager is left as it was. A non-empty
        // list clears the flag and builds the pager.
        hasChildren = data.isEmpty() || data.isEmpty();
        if (hasChildren) return;

        saveLocalLog("childrenInfoList=" + data);
        setupChildPager(data);
    }

    /**
     * A non-null result means the follow call succeeded. The FOLLOW event carries uid and the new
     * state for EventBus subscribers, and refetching the detail updates the follow button and
     * counts.
     */
    private void onFollowSuccess(Boolean data) {
        if (data != null) {
            saveLocalLog("follow=" + data);
            ToastUtil.showCustomBlackToast(this, "已新增关注");
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.FOLLOW, uid, true));
            fetchFamilyInfo();
        }
    }

    /**
     * Mirrors onFollowSuccess, with the follow state false.
     */
    private void onUnfollowSuccess(Boolean data) {
        if (data != null) {
            saveLocalLog("follow=" + data);
            ToastUtil.showCustomBlackToast(this, "已取消关注");
            EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.FOLLOW, uid, false));
            fetchFamilyInfo();
        }
    }

    /**
     * Counts are ignored on another family's page, where the badge stays hidden.
     */
    private void onMessageCountChanged(MessageCountEntity data) {
        if (data == null || !isSelf) return;
        updateMessageBadge(data);
    }

    /**
     * first names the part to refresh. For the two bottom-button targets, second must be a
     * Boolean: a null or another type fails the unboxing or the cast.
     */
    private void onRefreshEvent(kotlin.Pair baseView) {
        if (baseView == null) return;
        if (baseView.getFirst() == FamilyEventViewModel.ViewTarget.FAMILY) {
            fetchFamilyInfo();
        } else if (baseView.getFirst() == FamilyEventViewModel.ViewTarget.BABY) {
            fetchBabyInfo();
        } else if (baseView.getFirst() == FamilyEventViewModel.ViewTarget.MESSAGE) {
            fetchMessageCount();
        } else if (baseView.getFirst() == FamilyEventViewModel.ViewTarget.BOTTOM_BTN) {
            // Bottom-button signals apply only to the owner's page.
            if (!isSelf) return;
            if ((Boolean) baseView.getSecond()) {
                binding.recordGrowthMomentLayout.setVisibility(View.VISIBLE);
            } else {
                binding.recordGrowthMomentLayout.setVisibility(View.GONE);
            }
        } else if (baseView.getFirst() == FamilyEventViewModel.ViewTarget.BOTTOM_TXT_UPDATE) {
            if (!isSelf) return;
            // 是否是第一次发布成长瞬间
            isFirstRecord = (Boolean) baseView.getSecond();
            // Posted so the text updates after the current dispatch, using the new isFirstRecord.
            binding.parentUserChildrenViewPager.post(this::updateRecordButton);
        }
    }

    /**
     * Runs 500 ms after updateRecordButton schedules it, and by then the activity may be
     * finishing.
     */
    private void showGuideDialogSafely(String gender) {
        if (isFinishing() || isDestroyed()) return;
        showGuidingDialog(gender);
    }

    /**
     * Stores the index of the child closest in age to the viewer's active child. It runs as a task
     * posted ahead of the scrollToChild task, which reads childIndex.
     */
    private void selectDefaultChild(List<ChildInfo> childrenList) {
        childIndex = pickClosestChild(childrenList);
    }

    private void selectDefaultChildLogin(List<ChildInfo> childrenList) {
        childIndex = pickClosestChild(childrenList);
    }

    /**
     * On the owner's page it jumps to the locally active child, matched by chdId. currentChild is
     * reassigned on each step, so it ends on the match, or on the last child if nothing matches.
     * Other families use childIndex.
     */
    private void scrollToChild(List<ChildInfo> childrenList) {
        if (familyDetail == null) return;
        if (isSelf) {
            String uTag = getUTag();
            GreenChildEntity activeChild = ChildInfoDbManager.getInstance().findActiveChild(uTag);
            for (int k = 0; k < childrenList.size(); k++) {
                currentChild = childrenList.get(k);
                if (activeChild != null && activeChild.getChdId().equals(currentChild.getChdId())) {
                    binding.parentUserChildrenViewPager.setCurrentItem(k, false);
                    break;
                }
            }
        } else {
            binding.parentUserChildrenViewPager.setCurrentItem(childIndex, false);
        }
    }

    /**
     * followFlag is the state captured when the header was last filled. A followed family gets a
     * confirm dialog whose unfollow button calls cancelFollow; otherwise the follow request is
     * sent at once. A fast click, a failed network check or a declined login stops it first.
     */
    private void onFollowClick(boolean followFlag, View v) {
        if (ScreenUtils.isFastClick()) return;
        if (UserConfigHelper.checkNetworkAndToast()) return;
        if (!ensureLogin()) {
            return;
        }
        if (followFlag) {
            new ConfirmDialog.Builder().setTitle("不再关注该家庭？").setPositiveText("取消").setNegativeText("不再关注").setNegativeListener(this::cancelFollow).showDialog(getSupportFragmentManager(), "关注提示框");
        } else {
            viewModel.followFamily(this.uid, this);
            saveAppClickLog("home_page", "follow");
        }
    }

    /**
     * Posted from refreshFamilyInfo, so the view's width and height are read on a later main-loop
     * pass instead of inside the observer.
     */
    private void refreshTopAvatar() {
        binding.parentUserDetailCover.setCommonAvatarBorderImg(getBaseContext(), familyDetail.getAvatar(), binding.parentUserDetailCover.getWidth(), binding.parentUserDetailCover.getHeight());

    }

    private void refreshBottomAvatar() {
        binding.toolbarParentUserCoverImg.setCommonAvatarBorderImg(getBaseContext(), familyDetail.getAvatar(), binding.toolbarParentUserCoverImg.getWidth(), binding.toolbarParentUserCoverImg.getHeight());

    }

    private void cancelFollow(View v) {
        viewModel.unfollowFamily(this.uid, this);
        saveAppClickLog("home_page", "cancel_follow");
    }

    /**
     * Used as the confirm action of the growth-moment guide dialog.
     */
    private void openGrowthRecord() {
        ParentRouter.openMomentPublishFrom(this, fromPage);
    }

    /**
     * Acts only on the owner's page, and only on tab 0 or once a child is selected. It hides the
     * tab icon and VIP tag and shows the growth-moment text. Example: isFirstRecord true and a
     * child of gender 2 show the start text with the female pronoun and schedule the guide dialog
     * 500 ms later.
     */
    private void updateRecordButton() {
        if (isSelf) {
            if (tabPage == 0 || this.currentChild != null) {
                binding.recordImg.setVisibility(View.GONE);
                binding.recordVipTag.setVisibility(View.GONE);
                String pronoun = genderPronoun(this.currentChild != null ? this.currentChild.getGender() : 0);
                if (isFirstRecord) {
                    binding.recordText.setText("+ 开始记录" + pronoun + "的第一个成长瞬间");
                    binding.recordText.postDelayed(() -> showGuideDialogSafely(pronoun), 500);
                } else {
                    binding.recordText.setText("+ 继续记录" + pronoun + "的成长瞬间");
                    // Once moments have been recorded, the guide is marked shown, as
                    // showGuidingDialog also does after showing it.
                    FamilyConfigHelper.getInstance(getBaseContext()).markGuideShown();
                }
                binding.recordGrowthMomentLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * familyInfo hands the owner and public flags to the adapter. For another family the starting
     * child depends on moments: none means closest in age, one means that child, and several means
     * closest in age when logged in, else the first child. The owner's page starts from the
     * locally active child in scrollToChild.
     */
    private void setupChildPager(List<ChildInfo> data) {
        Pair<Boolean, Boolean> familyInfo = new Pair<>(isSelf, isPublic);
        if (!isSelf) {
            Pair<Integer, Integer> searchResult = findChildrenWithMoments(data);
            if (searchResult.first == 0) {
                saveLocalLog("都没有发布过成长瞬间");
                binding.getRoot().post(() -> selectDefaultChild(data));
            } else if (searchResult.first == 1) {
                childIndex = searchResult.second;
                saveLocalLog("有发过成长瞬间的孩子索引=" + childIndex);
            } else if (searchResult.first == 2) {
                saveLocalLog("都有过发布成长瞬间");
                if (isLogin()) {
                    binding.getRoot().post(() -> selectDefaultChildLogin(data));
                } else {
                    childIndex = 0;
                }
            }
        }
        childAdapter = new ChildListAdapter(getBaseContext(), familyInfo, data);
        binding.parentUserChildrenViewPager.setAdapter(childAdapter);
        // data is non-empty here because onChildrenLoaded returns on an empty list. The limit is
        // therefore at least 1, as ViewPager2 requires, and it keeps every child page alive.
        binding.parentUserChildrenViewPager.setOffscreenPageLimit(data.size());
        binding.parentUserChildrenViewPager.post(() -> scrollToChild(data));
        // 添加页面监听
        if (childPageCallback != null) {
            binding.parentUserChildrenViewPager.unregisterOnPageChangeCallback(childPageCallback);
        }
        childPageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // position indexes the list captured by this load.
                currentChild = data.get(position);
                saveLocalLog("userChdInfo=" + currentChild);
                // The focused key is pushed only when the selected chdId changes, so reselecting
                // the same child sends nothing.
                if (currentChild != null && !currentChild.getChdId().equals(lastChdId)) {
                    lastChdId = currentChild.getChdId();
                    familyViewModel.setFocusedKey(currentChild.getChdId());
                }
            }
        };
        binding.parentUserChildrenViewPager.registerOnPageChangeCallback(childPageCallback);

        // Item and add clicks act only on the owner's page and open baby info, with an empty id
        // for add. The edit click works for any family and opens the child's anniversary page,
        // doing nothing when its URL is empty.
        childAdapter.setOnItemClickListener(new ChildListAdapter.ChildItemListener() {
            @Override
            public void onItemClick(ChildInfo data) {
                if (!isSelf) return;
                if (ScreenUtils.isFastClick()) return;
                if (UserConfigHelper.checkNetworkAndToast()) return;

                ParentRouter.openBabyInfoMain(data.getChdId());
                saveAppClickLog("home_page", "ability");

            }

            @Override
            public void onEditClick(ChildInfo data) {
                if (ScreenUtils.isFastClick()) return;
                if (UserConfigHelper.checkNetworkAndToast()) return;

                saveLocalLog("onItemAnnualAnimation->userChdInfo=" + data);

                String anniversaryUrl = data.getYearShareUrl();  // 周年动画url
                if (TextUtil.isEmpty(anniversaryUrl)) {
                    return;
                }

                ARouter.getInstance().build("/activity/active2.0").withString("url", anniversaryUrl).navigation();
                saveAppClickLog("home_page", "cartoons");
            }

            @Override
            public void onAddClick() {
                if (!isSelf) return;
                if (ScreenUtils.isFastClick()) return;
                if (UserConfigHelper.checkNetworkAndToast()) return;

                ParentRouter.openBabyInfoMain("");
            }
        });
    }


    /**
     * The owner's avatar URL is cached locally. The nickname is cut by TextUtil.limitTextMixed
     * with limit 10 and falls back to the default parent name.
     */
    private void refreshFamilyInfo() {
        if (familyDetail.getUserBool()) {  // 自己的更新头像
            LocalDataRepository.getInstance().updateAvatarUrl(familyDetail.getAvatar());
        }
        binding.parentUserDetailCover.post(this::refreshTopAvatar);
        binding.toolbarParentUserCoverImg.post(this::refreshBottomAvatar);
        String familyNikeName;
        if (familyDetail == null || TextUtil.isEmpty(familyDetail.getNickname())) {
            familyNikeName = "宝贝家长";
        } else {
            // 限制用户名长度
            familyNikeName = TextUtil.limitTextMixed(familyDetail.getNickname(), 10);
        }
        binding.parentUserDetailNameText.setText(familyNikeName);

        binding.toolbarParentUserNameText.setText(familyNikeName);
        // Any role other than mom or dad shows as empty text.
        String roleStr = "";
        if (!TextUtil.isEmpty(familyDetail.getRole())) {
            if (familyDetail.getRole().equals("mom")) {
                roleStr = "妈妈";
            } else if (familyDetail.getRole().equals("dad")) {
                roleStr = "爸爸";
            }
        }
        binding.parentUserDetailRoleText.setText(roleStr);
        binding.parentUserDetailReadNumText.setText(familyDetail.getReadNumStr());            // 展示阅读量
        binding.parentUserDetailCollAndLikeNumText.setText(familyDetail.getLikeCollNumStr());      // 获赞与收藏
        binding.parentUserDetailFollowNumText.setText(familyDetail.getFollowNumStr());            // 关注的人
        binding.parentUserDetailFansNumText.setText(familyDetail.getFansNumStr());                // 粉丝
        binding.parentUserDetailSignText.setText(familyDetail.getSign());
        binding.parentUserDetailSignText.setVisibility(TextUtil.isEmpty(familyDetail.getSign()) ? View.GONE : View.VISIBLE);

        // followFlag sets the toolbar text, the colour and the plus icon. It is also captured by
        // the click listener, which is rebound below on each refresh.
        boolean followFlag = familyDetail.getFollowFlag();
        if (followFlag) {
            binding.toolbarParentUserFollowText.setText("已关注");
        } else {
            binding.toolbarParentUserFollowText.setText("关注");
        }
        binding.addImg.setVisibility(followFlag ? View.GONE : View.VISIBLE);
        binding.toolbarParentUserFollowText.setTextColor(ContextCompat.getColor(this, followFlag ? R.color.color_231815_40 : R.color.color_231815));


        // The owner's page hides following; another family's page hides the edit, message, badge
        // and record controls.
        if (isSelf) {
            binding.followLayout.setVisibility(View.GONE);
        } else {
            binding.followLayout.setVisibility(View.VISIBLE);
            binding.toolbarEditor.setVisibility(View.GONE);    // 编辑
            binding.toolbarMessage.setVisibility(View.GONE);     // 信息
            binding.messageCount.setVisibility(View.GONE);

            binding.recordGrowthMomentLayout.setVisibility(View.GONE);
            binding.toolbarParentUserFollowText.setVisibility(View.VISIBLE);
        }
        binding.followLayout.setOnClickListener(v -> onFollowClick(followFlag, v));
    }

    /**
     * Stores the entity for the message click. If all four counts are 0 or below, the badge is
     * hidden; otherwise their sum shows, capped as 99+. Example: 50, 30, 15 and 10 sum to 105 and
     * show 99+.
     */
    private void updateMessageBadge(MessageCountEntity data) {
        messageCount = data;
        if (data.getCmtReplyUnreadNum() <= 0 && data.getFollowUnreadNum() <= 0 && data.getSysUnreadNum() <= 0 && data.getCollLikeUnreadNum() <= 0) {
            binding.messageCount.setVisibility(View.GONE);
        } else {
            binding.messageCount.setVisibility(View.VISIBLE); // 根据数据显示状态
            int totalMessge = data.getCmtReplyUnreadNum() + data.getFollowUnreadNum() + data.getSysUnreadNum() + data.getCollLikeUnreadNum();
            binding.messageCount.setText(totalMessge > 99 ? "99+" : String.valueOf(totalMessge));
        }
    }

    private void fetchBabyInfo() {
        viewModel.loadChildren(this.uid, this);
    }

    private void fetchFamilyInfo() {
        viewModel.loadFamilyDetail(this.uid, this);
    }


    @Override
    protected ParentUserFamilyHomeBinding bindParentView() {
        // Every fetch and observer in this class goes through this activity-scoped view model.
        viewModel = new ViewModelProvider(this).get(FamilyMomentViewModel.class);
        return ParentUserFamilyHomeBinding.inflate(getLayoutInflater());
    }

    /*
     * 找出与自己孩子年龄（天数）最接近的小朋友
     */
    public int pickClosestChild(List<ChildInfo> children) {
        // A null or empty list, or no locally active child, gives index 0. Ages are clamped at 0,
        // and ties keep the earlier child because the gap must be strictly smaller. Example: own
        // child 400 days, others 100, 380 and 420, gaps 300, 20 and 20, so index 1.
        if (children == null || children.isEmpty()) {
            return 0;
        }

        String uTag = getUTag();
        GreenChildEntity activeChild = ChildInfoDbManager.getInstance().findActiveChild(uTag);

        if (activeChild == null) {
            return 0;
        }

        int childDay = Math.max(0, activeChild.getChdAgeDays());
        saveLocalLog("自己孩子-AgeDays: " + childDay + "天");
        int nearestIdx = 0;                              // 临近孩子索引
        int smallestGap = Integer.MAX_VALUE;             // 最小差值
        for (int idx = 0; idx < children.size(); idx++) {
            ChildInfo localChild = children.get(idx);
            int eachDay = Math.max(0, localChild.getChdAgeDays());
            saveLocalLog("别人孩子-第[" + (idx + 1) + "]=AgeDays: " + eachDay + "天");

            int gap = Math.abs(eachDay - childDay);

            if (gap < smallestGap) {
                smallestGap = gap;
                nearestIdx = idx;
            }
        }
        saveLocalLog("最终选择孩子:[" + (nearestIdx + 1) + "], 孩子差距: " + smallestGap + "天");
        return nearestIdx;
    }

    /*
     * 判断发布成长瞬间的孩子，如果为一个孩子，返回索引，0个孩子，返回0，2个孩子以上，返回0
     */
    public Pair<Integer, Integer> findChildrenWithMoments(List<ChildInfo> childList) {
        // No children or no moments give (0, 0). Moment chdIds are trimmed and deduplicated into a
        // set, while child ids are compared as they are. Example: moment ids a, ' b ', null and
        // empty give {a, b}; children b, c, a match indices 0 and 2 and give (2, 0), while
        // children c, b give (1, 1).
        if (childList == null || childList.isEmpty() || momentInfos == null || momentInfos.isEmpty()) {
            return new Pair<>(0, 0);
        }
        // 提取有效的 chdId（非 null，去空格，非空字符串）
        Set<String> validChdIds = momentInfos.stream().map(MomentInfo::getChdId).filter(Objects::nonNull).map(String::trim).filter(id -> isNotEmpty(id)).collect(Collectors.toSet());
        List<Integer> matchedIndices = new ArrayList<>();
        for (int i = 0; i < childList.size(); i++) {
            if (validChdIds.contains(childList.get(i).getChdId())) {
                matchedIndices.add(i);
            }
        }
        if (matchedIndices.isEmpty()) {
            return new Pair<>(0, 0);
        } else if (matchedIndices.size() == 1) {
            return new Pair<>(1, matchedIndices.get(0));
        } else {
            return new Pair<>(2, 0);
        }
    }

    /**
     * After login the whole page is reloaded, because follow actions and child selection depend on
     * login.
     */
    @Override
    protected void onAfterLogin() {
        initData();
    }

    @Override
    public void initViews() {
        // Each loaded value goes to one handler, and familyViewModel's refresh signals drive
        // onRefreshEvent.
        viewModel.getFamilyDetail().observe(this, this::onFamilyDetailChanged);
        viewModel.getChildList().observe(this, this::onChildrenLoaded);
        viewModel.getFollowAdded().observe(this, this::onFollowSuccess);
        viewModel.getFollowCancelled().observe(this, this::onUnfollowSuccess);
        viewModel.getMessageCount().observe(this, this::onMessageCountChanged);
        familyViewModel.getViewRefreshSignals().observe(this, this::onRefreshEvent);
    }

    @Override
    public void initData2() {
        // All of these views share onClick, which switches on the view id.
        binding.toolbarBack.setOnClickListener(this);
        binding.toolbarEditor.setOnClickListener(this);
        binding.toolbarMessage.setOnClickListener(this);
        binding.toolbarShare.setOnClickListener(this);

        binding.collectAndApplauseLayout.setOnClickListener(this);
        binding.parentUserDetailFollowNumLayout.setOnClickListener(this);
        binding.parentUserDetailFansNumLayout.setOnClickListener(this);

        binding.recordGrowthMomentLayout.setOnClickListener(this);
        binding.growthMomentTitleLayout.backImg.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Each call rebuilds the content tabs and registers another page callback on the content
        // pager, then requests family detail and message counts. The results arrive through the
        // initViews observers.
        setupViewPager();
        fetchFamilyInfo();
        fetchMessageCount();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setLightStatusBar(this, true);
        // Without a uid in the route, the logged-in user's own page is shown.
        if (TextUtils.isEmpty(uid)) {
            uid = TokenPrefs.getInstance(this).getUid();
        }
        // currentKey is a static field set from the starting tab; a tabPage outside 0 to 2 leaves
        // it unchanged.
        if (tabPage == 0) {
            FamilyEventViewModel.currentKey = UserGrowthMomentFragment.class.getSimpleName();
        } else if (tabPage == 1) {
            FamilyEventViewModel.currentKey = GuidePublicListFragment.class.getSimpleName();
        } else if (tabPage == 2) {
            FamilyEventViewModel.currentKey = AnswerMyQuestionListFragment.class.getSimpleName();
        }
        extraParams = new HashMap<>();
        // page_type is null for the exposure event.
        extraParams.put("page_type", null);
        saveAppExposeLog("home_page", extraParams);
        initStatusBar();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.toolbarBack || viewId == R.id.playlistBackImg) {
            // 返回键
            onFinish();
        } else if (viewId == R.id.toolbarMessage) {
            // 消息
            if (!isSelf) return;
            // 当前网络是否可以满足业务访问, 优先判断网络
            if (UserConfigHelper.checkNetworkAndToast()) return;
            // 登录判断
            if (!ensureLogin()) {
                return;
            }
            // The center opens on the first category with unread items, checked in this order:
            // likes and collections 0, comment replies 1, follows 2, system 3, else 0. Example: no
            // likes and 3 replies give 1.
            ParentRouter.openParentMessageCenter(this.currentPage, this.messageCount, messageCount == null ? 0 : messageCount.getCollLikeUnreadNum() > 0 ? 0 : messageCount.getCmtReplyUnreadNum() > 0 ? 1 : messageCount.getFollowUnreadNum() > 0 ? 2 : messageCount.getSysUnreadNum() > 0 ? 3 : 0);
            saveAppClickLog("home_page", "message");
        } else if (viewId == R.id.parentUserDetailFollowNumLayout) {
            // 关注
            if (!isSelf) return;
            if (ScreenUtils.isFastClick()) return;
            if (UserConfigHelper.checkNetworkAndToast()) return;
            // Tab 0 opens the follow list and tab 1 the fans list below; both pass the current
            // follow and fan counts.
            ParentRouter.openFollowFans(this.currentPage, 0, this.familyDetail.getFollowNum(), this.familyDetail.getFansNum());
            saveAppClickLog("home_page", "my_follow");

        } else if (viewId == R.id.parentUserDetailFansNumLayout) {
            // 粉丝
            if (!isSelf) return;
            if (ScreenUtils.isFastClick()) return;
            if (UserConfigHelper.checkNetworkAndToast()) return;
            ParentRouter.openFollowFans(this.currentPage, 1, this.familyDetail.getFollowNum(), this.familyDetail.getFansNum());
            saveAppClickLog("home_page", "fans");
        } else if (viewId == R.id.toolbarShare) {
            // 分享
            if (familyDetail == null) return;
            if (UserConfigHelper.checkNetworkAndToast()) return;
            if (ScreenUtils.isFastClick()) return;
            if (TextUtil.isEmpty(familyDetail.getShareUrl())) {
                ToastUtil.showToast("分享链接不能为空");
                return;
            }
            String familyNickname = familyDetail.getNickname();
            // Another family with an empty nickname gets only the default parent name, without the
            // home-page suffix.
            String shareTitle = isSelf ? "这是我在小小优趣的启蒙家庭主页！快来看看吧！" : TextUtil.isEmpty(familyNickname) ? "宝贝家长" : familyNickname + "的启蒙家庭主页";
            ShareDialog dialog = ShareDialog.newInstance(familyDetail.getShareUrl(), shareTitle, "加入小小优趣启蒙家庭，记录分享宝贝英文启蒙成长瞬间！", familyDetail.getAvatar());
            dialog.show(getSupportFragmentManager(), "成长瞬间首页分享");
            saveAppClickLog("home_page", "share");
        } else if (viewId == R.id.toolbarEditor) {
            // 编辑
            if (ScreenUtils.isFastClick()) return;
            if (UserConfigHelper.checkNetworkAndToast()) return;
            ParentRouter.openUserInfoMain();
            saveAppClickLog("home_page", "edit");

        } else if (viewId == R.id.recordGrowthMomentLayout) {
            if (ScreenUtils.isFastClick()) return;
            if (UserConfigHelper.checkNetworkAndToast()) return;
            // Publishing is blocked while a moment upload is still running.
            if (MomentPublisher.getInstanceIfExists().isBusy()) {
                ToastUtil.showToast("当前瞬间上传中，请稍后发布");
                return;
            }
            // The action follows the selected tab. Tab 0 needs a selected child and passes its
            // name, id and age. Tab 1 shows the VIP dialog to non-VIP users. Tab 2 opens an empty
            // question.
            if (tabPage == 0) {
                if (this.currentChild == null) return;
                ParentRouter.openMomentPublishWithTopic(this, fromPage, currentChild.getNickName(), currentChild.getChdId(), currentChild.getChdAgeDays());
                extraParams = new HashMap<>();
                extraParams.put("page_type", "moment");
                extraParams.put("button", "post");
                saveAppClickLog("home_page", extraParams);
            } else if (tabPage == 1) {
                if (!UserConfigHelper.isVip()) {
                    VipStatusDialogHelper.showVipStatusDialog(this);
                    return;
                } else {
                    ParentRouter.openStrategyPublish(this, fromPage);
                }
                extraParams = new HashMap<>();
                extraParams.put("page_type", "guide");
                extraParams.put("button", "post");
                saveAppClickLog("home_page", extraParams);
            } else if (tabPage == 2) {
                ParentRouter.openQaPublicWithQuestion(this, false, null, null);
                extraParams = new HashMap<>();
                extraParams.put("page_type", "AQ");
                extraParams.put("button", "post");
                saveAppClickLog("home_page", extraParams);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // familyViewModel observers are cleared only when this activity is registered on the
        // EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            familyViewModel.clearObservers(this);
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public void showGuidingDialog(String gender) {
        // Showing a dialog after the state is saved throws IllegalStateException, so the method
        // returns first. Any such exception that still occurs is logged.
        if (isFinishing() || isDestroyed()) return;
        if (getSupportFragmentManager().isStateSaved()) return;
        try {
            // The dialog opens only when FamilyConfigHelper still allows the guide, and the guide
            // is then marked shown.
            if (FamilyConfigHelper.getInstance(this).shouldShowGuide()) {
                MomentHintDialog.newInstance(gender, this::openGrowthRecord).showSafely(getSupportFragmentManager(), "成长瞬间提示 view 框");
                FamilyConfigHelper.getInstance(getBaseContext()).markGuideShown();
            }
        } catch (IllegalStateException e) {
            saveLocalLog("setGuidingDialogShow error: " + e.getMessage());
        }
    }

}
