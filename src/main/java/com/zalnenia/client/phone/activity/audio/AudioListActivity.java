/*
 * Screen that lists audio seasons in a two-row horizontal grid, filtered by an age selector and by
 * a row of audio type tabs. onCreate binds views, injects routing extras and sizes views from
 * design pixel values. initData then creates an AudioPresenter, which loads ages and, when
 * resourceId is set, a package list. Every age or tab change clears the list and requests page 1
 * through reloadScrollListener. Scrolling to the last item while hasMore is true requests the next
 * page, and pageIndex, ageNo and typeId together form the current query.
 */
package com.zalnenia.client.phone.activity.audio;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.audio.AudioView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.audio.presenter.AudioPresenter;
import com.zalnenia.client.phone.adapter.AudioSeasonListAdapter;
import com.zalnenia.client.phone.adapter.AudioTabListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.SpacingItemDecoration;
import com.zalnenia.client.phone.widget.subject.AgeSelectView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.audio.AudioTypeEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AudioListActivity extends BaseActivity implements AudioView {

    @Autowired(name = "classId")
    int classId;

    @Autowired(name = "resourceId")
    int resourceId;

    @Autowired(name = "title")
    String title;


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

    @BindView(R.id.age_select)
    AgeSelectView ageSelect;

    @BindView(R.id.line_tab)
    View lineTab;

    @BindView(R.id.rl_tab_list)
    RelativeLayout rlTabList;
    /**
     * Holds every season shown so far across pages; empty-state checks read this list rather than
     * the latest page.
     */
    private ArrayList<AudioSeasonEntity> seasonList;
    private LoadingView loadingView;
    /**
     * One-based page of the current query; only page 1 shows the full-screen loading view.
     */
    private int pageIndex = 1;
    /**
     * Set from the latest response page and used by scrollListener to decide whether another page
     * exists; it keeps its old value when a response has no Page.
     */
    private boolean hasMore;
    private int ageNo = 0;
    private AudioSeasonListAdapter seasonAdapter;
    private AudioPresenter presenter;
    /**
     * Stored as text but parsed with Integer.parseInt in reloadScrollListener, so it must always
     * hold a number; "0" until a tab is chosen.
     */
    private String typeId = "0";
    private LinearLayoutManager tabLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_audio_list);
        ButterKnife.bind(this);
        // Runs before initView, which reads resourceId and title to choose the heading.
        ARouter.getInstance().inject(this);
        // Must be set before initView, which uses it for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initView();
        initData();
    }

    private ResolutionUtil resolutionUtil;


    /**
     * Also runs from refreshData. Without network it hides both lists, shows the error view and
     * returns before a presenter exists, so presenter can stay null; onDestroy checks for that.
     */
    private void initData() {
        if (!hasNet) {
            subjectIpList.setVisibility(View.INVISIBLE);
            rlTabList.setVisibility(View.INVISIBLE);
            showNetErrorView();
            return;
        } else {
            removeNetErrorView();
            subjectIpList.setVisibility(View.VISIBLE);
            rlTabList.setVisibility(View.VISIBLE);
        }

        // A fresh list and adapter on every call, so a refresh starts from an empty grid.
        seasonList = new ArrayList<>();
        seasonAdapter = new AudioSeasonListAdapter(AudioListActivity.this);
        subjectIpList.setAdapter(seasonAdapter);

        // Choosing an age resets the list to page 1 for that age and keeps the current typeId.
        ageSelect.setOnAgeSelected(new AgeSelectView.OnAgeSelected() {
            @Override
            public void onSelected(AgeEntity age) {
                HashMap<String, String> kv = new HashMap<>();
                kv.put("age", String.valueOf(age.getNo()));
                com.zalnenia.client.phone.utils.UmengEventUtil.onEventWithParams(application, "U18_3.0age", kv);

                Log.d("setOnAgeSelected", "setOnAgeSelected -" + age.getName());
                seasonList.clear();
                seasonAdapter.clearData();
                removeNotDataView();
                ageNo = age.getNo();
                pageIndex = 1;
                reloadScrollListener();
            }
        });

        presenter = new AudioPresenter(this, this);
        presenter.loadAgeList(2);
        // For a package the tab row is hidden and the package list is requested instead.
        if (resourceId != 0) {
            rlTabList.setVisibility(View.INVISIBLE);
            presenter.loadPkgList(resourceId);
        }
    }

    /**
     * Sizes are design pixel values; ResolutionUtil scales horizontal values by width and vertical
     * values by height.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        if (resourceId == 0) {
            titleName.setText("听听");
        } else {
            titleName.setText(title);
        }
        RelativeLayout.LayoutParams topControllerViewLp = (RelativeLayout.LayoutParams) topControllerView.getLayoutParams();
        topControllerViewLp.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        topControllerViewLp.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams backBtnLp = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnLp.width = backBtnLp.height = resolutionUtil.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams titleNameLp = (RelativeLayout.LayoutParams) titleName.getLayoutParams();
        titleNameLp.leftMargin = resolutionUtil.px2dp2pxWidth(12.96f);

        subjectIpList.setPadding(resolutionUtil.px2dp2pxWidth(115.2f), 0, resolutionUtil.px2dp2pxWidth(30f), 0);

        RelativeLayout.LayoutParams subjectTabListLp = (RelativeLayout.LayoutParams) subjectTabList.getLayoutParams();
        subjectTabListLp.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        subjectTabListLp.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);

        // GridLayoutManager extends LinearLayoutManager, which lets scrollListener cast it to find
        // the last visible position.
        subjectIpList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        subjectIpList.addItemDecoration(new SpacingItemDecoration(2,
                resolutionUtil.px2dp2pxWidth(86.4f),
                resolutionUtil.px2dp2pxHeight(57.6f), false));
        subjectIpList.setHasFixedSize(true);


        tabLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        subjectTabList.setLayoutManager(tabLayoutManager);
        subjectTabList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(57.6f), 1));


        RelativeLayout.LayoutParams ageSelectLp = (RelativeLayout.LayoutParams) ageSelect.getLayoutParams();
        ageSelectLp.topMargin = resolutionUtil.px2dp2pxHeight(58f);
        ageSelectLp.leftMargin = resolutionUtil.px2dp2pxWidth(362.88f);
        ageSelectLp.bottomMargin = resolutionUtil.px2dp2pxHeight(30f);

        RelativeLayout.LayoutParams lineTabLp = (RelativeLayout.LayoutParams) lineTab.getLayoutParams();
        lineTabLp.width = resolutionUtil.px2dp2pxWidth(2f);
        lineTabLp.height = resolutionUtil.px2dp2pxHeight(57.6f);
        lineTabLp.leftMargin = resolutionUtil.px2dp2pxWidth(41.76f);
        lineTabLp.topMargin = resolutionUtil.px2dp2pxHeight(91.04f);
    }


    @OnClick(R.id.back_btn)
    public void back() {

        // The page finishes only when the bounce animation stops, so the animation is seen before
        // leaving.
        com.zalnenia.client.phone.utils.ViewAnimHelper.bounceWithStop(backBtn, new com.github.florent37.viewanimator.AnimationListener.Stop() {
            @Override

            public void onStop() {
                exitPage();
            }
        });
    }

    private void exitPage() {
        finish();
    }

    /**
     * Rebuilds the screen from scratch through initData.
     */
    @Override
    protected void refreshData() {
        initData();
    }

    @Override
    public void showAges(List<AgeEntity> ages) {
        ageSelect.setVisibility(View.VISIBLE);
        ageSelect.setAgeData(ages);
    }

    @Override
    public void showSeasonList(HttpListResult<AudioSeasonEntity> seasonData) {
        // A null result is treated as a failure, and the network error view appears only when
        // offline and nothing has been shown yet.
        if (seasonData != null) {
            List<AudioSeasonEntity> seasonList = seasonData.getData();
            BaseEntity.Page page = seasonData.getPage();
            if (page != null) {
                hasMore = page.isHasMore();
            }
            LogUtil.LogI("getAudioListCallBack", "hasMore: " + hasMore);
            if (seasonList != null && !seasonList.isEmpty()) {
                this.seasonList.addAll(seasonList);
                seasonAdapter.addData(seasonList);
            }
            // Empty state depends on all accumulated seasons, so an empty later page keeps the
            // grid visible.
            if (this.seasonList == null || this.seasonList.isEmpty()) {
                showNotDataView();
                subjectIpList.setVisibility(View.INVISIBLE);
            } else {
                removeNotDataView();
                subjectIpList.setVisibility(View.VISIBLE);
            }
        } else {
            if (!NetworkUtil.isConnected(application)) {
                if (null == seasonList || seasonList.isEmpty()) {
                    showNetErrorView();
                }
            }

        }
    }

    @Override
    public void showSongs(List<AudioSongEntity> songs) {

    }


    @Override
    public void showLoading() {
        // Later pages load without the overlay so the grid stays usable while they arrive.
        if (pageIndex == 1) {
            loadingView.start();
        }
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void showMoreSeasons(HttpListResult<AudioSeasonEntity> seasonData) {
        // Appends a page without changing the grid's visibility.
        List<AudioSeasonEntity> seasonList = seasonData.getData();
        if (seasonList != null && !seasonList.isEmpty()) {
            this.seasonList.addAll(seasonList);
            seasonAdapter.addData(seasonList);
        }
        if (this.seasonList == null || this.seasonList.isEmpty()) {
            showNotDataView();
        } else {
            removeNotDataView();
        }
    }

    @Override
    public void showError(Throwable throwable) {

    }


    @Override
    public void showPlayAuth(PlayAuthEntity playAuth) {

    }


    @Override
    public void showScreenClasses(List<ClassScreenEntity> screenClasses) {

    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's pending requests and drops scroll listeners so no page load
        // starts after the screen is gone.
        super.onDestroy();
        if (presenter != null) {
            presenter.cancel();
        }
        if (subjectIpList != null) {
            subjectIpList.clearOnScrollListeners();
        }
    }

    /**
     * Fires when scrolling stops with the last adapter item visible. For example, with 16 items
     * loaded and last visible position 15 (16 - 1) and hasMore true, pageIndex goes from 1 to 2
     * and page 2 is requested.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
            int totalItemCount = rv.getAdapter().getItemCount();
            int lastVisibleItem = lm.findLastVisibleItemPosition();
            int visibleItemCount = rv.getChildCount();

            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem == totalItemCount - 1
                    && visibleItemCount > 0) {
                if (hasMore) {
                    pageIndex += 1;
                    reloadScrollListener();
                }
            }
        }
    };

    /**
     * Requests page pageIndex for ageNo and typeId. Also removes any net error view. Clearing first
     * keeps the listener from being attached twice.
     */
    private void reloadScrollListener() {
        removeNetErrorView();
        subjectIpList.clearOnScrollListeners();
        subjectIpList.addOnScrollListener(scrollListener);
        // Asks for 16 items per page.
        presenter.loadAlbumList(pageIndex, 16, ageNo, 0, Integer.parseInt(typeId), 0, 0);
    }

    /**
     * Only moves the tab row when position is the first or last visible tab; a tab in the middle
     * is left where it is.
     */
    private void scrollTabToPosition(int position) {
        int offset = resolutionUtil.px2dp2pxHeight(129.6f);

        int firstVisibleItemPostion = tabLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPostion = tabLayoutManager.findLastVisibleItemPosition();

        if (firstVisibleItemPostion == position) {  //当前传入的position为第一个可见Item
            // First visible tab: place it offset plus the 57.6 design pixel tab spacing from the
            // start.
            tabLayoutManager.scrollToPositionWithOffset(position, offset + resolutionUtil.px2dp2pxWidth(57.6f));
        } else if (lastVisibleItemPostion == position) {  //当前传入的position为最后一个可见Item
            subjectTabList.smoothScrollToPosition(position);
            // The extra scrollBy is posted so it runs after the smooth scroll has been started.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    subjectTabList.scrollBy(offset, 0);
                }
            });
        }
    }

    private void showTabs(List<AudioTypeEntity> audioTypeList) {
        if (audioTypeList == null || audioTypeList.isEmpty()) {
            showNotDataView();
            return;
        }
        removeNotDataView();
        // Defaults to the first tab when classId is 0 or matches no tab.
        int checkIndex = 0;
        if (classId != 0) {
            for (int i = 0; i < audioTypeList.size(); i++) {
                if (audioTypeList.get(i).audioTypId == classId) {

                    checkIndex = i;
                    break;
                }
            }
        }
        // Exactly one tab starts selected, the one matching classId or else the first.
        audioTypeList.get(checkIndex).select = true;
        AudioTabListAdapter tabAdapter = new AudioTabListAdapter(this, audioTypeList);
        subjectTabList.setAdapter(tabAdapter);

        tabAdapter.setOnTabSelectListener(new AudioTabListAdapter.OnTabSelectListener() {
            @Override
            public void onSelect(int position, int id) {
                // Switching tabs clears the grid, closes the age list and reloads page 1 for the
                // new type with the same age.
                seasonList.clear();
                seasonAdapter.clearData();
                removeNotDataView();
                ageSelect.hideList();
                typeId = String.valueOf(id);
                pageIndex = 1;
                reloadScrollListener();
                scrollTabToPosition(position);


                HashMap<String, String> kv = new HashMap<>();
                kv.put("category_id", typeId);

                com.zalnenia.client.phone.utils.UmengEventUtil.onEventWithParams(application, "U18_category", kv);
            }
        });

        // The initial query uses the selected tab's type, so the first load matches the
        // highlighted tab.
        typeId = String.valueOf(audioTypeList.get(checkIndex).audioTypId);

        pageIndex = 1;
        reloadScrollListener();

        if (checkIndex != 0) {
            final int tabIndex = checkIndex;
            // Delayed so the tab list has laid out before visible positions are read in
            // scrollTabToPosition.
            subjectTabList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    subjectTabList.scrollToPosition(tabIndex);
                    scrollTabToPosition(tabIndex);
                }
            }, 100);
        }

    }
}
