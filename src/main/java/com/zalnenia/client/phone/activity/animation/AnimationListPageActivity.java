/*
 * Shows a paginated horizontal list of English, bilingual or movie content, with a filter header,
 * an English/bilingual tab pair and a left panel of chosen category names. onCreate loads the
 * user's settings when logged in, then the filter conditions. handleClassScreenDataByList turns
 * those conditions into header rows and posts a delayed message that runs the first loadByState.
 * The presenter answers through showEnClasses, showCnClasses or showBigMovies, which replace the
 * adapter items on page 1 and append on later pages. stateType decides which loader runs. The
 * mLevel, mEnVideoType, mApplyAgeN and mCnVideoType fields carry the filter values to the
 * presenter.
 */
package com.zalnenia.client.phone.activity.animation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.zalnenia.client.phone.activity.animation.presenter.AnimationPresenter;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.adapter.AnimationHeadViewAdapter;
import com.zalnenia.client.phone.adapter.EnAnimationListAdapter;
import com.zalnenia.client.phone.adapter.HeaderFooterAdapter;
import com.zalnenia.client.phone.adapter.LeftHintRecyclerViewAdapter;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.common.BaseContentHomeActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.GuidePageUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.AnimationMovieLayoutItemDecoration;
import com.zalnenia.client.phone.widget.BetterGesturesRecyclerView;
import com.zalnenia.client.phone.widget.EnScreenSpaceItemDecoration;
import com.zalnenia.client.phone.widget.LineaVerticalSpaceItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.SubjectItemDecoration;
import com.zalnenia.client.phone.widget.classroom.AnimationBottom;
import com.zalnenia.client.phone.widget.dialog.EnClassTypeDescribeDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.ConditionsBean;
import com.zalnenia.library.bean.cn_en_class.EnAnimationEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.cn_en_class.ScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import classlist.ClassListView;
import guide.GuideStepListener;
import app.listener.AnimationItemListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 点击全部动画，跳转到此界面
 */
