/*
 * Hosts a three-tab pager of list fragments: recommend, ValnedorListFragment and the recent-listen
 * list. It implements FumigationListCallback, whose methods drive playback, collection state and
 * the floating player. The pager and tabs are built only in onBindMusicService, after the three
 * connService listeners are registered. They open on the tab restored from saved state, or on the
 * pageType extra. Fragments are found by scanning the fragment manager by class, and tabIndexOf
 * fixes a class-to-tab mapping that must match the add order in setupViewPager. renderAudioList
 * starts or adjusts the connService playlist and then opens the player screen, while collection
 * changes from the event bus or from callbacks are passed on to every list fragment.
 */
package com.zalnenia.client.phone.parent.valnedor_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.entity.EventAddSheetMessage;
import com.zalnenia.client.phone.parent.adapter.TabFragmentAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentMusicActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.TextUtil;
import app.binding.ParentValnedorListBinding;
import app.parent.callback.FumigationListCallback;
import app.player.AppListListener;
import app.player.AppSelectListener;
import app.player.PlayerStateListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/valnedor/type_list")
public class ParentValnedorListTypeActivity
        extends BaseParentMusicActivity<ParentValnedorListBinding>
        implements FumigationListCallback {

    /**
     * Created and attached in setupViewPager, so it stays null if the music service never binds;
     * onDestroy checks for that before detaching.
     */
    private TabLayoutMediator tabMediator;

    public enum ListMode {
        RECOMMEND,
        LATELY_LISTEN
    }

    private ListMode mode = ListMode.RECOMMEND;

    /**
     * 从哪个页面启动本页面
     */
    @Autowired(name = "fromPage")
    String fromPage;

    @Autowired(name = "conType")
    String conType;


    /**
     * Only logged in onCreate; renderAudioList has an int parameter with the same name that
     * shadows this field inside that method.
     */
    @Autowired(name = "type")
    String type;


    private int tabPosition = 0;
    /**
     * Tab index to open on a fresh launch; a value saved in onSaveInstanceState takes precedence
     * after recreation.
     */
    @Autowired(name = "pageType")
    int pageType;
    /**
     * Tab that setupViewPager selects; it is set in onCreate before the pager is built.
     */
    private int currentItem;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // The top bar is pushed down by the status-bar height; when that height is zero or
        // negative, a fixed dimension is used instead.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                binding.topLayout.getLayoutParams();
        if (statusBarHeight > 0) {
            layoutParams.topMargin = statusBarHeight;
        } else {
            layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.sw_44dp);
        }

        // With three pages, a limit of 3 keeps every page in memory once created, so the
        // fragment-manager scans below can reach each tab's fragment and not just the visible one.
        binding.viewPager.setOffscreenPageLimit(3);
        setupPageChangeListener();
    }

    @Override
    protected void onBindMusicService() {
        // These three listeners are the same ones removed in onUnBindMusicService; the pager is
        // built only after this point, so no tab fragment exists before the service is bound.
        connService.registerXTRcmdListener(rcmdListener);
        connService.registerXTVOReportListener(voReportListener);
        connService.registerPlayerStateListener(playerStateListener);
        setupViewPager();
    }

    @Override
    protected void onUnBindMusicService() {
        connService.unregisterXTRcmdListener(rcmdListener);
        connService.unregisterXTVOReportListener(voReportListener);
        connService.unregisterPlayerStateListener(playerStateListener);

    }

    @Override
    protected ParentValnedorListBinding bindParentView() {
        return ParentValnedorListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setIsCanShowMusicFloat(true);
        super.onCreate(savedInstanceState);

        // A recreated activity restores the tab it was on, and a fresh launch uses pageType.
        // Example: launched with pageType 2, the user moves to tab 1 and rotates, so currentItem
        // becomes 1.
        if (savedInstanceState != null) {
            currentItem = savedInstanceState.getInt("viewPager_current_item", 0);
        } else {
            currentItem = pageType;
        }
        StatusBarUtil.setImmersive(this);
        StatusBarUtil.setStatusBarDarkFont(this, false);
        // Binds the @OnClick handler for ivBack.
        ButterKnife.bind(this);

        saveLocalLog("---enter--ValnedorListType--" +
                "fromPage: " + fromPage +
                "--conType: " + conType +
                "--type: " + type +
                "--currentItem: " + currentItem);

        // Installs the float-player listener; of its callbacks, only onFloatViewRelease resets the
        // list fragments.
        setupFloatMusicView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that onCreate reads back, so the pager reopens on the same tab.
        outState.putInt("viewPager_current_item", binding.viewPager.getCurrentItem());
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public boolean isXTPlaying() {
        // True only when the service's source type is "XT" and it is playing; either condition
        // alone gives false.
        return TextUtils.equals(connService.getSourceType(), "XT") &&
                connService.isPlaying();
    }

    @Override
    public void reloadRecommendList() {
        // The recommend fragment is looked up through the fragment manager, and connService is
        // not null-checked inside the same block.
        if (connService != null) {
            ValnedorListFragment3 fragment = findRecommendFragment();
            if (fragment != null) {
                // The loading state is shown before the refresh request; rcmdListener, registered
                // on bind, is what hands loaded lists to this same fragment through
                // setRecommendList.
                fragment.showLoading();
            }
            connService.refreshXunTing();
        }
    }

    @Override
    public void renderAudioList(List<AppListenVO> list,
                                int currentIndex, int audioId, int type, boolean isFreshData) {

        saveLocalLog("---renderAudioList---type: " + type +
                "--isFreshData: " + isFreshData);

        // Without a service connection nothing happens, not even navigation to the player.
        if (connService != null) {

            // Lists of type 21 are passed as given; every other type gets a cloned copy, and each
            // item's selection flag is cleared in the source list as well.
            List<AppListenVO> cloneList = list;

            if (type != 21) {
                cloneList = cloneListenList(list);
            }

            // Read before any startPlaylist call, so the checks below compare audioId with the
            // track that was current before this request.
            AppListenVO currentAppListenVO = connService.getCurrentVo();

            // When the service's source is "XT", its current view source picks the branch; any
            // other source always calls startPlaylist and notifyPlaybackStarted.
            if (TextUtils.equals(connService.getSourceType(), "XT")) {
                switch (connService.getViewSource()) {
                    // XT_RCMD
                    case 21:
                        saveLocalLog("---renderAudioList---XT_RCMD---");
                        // A type-21 request in view source 21 never calls startPlaylist; it only
                        // calls setPlayModeOnce with audioId, and only when there is no current
                        // track or its id differs. For example, current 7 and audioId 7 does
                        // nothing here.
                        if (type == 21) {
                            saveLocalLog("---renderAudioList---XT_RCMD---nextTrackWithId---");

                            if (currentAppListenVO != null) {
                                if (currentAppListenVO.getId() != audioId) {
                                    connService.setPlayModeOnce(audioId);
                                }
                            } else {
                                connService.setPlayModeOnce(audioId);
                            }
                        }
                        else {
                            saveLocalLog("---renderAudioList---XT_RCMD---putPlayList---");
                            connService.startPlaylist(cloneList,
                                    currentIndex, "XT",
                                    type, "");
                            connService.notifyPlaybackStarted();
                        }
                        break;
                    // XT_RECENT
                    case 22:
                        // For the recent list, a fresh list or a play-all request (currentIndex 0
                        // and audioId 0) calls startPlaylist and notifyPlaybackStarted. Otherwise
                        // startPlaylist still runs, but playback is reported only when audioId
                        // differs from the previous track or there was none.
                        if (type == 22) {
                            if (isFreshData) {
                                saveLocalLog("---renderAudioList---XT_RECENT" +
                                        "---isFreshData--putPlayList---");
                                connService.startPlaylist(cloneList,
                                        currentIndex, "XT",
                                        type, "");
                                connService.notifyPlaybackStarted();
                            } else {
                                if (currentIndex == 0 && audioId == 0) {
                                    saveLocalLog("---renderAudioList---XT_RECENT" +
                                            "---playAll--" +
                                            "putPlayList---");
                                    connService.startPlaylist(cloneList,
                                            currentIndex, "XT",
                                            type, "");
                                    connService.notifyPlaybackStarted();
                                } else {
                                    saveLocalLog("---renderAudioList---XT_RECENT" +
                                            "---nextTrackWithId---");
                                    connService.startPlaylist(cloneList,
                                            currentIndex, "XT",
                                            type, "");
                                    if (currentAppListenVO != null) {
                                        if (currentAppListenVO.getId() != audioId) {
                                            saveLocalLog("---renderAudioList---XT_RECENT");
                                            connService.notifyPlaybackStarted();
                                        }
                                    } else {
                                        connService.notifyPlaybackStarted();
                                    }
                                }
                            }
                        } else {
                            saveLocalLog("---renderAudioList---XT_RECENT" +
                                    "---putPlayList---");
                            connService.startPlaylist(cloneList,
                                    currentIndex, "XT",
                                    type, "");
                            connService.notifyPlaybackStarted();
                        }
                        break;
                    // XT_LISTEN_SHEET
                    case 23:
                        // Same rule as the recent list but without the fresh-data and play-all
                        // cases: startPlaylist always runs, and notifyPlaybackStarted only for a
                        // different or absent current track.
                        if (type == 23) {
                            saveLocalLog("---renderAudioList---XT_LISTEN_SHEET---nextTrackWithId---");
                            connService.startPlaylist(cloneList,
                                    currentIndex, "XT",
                                    type, "");
                            if (currentAppListenVO != null) {
                                if (currentAppListenVO.getId() != audioId) {
                                    saveLocalLog("---renderAudioList---XT_LISTEN_SHEET ");
                                    connService.notifyPlaybackStarted();
                                }
                            } else {
                                connService.notifyPlaybackStarted();
                            }
                        } else {
                            saveLocalLog("---renderAudioList---XT_LISTEN_SHEET---putPlayList---");
                            connService.startPlaylist(cloneList,
                                    currentIndex, "XT",
                                    type, "");
                            connService.notifyPlaybackStarted();
                        }
                        break;
                    // Any other view source, like any non-"XT" source below, always resets the
                    // playlist and reports playback started.
                    default:
                        saveLocalLog("---renderAudioList--putPlayList---" +
                                "SOURCE_TYPE_XT---type: " + type);
                        connService.startPlaylist(cloneList,
                                currentIndex, "XT",
                                type, "");
                        connService.notifyPlaybackStarted();
                        break;
                }
            } else {
                saveLocalLog("---renderAudioList--putPlayList---" +
                        "SOURCE_TYPE_XT---type: " + type);
                connService.startPlaylist(cloneList,
                        currentIndex, "XT",
                        type, "");
                connService.notifyPlaybackStarted();
            }

            // The player screen is opened from the original list, not the clone, and only when
            // currentIndex points inside it. For example, a 3-item list with currentIndex 3 still
            // updates the playlist above but opens no screen.
            if (list == null) return;
            if (list.isEmpty()) return;
            if (currentIndex >= list.size()) return;

            // The chosen item's rss type, season id, language and id are passed to the player,
            // with the request type as viewSource.
            ARouter.getInstance().build("/activity/parent/mixAudioPlayer")
                    .withString("rssType", list.get(currentIndex).getRssType())
                    .withInt("albumId", list.get(currentIndex).getSeasonId())
                    .withInt("albumLang", list.get(currentIndex).getLang())
                    .withInt("audioId", list.get(currentIndex).getId())
                    .withInt("viewSource", type)
                    .withTransition(R.anim.anim_bottom_in, 0)
                    .navigation();
        }
    }

    @Override


    public void notifyShowOrHideFloatMusicView(boolean show) {
        saveLocalLog("--notifyShowOrHideFloatMusicView--show: " + show);
        // Does nothing unless the float view is meant to show at all; the limit flag is cleared
        // before re-showing and set before hiding.
        if (isFloatViewNeedShow()) {
            if (show) {
                setFloatViewLimitShow(false);
                reVisibilityMusicFloat();
            } else {
                setFloatViewLimitShow(true);
                hideMusicFloat();
            }
        }
    }

    /**
     * Pushes the state for the given ids to every attached BaseValnedorListActivity fragment; a
     * null or empty id list is ignored.
     */
    private void notifyCollectState(List<Integer> list, boolean initSeleted) {
        saveLocalLog("---notifyCollBoolState---11---");
        if (list == null) return;
        if (list.isEmpty()) return;

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return;

        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                if (fragment instanceof BaseValnedorListActivity) {
                    ((BaseValnedorListActivity) fragment).notifyCollectionState(list, initSeleted);
                }
            }
        }
    }

    /**
     * pos is a tab index, and the fragment shown on that tab is skipped.
     */
    private void notifyCollectStateExceptTab(List<Integer> list, boolean initSeleted, int pos) {
        saveLocalLog("---notifyCollBoolState---11---" +
                "tabPosition: " + pos);
        if (list == null) return;
        if (list.isEmpty()) return;

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return;

        for (int i = 0; i < fragmentList.size(); i++) {
            // Fragments that are none of the three tab classes map to -1, so they are still
            // notified unless pos is -1. Example: pos 1 skips only the ValnedorListFragment
            // instance.
            if (tabIndexOf(fragmentList.get(i)) != pos) {
                Fragment fragment = fragmentList.get(i);
                if (fragment != null) {
                    if (fragment instanceof BaseValnedorListActivity) {
                        ((BaseValnedorListActivity) fragment).notifyCollectionState(list, initSeleted);
                    }
                }
            }
        }
    }

    /**
     * 通知列表页面，定位到当前播放的音频ID
     */
    private void notifyFragmentLocation(boolean isLocationNeed) {

        // The current item is logged even when absent, as id 0; the scan then stops if there is
        // none or the source type is empty.
        AppListenVO currentAppListenVo = connService.getCurrentVo();

        saveLocalLog("---notifyFragmentTypeToLocation-----vo.getId: " +
                (currentAppListenVo == null ? 0 : currentAppListenVo.getId()));

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return;

        if (currentAppListenVo == null) return;
        if (TextUtil.isEmpty(connService.getSourceType())) return;

        // Each list fragment gets the playing id and whether it should also scroll to it;
        // isLocationNeed is the fullscreen flag passed from playerStateListener.
        if (connService.getSourceType().equals("XT")) {
            for (Fragment fragment : fragmentList) {
                if (fragment != null) {
                    if (fragment instanceof BaseValnedorListActivity) {

                        ((BaseValnedorListActivity) fragment).
                                setPositionSelected(currentAppListenVo.getId(), isLocationNeed);
                    }
                }
            }
        }
    }

    /**
     * 当前播放来源为XT时，通知列表页重置
     */
    private void notifyFragmentReset() {
        saveLocalLog("---notifyFragmentTypeToReset");

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return;

        // Unlike notifyFragmentResetByReleaseMusic, this reset applies only when the source is
        // "XT".
        if (TextUtils.equals("XT", connService.getSourceType())) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof BaseValnedorListActivity) {
                    ((BaseValnedorListActivity) fragment).refreshAdapter();
                }
            }
        }
    }

    /**
     * 悬浮播放器移除后，通知列表页重置
     */
    private void notifyFragmentResetByReleaseMusic() {
        saveLocalLog("---notifyFragmentTypeToResetByReleaseMusic");

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return;

        // Resets every list fragment, whatever the source type.
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                if (fragment instanceof BaseValnedorListActivity) {
                    ((BaseValnedorListActivity) fragment).refreshAdapter();
                }
            }
        }
    }

    /**
     * 通知近期倾听页面，刷新列表
     */
    private void notifyListenListRefresh() {
        saveLocalLog("---notifyListenListFresh---11---");
        ValnedorListFragment2 fragment = findListenListFragment();
        // setNeedFresh is called only on a fragment that is added to the activity; if there is
        // none, nothing is refreshed.
        if (fragment != null && fragment.isAdded()) {
            saveLocalLog("---notifyListenListFresh---22---");
            fragment.setNeedFresh();
        }
    }

    /**
     * 清除列表多选状态
     *
     * @param list
     * @return
     */
    private List<AppListenVO> clearListenSelected(List<AppListenVO> list) {
        // Clears the selection flag in place and returns the same list; null stays null, and an
        // empty list is returned unchanged.
        if (list == null) return null;
        if (list.isEmpty()) return list;

        for (AppListenVO vo : list) {
            vo.setListenSelected(false);
        }

        return list;
    }

    /**
     * Only writes a log line; it takes no other action.
     */
    private final AppSelectListener voReportListener = new AppSelectListener() {
        @Override
        public void onAppSelected(AppListenVO vo) {
            saveLocalLog("XTDATA \u4e0a\u62a5\u6210\u529f");
        }
    };

    private final AppListListener rcmdListener = new AppListListener() {
        @Override
        public void onIndexChanged(int pos) {
            saveLocalLog("XTDATA \u83b7\u53d6\u6570\u636e\u5931\u8d25\uff1a" + pos);
            // Only index 1 clears the recommend tab, by handing it a null list with noMore false
            // and page 0; other values are only logged.
            if (pos == 1) {
                setRecommendList(null, false, 0, "", "");
            }
        }

        @Override
        public void onAppsLoaded(List<AppListenVO> appList, boolean noMore, int index,
                                 String emptyTip, String moreUrl) {


            if (appList != null && !appList.isEmpty()) {
                saveLocalLog("XTDATA \u83b7\u53d6\u5230\u65b0\u5217\u8868" + appList.size());
            } else {
                saveLocalLog("XTDATA \u83b7\u53d6\u5230\u65b0\u5217\u8868----->\u7a7a");
            }

            // The list is forwarded whether it is empty or not, so the fragment decides how to
            // show an empty result.
            setRecommendList(appList, noMore, index,
                    emptyTip, moreUrl);
        }
    };

    private void setRecommendList(List<AppListenVO> uiList, boolean noMore,
                                  int pageIndex, String emptyTip, String moreUrl) {

        saveLocalLog("---setRecommendList---11---");
        // If no recommend fragment is attached, as before setupViewPager runs, the data is
        // dropped.
        ValnedorListFragment3 fragment = findRecommendFragment();
        if (fragment != null) {
            saveLocalLog("---setRecommendList---22---");
            fragment.setListData(uiList, noMore, pageIndex,
                    emptyTip, moreUrl);
        }

    }

    /**
     * 获取近期倾听Fragment
     */
    private ValnedorListFragment2 findListenListFragment() {
        // Returns the first ValnedorListFragment2 found, or null when none is attached.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return null;

        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                // instanceof also matches subclasses, whereas tabIndexOf compares exact classes.
                if (fragment instanceof ValnedorListFragment2) {
                    return (ValnedorListFragment2) fragment;
                }
            }
        }
        return null;
    }

    /**
     * Held directly. It is null until setupViewPager runs, while
     * findRecommendFragment looks the fragment up through the fragment manager.
     */
    private ValnedorListFragment3 recommendFragment;

    /**
     * Returns the first attached ValnedorListFragment3, or null when none is attached.
     */
    private ValnedorListFragment3 findRecommendFragment() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return null;

        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                if (fragment instanceof ValnedorListFragment3) {
                    return (ValnedorListFragment3) fragment;
                }
            }
        }
        return null;
    }

    private void updateTabTextView(TabLayout.Tab tab, boolean isSelected,
                                   int selectedColor, int unselectedColor) {

        saveLocalLog("---updateTabTextView---");
        // Both branches return without change when the tab has no custom view; the colour
        // arguments are resource ids resolved through ContextCompat.
        if (isSelected) {
            if (tab.getCustomView() == null) return;

            TextView tabItemName = (TextView) tab.getCustomView().findViewById(R.id.tab_item_name);

            tabItemName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabItemName.setTextColor(ContextCompat.getColor(this,
                    selectedColor));
        } else {

            if (tab.getCustomView() == null) return;

            TextView tabItemName = (TextView) tab.getCustomView().findViewById(R.id.tab_item_name);

            tabItemName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tabItemName.setTextColor(ContextCompat.getColor(this, unselectedColor));
        }

    }

    private void setupFloatMusicView() {
        // The listener is created once and reused on later calls.
        if (mFloatMusicViewListener == null) {
            initFloatMusicViewListener();
        }
        setFloatMusicViewListener(this, mFloatMusicViewListener);
    }


    /**
     * Of these callbacks, only onFullscreenChanged acts, by re-marking the playing item in the
     * list fragments.
     */
    PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onPause() {

        }

        @Override
        public void onResume() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onRetry() {

        }

        @Override
        public void onError(int errorCode, String errorMsg) {

        }

        @Override
        public void onFullscreenChanged(boolean isFullscreen) {
            notifyFragmentLocation(isFullscreen);
        }

        @Override
        public void onPlayerCompleted() {

        }
    };

    private void setupPageChangeListener() {
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                saveLocalLog("---onPageScrollStateChanged--state: " + state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);


                saveLocalLog("---onPageSelected--position: " + position);

                // Runs on every page change, so the floating player follows the edit state of the
                // newly shown tab.
                checkHideFloatMusicView(position);

                // Returning to the recommend tab always requests a fresh list, even when one is
                // already shown.
                if (position == 0) {
                    reloadRecommendList();
                }
            }
        });
    }

    /**
     * position is a tab index, and out-of-range values return early. The float player
     * hides while the fragment is in edit mode and reappears when it is not, but only if it is
     * meant to show at all.
     */
    private void checkHideFloatMusicView(int position) {
        saveLocalLog("--checkIsNeedHideFloatMusicView--index: " + position);

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.isEmpty()) return;

        if (position < 0) return;
        // The upper bound is the number of fragments the manager holds, not the pager's page
        // count.
        if (position > (fragmentList.size() - 1)) return;

        Fragment fragment = findFragmentAtTab(position);
        if (fragment != null) {
            if (fragment instanceof BaseValnedorListActivity) {
                boolean isEdit = ((BaseValnedorListActivity) fragment).isEditing;

                saveLocalLog("--checkIsNeedHideFloatMusicView--isEdit: " + isEdit);

                if (isFloatViewNeedShow()) {
                    if (isEdit) {
                        hideMusicFloat();
                    } else {
                        reVisibilityMusicFloat();
                    }
                }
            }
        }
    }

    /**
     * Maps each tab fragment class to its pager position. These numbers must match the add order
     * in setupViewPager, and any other class or null gives -1.
     */
    private int tabIndexOf(Fragment fragment) {
        if (fragment == null) return -1;
        if (fragment.getClass() == ValnedorListFragment3.class) return 0;
        if (fragment.getClass() == ValnedorListFragment.class) return 1;
        if (fragment.getClass() == ValnedorListFragment2.class) return 2;
        return -1;
    }

    /**
     * Returns the first fragment whose class maps to the position, or null if none is attached.
     */
    private Fragment findFragmentAtTab(int position) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (tabIndexOf(fragment) == position) return fragment;
        }
        return null;
    }

    private void initFloatMusicViewListener() {
        // Only onFloatViewRelease changes state; hide and show just log.
        mFloatMusicViewListener = new FloatMusicViewListener() {
            @Override
            public void onFloatViewRelease() {
                saveLocalLog("---FloatMusicViewListener---removeFloatView()---");
                notifyFragmentResetByReleaseMusic();
            }

            @Override
            public void hide() {
                saveLocalLog("---FloatMusicViewListener---hide()---");
            }

            @Override
            public void show() {
                saveLocalLog("---FloatMusicViewListener---show()---");
            }
        };
    }

    private void setupViewPager() {


        // The titles are indexed by tab position, so the array needs at least one entry per
        // fragment, in the order recommend, ValnedorListFragment, ValnedorListFragment2.
        String[] tabTitles = getResources().getStringArray(R.array.parent_valnedor_list_type);


        List<Fragment> fragmentList = new ArrayList<>();
        // Kept in a field as well as added to the list; the order of the three adds defines tab
        // positions 0, 1 and 2.
        recommendFragment = ValnedorListFragment3.newInstance(fromPage);
        fragmentList.add(recommendFragment);
        fragmentList.add(ValnedorListFragment.newInstance(fromPage));
        fragmentList.add(ValnedorListFragment2.newInstance(fromPage));
        TabFragmentAdapter adapter = new TabFragmentAdapter(this, fragmentList);
        binding.viewPager.setAdapter(adapter);

        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                        // Inflates the custom tab view only when the tab has none; either way, the
                        // title comes from tabTitles at the same position.
                        if (tab.getCustomView() == null) {
                            View tabItem = LayoutInflater.from(ParentValnedorListTypeActivity.this)
                                    .inflate(R.layout.tab_valnedor_item,
                                            binding.tabLayout, false);
                            tab.setCustomView(tabItem);
                            ((TextView) tabItem.findViewById(R.id.tab_item_name))
                                    .setText(tabTitles[position]);
                        } else {
                            ((TextView) tab.getCustomView().findViewById(R.id.tab_item_name))
                                    .setText(tabTitles[position]);
                        }
                    }
                });

        // attach creates the tabs, so it must come before the selected tab is read below.
        tabMediator.attach();

        // ViewPager2 clamps an out-of-range index to the valid pages, so a pageType of 5 opens the
        // last tab.
        binding.viewPager.setCurrentItem(currentItem);

        // The selection listener is added afterwards and is not called for the tab already
        // selected, so that tab is styled here by hand.
        updateTabTextView(binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition()),
                true, getSelectedTabColor(), getUnselectedTabColor());

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab,
                        true, getSelectedTabColor(), getUnselectedTabColor());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab,
                        false, getSelectedTabColor(), getUnselectedTabColor());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Returns a colour resource id, not a colour value.
     */
    private int getSelectedTabColor() {
        return R.color.color_231815;
    }

    private int getUnselectedTabColor() {
        return R.color.color_999999;
    }

    public List<Integer> singleIdList(int id) {
        List<Integer> list = new ArrayList<>();
        list.add(id);
        return list;
    }


    /**
     * Clears the selection flag on each source item before cloning, so both the source items and
     * the copies come out unselected; a clone failure is rethrown unchecked.
     */
    public List<AppListenVO> cloneListenList(List<AppListenVO> list) {
        List<AppListenVO> cloneList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setListenSelected(false);
            try {
                cloneList.add((AppListenVO) list.get(i).clone());
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
        }
        return cloneList;
    }

    @Override
    protected void retryPlay() {
        // Retrying only reports playback started again; the playlist is left as it is.
        connService.notifyPlaybackStarted();
    }


    /**
     * Delivered on the main thread. Type 0 sends the ids with initSeleted true and type 1 with
     * false; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onEventAddSheetMessage(EventAddSheetMessage message) {
        if (message == null) return;

        int type = message.getType();
        saveLocalLog("---onEventAddSheetMessage---type: " + type);

        if (type == 0) {
            // A single id is used only when ids is null, and the ids list only when id is 0 and
            // the list is non-empty. Example: id 5 with null ids sends [5], while id 5 with an
            // empty ids list sends nothing.
            if (message.getId() != 0 && message.getIds() == null) {
                notifyCollectState(singleIdList(message.getId()), true);
            }
            if (message.getIds() != null && !message.getIds().isEmpty() &&
                    message.getId() == 0) {
                notifyCollectState(message.getIds(), true);
            }

        } else if (type == 1) {
            if (message.getId() != 0 && message.getIds() == null) {
                notifyCollectState(singleIdList(message.getId()), false);
            }
            if (message.getIds() != null && !message.getIds().isEmpty() &&
                    message.getId() == 0) {
                notifyCollectState(message.getIds(), false);
            }
        }
    }

    @Override


    public void notifyCollectStateToOthers(boolean show, List<Integer> list, int tabPosition) {
        // The first argument becomes initSeleted, and tabPosition names the tab whose fragment is
        // skipped.
        notifyCollectStateExceptTab(list, show, tabPosition);
    }

    @Override
    public void notifyCollectStateCanceled(List<Integer> list) {
        // Sends the ids with initSeleted false to every list fragment, with no tab skipped.
        notifyCollectState(list, false);
    }

    @Override
    public void showOrHideWave(int show) {
        // Only logs; nothing else is changed here.
        saveLocalLog("--showOrHideWave--type: " + show);

    }

    @Override
    public int getCurrentPlayingId() {
        // Returns 0 when the service is not connected or has no current item.
        int id = 0;
        if (connService != null) {
            if (connService.getCurrentVo() != null) {
                id = connService.getCurrentVo().getId();
            }
        }
        return id;
    }

    @Override
    public void onMemberExpired() {
        showMemberExpired(currentPage, false, null);
    }

    @Override
    public void checkGoLogin() {
        saveLocalLog("---checkGoLogin---");
        // The activity finishes right after the login flow is started.
        loginProAction("");
        finish();
    }

    @Override
    public void togglePlayState() {
        // Does nothing without a service connection; otherwise it pauses when playing and resumes
        // when not.
        if (connService != null) {
            if (connService.isPlaying()) {
                connService.pausePlayback();
            } else {
                connService.resumePlayback();
            }
        }
    }

    @Override
    public void notifyListenListNeedFresh() {
        saveLocalLog("---notifyListenListNeedFresh---");
        notifyListenListRefresh();
    }

    @Override
    public void openListenItem(AppListenVO vo) {
        // Video items are checked against three block lists in the order ip, season, then item id,
        // and the first hit shows the dialog and stops; non-video items are checked by id only.
        if (vo.isVideo()) {

            if (BlackListFilter2.getInstance().isIpInBlackList(vo.getIpId())) {
                showBlackLitHintDialog(currentPage, false);
                return;
            }

            if (BlackListFilter2.getInstance().isSeasonInBlackList(vo.getSeasonId())) {
                showBlackLitHintDialog(currentPage, false);
                return;
            }

            if (BlackListFilter2.getInstance().isDramaInBlackList(vo.getId())) {
                showBlackLitHintDialog(currentPage, false);
                return;
            }

            // Video items open with ip, season and item id; the non-video path below passes
            // fromPage and only the item id.
            ParentRouter.openAnimationPlayerExtra(
                    currentPage,
                    vo.getIpId(), vo.getSeasonId(),
                    vo.getId(), null);

        } else {

            if (BlackListFilter2.getInstance().isFilmInBlackList(vo.getId())) {
                showBlackLitHintDialog(currentPage, false);
                return;
            }

            ParentRouter.openAnimationPlayerWithParams(
                    fromPage, vo.getId(), null);
        }
    }
}
