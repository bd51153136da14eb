/*
 * Lists the dramas of one content package, whose id, title and view source arrive as ARouter
 * extras. onCreate sizes the views and then calls loadData. loadData checks the network, builds an
 * adapter from the current VIP state, wires item clicks to the detail and player routes, and asks
 * SubjectPresenter for the list. The presenter reports back through the IpListener methods:
 * showLoading and hideLoading drive the overlay, and onDramasLoaded fills the adapter or shows the
 * empty view. onResume refreshes the adapter's mode if VIP status changed, and the scroll listener
 * places a bottom image just below the last row once the list end is visible.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ContentPkgListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.SubjectItemDecoration;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.book.BookListEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.HobbyEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import app.listener.ip.IpListener;
import subject2.SubjectPresenter;

/**
 * Description：内容包二级页面
 */
@Route(path = "/activity/content/package")
public class ContentPkgActivity extends BaseActivity implements IpListener {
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
     * Filled by ARouter.inject in onCreate. pkgId selects which package loadData requests.
     */
    @Autowired(name = "pkgId")
    int pkgId;
    @Autowired(name = "pkgName")
    String pkgName;
    @Autowired(name = "viewSource")
    String viewSource;

    private ResolutionUtil resolutionUtil;
    private ContentPkgListAdapter listAdapter;
    private LoadingView loadingView;
    /*是否为免费用户*/
    private boolean isFreeUser;

