/*
 * Shows a grid of moment types for the current child, with fixed preset entries first and then
 * pages fetched through familyViewModel, and hands the tapped one to the publish screen. initData
 * resets the page counter and requests page 1. The list observer merges the presets with page 1 or
 * appends later pages, and the adapter's load-more callback advances offset to fetch the next
 * page. Adding a custom moment goes through MomentPublishDialog and deleting through
 * updateMomentAct; the status observers reload from page 1 when the result status is 1 and show a
 * toast otherwise. Each click is also logged through logMomentClick.
 */
package com.zalnenia.client.phone.parent.family.moment.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.model.MomentPublisher;
import com.zalnenia.client.phone.parent.family.moment.dialog.MomentPublishDialog;
import com.zalnenia.client.phone.parent.family.moment.fragment.adapter.GrowthMomentStatusAdapter;
import com.zalnenia.client.phone.parent.playlist.widget.EmptyLoadMoreView;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.bean.moment.MomentActMsgVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.binding.GrowthMomentStatusSelectionBinding;

/**
 * @Describe 成长行为习惯
 */
public class GrowthMomentSelectFragment extends BaseUserFamilyFragment<GrowthMomentStatusSelectionBinding> {

    /**
     * Created in initViews; the list observer and loadMoreMoments use it, so they rely on
     * initViews having run first.
     */
    private GrowthMomentStatusAdapter adapter;
    /**
     * Last moment picked by an item or preview click; logMomentClick reads it to attach the
     * content text.
     */
    private MomentActGetVO selectedMoment;
    /**
     * Fixed entries rebuilt by loadPresetMoments and put ahead of the fetched items each time page
     * 1 arrives.
     */
    private final List<MomentActGetVO> presetMoments = new ArrayList<>();
    /**
     * Backing list handed to the adapter on page 1; it is cleared and refilled so the presets
     * always come first.
     */
    private final List<MomentActGetVO> displayMoments = new ArrayList<>();

