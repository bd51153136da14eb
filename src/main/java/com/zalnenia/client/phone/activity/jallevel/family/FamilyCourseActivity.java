/*
 * Shows the parent-child course screen: a label list built from a string array and a content list
 * filled from FamilyPresenter results. onCreate binds views, sizes them and sets up adapters. It
 * then builds the labels and requests content for the current family type, which starts at 1 for
 * the first label. Clicking a label changes that type and requests again, and a successful
 * showFamilyTypes result replaces the content with a single entry wrapping the whole returned
 * list. The loading overlay added in initViews must exist before showLoading or hideLoading is
 * called.
 */
package com.zalnenia.client.phone.activity.jallevel.family;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.FamilyCourseContentViewBinder;
import com.zalnenia.client.phone.adapter.FamilyLabelListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.multitype.Items;
import com.zalnenia.client.phone.widget.multitype.MultiTypeAdapter;
import com.zalnenia.library.bean.jallevel.FamilyBinderEntity;
import com.zalnenia.library.bean.jallevel.FamilyTableEntity;
import com.zalnenia.library.bean.jallevel.FamilyTypeEntity;
import com.zalnenia.library.bean.jallevel.QuickVideoEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import episode2.FamilyPresenter;
import app.home.HomeDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 父子课
 **/
@Route(path = "/activity/jallevel/family")
public class FamilyCourseActivity extends BaseActivity implements HomeDataView {

    /**
     * Filled by ButterKnife.bind in onCreate; every method that touches these views relies on
     * running after that call.
     */
    @BindView(R.id.rv_list_contents)
    RecyclerView mRv_contents;// 内容列表

    @BindView(R.id.rv_label)
    RecyclerView mRv_label;// 标签列表

    @BindView(R.id.iv_back)
    ImageView mIv_back;
    /**
     * Set in onCreate before initViews, which scales the list margins and label spacing with it.
     */
    private ResolutionUtil resolutionUtil;

    private FamilyLabelListAdapter labelAdapter;
    private MultiTypeAdapter contentAdapter;

    /**
     * One list reused by the content adapter; showFamilyTypes clears and refills it rather than
     * making a new one.
     */
    private Items items;

    /**
     * Added over the content view in initViews; showLoading and hideLoading start and stop it.
     */
    private LoadingView loadingView;

    private FamilyPresenter presenter;

    /**
     * Starts at 1 to match the first label, since initLabels numbers family types from 1.
     */
    private int currentFamilyType = 1; // 亲子课类型
    private List<FamilyTableEntity> familyTables = new ArrayList<>();

