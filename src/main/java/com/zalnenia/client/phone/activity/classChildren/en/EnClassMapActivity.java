/*
 * Shows English class entries in a two-row grid that scrolls sideways and loads one page at a time
 * through ClassListPresenter. onCreate binds the views and creates the presenter, then sizes the
 * header and list from fixed pixel values through resolution. After that, initData either shows
 * the network error view or requests page 1 with the saved content filter. Results come back
 * through the ClassListView callbacks. showEnClasses appends items and records hasMore, and the
 * scroll listener asks for the next page once the last item is on screen and scrolling has
 * stopped. Tapping an item reports an analytics event and opens its detail screen, and the screen
 * button opens the filter screen.
 */
package com.zalnenia.client.phone.activity.classChildren.en;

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
import com.zalnenia.client.phone.adapter.EnClassMapAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.LeftSpaceItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import presenter.ClassListPresenter;
import classlist.ClassListView;

/**
 * @Describe 英文少儿地图
 */
@Route(path = "/activity/classChildren/en/en_class")
public class EnClassMapActivity extends BaseActivity implements ClassListView {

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

    /**
     * Created in onCreate before initViews and initData, and detached in onDestroy.
     */
    private ClassListPresenter presenter;
    private EnClassMapAdapter adapter;
    /**
     * Comes from the page info of the latest response and gates every later page request. It stays
     * false until a response carries page info.
     */
    private boolean hasMore;
    private GridLayoutManager layoutManager;
    private LoadingView loadingView;
    /**
     * True while a later page request is pending, so repeated idle scroll states don't send
     * duplicate requests. Both hideLoading and initData clear it.
     */
    private boolean loadingMore;
    /**
     * Loaded by setupLayoutAnimation and used by the list's layout animation. onDestroy cancels it
     * and clears it.
     */
    private Animation itemAnimation;
    /**
     * A 1-based page number. The scroll listener increments it before it requests a page, and
     * showEnClasses decrements it when a later page comes back empty.
     */
    private int page = 1;
    /**
     * Read from LanguagePrefs on each initData and passed as the last argument of every page
     * request.
     */
    private int filterType = 0;

