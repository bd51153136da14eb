/*
 * Shows the full list of episodes for one phase, with core content first and expand content after
 * it, under a header whose title and episode count follow the first visible item as the list
 * scrolls. onCreate injects the route extras, binds and sizes the views, and starts the presenter
 * requests. Results come back through the BrateRioCallback methods. onTodayVideoLoaded builds
 * dramaList and the per-content count maps that the scroll listener and header read.
 * onTodayRecommendV2Refreshed applies the background image, the bottom Lottie animation and the
 * stage colors. Background music and the bottom animation follow the resume/pause/stop lifecycle,
 * and tapping an item opens the player route with the whole list.
 */
package com.zalnenia.client.phone.braterio.todayrecommend;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.TodayAllContentAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.alidownload.DownloadTask;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.BrateRioIpHintView;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.bean.braterio.BrateRioAllVideoListenEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendListenEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.listener.OnItemClickListener;
import app.listener.braterio.BrateRioPresenter;
import app.braterio.view.BrateRioCallback;

import io.reactivex.annotations.NonNull;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/activity/braterio/growing_tree_all_video")
public class BrateRioAllAnimationActivity extends BaseActivity implements BrateRioCallback {
    /**
     * Filled by ARouter.inject in onCreate. It becomes the "P" prefix of the header title, the
     * phase argument of both presenter requests and the brateRioPhaseNo extra for the player.
     */
    @Autowired(name = "phaseNo")
    int phaseNo;
    /**
     * When this equals "U6", tapping an item also finishes this activity.
     */
    @Autowired(name = "pageId")
    String pageId;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.allAnimation_growing_tree)
    RecyclerView recyclerView;
    @BindView(R.id.frame_content)
    FrameLayout frame_content;
    @BindView(R.id.tvModeTitle)
    TypefaceTextView tvModeTitle;
    @BindView(R.id.tvModeCount)
    TypefaceTextView tvModeCount;
    @BindView(R.id.brateRioIpHint)
    BrateRioIpHintView brateRioIpHint;
    @BindView(R.id.bottomLottie)
    LottieAnimationView bottomLottie;
    @BindView(R.id.bgImage)
    SubsamplingScaleImageView bgImage;
    @BindView(R.id.bgScrollView)
    HorizontalScrollView bgScrollView;
    private BrateRioPresenter presenter;
    private TodayAllContentAdapter adapter;
    /**
     * Holds the core dramas followed by the expand dramas. The scroll listener and
     * getCurrentModeTitle index it by the first visible RecyclerView position, so its order must
     * match what the adapter shows.
     */
    private final List<DramaListBean> dramaList = new ArrayList<>();
    /**
     * Section type of the item that last drove the header, 1 for core and 2 for expand. It starts
     * at 0, so the first scroll event always writes the header.
     */
    private int currentHintTitleType;
    /**
     * Computed in onCreate and added only to the back button's top margin.
     */
    private int topOffset;
    private LoadingView loadingView;
    /**
     * Set in every onStop and consumed by the next onResume, which restarts the bottom animation.
     */
    private boolean pendingBottomLottieAnim = false;
    /**
     * The smaller of the real screen height and the scaled 1080 design height. loadBgImage shrinks
     * taller backgrounds to this height.
     */
    private int screenHeight;
    /**
     * Displayed width of the background image: the bitmap width, or the scaled width when
     * loadBgImage shrinks it.
     */
    private int bgImageWidth;
    /**
     * Created lazily by playBgMusic, reused across resumes, and released and nulled in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Section totals from the video response. getVideoCountText turns them into the header count;
     * expandVideoCount works the same way for type 2.
     */
    private int coreVideoCount = 0;
    private int expandVideoCount = 0;
    /**
     * 核心内容 key为内容ID，value为剧集总数
     */
    public Map<Integer,Integer> coreDramaCounts = new HashMap<>();
    /**
     * 核心内容 标题集合，key为内容ID，value为标题
     */
    public Map<Integer,String> coreTitles = new HashMap<>();
    /**
     * 拓展内容 key为内容ID，value为剧集总数
     */
    public Map<Integer,Integer> expandDramaCounts = new HashMap<>();
    /**
     * 拓展内容 标题集合，key为内容ID，value为标题
     */
    public Map<Integer,String> expandTitles = new HashMap<>();

    /**
     * On each scroll event, reads the first visible position and refreshes the IP hint from that
     * drama. It rewrites the header only when the section type differs from currentHintTitleType.
     * For example, with three core items, scrolling until index 3 (type 2) is first switches the
     * header to the expand title and expandVideoCount followed by 集.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager manage = (LinearLayoutManager) layoutManager;
                int firstVisibleItemPosition = manage.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when nothing is laid out. This check
                // also covers a list that is shorter than the adapter's item count.
                if(firstVisibleItemPosition>=0 && dramaList.size()>firstVisibleItemPosition){
                    saveLocalLog("--currentHintTitleType: "+currentHintTitleType);
                    DramaListBean bean = dramaList.get(firstVisibleItemPosition);
                    saveLocalLog("--bean.getType(): "+bean.getType());

                    // The hint is refreshed on every scroll event, even when the section has not
                    // changed.
                    brateRioIpHint.setData(bean.getType(), bean.getIpId(),
                            TextUtil.renderString(bean.getIpHeadImg()),
                            TextUtil.renderString(bean.getIpName()),
                            getCountByType(bean.getType(),bean.getContentId()));


                    // For current types 1 and 2 the header changes only on a type change. Any
                    // other current value, including the initial 0, rewrites it unconditionally.
                    if(currentHintTitleType == 1){
                        //核心层内容
                        if(bean.getType() != currentHintTitleType){
                            tvModeTitle.setText(getModeTitle(bean.getType()));
                            tvModeCount.setText(getVideoCountText(bean.getType()));
                            currentHintTitleType = bean.getType();
                        }
                    } else if(currentHintTitleType == 2){
                        //拓展层内容
                        if(bean.getType() != currentHintTitleType){
                            tvModeTitle.setText(getModeTitle(bean.getType()));
                            tvModeCount.setText(getVideoCountText(bean.getType()));
                            currentHintTitleType = bean.getType();
                        }
                    } else {
                        tvModeTitle.setText(getModeTitle(bean.getType()));
                        tvModeCount.setText(getVideoCountText(bean.getType()));
                        currentHintTitleType = bean.getType();
                    }
               }

            }
        }
    };

    /**
     * Maps type 1 to the core title map and type 2 to the expand title map, keyed by contentId.
     * Any other type gives "".
     */
    private String getTitleByType(int type, int contentId) {
        if(type == 1){
            return getCoreTitle(contentId);
        } else if(type == 2){
            return getExpandTitle(contentId);
        }
        return "";
    }

    @Override
    public void onTreeMenuStateLoaded(ParentTreeMenuStateEntity state) {

    }

    /**
     * Creates the adapter on the already sized RecyclerView and wires item taps. Each tap posts
     * MessageEvent(2) on the default EventBus before navigating.
     */
    private void setupAdapter() {
        adapter = new TodayAllContentAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<DramaListBean>() {
            @Override
            public void onItemClickListener(DramaListBean bean, int position) {
                EventBus.getDefault().post(new MessageEvent(2));
                // finish() only schedules the close, so openPlayer below still runs for "U6".
                if("U6".equals(pageId)){
                    finish();
                }
                openPlayer(bean);
            }
        });
    }

    /**
     * Called from onPause; it does nothing unless music is actually playing.
     */
    private void pauseBgMusic(){
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
  }

    /**
     * Runs on every onResume. It reuses the player, reloads the looping asset and starts it
     * asynchronously once prepared, so playback restarts from the beginning each time.
     */
    private void playBgMusic(){
        if(mediaPlayer == null){
            mediaPlayer = new MediaPlayer();
        }
        try {
            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("growing_tree_bg_music.mp3");
            // reset returns the player to the idle state; setDataSource throws
            // IllegalStateException in any other state, for example after a previous stop.
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                        assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            } finally {
                // MediaPlayer lets the caller close the descriptor as soon as setDataSource
                // returns, so the asset handle is released even if that call throws.
                assetFileDescriptor.close();
            }
            //设置循环播放
            mediaPlayer.setLooping(true);
            //准备播放
            mediaPlayer.prepareAsync();
            //监听音频是否准备完毕，如果准备完毕开始播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    //播放
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "资源文件有误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For example, phaseNo 3 gives "P3".
     */
    private String getPhasePrefix() {
        //将phaseNo转为字符串
        return "P"+phaseNo;
    }

    /**
     * Stops before release so a playing track ends first. Nulling the field makes any later
     * playBgMusic build a new player.
     */
    private void releaseMediaPlayer() {
        if(mediaPlayer!=null){
            stopBgMusic();
            mediaPlayer.release();
            mediaPlayer =null;
        }
    }


    /**
     * Loads only a non-empty URL that starts with "http" (which also admits https) and ends with
     * "json". Anything else, such as a relative path or a non-JSON file, returns silently and
     * leaves the view unchanged.
     */
    private void loadBottomLottie(String lottieUrl) {
        if(TextUtil.isEmpty(lottieUrl)){
            return;
        }
        if (!lottieUrl.startsWith("http")) {
            return;
        }
        if (!lottieUrl.endsWith("json")) {
            return;
        }
        // Plays in an endless loop once loaded; onStop cancels it and onResume restarts it.
        bottomLottie.setAnimationFromUrl(lottieUrl);
        bottomLottie.setRepeatCount(LottieDrawable.INFINITE);
        bottomLottie.playAnimation();
    }

    /**
     * Type 2 gives the expand title and every other type falls back to the core title. For
     * example, phaseNo 2 with type 2 gives "P2" followed by the expand string.
     */
    private String getModeTitle(int type) {
        saveLocalLog("---setCoreOrExpandTitle----type: "+type);
        if(type == 1){
            return getPhasePrefix()+getString(R.string.list_hint_title_core);
        } else if(type == 2){
            return getPhasePrefix()+getString(R.string.list_hint_title_expand);
        }
        return getPhasePrefix()+getString(R.string.list_hint_title_core);
    }

    /**
     * Called after new list data is set. getCurrentModeTitle also updates the count, the hint and
     * currentHintTitleType as side effects.
     */
    private void refreshModeTitle(){
        saveLocalLog("---setModeTitle----");
        tvModeTitle.setText(getCurrentModeTitle());
    }

    /**
     * Loads the stage background as a bitmap and drops the result if the activity is finishing or
     * destroyed. A bitmap taller than screenHeight gets layout params scaled to keep its aspect
     * ratio. For example, a 3840x2160 bitmap with screenHeight 1080 becomes 3840*1080/2160 = 1920
     * wide; multiplying before dividing keeps integer precision.
     */
    private void loadBgImage(String stageImg) {
        if(TextUtil.isEmpty(stageImg)){
            return;
        }
        ImageLoader.with(this).asBitmap().load(stageImg).into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                // The callback can arrive after the user has left, when the views should no longer
                // be touched.
                if (isFinishing()||isDestroyed()) {
                    return;
                }
                    int resourceWidth = resource.getWidth();
                    int resourceHeight = resource.getHeight();

                // Default for bitmaps that need no scaling; the branch below overrides it.
                bgImageWidth = resourceWidth;
                    saveLocalLog("---setPageBgBigImageViews--resourceWidth: "+resourceWidth+"--resourceHeight: "+
                            resourceHeight+"--screenHeight: "+screenHeight);
                    if(resourceHeight>screenHeight){
                        //等比例缩放原始图片，使得图片的高度为screenHeight；并计算出缩放后的图片的宽度
                        int imageWidth = resourceWidth*screenHeight/resourceHeight;
                        int imageHeight = screenHeight;
                        saveLocalLog("---setPageBgBigImageViews--imageWidth: "+imageWidth+"--imageHeight: "+imageHeight);
                        ViewGroup.LayoutParams layoutParams = bgImage.getLayoutParams();
                        layoutParams.width = imageWidth;
                        layoutParams.height = imageHeight;

                        bgImageWidth = imageWidth;
                    }
                    ImageSource imageSource = ImageSource.bitmap(resource);
                    bgImage.setImage(imageSource);
                    // Pan, quick scale and zoom are all turned off so touches on the view never
                    // move or scale the background.
                    bgImage.setPanEnabled(false);
                    bgImage.setQuickScaleEnabled(false);
                    bgImage.setZoomEnabled(false);

                    saveLocalLog("---setPageBgBigImageViews--bgImageFinalWidth: "+bgImageWidth);
                }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Each color string comes from TodayRecommendUtil for the stage. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private void applyStageColors(int stageId) {
        saveLocalLog("---setTextColor---stageId: "+stageId);
        //标题、数字的文字颜色
        tvModeTitle.setTextColor(Color.parseColor(TodayRecommendUtil.getTextColor(stageId)));
        tvModeCount.setTextColor(Color.parseColor(TodayRecommendUtil.getTextColor(stageId)));
        //根据stageId，设置页面背景颜色
        rootLayout.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getBgColor(stageId)));
        //内容提示背景
        brateRioIpHint.setBgByStageId(stageId);
    }

    /**
     * After stop the player needs reset and prepare before playing again; playBgMusic does both.
     */
    private void stopBgMusic(){
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
    }

    /**
     * Passes the tapped drama's season, content (as ipId) and drama ids, the phase, and the entire
     * dramaList. withObject goes through ARouter's SerializationService, and viewSourceType and
     * growTreeScn are fixed values for this screen.
     */
    private void openPlayer(DramaListBean bean) {
        ARouter.getInstance().build("/activity/playerV2")
                .withInt("seasonId",bean.getSeasonId())
                .withInt("ipId", bean.getContentId())
                .withInt("dramaId", bean.getVideoDramaId())
                .withInt("brateRioPhaseNo", phaseNo)
                .withObject("brateRioAllVideoListData",dramaList)
                .withInt("viewSourceType", 16)
                .withString("growTreeScn","all")
                .navigation();
    }

    /**
     * A base-class refresh repeats the network check and both requests.
     */
    @Override
    protected void refreshData() {
        initData();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * The spinner started here is stopped only in onTodayVideoLoaded, so it stays up until the
     * video list arrives.
     */
    private void requestData() {
        showLoading();
        //获取全部视频列表
        presenter.requestSvipActivation(phaseNo, "",
                1, "");
        presenter.requestTodayVideos(phaseNo, getCurrentChildId());
    }

    @Override
    public void showLoading() { loadingView.start(); }

    /**
     * Offline, it shows a toast and the network error view and sends no request; online, it
     * removes that view first.
     */
    private void initData() {
        //请求网络数据
        if (NetworkUtil.isNetworkAvailable(application)) {
            removeNetErrorView();
            requestData(); //开始请求网络获取数据
        } else {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
        }

    }

    /**
     * Adds the loading overlay over the content root and sizes the views from design pixel values
     * through the resolution helpers. It also attaches the scroll listener and the adapter. It
     * must run after ButterKnife.bind, because every field it touches is a bound view.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ViewGroup rootView = (ViewGroup)findViewById(android.R.id.content);
        rootView.addView(loadingView);
// 顶部
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParams.width = resolution.px2dp2pxWidth(86.4f);
        backParams.height = resolution.px2dp2pxWidth(86.4f);
        backParams.topMargin = resolution.px2dp2pxHeight(66.240005f)+topOffset;
        backParams.leftMargin = resolution.px2dp2pxWidth(126.72f);

        RelativeLayout.LayoutParams treeTitleParams = (RelativeLayout.LayoutParams) tvModeTitle.getLayoutParams();
        treeTitleParams.topMargin = resolution.px2dp2pxHeight(80.64f);
        tvModeTitle.setTextSize(resolution.px2sp2px(46.08f));

        RelativeLayout.LayoutParams treeCountParams = (RelativeLayout.LayoutParams) tvModeCount.getLayoutParams();
        treeCountParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        tvModeCount.setTextSize(resolution.px2sp2px(28.800001f));

//中间


        RelativeLayout.LayoutParams ipParams = (RelativeLayout.LayoutParams) brateRioIpHint.getLayoutParams();
        ipParams.height = resolution.px2dp2pxWidth(63.36f);
        ipParams.topMargin = resolution.px2dp2pxHeight(69.12f);
        ipParams.rightMargin = resolution.px2dp2pxWidth(86.4f);



        RelativeLayout.LayoutParams recycleParams = (RelativeLayout.LayoutParams) frame_content.getLayoutParams();
        recycleParams.topMargin = resolution.px2dp2pxHeight(161.28f);

        recyclerView.addItemDecoration(new CommonLineaManagerJustLeftDecoration(resolution.px2dp2pxWidth(126.72f),
                resolution.px2dp2pxWidth(57.600002f), resolution.px2dp2pxWidth(57.600002f)));
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(scrollListener);
        setupAdapter();
//底部
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomLottie.getLayoutParams();
        int bottomlottieImageWidth = resolution.px2dp2pxWidth(1488.9601f);
        // Caps the bottom animation at the screen width when the scaled design width is wider.
        bottomParams.width =Math.min(resolution.getWidth(), bottomlottieImageWidth);
        bottomParams.height =resolution.px2dp2pxHeight(172.8f);

    }

    /**
     * Only the back button is registered, so this branch is the sole click handled.
     */
    @OnClick({R.id.back_btn})
    public void onViewClicked(View view) {
        if(view.getId() ==R.id.back_btn){
            handleBack();
        }
    }

    private void handleBack(){
        onFinish();
    }

    /**
     * The back button and the back key both end here.
     */
    private void onFinish(){
        saveLocalLog("---onFinish()--");
        finish();
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_growing_tree_all_video);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // Quarter of the spare height above the 1080 design height. For example, a screen height
        // of 1200 against a scaled 1080 gives (1200-1080)/2/2 = 30. It is negative on screens
        // shorter than the scaled design.
        topOffset = (resolution.getHeight()-resolution.px2dp2pxHeight(1080f))/2/2;
        int imageHeight = 1080;
        screenHeight = Math.min(resolution.getHeight(), resolution.px2dp2pxHeight(imageHeight))  ;

        // Created before initView and initData, which trigger the requests through it.
        presenter = new BrateRioPresenter(this);
        saveLocalLog("---BrateRioAllAnimationActivity---enter---phaseNo: "+phaseNo+"--pageId: "+pageId);
        initView();
        initData();
    }

    /**
     * Frees the music player and then notifies the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseMediaPlayer();
        releasePresenter();
    }

    private void releasePresenter() {
        if (presenter != null) {
            presenter.onTreeRefreshed();
        }
    }

    /**
     * The back key calls finish and then still passes the event to the superclass, returning its
     * result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            //返回键
            case KeyEvent.KEYCODE_BACK:
                onFinish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseBgMusic();
    }

    /**
     * Music is reloaded from the start here, so returning from pause restarts the track.
     */
    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume--");
        playBgMusic();
        // The flag is set by onStop, so the bottom animation stopped there restarts
        // on the next resume.
        if(pendingBottomLottieAnim){
            playBottomLottie();
            pendingBottomLottieAnim = false;
        }
    }

    /**
     * The flag is set even if the animation never ran; playBottomLottie ignores a view that is
     * already animating.
     */
    @Override
    protected void onStop() {
        super.onStop();
        saveLocalLog("onStop");
        stopBgMusic();
        pendingBottomLottieAnim = true;
        stopBottomLottie();
    }

    @Override
    public void onUserAttrResult(UserAttrEntity userAttrEntity, int ipId) {

    }
    /**
     * 全部视频列表加载完成的回调
     */
    @Override
    public void onTodayVideoLoaded(TodayRecommendVideoEntity data) {
        hideLoading();
        dramaList.clear();
        coreDramaCounts.clear();
        coreTitles.clear();
        expandDramaCounts.clear();
        expandTitles.clear();
        if(data == null){
            return;
        }
        coreVideoCount = data.getCoreCount();
        expandVideoCount = data.getExplandCount();
        int listSpaceIndex = -1;
        if(data.getCoreCount()>0){
            listSpaceIndex = data.getCoreCount();
        }
       saveLocalLog("----spaceIndex: "+listSpaceIndex);
        List<TodayRecommendVideoEntity.CoreVOListBean> coreList;
        TodayRecommendVideoEntity.CoreVOListBean coreBean;
        List<TodayRecommendVideoEntity.ExplandVOListBean> explandList;
        TodayRecommendVideoEntity.ExplandVOListBean expandBean;
        // Core dramas are appended first, so indices 0 to n-1 are core. For example, core content
        // 5 with dramaCount 10 and three listed dramas gives coreDramaCounts {5:10} and three list
        // entries. A repeated contentId overwrites the earlier count.
        if(data.getCoreVOList() != null && data.getCoreVOList().size()>0){
            saveLocalLog("----add--DramaCoreList---");
            coreList = data.getCoreVOList();
            int size = coreList.size();
            for(int i=0;i<size;i++){
                coreBean = coreList.get(i);
                coreDramaCounts.put(coreBean.getContentId(),coreBean.getDramaCount());
                if(coreBean.getDramaList() != null && coreBean.getDramaList().size()>0){
                    dramaList.addAll(coreBean.getDramaList());
                }
            }
        }
        if(data.getExplandVOList() != null && data.getExplandVOList().size()>0){
            saveLocalLog("----add--DramaExpandList---");
            explandList = data.getExplandVOList();
            int size = explandList.size();
            for(int i=0;i<size;i++){
                expandBean = explandList.get(i);
                expandDramaCounts.put(expandBean.getContentId(),expandBean.getDramaCount());
                if(expandBean.getDramaList() != null && expandBean.getDramaList().size()>0){
                    dramaList.addAll(expandBean.getDramaList());
                }
            }
        }
        // The title refresh runs after setData so it reads the new list.
        adapter.setData(dramaList);
        refreshModeTitle();

    }

    @Override
    public void onRefreshStateChanged(boolean isRefresh) {

    }

    @Override
    public void onChildListLoaded(HttpListResult<ChildInfo> response) {

    }

    @Override
    public void onSvipReceived(boolean isTimeOut, ReceiveSvipEntity receiveSvipEntity, int type) {

    }

    /**
     * Does nothing if the view is missing or already animating, so repeated resumes never restart
     * a running loop.
     */
    public void playBottomLottie(){
        //启动底部动画
        saveLocalLog("--startBottomLottieAnim--");
        if(bottomLottie!=null && !bottomLottie.isAnimating()){
            bottomLottie.setRepeatCount(LottieDrawable.INFINITE);
            bottomLottie.playAnimation();
        }
    }

    @Override
    public void onUserAttrFetched(UserAttrEntity userAttrEntity) {

    }

    @Override
    public void onUserAttrUpdated(UserAttrEntity firstYearConfig) {

    }

    /**
     * Returns the core title while the list is empty or nothing is visible. Otherwise it also
     * writes the count, the IP hint and currentHintTitleType from the first visible drama, which
     * keeps the scroll listener's comparison in step.
     */
    private String getCurrentModeTitle() {
        saveLocalLog("---getAllVideoOrExpandTitle--11--currentHintTitleType: "+currentHintTitleType);
        String videoLabcoreTitle =getModeTitle(1);
        if(recyclerView!=null && adapter!=null && dramaList.size()>0){
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if(layoutManager instanceof LinearLayoutManager){
                LinearLayoutManager manage = (LinearLayoutManager) layoutManager;
                int firstVisibleItemPosition = manage.findFirstVisibleItemPosition();
                saveLocalLog("---getAllVideoOrExpandTitle--22--currentHintTitleType: "+currentHintTitleType);
                if(firstVisibleItemPosition>=0 && dramaList.size()>firstVisibleItemPosition){
                    DramaListBean bean = dramaList.get(firstVisibleItemPosition);
                    tvModeCount.setText(getVideoCountText(bean.getType()));

                    brateRioIpHint.setData(bean.getType(), bean.getIpId(),
                            TextUtil.renderString(bean.getIpHeadImg()),
                            TextUtil.renderString(bean.getIpName()),
                            getCountByType(bean.getType(),bean.getContentId()));

                    currentHintTitleType = bean.getType();
                    saveLocalLog("---getAllVideoOrExpandTitle--22--currentHintTitleType: "+currentHintTitleType);
                    videoLabcoreTitle = getModeTitle(bean.getType());

                }
            }
        }
        return videoLabcoreTitle;
    }


    /**
     * For example, type 1 with coreVideoCount 12 gives "12集"; types other than 1 and 2 give "".
     */
    private String getVideoCountText(int type){
        saveLocalLog("---getAllVideoOrExpandCount----type: "+type+
                "--coreVideoCount: "+coreVideoCount+"--expandVideoCount: "+expandVideoCount);
        if(type == 1){
            return coreVideoCount +"集";
        } else if(type == 2){
            return expandVideoCount +"集";
        }
        return "";
    }

    /**
     * For example, with {5:10}, contentId 5 gives "10集" and an unknown id gives "".
     */
    private String getCoreCountText(int contentId) {
        if(coreDramaCounts==null){
            return "";
        }
        if(coreDramaCounts.isEmpty()){
            return "";
        }
        if(coreDramaCounts.containsKey(contentId)){
            return coreDramaCounts.get(contentId)+"集";
        }
        return "";
    }

    /**
     * Looked up with the contentId that getTitleByType passes in.
     */
    private String getCoreTitle(int seasonId) {
        if(coreTitles==null){
            return "";
        }
        if(coreTitles.isEmpty()){
            return "";
        }
        if(coreTitles.containsKey(seasonId)){
            return coreTitles.get(seasonId);
        }
        return "";
    }

    /**
     * Same lookup as getCoreCountText against the expand map.
     */
    private String getExpandCountText(int contentId) {
        if(expandDramaCounts==null){
            return "";
        }
        if(expandDramaCounts.isEmpty()){
            return "";
        }
        if(expandDramaCounts.containsKey(contentId)){
            return expandDramaCounts.get(contentId)+"集";
        }
        return "";
    }

    private String getExpandTitle(int seasonId) {
        if(expandTitles==null){
            return "";
        }
        if(expandTitles.isEmpty()){
            return "";
        }
        if(expandTitles.containsKey(seasonId)){
            return expandTitles.get(seasonId);
        }
        return "";
    }

    /**
     * Picks the core or expand count map by type; any other type yields "".
     */
    private String getCountByType(int type,int contendId){
        if(type == 1){
            return getCoreCountText(contendId);
        } else if(type == 2){
            return getExpandCountText(contendId);
        }
        return "";
    }

    @Override
    public void onAllVideoListenLoaded(BrateRioAllVideoListenEntity result) {

    }

    @Override
    public void onTodayListenLoaded(TodayRecommendListenEntity result) {

    }

    /**
     * A null result leaves the background, animation and colors unchanged.
     */
    @Override
    public void onTodayRecommendV2Refreshed(TodayRecommendV2Entity data, int tag) {
        if (data == null) {
            return;
        }

        loadBgImage(TextUtil.renderString(data.getPhaseBackImg()));
        loadBottomLottie(TextUtil.renderString(data.getPhaseFootImg()));
        applyStageColors(data.getStageId());
    }

    /**
     * Called from onStop; it cancels only a running animation.
     */
    public void stopBottomLottie(){
        //停止底部动画
        saveLocalLog("--canCelBottomLottieAnim--");
        if(bottomLottie!=null && bottomLottie.isAnimating()){
            bottomLottie.cancelAnimation();
        }
    }

    @Override
    public void onTodayRecommendV2Loaded(TodayRecommendV2Entity result, int callPosition) {

    }

    @Override
    public void onGoldCoinLoaded(int dailyGoldCoinCount, BrateRioGoldCoinEntity brateRioGiftEntity) {

    }
}
