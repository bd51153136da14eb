/*
 * Shows the episode list for one growth phase or one planned lesson, using the route arguments
 * injected by ARouter to pick which presenter loads the data. The presenter reports back through
 * the View2 callbacks: showFilters fills the filter row, and showDramas fills the header and the
 * adapter. A filter can be chosen in two ways, from the chip list or from the popup anchored to
 * the filter row, and both end in presenter.onFilterSelected. Tapping an episode or the play-all
 * control builds a playlist through the presenter, starts it on musicService and opens the audio
 * player route. The player listener is registered only while the service is bound, and it keeps
 * the highlighted rows in step with what is playing.
 */
package com.zalnenia.client.phone.parent.growth.level_xt;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildMusicActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.growth.level_xt.adapter.CardFilterAdapter;
import com.zalnenia.client.phone.parent.growth.level_xt.adapter.LevelXTAdapter;
import com.zalnenia.client.phone.parent.growth.level_xt.presenter.GrowthXTPresenter;
import com.zalnenia.client.phone.parent.growth.level_xt.presenter.PlanLevelPresenter;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.popup.ChildLevelXTScreenPopupWindow;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.AppSubConVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.TextViewLinesUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.player.AppClickListener;
import app.binding.LevelXtBinding;
import playlist.PlayListenPacket;

import java.util.List;

@Route(path = "/activity/child/level_tx")
public class LevelXTChildActivity extends BaseChildMusicActivity<LevelXtBinding> implements LevelXTContract.View2 {
    /**
     * Phase number from the route. It selects the colour theme, forms the "P" title and is passed
     * to both presenters, to playlist building and to setRepeatMode.
     */
    @Autowired(name = "phaseNo")
    int phaseNo;

    /**
     * Autowired标记的值为非空时，显示课程页
     */
    @Autowired(name = "mid")
    public String mid;

    /**
     * Autowired标记的值为非空时，显示课程页
     */
    @Autowired(name = "lessonId")
    public String lessonId;

    /**
     * 根据参数分成两种模式，实际课程和计划课程
     * 下面这个变量用于在不同的场景下区分代码逻辑
     */
    private int mode = MODE_PHASE;

    /**
     * Values for mode. decideMode sets MODE_LESSON only when mid and lessonId are both non-empty,
     * and MODE_PHASE in every other case.
     */
    public static final int MODE_PHASE = 0;
    public static final int MODE_LESSON = 2;


    /**
     * Created in initPresenter as PlanLevelPresenter or GrowthXTPresenter. toggleScreenPopup
     * guards against null, but every other use assumes initPresenter has already run.
     */
    private LevelXTContract.Presenter presenter;

    /**
     * Holds the episode rows. Its unlocked items feed playlist building, and its full list is
     * searched to find the playing and selected rows.
     */
    private LevelXTAdapter dramaAdapter;

    /**
     * Adapter for the horizontal filter chips in filterList. applyPhaseTheme colours it only when
     * it is non-null, so the theme must be applied after initView creates it.
     */
    private CardFilterAdapter filterAdapter;

    /**
     * 换ip
     */
    private ChildLevelXTScreenPopupWindow screenPopup;
    /**
     * Captured from ipChangeText in initView. bindIpName changes its width, so initView must run
     * before showFilters or bindIpName would hit a null.
     */
    private LinearLayout.LayoutParams ipNameLayoutParams;
    private LinearLayout.LayoutParams spareLayoutParams;

    /**
     * Opens the filter popup only when the presenter has a non-empty filter list and does nothing
     * otherwise. It reads the current selection key from the tag that bindIpName stored on
     * ipChangeText and falls back to "0" when no tag is set. The presenter receives that key
     * through applyFilter before the popup is built from the same list. While a popup is already
     * open, openScreenPopup returns early.
     */
    private void toggleScreenPopup() {
        if (presenter == null) {
            return;
        }
        if (presenter.getFilters() != null && !presenter.getFilters().isEmpty()) {
            List<AppSubConVO> subConVOS = presenter.getFilters();
            int popupWindowWidth = resolution.px2dp2pxWidth(460.80002F);
            saveLocalLog("---popupWindowWidth: " + popupWindowWidth);
            String tagType;
            // The tag is cast to String, so whatever bindIpName stores through getValue() must be
            // a String or this line throws ClassCastException.
            if (binding.ipChangeText.getTag() != null) {
                tagType = (String) binding.ipChangeText.getTag();
            } else {
                tagType = "0";
            }
            saveLocalLog("---tagType: " + tagType);
            presenter.applyFilter(subConVOS, tagType);
            openScreenPopup(binding.ipChangeLine, subConVOS, popupWindowWidth);
        }
    }

