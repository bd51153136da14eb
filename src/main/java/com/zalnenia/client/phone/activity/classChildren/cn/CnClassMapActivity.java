/*
 * Activity that shows the Chinese class list as a horizontally scrolling two-row grid, loading it
 * page by page through ClassListPresenter. onCreate builds the views and adapter before the first
 * request, and the presenter answers through the ClassListView callbacks. showCnClasses appends
 * each page and records whether more pages exist. A scroll listener asks for the next page once
 * the last item is reached, and item taps report an analytics event and open the detail page via
 * ClassNavigator. The filter button routes to a separate screen.
 */
package com.zalnenia.client.phone.activity.classChildren.cn;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.adapter.CnClassMapAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.CnClassAllDataItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;

import presenter.ClassListPresenter;
import classlist.ClassListView;

@Route(path = "/activity/classChildren/cn/cn_class")
public class CnClassMapActivity extends BaseActivity implements ClassListView {

    @BindView(R.id.linea_back)
    LinearLayout mLineaBack;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.linea_screen)
    LinearLayout mLineaScreen;
    @BindView(R.id.ivFlag_screen)
    ImageView mIvFlagScreen;
    @BindView(R.id.tvHint_screen)
    TextView mTvHintScreen;
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;

    private CnClassMapAdapter adapter;
    private Animation enterAnimation;
    private ClassListPresenter presenter;

    private LoadingView loadingView;

    /**
     * 1-based page counter, advanced before each further request and read by every loadPage call.
     */
    private int currentPage = 1;
    /**
     * Copied from the latest response's page info and false until the first response arrives, so
     * the scroll listener cannot request a next page before then.
     */
    private boolean hasMore;

    @Override
    public void showCnClasses(HttpListResult<CnClassEntity> data) {
        // hasMore is refreshed from whatever page info arrives, even when the result check below
        // fails and nothing is appended.
        if (data != null) {
            BaseEntity.Page page = data.getPage();
            if (page != null) {
                hasMore = page.isHasMore();
                saveLocalLog("中文动画列表hasMore===" + hasMore);
            }
        }

        if (HttpUtils.isCheckHttpListResultOk(data)) {
            // Only the first page runs ViewAnimHelper.slideInLeftDelay on the filter button and
            // replays the layout animation. Later pages just append, so earlier items keep their
            // place.
            if (currentPage == 1) {
                hideScreenFilter();
                mRecyclerView.scheduleLayoutAnimation();
            }
            adapter.addData(data.getData());
        }
    }

    @Override
    public void showEnClasses(HttpListResult<EnClassEntity> data) {

    }

    @Override
    public void showClassScreens(HttpListResult<ClassScreenEntity> data) {

    }

    @Override
    public void updateClassScreens(HttpListResult<ClassScreenEntity> data) {

    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_class_map);
        // ARouter injection and ButterKnife binding need the layout set first. The presenter is
        // created before initViews and initData because initData starts the first request, and its
        // answer is handled by the adapter that initViews creates.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        presenter = new ClassListPresenter(this);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the entry animation and detaches this view from the presenter.
        cancelAnimation();
        releasePresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onFinish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void releasePresenter() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void cancelAnimation() {
        if (enterAnimation != null) {
            enterAnimation.cancel();
            enterAnimation = null;
        }
    }

    private void reportEvent(String eventId, String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        // Wraps a single key/value pair in a map for the Umeng event with parameters.
        UmengEventUtil.onEventWithParams(super.application, eventId, map);
    }

    private void loadPage() {
        //分页加载是从1开始的
        presenter.loadCnClassList(currentPage, 16, 0, 0, 0);
    }

    private void initData() {
        // Without a network, only a toast and the error view are shown and no request is made, so
        // the list stays empty.
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
        } else {
            removeNetErrorView();
            loadPage();
        }
    }

    private void initListView() {
        adapter = new CnClassMapAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClicked);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isDestroyed()) {
                    return;
                }
                // The cast works because GridLayoutManager extends LinearLayoutManager, and
                // findLastVisibleItemPosition still reports adapter positions in the two-row grid.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = lm.findLastVisibleItemPosition();
                int visibleCount = recyclerView.getChildCount();
                // 当状态是滚动停止并且滚动到了最后一个条目时（该页面显示的最后一个条目）,
                // 加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && visibleCount > 0) {
                    if (hasMore) {
                        currentPage++;
                        loadPage();
                    }
                }
            }
        });
    }

    private void initLayoutAnimation() {
        enterAnimation = AnimationUtils.loadAnimation(this, R.anim.item_from_right_anim);
        LayoutAnimationController lac = new LayoutAnimationController(enterAnimation);
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // Each item's animation starts 0.2 of the animation's duration after the previous one, in
        // adapter order.
        lac.setDelay(0.2f);
        mRecyclerView.setLayoutAnimation(lac);
    }

    private void initViews() {
        loadingView = new LoadingView(this);
        // Adding the loading view to the window's content frame lays it over the activity layout.
        ViewGroup contentView = findViewById(android.R.id.content);
        contentView.addView(loadingView);

        /* 调整顶部区域控件。 */
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) mLineaBack.getLayoutParams();
        // Each size below is converted through the activity's resolution helper rather than used
        // as raw pixels.
        rlParams.topMargin = resolution.px2dp2pxHeight(72);
        rlParams.leftMargin = resolution.px2dp2pxWidth(90);

        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
        llParams.width = resolution.px2dp2pxWidth(86.4f);
        llParams.height = resolution.px2dp2pxHeight(86.4f);

        llParams = (LinearLayout.LayoutParams) mTitle.getLayoutParams();
        llParams.leftMargin = resolution.px2dp2pxWidth(12.96f);

        mTitle.setTextSize(resolution.px2sp2px(48.96f));
        mTitle.setText(getResources().getString(R.string.title_cn_class));

        rlParams = (RelativeLayout.LayoutParams) mLineaScreen.getLayoutParams();
        rlParams.width = resolution.px2dp2pxWidth(218.88f);
        rlParams.height = resolution.px2dp2pxHeight(86.4f);
        rlParams.topMargin = resolution.px2dp2pxHeight(72f);
        rlParams.rightMargin = resolution.px2dp2pxWidth(115.2f);

        llParams = (LinearLayout.LayoutParams) mIvFlagScreen.getLayoutParams();
        llParams.width = resolution.px2dp2pxWidth(40);
        llParams.height = resolution.px2dp2pxHeight(50);

        mTvHintScreen.setTextSize(resolution.px2sp2px(40.32f));

        // A span count of 2 with horizontal orientation gives two rows that scroll sideways.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(
                new CnClassAllDataItemDecoration(resolution.px2dp2pxHeight(36),
                        resolution.px2dp2pxWidth(115.2f),
                        resolution.px2dp2pxWidth(115.2f),
                        resolution.px2dp2pxWidth(115.2f))
        );
        mRecyclerView.setHasFixedSize(true);

        initLayoutAnimation();
        initListView();
    }

    @OnClick({R.id.linea_back, R.id.linea_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linea_back:
                onFinish();
                break;
            case R.id.linea_screen:
                openScreenFilter();
                break;
            default:
                break;
        }
    }

    private void onItemClicked(CnClassEntity item, int position) {
        // Reports U55_ip with the tapped item's ipId before opening its detail page.
        reportEvent("U55_ip", "ipid", String.valueOf(item.getIpId()));
        openClassDetail(item);
    }

    private void hideScreenFilter() {
        if (mLineaScreen != null) {
            ViewAnimHelper.slideInLeftDelay(mLineaScreen);
        }
    }

    private void openScreenFilter() {
        UmengEventUtil.onEvent(super.application, "U55_select");
        ARouter.getInstance().build("/activity/classChildren/cn/cn_screen")
                .navigation();
    }

    private void onFinish() {
        finish();
    }

    private void openClassDetail(CnClassEntity item) {
        // currentInitiationNo is 0 and pageCode and fromPage are empty, so an item with ipId 44
        // opens the sss detail and any other item opens the normal detail with initiation number
        // "0".
        ClassNavigator.openCnClassDetail(item, 0, "", "");
    }

}
