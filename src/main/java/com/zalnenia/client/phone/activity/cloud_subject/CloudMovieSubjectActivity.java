/*
 * Shows a horizontally scrolling, paged list of cloud movies and lets the user open a review popup
 * for any item. onCreate must run in order: layout, route injection (initView needs pageCode),
 * view binding, event registration, presenter creation, then initView and initData, because
 * initData uses both the presenter and the loading view. Pages are requested with pageIndex and
 * pageSize. Results arrive through showMovieInfo, while showLoading undoes a pending load-more and
 * shows the error view. loadingMore records whether the pending request is a load-more. Popcorn
 * events update matching items in place.
 */
package com.zalnenia.client.phone.activity.cloud_subject;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import movie.MovieInfoPresenter;
import movie.MovieInfoView;

import app.movie.MovieView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.CloudSubjectAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.EventGivePopcornMessage;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.LabelRvDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.MovieReviewPopupWindow;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.MovieInfoEntity;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe:  云观影专题页
 */
@Route(path = "/activity/cloud_movie/subject")
public class CloudMovieSubjectActivity extends BaseActivity implements MovieView {


    @Autowired(name = "pageCode")
    String pageCode;

    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.linea_back)
    LinearLayout mLineaBack;
    @BindView(R.id.rvMovieList)
    RecyclerView rvMovieList;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.play_alpha_bg_view)
    View playAlphaBgView;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    private CloudSubjectAdapter adapter;
    /**
     * Page number of the next request, starting at 1. It is incremented before a load-more and
     * decremented again if that load fails, so the failed page is asked for again.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;

    private LoadingView loadingView;
    /**
     * True only while a load-more request is outstanding, so showLoading can tell a failed
     * load-more from a failed first load.
     */
    private boolean loadingMore = false;

    private MovieInfoView presenter;
    /**
     * Passed to the adapter as its source tag.
     */
    private final String source = "cloud";

    private MovieReviewPopupWindow reviewPopup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_cloud_movie_subject);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // The guard avoids EventBus throwing when the same subscriber is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = new MovieInfoPresenter(this);
        initView();
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            // Asks the presenter to stop its requests once the activity is gone.
            presenter.stopRequest();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGivePopcornEvent(EventGivePopcornMessage messageEvent) {
        if (messageEvent == null || adapter == null) {
            return;
        }
        // Finds the first item whose id matches the event's movie, marks it as given and raises
        // its count by one, with totalDesc set to the new count as text. pos stays -1 if nothing
        // matches.
        int pos = -1;
        if (!adapter.getData().isEmpty()) {

            for (int i = 0; i < adapter.getData().size(); i++) {
                MovieInfoEntity entity = adapter.getData().get(i);
                if (entity.getId() == messageEvent.getMovieId()) {
                    pos = i;
                    entity.setHasGive(true);
                    entity.setTotal(entity.getTotal() + 1);
                    entity.setTotalDesc(String.valueOf(entity.getTotal()));
                    break;
                }
            }
        }
        // Adapter positions count the header row, so with a header the data index moves up by one.
        // A match at data index 2 is notified at position 3, or at 2 without a header. No match
        // means no refresh.
        if (adapter != null && adapter.getHeaderLayout() != null)
            if (pos != -1) {
                pos += 1;
            }
        if (adapter != null && pos != -1)
            adapter.notifyItemChanged(pos);
    }


    @Override
    protected void refreshData() {
        // Reloads whatever page pageIndex currently points to, after clearing the empty and error
        // views.
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showReviewPopup(int position) {
        // A popup cannot be attached to the window of a finishing or destroyed activity, so
        // nothing is shown then.
        if (isFinishing() || isDestroyed())
            return;
        saveLocalLog("showCommentPopupWindow");
        // Without a connection the popup is not opened, and a toast reports the network error
        // instead.
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }


        // The popup is built once and reused. Its dismiss listener undoes the dimming that is
        // applied after each show.
        if (reviewPopup == null) {
            reviewPopup = new MovieReviewPopupWindow(this, -1);
            reviewPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setPublicBackgroundNormal();
                }
            });
        }
        reviewPopup.show(rootLayout, position);
        // Dimming is applied only after the popup is shown, and the dismiss listener clears it
        // again.
        setPublicBackgroundAlpha();

    }


    /**
     * 堆叠dialog时背景变暗
     */
    private void setPublicBackgroundAlpha() {
        playAlphaBgView.setVisibility(View.VISIBLE);
    }

    /**
     * 恢复背景透明度
     */
    private void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }

    private void initData() {
        removeNotDataView();
        removeNetErrorView();
        // The loading overlay starts before the request, and hideLoading or showMovieInfo stops
        // it.
        loadingView.start();
        presenter.requestMovies(pageIndex, pageSize);
    }


    private void initView() {
        loadingView = new LoadingView(this);
        // The loading view is added over the whole content area rather than inside the layout.
        ViewGroup contentView = findViewById(android.R.id.content);
        contentView.addView(loadingView);
        RelativeLayout.LayoutParams llParam = (RelativeLayout.LayoutParams) mLineaBack.getLayoutParams();
        // Margins and sizes are scaled from fixed design values through the resolution helper.
        llParam.topMargin = resolution.px2dp2pxHeight(72);
        llParam.leftMargin = resolution.px2dp2pxWidth(90);
        llParam.rightMargin = resolution.px2dp2pxWidth(17.28f);

        LinearLayout.LayoutParams ivBackParam = (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
        ivBackParam.width = resolution.px2dp2pxWidth(86.4f);
        ivBackParam.height = resolution.px2dp2pxHeight(86.4f);

        RelativeLayout.LayoutParams titleParam = (RelativeLayout.LayoutParams) title.getLayoutParams();
        titleParam.topMargin = resolution.px2dp2pxHeight(80.64f);
        title.setTextSize(resolution.px2sp2px(48.960003f));


        RelativeLayout.LayoutParams rvParams = (RelativeLayout.LayoutParams) rvMovieList.getLayoutParams();
        // Tablets get a larger gap above the list: 92.16 against 72 design units.
        if (SysUtil.isPad(this)) {
            rvParams.topMargin = resolution.px2dp2pxHeight(92.16f);
        } else {
            rvParams.topMargin = resolution.px2dp2pxHeight(72);
        }


        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvMovieList.setLayoutManager(manager);
        rvMovieList.addItemDecoration(new LabelRvDecoration(resolution.px2dp2pxWidth(190.08f), resolution.px2dp2pxWidth(86.4f), resolution.px2dp2pxWidth(190.08f)));
        adapter = new CloudSubjectAdapter(R.layout.item_cloud_subject_info, source);
        rvMovieList.setAdapter(adapter);
        // pageCode must already be injected here, which is why inject runs before initView.
        adapter.setSourcePage(pageCode);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                saveLocalLog("CMSAonLoadMoreRequested");
                // The flag and the page bump must be set before initData, so that a failure can
                // roll pageIndex back. With pageIndex at 1, the first load-more asks for page 2.
                loadingMore = true;
                pageIndex++;
                initData();
            }
        }, rvMovieList);
        adapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        adapter.setOnAllCommentClickListener(new CloudSubjectAdapter.OnAllCommentClickListener() {
            @Override
            public void onAllCommentClick(int position) {
                showReviewPopup(position);
            }
        });
    }


    @OnClick(R.id.linea_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linea_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        // Handles a failed load. An empty list shows the network error view. A failed load-more
        // undoes its page bump and tells the adapter the load-more failed: pageIndex 3 goes back
        // to 2, so the next scroll asks for 3 again.
        if (adapter.getData().isEmpty()) {
            showNetErrorView();
        }
        if (loadingMore) {
            pageIndex--;
            adapter.loadMoreFail();
        }
        loadingMore = false;
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void showMovieInfo(HttpListResult<MovieInfoEntity> result) {
        loadingMore = false;
        loadingView.stop();
        // An empty adapter means this is the first page. If no data came back, the styled empty
        // view is shown; otherwise the data replaces the list. Later pages are appended.
        if (adapter.getData().isEmpty()) {
            if (result.getData() == null || result.getData().isEmpty()) {
                showNotDataView();
                notDataView.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
                notDataView.setDescTextSize(resolution.px2sp2px(40.32f));
                notDataView.setDescTextTopMargin(resolution.px2dp2pxWidth(43.2f));
                notDataView.setDescTextColor(getResources().getColor(R.color.color_706A6A));
                notDataView.setDescText("暂未找到云观影内容");
            } else {
                adapter.setNewData(result.getData());
            }
        } else {
            adapter.addData(result.getData());
        }
        // A missing page object counts as no more data and ends load-more for good.
        if (result.getPage() != null && result.getPage().isHasMore()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }
}