@Route(path = "/activity/animation/all_animation_list")
public class AnimationListPageActivity extends BaseContentHomeActivity implements ClassListView {
    /**
     * Page number that every load starts from. The list callbacks compare mPage to it to decide
     * whether to replace the adapter contents or append to them.
     */
    private static final int FIRST_PAGE = 1;

    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.linea_back)
    LinearLayout mLineaBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.english_Animation)
    AnimationBottom mEnglishBottom;
    @BindView(R.id.bilingual_Animation)
    AnimationBottom mBilingualBottom;
    @BindView(R.id.frame_left_contain)
    FrameLayout mFrameLeftContainer;
    @BindView(R.id.frame_right_container)
    RelativeLayout mRelateRightContainer;
    @BindView(R.id.ivOpenOrClose)
    ImageView mIvModelIsOpen;
    @BindView(R.id.tvModelHint)
    TextView mTvModelHint;
    @BindView(R.id.ivVipFlag)
    ImageView mIvVipFlag;
    @BindView(R.id.leftHintRecyclerView)
    RecyclerView mLeftHintRecyclerView;
    /**
     * Horizontal content list. It also holds the filter header view and the no-data footer, so
     * positions in this view include those extra views.
     */
    @BindView(R.id.rv_content_screen)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.leftCover)
    View leftCover;
    /**
     * Vertical list inside the header view. initScreenHead assigns it each time a header is
     * inflated, so it always points at the newest header.
     */
    BetterGesturesRecyclerView screenHeadRecyclerView;

    /**
     * Filled from the Intent. resolveLocation passes it to findLocation for conType 8, 7 and 14
     * rows, and resetFilterState sets it back to 0.
     */
    @Autowired(name = "locationId")
    int locationId;

    @Autowired(name = "pageCode")
    String pageCode;

    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Picks the tab that loadScreenConditions opens. It is forced to false whenever the content
     * model is 2, and the bilingual tab's lock colour is only updated while it is false.
     */
    @Autowired(name = "isLocationBilingual")
    boolean isLocationBilingual;

    private AnimationPresenter presenter;
    /**
     * Animation behind the list's layout animation controller. onDestroy cancels it and drops the
     * reference.
     */
    private Animation itemAnimation;
    private GridLayoutManager gridLayoutManager;
    private AnimationHeadViewAdapter headViewAdapter;
    private EnAnimationListAdapter enListAdapter;
    private LeftHintRecyclerViewAdapter leftHintAdapter;
    /**
     * Current filter header attached to mRecyclerView. removeHeadView detaches it before a tab
     * switch requests new conditions.
     */
    private View headView;
    private View noDataView;

    // 英注模式
    private int mFilterLang = 0;

    private LoadingView loadingView;

    private int screenWidth;
    /**
     * Horizontal scroll distance, scaled from 345.6 design units. Once the header has scrolled
     * this far, the left category panel appears. Both available-width helpers also subtract it.
     */
    private int scrollThreshold;
    /**
     * Read from GuidePrefs and subtracted from the screen width in the available-width helpers.
     */
    private int notchLength;
    /**
     * Half of the space left over after a scaled 1080-unit height is taken from the screen height.
     * For a 1200-pixel screen where the scaled value is 1080, this gives 60, which is added to the
     * list's top margin.
     */
    private int topOffset;
    /**
     * Taken from the page info of the newest list response. The scroll listener only asks for
     * another page while it is true.
     */
    private boolean hasMore;
    // 是否正在加载下一页
    private boolean isLoadingMore;
    /**
     * English level filter. It is sent to the English and movie loaders, and 0 means no filter.
     */
    private int mLevel;
    /**
     * English category filter. A value of -1 here (or in mCnVideoType) makes refreshData2 switch
     * to the movie state.
     */
    private int mEnVideoType;
    /**
     * Age filter sent to the Chinese and movie loaders. It is taken from a condition's type field,
     * not its id.
     */
    private int mApplyAgeN;
    private int mCnVideoType;
    /**
     * Condition type of the last level or age row chosen. getRealFilterLang turns 8 into movie
     * language 2 and anything else into 0. Several methods declare a local of the same name, so
     * those use this.conType.
     */
    private int conType;
    /**
     * Current page, starting at 1. The scroll listener increments it, and refreshData2 and
     * resetFilterState set it back to 1.
     */
    private int mPage = 1;
    /**
     * Rebuilt from conditionName by refreshCategoryNames and handed to the left panel adapter.
     */
    private List<String> categoryNames = new ArrayList<>();
    /**
     * Key 0 holds the chosen level or age name, and key 1 holds the chosen category name. Both the
     * left panel and the click reports read it.
     */
    private SparseArray<String> conditionName = new SparseArray<>();
    /**
     * One list shared by the three wrap methods: each clears it, refills it and returns it, so it
     * always holds the newest wrapped response. The span-size lookup checks whether it is empty.
     */
    private List<EnAnimationEntity> entities = new ArrayList<>();
    // 英注一级、二级、三级联动筛选简介
    private String describe = "";
    /**
     * mainImg, decorateImg, thumbnail and describe are always set together by applyConditionInfo.
     * The list callbacks pass them to the adapter's tips item.
     */
    private String mainImg = "";
    private String decorateImg = "";
    private String thumbnail = "";
    /**
     * Whether the left panel is shown. onScrolled uses it to animate only when the scroll crosses
     * the threshold, not on every scroll event.
     */
    private boolean headVisible;

    // 是否在筛选条件变了
    private boolean isChangeFilter = false;
    // 是否是刷新条件、列表、左边栏、右边栏
    private boolean isRefreshAll = true;
    /**
     * Header rows rebuilt from each conditions response. The header adapter receives them in
     * refreshDataAfterBeta.
     */
    private List<ScreenEntity> screenEntities = new ArrayList<>();
    /**
     * Conditions stored under a string key: a single id, or a level and a type joined by
     * buildConditionKey. cacheCondition keeps the first bean stored for each key.
     */
    private HashMap<String, ConditionsBean> conditionsBeanHashMap = new HashMap<>();

    // 当前是哪个模式，0中文动画，-1电影，2英文动画
    private int stateType = 0;
    /**
     * The opposite of isVipValid() as of the last check. onResume compares the two to detect a
     * change in membership.
     */
    private boolean notVip;
    /**
     * Appended to pageCode when a detail page is opened. The English tab sets it to D1 and the
     * bilingual tab sets it to D3.
     */
    private String englishTabCode = "D1";
    private String categoryCode = "cartoon_all";

    /**
     * Receives message 1, which handleClassScreenDataByList posts 500 ms after building the
     * header. That message triggers the first list load.
     */
    private MessageHandler handler = new MessageHandler(this);
    /**
     * Filter values reported as an exposure event. The tab switches reset it to hold only the
     * language, and the condition handlers fill in level or age and category.
     */
    private final HashMap<String, Object> filterLogMap = new HashMap<>();
    /**
     * Reused for each item click report and cleared before each one is filled.
     */
    private final HashMap<String, Object> clickLogMap = new HashMap<>();

    /**
     * Reaches the activity through getWeakReference and does nothing when that returns null. For
     * message 1 it reports the filter exposure and then loads the current state's list.
     * removeMessages(1) drops any other message 1 still queued, so several condition responses in
     * quick succession lead to a single load.
     */
    private static class MessageHandler extends WeakHandler<AnimationListPageActivity> {
        MessageHandler(AnimationListPageActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(@NotNull Message message) {
            AnimationListPageActivity activity = getWeakReference();
            if (activity != null) {
                if (message.what == 1) {
                    activity.reportFilterParams();
                    removeMessages(1);
                    activity.loadByState();
                }
            }
            super.handleMessage(message);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation_list);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Example: on a 1200-pixel-tall screen where 1080 scales to 1080, topOffset is (1200 -
        // 1080) / 2 = 60.
        topOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0f)) / 2;
        scrollThreshold = resolution.px2dp2pxWidth(345.6f);
        screenWidth = resolution.getWidth();
        presenter = new AnimationPresenter(this);
        notchLength = GuidePrefs.getInstance(application).getNotchLength();
        // Read before the layout is built, because updateTabs uses it to lock the tabs and choose
        // the switch image.
        mFilterLang = getContentModel();
        notVip = !isVipValid();
        saveLocalLog("---enter--Animation--locationId==" + locationId);
        saveLocalLog("是否VIP: " + !notVip);
        saveLocalLog("---mFilterLang: " + mFilterLang);

        saveLocalLog("mScreenWidth==" + screenWidth + "==notchLength==" + notchLength);

        // In content model 2 the bilingual tab cannot be opened, so the English tab wins over
        // whatever the extra asked for.
        if (mFilterLang == 2) {
            isLocationBilingual = false;
        }

        initViews();
        initData();

        showGuide2();

        // A logged-in user's saved filter language may change the model first. Without a login,
        // the conditions load straight away using the local model.
        if (isLogin()) {
            presenter.loadSetting(lifecycleOwner);
        } else {
            loadScreenConditions();
        }
    }

    @Override
    protected void onDestroy() {
        // The pending message 1 is removed so a delayed first load cannot run once the activity is
        // destroyed.
        super.onDestroy();
        clearConditionNames();
        clearConditionCache();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        cancelItemAnimation();
        EventBus.getDefault().unregister(this);
    }

    /**
     * check connection
     */
    private void initData() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
        } else {
            removeNetErrorView();
        }
    }

    private void cancelItemAnimation() {
        if (itemAnimation != null) {
            itemAnimation.cancel();
            itemAnimation = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**event***/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        saveLocalLog("--onLoginEvent---AnimationListPageActivity--isCanReceive: "+isCanReceive);
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog("--onLoginEvent---AnimationListPageActivity--登录成功-------");
            syncInfoUtils.handleLoginSuccess(loginUserInfo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume, vip==" + notVip);
        if (notVip == isVipValid()) {
            notVip = !notVip;
            saveLocalLog("会员状态发生变化, vip: " + !notVip);
            updateVipFlag();
        }
    }

    /**
     * 获取英注content信息
     */
    private List<EnAnimationEntity> wrapEnEntities(List<EnClassEntity> list) {
        entities.clear();
        for (EnClassEntity classEntity : list) {
            EnAnimationEntity enEntity = new EnAnimationEntity();
            enEntity.setType(1);
            enEntity.setEnClassEntity(classEntity);
            entities.add(enEntity);
        }
        return entities;
    }

    /**
     * 获取视频content信息
     */
    private List<EnAnimationEntity> wrapMovieEntities(List<BigMovieEntity> list) {
        entities.clear();
        for (BigMovieEntity classEntity : list) {
            EnAnimationEntity enEntity = new EnAnimationEntity();
            enEntity.setType(4);
            enEntity.setBigMovieEntity(classEntity);
            entities.add(enEntity);
        }
        return entities;
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        // Also clears isLoadingMore, so a hidden loader always makes the next page request
        // possible again.
        loadingView.stop();
        isLoadingMore = false;
    }

    @OnClick({R.id.english_Animation, R.id.bilingual_Animation, R.id.linea_back, R.id.ivOpenOrClose, R.id.leftCover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.english_Animation:
                englishTabCode = "D1";
                switchToEnglishModel();
                break;
            case R.id.bilingual_Animation:
                onBilingualClicked();
                break;
            case R.id.linea_back:
                onFinish();
                break;
            case R.id.ivOpenOrClose:
                toggleJustEnglishModel(categoryCode);
                break;
            case R.id.leftCover:
                scrollToTop();
                break;
            default:
                break;
        }

    }

    @Override
    protected void toggleJustEnglishModel(String contentCode) {
        HashMap<String, Object> params = new HashMap<>();
        if (LanguagePrefs.getInstance(application).isContentModelTwo()) {
            params.put("button", "1");
        } else {
            params.put("button", "2");
        }
        EventLogReporter.getInstance().sendClickWithMap(fromPage, contentCode, params);
        super.toggleJustEnglishModel(contentCode);
    }

    @Override
    public void showEnClasses(HttpListResult<EnClassEntity> result) {
        isLoadingMore = false;
        if (result != null) {
            BaseEntity.Page page = result.getPage();
            if (page != null) {
                hasMore = page.isHasMore();
                saveLocalLog("英文动画列表hasMore===" + hasMore);
            }
        }
        if (HttpUtils.isCheckHttpListResultOk(result)) {
            saveLocalLog("英文动画===page==" + mPage + " ==数据个数: " + result.getData().size());

            // Entries are filtered through BlackListFilter2 before wrapping, so the number shown
            // can be lower than the number received.
            List<EnClassEntity> list = BlackListFilter2.getInstance().filterEnClasses(result.getData());
            saveLocalLog("英文动画===page==" + mPage + " ==过滤后数据个数: " + list.size());

            // Page 1 replays the header and animation if a full refresh is pending, then replaces
            // all items. The tips flag is passed as false for English classes.
            if (mPage == FIRST_PAGE) {
                refreshDataAfterBeta();
                enListAdapter.setTipsAndItems(false, describe, mainImg, decorateImg, thumbnail, wrapEnEntities(list));
            } else {
                if (enListAdapter != null && list.size() > 0) {
                    // If getBlackListPosition reports an entry (anything above -1), that entry is
                    // removed and the removal is notified at the tips position before the new page
                    // is appended. An empty filtered page appends nothing.
                    if (enListAdapter.getBlackListPosition() > -1) {
                        saveLocalLog("英文动画===page==" + mPage + "--remove---");
                        enListAdapter.removeBlackListItem();
                        enListAdapter.notifyItemRemoved(enListAdapter.getTipsPosition());
                    }
                    enListAdapter.addData(wrapEnEntities(list));
                }
            }
        } else {
            // Only a failed first page changes the screen. A failure on a later page leaves the
            // items already shown in place.
            if (mPage == FIRST_PAGE) {
                saveLocalLog("===英文筛选无数据===");
                hasMore = false;
                entities.clear();
                refreshDataAfterBeta();
                // The error state gets isMatchingCategory and the width left once the describe
                // panel is subtracted.
                enListAdapter.setTipsAndErrorState(false, describe, mainImg, decorateImg, thumbnail, isMatchingCategory(), getAvailableWidthWithMargin(false));
            }
        }
    }

    /**
     * 显示电影相关content
     * @param bigMovieList
     */
    @Override
    public void showBigMovies(HttpListResult<BigMovieEntity> bigMovieList) {
        isLoadingMore = false;
        BaseEntity.Page page = bigMovieList.getPage();
        if (page != null) {
            hasMore = page.isHasMore();
        }
        if (HttpUtils.isCheckHttpListResultOk(bigMovieList)) {
            if (mPage == FIRST_PAGE) {
                enListAdapter.setTipsAndItems(isFilterActive(), describe, mainImg, decorateImg, thumbnail, wrapMovieEntities(bigMovieList.getData()));
            } else {
                enListAdapter.addData(wrapMovieEntities(bigMovieList.getData()));
            }

        } else {
            if (mPage == FIRST_PAGE) {
                hasMore = false;
                showNoDataView();
            }
        }
    }

    @Override
    public void showCnClasses(HttpListResult<CnClassEntity> result) {
        isLoadingMore = false;
        if (result != null) {
            BaseEntity.Page page = result.getPage();
            if (page != null) {
                hasMore = page.isHasMore();
                saveLocalLog("中文动画列表hasMore===" + hasMore);
            }
        }

        if (HttpUtils.isCheckHttpListResultOk(result)) {
            saveLocalLog("中文动画===page==" + mPage + " ==数据个数: " + result.getData().size());

            List<CnClassEntity> list = BlackListFilter2.getInstance().filterCnClasses(result.getData());
            saveLocalLog("英文动画===page==" + mPage + " ==过滤后数据个数: " + list.size());

            if (mPage == FIRST_PAGE) {
                refreshDataAfterBeta();
                enListAdapter.setTipsAndItems(isFilterActive(), describe, mainImg, decorateImg, thumbnail, wrapCnEntities(list));
            } else {
                if (enListAdapter != null && list.size() > 0) {
                    if (enListAdapter.getBlackListPosition() > -1) {
                        saveLocalLog("英文动画===page==" + mPage + "--remove---");
                        enListAdapter.removeBlackListItem();
                        enListAdapter.notifyItemRemoved(enListAdapter.getTipsPosition());
                    }
                    enListAdapter.addData(wrapCnEntities(list));
                }
            }
        } else {
            if (mPage == FIRST_PAGE) {
                hasMore = false;
                refreshDataAfterBeta();
                showNoDataView();
            }
        }
    }

    /**
     * Same as wrapEnEntities for Chinese classes, tagged with type 5.
     */
    private List<EnAnimationEntity> wrapCnEntities(List<CnClassEntity> list) {
        entities.clear();
        for (CnClassEntity classEntity : list) {
            EnAnimationEntity enEntity = new EnAnimationEntity();
            enEntity.setType(5);
            enEntity.setCnClassEntity(classEntity);
            entities.add(enEntity);
        }
        return entities;
    }

    /**
     * True only in the English state (2) while at least one English filter is set and the category
     * is not -1. Example: stateType 2, mEnVideoType 0, mLevel 3 gives true, while stateType 0
     * always gives false.
     */
    private boolean isFilterActive() {
        return stateType != 0 && stateType != -1 && mEnVideoType != -1 && (mEnVideoType > 0 || mLevel > 0);
    }

    @Override
    public void updateClassScreens(HttpListResult<ClassScreenEntity> httpListResult) {
        if (!HttpUtils.isCheckHttpListResultOk(httpListResult)) {
            return;
        }
        List<ClassScreenEntity> temp = httpListResult.getData();
        handleClassScreenDataByList(temp);
    }

    @Override
    public void getSettingCallBack(SettingEntity settingEntity) {
        if (settingEntity != null && !TextUtils.isEmpty(settingEntity.getSettingInfo())) {
            SettingInfo settingInfo = null;
            try {
                settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (settingInfo != null) {
                String filterLang = settingInfo.getFilterLang();
                if (!TextUtil.isEmpty(filterLang)) {
                    LanguagePrefs.getInstance(application).setContentModelSelect(Integer.parseInt(filterLang));
                    mFilterLang = getContentModel();
                    if (mFilterLang == 2) {
                        isLocationBilingual = false;
                    }
                    mEnglishBottom.isLocked(mFilterLang == 2);
                    setSwitchImage(mFilterLang == 2);
                    if (!isLocationBilingual) {
                        setBilingualTabLocked(mFilterLang == 2);
                    }
                }
            }
        }
        loadScreenConditions();
    }

    @Override
    public void showClassScreens(HttpListResult<ClassScreenEntity> httpListResult) {
        if (!HttpUtils.isCheckHttpListResultOk(httpListResult)) {
            return;
        }
        List<ClassScreenEntity> temp = httpListResult.getData();
        handleClassScreenDataByList(temp);
    }

    /**
     * 关闭仅英文模式
     */
    @Override
    public void refreshContentAfterUnlock() {
        disableEnglishContent();
    }

    /**
     * 设置纯英文模式 -> 切换英文
     */
    @Override
    public void applyJustEnglishMode() {
        switchToEnglishMode();
    }

    @Override
    public void gotoLogin() {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginBean) {
                //登录之后,应该获取用户设置
                presenter.loadSetting(lifecycleOwner);
            }

            @Override
            public void vipSuccess() {
                updateVipFlag();
            }
        });
        loginAction("4", categoryCode);
    }

    /**
     * 跳转到支付页面
     */
    @Override
    public void onJustEnglishSkipped() {
        toPay(this, "VD", categoryCode);
    }

    /**
     * 处理英注级别、英注类型原始数据
     */
    private void handleClassScreenDataByList(List<ClassScreenEntity> info) {
        if (info != null) {
            screenEntities.clear();
            ClassScreenEntity temp = null;
            for (int i = 0; i < info.size(); i++) {
                ClassScreenEntity screen = info.get(i);
                if (screen != null) {
                    if (screen.getConType() == 8) {
                        temp = screen;
                    }
                    List<ConditionsBean> conditionsList = screen.getConditions();
                    if (conditionsList != null) {
                        // The server's condition list is changed in place. The "all" bean goes to
                        // index 0, so any real match found later lies at index 1 or beyond.
                        conditionsList.add(0, toConditionBean(screen));
                    } else {
                        conditionsList = new ArrayList<>();
                        conditionsList.add(toConditionBean(screen));
                    }
                    screenEntities.add(buildScreenEntity(conditionsList, screen.getConType(), i));
                }
            }
            // This runs after the rows are built. Beans that findLocation already cached during
            // resolveLocation keep their keys, because cacheCondition never overwrites an entry.
            cacheTypeDiffs(temp);
            if (screenEntities != null && screenEntities.size() > 0) {
                initHeadView();
                refreshCategoryNames();
            }
        }
        // Posted even when info is null or no rows were built. In those cases the load still runs
        // with the filters that resetFilterState left at 0.
        handler.sendEmptyMessageDelayed(1, 500);
    }

    private void initViews() {
        // The loading view is added over the whole content area, so it covers the list while it
        // runs.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        // 设置填充数据，宽高
        RelativeLayout.LayoutParams backLineaParams = (RelativeLayout.LayoutParams) mLineaBack.getLayoutParams();
        backLineaParams.topMargin = resolution.px2dp2pxHeight(72.0f);
        backLineaParams.leftMargin = resolution.px2dp2pxWidth(90.0f);
        LinearLayout.LayoutParams ivBackParams = (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
        ivBackParams.width = resolution.px2dp2pxWidth(86.4f);
        ivBackParams.height = resolution.px2dp2pxHeight(86.4f);
        LinearLayout.LayoutParams tvTitleParams = (LinearLayout.LayoutParams) mTitle.getLayoutParams();
        tvTitleParams.leftMargin = resolution.px2dp2pxWidth(12.96f);
        mTitle.setTextSize(resolution.px2sp2px(48.960003f));
        mTitle.setText("全部动画");

        // 中英模块tab设置填充数据
        LinearLayout.LayoutParams englishParams = (LinearLayout.LayoutParams) mEnglishBottom.getLayoutParams();
        LinearLayout.LayoutParams bilingualParams = (LinearLayout.LayoutParams) mBilingualBottom.getLayoutParams();
        bilingualParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        englishParams.topMargin = bilingualParams.topMargin = resolution.px2dp2pxHeight(69.12f);

        // 右边模块-级别选择
        RelativeLayout.LayoutParams rightContainerParams = (RelativeLayout.LayoutParams) mRelateRightContainer.getLayoutParams();
        rightContainerParams.topMargin = resolution.px2dp2pxHeight(80.64f);
        rightContainerParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        RelativeLayout.LayoutParams ivRightParams = (RelativeLayout.LayoutParams) mIvModelIsOpen.getLayoutParams();
        ivRightParams.width = resolution.px2dp2pxWidth(123.840004f);
        ivRightParams.height = resolution.px2dp2pxHeight(74.880005f);
        RelativeLayout.LayoutParams hintParams = (RelativeLayout.LayoutParams) mTvModelHint.getLayoutParams();
        hintParams.rightMargin = resolution.px2dp2pxWidth(14.400001f);
        mTvModelHint.setTextSize(resolution.px2sp2px(34.56f));
        mTvModelHint.setText(getString(R.string.only_english));
        RelativeLayout.LayoutParams ivVipParams = (RelativeLayout.LayoutParams) mIvVipFlag.getLayoutParams();
        ivVipParams.width = resolution.px2dp2pxWidth(66.240005f);
        ivVipParams.height = resolution.px2dp2pxHeight(36.0f);
        ivVipParams.rightMargin = resolution.px2dp2pxWidth(5.76f);
        mIvVipFlag.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_vip));
        updateVipFlag();

        // 左边模块-分类选择
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) mFrameLeftContainer.getLayoutParams();
        leftParams.width = resolution.px2dp2pxWidth(406.08002f);
        FrameLayout.LayoutParams leftRecyclerParams = (FrameLayout.LayoutParams) mLeftHintRecyclerView.getLayoutParams();
        leftRecyclerParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        mLeftHintRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mLeftHintRecyclerView.addItemDecoration(new LineaVerticalSpaceItemDecoration(0, resolution.px2dp2pxWidth(57.600002f)));
        initLeftHintAdapter();

        // 中英布局content设置
        RelativeLayout.LayoutParams paramsRecycler = (RelativeLayout.LayoutParams)mRecyclerView.getLayoutParams();
        // Adding topOffset keeps the list in the same place relative to the scaled design when the
        // screen is taller than the design.
        paramsRecycler.topMargin = topOffset + resolution.px2dp2pxHeight(270.72f);
        // The grid must exist before initSpanSizeLookup, because the lookup is set on
        // gridLayoutManager.
        setupGridLayout();
        mRecyclerView.addOnScrollListener(scrollListener);
        initLayoutAnimation();
        initListAdapter();
        initSpanSizeLookup();
        updateTabs();
    }

    /**
     * Selection follows isLocationBilingual. The English tab is locked in content model 2, and the
     * bilingual tab is never locked through isLocked; only its text colour changes.
     */
    private void updateTabs() {
        saveLocalLog("---isLocationBilingual: " + isLocationBilingual);
        mEnglishBottom.setText(getString(R.string.english_animation));
        mEnglishBottom.isSetSelected(!isLocationBilingual);
        mEnglishBottom.isLocked(mFilterLang == 2);

        mBilingualBottom.setText(getString(R.string.bilingual_animation));
        mBilingualBottom.isSetSelected(isLocationBilingual);
        mBilingualBottom.isLocked(false);
        setSwitchImage(mFilterLang == 2);
        if (!isLocationBilingual) {
            setBilingualTabLocked(mFilterLang == 2);
        }
    }

    private void setSwitchImage(boolean isEnglish) {
        mIvModelIsOpen.setBackgroundResource(isEnglish ? R.drawable.animation_en_switch_open : R.drawable.animation_en_switch_close);
    }

    private void setBilingualTabLocked(boolean isLock) {
        saveLocalLog("---setBilingualTabLocked---isLock: " + isLock);
        mBilingualBottom.setTextLockColor(isLock);
    }

    /**
     * Switches back to model 0, saves it and unlocks the English tab. The list already shown is
     * not reloaded.
     */
    private void disableEnglishContent() {
        UmengEventUtil.onEvent(ZalneNiaApplication.getInstance(), "U80_e_off");
        mFilterLang = 0;
        mEnglishBottom.isLocked(mFilterLang == 2);
        LanguagePrefs.getInstance(application).setContentModelSelect(mFilterLang);
        setSwitchImage(mFilterLang == 2);
        setBilingualTabLocked(mFilterLang == 2);
    }

    // ================================================================================================================
    // =========================================================GRID & MOVIE等相关====================================
    // ================================================================================================================

    /**
     * recycler 滑动监听器
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (isDestroyed())
                return;
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            int totalItemCount = adapter.getItemCount();
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            int visibleItemCount = recyclerView.getChildCount();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1
                    && // 最后一条 item
                    visibleItemCount > 0 && hasMore && !isLoadingMore) {
                // Set before mPage is incremented, so a second idle event arriving before the
                // response cannot skip a page.
                isLoadingMore = true;
                mPage++;
                loadByState();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only acts while position 0, the header, is the first visible item. Its left edge
            // becomes more negative as the list scrolls. Once the header has scrolled fully off,
            // the panel state stays as it was last set.
            super.onScrolled(recyclerView, dx, dy);

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int first = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
                if (first == 0) {
                    View firstVisibleItemView = layoutManager.findViewByPosition(first);
                    int itemLeft = firstVisibleItemView.getLeft();
                    // 滑动超过阈值时显示左侧区域并可点，否则隐藏
                    if (Math.abs(itemLeft) >= scrollThreshold) {
                        if (!headVisible) {
                            saveLocalLog("显示按钮");
                            showLeftArea();
                            setLeftAreaEnabled(true);
                            headVisible = true;
                        }
                    } else {
                        if (headVisible) {
                            saveLocalLog("隐藏按钮");
                            hideLeftArea();
                            setLeftAreaEnabled(false);
                            headVisible = false;
                        }
                    }
                }
            }
        }
    };

    /**
     * 左侧区域是否可点击
     *
     * @param isEnabled
     */
    private void setLeftAreaEnabled(boolean isEnabled) {
        saveLocalLog("---setLeftHintAreaIsEnabled--isEnabled: " + isEnabled);
        if (mFrameLeftContainer != null) {
            mFrameLeftContainer.setClickable(isEnabled);
            mFrameLeftContainer.setFocusable(isEnabled);
        }
    }

    /**
     * 初始化列表item动画
     */
    private void initLayoutAnimation() {
        itemAnimation = AnimationUtils.loadAnimation(this, R.anim.item_from_right_anim);
        LayoutAnimationController lac = new LayoutAnimationController(itemAnimation);
        // 逐个显示
        lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
        lac.setDelay(0.2f);
        mRecyclerView.setLayoutAnimation(lac);
    }

    /**
     * 滑动到顶部
     */
    private void scrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Removes only the decoration at index 0. Each setup method adds exactly one decoration, so
     * switching layouts always leaves just one.
     */
    private void removeDecorations(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getItemDecorationCount() != 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    /**
     * 设置布局管理器为网格
     */
    private void setupGridLayout() {
        removeDecorations(mRecyclerView);
        gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new EnScreenSpaceItemDecoration(resolution.px2dp2pxWidth(57.600002f), resolution.px2dp2pxWidth(86.4f), 1));
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     *  设置列表某个position具体显示的位置
     */
    private void initSpanSizeLookup() {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                HeaderFooterAdapter adapter = (HeaderFooterAdapter) mRecyclerView.getAdapter();
                boolean isHeaderFooterPosition = adapter.isHeaderPosition(position) || adapter.isFooterPosition(position);
                boolean isDefault = isHeaderFooterPosition;
                if (isDefault) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    if (position == 1) {
                        if (entities.isEmpty()) {
                            return 2;
                        }
                        return 1;
                    } else if (position == 2) {
                        if (entities.isEmpty()) {
                            return 2;
                        }
                        return 1;
                    }
                    return 1;
                }
            }
        });
    }

    /**
     * Single-row horizontal list used in the movie state. It has no span lookup, because it is not
     * a grid.
     */
    private void setupMovieLayout() {
        removeDecorations(mRecyclerView);
        int space = resolution.px2dp2pxWidth(86.4f);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new AnimationMovieLayoutItemDecoration(0, space));
        mRecyclerView.setHasFixedSize(true);
    }

    // ================================================================================================================
    // =========================================LeftHintRecycler 相关====================================
    // ================================================================================================================

    private void initLeftHintAdapter() {
        leftHintAdapter = new LeftHintRecyclerViewAdapter(this);
        mLeftHintRecyclerView.setAdapter(leftHintAdapter);
    }

    // ================================================================================================================
    // =========================================ListAdapter 相关====================================
    // ================================================================================================================

    private void updateVipFlag() {
        if (mIvVipFlag != null) {
            mIvVipFlag.setVisibility(!isSvip() && isVipValid() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 列表view
     */
    private void initListAdapter() {
        enListAdapter = new EnAnimationListAdapter(this);
        mRecyclerView.setAdapter(enListAdapter);
        enListAdapter.setOnItemClickListener(itemClickListener);

        enListAdapter.setAnimationItemListener(new AnimationItemListener() {
            @Override
            public void onDescribeClick(String decorateImg, String describe) {
                showDescribeDialog(decorateImg, describe);
            }

            @Override
            public void onDescribeStateChanged(boolean open) {
                // The tips position counts adapter items only. Adding the header count turns it
                // into a list position; for example, tips 0 with one header gives 1.
                if (enListAdapter != null && enListAdapter.getTipsPosition() >= 0) {
                    saveLocalLog("--changViewState--isOpen: " + open);

                    int describeItemPosition = enListAdapter.getTipsPosition();
                    saveLocalLog("--changViewState--describeItemPosition: " + describeItemPosition);

                    int realPosition = describeItemPosition + ((HeaderFooterAdapter) mRecyclerView.getAdapter()).getHeaderViewsCount();
                    saveLocalLog("--changViewState--realPosition: " + realPosition);

                    enListAdapter.updateTipsOpenState(realPosition, open);
                }

            }
        });

    }

    /**
     * item点击跳转到不同页面
     */
    EnAnimationListAdapter.OnItemClickListener itemClickListener = new EnAnimationListAdapter.OnItemClickListener() {

        @Override
        public void onEnClassClick(EnClassEntity enClassEntity) {
            reportFilterEvent();
            ClassNavigator.openEnClassDetail(enClassEntity, pageCode + "-" + englishTabCode, categoryCode);

            // ====上报开始====
            clickLogMap.clear();
            clickLogMap.put("button", "0");
            clickLogMap.put("language", "英语");
            clickLogMap.put("level", conditionName.get(0));
            clickLogMap.put("category", conditionName.get(1));
            clickLogMap.put("content_id", enClassEntity.getContentId());
            clickLogMap.put("content_name", enClassEntity.getName());
            clickLogMap.put("content_label", enClassEntity.getLableTagForLog());
            // The item position is reported counting from 1.
            clickLogMap.put("position", String.valueOf(enClassEntity.getPosition() + 1));
            EventLogReporter.getInstance().sendClickWithMap(fromPage, categoryCode, clickLogMap);
            // ====上报结束====
        }

        @Override
        public void onMovieClick(BigMovieEntity bigMovieEntity, int position) {
            reportFilterEvent();
            ClassNavigator.openMoviePlayer(bigMovieEntity, position, pageCode + "-" + englishTabCode);
        }

        @Override
        public void onCnClassClick(CnClassEntity cnClassEntity) {
            reportFilterEvent();
            // Chinese classes are opened with index 0. The report uses the age name instead of the
            // level name.
            ClassNavigator.openCnClassDetail(cnClassEntity, 0, pageCode + "-" + englishTabCode, categoryCode);

            // ====上报开始====
            clickLogMap.clear();
            clickLogMap.put("button", "0");
            clickLogMap.put("language", "双语");
            clickLogMap.put("age", conditionName.get(0));
            clickLogMap.put("category", conditionName.get(1));
            clickLogMap.put("content_id", cnClassEntity.getIpId());
            clickLogMap.put("content_name", cnClassEntity.getName());
            clickLogMap.put("content_label", cnClassEntity.getLableTagForLog());
            clickLogMap.put("position", String.valueOf(cnClassEntity.getPosition() + 1));
            EventLogReporter.getInstance().sendClickWithMap(fromPage, categoryCode, clickLogMap);
            // ====上报结束====
        }
    };

    /**
     * Shows the dialog built from the given decoration image and text on the activity's fragment
     * manager.
     */
    private void showDescribeDialog(String decorateImg, String describe) {
        saveLocalLog("弹出英文简介弹框==decorateImg=" + decorateImg + "==describe==" + describe);
        EnClassTypeDescribeDialog.getInstance(decorateImg, describe)
                .show(getFragmentManager(), "enClassTypeDescribeDialog");
    }

    // ================================================================================================================
    // =========================================ScreenHead 相关====================================
    // ================================================================================================================

    /**
     * 设置不同的尺寸
     */
    private void initScreenHead(View view) {
        screenHeadRecyclerView = view.findViewById(R.id.rv_screen_head);
        ViewGroup.LayoutParams params = screenHeadRecyclerView.getLayoutParams();
        params.height = resolution.px2dp2pxHeight(676.80005f);
        ((RelativeLayout.LayoutParams) params).leftMargin = resolution.px2dp2pxWidth(115.200005f);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        screenHeadRecyclerView.setLayoutManager(linearLayoutManager);
        screenHeadRecyclerView.setFocusable(false);
        screenHeadRecyclerView.setHasFixedSize(true);
        screenHeadRecyclerView.addItemDecoration(new SubjectItemDecoration(resolution.px2dp2pxHeight(86.4f)));
    }

    /**
     * 点击的内容跳转
     */
    @SuppressLint("InflateParams")
    private void initHeadView() {
        headView = LayoutInflater.from(this).inflate(R.layout.head_screen_view, null);
        initScreenHead(headView);
        mRecyclerView.addHeaderView(headView);
        headViewAdapter = new AnimationHeadViewAdapter(this);
        screenHeadRecyclerView.setAdapter(headViewAdapter);
        headViewAdapter.setOnItemClickListener((conditionsBean, firstPosition, secondPosition) -> {
            onConditionClicked(conditionsBean, firstPosition, secondPosition);
        });
    }

    /**
     * The second-level position is only logged. The change itself depends on the bean and the
     * first position.
     */
    private void onConditionClicked(ConditionsBean conditionsBean, int firstPosition, int secondPosition) {
        saveLocalLog("筛选点击事件=一级列表位置=" + firstPosition + "==二级列表位置==" + secondPosition);
        toChangeClassData(conditionsBean, firstPosition);
    }

    // ================================================================================================================
    // =========================================NoDataView相关====================================
    // ================================================================================================================

    @SuppressLint("InflateParams")
    private void showNoDataView() {
        noDataView = LayoutInflater.from(this).inflate(R.layout.no_data_class_tip, null);
        RelativeLayout layout = noDataView.findViewById(R.id.relate_container);
        LinearLayout linearLayout = noDataView.findViewById(R.id.linea_error);
        ImageLoadView imageView = noDataView.findViewById(R.id.ivCover);
        TextView textView = noDataView.findViewById(R.id.tvHint);
        int width = resolution.px2dp2pxWidth(430.2f);
        int availableWidth = getAvailableWidth();
        if (availableWidth > width) {
            FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
            linearLayoutParams.width = Math.max(availableWidth, width);
        }
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams)linearLayout.getLayoutParams();
        containerParams.width = width;

        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        imageParams.width =  resolution.px2dp2pxWidth(403.2f);
        imageParams.height =  resolution.px2dp2pxHeight(403.2f);
        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        textParams.topMargin = resolution.px2dp2pxHeight(10f);
        textView.setLineSpacing(resolution.px2dp2pxHeight(17.28f), 1f);
        textView.setTextSize(resolution.px2sp2px(43.2f));
        imageView.setDrawableImg(this, getResources().getDrawable(R.drawable.history_not_data_image));
        textView.setText(getText(R.string.common_class_hint_no_data));
        mRecyclerView.addFooterView(noDataView);
    }

    private void removeNoDataView() {
        if (noDataView != null) {
            mRecyclerView.removeFooterView(noDataView);
        }
    }

    // ================================================================================================================
    // =========================================GuideViews====================================
    // ================================================================================================================

    private void showGuide2() {
        saveLocalLog("---showGuide()----");
        GuidePageUtils.showGuideForType(this, 7, new GuideStepListener() {
            @Override
            public void onStepShow(com.app.hubert.guide.core.Controller controller) {
            }

            @Override
            public void onStepRemove(com.app.hubert.guide.core.Controller controller) {

            }
        });
    }

    // ================================================================================================================
    // =========================================其他====================================
    // ================================================================================================================

    private boolean isEnglishTab() {
        return mEnglishBottom != null ? mEnglishBottom.isSelected() : false;
    }

    /**
     * True only for category 36 combined with level 37.
     */
    private boolean isMatchingCategory() {
        return mEnVideoType == 36 && mLevel == 37;
    }

    /**
     * 列表剩余可用宽度
     */
    private int getAvailableWidth() {
        int margin = resolution.px2dp2pxWidth(115.2f);
        return screenWidth - notchLength - scrollThreshold - margin * 3;
    }

    /**
     * 列表剩余可用宽度, 可再减去简介宽度
     */
    private int getAvailableWidthWithMargin(boolean withDescribe) {
        int margin = resolution.px2dp2pxWidth(115.2f);
        int describeWidth = resolution.px2dp2pxWidth(800.64f);
        return screenWidth - notchLength - scrollThreshold - margin * 3 - (withDescribe ? describeWidth : 0);
    }

    /**
     * 全部刷新时, 重新设置筛选头部数据并播放列表动画
     */
    private void refreshDataAfterBeta() {
        if (isRefreshAll) {
            mRecyclerView.scheduleLayoutAnimation();
            headViewAdapter.setData(screenEntities);
        }
    }

    /**
     * 构建筛选条目, 每3个条件插入一个占位条件
     * @param tempList
     * @param conType
     * @param position
     * @return
     */
    private ScreenEntity buildScreenEntity(List<ConditionsBean> tempList, int conType, int position) {
        if (tempList == null) {
            return null;
        }
        if (tempList.isEmpty()) {
            return null;
        }
        ScreenEntity screenEntity = new ScreenEntity();
        screenEntity.setConType(conType);
        int originSize = tempList.size();
        saveLocalLog("处理前tempList的个数==" + originSize);
        // originSize grows with each insert, so the loop still reaches the items pushed to the
        // right.
        for (int k = 0; k < originSize; k++) {
            // Inserts a placeholder bean (id -1) at every index after 0 that is a multiple of 3.
            // Inserted beans get no conType. Seven entries A,1..6 become A,1,2,_,3,4,_,5,6.
            if (k != 0 && k % 3 == 0) {
                ConditionsBean bullet = new ConditionsBean();
                bullet.setId(-1);
                tempList.add(k, bullet);
                originSize++;
            } else {
                tempList.get(k).setConType(conType);
            }
        }
        saveLocalLog("处理后tempList的个数==" + tempList.size());
        screenEntity.setDataList(tempList);
        screenEntity.setLocation(resolveLocation(tempList, conType, position));
        return screenEntity;
    }

    /**
     * @param tempList
     * @param conType
     * @param position
     * @return
     */
    private int resolveLocation(List<ConditionsBean> tempList, int conType, int position) {

        int location = 0;

        if (conType == 8) {
            location = findLocation(tempList, locationId, position);
            this.conType = tempList.get(location).getConType();
            conditionName.put(0, tempList.get(location).getName());
            saveLocalLog("handlerLocation==EN_VIDEO_LEVEL==conditionConType: " + this.conType);
            filterLogMap.put("level", tempList.get(location).getName());
            if (location > 0) {
                mLevel = tempList.get(location).getId();
                saveLocalLog("---handlerLocation--mLevel: " + mLevel);
            }
        }

        if (conType == 7) {
            location = findLocation(tempList, locationId, position);
            conditionName.put(1, tempList.get(location).getName());
            filterLogMap.put("category", tempList.get(location).getName());
            if (location > 0) {
                mEnVideoType = tempList.get(location).getId();
                saveLocalLog("---handlerLocation--mEnVideoType: " + mEnVideoType);
            }
        }

        if (conType == 14) {
            location = findLocation(tempList, locationId, position);
            conditionName.put(1, tempList.get(location).getName());
            filterLogMap.put("category", tempList.get(location).getName());
            if (location > 0) {
                mEnVideoType = tempList.get(location).getId();
                saveLocalLog("---handlerLocation--mEnVideoType: " + mEnVideoType);
            }
        }

        if (conType == 1) {
            // With no age chosen, the row points at its "all" bean and findLocation is not called,
            // so no condition info is applied.
            if (mApplyAgeN > 0) {
                location = findLocation(tempList, mApplyAgeN, position);
            } else {
                location = 0;
            }
            conditionName.put(0, tempList.get(location).getName());
            this.conType = tempList.get(location).getConType();
            filterLogMap.put("age", tempList.get(location).getName());
            saveLocalLog("handlerLocation==AGE==conditionConType: " + this.conType);
        }

        if (conType == 2) {
            int cnLocation = 0;
            if (mCnVideoType > 0) {
                cnLocation = findLocation(tempList, mCnVideoType, position);
            }
            conditionName.put(1, tempList.get(cnLocation).getName());
            filterLogMap.put("category", tempList.get(cnLocation).getName());
            location = cnLocation;
        }
        return location;
    }

    /**
     * 查找与compareValue匹配的条件位置, 未找到返回0
     * @param tempList
     * @param compareValue
     * @param position
     * @return
     */
    private int findLocation(List<ConditionsBean> tempList, int compareValue, int position) {
        saveLocalLog("--getLocation--compareValue：" + compareValue);
        int location = 0;
        for (int i = 0; i < tempList.size(); i++) {
            ConditionsBean bean = tempList.get(i);
            if (bean.getId() == compareValue) {
                location = i;
                cacheCondition(String.valueOf(bean.getId()), bean);
                applyConditionInfo(bean);
                break;
            }
        }
        return location;
    }

    /**
     * A null bean clears all four fields to empty strings, which removes the tips content.
     */
    private void applyConditionInfo(ConditionsBean conditionsBean) {
        decorateImg = conditionsBean == null ? "" : TextUtil.renderString(conditionsBean.getDecorateImg());
        mainImg = conditionsBean == null ? "" : TextUtil.renderString(conditionsBean.getMainImg());
        describe = conditionsBean == null ? "" : TextUtil.renderString(conditionsBean.getDescp());
        thumbnail = conditionsBean == null ? "" : TextUtil.renderString(conditionsBean.getThumbnail());
    }

    /**
     * 生成"全部"筛选条件
     * @param entity
     * @return
     */
    private ConditionsBean toConditionBean(ClassScreenEntity entity) {
        ConditionsBean conditionsBean = new ConditionsBean();
        conditionsBean.setDescp("");
        conditionsBean.setId(entity.getId());
        conditionsBean
                .setName(!TextUtil.isEmpty(entity.getName()) ? entity.getName() : getResources().getString(R.string.whole));
        conditionsBean.setConType(entity.getConType());
        return conditionsBean;
    }

    /**
     * Sends nothing while the map is empty; the tab switches always put the language in first.
     */
    private void reportFilterParams() {
        if (!filterLogMap.isEmpty()) {
            EventLogReporter.getInstance().sendExposeWithMap(fromPage, categoryCode, filterLogMap);
        }
    }

    /**
     * 处理分类（年龄、级别）、类型选择后Data
     * @param conditionsBean
     * @param positionFirst
     */
    private void toChangeClassData(ConditionsBean conditionsBean, int positionFirst) {

        int conType = conditionsBean.getConType();
        String typeName = TextUtil.renderString(conditionsBean.getName());

        saveLocalLog("--toChangeClassData==typeName: " + typeName);

        switch (conType) {
            case 1:
                this.conType = conditionsBean.getConType();
                mApplyAgeN = conditionsBean.getType();
                conditionName.put(0, typeName);
                saveLocalLog("中文年龄==" + mApplyAgeN + "--conditionConType: " + this.conType);
                filterLogMap.put("age", typeName);
                break;
            case 8:
                this.conType = conditionsBean.getConType();
                mLevel = conditionsBean.getId();
                saveLocalLog("英语级别=mLevel==" + mLevel + "--conditionConType: " + this.conType);
                conditionName.put(0, typeName);
                cacheCondition(String.valueOf(mLevel), conditionsBean);
                // The bean is cached before this call, so a lookup by level alone finds it.
                applyLocationCondition();
                filterLogMap.put("level", typeName);
                break;
            case 2: {
                mCnVideoType = conditionsBean.getType();
                saveLocalLog("中文视频类型==" + mCnVideoType);
                conditionName.put(1, typeName);
                filterLogMap.put("category", typeName);
            }
            break;
            case 7: {
                mEnVideoType = conditionsBean.getId();
                saveLocalLog("英语级别类型mType==" + mEnVideoType);
                conditionName.put(1, typeName);
                cacheCondition(String.valueOf(mEnVideoType), conditionsBean);
                applyLocationCondition();
                filterLogMap.put("category", typeName);
            }
            break;
            case 14: {
                saveLocalLog("-----stateType==" + stateType);
                if (stateType == 2) {
                    mEnVideoType = conditionsBean.getId();
                    saveLocalLog("英语级别类型mType==" + mEnVideoType);
                    conditionName.put(1, typeName);
                    cacheCondition(String.valueOf(mEnVideoType), conditionsBean);
                    applyLocationCondition();
                    filterLogMap.put("category", typeName);
                } else if (stateType == 0) {
                    mCnVideoType = conditionsBean.getType();
                    saveLocalLog("中文视频类型==" + mCnVideoType);
                    conditionName.put(1, typeName);
                    filterLogMap.put("category", typeName);
                }
            }
            break;
        }

        refreshCategoryNames();
        refreshData2();
        reportFilterParams();
    }

    /**
     * 当前handle当前的category名称
     */
    private void refreshCategoryNames() {
        if (conditionName != null && conditionName.size() > 0) {
            categoryNames.clear();
            for (int i = 0; i < conditionName.size(); ++i) {
                categoryNames.add(conditionName.valueAt(i));
            }
            leftHintAdapter.setData(categoryNames);
        }
    }

    private void logEvent(String eventId, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        UmengEventUtil.onEventWithParams(application, eventId, params);
    }


    /**
     * 刷新数据
     */
    private void refreshData2() {
        saveLocalLog("-----toRefreshData-----stateType: " + stateType + "--mEnVideoType: " + mEnVideoType + "--mCnVideoType: " + mCnVideoType);
        isRefreshAll = false;
        mPage = 1;
        isLoadingMore = false;
        if (mEnVideoType != -1 && mCnVideoType != -1) {
            switchClassState();
        } else {
            switchToMovieState();
        }

        removeNoDataView();
        enListAdapter.clearItems();
        loadByState();
    }

    /**
     * 切换到电影状态
     */
    private void switchToMovieState() {
        saveLocalLog("-----toSwitchMovieState------stateType: " + stateType);
        if (stateType != -1) {
            saveLocalLog("-----toSwitchMovieState---设置MoveLineaLayoutManage---");
            setupMovieLayout();
        }
        stateType = -1;
    }

    /**
     * 切换到课程状态
     */
    private void switchClassState() {
        saveLocalLog("-----toSwitchClassState------stateType: " + stateType);
        if (stateType == -1) {
            saveLocalLog("-----toSwitchClassState---设置GridLayoutManager---");
            setupGridLayout();
            initSpanSizeLookup();
        }
        stateType = mEnglishBottom.isSelected() ? 2 : 0;
    }

    /**
     * 根据stateType加载相应数据
     */
    private void loadByState() {
        saveLocalLog("--StateType: " + stateType + (mPage > 1 ? " ----加载更多---" : "---首次加载---"));
        switch (stateType) {
            case -1:
                loadCnMovieList();
                break;
            case 2:
                loadEnglishList();
                break;
            case 0:
                loadChineseList();
                break;
        }
    }

    /**
     * 获取分类（年龄、级别）、类型筛选条件
     */
    private void loadScreenConditions() {
        saveLocalLog("--getClassScreenConditionData----mFilterLang: " + mFilterLang);

        if (isLocationBilingual) {
            switchToChineseFilter();
        } else {
            loadEnglishFilter();
        }
    }

    /**
     * 重置筛选状态
     */
    private void resetFilterState() {
        conType = 0;
        isRefreshAll = true;
        mPage = 1;
        isLoadingMore = false;
        mApplyAgeN = 0;
        mCnVideoType = 0;
        mEnVideoType = 0;
        mLevel = 0;
        locationId = 0;
        clearConditionNames();
        clearConditionCache();
    }

    /**
     * 切换中文选项卡
     */
    private void switchToChineseFilter() {
        saveLocalLog("--获取中文筛选条件--");
        stateType = 0;
        resetFilterState();
        mEnglishBottom.isSetSelected(false);
        mBilingualBottom.isSetSelected(true);
        removeNoDataView();
        removeHeadView();
        enListAdapter.clearItems();
        // 中文布局
        setupGridLayout();
        initSpanSizeLookup();
        filterLogMap.clear();
        filterLogMap.put("language", "双语");
        presenter.loadScreenFilter();
    }

    /**
     * 开启仅英文模式
     */
    private void switchToEnglishMode() {
        saveLocalLog("---toSetEnglishContentModel----");
        UmengEventUtil.onEvent(application, "U80_e_on");
        LanguagePrefs.getInstance(application).setContentModelSelect(2);
        mFilterLang = 2;
        mEnglishBottom.isLocked(true);
        setSwitchImage(mFilterLang == 2);
        switchToEnglishModel();
        setBilingualTabLocked(true);
    }

    /**
     * 切换到英文选项卡
     */
    private void switchToEnglishModel() {
        if (!mEnglishBottom.isSelected()) {
            saveLocalLog("--toSwitchJustEnglishModel----");
            UmengEventUtil.onEvent(application, "U80_e_ip");
            loadEnglishFilter();
        }
    }

    /**
     * 英文选项卡
     */
    private void loadEnglishFilter() {
        saveLocalLog("--获取英文筛选条件--");
        stateType = 2;
        resetFilterState();
        mEnglishBottom.isSetSelected(true);
        mBilingualBottom.isSetSelected(false);
        removeNoDataView();
        removeHeadView();
        enListAdapter.clearItems();
        // 英文布局
        setupGridLayout();
        initSpanSizeLookup();
        filterLogMap.clear();
        filterLogMap.put("language", "英文");
        presenter.loadScreenClasses();
    }

    /**
     * 获取电影列表
     */
    private void loadCnMovieList() {
        saveLocalLog("获取电影列表数据==mPage==" + mPage + "--mApplyAgeN: " + mApplyAgeN + "--mLevel: " + mLevel);
        presenter.loadBigMovies(getRealFilterLang(), mApplyAgeN, mLevel, mPage, 16);
    }

    /**
     * 获取电影列表的语言筛选
     */
    private int getRealFilterLang() {
        saveLocalLog("---getRealFilterLang==" + conType);
        return conType == 8 ? 2 : 0;
    }

    /**
     * 获取中文动画列表数据
     */
    private void loadChineseList() {
        saveLocalLog("中文动画列表数据==mPage==" + mPage + "==applyAgeN=" + mApplyAgeN + "==mCnVideoType=" + mCnVideoType);
        presenter.loadCnClasses(mPage, 16, mApplyAgeN, mCnVideoType, 0);
    }

    /**
     * 加载英注列表数据
     */
    private void loadEnglishList() {
        saveLocalLog("英文动画列表数据==mPage==" + mPage + "==mEnVideoType=" + mEnVideoType + "==mLevel=" + mLevel + "==mFilterLang=" + mFilterLang);
        presenter.loadEnClasses(mPage, 16, mEnVideoType, mLevel, mFilterLang);
    }

    private void clearConditionCache() {
        if (conditionsBeanHashMap != null) {
            conditionsBeanHashMap.clear();
        }
    }

    private void clearConditionNames() {
        if (conditionName != null) {
            conditionName.clear();
        }
    }

    /**
     * Joins the two numbers as text; for example, level 3 and type 12 give "312". cacheTypeDiffs
     * builds its keys the same way from diff and type.
     */
    private String buildConditionKey(int level, int type) {
        return String.valueOf(level) + type;
    }

    private ConditionsBean getCondition(String type) {
        saveLocalLog("==key==" + type);
        if (conditionsBeanHashMap != null) {
            return conditionsBeanHashMap.get(type);
        }
        return null;
    }

    /**
     * 英注列表不同筛选对应点击不同label描述
     */
    private void applyLocationCondition() {
        if (mEnVideoType > 0 && mLevel > 0) {// 级别和类型2者同时存在
            saveLocalLog("共性值=mType==" + mEnVideoType + "==Level==" + mLevel);
            applyConditionInfo(getCondition(buildConditionKey(mLevel, mEnVideoType)));
        } else if (mLevel > 0) {// 单独只有级别
            saveLocalLog("单独取级别=mLevel==" + mLevel);
            applyConditionInfo(getCondition(String.valueOf(mLevel)));
        } else if (mEnVideoType > 0) {// 单独类型
            saveLocalLog("单独取类型=mType==" + mEnVideoType);
            applyConditionInfo(getCondition(String.valueOf(mEnVideoType)));
        } else {// 2个都不存在
            applyConditionInfo(null);
        }
    }

    /**
     * 上报当前筛选条件事件
     */
    private void reportFilterEvent() {
        saveLocalLog("--reportEvent--isEnglishTab: " + isEnglishTab());
        UmengEventUtil.onEvent(application, isEnglishTab() ? "U80_e_ip" : "U80_c_ip");
        if (isEnglishTab()) {
            saveLocalLog("---mLevel: " + mLevel + "--mEnVideoType: " + mEnVideoType);
            logEvent("U80_e_level", "level", String.valueOf(mLevel));
            logEvent("U80_e_cagtegory", "category", String.valueOf(mEnVideoType));
        } else {
            saveLocalLog("---mApplyAgeN: " + mApplyAgeN + "--mCnVideoType: " + mCnVideoType);
            logEvent("U80_c_age", "age", String.valueOf(mApplyAgeN));
            logEvent("U80_c_cagetory", "category", String.valueOf(mCnVideoType));
        }
    }
    /**
     * 缓存
     * @param type
     * @param conditionsBean
     */
    private void cacheCondition(String type, ConditionsBean conditionsBean) {
        if (conditionsBeanHashMap.get(type) != null) {
            return;
        }
        //  和英注的级别类型对应
        conditionsBeanHashMap.put(type, conditionsBean);
    }

    /**
     * 缓存类型信息
     * @param entity
     */
    private void cacheTypeDiffs(ClassScreenEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.getTypeDiffs() == null) {
            return;
        }
        if (entity.getTypeDiffs().isEmpty()) {
            return;
        }
        saveLocalLog("---saveMoreDescribeDataToMap----");
        List<ConditionsBean> tempList = entity.getTypeDiffs();
        for (int i = 0; i < tempList.size(); i++) {
            ConditionsBean bean = tempList.get(i);
            String key = buildConditionKey(bean.getDiff(), bean.getType());
            cacheCondition(key, bean);
        }
    }

    /**
     * 显示leftHeadView
     */
    private void showLeftArea() {
        ViewAnimHelper.showFromLeft(this, mFrameLeftContainer);
    }

    /**
     * 隐藏leftHeadView
     */
    private void hideLeftArea() {
        ViewAnimHelper.slideOutLeftHide(this, mFrameLeftContainer);
    }

    private void removeHeadView() {
        if (headView != null) {
            mRecyclerView.removeHeaderView(headView);
        }
    }

    private void onFinish() {
        finish();
    }

    /**
     * Content model 2 shows a toast and stays on English. Model 0 switches unless the bilingual
     * tab is already selected. Any other model value leaves everything as it is.
     */
    private void onBilingualClicked() {
        if(getContentModel()==2){
            ToastUtil.showShortToast(application,"已开启仅英文模式，将不可浏览中文内容");
            return;
        }
        if (getContentModel() == 0) {
            englishTabCode = "D3";
            if (mBilingualBottom.isSelected()) {
                return;
            }
            UmengEventUtil.onEvent(application, "U80_c_ip");
            switchToChineseFilter();
        }
    }
}