    @Nullable
    @Override
    public GrowthMomentStatusSelectionBinding getViewBindingInflater() {
        // Gives the base class's infoMap a fresh map whenever the binding is inflated.
        infoMap = new HashMap<>();
        return GrowthMomentStatusSelectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Falls back to the nickname from childInfo when no name came in; showChildName may
        // replace it later.
        if (TextUtil.isEmpty(chdName)) {
            chdName = childInfo.getNickName();
        }
        binding.growthMomentTitleText.setText("选择" + chdName + "的行为瞬间，说说你的感受");
        binding.growthMomentBack.setOnClickListener(view -> familyViewModel.navigateBack());
        // getInstanceIfExists may return null, and the state change is skipped in that case.
        MomentPublisher momentPublisher = MomentPublisher.getInstanceIfExists();
        if (momentPublisher != null) {
            momentPublisher.setState(MomentPublisher.PublishState.VIEW_GONE);
        }
        adapter = new GrowthMomentStatusAdapter();
        adapter.setLoadMoreView(new EmptyLoadMoreView());
        binding.growthMomentStatusRecyclerView.setAdapter(adapter);
        // Every item gets 4dp on the left and right and 10dp below, read from dimension resources
        // on each layout pass.
        binding.growthMomentStatusRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = mContext.getResources().getDimensionPixelSize(R.dimen.sw_4dp);
                outRect.right = mContext.getResources().getDimensionPixelSize(R.dimen.sw_4dp);
                outRect.bottom = mContext.getResources().getDimensionPixelSize(R.dimen.sw_10dp);
            }
        });
        // The adapter calls loadMoreMoments when the list scrolls to its end.
        adapter.setOnLoadMoreListener(() -> loadMoreMoments(), binding.growthMomentStatusRecyclerView);
        adapter.setOnGrowthMomentStatusListener(new GrowthMomentStatusAdapter.GrowthMomentStatusListener() {
            @Override
            public void onItemClick(MomentActGetVO momentActGetVO) {
                // Both guards return early: a repeated tap inside the fast-click window, or a true
                // result from the network check, leaves the selection unchanged.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                selectedMoment = momentActGetVO;
                // Stores the choice in the shared view model before navigating, so the publish
                // screen can read it.
                familyViewModel.setSelectedMomentAct(momentActGetVO);
                familyViewModel.navigateTo(new Pair<>(MomentPublishFragment.class.getSimpleName(), null));
                logMomentClick("moment");
            }

            @Override
            public void onPreviewClick(MomentActGetVO momentActGetVO) {
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                selectedMoment = momentActGetVO;
                familyViewModel.setSelectedMomentAct(momentActGetVO);
                familyViewModel.navigateTo(new Pair<>(MomentPublishFragment.class.getSimpleName(), null));
                logMomentClick("moment");
            }

            @Override
            public void onAddClick() {
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                // null opens the dialog with no existing moment filled in.
                showCustomMomentDialog(null);
                logMomentClick("add");
            }

            @Override
            public void onDeleteClick(MomentActGetVO momentActGetVO) {
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                // Sends the item's description, icon and id with the fixed value 2; the result
                // arrives in onMomentStatusUpdated.
                familyViewModel.updateMomentAct(childInfo.getChdId(),
                        momentActGetVO.getActDescp(),
                        momentActGetVO.getActIcon(),
                        momentActGetVO.getId(),
                        2, GrowthMomentSelectFragment.this);
                logMomentClick("behavior");
            }
        });
    }

    @Override
    protected void initData() {
        // Presets must be filled before page 1 returns, because the observer copies them into the
        // list at that point.
        loadPresetMoments();
        // Pages start at 1, and the observer uses offset == 1 to decide between replacing and
        // appending.
        offset = 1;
        displayMoments.clear();
        requestMoments();
    }

    @Override
    protected void observerData() {
        familyViewModel.getMomentActList().observe(getViewLifecycleOwner(), list -> {
            // Example: with nine presets and a first page of five items, the adapter gets fourteen
            // entries; a second page of five is then appended, giving nineteen.
            if (offset == 1) {
                displayMoments.clear();
                displayMoments.addAll(presetMoments);
                displayMoments.addAll(list);
                adapter.setNewData(displayMoments);
            } else {
                adapter.addData(list);
            }
            // An empty page turns load-more off, after which loadMoreMoments stops advancing
            // offset; a non-empty page only ends the current loading state.
            if (list.isEmpty()) {
                adapter.setEnableLoadMore(false);
            } else {
                adapter.loadMoreComplete();
            }
        });
        familyViewModel.getMomentActStatusResult().observe(getViewLifecycleOwner(), this::onMomentStatusChanged);
        familyViewModel.getMomentActUpdateResult().observe(getViewLifecycleOwner(), this::onMomentStatusUpdated);
        familyViewModel.getChildName().observe(getViewLifecycleOwner(), this::showChildName);
    }

    private void loadPresetMoments() {
        // Clearing first means repeated initData calls never duplicate the nine entries.
        presetMoments.clear();
        presetMoments.add(new MomentActGetVO("自定义瞬间", null, "000"));
        presetMoments.add(new MomentActGetVO("看动画", null, "[em:30]"));
        presetMoments.add(new MomentActGetVO("唱儿歌", null, "[em:38]"));
        presetMoments.add(new MomentActGetVO("熏听", null, "[em:36]"));
        presetMoments.add(new MomentActGetVO("读书", null, "[em:26]"));
        presetMoments.add(new MomentActGetVO("开口", null, "[em:32]"));
        presetMoments.add(new MomentActGetVO("玩游戏", null, "[em:29]"));
        presetMoments.add(new MomentActGetVO("去学校", null, "[em:35]"));
        presetMoments.add(new MomentActGetVO("睡觉", null, "[em:28]"));
    }

    private void requestMoments() {
        // offset picks the page and limit its size; limit and chdId are not declared here and come
        // from the base class.
        familyViewModel.loadMomentActs(offset, limit, chdId, this);
    }

    public static GrowthMomentSelectFragment newInstance(Bundle bundle) {
        GrowthMomentSelectFragment growthMomentSelectFragment = new GrowthMomentSelectFragment();
        growthMomentSelectFragment.setArguments(bundle);
        return growthMomentSelectFragment;
    }

    /**
     * 加载通用 or 自定义习惯列表
     */
    private void loadMoreMoments() {
        // Once an empty page has disabled load-more, further scroll-end callbacks do nothing.
        if (adapter.isLoadMoreEnable()) {
            offset = offset + 1;
            requestMoments();
        }
    }

    @Override
    public void showViewLoading() {
        loadingDialogShow();
    }

    @Override
    public void hideViewLoading() {
        loadingDialogHide();
    }

    /**
     * 习惯状态修改
     */
    private void onMomentStatusChanged(MomentActMsgVO growthMomentStatus) {
        //status 不为 1 时表示包含敏感词
        if (growthMomentStatus.getStatus() == 1) {
            // Fetches again from page 1, so the observer rebuilds the list with the presets first.
            reloadFromFirstPage();
        } else {
            ToastUtil.showCustomBlackToast(activity, "检测包含敏感词，暂无法创建");
        }
    }

    /**
     * 成功后刷新列表
     */
    private void onMomentStatusUpdated(MomentActMsgVO growthMomentStatus) {
        //status 不为 1 时表示包含敏感词
        if (growthMomentStatus.getStatus() == 1) {
            // Same handling as onMomentStatusChanged, applied to results from updateMomentAct such
            // as deletions.
            reloadFromFirstPage();
        } else {
            ToastUtil.showCustomBlackToast(activity, "检测包含敏感词，暂无法创建");
        }
    }

    /**
     * Keeps chdName and the title in step with the name the view model publishes.
     */
    private void showChildName(String name) {
        chdName = name;
        binding.growthMomentTitleText.setText("选择" + chdName + "的行为瞬间，说说你的感受");
    }

    private void reloadFromFirstPage() {
        // Resetting offset makes the observer replace the list rather than append to it.
        offset = 1;
        requestMoments();
    }

    //点击埋点
    private void logMomentClick(String memo) {
        // A fresh map each time, so keys from an earlier click never carry over.
        infoMap = new HashMap<>();
        // Content is attached only for "moment" and "add_save", and only when selectedMoment is
        // set, which happens solely on item and preview clicks.
        if (Objects.equals(memo, "moment") || Objects.equals(memo, "add_save")) {
            if (selectedMoment != null) {
                infoMap.put("content", selectedMoment.getActDescp());
            }
        }
        infoMap.put("button", memo);
        // Every entry goes under the same event name and is told apart by the "button" value.
        saveAppClickLog("create_moment1", infoMap);
    }

    private void showCustomMomentDialog(MomentActGetVO momentActGetVO) {
        MomentPublishDialog.newInstance(momentActGetVO, new MomentPublishDialog.PublishListener() {
            @Override
            public void onPublish(MomentActGetVO momentActGetVO) {
                // The moment returned by the dialog, not selectedMoment, supplies the description
                // and icon sent to addMomentAct.
                familyViewModel.addMomentAct(childInfo.getChdId(),
                        momentActGetVO.getActDescp(),
                        momentActGetVO.getActIcon(), GrowthMomentSelectFragment.this);
                logMomentClick("add_save");
            }

            @Override
            public void onHideLoading() {
                // The dialog drives this fragment's loading dialog through this callback and
                // onShowLoading.
                loadingDialogHide();
            }

            @Override
            public void onShowLoading() {
                loadingDialogShow();
            }
        }).show(getChildFragmentManager(), "自定义瞬间");
    }
}
