/*
 * Shows a horizontally scrolling, paged list of big-movie entries and opens the player for a
 * tapped episode. onCreate binds the views, injects the route parameters, and sizes the views with
 * ResolutionUtil, then calls initData. initData checks the network, builds a fresh presenter and
 * adapter, resets paging to page 1, and requests the first page. The presenter answers through
 * showMovieList, which appends each page to both the adapter and dataList and updates hasMore. The
 * scroll listener asks for the next page when scrolling stops on the last item; the other view
 * callbacks are forwarded to BigMovieViewHelper.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.bigmovie.presenter.BigMoviePresenter;
import com.zalnenia.client.phone.adapter.BigMovieAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.BigFilmDetailEntity;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import contract.BigMovieContractView;
import contract.BigMovieViewHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/activity/big_movie")
public class BigMovieActivity extends BaseActivity implements BigMovieContractView {

    @BindView(R.id.back_btn)
    ImageView backBtn;

    /**
     * Filled from the "pageId" route extra; when it equals "U6", tapping an episode also closes
     * this screen.
     */
    @Autowired(name = "pageId")
    String pageId;

    @BindView(R.id.title_name)
    ChildTextView titleName;

    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;

    @BindView(R.id.subject_ip_list)
    RecyclerView subjectIpList;

    @Autowired(name = "viewSource")
    String viewSource;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    @Autowired(name = "pageCode")
    String pageCode;

    @Autowired(name = "isFromPlayer")
    boolean isFromPlayer;

    private BigMoviePresenter presenter;
    private BigMovieAdapter adapter;
    /**
     * Mirrors the adapter's rows so that click positions can index into it; initData clears it and
     * showMovieList appends to it in step with the adapter.
     */
    private List<BigMovieEntity> dataList;
    private LoadingView loadingView;

    /**
     * One-based page counter; initData resets it to 1 and the scroll listener increments it before
     * each further load.
     */
    private int pageNumber;//当前页面
    private final int pageSize = 10;
    /**
     * Stays false until a page reports more data, and keeps its last value when a response carries
     * no page info.
     */
    private boolean hasMore;

    private ResolutionUtil resolutionUtil;

    public BigMovieActivity() {
        dataList = new ArrayList<>();
    }

    private void initData() {
        // Without a network, the list is hidden behind the error view and no presenter or request
        // is created.
        if(!hasNet) {
            subjectIpList.setVisibility(View.INVISIBLE);
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        subjectIpList.setVisibility(View.VISIBLE);
        // On a refresh, the previous presenter is detached before a new one replaces it.
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = new BigMoviePresenter(this);
        // A new adapter and a cleared dataList start empty together, so row positions in both stay
        // aligned.
        adapter = new BigMovieAdapter(this);
        dataList.clear();
        subjectIpList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BigMovieAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int secondPosition) {
                // Taps on an entry that has no episode list are ignored.
                if(dataList == null || dataList.get(position) == null
                        || dataList.get(position).getSubVOS() == null) {
                    return;
                }
                BigMovieEntity entity=dataList.get(position);
                HashMap<String, String> param = new HashMap<>();
                // The event parameter joins the season id and episode id; for example, season 12
                // and episode 34 give "12_34".
                param.put("seasonid_epicodeid", entity.getId() + "_" + entity.getSubVOS().get(secondPosition).getId());
                UmengEventUtil.onEventWithParams(application, "U56_epicode", param);
                EventBus.getDefault().post(new MessageEvent(2));
                // For the "U6" page, the activity finishes itself while the player is opened, so
                // back does not return here.
                if ("U6".equals(pageId)) {
                    finish();
                }
                ARouter.getInstance().build("/activity/playerV2")
                        .withInt("seasonId", entity.getId())
                        .withInt("dramaId", entity.getSubVOS().get(secondPosition).getId())
                        .withInt("viewSourceType", 10)
                        .withInt("ipId", 200)
                        .withString("pageCode", pageCode)
                        .navigation();
            }
        });

        pageNumber = 1;
        // Removing before adding keeps a single listener after repeated initData calls; a
        // duplicate listener would request two pages per scroll stop.
        subjectIpList.removeOnScrollListener(scrollListener);
        subjectIpList.addOnScrollListener(scrollListener);
        loadPage();

    }

    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        // The title size, margins and back button size are scaled from fixed design values through
        // ResolutionUtil, which onCreate sets before this runs.
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        titleName.setText("\u4eb2\u5b50\u5927\u7535\u5f71");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topControllerView.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(90f);
        layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Width and height get the same scaled value, so the back button is square.
        layoutParams.height = layoutParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        // The list scrolls horizontally, so the "last item" the scroll listener checks is the
        // rightmost one.
        subjectIpList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
    }


    // Loads the next page when scrolling stops at the last item
     RecyclerView.OnScrollListener scrollListener=new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The cast relies on the LinearLayoutManager installed in initView.
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            //获取加载的数据项
            int itemCount = recyclerView.getAdapter().getItemCount();
            //获取最后一个可见item项的position
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            //获取已加的可见项
            int childCount=recyclerView.getChildCount();

            // Example: with 20 items loaded, the last visible position at 19, the list idle and
            // hasMore true, pageNumber goes from 2 to 3. With an empty list both sides of the
            // position check are -1, so the childCount check stops a load.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItem == (itemCount -1 )
                    && childCount > 0
                    && hasMore) {

                ++pageNumber;
                loadPage();
            }
        }
    };


    private void loadPage() {
        // Every request asks for pageSize items, which is 10, at the current pageNumber.
        presenter.getBigMovieList(pageNumber,pageSize);
    }

    @Override
    public void showLoading() {loadingView.start();}

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void showMovieList(HttpListResult<BigMovieEntity> result){

        List<BigMovieEntity> list = result.getData();
        BaseEntity.Page pageInfo = result.getPage();
        if (pageInfo != null){
            hasMore = pageInfo.isHasMore();
        }

        // A null or empty page leaves both the adapter and dataList unchanged.
        if (list != null && list.size() > 0){
            adapter.addData(list);
            dataList.addAll(list);
        }
    }

    @Override
    public void showFilmDetail(BigFilmDetailEntity detailEntity) {
        // These contract callbacks do no work here and hand the activity and the data to
        // BigMovieViewHelper.
        BigMovieViewHelper.showFilmDetail(BigMovieActivity.this, detailEntity);
    }

    @Override
    public void showRecommendList(HttpListResult result) {
        BigMovieViewHelper.showRecommendList(BigMovieActivity.this, result);
    }

    @Override
    public void showMessage(MsgInfo msgInfo) {
        BigMovieViewHelper.showMessage(BigMovieActivity.this, msgInfo);
    }

    @Override
    public void showMessageWithCode(MsgInfo msgInfo, int code, int viewClickId) {
        BigMovieViewHelper.showMessageWithCode(BigMovieActivity.this, msgInfo, code, viewClickId);
    }

    @Override
    public void showDramaInfo(DramaInfoEntity dramaInfoEntity) {
        BigMovieViewHelper.showDramaInfo(BigMovieActivity.this, dramaInfoEntity);
    }

    @Override
    public void showHotList(HttpListResult result) {
        BigMovieViewHelper.showHotList(BigMovieActivity.this, result);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_bigmovie_list);
        ButterKnife.bind(this);
        // Injection runs after binding and before initData, so pageId and pageCode are set before
        // any click can use them.
        ARouter.getInstance().inject(this);
        // Must be set before initView, which uses resolutionUtil for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initView();
        initData();
    }

    @Override
    protected void refreshData() {
        // A refresh rebuilds the presenter, the adapter and the paging from page 1.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter can be null here when there was no network at creation, because initData
        // returned before creating one.
        if (presenter != null){
            presenter.detachView();
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        // finish runs only after the click animation stops, so the animation is visible.
        ViewAnimHelper.clickAnimation(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finish();
            }
        });
    }

    @Override
    public void showRelatedList(HttpListResult result) {
        BigMovieViewHelper.showRelatedList(BigMovieActivity.this, result);
    }

    @Override
    public void showCommentList(HttpListResult result) {
        BigMovieViewHelper.showCommentList(BigMovieActivity.this, result);
    }

    @Override
    public void showPlayList(HttpListResult result) {
        BigMovieViewHelper.showPlayList(BigMovieActivity.this, result);
    }
}
