/*
 * Shows one phase's video library as a horizontal list with two tabs, core and expand, set up from
 * launch values that ARouter injects from the Intent. Once the music service is ready, the screen
 * asks the presenter for the plan; showTodayPlan refills both lists, sets the episode counts,
 * hides the expand tab when it has nothing, and restyles the tabs. Tab clicks swap which list the
 * adapter shows, and an item click sends a report and opens the player route with the current list
 * and position. An ExpandPlayFinishEvent marks the screen stale, and the next onResume reloads the
 * data after a 300 ms timer.
 */
package com.zalnenia.client.phone.parent.growth.child_library;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildMusicActivity;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.growth.child_library.presenter.ChildLibraryPresenter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.growth_plan.CurIpEntity;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.bean.parent.ChildTodayPlanLibraryEntity;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ChildLibraryBinding;
import app.listener.OnItemClickListener;
import com.zalnenia.client.phone.parent.event.ExpandPlayFinishEvent;

@Route(path = "/activity/parent/growth/child_library")
public class ChildLibraryDataActivity extends BaseChildMusicActivity<ChildLibraryBinding> implements ChildLibraryContract.View2 {
    /**
     * Selects which list the adapter shows and which tab is highlighted; click reports send CORE
     * as "core" and EXPAND as "more".
     */
    enum VideoType{
        CORE,
        EXPAND
    }
    /**
     * Sent to the presenter on every load and shown in the title text.
     */
    @Autowired(name = "phaseNo")
    int phaseNo;

    @Autowired(name = "mid")
    String mid;

    @Autowired(name = "lessonId")
    String lessonId;

    @Autowired(name = "lessonName")
    String lessonName;

    /**
     * Picks the root background colour, the tab text colour and the selected-tab colour through
     * TodayRecommendUtil.
     */
    @Autowired(name = "stageId")
    int stageId;

    @Autowired(name = "isCustomPlan")
    boolean isCustomPlan;

    @Autowired(name = "learnMode")
    String learnMode;

    /**
     * Passed to loadTodayPlan along with phaseNo.
     */
    @Autowired(name = "growthSeaSonId")
    String growthSeaSonId;


    /**
     * Source of the IP and season values in click reports; it may be null, in which case the
     * getters below return "".
     */
    @Autowired(name = "curIpEntity")
    CurIpEntity curIpEntity;

    /**
     * Sent as the source page in click reports.
     */
    @Autowired(name = "fromPage")
    public String fromPage;

    private LoadingView loadingView;

    /**
     * The single pending delayed task; scheduleDelayed replaces it and onDestroy disposes it.
     */
    private Disposable playTimer;

    private ChildLibraryContract.Presenter presenter;

    private int contentHeight;

    private LibraryContentAdapter adapter;

    /**
     * Final and refilled in place by showTodayPlan, so the same instances are the ones handed to
     * the adapter and to the player route.
     */
    private final List<AppGrowthExpandVO> coreList = new ArrayList<>();
    private final List<AppGrowthExpandVO> expandList = new ArrayList<>();

    /**
     * Tab episode counts; each is updated only when the matching list from the server is
     * non-empty.
     */
    private int coreCount = 0;
    private int expandCount = 0;

    /**
     * Set by onExpandPlayFinishEvent and consumed, then cleared, by refreshIfNeeded in onResume.
     */
    private boolean needRefresh = false;

    /**
     * Starts on CORE, so the first showTodayPlan shows the core list.
     */
    private VideoType videoType = VideoType.CORE;

    /**
     * 构建视频点击上报参数
     */
    private HashMap<String, Object> buildVideoClickParams(AppGrowthExpandVO item) {
        // With CORE selected and curIpEntity null, this gives video_type "core" and "" for
        // IP_name, IP_id, season_id and season_name, while the list_ fields come from the clicked
        // item.
        HashMap<String, Object> params = new HashMap<>();
        params.put("button", "video");
        params.put("video_type", videoType == VideoType.CORE ? "core" : "more");
        params.put("IP_name", getIpName());
        params.put("IP_id", getIpId());
        params.put("season_id", getSeasonId());
        params.put("season_name", getSeasonName());
        params.put("list_IP_name", item.getIpName());
        params.put("list_IP_id", item.getIpId());
        params.put("list_drama_name", item.getDramaName());
        params.put("list_drama_id", item.getDramaId());
        return params;
    }

