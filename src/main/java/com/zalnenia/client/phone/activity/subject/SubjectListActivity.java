/*
 * Shows a paged list of IP dramas filtered by a strip of category tabs, with clicks that open an
 * IP detail page or a player. onCreate binds the views, injects the route extra and sizes the
 * layout. initIpList then builds the list adapter and asks CustomIpPresenter for the category
 * types. showHobbyTypes builds the tabs and picks one, and selectCategory starts the first
 * SubjectPresenter request. onDramaPageLoaded appends each page and onLoadMore asks for the next
 * one. The fields page, hasMore, categoryId and ipDramas carry the paging state that these
 * callbacks share.
 */
package com.zalnenia.client.phone.activity.subject;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.custom.presenter.CustomIpPresenter;
import com.zalnenia.client.phone.activity.custom.view.CustomIpView;
import com.zalnenia.client.phone.adapter.SubjectIpListAdapter;
import com.zalnenia.client.phone.adapter.SubjectTabListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.GuidePageUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.SubjectItemDecoration;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.ChildIpEntity;
import com.zalnenia.library.bean.custom.HobbyTypeEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.HobbyEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listener.ip.IpListener;
import subject2.SubjectPresenter;

/**
 * Registered with ARouter under this path; callers can pass an int extra "pkgId" to preselect a
 * tab.
 */
@Route(path = "/activity/subject/list")
public class SubjectListActivity extends BaseActivity implements CustomIpView, IpListener, PagingRecyclerView.OnLoadListener {