    /**
     * Runs after every scroll, including the one RecyclerView reports after a layout change. It
     * decides whether the bottom image shows and where.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            // Takes the last child the layout manager has laid out, which is the lowest visible
            // row.
            View lastChild = lm.getChildAt(lm.getChildCount() - 1);
            int bottom = lastChild.getBottom();
            // This is the list's own height, so it can be compared with a child's bottom edge,
            // which is measured inside the list.
            int listBottom = recyclerView.getBottom() - recyclerView.getTop();
            int lastPos = lm.getPosition(lastChild);

            //最后一项的bottom小于列表的bottom且是最后一个item，显示
            if ((bottom <= listBottom) && (lastPos == (lm.getItemCount() - 1))) {
                subjectBottomImg.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) subjectBottomImg.getLayoutParams();
                // The margin lifts the image off the list bottom by the gap under the last row,
                // minus a scaled offset. With listBottom 1000, bottom 700 and an offset of 200,
                // the margin is 100.
                rlp.bottomMargin = listBottom - bottom - resolutionUtil.px2dp2pxHeight(201.6f);
                subjectBottomImg.setLayoutParams(rlp);
            } else{
                subjectBottomImg.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_subject_list);
        ButterKnife.bind(this);
        // Injection has to come before initViews sets the title from pkgName and before loadData
        // uses pkgId.
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(this);

        initViews();
        loadData();
    }

    @Override
    protected void refreshData() {
        loadData();
    }

    //加载数据
    private void loadData() {
        // When offline, the method returns before an adapter is built, so listAdapter can still be
        // null later. onResume checks for that.
        if (!hasNet) {
            subjectIpList.setVisibility(View.INVISIBLE);
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        subjectIpList.setVisibility(View.VISIBLE);
        // The adapter is rebuilt on every load with the current VIP state, which the adapter uses
        // to choose its mode.
        isFreeUser = !VipManager.getInstance().isVip();
        listAdapter = new ContentPkgListAdapter(this, isFreeUser);
        listAdapter.setListener(new ContentPkgListAdapter.ContentPkgListener() {
            @Override
            public void onMoreClick(IpDramaEntity entity) {
                ARouter.getInstance().build("/activity/subject/detail")
                        .withInt("ipId", entity.getIpId())
                        .withString("viewSource", viewSource + "|a")
                        .navigation();
            }

            @Override
            public void onBookClick(BookListEntity bookListEntity) {

            }

            @Override
            public void onEpisodeClick(EpisodeEntity item, int pos) {
                int seasonId = 0;
                int playId = 0;
                String vid = "";
                String seasonName = "";
                String seasonCoverUrl = "";
                // Lang 2 takes the En season and episode fields; any other value takes the default
                // ones. The chosen vid decides whether a download can be used offline.
                if (item.getLang() == 2) {
                    seasonId = item.getEnSeasonId();
                    seasonName = item.getEnSeasonName();
                    seasonCoverUrl = item.getEnSeasonCoverUrl();
                    playId = item.getEnId();
                    vid = item.getEnVid();
                } else {
                    seasonId = item.getSeasonId();
                    seasonName = item.getSeasonName();
                    seasonCoverUrl = item.getSeasonCoverUrl();
                    playId = item.getId();
                    vid = item.getVid();
                }

                // The cached copy is used only when offline and a download exists for the vid. It
                // opens with cacheId and viewSourceType 3. All other cases open the online player
                // with dramaId and viewSourceType 1, even when a download exists.
                if (!hasNet && findDownloadByVid(vid) != null) {
                    //获取到了缓存的vid，跳转到播放页
                    ARouter.getInstance().build("/activity/player")
                            .withInt("seasonId", seasonId)
                            .withInt("cacheId", playId)
                            .withInt("viewSourceType", 3)
                            .withString("viewSource", viewSource)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/activity/player")
                            .withInt("seasonId", seasonId)
                            .withInt("dramaId", playId)
                            .withInt("ipId", item.getIpId())
                            .withString("seasonName", seasonName)
                            .withString("coverUrl", seasonCoverUrl)
                            .withInt("viewSourceType", 1)
                            .withString("viewSource", viewSource)
                            .navigation();
                }
            }
        });
        subjectIpList.setAdapter(listAdapter);
        // A new presenter per load. Results come back through the IpListener callbacks, mainly
        // onDramasLoaded.
        new SubjectPresenter(this).loadDramaList(pkgId, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新vip等
        if (isFreeUser == VipManager.getInstance().isVip()) {
            isFreeUser = !VipManager.getInstance().isVip();
            if (listAdapter != null)
                listAdapter.setSubjectMode(isFreeUser);
        }
    }

    private void initViews() {
        // The loading view is added on top of the activity's content root, so it covers the whole
        // layout while it runs.
        loadingView = new LoadingView(this);
        ((ViewGroup)findViewById(android.R.id.content)).addView(loadingView);

        //title
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        titleName.setText(pkgName);

        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) topControllerView.getLayoutParams();
        rlp.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);
        rlp.leftMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        rlp = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        rlp.width = rlp.height = resolutionUtil.px2dp2pxWidth(86.4f);

        rlp = (RelativeLayout.LayoutParams) subjectIpList.getLayoutParams();
        rlp.topMargin = resolutionUtil.px2dp2pxHeight(28.8f);
        rlp.leftMargin = resolutionUtil.px2dp2pxWidth(72f);

        rlp = (RelativeLayout.LayoutParams) subjectBottomImg.getLayoutParams();
        rlp.height = resolutionUtil.px2dp2pxHeight(144f);

        //list
        LinearLayoutManager llm = new LinearLayoutManager(this);
        subjectIpList.setLayoutManager(llm);
        subjectIpList.addOnScrollListener(scrollListener);
        subjectIpList.addItemDecoration(new SubjectItemDecoration(resolutionUtil.px2dp2pxHeight(57.6f)));
        // Load-more is off, so the page gets its rows only from onDramasLoaded.
        subjectIpList.setLoadMoreEnable(false);
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        ViewAnimHelper.clickAnimation(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                closeActivity();
            }
        });
    }

    //退出
    private void closeActivity() {
        finish();
    }

    @Override
    public void showLoading() {
        // Called through IpListener while the presenter's request is running.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void onDramaPageLoaded(HttpListResult<IpDramaEntity> data) {
    }

    @Override
    public void onIpDetailLoaded(IpDetailEntity entity) {
    }

    @Override
    public void onHobbySelected(HobbyEntity data) {
    }

    @Override
    public void onDramasLoaded(List<IpDramaEntity> data) {
        // A null or empty list shows the no-data view and hides the title, and the adapter keeps
        // its old data.
        if ((data == null) || data.isEmpty()) {
            showNotDataView();
            titleName.setVisibility(View.INVISIBLE);
            return;
        }
        removeNotDataView();
        // Items go into the adapter that the latest loadData created.
        listAdapter.setData(data);
    }

    @Override
    public void onHobbiesLoaded(List<HobbyEntity> data) {

    }
}