    @OnClick({R.id.iv_back})
    public void viewOnClick() {
        initBackButton();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_course);
        // Injection and binding come before initViews, which reads the bound views.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // Created before loadData so the first request has a presenter to go through.
        presenter = new FamilyPresenter(this);
        // 绑定控件
        initViews();
        // 加载UI
        loadData();
    }

    private void initBackButton() {
        // finish is handed to the bounce helper as its callback rather than being called directly.
        ViewAnimHelper.bounceWithStop(mIv_back, this::finish);
    }

    private void clearFamilyTables() {
        if (familyTables != null) {
            familyTables.clear();
        }
    }

    private void loadData() {
        // 显示标签，加载UI
        initLabels();
        // 请求新数据
        if (hasNet) {
            // Without a connection no request is made; the error view and a toast are shown
            // instead.
            requestCourseData();
        } else {
            showNetErrorView();
            // 网络不可用时，toast加提示
            ToastUtil.showShortToast(ZalneNiaApplication.getContext(),
                    getString(R.string.cache_network_tip_not_net));
        }
    }

    private void requestCourseData() {
        saveLocalLog("---getFamilyCourseData---mCurrentFamilyType: " + currentFamilyType);
        // 请求专辑内容
        presenter.loadQuickVideos(currentFamilyType);
    }

    private void initAdapters() {
        // 左侧Label列表
        labelAdapter = new FamilyLabelListAdapter(this);
        // initAdapters runs at the end of initViews, before loadData, so initLabels can already
        // use labelAdapter.
        mRv_label.setAdapter(labelAdapter);
        // 内容列表
        contentAdapter = new MultiTypeAdapter();
        items = new Items();
        // Content entries of type FamilyBinderEntity are rendered by
        // FamilyCourseContentViewBinder.
        contentAdapter.register(FamilyBinderEntity.class, new FamilyCourseContentViewBinder(this));
        mRv_contents.setAdapter(contentAdapter);

        setLabelClickListener();
    }

    private void addLoadingView() {
        loadingView = new LoadingView(this);
        // Adding the view to the window's content frame lays the loading view over the whole
        // layout.
        ViewGroup container = (ViewGroup) findViewById(android.R.id.content);
        container.addView(loadingView);
    }

    private void setLabelClickListener() {
        labelAdapter.setOnItemClickListener((entity, position) -> {
            // 标签切换点击事件
            onLabelClick(entity, position);
        });
    }

    /**
     * 初始化滑动监听
     */
    private void initScrollListener() {
        mRv_contents.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isDestroyed()) {
                    return;
                }
                // Image loads pause while the list is dragged or settling and resume once it is
                // idle; the isDestroyed check keeps ImageLoader away from a destroyed activity.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    ImageLoader.with(FamilyCourseActivity.this).pauseRequests();
                } else {
                    ImageLoader.with(FamilyCourseActivity.this).resumeRequests();

                }
            }
        });
    }

    private void initLabels() {
        String[] tabArray = getResources().getStringArray(R.array.familyTabArray);
        familyTables.clear();
        for (int i = 0; i < tabArray.length; i++) {
            // Family types are 1-based: with three titles the labels get types 1, 2 and 3,
            // matching the default currentFamilyType of 1.
            FamilyTableEntity tableEntity = new FamilyTableEntity(i + 1, tabArray[i]);
            familyTables.add(tableEntity);
        }
        // The first label starts selected, in step with currentFamilyType.
        labelAdapter.setSelectedPosition(0, false);
        labelAdapter.setData(familyTables);
    }

    private void initViews() {
        addLoadingView();
        // 返回按钮
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) mIv_back.getLayoutParams();
        // The back button is square; width and height share one scaled value.
        backLayoutParams.width = backLayoutParams.height = resolution.px2dp2pxWidth(92.16f);
        backLayoutParams.topMargin = resolution.px2dp2pxHeight(66.240005f);
        backLayoutParams.leftMargin = resolution.px2dp2pxWidth(129.6f);

        // 标签列表
        RelativeLayout.LayoutParams labelLayoutParams = (RelativeLayout.LayoutParams) mRv_label.getLayoutParams();
        labelLayoutParams.topMargin = resolutionUtil.px2dp2pxWidth(63.36f);
        labelLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(190.08f);
        // Spacing between label items, scaled like the margins.
        mRv_label.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(28.80f), LinearLayoutManager.VERTICAL));

        // 内容列表
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) mRv_contents.getLayoutParams();
        contentLayoutParams.topMargin = resolutionUtil.px2dp2pxWidth(207.36f);
        contentLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(72.00f);

        initScrollListener();

        initAdapters();
    }

    private void onLabelClick(FamilyTableEntity familyTable, int position) {
        // The selection moves before the request, so the highlight changes even if the request
        // later fails.
        labelAdapter.setSelectedPosition(position, true);
        currentFamilyType = familyTable.getFamilyType();
        // 请求专辑内容
        requestCourseData();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void showQuickVideos(HttpListResult<QuickVideoEntity> result) {

    }

    @Override
    public void showFamilyTypes(HttpListResult<FamilyTypeEntity> result) {
        // 加载新的父子课内容
        if (HttpUtils.isCheckHttpListResultOk(result)) {
            // On success the old no-data view is removed and the list holds exactly one
            // FamilyBinderEntity carrying the current type and all returned data.
            removeNotDataView();
            // 清空所有数据
            items.clear();
            // 添加数据
            items.add(new FamilyBinderEntity(currentFamilyType, result.getData()));
            contentAdapter.setItems(items);
            // 通知刷新
            contentAdapter.notifyDataSetChanged();
        } else {
            // When the check fails, the old content is cleared before the no-data view appears, so
            // courses from another label are not left showing.
            items.clear();
            contentAdapter.notifyDataSetChanged();
            // 显示无数据控件
            showNotDataView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Outstanding presenter requests are cancelled when the screen is destroyed.
        presenter.cancelRequest();
        clearFamilyTables();
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }
}
