/*
 * Shows sing packages as a horizontal tab strip above a ViewPager with one SingFragment per
 * package, opening at the package whose id arrives in the ipId extra. onCreate binds views,
 * injects ipId and calls initData, which, when the network is up, creates a SingPresenter and asks
 * it for packages. showSingPackages then requests the episode list of every package, and
 * showEpisodes builds one fragment per reply. Only when there are as many fragments as packages
 * are they sorted into package order and given to the pager. Tab taps, page swipes and a delayed
 * handler message keep the selected tab, the visible page and the tab scroll position in step.
 */
package com.zalnenia.client.phone.activity.sing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.sing.SingPresenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.SingPagerAdapter;
import com.zalnenia.client.phone.adapter.SingTabListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.sing.SingEpisodeEntity;
import com.zalnenia.library.bean.sing.SingPkgEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import app.sing.view.SingView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/sing/list")
public class SingListActivity extends BaseActivity implements SingView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_name)
    ChildTextView titleName;
    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;
    @BindView(R.id.subject_tab_list)
    RecyclerView subjectTabList;
    @BindView(R.id.subject_ip_list)
    RecyclerView subjectIpList;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.vp_audio_ip_list)
    ViewPager vpAudioIpList;
    @Autowired(name = "ipId")
    int ipId;
    @BindView(R.id.line_tab)
    View lineTab;
    @BindView(R.id.rl_tab_list)
    RelativeLayout rlTabList;

    private ResolutionUtil resolutionUtil;
    public List<SingPkgEntity> pkgList;
    /**
     * Package count from the last package list; showEpisodes treats its fragment list as complete
     * once its size reaches this value.
     */
    private int pkgCount;
    /**
     * Position in the package list of the tab scrolled to first; stays 0 when ipId matches no
     * package.
     */
    private int selectedIndex;
    private SingTabListAdapter tabAdapter;
    private LinearLayoutManager ipLayoutManager;
    private LinearLayoutManager tabLayoutManager;
    /**
     * Message.what recognised by handler for a delayed tab scroll; obj carries the tab index as an
     * Integer.
     */
    public static final int MSG_SCROLL_TAB = 1;
    private List<SingFragment> orderedFragments; //页面排序后的fragment
    private List<SingFragment> pageFragments; //列表原始顺序
    // 播放列表
    private List<SingEpisodeEntity> episodes;
    private LoadingView loadingView;
    private SingPresenter presenter;
    /**
     * Kept as the opposite of the login state last seen (set in initData, restored in onResume)
     * and handed to every new SingFragment.
     */
    private boolean lastLoginState;


    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_SCROLL_TAB) {
                // scrollToPosition only brings the tab into view; scrollToTab then adjusts it when
                // it sits at either edge of the strip.
                int pos = (int) msg.obj;
                subjectTabList.scrollToPosition(pos);
                scrollToTab(pos);
            }
            return false;
        }
    });

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // finish() waits until the back button's exit animation stops, so the animation plays out
        // before the page closes.
        ViewAnimHelper.animateOut(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                closePage();
            }
        });
    }

    /**
     * 结束页面
     */
    private void closePage() {
        this.finish();
    }

    /**
     * 加载pkg的下的单品
     *
     * @param pkgId
     */
    private void requestEpisodes(int pkgId) {
        // episodes is emptied per request, but showEpisodes replaces the reference with each reply
        // list rather than filling this one.
        episodes.clear();
        presenter.loadSingRecords(getToken(), pkgId);
    }

    /**
     * offset is 50 design pixels scaled to screen width. A tab that is the first visible one is
     * placed offset plus 200 scaled pixels from the strip's start; one that is the last visible is
     * smooth-scrolled to and then moved offset pixels further. A tab in the middle of the visible
     * range is left where it is.
     */
    private void scrollToTab(int pos) {
        int offset = resolutionUtil.px2dp2pxWidth(50f);
        int firstVisiblePosition = tabLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = tabLayoutManager.findLastVisibleItemPosition();
        if (firstVisiblePosition == pos) {
            tabLayoutManager.scrollToPositionWithOffset(pos, offset + resolutionUtil.px2dp2pxWidth(200f));
        } else if (lastVisiblePosition == pos) {
            subjectTabList.smoothScrollToPosition(pos);
            // Posting defers scrollBy to a later pass of the message loop, after the smooth scroll
            // has been started.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    subjectTabList.scrollBy(offset, 0);
                }
            });
        }
    }

    private void scheduleScroll(int pos) {
        Message message = Message.obtain();
        message.what = MSG_SCROLL_TAB;
        message.obj = pos;
        // The scroll runs 100 ms later, after showSingPackages has returned and the tab adapter is
        // attached.
        handler.sendMessageDelayed(message, 100);
    }

    private void initData() {
        // Without network the presenter is never created, which is why onDestroy checks it for
        // null; refreshData comes back here to retry.
        if (!hasNet) {
            subjectIpList.setVisibility(View.INVISIBLE);
            rlTabList.setVisibility(View.INVISIBLE);
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        subjectIpList.setVisibility(View.VISIBLE);
        rlTabList.setVisibility(View.VISIBLE);
        lineTab.setVisibility(View.GONE);
        // Stores the opposite of the current login state; onResume keeps that relation when the
        // state changes.
        lastLoginState = !VipManager.getInstance().isLoggedIn();
        episodes = new ArrayList<>();
        presenter = new SingPresenter(this, this);
        // The package list arrives in showSingPackages.
        presenter.loadSingPkgs();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and ipId must be injected before
        // initData starts the package request that reads it.
        setContentView(R.layout.module_activity_subject_list);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Both fragment lists must exist before initData, since showEpisodes adds to them.
        pageFragments = new ArrayList<>();
        orderedFragments = new ArrayList<>();
        initView();
        initData();
    }


    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) this.findViewById(android.R.id.content)).addView(loadingView);
        // Sizes and margins below are design pixel values that ResolutionUtil converts for this
        // screen.
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        vpAudioIpList.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams toolControlParams = (RelativeLayout.LayoutParams) topControllerView.getLayoutParams();
        toolControlParams.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        toolControlParams.leftMargin = resolutionUtil.px2dp2pxWidth(50.40f);
        RelativeLayout.LayoutParams backParam = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParam.height = resolutionUtil.px2dp2pxWidth(86.40f);
        backParam.width = resolutionUtil.px2dp2pxWidth(86.40f);
        RelativeLayout.LayoutParams nameParam = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        nameParam.leftMargin = resolutionUtil.px2dp2pxWidth(12.96f);
        RelativeLayout.LayoutParams tabParam = (RelativeLayout.LayoutParams) subjectIpList.getLayoutParams();
        tabParam.topMargin = resolutionUtil.px2dp2pxHeight(150f);
        RelativeLayout.LayoutParams tabListParams = (RelativeLayout.LayoutParams) rlTabList.getLayoutParams();
        tabListParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        tabListParams.leftMargin = resolutionUtil.px2dp2pxWidth(191.52f);
        tabListParams.rightMargin = resolutionUtil.px2dp2pxWidth(191.52f);
        ipLayoutManager = new LinearLayoutManager(this);
        ipLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subjectIpList.setLayoutManager(ipLayoutManager);
        subjectIpList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxHeight(57.60f), 1));
        subjectIpList.setHasFixedSize(true);
        subjectIpList.setNestedScrollingEnabled(false);
        subjectIpList.setPadding(resolutionUtil.px2dp2pxWidth(110.88f), 0, resolutionUtil.px2dp2pxWidth(53.28f), 0);
        // Full-screen devices get a 50 scaled-pixel left padding on the tab strip; other devices
        // get none.
        int paddLift = SysUtil.isAllScreenDevice(application) ? resolutionUtil.px2dp2pxWidth(50f) : resolutionUtil.px2dp2pxWidth(0f);
        subjectTabList.setPadding(paddLift, 0, 0, 0);
        tabLayoutManager = new LinearLayoutManager(this);
        tabLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        subjectTabList.setLayoutManager(tabLayoutManager);
        subjectTabList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(40f), 1));

    }

    @Override
    public void showEpisode(SingEpisodeEntity mediaEntity) {

    }

    @Override
    public void showEpisodes(List<SingEpisodeEntity> mediaEntities) {
        episodes = mediaEntities;
        // Each episode reply becomes one fragment; the pager is only filled after every package
        // has answered.
        SingFragment pageFragment = SingFragment.newInstance(this, mediaEntities, lastLoginState,"");
        if (!pageFragments.contains(pageFragment)) {
            pageFragments.add(pageFragment);
            // Replies can arrive in any order, so fragments are matched to packages by id. For
            // package ids [7,3,9] with replies for 3, 9, then 7, pageFragments is [3,9,7]; walking
            // pkgList gives orderedFragments [7,3,9], so pager page i matches tab i.
            if (pageFragments.size() == pkgCount) { //加载完所有专辑下的单品列表
                for (int i = 0; i < pkgList.size(); i++) {
                    for (int j = 0; j < pageFragments.size(); j++) {
                        if (pageFragments.get(j).getPkgId() == pkgList.get(i).getId()) {//页面顺序和PKG列表顺序一致
                            orderedFragments.add(pageFragments.get(j));
                        }
                    }
                }
                // The first page gets an empty topic gif; every other page gets its own package's
                // gif.
                for (int i = 0; i < pkgList.size(); i++) {
                    if (i!= 0){
                        orderedFragments.get(i).setTopicGif(pkgList.get(i).getTopicGif());
                    }else {
                        orderedFragments.get(i).setTopicGif("");
                    }
                }
                SingPagerAdapter pagerAdapter = new SingPagerAdapter(getSupportFragmentManager(), orderedFragments);
                vpAudioIpList.setAdapter(pagerAdapter);
            }
        }
    }

    @Override
    public void showSingPackages(List<SingPkgEntity> pkgEntities) {
        // A null or empty list shows the no-data view instead.
        if (pkgEntities != null && !pkgEntities.isEmpty()) {
            removeNotDataView();
            pkgCount = pkgEntities.size();
            selectedIndex = 0;
            // With an ipId, the package with that id is marked selected and its position kept; for
            // ids [7,3,9] and ipId 3, selectedIndex is 1. With no match, no package is marked and
            // selectedIndex stays 0.
            if (ipId != 0) {
                for (int i = 0; i < pkgEntities.size(); i++) {
                    if (ipId == pkgEntities.get(i).getId()) {
                        pkgEntities.get(i).setSelect(true);
                        selectedIndex = i;
                    }
                }
            } else {
                // ipId 0 means no package was requested, so the first package's id is adopted and
                // it is marked selected.
                ipId = pkgEntities.get(0).getId();
                pkgEntities.get(0).setSelect(true);
            }
            pkgList = pkgEntities;
            tabAdapter = new SingTabListAdapter(this, pkgEntities);
            // One episode request per package; the replies are counted against pkgCount in
            // showEpisodes.
            for (int i = 0; i < pkgEntities.size(); i++) { //遍历整个pkg列表，加载每个列表的mediaEntity
                requestEpisodes(pkgEntities.get(i).getId());
            }
            subjectTabList.setAdapter(tabAdapter);
            tabAdapter.setOnTabSelectListener(new SingTabListAdapter.OnTabSelectListener() {
                @Override
                public void onSelect(int index, int preIndex) {
                    UmengEventUtil.onEvent(SingListActivity.this, "U27_tab");
                    // Changing the pager's item also fires onPageSelected below, which moves the
                    // select flags and the adapter's highlight to index.
                    vpAudioIpList.setCurrentItem(index);
                    // Every page other than the chosen tab stops playing; only the chosen one
                    // starts.
                    if (orderedFragments != null && orderedFragments.size() > 0) {
                        for (int i = 0; i < orderedFragments.size(); i++) {
                            if (i != index){
                                orderedFragments.get(i).stopPlay();
                            }else {
                                orderedFragments.get(i).startPlay();
                            }
                       }
                    }
                }
            });
            // The tab strip scrolls to the chosen package through handler after the delay.
            scheduleScroll(selectedIndex);
        } else {
            showNotDataView();
        }
        vpAudioIpList.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe marks only the new page's package selected and moves the tab highlight
                // to it, so the strip follows the pager.
                for (int j = 0; j < pkgList.size(); j++) {
                    if (j == position){
                        pkgList.get(j).setSelect(true);
                    }else {
                        pkgList.get(j).setSelect(false);
                    }
                }
                tabAdapter.setSelectedIndex(position);
                if (orderedFragments != null) {
                    orderedFragments.size();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showLoading() {
        // Both loading calls act on the overlay added in initView.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }
    @Override
    protected void refreshData() {
        // A retry reruns initData, which builds a new presenter and requests the packages again.
        initData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading view is stopped whether or not a presenter was created; onComplete is sent
        // only if initData got far enough to create one.
        hideLoading();
        if (presenter != null) {
            presenter.onComplete();
        }
    }

    @Override
    public void showSingRecords(List<SingRecordEntity> singEntities) {

    }

    @Override
    public void showMessage(MsgInfo msgInfo) {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // lastLoginState holds the opposite of the state last seen, so equality here means the
        // login state changed. Logged out at start gives true; after logging in, isLoggedIn() is
        // also true, they match, and the field becomes false.
        if (lastLoginState == VipManager.getInstance().isLoggedIn()) {
            lastLoginState = !VipManager.getInstance().isLoggedIn();
        }
    }
}