    private static final String TAG = "SubjectListActivity";

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.title_name)
    ChildTextView titleName;

    @BindView(R.id.subject_tab_list)
    RecyclerView subjectTabList;

    @BindView(R.id.subject_ip_list)
    PagingRecyclerView subjectIpList;

    @BindView(R.id.subject_bottom_img)
    ImageView subjectBottomImg;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;

    /**
     * Filled by ARouter.inject in onCreate. It stays 0 when nothing is injected, which selects the
     * "全部" tab; any other value selects the tab whose initiationNo equals it.
     */
    @Autowired(name = "pkgId")
    int packageId;

    private SubjectIpListAdapter ipListAdapter;
    private CustomIpPresenter customPresenter;
    private SubjectPresenter presenter;
    /**
     * Holds every page loaded for the current category. It is reset by initIpList and by a tab
     * tap, and its emptiness decides whether the no-data view is shown.
     */
    private List<IpDramaEntity> ipDramas;
    /**
     * Taken from the last response's page info; onLoadMore only requests another page while this
     * is true.
     */
    private boolean hasMore;
    /**
     * 1-based request counter: selectCategory resets it to 1 and onLoadMore increments it.
     * showLoading and the guide check both test it for 1.
     */
    private int page;
    private LoadingView loadingView;
    /**
     * "" for the "全部" tab (initiationNo 0), otherwise the initiationNo as text. It is sent with
     * each list request and each analytics event.
     */
    private String categoryId = "";

    private ResolutionUtil resolutionUtil;

    private LinearLayoutManager ipLayoutManager;
    private LinearLayoutManager tabLayoutManager;

    /**
     * True for non-VIP users. It is passed to the adapter when the adapter is built, and onResume
     * compares it with the current VIP state.
     */
    private boolean isSingleColumn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_subject_list);
        ButterKnife.bind(this);
        // Injection fills packageId before setupTabs reads it; that read happens later, when the
        // tab types arrive.
        ARouter.getInstance().inject(this);

        // Must be assigned before initLayout, which sizes every view through it.
        resolutionUtil = ResolutionUtil.getInstance(this);

        initLayout();

        initIpList();
    }

    @Override
    protected void refreshData() {
        // Rebuilds the adapter, the accumulated list and the tab request from scratch rather than
        // appending to the current data.
        initIpList();
    }

    private void initIpList() {
        // Without network the list is hidden and no presenter is created, so no tab or list
        // request is made.
        if (!hasNet) {
            subjectIpList.setVisibility(View.INVISIBLE);
            showNetErrorView();
        } else {
            removeNetErrorView();
            subjectIpList.setVisibility(View.VISIBLE);
            isSingleColumn = !VipManager.getInstance().isVip();
            ipDramas = new ArrayList<>();
            ipListAdapter = new SubjectIpListAdapter(this, isSingleColumn);
            subjectIpList.setAdapter(ipListAdapter);
            ipListAdapter.setListener(new SubjectIpListAdapter.IpListener() {
                @Override
                public void onIpClick(IpDramaEntity ip) {
                    // U12 ip 埋点
                    HashMap<String, String> params = new HashMap<>();
                    params.put("ip_id", String.valueOf(ip.getIpId()));
                    params.put("category_id", categoryId);
                    UmengEventUtil.onEventWithParams(context, "U12_ip", params);

                    openIpDetail(ip);
                }

                @Override
                public void onIpMore(IpDramaEntity ip) {
                    UmengEventUtil.onEvent(context, "U12_more");
                    openIpDetail(ip);
                }

                @Override
                public void onEpisodeClick(EpisodeEntity episode, int position) {
                    int seasonId;
                    String seasonName;
                    String coverUrl;
                    int epId;
                    String vid;
                    // Language code 2 takes every En* field for season, cover, episode id and vid;
                    // any other code takes the default fields.
                    if (episode.getLang() == 2) {
                        seasonId = episode.getEnSeasonId();
                        seasonName = episode.getEnSeasonName();
                        coverUrl = episode.getEnSeasonCoverUrl();
                        epId = episode.getEnId();
                        vid = episode.getEnVid();
                    } else {
                        seasonId = episode.getSeasonId();
                        seasonName = episode.getSeasonName();
                        coverUrl = episode.getSeasonCoverUrl();
                        epId = episode.getId();
                        vid = episode.getVid();
                    }

                    // Offline with a downloaded copy of this vid: the cached episode plays
                    // (cacheId, viewSourceType 3) with no event logged. In every other case,
                    // including offline without a download, online playback opens with
                    // viewSourceType 1 after the poster event.
                    if (!hasNet && findDownloadByVid(vid) != null) {
                        ARouter.getInstance().build("/activity/player")
                                .withInt("seasonId", seasonId).withInt("cacheId", epId)
                                .withString("pageId", "U12").withInt("viewSourceType", 3).withString("viewSource", "d").navigation();
                    } else {
                        // U12 poster 埋点
                        HashMap<String, String> params = new HashMap<>();
                        params.put("ip_id", String.valueOf(episode.getIpId()));
                        params.put("season_id", String.valueOf(seasonId));
                        params.put("video_id", String.valueOf(epId));
                        params.put("category_id", categoryId);
                        UmengEventUtil.onEventWithParams(context, "U12_poster", params);

                        ARouter.getInstance().build("/activity/player")
                                .withInt("seasonId", seasonId).withInt("dramaId", epId).withInt("ipId", episode.getIpId())
                                .withString("seasonName", seasonName).withString("coverUrl", coverUrl)
                                .withString("pageId", "U12").withInt("viewSourceType", 1).withString("viewSource", "d").navigation();
                    }
                }
            });

            // Tabs load first. The list is only requested once showHobbyTypes arrives, so presenter
            // must be set before that callback reaches loadIpList.
            customPresenter = new CustomIpPresenter(this);
            customPresenter.loadHobbyList(getCourseApplyAge());
            presenter = new SubjectPresenter(this);
        }
    }

    private void openIpDetail(IpDramaEntity ipDramaEntity) {
        // 跳转到ip详情页
        ARouter.getInstance().build("/activity/subject/detail")
                .withInt("ipId", ipDramaEntity.getIpId())
                .withString("viewSource", "d|a").navigation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The two values match only when the VIP state has changed since the adapter was built.
        // For example, isSingleColumn was true for a non-VIP user who has since become VIP (true
        // == true), so it flips to false.
        if (isSingleColumn == VipManager.getInstance().isVip()) {
            isSingleColumn = !VipManager.getInstance().isVip();
            // 修改每个item的展示模式
            if (ipListAdapter != null) {
                // Only setFreeLabelEnabled receives the new value; the value passed to the adapter
                // constructor is not changed here.
                ipListAdapter.setFreeLabelEnabled(isSingleColumn);
            }

        }
    }

    private void initLayout() {
        // The loading overlay is added on top of the activity's content view, so it covers the
        // whole screen.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        // Sizes are written in design pixels and converted by ResolutionUtil: vertical margins use
        // the height-based conversion and horizontal ones the width-based one.
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        titleName.setText("动画");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topControllerView.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(50.4f);

        layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidth(86.4f);

        layoutParams = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(12.96f);

        layoutParams = (RelativeLayout.LayoutParams) subjectIpList.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(72f);

        layoutParams = (RelativeLayout.LayoutParams) subjectBottomImg.getLayoutParams();
        layoutParams.height = resolutionUtil.px2dp2pxHeight(144f);

        layoutParams = (RelativeLayout.LayoutParams) subjectTabList.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(423.36f);

        ipLayoutManager = new LinearLayoutManager(this);
        subjectIpList.setLayoutManager(ipLayoutManager);
        SubjectItemDecoration decoration = new SubjectItemDecoration(resolutionUtil.px2dp2pxHeight(57.6f));
        subjectIpList.addItemDecoration(decoration);
        subjectIpList.setHasFixedSize(true);
        subjectIpList.setNestedScrollingEnabled(false);
        // Scrolling to the end of the list calls onLoadMore below.
        subjectIpList.setOnLoadListener(this);

        // Tabs scroll horizontally; scrollTabTo depends on this manager's visible positions.
        tabLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        subjectTabList.setLayoutManager(tabLayoutManager);
        EpisodeItemDecoration itemDecoration = new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(57.6f), 1);
        subjectTabList.addItemDecoration(itemDecoration);
    }

    @OnClick(R.id.back_btn)
    public void back() {
        // The activity finishes only after the click animation stops, not on the tap itself.
        ViewAnimHelper.playClickAnimation(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                exit();
            }
        });
    }

    private void exit() {
        finish();
    }

    /**
     * These view callbacks, down to onHobbySelected, come from the implemented interfaces and are
     * left empty because this screen does not use them.
     */
    @Override
    public void onMsgInfo(MsgInfo msgInfo) {

    }

    @Override
    public void onHobbiesLoaded(List<HobbyEntity> hobbyEntities) {

    }

    @Override
    public void showLoading() {
        // The full-screen overlay only shows for the first page of a category; later pages show
        // none.
        if (page == 1) {
            loadingView.start();
        }
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void showChildIps(List<ChildIpEntity> childIpEntities) {

    }

    @Override
    public void onIpDetailLoaded(IpDetailEntity ipDetailEntity) {

    }

    @Override
    public void onDramasLoaded(List<IpDramaEntity> ipDramaEntities) {

    }

    @Override
    public void onHobbySelected(HobbyEntity hobbyEntity) {

    }

    @Override
    public void showHobbyTypes(List<HobbyTypeEntity> entities) {
        // The answer to loadHobbyList from initIpList, and the point where the first list request
        // starts.
        setupTabs(entities);
    }

    private void setupTabs(List<HobbyTypeEntity> entities) {
        // A synthetic "全部" tab with initiationNo 0 always comes first, so the list holds at least
        // one entry.
        List<HobbyTypeEntity> entityList = new ArrayList<>();
        HobbyTypeEntity allEntity = new HobbyTypeEntity();
        allEntity.setName("全部");
        allEntity.setInitiationNo(0);
        entityList.add(allEntity);
        // A null or empty answer leaves only the "全部" tab.
        if (entities != null && !entities.isEmpty()) {
            entityList.addAll(entities);
        }

        int position = 0;
        // The loop checks every tab, so if several match, the last one gives the position. If none
        // match, no tab is marked selected and position stays 0, which loads the "全部" category.
        // Example: pkgId 7 with tabs [全部(0), A(3), B(7)] gives position 2 and categoryId "7".
        if (packageId != 0) {
            int size = entityList.size();
            for (int i = 0; i < size; i++) {
                HobbyTypeEntity entity = entityList.get(i);
                if (entity.getInitiationNo() == packageId) {
                    entity.setSelect(true);
                    position = i;
                }
            }
        } else {
            entityList.get(0).setSelect(true);
        }

        showTabs(entityList);
        // The list request is started before the delayed tab scroll is scheduled.
        selectCategory(entityList.get(position).getInitiationNo());
        scheduleTabScroll(position);
    }

    private void selectCategory(int initiationNo) {
        categoryId = initiationNo == 0 ? "" : String.valueOf(initiationNo);
        // page is reset before loadIpList so that the request asks for the first page of the new
        // category.
        page = 1;
        loadIpList();
    }

    private void showTabs(List<HobbyTypeEntity> entityList) {
        SubjectTabListAdapter adapter = new SubjectTabListAdapter(this, entityList);
        subjectTabList.setAdapter(adapter);
        adapter.setOnSelectListener(new SubjectTabListAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position, int initiationNo) {
                // The accumulated list and the adapter are cleared before the request, so the new
                // category's pages do not append to the old ones.
                ipDramas = new ArrayList<>();
                ipListAdapter.clearDramas();
                removeNotDataView();
                selectCategory(initiationNo);
                scrollTabTo(position);

                // u12 category 埋点
                HashMap<String, String> params = new HashMap<>();
                params.put("category_id", categoryId);
                UmengEventUtil.onEventWithParams(context, "U12_category", params);
            }
        });
    }

    /**
     * Only a tab at the first or last visible edge moves; a tap on a tab in the middle does not
     * scroll.
     */
    private void scrollTabTo(int pos) {
        int calculateOffset = resolutionUtil.px2dp2pxHeight(129.6f);
        int firstVisiblePosition = tabLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = tabLayoutManager.findLastVisibleItemPosition();
        if (firstVisiblePosition == pos) {
            // The first visible tab is placed at calculateOffset plus one tab gap from the start
            // of the strip.
            tabLayoutManager.scrollToPositionWithOffset(pos, calculateOffset + resolutionUtil.px2dp2pxWidth(57.6f));
        } else if (lastVisiblePosition == pos) {
            // The last visible tab is smooth-scrolled into view, then a posted scrollBy moves the
            // strip a further calculateOffset pixels.
            subjectTabList.smoothScrollToPosition(pos);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    subjectTabList.scrollBy(calculateOffset, 0);
                }
            });
        }
    }

    private void loadIpList() {
        // Asks for 5 items per page, using the current age, language type, page and categoryId.
        presenter.loadDramaByCondition(false, getCourseApplyAge(), LanguagePrefs.getInstance(this).getLanguageType(), page, 5, categoryId);
    }

    @Override
    public void onDramaPageLoaded(HttpListResult<IpDramaEntity> httpListResult) {

        List<IpDramaEntity> ipList = httpListResult.getData();

        // If page info is absent, hasMore keeps its previous value.
        BaseEntity.Page page = httpListResult.getPage();
        if (page != null) {
            this.hasMore = page.isHasMore();
        }

        // The load-more indicator is stopped, and load-more stays enabled only while the server
        // reports more pages.
        subjectIpList.stopLoadingMore();
        subjectIpList.setLoadMoreEnable(hasMore);

        if (ipList != null && !ipList.isEmpty()) {
            ipDramas.addAll(ipList);
            ipListAdapter.addData(ipList);
            // this.page is the request counter; the local page above is the server's paging info.
            // The page guide is asked for once, for the first page only.
            if (this.page == 1 && ipDramas.size() > 0) {
                GuidePageUtils.showGuide(this, 3);
            }
        }

        // Decided from the accumulated list, not this page: an empty later page keeps the items
        // already shown, while an empty first page shows the no-data view and hides the title.
        if (ipDramas == null || ipDramas.isEmpty()) {
            showNotDataView();
            titleName.setVisibility(View.INVISIBLE);
        } else {
            removeNotDataView();
            titleName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore() {
        // page advances before the request, so the response is appended as the next page.
        if (hasMore) {
            page++;
            loadIpList();
        }
    }

    private void scheduleTabScroll(int position) {
        // Message code 1 matches SCROLL_TAB_MSG; the scroll runs 100 ms after showTabs has set the
        // new tab adapter.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = position;
        handler.sendMessageDelayed(message, 100);
    }

    public static final int SCROLL_TAB_MSG = 1;
    /**
     * Created on the activity's thread, so messages are handled on that thread's looper; returning
     * false leaves Handler's own handleMessage to run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == SCROLL_TAB_MSG) {
                int position = (int) msg.obj;
                // scrollToPosition first brings the tab on screen, then scrollTabTo adjusts it if
                // it sits at an edge.
                subjectTabList.scrollToPosition(position);
                scrollTabTo(position);
            }

            return false;
        }
    });
}
