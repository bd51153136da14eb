/*
 * Requests the filter conditions through the presenter first, turns each returned group into a
 * ScreenEntity with a leading "all" entry and padding slots, and shows them in a header panel
 * above a two-row horizontal course grid. Page 1 of the course list is requested by a handler
 * message 500 ms after the filter data is handled; later pages load when the list stops on its
 * last item while the server reports more. Picking a condition updates mType, mDiff or mVipType,
 * resets to page 1, clears the adapter and reloads, and the picked names become the hint text on
 * the screen button. Descriptions for a type, a level or a type-level pair are cached in
 * mConditionMap by id key and handed to the list adapter with page 1. The screen button slides in
 * once the filter header scrolls out of view, and tapping it scrolls back to that header.
 */
package com.zalnenia.client.phone.activity.classChildren.en;

import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.adapter.EnScreenAdapter;
import com.zalnenia.client.phone.adapter.EnScreenHeadViewAdapter;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.adapter.HeaderFooterAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.BetterGesturesRecyclerView;
import com.zalnenia.client.phone.widget.EnScreenSpaceItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.SubjectItemDecoration;
import com.zalnenia.client.phone.widget.dialog.EnClassTypeDescribeDialog;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.ConditionsBean;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.cn_en_class.ScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import presenter.ClassListPresenter;
import classlist.ClassListView;
import app.listener.AnimationItemListener;

/**
 * Filter screen for English animation courses: a horizontal two-row grid whose filter panel is a
 * header view, with a paged course list loaded by the condition ids chosen in that panel.
 */
@Route(path = "/activity/classChildren/en/en_screen")
public class EnScreenActivity extends BaseActivity implements ClassListView{