    /**
     * Turns phaseNo into a single index and uses that index for the icon background and
     * foreground, the left area colour, the title colour and the chip selection colour, so every
     * part follows the same phase. Color.parseColor throws IllegalArgumentException if the util
     * returns a string it cannot parse.
     */
    private void applyPhaseTheme() {
        int backgroundIndex = TodayRecommendUtil.getPhaseIndex(phaseNo);
        binding.levelIconBg.setImageResource(TodayRecommendUtil.getLevelIconBgRes(backgroundIndex));
        binding.levelIconFg.setImageResource(TodayRecommendUtil.getLevelIconFgRes(backgroundIndex));
        binding.leftArea.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getLeftAreaColor(backgroundIndex)));
        binding.levelTitle.setTextColor(Color.parseColor(TodayRecommendUtil.getTitleTextColor(backgroundIndex)));
        if (filterAdapter != null) {
            filterAdapter.setSelectedColor(TodayRecommendUtil.getSelectedColor(backgroundIndex));
            filterAdapter.setBackgroundIndex(backgroundIndex);
        }
    }

    /**
     * Both strings must be non-empty for lesson mode. For example, mid "a" with an empty lessonId
     * gives MODE_PHASE, and mid is still passed on to loadPhase.
     */
    private void decideMode() {
        if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(lessonId)) {
            mode = MODE_LESSON;
        } else {
            mode = MODE_PHASE;
        }
    }

    /**
     * Presenter callback with the loaded episodes. It clears any error view and reveals
     * contentGroup, which initView hid. The VIP flag stays false when musicService is null. The
     * header text, the episode count and the cover all come from the first episode: with 12
     * episodes the count reads "共12集内容". An empty or null list still resets the adapter but leaves
     * the header as it was.
     */
    @Override
    public void showDramas(List<AppGrowthPhaseDramaVO> dramas) {
        removeNetErrorView();
        binding.contentGroup.setVisibility(View.VISIBLE);
        boolean isVip = false;
        if (musicService != null) {
            if (musicService.isPlaying()) {
                AppListenVO listenVO = musicService.getCurrentVo();
                if (listenVO != null) {
                    presenter.findPositions(dramas, listenVO.getId());
                }
            }
            isVip = musicService.isVipUser();
        }
        dramaAdapter.setDatas(dramas, isVip);
        if (dramas != null && !dramas.isEmpty()) {
            AppGrowthPhaseDramaVO appGrowthPhaseDramaVO = dramas.get(0);
            binding.scrollText.setText(appGrowthPhaseDramaVO.getDescp());
            String showInfo = "共" + dramas.size() + "集内容";
            binding.contentCount.setText(showInfo);
            binding.customScrollText.setText(appGrowthPhaseDramaVO.getDescp());
            // Runs after layout because the view's measured height is passed twice, and that
            // height is 0 before the first layout pass.
            binding.customImg.post(new Runnable() {
                @Override
                public void run() {
                    binding.customImg.setCommonCornersImg(binding.customImg.getContext(),
                            appGrowthPhaseDramaVO.getCoverUrl(),
                            resolution.px2dp2pxWidthNew(12),
                            binding.customImg.getHeight(),
                            binding.customImg.getHeight());
                }
            });
            binding.customTitle.setText(appGrowthPhaseDramaVO.getIpName() + " " + appGrowthPhaseDramaVO.getSeasonName());
            // Jumps back to the first row so a freshly loaded or filtered list does not open at
            // the old scroll position.
            binding.contentList.scrollToPosition(0);
        }
    }

    /**
     * Shows the filter row and labels it with the first entry. The presenter must pass a non-empty
     * list, or get(0) throws IndexOutOfBoundsException.
     */
    @Override
    public void showFilters(List<AppSubConVO> subCons) {
        binding.ipChangeLine.setVisibility(View.VISIBLE);
        bindIpName(subCons.get(0));
    }

    /**
     * Shows the chosen filter's name and stores its value as the tag that toggleScreenPopup reads
     * back later. The line count is measured against a capped width: 216.00002 on tablet layout
     * and 328.32 otherwise, both scaled. A name that needs more than one line gets that fixed
     * width and a single line. A shorter name wraps its content. The text, the arrow and the whole
     * row are all wired to open the popup, and the listeners are replaced on each call.
     */
    private void bindIpName(AppSubConVO appSubConVO) {
        String ipName = TextUtil.renderString(appSubConVO.getName());
        saveLocalLog("---ipName: " + ipName);
        binding.ipChangeText.setTag(appSubConVO.getValue());
        binding.ipChangeText.setText(ipName);
        // A long name can then scroll inside its line while a tap still reaches the click
        // listener.
        binding.ipChangeText.setMovementMethod(new ClickableMovementMethod());
        int ipNameLineSize = TextViewLinesUtil.getTextViewLines(ipName, binding.ipChangeText,
                resolution.px2dp2pxWidth(isTabletLayout() ? 216.00002F :
                        328.32F));
        saveLocalLog("---ipNameLineSize: " + ipNameLineSize);
        if (ipNameLineSize > 1) {
            ipNameLayoutParams.width = resolution.px2dp2pxWidth(isTabletLayout() ? 216.00002F :
                    328.32F);
            binding.ipChangeText.setMaxLines(1);
        } else {
            ipNameLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        binding.ipChangeText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                toggleScreenPopup();
            }
        });
        binding.ipChangeFlag.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                toggleScreenPopup();
            }
        });
        binding.ipChangeLine.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                toggleScreenPopup();
            }
        });
    }

    /**
     * Keeps at most one popup: a second call while screenPopup is set returns at once. The dismiss
     * listener clears the field so the popup can open again. Picking an entry rebinds the label
     * first and then tells the presenter. The arrow turns up when the popup shows and back down
     * when it is dismissed.
     */
    private void openScreenPopup(android.view.View anchor,
                                 List<AppSubConVO> subCons,
                                 int popupWindowWidth) {
        if (screenPopup != null) {
            return;
        }
        screenPopup = new ChildLevelXTScreenPopupWindow(this, popupWindowWidth, subCons);
        screenPopup.setOnClickPositionListener(new ChildLevelXTScreenPopupWindow.OnClickPositionListener() {
            @Override
            public void onClickPosition(int position, AppSubConVO screenResultsBean) {
                bindIpName(screenResultsBean);
                presenter.onFilterSelected(screenResultsBean);
            }
        });
        screenPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateArrow(binding.ipChangeFlag, false);
                screenPopup = null;
            }
        });
        screenPopup.show(anchor);
        rotateArrow(binding.ipChangeFlag, true);
    }

    /**
     * Animates to an absolute angle over 300 ms, so calling it twice with the same flag leaves the
     * arrow where it is.
     */
    private static void rotateArrow(ImageView imageView, boolean up) {
        float rotation = up ? 180f : 0f;
        imageView.animate().rotation(rotation).setDuration(300).start();
    }

    /**
     * 滚动未消费的抬起事件转为点击
     */
    public static class ClickableMovementMethod extends ScrollingMovementMethod {
        /**
         * The base class returns true when it used the touch for scrolling. On ACTION_UP with
         * nothing consumed, performClick fires the view's OnClickListener, and the original result
         * is still returned.
         */
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            boolean result = super.onTouchEvent(widget, buffer, event);
            if (event.getAction() == MotionEvent.ACTION_UP && !result) {
                widget.performClick();
            }
            return result;
        }
    }

    /**
     * True for one specific device model check or for the app-wide tablet flag. When true,
     * bindIpName uses the narrower name width.
     */
    private boolean isTabletLayout() {
        return resolution.IS_LENOVO_TB331FC() || ZalneNiaApplication.isTablet();
    }

    /**
     * Presenter callback that hides the filter row, which stays hidden from initView until
     * showFilters reveals it.
     */
    @Override
    public void hideFilterEntry() {
        binding.ipChangeLine.setVisibility(View.GONE);
    }

    @Override
    public void showErrorPage() {
        showNetErrorView();
    }

    @Override
    protected LevelXtBinding bindView() {
        return LevelXtBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    /**
     * Sets the "P" title and asks the presenter to reload once the music service is ready, so
     * showDramas can read the playing item and the VIP flag.
     */
    @Override
    protected void onMusicServiceReady() {
        binding.levelTitle.setText("P" + phaseNo);
        presenter.reload();
    }

    /**
     * Registration paired with onUnBindMusicService, so playerListener receives player changes
     * only while the service is bound.
     */
    @Override
    protected void onBindMusicService() {
        musicService.registerPlayerVOChangeListener(playerListener);
    }

    @Override
    protected void onUnBindMusicService() {
        musicService.unregisterPlayerVOChangeListener(playerListener);
    }

    /**
     * The base setup runs first, and mode is decided before the presenter is chosen. Lesson mode
     * passes lessonId and mid as the contract's lessonDetailId and courseMid.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        decideMode();
        if (mode == MODE_LESSON) {
            presenter = new PlanLevelPresenter(this);
            presenter.loadLesson(phaseNo, lessonId, mid);
        } else {
            presenter = new GrowthXTPresenter(this);
            presenter.loadPhase(phaseNo, mid);
        }
    }

    /**
     * Scales sizes, margins and text sizes through resolution, hides the filter row until
     * showFilters runs, creates both adapters and wires their clicks. It then applies the theme
     * and leaves only customGroup visible. contentGroup appears later in showDramas.
     */
    @Override
    protected void initView() {
        ViewGroup.LayoutParams levelIconBgParams = binding.levelIconBg.getLayoutParams();
        levelIconBgParams.width = resolution.px2dp2pxHeightNew(34);
        levelIconBgParams.height = levelIconBgParams.width;
        ConstraintLayout.LayoutParams levelIconFgParams = (ConstraintLayout.LayoutParams) binding.levelIconFg.getLayoutParams();
        levelIconFgParams.width = resolution.px2dp2pxHeightNew(42);
        levelIconFgParams.height = levelIconFgParams.width;
        levelIconFgParams.rightMargin = resolution.px2dp2pxWidthNew(13);
        binding.levelTitle.setTextSize(resolution.px2sp2pxNew(16));
        ConstraintLayout.LayoutParams pageTitleParams = (ConstraintLayout.LayoutParams) binding.pageTitle.getLayoutParams();
        pageTitleParams.leftMargin = resolution.px2dp2pxWidthNew(8);
        pageTitleParams.topMargin = resolution.px2dp2pxHeightNew(2);
        binding.pageTitle.setTextSize(resolution.px2sp2pxNew(16));
        ConstraintLayout.LayoutParams contentCountParams = (ConstraintLayout.LayoutParams) binding.contentCount.getLayoutParams();
        contentCountParams.topMargin = resolution.px2dp2pxHeightNew(4);
        binding.contentCount.setTextSize(resolution.px2sp2pxNew(12));
        ConstraintLayout.LayoutParams scrollviewParams = (ConstraintLayout.LayoutParams) binding.scrollview.getLayoutParams();
        scrollviewParams.height = resolution.px2dp2pxHeightNew(90);
        scrollviewParams.topMargin = resolution.px2dp2pxHeightNew(26);
        binding.scrollText.setLineHeight(resolution.px2dp2pxHeightNew(22));
        binding.scrollText.setTextSize(resolution.px2sp2pxNew(12));

        binding.bottomHint.setTextSize(resolution.px2sp2pxNew(12));
        int bottomHintPadding1 = resolution.px2dp2pxHeightNew(14);
        int bottomHintPadding2 = resolution.px2dp2pxWidthNew(7);
        binding.bottomHint.setPadding(bottomHintPadding1, bottomHintPadding2, bottomHintPadding1, bottomHintPadding2);
        ConstraintLayout.LayoutParams bottomHintParams = (ConstraintLayout.LayoutParams) binding.bottomHint.getLayoutParams();
        bottomHintParams.leftMargin = -resolution.px2dp2pxWidthNew(7);

        ConstraintLayout.LayoutParams ivTriangleParams = (ConstraintLayout.LayoutParams) binding.ivTriangle.getLayoutParams();
        ivTriangleParams.width = resolution.px2dp2pxHeightNew(11);
        ivTriangleParams.height = ivTriangleParams.width;
        ivTriangleParams.leftMargin = resolution.px2dp2pxWidthNew(14);
        ivTriangleParams.topMargin = -resolution.px2dp2pxHeightNew(2);

        ConstraintLayout.LayoutParams playAllImgParams = (ConstraintLayout.LayoutParams) binding.playAllImg.getLayoutParams();
        playAllImgParams.width = resolution.px2dp2pxHeightNew(36);
        playAllImgParams.height = playAllImgParams.width;
        playAllImgParams.leftMargin = resolution.px2dp2pxWidthNew(23);

        binding.playAllText.setTextSize(resolution.px2sp2pxNew(14));
        ConstraintLayout.LayoutParams filterListAreaParams = (ConstraintLayout.LayoutParams) binding.filterListArea.getLayoutParams();
        // Chained assignment gives the left and right margins the same scaled value.
        filterListAreaParams.leftMargin = filterListAreaParams.rightMargin = resolution.px2dp2pxWidthNew(30);
        ConstraintLayout.LayoutParams topLineParams = (ConstraintLayout.LayoutParams) binding.topLine.getLayoutParams();
        topLineParams.height = resolution.px2dp2pxHeightNew(1);
        topLineParams.topMargin = resolution.px2dp2pxHeightNew(76);

        ConstraintLayout.LayoutParams backBtnParams = (ConstraintLayout.LayoutParams) binding.backBtn.getLayoutParams();
        backBtnParams.width = resolution.px2dp2pxWidth(86.40f);
        backBtnParams.height = backBtnParams.width;
        backBtnParams.topMargin = resolution.px2dp2pxHeight(66.240005f);
        backBtnParams.leftMargin = resolution.px2dp2pxWidth(126.72f);
        binding.customTitle.setTextSize(resolution.px2sp2pxNew(16));
        binding.customScrollText.setTextSize(resolution.px2sp2pxNew(12));
        binding.customScrollText.setLineHeight(resolution.px2dp2pxHeightNew(22));

        ConstraintLayout.LayoutParams ipChangeLineParams = (ConstraintLayout.LayoutParams) binding.ipChangeLine.getLayoutParams();
        ipChangeLineParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        ipChangeLineParams.height = resolution.px2dp2pxHeight(86.40f);
        binding.ipChangeLine.setVisibility(android.view.View.GONE);
        ipNameLayoutParams = (LinearLayout.LayoutParams) binding.ipChangeText.getLayoutParams();
        ipNameLayoutParams.leftMargin = resolution.px2dp2pxWidth(34.56f);

        binding.ipChangeText.setTextSize(resolution.px2sp2px(34.56f));

        LinearLayout.LayoutParams ipChangeFlagParams = (LinearLayout.LayoutParams) binding.ipChangeFlag.getLayoutParams();
        ipChangeFlagParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        ipChangeFlagParams.rightMargin = resolution.px2dp2pxWidth(23.04f);
        ipChangeFlagParams.width = ipChangeFlagParams.height = resolution.px2dp2pxWidth(46.08f);
        filterAdapter = new CardFilterAdapter();
        // A chip click highlights the chip in the adapter first and then asks the presenter to
        // apply the filter. Unlike the popup path, it does not change the filter-name label.
        filterAdapter.setOnFilterItemClickListener(new CardFilterAdapter.OnCardFilterItemClickListener() {
            @Override
            public void onFilterItemClick(AppSubConVO item, int position) {
                filterAdapter.selectPosition(position);
                presenter.onFilterSelected(item);
            }
        });
        binding.filterList.setAdapter(filterAdapter);
        // Adds a gap of 10 scaled units to the right of every chip, the last one included.
        binding.filterList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull android.view.View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = resolution.px2dp2pxWidthNew(10);
            }
        });
        dramaAdapter = new LevelXTAdapter();
        // Playing a tapped episode needs a network connection and a bound musicService. Without a
        // network it shows a toast and stops. The playlist is built from the unlocked rows
        // together with the tapped item, and a null packet means nothing happens. The playlist is
        // restarted either way, but notifyPlaybackStarted is called only when the tapped episode
        // is not the one currently loaded. It then sets the repeat mode from phaseNo and opens the
        // audio screen route.
        dramaAdapter.setOnLevelXTItemClickListener(new LevelXTAdapter.OnLevelXTItemClickListener() {
            @Override
            public void onItemClick(AppGrowthPhaseDramaVO appGrowthPhaseDramaVO, int position) {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }

                if (musicService != null) {
                    PlayListenPacket packet = presenter.buildPlayList(dramaAdapter.getUnlockedDatas(), appGrowthPhaseDramaVO, phaseNo, mid, lessonId);
                    if (packet != null) {
                        AppListenVO playingListen = musicService.getCurrentVo();
                        if (playingListen != null && playingListen.getId() == appGrowthPhaseDramaVO.getDramaId()) {
                            musicService.startPlaylist(packet.getListenVOsValue(), packet.getPositionValue(), "XT", 27, "");
                        } else {
                            musicService.startPlaylist(packet.getListenVOsValue(), packet.getPositionValue(), "XT", 27, "");
                            musicService.notifyPlaybackStarted();
                        }
                        AudioPlaylistState.getInstance().setRepeatMode(phaseNo);
                        Postcard postcard = ARouter.getInstance().build("/activity/growth/audio/child_xt");
                        postcard.withInt("viewSource", 27);
                        postcard.navigation();
                    }
                }
            }
        });
        binding.contentList.setAdapter(dramaAdapter);
        binding.playAllImg.setOnClickListener(playClickListener);
        binding.playAllText.setOnClickListener(playClickListener);
        binding.backBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                finish();
            }
        });

        applyPhaseTheme();
        binding.phaseGroup.setVisibility(View.GONE);
        binding.customGroup.setVisibility(View.VISIBLE);
        binding.contentGroup.setVisibility(View.GONE);

    }

    /**
     * Play-all control. With no unlocked episodes it shows a toast and does nothing else. Passing
     * null as the item leaves the start position to the presenter. The id check reads the item at
     * the packet's position: if that position is 3 and item 3's id matches the current track,
     * notifyPlaybackStarted is skipped.
     */
    private final android.view.View.OnClickListener playClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
            if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                return;
            }
            List<AppGrowthPhaseDramaVO> dramaVOS = dramaAdapter.getUnlockedDatas();
            if (dramaVOS != null && !dramaVOS.isEmpty()) {
                PlayListenPacket packet = presenter.buildPlayList(dramaVOS, null, phaseNo, mid, lessonId);
                if (packet != null && musicService != null) {
                    if (musicService.getCurrentVo() != null && musicService.getCurrentVo().getId() == packet.getListenVOsValue().get(packet.getPositionValue()).getId()) {
                        musicService.startPlaylist(packet.getListenVOsValue(), packet.getPositionValue(), "XT", 27, "");
                    } else {
                        musicService.startPlaylist(packet.getListenVOsValue(), packet.getPositionValue(), "XT", 27, "");
                        musicService.notifyPlaybackStarted();
                    }
                    AudioPlaylistState.getInstance().setRepeatMode(phaseNo);
                    Postcard postcard = ARouter.getInstance().build("/activity/growth/audio/child_xt");
                    postcard.withInt("viewSource", 27);
                    postcard.navigation();
                }
            } else {
                ToastUtil.showToast("看完动画解锁哦");
            }
        }
    };
    /**
     * On each player change it asks the presenter for every row holding that track's id and
     * refreshes each one. A null track or a null result leaves the list as it is.
     */
    private final AppClickListener playerListener = new AppClickListener() {
        @Override
        public void onAppClick(AppListenVO appListenVO, int position) {
            if (appListenVO != null) {
                int[] mcvs = presenter.findPositions(dramaAdapter.getDatas(), appListenVO.getId());
                if (mcvs != null) {
                    for (int mcvPosition : mcvs) {
                        dramaAdapter.updateSelected(mcvPosition);
                    }
                }
            }
        }
    };

    /**
     * After the base update it finds the playing row. When a row is found and auto play is on,
     * that row loses its selected flag and is refreshed. Otherwise updatePlaying gets the
     * position, which may be -1, together with isPlay. isAutoPlayEnabled is reached only when the
     * position is not -1.
     */
    @Override
    protected void setFloatViewPlayingState(boolean isPlay) {
        super.setFloatViewPlayingState(isPlay);
        int position = presenter.findPlayingIndex(dramaAdapter.getDatas());
        if (position != -1 && musicService.isAutoPlayEnabled()) {
            dramaAdapter.getDatas().get(position).setSelected(false);
            dramaAdapter.updateSelected(position);
        } else {
            dramaAdapter.updatePlaying(position, isPlay);
        }
    }

    /**
     * Reloads only when a network is available. Without one it shows a toast and leaves any error
     * view in place.
     */
    @Override
    protected void refreshData() {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        removeNetErrorView();
        presenter.reload();
    }
}