    /**
     * Restyles the tabs for the current videoType, so it must run after videoType and both lists
     * are final.
     */
    private void updateVideoTypeSwitchState() {
        saveLocalLog("---setAllVideTypeSelectedState---allVideType: " + videoType);
        saveLocalLog("---setAllVideTypeSelectedState---stageId: " + stageId);
        if(videoType == VideoType.CORE){
            // With no expand list only the core tab is visible, so it gets the transparent,
            // unselected look; the expand tab is left alone because showTodayPlan hides it.
            if(isExpandListEmpty()){
                binding.relateCoreParent.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.corners_bg_for_all_video_type_switch)), getResources().getColor(R.color.transparent)));
                binding.coreVideoTitle.setTextColor(Color.parseColor(TodayRecommendUtil.getStageTextColor(stageId)));
                binding.coreVideoNum.setTextColor(Color.parseColor(TodayRecommendUtil.getStageTextColor(stageId)));
            }else{
                binding.relateCoreParent.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.corners_bg_for_all_video_type_switch)), Color.parseColor(TodayRecommendUtil.getStageSwitchBgColor(stageId))));
                binding.coreVideoTitle.setTextColor(getResources().getColor(R.color.color_fef7ec));
                binding.coreVideoNum.setTextColor(getResources().getColor(R.color.color_fef7ec));
                binding.relateExpandParent.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.corners_bg_for_all_video_type_switch)), getResources().getColor(R.color.transparent)));
                binding.expandVideoTitle.setTextColor(Color.parseColor(TodayRecommendUtil.getStageTextColor(stageId)));
                binding.expandVideoNum.setTextColor(Color.parseColor(TodayRecommendUtil.getStageTextColor(stageId)));
            }
        }else{
            // EXPAND case: the core tab gets the transparent look and the expand tab gets the
            // stage switch colour with the color_fef7ec text.
            binding.relateCoreParent.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.corners_bg_for_all_video_type_switch)), getResources().getColor(R.color.transparent)));
            binding.coreVideoTitle.setTextColor(Color.parseColor(TodayRecommendUtil.getStageTextColor(stageId)));
            binding.coreVideoNum.setTextColor(Color.parseColor(TodayRecommendUtil.getStageTextColor(stageId)));
            binding.relateExpandParent.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.corners_bg_for_all_video_type_switch)), Color.parseColor(TodayRecommendUtil.getStageSwitchBgColor(stageId))));
            binding.expandVideoTitle.setTextColor(getResources().getColor(R.color.color_fef7ec));
            binding.expandVideoNum.setTextColor(getResources().getColor(R.color.color_fef7ec));
        }

    }

    /**
     * Parses the stage colour string from TodayRecommendUtil and fills the root layout with it.
     */
    private void setStageBackgroundColor(int stageId) {
        saveLocalLog("---setTextColor---stageId: " + stageId);
        binding.rootLayout.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getStageBgColor(stageId)));
    }

    @SuppressLint("AutoDispose")
    private void scheduleDelayed(Consumer<Long> onComplete, int i){
        // Disposes any pending timer first, so that only the latest callback ever runs.
        if(playTimer != null && !playTimer.isDisposed()){
            playTimer.dispose();
        }
        // Observable.timer emits on RxJava's computation scheduler, so the emission is moved to
        // the main thread before onComplete touches views; i is in milliseconds.
        playTimer = Observable.timer(i, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onComplete);
    }

    private void switchToCoreVideoType(){
        saveLocalLog("---switchToCoreVideType---allVideType: " + videoType);
        // Ignores the click when there is nothing to show; if the tab is already CORE, nothing
        // happens, so the adapter is not reset.
        if(coreList == null || coreList.isEmpty()){
            return;
        }
        if(videoType != VideoType.CORE){
            videoType = VideoType.CORE;
            updateVideoTypeSwitchState();
            adapter.setData(coreList);
        }
    }

    private void switchToExpandVideoType(){
        saveLocalLog("---switchToExpandVideoType---allVideType: " + videoType);
        // Same rules as switchToCoreVideoType, applied to the expand list.
        if(expandList == null || expandList.isEmpty()){
            return;
        }
        if(videoType != VideoType.EXPAND){
            videoType = VideoType.EXPAND;
            updateVideoTypeSwitchState();
            adapter.setData(expandList);
        }
    }

    private void clearAdapter(){
        if(adapter != null){
            adapter.clearItems();
        }
    }

    /**
     * status is 0 for the first load, from onMusicServiceReady, and 1 for reloads, from
     * reloadCoreData; it is passed to the presenter unchanged.
     */
    private void requestData(int status){
        saveLocalLog("---getData---type: " + status);
        presenter.loadTodayPlan(phaseNo, growthSeaSonId, status);
    }

    /**
     * Each of these getters returns "" when curIpEntity is null, so the report map never holds a
     * null for these keys.
     */
    private String getIpId() {
        return curIpEntity != null ? String.valueOf(curIpEntity.getId()) : "";
    }

    private String getIpName() {
        return curIpEntity != null ? TextUtil.renderString(curIpEntity.getIpName()) : "";
    }

    private String getSeasonId() {
        return curIpEntity != null ? TextUtil.renderString(curIpEntity.getSeasonId()) : "";
    }

    private String getSeasonName() {
        return curIpEntity != null ? TextUtil.renderString(curIpEntity.getSeasonName()) : "";
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, @ColorInt int color) {
        // DrawableCompat.wrap gives a drawable that accepts setTint across API levels; the wrapped
        // drawable, not the original, must be used.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    private void setItemClickListener(){
        adapter.setOnItemClickListener(new OnItemClickListener<AppGrowthExpandVO>() {
            @Override
            public void onItemClickListener(AppGrowthExpandVO item, int position) {
                // Only the report depends on a non-null item; navigation still runs and opens the
                // player at this adapter position.
                if (item != null) {
                    reportVideoClick(item);
                }
                ARouter.getInstance()
                        .build("/activity/growth/expand/player")
                        .withObject("list", videoType == VideoType.CORE ? coreList : expandList)
                        .withInt("index", position)
                        .withString("mid", mid)
                        .withBoolean("fromLibrary", true)
                        .navigation();
            }
        });
    }

    private void setClickListeners() {
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChildLibraryDataActivity.this.finish();
            }
        });

        binding.relateCoreParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchToCoreVideoType();
            }
        });

        binding.relateExpandParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchToExpandVideoType();
            }
        });
    }

    /**
     * Decides whether the expand tab is shown and which tab style applies.
     */
    private boolean isExpandListEmpty() {
        return expandList == null || expandList.isEmpty();
    }

    private void reportVideoClick(AppGrowthExpandVO item) {
        // currentPage is set to "all" in onCreate and is sent as the current page.
        EventLogReporter.getInstance().sendClickWithMap(fromPage, currentPage, buildVideoClickParams(item));
    }

    private void refreshIfNeeded() {
        saveLocalLog("state -- onResume--isNeedReFresh: " + needRefresh);
        // The flag is cleared before scheduling, so a second onResume before the timer fires does
        // not start another reload.
        if(needRefresh){
            needRefresh = false;
            scheduleDelayed(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    reloadCoreData();
                }
            }, 300);
        }
    }

    /**
     * Status 1 marks this as a reload, not the first load.
     */
    private void reloadCoreData() {
        requestData(1);
    }

    @Override
    public void showTodayPlan(ChildTodayPlanLibraryEntity data) {
        coreList.clear();
        expandList.clear();
        if(data.getCoreDramaList() != null && data.getCoreDramaList().size() > 0){
            List<AppGrowthExpandVO> coreDramaList = data.getCoreDramaList();
            coreCount = coreDramaList.size();
            coreList.addAll(coreDramaList);
        }
        if(data.getExpandDramaList() != null && data.getExpandDramaList().size() > 0){
            List<AppGrowthExpandVO> expandDramaList = data.getExpandDramaList();
            expandCount = expandDramaList.size();
            expandList.addAll(expandDramaList);
        }
        // Example: 5 core items and no expand list set the core count to 5, leave expandCount
        // unchanged and hide the expand tab below.
        binding.coreVideoNum.setText(coreCount + "集");
        binding.expandVideoNum.setText(expandCount + "集");

        if(isExpandListEmpty()){
            binding.relateExpandParent.setVisibility(View.GONE);
        }else{
            binding.relateExpandParent.setVisibility(View.VISIBLE);
        }

        if(videoType == VideoType.CORE){
            adapter.setData(coreList);
        }else{
            // If EXPAND was selected but the new data has no expand items, the screen falls back
            // to CORE so that the adapter never shows an empty hidden tab.
            if(isExpandListEmpty()){
                videoType = VideoType.CORE;
                adapter.setData(coreList);
            }else{
                adapter.setData(expandList);
            }
        }
        // Runs after videoType is final, so the styling matches the list now in the adapter.
        updateVideoTypeSwitchState();
    }

    @Override
    protected void onBindMusicService() {

    }

    @Override
    protected void onUnBindMusicService() {

    }

    /**
     * The first data load waits for the music service callback, not for onCreate.
     */
    @Override
    protected void onMusicServiceReady() {
        requestData(0);
    }

    @Override
    public void showLoading() {
        if (loadingView == null) return;
        loadingView.start();
    }

    @Override
    public void showLoadFailure() {
        // Empties both lists and the adapter; the tab counts and expand-tab visibility keep their
        // last values.
        coreList.clear();
        expandList.clear();
        clearAdapter();
    }

    @Override
    public void hideLoading() {
        if (loadingView == null) return;
        loadingView.stop();
    }

    @Override
    public void showNoDataView() {

    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // presenter must exist before onMusicServiceReady calls requestData.
        presenter = new ChildLibraryPresenter(this);
    }

    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        loadingView.hindBackgroundColor();
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        // Caps the content height at the scaled 1080 design height.
        contentHeight = Math.min(resolution.getHeight(), resolution.px2dp2pxHeight(1080.0f));
        // A quarter of the screen height beyond the scaled design height, added to the top margins
        // below. Example: with a height of 1280 and a scaled 1080 of 1080, the result is 200 / 2 /
        // 2 = 50; on a shorter screen it is negative and shifts the views up.
        int marginDis = (resolution.getHeight() - resolution.px2dp2pxHeight(1080.0f)) / 2 / 2;

        // Relies on stageId already being injected from the Intent.
        setStageBackgroundColor(stageId);

        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) binding.backBtn.getLayoutParams();
        backBtnParams.width = resolution.px2dp2pxWidth(69.12f);
        backBtnParams.height = resolution.px2dp2pxWidth(69.12f);
        backBtnParams.topMargin = resolution.px2dp2pxHeight(77.76f) + marginDis;
        backBtnParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);

        RelativeLayout.LayoutParams phaseNameParams = (RelativeLayout.LayoutParams) binding.phaseName.getLayoutParams();
        phaseNameParams.height = resolution.px2dp2pxHeight(57.600002f);
        phaseNameParams.topMargin = resolution.px2dp2pxHeight(86.4f) + marginDis;
        phaseNameParams.leftMargin = resolution.px2dp2pxWidth(195.84001f);
        binding.phaseName.setTextSize(resolution.px2sp2px(46.08f));
        binding.phaseName.setText("Phase " + phaseNo + " 动画库");

        RelativeLayout.LayoutParams coreParentParams = (RelativeLayout.LayoutParams) binding.relateCoreParent.getLayoutParams();
        coreParentParams.width = resolution.px2dp2pxWidth(328.32f);
        coreParentParams.height = resolution.px2dp2pxHeight(97.920006f);
        coreParentParams.leftMargin = resolution.px2dp2pxWidth(184.32f);
        coreParentParams.topMargin = resolution.px2dp2pxHeight(236.16f) + marginDis;

        RelativeLayout.LayoutParams coreVideoTitleParams = (RelativeLayout.LayoutParams) binding.coreVideoTitle.getLayoutParams();
        coreVideoTitleParams.leftMargin = resolution.px2dp2pxWidth(34.56f);
        binding.coreVideoTitle.setTextSize(resolution.px2sp2px(46.08f));

        RelativeLayout.LayoutParams coreVideoNumParams = (RelativeLayout.LayoutParams) binding.coreVideoNum.getLayoutParams();
        coreVideoNumParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        binding.coreVideoNum.setTextSize(resolution.px2sp2px(28.800001f));

        RelativeLayout.LayoutParams bottomImgParams = (RelativeLayout.LayoutParams) binding.bottomImg.getLayoutParams();
        bottomImgParams.height = resolution.px2dp2pxHeight(57.600002f);

        RelativeLayout.LayoutParams relateExpandParentParams = (RelativeLayout.LayoutParams) binding.relateExpandParent.getLayoutParams();
        relateExpandParentParams.width = resolution.px2dp2pxWidth(328.32f);
        relateExpandParentParams.height = resolution.px2dp2pxHeight(97.920006f);
        relateExpandParentParams.leftMargin = resolution.px2dp2pxWidth(34.56f);

        RelativeLayout.LayoutParams expandVideoTitleParams = (RelativeLayout.LayoutParams) binding.expandVideoTitle.getLayoutParams();
        expandVideoTitleParams.leftMargin = resolution.px2dp2pxWidth(34.56f);
        binding.expandVideoTitle.setTextSize(resolution.px2sp2px(46.08f));

        RelativeLayout.LayoutParams expandVideoNumParams = (RelativeLayout.LayoutParams) binding.expandVideoNum.getLayoutParams();
        expandVideoNumParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        binding.expandVideoNum.setTextSize(resolution.px2sp2px(28.800001f));

        RelativeLayout.LayoutParams libraryContentParams = (RelativeLayout.LayoutParams) binding.libraryContent.getLayoutParams();
        libraryContentParams.topMargin = resolution.px2dp2pxHeight(354.24002f) + marginDis;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.libraryContent.setLayoutManager(linearLayoutManager);
        // The first width passes 184.32 design units, which matches the tab's left margin, so the
        // list lines up with the tabs.
        binding.libraryContent.addItemDecoration(new CommonLineaManagerJustLeftDecoration(resolution.px2dp2pxWidth(184.32f), resolution.px2dp2pxWidth(57.600002f), resolution.px2dp2pxWidth(57.600002f)));
        binding.libraryContent.setHasFixedSize(true);
        // The adapter is created only here; the tab switches and showTodayPlan use it without a
        // null check, so initView must run before them.
        adapter = new LibraryContentAdapter(this);
        binding.libraryContent.setAdapter(adapter);

        setClickListeners();
        setItemClickListener();
    }

    @Override
    protected ChildLibraryBinding bindView() {
        return ChildLibraryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate.
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        saveLocalLog("---ChildLibraryDataActivity--enter---phaseNo: " + phaseNo + "--mid: " + mid + "--lessonId: " + lessonId + "--lessonName: " + lessonName + "--stageId: " + stageId + "--growthSeaSonId: " + growthSeaSonId);
        // Used as the current page in click reports.
        currentPage = "all";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        // Disposes a pending reload timer so that its callback cannot run after the activity is
        // destroyed.
        if(playTimer != null && !playTimer.isDisposed()){
            playTimer.dispose();
        }
    }

    /**
     * Only sets the flag on the main thread; the reload waits until the screen resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpandPlayFinishEvent(ExpandPlayFinishEvent event){
        saveLocalLog("------ExpandPlayFinishEvent--------->");
        this.needRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks for a reload each time the screen comes back into view, for example after
        // returning from the player.
        refreshIfNeeded();
    }
}