    @BindView(R.id.linea_back)
    LinearLayout mLineaBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.frame_hint)
    RelativeLayout mRelateScreen;
    @BindView(R.id.tvScreen)
    TextView mTvHintScreen;
    /**
     * Decides which preset resourceId fills in initData: 4 sets mType, 5 sets mDiff, and any other
     * value presets nothing.
     */
    @Autowired(name = "resourceType")
    int resourceType;
    @Autowired(name = "resourceId")
    int resourceId;
    /**
     * When true, scrollToSelected scrolls to the description item on every page-1 load; when
     * false, it does so only while the guide flag is unset.
     */
    @Autowired(name = "isNeedRoll")
    boolean mNeedRoll = false;
    @Autowired(name = "title")
    String routeTitle;
    @BindView(R.id.rv_content_screen)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    private LoadingView mLoadingView;
    /**
     * Vertical list inside the header view; it stays null unless handleScreenData finds at least
     * one filter group.
     */
    BetterGesturesRecyclerView mHeadRecycler;
    private ClassListPresenter mPresenter;
    /**
     * Message codes for ScreenHandler; each case removes queued messages with the same code before
     * acting, so repeated posts run once.
     */
    private static final int MSG_LOAD_LIST = 1;
    private static final int MSG_SCROLL_TO_SELECTED = 2;
    private static final int MSG_SCROLL_TO_TOP = 3;
    /**
     * Set from each page-1 result and used by scrollToSelected, which caps it at 6.
     */
    private int mFirstPageSize;  // 第一页数据个数
    private int mType;// 种类
    private int mDiff;// 级别
    private int mVipType;// 课程类型
    /**
     * Starts at 1; it is raised before a next-page request and lowered again when that page comes
     * back failed or empty.
     */
    private int mPage = 1;//当前页
    private int mFilterLang = 0;// 筛选语言
    private boolean mHasMore; // 是否有更多列表 true=有更多列表
    /**
     * True while the screen button is shown, so onScrolled starts the slide animation only when
     * the state changes, not on each scroll event.
     */
    private boolean mHeadShown; // 顶部按钮是否在显示   true=显示
    private GridLayoutManager mGridManager; // 布局管理器
    private int mNotchLength; // 刘海区域长度    单位:px
    private int mScreenWidth;// 屏幕宽度   单位:px
    /**
     * Keyed by filter group index, so a new pick in a group replaces that group's name;
     * SparseArray keeps keys ascending, which fixes the order of names in the hint.
     */
    private SparseArray<String> mSelectedNames = new SparseArray<String>(); // 顶部被选中的按钮的名字
    private List<String> mSelectedList = new ArrayList<String>(); // 已选中的名字列表
    private EnScreenAdapter mScreenAdapter;//英文动画列表适配器
    private EnScreenHeadViewAdapter mHeadAdapter;//筛选选项 列表适配器
    /**
     * Holds the activity weakly; onDestroy removes all of its pending messages.
     */
    private EnScreenActivity.ScreenHandler mHandler = new EnScreenActivity.ScreenHandler(this);
    /**
     * These three strings are set by updateDescription, emptied when no condition applies, and
     * passed to the adapter header with each page-1 result.
     */
    private String mDescp = ""; // 描述内容   插播描述内容
    private String mMainImg = ""; // 正文图片  插播描述主体图片
    private String mDecorateImg = ""; // 装饰图片   插播装饰图片
    private boolean mHasScreenData = false;     // 筛选是否有数据   true=有数据
    /**
     * Measured in onScrolled while the header is the first visible item; it stays 0 until then,
     * which makes computeHeaderWidth larger.
     */
    private int mHeadItemWidth; // 第一个条目宽度              单位:px
    /**
     * Set to false on the first condition pick, so later page-1 loads neither replay the layout
     * animation nor give the header adapter new data.
     */
    private boolean mAnimateLayout = true; // 筛选条件选择后不做动画  true=展示动画
    private Animation mListAnim;
    // 筛选区域的数据
    private List<ScreenEntity> mScreenEntities = new ArrayList<>();
    // 筛选条件数据
    private HashMap<String, ConditionsBean> mConditionMap = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_en_screen);
        // Must run before initViews, which reads routeTitle, and before initData, which reads
        // resourceType and resourceId.
        ARouter.getInstance().inject(this);
        // Binding must happen before initViews, which changes the layout params of the bound
        // views.
        ButterKnife.bind(this);
        mPresenter = new ClassListPresenter(this);
        mScreenWidth = resolution.getWidth();
        // The notch length is subtracted in computeHeaderWidth when the empty-result view is
        // sized.
        mNotchLength = GuidePrefs.getInstance(application).getNotchLength();
        saveLocalLog("mScreenWidth==" + mScreenWidth  + "==notchLength==" + mNotchLength);
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSelectedNames != null){
            mSelectedNames.clear();
        }
        if (mConditionMap != null){
            mConditionMap.clear();
        }
        // Drops pending load and scroll messages so none of them reaches the activity after it is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        cancelAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onFinish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.linea_back, R.id.tvScreen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linea_back:
                onFinish();
                break;
            // Scrolls back to position 0, where the filter header sits.
            case R.id.tvScreen:   // 显示筛选区域
                scrollToTop();
                break;
        }
    }

    @Override
    public void showLoading() {
        mLoadingView.start();
    }

    @Override
    public void hideLoading() {
        mLoadingView.stop();
    }

    @Override
    public void showCnClasses(HttpListResult<CnClassEntity> result) {

    }

    /**
     * The hasMore flag is taken from the page info even when the result then fails the data check.
     */
    @Override
    public void showEnClasses(HttpListResult<EnClassEntity> result) {
        // 处理分页数据
        if (result != null){
            BaseEntity.Page page = result.getPage();
            if (page != null){
                mHasMore = page.isHasMore();
                saveLocalLog("英文动画列表hasMore===" + mHasMore);
            }
        }
        if (HttpUtils.isCheckHttpListResultOk(result)) {
            saveLocalLog("英文动画===page==" + mPage + " ==数据个数: " + result.getData().size());
            // On page 1 the first-page size is kept, header data is refreshed, and the description
            // strings go to the adapter together with the first items.
            if (mPage == 1) {
                mFirstPageSize = result.getData().size();
                refreshScreenList();
                mScreenAdapter.setHeaderData(hasFilter(), mDescp, mMainImg, mDecorateImg, result.getData());
                // The delay lets the new items lay out before scrollToSelected reads the
                // description position.
                mHandler.sendEmptyMessageDelayed(MSG_SCROLL_TO_SELECTED, 600);
            } else {
                // Later pages are appended to the items already in the adapter.
                mScreenAdapter.addData(result.getData());
            }
        } else {
            // A failed or empty later page rolls the page counter back so it is requested again;
            // only page 1 switches the list to the error view.
            if (mPage > 1) {
                mPage--;
            } else if (mPage == 1) {
                saveLocalLog("===英文筛选无数据===");
                mHasMore = false;
                refreshScreenList();
                // The empty-result view gets a flag for the type 36 and level 37 pair and the
                // width left beside the header.
                mScreenAdapter.setErrorData(isSpecialFilter(), computeHeaderWidth());
            }
        }
    }

    @Override
    public void updateClassScreens(HttpListResult<ClassScreenEntity> result) {

    }

    @Override
    public void showClassScreens(HttpListResult<ClassScreenEntity> result) {
        // A failed result returns before handleScreenData, so no header is added and no course
        // list request is scheduled.
        if (!HttpUtils.isCheckHttpListResultOk(result)) {
            return;
        }
        handleScreenData(result.getData());
    }

    private void initViews() {
        mLoadingView = new LoadingView(this);
        // The loading view is added on top of the activity's content root.
        ViewGroup container = findViewById(android.R.id.content);
        container.addView(mLoadingView);

        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mLineaBack.getLayoutParams();
        linearParams.topMargin = resolution.px2dp2pxHeight(72f);
        linearParams.leftMargin = resolution.px2dp2pxWidth(90f);
        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
        ivParams.width = resolution.px2dp2pxWidth(86.4f);
        ivParams.height = resolution.px2dp2pxHeight(86.4f);
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) mTitle.getLayoutParams();
        titleParams.leftMargin = resolution.px2dp2pxWidth(12.96f);
        mTitle.setTextSize(resolution.px2sp2px(48.96f));
        mTitle.setText(getResources().getString(R.string.screen));

        RelativeLayout.LayoutParams relateParams =  (RelativeLayout.LayoutParams) mRelateScreen.getLayoutParams();
        relateParams.topMargin = resolution.px2dp2pxHeight(72f);
        relateParams.rightMargin = resolution.px2dp2pxWidth(115.2f);

        RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) mTvHintScreen.getLayoutParams();
        tvParams.leftMargin = resolution.px2dp2pxWidth(46.08f);
        tvParams.topMargin = resolution.px2dp2pxHeight(24f);
        tvParams.rightMargin = resolution.px2dp2pxWidth(46.08f);
        tvParams.bottomMargin = resolution.px2dp2pxHeight(24f);
        mTvHintScreen.setTextSize(resolution.px2sp2px(37.44f));
        // Without a route title the button shows the "whole" string resource until a condition is
        // picked.
        mTvHintScreen.setText(TextUtil.isEmpty(routeTitle) ? getResources().getString(R.string.whole) : routeTitle);

        RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        float rvTop;
        // One device class gets a larger top margin for the list than other devices.
        if (resolution.IS_XM_PAD_TWO()) {
            rvTop = 400f;
        } else {
            rvTop = 230.4f;
        }
        rParams.topMargin = resolution.px2dp2pxHeight(rvTop);

        // With horizontal orientation the two spans are rows, so the items fill columns of two
        // from left to right.
        mGridManager = new GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mGridManager);
        mRecyclerView.addItemDecoration(new EnScreenSpaceItemDecoration(resolution.px2dp2pxWidth(80f), resolution.px2dp2pxWidth(115.2f), 1));
        mRecyclerView.setHasFixedSize(true);
        // The listener drives both loading the next page and showing or hiding the screen button.
        mRecyclerView.addOnScrollListener(mScrollListener);
        // The layout animation is set before the adapter, so refreshScreenList can replay it with
        // scheduleLayoutAnimation.
        initLayoutAnimation();
        initAdapters();
    }

    private void initHeadView(){
        View headView = LayoutInflater.from(this).inflate(R.layout.head_screen_view, null);
        initHeadRecycler(headView);
        // The filter panel is attached as a header view of the wrapping adapter.
        mRecyclerView.addHeaderView(headView);
        mHeadAdapter = new EnScreenHeadViewAdapter(this);
        mHeadRecycler.setAdapter(mHeadAdapter);
        mHeadAdapter.setOnItemClickListener((bean, groupPosition, childPosition) -> onHeadItemClick(bean, groupPosition, childPosition));
    }

    private void initAdapters(){
        mScreenAdapter = new EnScreenAdapter(this);
        mRecyclerView.setAdapter(mScreenAdapter);
        mScreenAdapter.setOnItemClickListener((enClassEntity, position) -> onItemClick(enClassEntity, position));
        mScreenAdapter.setMoreListener(new AnimationItemListener() {
            @Override
            public void onDescribeClick(String decorateImg, String describe) {
                showDescribeDialog(decorateImg, describe);
            }

            @Override
            public void onDescribeStateChanged(boolean isFocus) {

            }

        });
        // The header at position 0 fills both rows; the item right after it also fills both rows
        // whenever hasFilter() holds, which matches the flag passed to setHeaderData.
        mGridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // getAdapter must return a HeaderFooterAdapter here, or the cast throws a
                // ClassCastException.
                HeaderFooterAdapter adapter = (HeaderFooterAdapter) mRecyclerView.getAdapter();
                boolean isHeaderOrFooter = false;
                if (adapter.isHeaderPosition(position)) {
                    isHeaderOrFooter = true;
                } else if (adapter.isFooterPosition(position)) {
                    isHeaderOrFooter = true;
                }
                // Only a header or footer at position 0 takes the full span; any other header or
                // footer position goes on to the rules below.
                if (isHeaderOrFooter && position == 0){
                    return mGridManager.getSpanCount();
                }
                if (position == 1 && hasFilter()){
                    return 2;
                }
                return 1;
            }

        });
    }

    RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int state) {
            super.onScrollStateChanged(recyclerView, state);
            if (isDestroyed()) {
                return;
            }
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // The last index of the adapter, header included; for example, 1 header plus 16
            // courses gives 16.
            int totalItemCount = recyclerView.getAdapter().getItemCount() - 1;
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int visibleItemCount = recyclerView.getChildCount();
            // A new page is requested only when scrolling has stopped with the last item visible,
            // so one fling asks for at most one page.
            if (state == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount && visibleItemCount > 0) {
                if (mHasMore) {
                    // The page is raised first; showEnClasses lowers it again if this page fails.
                    mPage++;
                    loadAnimList();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisiblePos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                saveLocalLog("firstVisiblePos==" + firstVisiblePos);
                // Position 0 is the filter header, so while any part of it is visible the screen
                // button is hidden.
                if (firstVisiblePos == 0) {
                    View itemView = layoutManager.findViewByPosition(firstVisiblePos);
                    // The header width is recorded here for computeHeaderWidth.
                    mHeadItemWidth = itemView.getWidth();
                    saveLocalLog("筛选页第一Item宽度==" + mHeadItemWidth);
                    if (mHeadShown) {
                        saveLocalLog("隐藏按钮");
                        hideScreenButton();
                        mHeadShown = false;
                    }
                } else {
                    if (!mHeadShown) {
                        saveLocalLog("显示按钮");
                        showScreenButton();
                        mHeadShown = true;
                    }
                }
            }
        }
    };

    private void initHeadRecycler(View headView) {
        mHeadRecycler = headView.findViewById(R.id.rv_screen_head);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mHeadRecycler.getLayoutParams();
        linearParams.topMargin = resolution.px2dp2pxHeight(86.4f);
        linearParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        linearParams.rightMargin = resolution.px2dp2pxWidth(43.2f);
        linearParams.bottomMargin = resolution.px2dp2pxHeight(50f);
        mHeadRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mHeadRecycler.setFocusable(false);
        mHeadRecycler.setHasFixedSize(true);
        // Adds a vertical gap of 43.2 design pixels, scaled by the resolution helper, between
        // filter groups.
        mHeadRecycler.addItemDecoration(new SubjectItemDecoration(resolution.px2dp2pxHeight(43.2f)));
    }

    private void initLayoutAnimation() {
        mListAnim = AnimationUtils.loadAnimation(this, R.anim.item_from_right_anim);  // 加载动画
        LayoutAnimationController controller = new LayoutAnimationController(mListAnim);  // 动画控制器,控制每一项的动画出现顺序、order ,delay
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);//设置item出现顺序
        // Each item starts its animation 0.2 of the animation's duration after the one before it.
        controller.setDelay(0.2f);
        mRecyclerView.setLayoutAnimation(controller);
    }

    private void initData() {
        // Without a network neither the filter data nor the course list is requested; only the
        // error view is shown.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        // A preset type or level comes from the route, so the matching condition is preselected
        // when the groups are built.
        if (resourceType == 4) {
            mType = resourceId;
        } else if (resourceType == 5) {
            mDiff = resourceId;
        }
        mFilterLang = LanguagePrefs.getInstance(application).getContentModelSelect();  // 更新筛选语言
        // The course list is not requested here; handleScreenData schedules it once the filter
        // response arrives.
        loadScreenData();   // 获取筛选数据
    }

    private void loadScreenData(){
        mPresenter.requestScreenData();
    }

    private void loadAnimList() {
        saveLocalLog("获取英文动画数据==mPage==" + mPage + "==mType=" + mType + "==mDiff=" + mDiff + "==mVipType=" + mVipType + "==mFilterLang=" + mFilterLang);
        // Pages hold 16 courses; all three filter ids and the content language go with each
        // request.
        mPresenter.requestEnClassList(mPage, 16, mType, mDiff, mVipType, mFilterLang);
    }

    private void handleScreenData(List<ClassScreenEntity> list) {
        if (list != null) {
            mScreenEntities.clear();
            ClassScreenEntity typeEntity = null;
            for (int i = 0; i < list.size(); i++) {
                ClassScreenEntity entity = list.get(i);
                if (entity != null) {
                    // Only the group with conType 7 supplies the typeDiffs table read by
                    // putTypeDiffs.
                    if (entity.getConType() == 7) {
                        typeEntity = entity;
                    }
                    List<ConditionsBean> tempList = entity.getConditions();
                    if (tempList != null) {
                        // Inserts the "all" entry, built from the group's own id and name, at
                        // index 0 of the group's own condition list, changing that list in place.
                        tempList.add(0, toConditionBean(entity));
                    } else {
                        tempList = new ArrayList<>();
                        tempList.add(toConditionBean(entity));
                    }
                    // The group's index in the server list becomes its key in mSelectedNames when
                    // a preset condition is found.
                    mScreenEntities.add(buildScreenEntity(tempList, entity.getConType(), i)); //把筛选栏的内容添加进去
                }
            }
            // Runs after every group has been handled, so pair descriptions are cached together
            // with any preset single ids.
            putTypeDiffs(typeEntity);
            if (mScreenEntities != null && mScreenEntities.size() > 0) {
                mHasScreenData = true;
                initHeadView();
            }
        }
        // Scheduled whether or not any groups arrived, so the course list still loads with no
        // filter panel.
        mHandler.sendEmptyMessageDelayed(MSG_LOAD_LIST, 500);
    }

    /**
     * Has an empty description and the "whole" string when the group has no name.
     */
    private ConditionsBean toConditionBean(ClassScreenEntity entity) {
        ConditionsBean bean = new ConditionsBean();
        bean.setDescp("");
        bean.setId(entity.getId());
        bean.setName(TextUtil.isEmpty(entity.getName()) ? getResources().getString(R.string.whole) : entity.getName());
        bean.setConType(entity.getConType());
        return bean;
    }

    private ScreenEntity buildScreenEntity(List<ConditionsBean> tempList, int conType, int i) {
        if (tempList == null) {
            return null;
        }
        if (tempList.isEmpty()) {
            return null;
        }
        ScreenEntity entity = new ScreenEntity();
        entity.setConType(conType);
        int size = tempList.size();
        saveLocalLog("处理前tempList的个数==" + size);
        for (int j = 0; j < size; j++) {
            // A blank entry with id -1 goes in at each index that is a nonzero multiple of 4; for
            // six entries a0 to a5 the result is a0 a1 a2 a3 blank a4 a5. The blank is skipped on
            // the next step, so it keeps no conType.
            if (j != 0 && (j % 4 == 0)) {
                ConditionsBean bean = new ConditionsBean();
                bean.setId(-1);
                tempList.add(j, bean); // 每四个之后添加一个空对象占位
                size++;
            } else {
                tempList.get(j).setConType(conType);
            }
        }
        saveLocalLog("处理后tempList的个数==" + tempList.size());
        entity.setDataList(tempList);
        entity.setLocation(resolveScreenLocation(tempList, conType, i));
        return entity;
    }

    /**
     * Returns the index of the preset type or level within the padded list, or 0, the "all" entry,
     * when there is no preset or no match.
     */
    private int resolveScreenLocation(List<ConditionsBean> tempList, int conType, int i) {
        int location = 0;  // 默认第一个位置
        if (conType == 7) {
            if (mType > 0) {
                location = selectConditionById(tempList, mType, i);
            }
        }
        if (conType == 8) {
            if (mDiff > 0) {
                location = selectConditionById(tempList, mDiff, i);
            }
        }
        return location;
    }

    /**
     * 根据id在集合中查找到对应条目,
     * 并记录选中的项目名字,
     * 并把信息存起来,
     * 返回条目位置
     */
    private int selectConditionById(List<ConditionsBean> tempList, int id, int i) {
        int location = 0;
        for (int k = 0; k < tempList.size(); k++) {
            ConditionsBean bean = tempList.get(k);
            // The first entry whose id matches wins, and since the index is counted after padding,
            // blank slots are included in it.
            if (bean.getId() == id) {
                mSelectedNames.put(i, bean.getName());
                // Caches the preset condition under its id, so refreshSelectedCondition can find
                // its description after later picks.
                putCondition(String.valueOf(bean.getId()), bean);
                updateDescription(bean);
                return k;
            }
        }
        return location;
    }

    private void refreshSelectedTitles() {
        mSelectedList.clear();
        if (mSelectedNames != null && mSelectedNames.size() > 0) {
            for (int k = 0, size = mSelectedNames.size(); k < size; k++) {
                String name = mSelectedNames.valueAt(k);
                // Empty names, such as the ones getConditionName returns for id 0, are left out so
                // they add no separator.
                if (!TextUtil.isEmpty(name)) {
                    mSelectedList.add(name); //mSelectedNames中的数据转化为 mSelectedList(list)
                }
            }
        }
        updateScreenHint(mSelectedList);
    }
    /**
     * 更新筛选栏的显示文字
     */
    private void updateScreenHint(List<String> screeList) {
        // Joins names with " | ", so ["A", "B"] gives "A | B"; an empty list shows the "whole"
        // string resource.
        StringBuilder stringBuilder = new StringBuilder();
        if (screeList != null && screeList.size() > 0) {
            for (int i = 0; i < screeList.size(); i++) {
                stringBuilder.append(screeList.get(i));
                if (i < screeList.size() - 1){
                    stringBuilder.append(" | ");
                }
            }
        } else {
            stringBuilder.append(getResources().getText(R.string.whole));
        }
        saveLocalLog("stringBuilder==" + stringBuilder.toString());
        mTvHintScreen.setText(stringBuilder.toString());
    }

    private void refreshScreenList() {
        if (mAnimateLayout) {
            mRecyclerView.scheduleLayoutAnimation();
            if (mHeadAdapter != null) {
                mHeadAdapter.setData(mScreenEntities);
            }
        }
    }

    /**
     * Types 7 and 8 also cache the picked condition and update the description; type 3 only
     * records mVipType, and any other type only resets paging and reloads.
     */
    private void onConditionSelected(ConditionsBean bean, int groupPosition) {
        int conType = bean.getConType();
        switch (conType) {
            case 3:
                mVipType = bean.getId();           // 记录课程类型
                mSelectedNames.put(groupPosition, getConditionName(mVipType, bean));
                break;
            case 7:
                mType = bean.getId();               // 种类
                saveLocalLog("英语级别类型mType==" + mType);
                mSelectedNames.put(groupPosition, getConditionName(mType, bean));
                putCondition(String.valueOf(mType), bean);
                refreshSelectedCondition();
                break;
            case 8:
                mDiff = bean.getId();               // 级别
                saveLocalLog("英语级别mDiff==" + mDiff);
                mSelectedNames.put(groupPosition, getConditionName(mDiff, bean));
                putCondition(String.valueOf(mDiff), bean);
                refreshSelectedCondition();
                break;
        }
        refreshSelectedTitles();
        // After a pick, the next page-1 result replaces the list without the layout animation, and
        // the page counter starts over at 1.
        mAnimateLayout = false;
        mPage = 1;
        //清空adapter 缓存数据
        mScreenAdapter.clearData();
        // The adapter is cleared just before this call, so the new page 1 replaces the old list
        // instead of being appended to it.
        loadAnimList();
    }

    /**
     * True only for the exact pair type 36 and level 37; it is passed to setErrorData when page 1
     * is empty.
     */
    private boolean isSpecialFilter() {
        return mType == 36 && mDiff == 37;
    }

    /**
     * Used for the span of the item after the header and for the header data flag.
     */
    private boolean hasFilter() {
        return mType > 0 || mDiff > 0;
    }

    private void onHeadItemClick(ConditionsBean bean, int groupPosition, int childPosition) {
        saveLocalLog("筛选点击事件=一级列表位置="+groupPosition+"==二级列表位置=="+childPosition);
        onConditionSelected(bean, groupPosition);
    }

    /**
     * Sends four analytics events, the current type, level and course-type ids and the course id,
     * before opening the detail screen.
     */
    private  void onItemClick(EnClassEntity entity, int position) {
        trackEvent("U36_category", "分类id", String.valueOf(mType));
        trackEvent("U36_select_level", "分级id", String.valueOf(mDiff));
        trackEvent("U36_select_type", "type", String.valueOf(mVipType));
        trackEvent("U36_select_ip", "ipid", String.valueOf(entity.getId()));
        openClassDetail(entity);
    }

    private void openClassDetail(EnClassEntity entity) {
        ClassNavigator.openEnClassDetail(entity, "", "");
    }

    /**
     * 滚动到描述区域
     */
    private void scrollToSelected() {
        // Does nothing while the adapter reports no description position, that is, a negative
        // value.
        saveLocalLog("滚动到描述区域isNeedRoll==" + mNeedRoll);
        if (mScreenAdapter == null || mScreenAdapter.getLastTipsPosition() < 0) {
            return;
        }
        int position = mScreenAdapter.getLastTipsPosition(); // 描述区域位置
        saveLocalLog("描述区域position=11=" + position);
        // With a filter panel the position is moved on by at most 6 first-page items; for example,
        // tip position 3 with 16 items gives 9, and with 4 items gives 7.
        if (mHasScreenData) {
            position += Math.min(mFirstPageSize, 6);
        }
        saveLocalLog("描述区域position=22=" + position);
        if(mNeedRoll){
            mRecyclerView.smoothScrollToPosition(position);
        } else {
            // Without mNeedRoll the scroll happens only until the guide flag is stored as 1, then
            // returns to the top after 950 ms.
            if(GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).getShowEnScreenGuide() != 1){
                GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).setShowEnScreenGuide(1);
                mRecyclerView.smoothScrollToPosition(position);
                mHandler.sendEmptyMessageDelayed(MSG_SCROLL_TO_TOP, 950);
            }
        }
    }

    private void onFinish() {
        finish();
    }

    /**
     * 隐藏筛选按钮
     */
    private void hideScreenButton() {
        ViewAnimHelper.slideOutRightHide(this, mRelateScreen);
    }

    /**
     * 显示筛选按钮
     */
    private void showScreenButton() {
        ViewAnimHelper.showFromRight(this, mRelateScreen);
    }

    /**
     * 根据当前种类和级别更新描述内容
     */
    private void refreshSelectedCondition() {
        // With both ids set, the pair key is looked up, such as "36_37" from the typeDiffs table;
        // a missing key gives null, which empties the description.
        if (mType > 0 && mDiff > 0) {
            saveLocalLog("共性值=mType==" + mType + "==mDiff==" + mDiff);
            ConditionsBean bean = getCondition(buildConditionKey(mType, mDiff));
            updateDescription(bean);
        } else if (mType > 0) {
            saveLocalLog("单独取类型=mType==" + mType);
            ConditionsBean bean = getCondition(String.valueOf(mType));
            updateDescription(bean);
        } else if (mDiff > 0) {
            saveLocalLog("单独取级别=mDiff==" + mDiff);
            ConditionsBean bean = getCondition(String.valueOf(mDiff));
            updateDescription(bean);
        } else {
            updateDescription(null);
        }
    }

    /**
     * Id 0 gives an empty name, which refreshSelectedTitles leaves out of the hint.
     */
    private String getConditionName(int id, ConditionsBean bean) {
        return id == 0 ? "" : TextUtil.renderString(bean.getName());
    }

    private ConditionsBean getCondition(String conditionKey) {
        saveLocalLog("==key==" + conditionKey);
        return mConditionMap != null ? mConditionMap.get(conditionKey) : null;
    }

    /**
     * The first value stored under a key wins; later puts with the same key are ignored.
     */
    private void putCondition(String conditionKey, ConditionsBean condition) {
        // Single-id keys never collide with pair keys, because pair keys always contain an
        // underscore.
        if (mConditionMap.get(conditionKey) != null) {
            return;
        }
        mConditionMap.put(conditionKey, condition);
    }

    private void putTypeDiffs(ClassScreenEntity typeEntity) {
        if (typeEntity == null) {
            return;
        }
        if (typeEntity.getTypeDiffs() == null) {
            return;
        }
        if (typeEntity.getTypeDiffs().isEmpty()) {
            return;
        }
        List<ConditionsBean> list = typeEntity.getTypeDiffs();
        // Each pair is stored under a key built from its own type and level ids.
        for (int i = 0; i < list.size(); i++) {
            ConditionsBean type = list.get(i);
            putCondition(buildConditionKey(type.getType(), type.getDiff()), type);
        }
    }

    private String buildConditionKey(int mType, int mDiff) {
        // Ids are joined with a separator: type 36 and level 37 give "36_37".
        return mType + "_" + mDiff;
    }

    /**
     * A null bean empties all three strings, so the header then shows no description.
     */
    private void updateDescription(ConditionsBean bean) {
        mDecorateImg = bean == null ? "" : TextUtil.renderString(bean.getDecorateImg());
        mMainImg = bean == null ? "" : TextUtil.renderString(bean.getMainImg());
        mDescp = bean == null ? "" : TextUtil.renderString(bean.getDescp());
    }


    /**
     * 无数据提示区域宽度:
     * 屏幕宽度 - 刘海区域长度 - 第一个条目宽度 - 三个间距
     */
    private int computeHeaderWidth() {
        int itemWidth = resolution.px2dp2pxWidth(115.2f);
        // For example, with a 2400 px screen, an 80 px notch, a 900 px header and spacing that
        // scales to 120 px, the result is 2400 − 80 − 900 − 360 = 1060 px.
        return  mScreenWidth - mNotchLength - mHeadItemWidth - itemWidth * 3;
    }

    private void showDescribeDialog(String url, String content) {
        saveLocalLog("弹出英文简介弹框==decorateImg=" + url + "==describe==" + content);
        EnClassTypeDescribeDialog dialog = EnClassTypeDescribeDialog.getInstance(url, content);
        // Shown through the platform fragment manager under a fixed tag.
        dialog.show(getFragmentManager(), "enClassTypeDescribeDialog");
    }

    private void scrollToTop() {
        if (mRecyclerView != null){
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * The animation is cancelled and the field cleared, so a second call does nothing.
     */
    private void cancelAnimation() {
        if (mListAnim != null) {
            mListAnim.cancel();
            mListAnim = null;
        }
    }

    /**
     * Each event carries a map with just one key and value.
     */
    private void trackEvent(String event, String key, String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(key, value);
        UmengEventUtil.onEventWithParams(application, event, hashMap);
    }

    private static class ScreenHandler extends WeakHandler<EnScreenActivity> {

        // Using WeakReference to hold Activity reference
        ScreenHandler(EnScreenActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has been collected, the reference is null and the message is
            // dropped.
            EnScreenActivity reference = getWeakReference();
            if (reference != null) {
                switch (msg.what) {
                    case MSG_LOAD_LIST:
                        // Removes queued copies of this message, so posts that pile up lead to one
                        // action.
                        removeMessages(MSG_LOAD_LIST);
                        reference.loadAnimList();
                        break;
                    case MSG_SCROLL_TO_SELECTED:
                        removeMessages(MSG_SCROLL_TO_SELECTED);
                        reference.scrollToSelected();
                        break;
                    case MSG_SCROLL_TO_TOP:
                        removeMessages(MSG_SCROLL_TO_TOP);
                        reference.scrollToTop();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