    /**
     * 释放请求
     */
    private void releasePresenter(){
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 取消列表item动画
     */
    private void cancelAnimation(){
        // Setting the field to null turns any second call into a no-op.
        if(itemAnimation != null){
            itemAnimation.cancel();
            itemAnimation = null;
        }
    }

    private void initData(){
        // When offline, no request is sent, so the list stays as it was and the error view shows
        // instead.
        if(!NetworkUtil.isNetworkAvailable(application)){
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
        }else {
            removeNetErrorView();
            // The filter is read again on each run, so a preference changed since the last load
            // takes effect.
            filterType = LanguagePrefs.getInstance(application).getContentModelSelect();
            loadingMore = false;
            loadPage();
        }
    }

    /**
     * 英文少儿列表上报点击数据
     */
    private void reportClassClick(EnClassEntity enClassEntity){
        HashMap<String,String> parameters = new HashMap<String,String>();
        // A nonzero vdId adds a third segment under the season key. For example, id 5, contentId
        // 12 and vdId 3 give "5_12_3", while vdId 0 gives "5_12" under the ipid key.
        if(enClassEntity.getVdId() != 0){
            parameters.put("category2_ip_season_id", enClassEntity.getId()+"_"+enClassEntity.getContentId()+"_"+enClassEntity.getVdId());
        }else{
            parameters.put("category2_ipid", enClassEntity.getId()+"_"+enClassEntity.getContentId());
        }
        UmengEventUtil.onEventWithParams(application, "U36_ip", parameters);
    }

    private void loadPage(){
        saveLocalLog("英文动画列表mPage==="+page);
        // Asks for 16 items per page. The three zero arguments are the same on every call.
        presenter.requestEnClassList(page,16,0,0,0, filterType);
    }

    /**
     * 列表初始化
     */
    private void setupRecyclerView(){
        adapter = new EnClassMapAdapter(EnClassMapActivity.this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((data,position)->{
            onItemClick(data, position);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Skips paging once the activity is destroyed, because by then onDestroy has
                // already detached the presenter.
                if(isDestroyed()){
                    return;
                }
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Fires only when scrolling stops and the last adapter position is visible with no
                // request pending. For example, with 16 items loaded and last visible position 15
                // (16 - 1), page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && childCount > 0 && !loadingMore) {
                    if(hasMore){
                        loadingMore = true;
                        page += 1;
                        loadPage();
                    }else{
                        loadingMore = false;
                    }
                }
            }
        });
        // This sets the span lookup on the field created in initViews, so it needs initViews to
        // have built the grid first.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                List<EnClassEntity> list = adapter.getItems();
                // When the first item has newType 1, it takes both spans, which means both rows of
                // the sideways grid. Every other item takes one span, and a null or empty list
                // falls through to 1.
                if(position == 0 && list != null && !list.isEmpty() && list.get(position).getNewType() == 1){
                    return 2;
                }
                return 1;
            }
        });
    }

    private void setupLayoutAnimation(){
        itemAnimation = AnimationUtils.loadAnimation(this, R.anim.item_from_right_anim);
        LayoutAnimationController controller = new LayoutAnimationController(itemAnimation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // Each child starts its slide-in 0.2 of the animation's duration after the previous one,
        // in adapter order.
        controller.setDelay(0.2f);
        mRecyclerView.setLayoutAnimation(controller);
    }

    private void initViews() {
        // Adding the loading view to the content root makes it overlay the whole layout.
        loadingView = new LoadingView(this);
        ((ViewGroup)findViewById(android.R.id.content)).addView(loadingView);
        //顶部TAB布局
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) mLineaBack.getLayoutParams();
        // Every header size and margin is scaled from a fixed pixel value, so the layout keeps its
        // proportions on different screens.
        ll.topMargin = resolution.px2dp2pxHeight(72f);
        ll.leftMargin = resolution.px2dp2pxWidth(90f);
        LinearLayout.LayoutParams iv = (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
        iv.width = resolution.px2dp2pxWidth(86.4f);
        iv.height = resolution.px2dp2pxHeight(86.4f);
        LinearLayout.LayoutParams tlp = (LinearLayout.LayoutParams) mTitle.getLayoutParams();
        tlp.leftMargin = resolution.px2dp2pxWidth(12.96f);
        mTitle.setTextSize(resolution.px2sp2px(48.96f));
        mTitle.setText(getResources().getString(R.string.title_en_class));

        RelativeLayout.LayoutParams ll_s = (RelativeLayout.LayoutParams) mLineaScreen.getLayoutParams();
        ll_s.width = resolution.px2dp2pxWidth(218.88f);
        ll_s.height = resolution.px2dp2pxHeight(86.4f);
        ll_s.topMargin = resolution.px2dp2pxHeight(72f);
        ll_s.rightMargin = resolution.px2dp2pxWidth(115.2f);
        LinearLayout.LayoutParams iv_s = (LinearLayout.LayoutParams) mIvFlagScreen.getLayoutParams();
        iv_s.width = resolution.px2dp2pxWidth(40f);
        iv_s.height = resolution.px2dp2pxHeight(50f);
        mTvHintScreen.setTextSize(resolution.px2sp2px(40.32f));

        RelativeLayout.LayoutParams rv = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        rv.topMargin = resolution.px2dp2pxHeight(43.2f);
        //列表
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new LeftSpaceItemDecoration(resolution.px2dp2pxWidth(115.2f), resolution.px2dp2pxWidth(50f),2));
        mRecyclerView.setHasFixedSize(true);
        // Both setup calls come after the layout manager is assigned, because setupRecyclerView
        // sets the span lookup on it.
        setupLayoutAnimation();
        setupRecyclerView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before ButterKnife.bind, and binding has to happen before
        // initViews reads the bound views. The presenter has to exist before initData requests a
        // page.
        setContentView(R.layout.activity_en_class_map);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        presenter = new ClassListPresenter(this);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the item animation and then detaches the presenter, so the activity gets no list
        // results after it is destroyed.
        cancelAnimation();
        releasePresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and still passes the event on to super.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
        // Runs after every page response, failed ones included, so paging can go on.
        loadingMore = false;
    }

    @Override
    public void showCnClasses(HttpListResult<CnClassEntity> result) {
    }

    @Override
    public void showEnClasses(HttpListResult<EnClassEntity> listEntity) {
        // A null result changes nothing, including page and hasMore.
        if(listEntity != null){
            BaseEntity.Page p = listEntity.getPage();
            // Without page info, hasMore keeps its value from the previous response.
            if(p != null){
                hasMore = p.isHasMore();
                saveLocalLog("英文动画列表hasMore==="+hasMore);
            }
            if(null != listEntity.getData() && listEntity.getData().size() > 0){
                // Only the first non-empty page slides in the screen button and plays the layout
                // animation. Later pages are simply appended.
                if(page == 1){
                    hideScreenButton();
                    mRecyclerView.scheduleLayoutAnimation();
                }
                adapter.addData(listEntity.getData());
            } else if (page > 1) {
                // A failed or empty later page rolls the page counter back so it is requested again.
                page--;
            }
        }
    }

    /**
     * 列表点击
     */
    private void onItemClick(EnClassEntity enClassEntity, int position){
        reportClassClick(enClassEntity);
        openClassDetail(enClassEntity);
    }

    /**
     * 退出
     */
    private void onFinish(){
        finish();
    }

    private void hideScreenButton(){
        // Skipped when the view is unbound.
        if(mLineaScreen != null)
            ViewAnimHelper.slideInLeftDelay(mLineaScreen);
    }

    @Override
    public void showClassScreens(HttpListResult<ClassScreenEntity> httpListResult) {}
    @Override
    public void updateClassScreens(HttpListResult<ClassScreenEntity> httpListResult) {}

    @OnClick({R.id.linea_back, R.id.linea_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linea_back:
                onFinish();
                break;
            case R.id.linea_screen:
                openScreen();
                break;
        }
    }

    /**
     * 跳转片单详情
     */
    private void openClassDetail(EnClassEntity enClassEntity){
        // Opens the detail screen with two empty strings as the extra arguments.
        ClassNavigator.openEnClassDetail(enClassEntity, "", "");
    }

    /**
     * 跳转英文筛选
     */
    private void openScreen(){
        // The event is reported before the filter screen's route is opened.
        UmengEventUtil.onEvent(application, "U36_select");
        ARouter.getInstance().build("/activity/classChildren/en/en_screen").navigation();
    }
}
