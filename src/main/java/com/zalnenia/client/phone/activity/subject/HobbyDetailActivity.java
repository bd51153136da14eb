/*
 * Shows one hobby's list of IP entries and their episodes, loaded by the routed initiationId.
 * onCreate binds views, injects the route extras, scales the layout and then calls setupIpList,
 * which installs a new adapter and asks SubjectPresenter to load. The result comes back through
 * onHobbySelected, which fills the adapter or shows the no-data state. Taps on an entry, its more
 * button or an episode go through the adapter listener to the IP detail route or the player route.
 * While the list scrolls, a bottom image is placed just under the last row once the end of the
 * list is on screen.
 */
package com.zalnenia.client.phone.activity.subject;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.SubjectIpListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.SubjectItemDecoration;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.HobbyEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.HashMap;
import java.util.List;

import app.listener.ip.IpListener;
import subject2.SubjectPresenter;

/**
 * Opened through this route path; the caller supplies initiationId and viewSource as route extras.
 */
@Route(path = "/activity/hobby/detail")
public class HobbyDetailActivity extends BaseActivity implements IpListener {

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_name)
    ChildTextView titleName;
    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;
    @BindView(R.id.subject_ip_list)
    PagingRecyclerView subjectIpList;
    @BindView(R.id.subject_bottom_img)
    ImageView subjectBottomImg;

    /**
     * Set by ARouter's inject in onCreate from the extra of the same name, so it must be injected
     * before setupIpList sends the request; it stays 0 when the caller leaves it out.
     */
    @Autowired(name = "initiationId")
    int initiationId;
    @Autowired(name = "viewSource")
    String viewSource;

    private SubjectIpListAdapter ipListAdapter;
    private ResolutionUtil resolutionUtil;
    private LoadingView loadingView;

    /**
     * Runs on every scroll step to decide whether the bottom image is visible and where it sits.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // With this vertical LinearLayoutManager, the last attached child is the lowest row
            // currently laid out.
            View lastChild = recyclerView.getLayoutManager().getChildAt(
                    recyclerView.getLayoutManager().getChildCount() - 1);
            int lastChildBottom = lastChild.getBottom();
            int recyclerBottom = recyclerView.getBottom();
            int recyclerPadding = recyclerView.getPaddingBottom();
            int currentScrollPosition = recyclerView.getLayoutManager().getPosition(lastChild);
            // The image shows only when that row is the final adapter item and its bottom edge
            // lies within the list's own height (bottom minus top); otherwise it is hidden but
            // keeps its space.
            if (lastChildBottom <= recyclerView.getBottom() - recyclerView.getTop()
                    && currentScrollPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                subjectBottomImg.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) subjectBottomImg.getLayoutParams();
                // The margin lifts the image to sit below the last row: list height minus the
                // row's bottom minus a scaled offset. For a height of 1800, a last bottom of 1500
                // and an offset that scales to 200, the margin is 100.
                params.bottomMargin = recyclerView.getBottom()- recyclerView.getTop() - lastChildBottom
                        - resolutionUtil.px2dp2pxHeight(100 * 2.016f);
                subjectBottomImg.setLayoutParams(params);
            } else {
                subjectBottomImg.setVisibility(View.INVISIBLE);
            }
        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_subject_list);
        // Views must be bound before initViews touches them.
        ButterKnife.bind(this);
        // Injection comes before setupIpList so the request uses the routed initiationId.
        ARouter.getInstance().inject(this);
        // resolutionUtil is needed by initViews and later by the scroll listener, so it is set
        // first.
        resolutionUtil = ResolutionUtil.getInstance(this);
        initViews();
        setupIpList();
    }




    @Override
    protected void refreshData() {
        setupIpList();
    }

    /**
     * When offline, this hides the list, shows the no-network state and sends no request. When
     * online, it installs a fresh adapter with the VIP state read now, then loads the hobby by
     * initiationId. The adapter is set before the request because onHobbySelected writes into it.
     */
    private void setupIpList() {
        // Uses the inherited hasNet flag; offline, no adapter is installed and no request is sent.
        if (!hasNet) {
            subjectIpList.setVisibility(View.INVISIBLE);
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        subjectIpList.setVisibility(View.VISIBLE);
        // VIP state is read on each setup, so a refresh picks up a changed status.
        boolean isVip = VipManager.getInstance().isVip();
        ipListAdapter = new SubjectIpListAdapter(this, isVip);
        // The adapter is attached before the request because onHobbySelected writes into
        // ipListAdapter.
        subjectIpList.setAdapter(ipListAdapter);
        ipListAdapter.setListener(new SubjectIpListAdapter.IpListener() {
            @Override
            public void onIpClick(IpDramaEntity ipEntity) {
                HashMap<String, String> customParams = new HashMap<>();
                // The IP id is sent as a string under the ip_category key with event U15_ip.
                customParams.put("ip_category", String.valueOf(ipEntity.getIpId()));
                UmengEventUtil.onEventWithParams(context, "U15_ip", customParams);
                openIpDetail(ipEntity);
            }

            @Override
            public void onIpMore(IpDramaEntity ipEntity) {
                UmengEventUtil.onEvent(context, "U15_more");
                openIpDetail(ipEntity);
            }

            @Override
            public void onEpisodeClick(EpisodeEntity episodeEntity, int dramaPosition) {
                int seasonId;
                String seasonName;
                String coverUrl;
                int episodeId;
                String vid;
                // Language type 2 selects the En season, episode and vid fields; every other value
                // uses the default ones.
                if (episodeEntity.getLang() == 2) {
                    seasonId = episodeEntity.getEnSeasonId();
                    seasonName = episodeEntity.getEnSeasonName();
                    coverUrl = episodeEntity.getEnSeasonCoverUrl();
                    episodeId = episodeEntity.getEnId();
                    vid = episodeEntity.getEnVid();
                } else {
                    seasonId = episodeEntity.getSeasonId();
                    seasonName = episodeEntity.getSeasonName();
                    coverUrl = episodeEntity.getSeasonCoverUrl();
                    episodeId = episodeEntity.getId();
                    vid = episodeEntity.getVid();
                }

                // Offline with a downloaded copy: play it from the cache
                if (!hasNet && findDownloadByVid(vid) != null) {
                    // The episode id travels as cacheId and viewSourceType is 3 instead of 1; no
                    // analytics event is sent on this path.
                    ARouter.getInstance().build("/activity/player")
                            .withInt("seasonId", seasonId)
                            .withInt("cacheId", episodeId)
                            .withString("pageId", "U15")
                            .withInt("viewSourceType", 3)
                            .navigation();
                    return;
                }

                // Reached online, or offline without a downloaded copy. The value joins ip, season
                // and episode ids with underscores, for example 7_12_345.
                HashMap<String, String> customParams = new HashMap<>();
                customParams.put("ip_category_season_video", episodeEntity.getIpId() + "_"
                        + seasonId + "_"
                        + episodeId);
                UmengEventUtil.onEventWithParams(context, "U15_poster", customParams);

                ARouter.getInstance().build("/activity/player")
                        .withInt("seasonId", seasonId)
                        .withInt("dramaId", episodeId)
                        .withInt("ipId", episodeEntity.getIpId())
                        .withString("seasonName", seasonName)
                        .withString("coverUrl", coverUrl)
                        .withString("pageId", "U15")
                        .withInt("viewSourceType", 1)
                        .navigation();
            }
        });

        // The load is asynchronous; its result arrives in onHobbySelected through this activity's
        // IpListener role.
        new SubjectPresenter(this)
                .loadByType(initiationId, LanguagePrefs.getInstance(this).getLanguageType());
    }

    /**
     * Opens the IP detail screen, passing only the IP id.
     */
    private void openIpDetail(IpDramaEntity entity) {
        ARouter.getInstance().build("/activity/subject/detail")
                .withInt("ipId", entity.getIpId())
                .navigation();
    }

    private void initViews() {
        // The loading view is added on top of the whole content area, so showLoading covers the
        // page.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        titleName.setTextSize(resolutionUtil.px2sp2px(48.96F));

        // Each LayoutParams object is edited in place while still in onCreate, before the first
        // layout pass, so no setLayoutParams call follows.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topControllerView.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.8F);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(30 * 1.44f);

        layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // The back button is kept square by giving width and height the same scaled value.
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidth(60 * 1.44f);

        layoutParams = (RelativeLayout.LayoutParams) subjectIpList.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.8F);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(50 * 1.44f);

        layoutParams = (RelativeLayout.LayoutParams) subjectBottomImg.getLayoutParams();
        layoutParams.height = resolutionUtil.px2dp2pxHeight(100 * 1.44f);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        subjectIpList.setLayoutManager(layoutManager);

        // The decoration receives the scaled vertical spacing between rows.
        subjectIpList.addItemDecoration(new SubjectItemDecoration(resolutionUtil.px2dp2pxHeight(57.6F)));
        subjectIpList.addOnScrollListener(scrollListener);
        // Paging is off; all rows come in the single onHobbySelected call.
        subjectIpList.setLoadMoreEnable(false);
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // The page closes only after the click animation stops, not on the tap itself.
        ViewAnimHelper.clickAnim(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                exitPage();
            }
        });
    }

    private void exitPage() {
        finish();
    }

    @Override
    public void showLoading() {
        // Shown and hidden by the presenter around the load.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * Non-static, so it can reach resolutionUtil of the enclosing activity; its fields bind to the
     * view passed in, not to the activity.
     */
    public class NotContentView {
        @BindView(R.id.history_not_content_layout)
        RelativeLayout historyNotContentLayout;
        @BindView(R.id.history_not_data_image)
        ImageView historyNotDataImage;
        @BindView(R.id.history_not_data_text)
        TextView historyNotDataText;

        NotContentView(View view) {
            ButterKnife.bind(this, view);

            // Sizes and spacing for the empty-state image and text are scaled the same way as the
            // main layout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) historyNotDataImage.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(230 * 1.44f);
            layoutParams.width = resolutionUtil.px2dp2pxWidth(302.4F);
            layoutParams.height = resolutionUtil.px2dp2pxWidth(202 * 1.44f);

            layoutParams = (RelativeLayout.LayoutParams) historyNotDataText.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxWidth(28.8F);

            historyNotDataText.setTextSize(resolutionUtil.px2sp2px(30 * 1.44f));
        }
    }

    @Override
    public void onHobbySelected(HobbyEntity hobbyEntity) {
        // A null result changes nothing on screen.
        if (hobbyEntity != null) {
            titleName.setText(hobbyEntity.getInitiationName());
            List<IpDramaEntity> ipList = hobbyEntity.getIpDTOS();
            // An empty or missing list shows the no-data view and hides the title set just above.
            if (ipList == null || ipList.isEmpty()) {
                showNotDataView();
                titleName.setVisibility(View.INVISIBLE);
            } else {
                // addData appends, which is safe here because each setupIpList call starts from a
                // new adapter.
                ipListAdapter.addData(ipList);
                removeNotDataView();
            }
        }
    }

    /**
     * The remaining IpListener callbacks have empty bodies; this screen reacts only to
     * onHobbySelected.
     */
    @Override
    public void onDramaPageLoaded(HttpListResult<IpDramaEntity> ipEntityList) {

    }

    @Override
    public void onIpDetailLoaded(IpDetailEntity ipDetailEntity) {

    }

    @Override
    public void onHobbiesLoaded(List<HobbyEntity> hobbys) {

    }

    @Override
    public void onDramasLoaded(List<IpDramaEntity> hobbyList) {

    }
}
