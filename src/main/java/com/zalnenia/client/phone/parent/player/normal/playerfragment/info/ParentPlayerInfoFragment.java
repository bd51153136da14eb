/*
 * Shows a playable item's detail list in a RecyclerView, filled by one of four presenters chosen
 * from the playerInfoType argument. newInstance packs the play list and type; onCreate builds the
 * presenter with this fragment as its view. setInfo clears the adapter's rows and hands the detail
 * to the presenter, and onHandlePlayerInfoData builds the adapter once and adds a spacing
 * decoration. The public update methods then forward to the adapter or presenter and do nothing
 * until the adapter exists. For type 9, a scroll listener slides a bottom navigation bar in and
 * out, and the decoration reserves room under the last item while it shows.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlayerInfoFragmentBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.event.PlayNextEvent;
import com.zalnenia.client.phone.parent.player.normal.ParentPlayerActivity;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter.ParentPlayerInfoAdapter;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.presenter.ParentPlayerInfoAnimationPresenter;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.presenter.ParentPlayerInfoCollectPresenter;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.presenter.ParentPlayerInfoMoviePresenter;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.presenter.ParentPlayerInfoTelbeNixPresenter;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.parent.playertool.setting.PlayerSettingModel;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.parent.PlayerDetail;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public class ParentPlayerInfoFragment extends ParentBaseFragment<PlayerInfoFragmentBinding> implements ParentPlayerInfoContract.View {


    /**
     * Created once, in onHandlePlayerInfoData; most public methods forward to it and do nothing
     * while it is still null.
     */
    private ParentPlayerInfoAdapter parentPlayerInfoAdapter;
    /**
     * Chosen in onCreate from playerInfoType and built with this fragment as its view; stays null
     * when the fragment has no arguments.
     */
    private ParentPlayerInfoContract.Presenter parentPlayerInfoPresenter;

    /**
     * Read from the arguments in onCreate; selects the presenter and the grid span count, and for
     * value 9 the scroll listener, bottom navigation and sheet-episode handling. Stays 0 without
     * arguments.
     */
    private int playerInfoType;

    /**
     * Shorter side of the display in pixels, taken as the minimum of width and height so it does
     * not change with orientation.
     */
    private int finalScreenWidth;

    // 底部导航是否可见
    private boolean isBottomNavVisible = false;


    // 定义SharedViewModel
    private PlayerSettingModel settingModel;

    /**
     * Empties the adapter's data but keeps the adapter object, so a later onHandlePlayerInfoData
     * call will not build a new one.
     */
    private void checkIsCleanAdapter() {
        if (parentPlayerInfoAdapter != null && parentPlayerInfoAdapter.getItemCount() > 0) {
            parentPlayerInfoAdapter.cleanData();
        }
    }

    /**
     * Extra step after onScrollToPosition, for type 9 only: once the adapter has items, an index
     * from 5 up to itemCount is scrolled again so its item snaps to the top. For example index 3
     * is left where the plain scroll put it, while index 12 is snapped to the top. Negative
     * indexes are ignored.
     */
    private void checkIsLastItemScroll(int index, ParentPlayerInfoAdapter adapter) {
        if(index < 0) return;
        if(!isNeedSetupScrollListener()) return;
        if(adapter == null) return;
        int itemCount = adapter.getItemCount();
        if( itemCount <= 0) return;
        if(index > itemCount) return;
        if(index > 4) {
            smoothScrollToPositionWithTop(index);
        }
    }

    /**
     * When isInValidFragment reports true, the layout is hidden at once without animation;
     * otherwise the slide-out runs only on a visible-to-hidden change, so repeated scroll events
     * do not restart it.
     */
    private void hideBottomNav() {
        if (isInValidFragment()) {
            hideBottomNavLayout();
            return;
        }
        if (isBottomNavVisible) {
            isBottomNavVisible = false;
            ViewAnimHelper.slideOutBottomHide(getContext(), binding.bottomNavLayout);
            binding.playerInfoList.invalidateItemDecorations(); // 强制刷新间距
        }
    }

    /**
     * Immediate hide used when animation is skipped; clearing the flag makes the last item's
     * bottom offset drop to 0 on the next decoration pass.
     */
    private void hideBottomNavLayout() {
        isBottomNavVisible = false;
        binding.bottomNavLayout.setVisibility(View.GONE);
    }

    /**
     * Type 9 is the only type that gets the scroll listener, the extra top snap and the bottom
     * navigation.
     */
    private boolean isNeedSetupScrollListener() {
        return playerInfoType == 9;
    }

    /**
     * Arguments survive fragment recreation; onCreate reads these two keys back, so the key names
     * must match there.
     */
    public static ParentPlayerInfoFragment newInstance(AnimationPlayListManager playList, int playerInfoType) {
        ParentPlayerInfoFragment fragment = new ParentPlayerInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("playList", playList);
        bundle.putInt("playerInfoType", playerInfoType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * position is the adapter item count at the moment the decoration is added; grid items are
     * counted from the item after it, so gridPosition is childAdapterPosition minus (position +
     * 1). View types 6 and 9 get two- and three-column margins, type 16 gets an offset for the
     * bottom navigation, and other types keep the default offsets.
     */
    private void setItemDecoration(int position) {
        binding.playerInfoList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //仅处理在二级情况下的item
                if (parent.getAdapter() instanceof ParentPlayerInfoAdapter) {
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    int itemViewType = parent.getAdapter().getItemViewType(childAdapterPosition);

                    if (itemViewType == 6) {
                        /*
                        grid 2列 有margin 20dp
                         */
                        int spanCount = 2;

                        // Example: position 3 and an item at adapter position 6 give gridPosition
                        // 2; 2 % 2 is 0, so it is a left-column item with 20dp left and 5dp right.
                        int gridPosition = childAdapterPosition - (position + 1);
                        int size = parent.getAdapter().getItemCount() - (position + 1);

                        if (gridPosition % spanCount == 0) {
                            outRect.left = getDimenPX(R.dimen.sw_20dp);
                            outRect.right = getDimenPX(R.dimen.sw_5dp);
                        } else {
                            outRect.left = getDimenPX(R.dimen.sw_5dp);
                            outRect.right = getDimenPX(R.dimen.sw_20dp);
                        }

                        // 最后一行底部留出间距
                        int sizeValue10 = (size%spanCount==0 ? size-spanCount :  size-size%spanCount);
                        int sizeValue = (size%spanCount==0 ? size-spanCount : size-size%spanCount);
                        outRect.top =  getDimenPX(R.dimen.sw_16dp);
                        // Both bounds give the index where the last row starts: with size 6 it is
                        // 4, so grid items 4 and 5 get a 20dp bottom margin; with size 7 it is 6,
                        // so only item 6 does. Every item in this grid gets 16dp on top.
                        if (gridPosition >= sizeValue10) {
                            if (gridPosition <= (sizeValue + (spanCount - 1))) {
                                outRect.bottom =  getDimenPX(R.dimen.sw_20dp);
                            } else {
                                outRect.bottom = 0;
                            }
                        } else {
                            outRect.bottom = 0;
                        }

                    } else if(itemViewType == 9){
                        /*
                        grid 3列 有margin 20dp
                         */
                        int spanCount = 3;

                        // Same offset from position as the two-column case; with three columns the
                        // outer columns keep 20dp at the screen edge and the middle column takes
                        // 10dp on both sides.
                        int gridPosition = childAdapterPosition - (position + 1);
                        int size = parent.getAdapter().getItemCount() - (position + 1);

                        // 按所在列设置左右间距
                        if (gridPosition % spanCount == 0) {
                            outRect.left = getDimenPX(R.dimen.sw_20dp);
                            outRect.right = 0;
                        } else if (gridPosition % spanCount == 1) {
                            outRect.left = getDimenPX(R.dimen.sw_10dp);
                            outRect.right = getDimenPX(R.dimen.sw_10dp);
                        } else {
                            outRect.left = 0;
                            outRect.right = getDimenPX(R.dimen.sw_20dp);
                        }

                        // 第一行顶部间距较小，最后一行底部留出间距
                        int sizeValue10 = (size%spanCount==0 ? size-spanCount :  size-size%spanCount);
                        int sizeValue = (size%spanCount==0 ? size-spanCount : size-size%spanCount);
                        // The first row (gridPosition 0 to 2) gets 16dp on top, every later row
                        // 24dp.
                        if (gridPosition < spanCount) {
                            outRect.top =  getDimenPX(R.dimen.sw_16dp);
                        } else {
                            outRect.top =  getDimenPX(R.dimen.sw_24dp);
                        }
                        // Last-row start: size 7 gives 6, so only item 6 gets a 20dp bottom
                        // margin; size 6 gives 3, so items 3 to 5 do.
                        if (gridPosition >= sizeValue10) {
                            if (gridPosition <= (sizeValue + (spanCount - 1))) {
                                outRect.bottom =  getDimenPX(R.dimen.sw_20dp);
                            } else {
                                outRect.bottom = 0;
                            }
                        } else {
                            outRect.bottom = 0;
                        }
                    }else if(itemViewType == 16) {
                        // Every type 16 item gets zero offsets; only the final adapter item gets
                        // 74dp below it while isBottomNavVisible is true. showBottomNav and
                        // hideBottomNav call invalidateItemDecorations, so this is recomputed
                        // whenever the flag flips.
                        int itemCount = parent.getAdapter().getItemCount();

                        // 重置之前添加的空白项样式
                        outRect.set(0, 0, 0, 0);
                        // 最后一项特殊处理：底部导航可见时留出其高度
                        if (childAdapterPosition == itemCount - 1) {
                            saveLocalLog("---getItemOffsets--isBottomNavVisible: " + isBottomNavVisible);
                            outRect.bottom = isBottomNavVisible ? getDimenPX(R.dimen.sw_74dp) : 0;
                        }
                    }
                }
            }
        });
    }



    /**
     * Both buttons go through smoothScrollToPositionWithTop, so the target lands at the top of the
     * list; back-to-top targets position 0.
     */
    private void setupClickListeners() {
        // 返回顶部按钮
        binding.btnBackTop.setOnClickListener(v -> {
            smoothScrollToPositionWithTop(0);
        });

        // 定位当前按钮
        binding.btnLocateCurrent.setOnClickListener(v -> {
            // Negative positions are skipped, so no scroll starts.
            int currentPlayingPosition = parentPlayerInfoAdapter.getCurrentPlayingPosition();
            if (currentPlayingPosition >= 0) {
                smoothScrollToPositionWithTop(currentPlayingPosition);
            }
        });
    }

    /**
     * Attached once, from onViewCreated, and only for type 9 when the list already has a
     * GridLayoutManager.
     */
    private void setupScrollListener() {
        if (!isNeedSetupScrollListener()) return;
        if (binding == null) return;
        if (binding.playerInfoList.getLayoutManager() == null) return;

        RecyclerView.LayoutManager layoutManager_ = binding.playerInfoList.getLayoutManager();
        if (layoutManager_ instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) layoutManager_;
            binding.playerInfoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Runs on every scroll; findFirstVisibleItemPosition returns -1 for an empty
                    // list, which hides the navigation like positions 0 and 1, while 2 or more
                    // shows it. The show and hide methods ignore repeats of the current state.
                    super.onScrolled(recyclerView, dx, dy);
                    // 获取可见项的位置
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // 用第一条可见项来判断是否显示底部导航
                    if (firstVisibleItem > 1) {
                        showBottomNav();
                    } else {
                        hideBottomNav();
                    }
                }
            });
        }
    }

    /**
     * Mirror of hideBottomNav: animates in only on a hidden-to-visible change, and falls back to
     * an immediate hide when isInValidFragment reports true.
     */
    private void showBottomNav() {
        if (isInValidFragment()) {
            hideBottomNavLayout();
            return;
        }
        if (!isBottomNavVisible) {
            isBottomNavVisible = true;
            ViewAnimHelper.showFromBottom(getContext(), binding.bottomNavLayout);
            binding.playerInfoList.invalidateItemDecorations(); // 强制刷新间距
        }
    }

    /**
     * Builds a new LinearSmoothScroller on each call, with SNAP_TO_START so the target's top
     * aligns with the list top; nothing runs unless the layout manager is a GridLayoutManager.
     */
    private void smoothScrollToPositionWithTop(int position) {
        // 创建平滑滚动
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(requireContext()) {
            // Milliseconds per pixel: at 480 dpi this is about 0.042, so 1000 pixels would take
            // about 42 ms before the cap below applies.
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 设置滚动速度，数值越大滚动越慢
                return 20f / displayMetrics.densityDpi;
            }

            // Caps the duration at 200 ms: at 480 dpi every distance beyond 4800 pixels scrolls in
            // 200 ms, so long jumps move faster per pixel.
            @Override
            protected int calculateTimeForScrolling(int dx) {
                // 最大200ms的滚动时间
                return Math.min(super.calculateTimeForScrolling(dx), 200);
            }

            @Override
            protected int getVerticalSnapPreference() {
                // 将目标项滚动到顶部
                return SNAP_TO_START;
            }
        };

        // 设置目标位置
        smoothScroller.setTargetPosition(position);

        // 使用LayoutManager启动滚动
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager =
                binding.playerInfoList.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Same adapter call as updateSheetTitleName.
     */
    public void UpdateInfoName(String title) {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.updateSheetTitle(title);
        }
    }

    /**
     * Returns null until the adapter exists; otherwise the list comes from the adapter's
     * getVisibleEpisodeList.
     */
    public List<EpisodeEntity> getEpisodeList() {
        if (parentPlayerInfoAdapter != null) {
            return parentPlayerInfoAdapter.getVisibleEpisodeList();
        }
        return null;
    }

    /**
     * Null until the adapter exists.
     */
    public String getSeasonDesc() {
        if (parentPlayerInfoAdapter != null) {
            return parentPlayerInfoAdapter.getSeasonDesc();
        }
        return null;
    }

    /**
     * Null until the adapter exists.
     */
    public String getTabKey( ) {
        if (parentPlayerInfoAdapter != null) {
            return parentPlayerInfoAdapter.getTabKey();
        }
        return null;
    }

    @Override
    protected void initViews() {
        // Span count is 3 for type 4 and 2 otherwise; the item decoration uses its own column
        // counts keyed by view type, not this value.
        RecyclerView.LayoutManager manager = binding.playerInfoList.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) manager;
            if (playerInfoType == 4) {
                layoutManager.setSpanCount(3);
            } else {
                layoutManager.setSpanCount(2);
            }
        }
        finalScreenWidth = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
    }

    @Override
    protected void initData() {

    }

    @Nullable
    @Override
    public PlayerInfoFragmentBinding getViewBindingInflater() {
        return PlayerInfoFragmentBinding.inflate(getLayoutInflater());
    }

    /**
     * False until the adapter exists.
     */
    public boolean isNewSeason() {
        if (parentPlayerInfoAdapter != null) {
            return parentPlayerInfoAdapter.isNewSeason();
        } else {
            return false;
        }
    }

    /**
     * Does nothing until the adapter has been created.
     */
    public void notifyEndEvent() {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.notifyPlayEnd();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The settings model comes from the activity's provider, so fragments of the same activity
        // share one instance; onViewCreated relies on it being set here.
        super.onCreate(savedInstanceState);
        // 获取参数
        Bundle bundle = getArguments();
        // Without arguments playerInfoType stays 0 and no presenter is built, so the guarded
        // presenter calls below are skipped. Types 4, 7 and 9 have their own presenters; every
        // other value, including 5 and 6, uses ParentPlayerInfoAnimationPresenter.
        if (bundle != null) {
            playerInfoType = bundle.getInt("playerInfoType");
            AnimationPlayListManager playList = (AnimationPlayListManager) bundle.getSerializable("playList");
            if (playerInfoType == 4) {
                parentPlayerInfoPresenter = new ParentPlayerInfoMoviePresenter(this, playList);
            } else if (playerInfoType == 7) {
                parentPlayerInfoPresenter = new ParentPlayerInfoCollectPresenter(this, playList);
            } else if (playerInfoType == 9) {
                 parentPlayerInfoPresenter = new ParentPlayerInfoTelbeNixPresenter(this, playList);
            } else {
                parentPlayerInfoPresenter = new ParentPlayerInfoAnimationPresenter(this, playList);
            }
        }

        // 初始化ViewModel
        settingModel = new ViewModelProvider(requireActivity()).get(PlayerSettingModel.class);
    }


    /**
     * Builds the adapter only on the first call with an attached context; later calls are ignored
     * while the adapter exists. The second constructor argument is false only for type 9. The
     * decoration is added with the item count at this moment, so its grid offsets count from the
     * first position past that initial count.
     */
    @Override
    public void onHandlePlayerInfoData(List<ParentPlayerInfoBean> dataList) {
        if (parentPlayerInfoAdapter == null && getContext() != null) {
            parentPlayerInfoAdapter = new ParentPlayerInfoAdapter(dataList, playerInfoType != 9);
            setItemDecoration(parentPlayerInfoAdapter.getItemCount());
            binding.playerInfoList.setAdapter(parentPlayerInfoAdapter);
            parentPlayerInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Increments the shared fragmentReadyCount, treating a missing value as 0, so the count grows
     * by one for each fragment view created; then wires the buttons and, for type 9, the scroll
     * listener.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 通知 ViewModel 已经创建
        int currentCount = (settingModel.getFragmentReadyCount().getValue() != null) ?
                settingModel.getFragmentReadyCount().getValue() : 0;
        settingModel.getFragmentReadyCount().setValue(currentCount + 1);

        // 初始化其他视图
        setupClickListeners();
        setupScrollListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Indexes above 35 jump at once instead of animating through many rows; smaller ones scroll
     * smoothly. checkIsLastItemScroll may then start a second smooth scroll, for type 9, that
     * snaps the item to the top.
     */
    @Override
    public void onScrollToPosition(int index) {
        if (parentPlayerInfoAdapter != null) {
            if(index >35){
                binding.playerInfoList.scrollToPosition(index);
            } else {
                binding.playerInfoList.smoothScrollToPosition(index);
            }
            //列表模式下将目标项滚动到顶部
            checkIsLastItemScroll(index, parentPlayerInfoAdapter);
        }
    }

    /**
     * Only a true value reaches the activity, and only when the host is ParentPlayerActivity;
     * false does nothing here.
     */
    @Override
    public void onDisplayDubHint(boolean dubAvailable) {
        if (dubAvailable) {
            FragmentActivity activity = getActivity();
            if (activity instanceof ParentPlayerActivity) {
                ((ParentPlayerActivity) activity).showDubHint();
            }
        }
    }

    public void putEpisodeListFail() {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.putEpisodeListFail();
        }
    }

    /**
     * Type 9 hands the raw episodes to the presenter and drops the other three arguments; other
     * types pass all four straight to the adapter. Type 9 only comes from the arguments, where a
     * presenter is also built, so the presenter is set in that branch.
     */
    public void putEpisodeListSuccess(List<EpisodeEntity> episodeEntities, String isVipForDub
            , String seasonDesc, boolean isLockStatus) {
        if (playerInfoType == 9) {
            parentPlayerInfoPresenter.handleEpisodes(episodeEntities);
        } else {
            if (parentPlayerInfoAdapter != null) {
                parentPlayerInfoAdapter.updateEpisodeInfo(episodeEntities, isVipForDub, seasonDesc, isLockStatus);
            }
        }
    }

    /**
     * Does nothing until the adapter exists.
     */
    public void putRecommendListSuccess(List<ParentPlayerInfoBean> recommendList) {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.addRecommendContent(recommendList);
        }
    }

    public void putRecommendTitleSuccess(ParentPlayerInfoBean recommendTitle) {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.addRecommendTitle(recommendTitle);
        }
    }

    public void refreshCollect() {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.updateCollectionState();
        }
    }

    /**
     * Refreshes tag state first, then dub state, on the same adapter.
     */
    public void refreshEpisodeTag() {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.refreshEpisodeTagState();
            parentPlayerInfoAdapter.upDateDubState();
        }
    }

    public void refreshEpisodes() {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.refreshEpisodes();
        }
    }

    public void refreshSeasonList(List<PlayerSeasonVO> seasonList) {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.updateSeasonList(seasonList);
        }
    }

    public void resetSeasonButtonState() {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.resetSelectSeason();
        }
    }

    /**
     * Clears the current rows before the presenter loads the new detail; the adapter object is
     * kept, so onHandlePlayerInfoData will not replace it.
     */
    public void setInfo(PlayerDetail playerDetail) {
        checkIsCleanAdapter();
        if (parentPlayerInfoPresenter != null) {
            parentPlayerInfoPresenter.initPlayerInfoData(playerDetail);
        }
    }

    public void startRefreshEpisodeList() {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.startRefreshEpisodeList();
        }
    }

    /**
     * Full rebind of every row; does nothing before the adapter exists.
     */
    public void updateAllInfo() {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The presenter receives the new state before the adapter redraws; the adapter refresh still
     * runs when no presenter exists.
     */
    public void updateCollectionState(boolean animeCollect) {
        saveLocalLog("parent-TAG: 更新收藏状态: " + animeCollect);
        if (parentPlayerInfoPresenter != null) {
            parentPlayerInfoPresenter.onUpdateCollectState(animeCollect);
        }
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.updateCollectionState();
        }
    }

    /**
     * Types 5 and 6 skip both the presenter and the adapter.
     */
    public void updateDownloadState(boolean isDownloadSuccess, boolean isPlaying) {
        if (playerInfoType == 6 || playerInfoType == 5) {
            return;
        }
        if (parentPlayerInfoPresenter != null) {
            parentPlayerInfoPresenter.onUpdateDownloadState(isDownloadSuccess, isPlaying);
        }
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.updateDownloadState();
        }
    }

    /**
     * The presenter is updated first, then the adapter redraws dub state.
     */
    public void updateDubState(boolean isSuperVip, boolean lockStatus, boolean isVip) {
        if (parentPlayerInfoPresenter != null) {
            parentPlayerInfoPresenter.onUpdateDubState(isSuperVip, lockStatus, isVip);
        }
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.upDateDubState();
        }
    }

    public void updateEpisodeListDownload() {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.updateEpisodeListDownload();
        }
    }

    /**
     * Type 9 refreshes the sheet episode and ignores the event; other types read the event's
     * index, so the event must be non-null there.
     */
    public void updateEpisodeListUI(PlayNextEvent playNextEvent) {
        if (playerInfoType == 9) {
            if (parentPlayerInfoAdapter != null) {
                parentPlayerInfoAdapter.updateSheetEpisode();
            }
        } else {
            if (parentPlayerInfoAdapter != null) {
                parentPlayerInfoAdapter.updateEpisodeSate(playNextEvent.getIndex());
            }
        }
    }

    /**
     * Does nothing until the adapter exists.
     */
    public void updateSeasonState(int index) {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.updateSeasonState(index);
        }
    }

    /**
     * Same adapter call as UpdateInfoName.
     */
    public void updateSheetTitleName(String title) {
        if (parentPlayerInfoAdapter != null) {
            parentPlayerInfoAdapter.updateSheetTitle(title);
        }
    }
}
