package com.zalnenia.client.phone.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.presenter.HomePresenter;
import com.zalnenia.client.phone.adapter.HomeV4ListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.entity.PushManagerEntity;
import com.zalnenia.client.phone.entity.PushParamsEntity;
import com.zalnenia.client.phone.utils.playRecord.PlayRecordRepository;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.home.HomeNavigationView;
import com.zalnenia.client.phone.widget.listener.HomeGrowthPlanItemClickListener;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.AuditEntity;
import com.zalnenia.library.bean.book.BookListEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.home.GrowthGameEntity;
import com.zalnenia.library.bean.home.GrowthListenEntity;
import com.zalnenia.library.bean.home.GrowthTreeVOBean;
import com.zalnenia.library.bean.home.GrowthVideoEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.home.HomeRcmdDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.binding.HomeV4Binding;
import app.book.BookListPresenter;
import app.booklist.BookListView;
import app.home2.HomeView;
import app.route.UrlRouter;

/**
 * 儿童模式首页：顶部菜单 + 横向模板列表
 */
@Route(path = "/activity/new_home")
public class HomeV4Activity extends BaseActivity implements HomeView, HomeItemClickListener,
        HomeGrowthPlanItemClickListener, HomeNavigationView.HomeMenuListener, BookListView {

    // 两次返回键的间隔（毫秒），间隔内第二次按下退出应用
    private static final long EXIT_INTERVAL = 2000;

    // 启动页带过来的数据（ARouter 注入）
    @Autowired(name = "isFromSplash")
    boolean fromSplash;
    @Autowired(name = "isFromCustom")
    boolean fromCustom;
    @Autowired
    boolean fromParentModel;
    @Autowired
    List<HomeDataEntity> homeDataEntities;
    @Autowired
    HomeRcmdDataEntity homeRcmdData;
    @Autowired(name = "mHomeHpDataEntity")
    HomeHpDataEntity homeHpDataEntity;
    @Autowired(name = "mUserAttrEntity")
    UserAttrEntity userAttrEntity;
    @Autowired
    LoginUserInfo loginUserInfo;
    @Autowired
    PushParamsEntity pushParams;
    @Autowired
    PushManagerEntity pushManagerEntity;
    @Autowired
    PushManagerEntity.NExtrasBean nExtrasBean;
    @Autowired
    String time;
    @Autowired
    String schemeData;

    private HomeV4Binding binding;
    private HomePresenter presenter;
    private HomeV4ListAdapter listAdapter;
    private LoadingView loadingView;
    private long lastBackPressTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeV4Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        currentPage = "home";
        presenter = new HomePresenter(this);
        presenter.initCache(this);
        initView();
        initData();
        pushManager();
    }

    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        binding.homeNavigationView.setHomeMenuListener(this);
        binding.homeNavigationView.showDefaultData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.homeListView.setLayoutManager(layoutManager);
        listAdapter = new HomeV4ListAdapter(this);
        listAdapter.setItemClickListener(this);
        listAdapter.setGrowthPlanClickListener(this);
        binding.homeListView.setAdapter(listAdapter);
        // 滑离第一屏后显示“回到开头”按钮
        binding.homeListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                binding.homeBottomFastBackButton.setVisibility(
                        layoutManager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        binding.homeBottomFastBackButton.setVisibility(View.INVISIBLE);
        // 从家长模式切换过来时显示切换动画，首页数据到达后结束
        if (fromParentModel) {
            binding.appModeTransition.start("正在进入儿童模式");
        }
    }

    private void initData() {
        if (homeDataEntities != null && !homeDataEntities.isEmpty()) {
            onHomeDataLoaded(homeDataEntities);
        } else if (isHasNet()) {
            requestHomeData();
        } else {
            presenter.loadHomeDataCache(0);
        }
    }

    /**
     * 点击推送通知经启动页进入首页时，打开通知指定的页面
     */
    private void pushManager() {
        PushManagerEntity.NExtrasBean extras = pushManagerEntity == null ? nExtrasBean : pushManagerEntity.getN_extras();
        if (extras == null || TextUtil.isEmpty(extras.getType())) {
            return;
        }
        if (extras.getType().equalsIgnoreCase("h5")) {
            UrlRouter.openPage(currentPage, extras.getUrl());
        } else if (extras.getType().equals("youzan")) {
            ARouter.getInstance().build("/activity/youzan/shop").withString("shopUrl", extras.getUrl()).navigation();
        }
    }

    private void requestHomeData() {
        showLoading();
        presenter.loadHpData(1, ZalneNiaApplication.isPhone() ? 23 : 27, LanguagePrefs.getInstance(this).getLanguage(), 0,
                VipManager.getInstance().getVipState());
        presenter.loadHomeData(ZalneNiaApplication.isPhone() ? 23 : 27, VipManager.getInstance().getVipState(),
                LanguagePrefs.getInstance(this).getLanguage(), false, false);
    }

    @OnClick({R.id.home_bottom_fast_back_btn, R.id.active_float_img, R.id.active_float_exit_btn,
            R.id.active_narrow_float_exit_btn, R.id.active_narrow_float_img})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.home_bottom_fast_back_btn) {
            binding.homeListView.smoothScrollToPosition(0);
        } else if (id == R.id.active_float_exit_btn) {
            binding.activeFloatLayout.setVisibility(View.GONE);
        } else if (id == R.id.active_narrow_float_exit_btn) {
            binding.activeNarrowFloatLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > EXIT_INTERVAL) {
            lastBackPressTime = now;
            ToastUtil.showShortToast(this, "再按一次退出");
        } else {
            exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.cancelRequests();
        super.onDestroy();
    }

    // ---------------- HomeView ----------------

    @Override
    public void showLoading() {
        loadingView.start(true);
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * 网络和缓存都没有数据：无网显示无网页，否则显示无数据页
     */
    @Override
    public void onRequestFailed(Throwable e, int subjectId) {
        hideLoading();
        binding.appModeTransition.stop();
        if (listAdapter.getItemCount() > 0) {
            return;
        }
        if (isHasNet()) {
            showNotDataView();
        } else {
            showNetErrorView();
        }
    }

    @Override
    public void onHomeDataLoaded(List<HomeDataEntity> homeDataList) {
        hideLoading();
        binding.appModeTransition.stop();
        removeNetErrorView();
        removeNotDataView();
        homeDataEntities = homeDataList;
        bindGrowthPlanData(homeDataList);
        listAdapter.setData(homeDataList, userAttrEntity, false);
        // 有播单模板时再取推荐播单
        if (presenter.findContentType21Index(homeDataList) >= 0) {
            presenter.loadPlayListReCmd(0, lifecycleOwner);
        }
    }

    @Override
    public void onHomeHpDataLoaded(HomeHpDataEntity homeHpDataEntity) {
        this.homeHpDataEntity = homeHpDataEntity;
        int index = bindGrowthPlanData(listAdapter.getDataList());
        if (index >= 0) {
            listAdapter.updateGrowthPlan(listAdapter.getDataList(), index);
        }
    }

    /**
     * 成长计划模板（内容类型 20）取首页个性化数据，返回该模板的位置，没有时为 -1
     */
    private int bindGrowthPlanData(List<HomeDataEntity> homeDataList) {
        int index = -1;
        for (int i = 0; i < homeDataList.size(); i++) {
            if (homeDataList.get(i).getContentType() == 20) {
                homeDataList.get(i).setHomeHpDataEntity(homeHpDataEntity);
                index = i;
            }
        }
        return index;
    }

    /**
     * 网络请求失败时改读缓存
     */
    @Override
    public void onLoadFailed(Throwable e) {
        presenter.loadHomeDataCache(1);
    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity updateEntity) {
    }

    @Override
    public void onUserAttrLoaded(UserAttrEntity attrEntity, int subjectId) {
        userAttrEntity = attrEntity;
        listAdapter.setUserAttr(attrEntity);
    }

    @Override
    public void onRecommendLoaded(TodayRecommendV2Entity entity, int subjectId) {
    }

    @Override
    public void onSubjectsLoaded(List<HomeDataEntity.subject> subjectList, int subjectId) {
        listAdapter.updatePlayList(subjectList, presenter.findContentType21Index(listAdapter.getDataList()));
    }

    @Override
    public void onAuditLoaded(HttpListResult<AuditEntity> result) {
    }

    @Override
    public void onGradeLoaded(HttpListResult<HomeEnGradeEntity> result, int subjectId) {
        // 英文分级换级：换上该级的视频，并标出当前级别；请求失败时 result 为 null，保持原样
        if (result == null) {
            return;
        }
        HomeHpDataEntity.VideAreaVOBean videAreaVO = homeHpDataEntity.getVideAreaVO();
        videAreaVO.setVideoList(result.getData());
        for (HomeHpDataEntity.VideAreaVOBean.LevelListBean level : videAreaVO.getLevelList()) {
            level.setCurLevel(level.getLevel() == subjectId);
        }
        onHomeHpDataLoaded(homeHpDataEntity);
    }

    @Override
    public void onRecommendUpdated(TodayRecommendV2Entity recommendEntity, int subjectId, boolean isRefresh) {
    }

    // ---------------- 顶部菜单 ----------------

    @Override
    public void onMenu(HomeDataEntity.subject subject) {
        // 33 电影，27 全部动画，12 听听，19 启蒙馆，29 成长树，13 播单
        if (subject.getContentType() == 27) {
            ARouter.getInstance().build("/activity/animation/all_animation_list")
                    .withString("fromPage", currentPage).navigation();
        } else if (subject.getContentType() == 33) {
            ActivityNavigator.handleMoreClick("movie", null, null, 0, LanguagePrefs.getInstance(this).getLanguage(), this, currentPage);
        } else if (subject.getContentType() == 12) {
            ActivityNavigator.handleMoreClick("type_category", null, null, 0, LanguagePrefs.getInstance(this).getLanguage(), this, currentPage);
        } else if (subject.getContentType() == 19) {
            ARouter.getInstance().build("/activity/jallevel/course/map").navigation();
        } else if (subject.getContentType() == 29) {
            ARouter.getInstance().build("/activity/braterio/growth_tree_entrance").navigation();
        } else if (subject.getContentType() == 13) {
            ActivityNavigator.handleMoreClick("play_list", null, null, 0, LanguagePrefs.getInstance(this).getLanguage(), this, currentPage);
        }
    }

    /**
     * 家长中心需先通过家长验证
     */
    @Override
    public void toSetting() {
        showArithmeticCheckFrameDialog(currentPage, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                ARouter.getInstance().build("/activity/settingV2").withString("fromPage", currentPage).navigation();
            }
        });
    }

    @Override
    public void toSearch() {
        ARouter.getInstance().build("/activity/search").withString("fromPage", currentPage).navigation();
    }

    @Override
    public void toBabyCenter() {
        ARouter.getInstance().build("/activity/baby_center").withString("fromPage", currentPage).navigation();
    }

    @Override
    public void toAdNext() {
    }

    @Override
    public void onAdClose() {
    }

    // ---------------- 列表点击 ----------------

    /**
     * 成长树（未开启 / 查看详情）：今日推荐
     */
    @Override
    public void onTreeClickDefault() {
        openTodayRecommend();
    }

    @Override
    public void onTreeClickView() {
        openTodayRecommend();
    }

    private void openTodayRecommend() {
        if (!isLogin() || userAttrEntity == null) {
            ARouter.getInstance().build("/activity/braterio/today_recommend").withString("pageCode", "rcmd_hptab")
                    .withBoolean("isFromHome", true).navigation();
        } else {
            ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", userAttrEntity.getPhaseNo())
                    .withString("pageCode", currentPage).withBoolean("isFromHome", true).navigation();
        }
    }

    /**
     * 最近观看-更多：宝贝中心的历史
     */
    @Override
    public void onMoreHistory(int grade, HomeDataEntity mHomeDataEntity) {
        ARouter.getInstance().build("/activity/baby_center").withInt("entrance", 1).navigation();
    }

    @Override
    public void onTreeHistoryClick(int grade, HomeDataEntity mHomeDataEntity, HomeDataEntity.recommend recommend, int position) {
        ARouter.getInstance().build("/activity/tree_history_play").withString("id", recommend.getGrowthId()).navigation();
    }

    @Override
    public void onBannerClick(int grade, HomeDataEntity mHomeDataEntity, HomeDataEntity.subject subjectBean, int position) {
        // 整块图片的模板（模板九）不带条目：打开该模板的入口
        if (subjectBean == null) {
            onMoreClick(grade, mHomeDataEntity, 0, 0);
            return;
        }
        openSubject(mHomeDataEntity, subjectBean);
    }

    @Override
    public void onBannerClick(HomeDataEntity mHomeDataEntity, HomeDataEntity.subject subjectBean, int position) {
        openSubject(mHomeDataEntity, subjectBean);
    }

    /**
     * 按条目内容类型打开：播单模板为播单详情；1 资源包（资源类型 3、8 视频包、专题包的播放页，1 该内容包页，
     * 4、5 英文筛选的种类、级别），2、3、5 剧集或 IP，4 绘本详情，6 音频，7 音频列表，8 专题包列表
     */
    private void openSubject(HomeDataEntity entity, HomeDataEntity.subject data) {
        int contentType = data.getContentType();
        if (entity.getContentType() == 21) {
            ParentRouter.openPlaylistDetail(data.getSourceId(), true);
        } else if (contentType == 1) {
            if (data.getResourceType() == 3 || data.getResourceType() == 8) {
                ARouter.getInstance().build("/activity/playerV2").withInt("pkgId", data.getResourceId())
                        .withString("fromPage", currentPage).navigation();
            } else if (data.getResourceType() == 1) {
                ARouter.getInstance().build("/activity/content/package").withInt("pkgId", data.getResourceId())
                        .withString("pkgName", data.getName()).withString("viewSource", "category" + "|" + data.getResourceId())
                        .withString("fromPage", currentPage).navigation();
            } else if (data.getResourceType() == 4 || data.getResourceType() == 5) {
                ARouter.getInstance().build("/activity/classChildren/en/en_screen").withInt("resourceType", data.getResourceType())
                        .withInt("resourceId", data.getResourceId()).withString("fromPage", currentPage).navigation();
            }
        } else if (contentType == 2 || contentType == 3 || contentType == 5) {
            if (data.getSeasonId() != 0) {
                ARouter.getInstance().build("/activity/playerV2").withInt("ipId", data.getIpId())
                        .withInt("seasonId", data.getSeasonId()).withInt("dramaId", data.getDramaId())
                        .withString("seasonName", data.getName()).withString("fromPage", currentPage).navigation();
            } else if (data.getIpId() != 0) {
                ActivityNavigator.openSubjectDetail(data.getIpId(), currentPage);
            }
        } else if (contentType == 4) {
            new BookListPresenter(this).loadBooks(data.getIpId(), data.getPicId());
        } else if (contentType == 6) {
            if (data.getAudioId() != 0) {
                ARouter.getInstance().build("/activity/music/music_player").withInt("albumId", data.getAudioPid())
                        .withInt("audioId", data.getAudioId()).withInt("viewSource", 6).navigation();
            } else if (data.getAudioPid() != 0) {
                ActivityNavigator.openAudioDetail(String.valueOf(data.getAudioPid()));
            }
        } else if (contentType == 7) {
            ARouter.getInstance().build("/activity/audio/list").withInt("resourceId", data.getResourceId())
                    .withString("title", data.getName()).navigation();
        } else if (contentType == 8) {
            ARouter.getInstance().build("/activity/subject/list").withInt("pkgId", data.getInitiationType())
                    .withString("fromPage", currentPage).navigation();
        }
    }

    /**
     * 绘本详情到达后打开绘本
     */
    @Override
    public void showBook(BookListEntity book) {
        if (book != null) {
            ARouter.getInstance().build("/activity/book").withInt("ipId", book.getIpId()).withInt("id", book.getId())
                    .withString("bookId", String.valueOf(book.getPNo())).withString("fileUrl", book.getFileUrl())
                    .withString("fileSize", book.getFileSize()).withString("pageId", "U2").navigation();
        }
    }

    @Override
    public void showBookList(List<BookListEntity> books) {
    }

    @Override
    public void onMoreClick(HomeDataEntity mHomeDataEntity) {
    }

    /**
     * 系列课：1 英文课堂，2 中文课堂，16 新版英文课堂
     */
    @Override
    public void onClassroomClick(int grade, HomeDataEntity mHomeDataEntity, int classroomId, String callType, int position) {
        ActivityNavigator.openClassroom(mHomeDataEntity, classroomId, callType, VipManager.getInstance().isVipActive(),
                LanguagePrefs.getInstance(this).getLanguage(), this);
    }

    /**
     * 历史条目：按本地播放记录打开播放页，没有记录时不响应
     */
    @Override
    public void onHistoryClick(int grade, HomeDataEntity mHomeDataEntity, int animationId, int playState, int videoId, int lastSeconds, int duration) {
        GreenPlayRecord record = new PlayRecordRepository(daoSession).getPlayRecordByEpisodeAndType(animationId, lastSeconds);
        if (record == null) {
            return;
        }
        ActivityNavigator.openPlayerForRecord(record, duration, videoId, this);
    }

    @Override
    public void onMyLike(int grade, HomeDataEntity mHomeDataEntity, int position) {
    }

    @Override
    public void onIpClick(int position) {
    }

    @Override
    public void onRecommendClick(int grade, HomeDataEntity mHomeDataEntity, HomeDataEntity.recommend recommend, int position) {
        ARouter.getInstance().build("/activity/playerV2").withInt("seasonId", recommend.getSeasonId())
                .withInt("dramaId", recommend.getDramaId()).withString("fromPage", currentPage).navigation();
    }

    @Override
    public void onRecommendMovieClick(int grade, HomeDataEntity mHomeDataEntity, HomeDataEntity.recommend recommend, int position) {
        ActivityNavigator.openMoviePlayer(recommend.getDramaId(), recommend.isHistory(), false);
    }

    @Override
    public void onMoreClick(int grade, HomeDataEntity mHomeDataEntity, int type, HomeDataEntity.subject subjectBean) {
        onMoreClick(grade, mHomeDataEntity, type, subjectBean.getId());
    }

    /**
     * 模板“更多”：入口形如 key$value，如 album$123
     */
    @Override
    public void onMoreClick(int grade, HomeDataEntity mHomeDataEntity, int type, int subjectId) {
        String entrance = mHomeDataEntity.getEntrance();
        if (TextUtils.isEmpty(entrance)) {
            return;
        }
        String[] split = entrance.split("\\$");
        ActivityNavigator.handleMoreClick(split[0], split.length == 2 ? split[1] : null, mHomeDataEntity, grade,
                LanguagePrefs.getInstance(this).getLanguage(), this, currentPage);
    }

    @Override
    public void onToLogin() {
        loginAction("", currentPage);
    }

    // ---------------- 成长计划点击 ----------------

    /**
     * 成长计划板块带推广图时收起音频悬浮窗
     */
    @Override
    public void renderGrowthPlateHasBanner() {
        hideFloatView();
    }

    /**
     * 英文分级换级：取该级的视频，结果在 onGradeLoaded
     */
    @Override
    public void onChangeEnglishGradeLevel(int gradeID) {
        presenter.loadVideoArea(1, gradeID, ZalneNiaApplication.isPhone() ? 23 : 27,
                LanguagePrefs.getInstance(this).getLanguage(), 0, VipManager.getInstance().getVipState());
    }

    /**
     * 今日计划的视频：成长树播放页
     */
    @Override
    public void toTodayVideoPage(int todayReadGrade, HomeDataEntity mHomeDataEntity, GrowthVideoEntity growthVideoEntity, int position, String orderNum) {
        ARouter.getInstance().build("/activity/tree_all_play").withInt("ipId", growthVideoEntity.getIpId())
                .withInt("dramaId", growthVideoEntity.getVideoId()).withInt("curPhaseNo", growthVideoEntity.getPhaseNo())
                .withString("fromPage", currentPage).navigation();
    }

    /**
     * 今日计划的听一听：档期的听一听列表
     */
    @Override
    public void toTodayListUnitPage(int todayReadGrade, HomeDataEntity mHomeDataEntity, GrowthListenEntity growthListenEntity, int position, String orderNum) {
        ARouter.getInstance().build("/activity/braterio/player/listen_unit_list").withInt("curPhaseNo", growthListenEntity.getPhaseNo())
                .withInt("stageId", growthListenEntity.getStage()).withString("fromPage", currentPage).navigation();
    }

    /**
     * 英文分级动画：按 IP 播放
     */
    @Override
    public void toIpPlay(int todayReadGrade, HomeDataEntity mHomeDataEntity, HomeEnGradeEntity homeEnGradeEntity, int position) {
        ARouter.getInstance().build("/activity/playerV2").withInt("ipId", homeEnGradeEntity.getContentId())
                .withInt("dramaId", homeEnGradeEntity.getVdId()).withString("fromPage", currentPage).navigation();
    }

    /**
     * 今日计划的游戏：首页进入的成长树游戏（类型 7）
     */
    @Override
    public void toTodayGamePage(int todayReadGrade, HomeDataEntity result, GrowthGameEntity growthGameEntity, int position, String orderNum) {
        ARouter.getInstance().build("/activity/braterio/game").withInt("type", 7).withInt("id", growthGameEntity.getInteractId())
                .withInt("phaseNo", growthGameEntity.getPhaseNo()).withString("gameName", growthGameEntity.getTitle())
                .withString("gameUrl", growthGameEntity.getLinkUrl()).withString("fromPage", currentPage).navigation();
    }

    /**
     * 英文分级标题：全部动画页由成长计划适配器打开，这里只上报点击
     */
    @Override
    public void toAllAnimationPage(int position, HomeDataEntity mHomeDataEntity) {
        EventLogReporter.getInstance().sendClick(fromPage, currentPage, "position", String.valueOf(position));
    }

    @Override
    public void toReportGrowthTreeInfo(String id, String cnname, String lastTreeId, String address, String source, String pageTitle) {
        EventLogReporter.getInstance().sendClick(fromPage, currentPage, "id", id, "cnname", cnname, "lastTreeId", lastTreeId,
                "address", address, "source", source, "pageTitle", pageTitle);
    }

    /**
     * 成长计划：“查看更多”打开成长阶段地图；计划卡片按学习模式打开定制计划的今日课程或今日推荐
     */
    @Override
    public void toGrowthAction(int grade, HomeDataEntity mHomeDataEntity, String source, GrowthTreeVOBean bean, int position, int level) {
        if (level == 1) {
            ParentRouter.openChildPhaseMapStage(currentPage, bean.getStage(), bean.getPhaseNo());
        } else if ("customer".equals(source)) {
            ParentRouter.openChildTodayPlan(currentPage, bean.getPhaseNo(), bean.getMid(), bean.getLessonId(),
                    bean.getTitle(), bean.getStage(), source);
        } else {
            ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", bean.getPhaseNo())
                    .withString("pageCode", currentPage).withBoolean("isFromHome", true).navigation();
        }
    }
}
