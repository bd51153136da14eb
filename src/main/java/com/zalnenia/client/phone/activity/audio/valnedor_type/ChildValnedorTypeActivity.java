/*
 * Shows one audio list screen whose source is chosen by viewSource: 21 asks the music service for
 * recommendations, 22 and 23 load paged, filterable lists through ValnedorListenViewModel, and 7
 * loads a scene list picked by sceneType. After the music service binds, onMusicServiceReady
 * builds the adapter and onBindMusicService registers listeners and calls loadData, which routes
 * through requestData. Results come back through the view model's LiveData or xtRcmdListener and
 * end in showContent or showErrorView. The view model's pageNum, cursor, hasMore and conditionMap
 * hold the paging and filter state shared by requests, scrolling and the filter popups.
 */
package com.zalnenia.client.phone.activity.audio.valnedor_type;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.audio.dialog.ChildValnedorMenuDialog;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.adapter.ChildValnedorTypeListAdapter;
import com.zalnenia.client.phone.common.BaseChildMusicActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventAddSheetMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.download.DownloadDbManager;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.EmptyDataGraphicsView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.ChildLateLyScreenPopupWindow;
import com.zalnenia.library.bean.parent.AppListenRcmdSumVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.ConditionEntity;
import com.zalnenia.library.bean.parent.valnedor.ValnedorLatelyConditionEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.TextViewLinesUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import app.binding.ActivityChildValnedorTypeBinding;
import com.zalnenia.client.phone.parent.event.AudioFloatCloseEvent;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.player.AppClickListener;
import app.player.AppListListener;
import app.player.PlayerStateListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/child/valnedor_type")
public class ChildValnedorTypeActivity extends BaseChildMusicActivity<ActivityChildValnedorTypeBinding>
        implements ValnedorContract.View2 {

    private static final String TAG = ChildValnedorTypeActivity.class.getSimpleName();
    /**
     * Request code passed when playSong opens the music player in scene mode; onActivityResult
     * compares against it.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Filled by the router injector from the launch extras; it is only handed to EventLogReporter
     * as the page the user came from.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * True when launched from the player; playAll and scene-mode playSong then return to it
     * instead of starting playback here.
     */
    @Autowired(name = "isFromPlayer")
    boolean fromPlayer = false;
    /**
     * Chooses the data path: 21, 22, 23 and 7 each have a branch in requestData, setData and the
     * title and cover helpers. A value of 0 or less makes loadData show the error view, and any
     * other value reaches requestData, which has no branch for it.
     */
    @Autowired(name = "viewSource")
    int viewSource;
    /**
     * Only read in scene mode (viewSource 7): 5 selects the sleep title, cover and colour, and 10
     * the morning-call title and cover.
     */
    @Autowired(name = "sceneType")
    int sceneType;
    private ChildValnedorTypeListAdapter listAdapter;
    /**
     * Set after leaving for a season, video or login flow, or after a sheet change in my-list
     * mode; onResume clears it, empties the adapter and reruns loadData.
     */
    private Boolean needRefresh = false;
    private ValnedorListenViewModel viewModel;
    /**
     * Set by loadNextPage and cleared when stateData reports 0 or 2, or by resetPaging; while it
     * is true the scroll listener asks for no further pages.
     */
    private boolean isLoadingMore = false;
    /**
     * Lets setPositionSelected defer highlighting while paused: it sets needLocation instead, and
     * onResume replays the selection with the current song.
     */
    private boolean isOnPause = false;
    private boolean needLocation = false;

    /**
     * Non-null only while a filter popup is open; showConditionPopup refuses to open a second one,
     * and the dismiss listener clears the field.
     */
    private ChildLateLyScreenPopupWindow conditionPopup;
    private LoadingView loadingView;
    /**
     * Vertical offset computed in onCreate and added to both cover top margins in layoutViews.
     */
    private int offsetY;
    /**
     * Holds the same params object as ipChangeText, captured in layoutViews, so updateIpCondition
     * can resize the label later; layoutViews must run before any condition data arrives.
     * timeNameLayoutParams plays the same role for the time label.
     */
    private LinearLayout.LayoutParams ipNameLayoutParams;
    private LinearLayout.LayoutParams timeNameLayoutParams;

    public List<Integer> sheetIds = new ArrayList<>();

    /**
     * Entry point for a full reload, called when the service binds and from onResume when
     * needRefresh is set. It checks the network and viewSource, resets paging to page 1 with an
     * empty cursor, then requests with refreshType 1, which for 22 and 23 also fetches the filter
     * conditions.
     */
    private void loadData() {
        saveLocalLog("---getData()---viewSource: " + viewSource);
        // 无网络时直接显示错误布局
        if (!isHasNet()) {
            showErrorView();
            return;
        }

        if (viewSource <= 0) {
            showErrorView();//显示异常布局
            return;
        }

        //重置页数常量
        resetPaging();

        //获取当前页面的内容
        requestData(1);
    }

    /**
     * Shared by the back button and the Play All row, dispatched on the clicked view's id; any
     * other id does nothing.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.backBtn:
                    finish();
                    break;
                case R.id.audioPlayAllView:
                    reportClick("all_play");
                    playAll();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * These predicates map the codes to the modes named in requestData: viewSource 21 today's
     * recommendation, 22 recently played, 23 my listen list, 7 scene mode; sceneType 5 and 10 tell
     * the two scene variants apart.
     */
    private boolean isDailyRecommend() {
        return viewSource == 21;
    }

    private boolean isRecentPlay() {
        return viewSource == 22;
    }

    private boolean isMyListScene() {
        return viewSource == 23;
    }

    private boolean isSleepScene() {
        return sceneType == 5;
    }

    private boolean isMorningCallScene() {
        return sceneType == 10;
    }

    private boolean isSceneMode() {
        return viewSource == 7;
    }

    /**
     * When true, the condition labels get narrower width caps in updateIpCondition and
     * updateTimeCondition.
     */
    private boolean isCompactScreen() {
        return resolution.IS_LENOVO_TB331FC() || ZalneNiaApplication.isPad();
    }

    /**
     * Only onFullscreenChanged and onError do anything; the other callbacks are empty.
     */
    private final PlayerStateListener playerStateListener = new PlayerStateListener() {
        @Override
        public void onResume() {

        }

        @Override
        public void onFullscreenChanged(boolean isPlaying) {
            saveLocalLog("---onPlayerStateChange---isPlaying: " + isPlaying);
            if (musicService != null && musicService.isPlaying()) {
                AppListenVO mBaseSongEntity = musicService.getCurrentVo();
                if (mBaseSongEntity != null && listAdapter != null) {
                    listAdapter.setSelectedId(mBaseSongEntity.getId(), isPlaying);
                }
            } else {
                if (listAdapter != null) {
                    listAdapter.resetSelection();
                }
            }
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onStop() {

        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            // The error dialog appears only while this activity is on top, so a failure seen in
            // the background raises nothing here.
            if (isTopActivity()) {
                showAudioPlayErrorDialog(errorCode, errorMsg);
            }
        }

        @Override
        public void onPlayerCompleted() {

        }

        @Override
        public void onRetry() {

        }
    };

    /**
     * Guards setData and showContent against results that arrive after the activity started
     * finishing or before the binding exists.
     */
    private boolean isUiInvalid() {
        return isFinishing()
                || isDestroyed()
                || binding == null;
    }

    AppClickListener playerVOChangeListener = new AppClickListener() {
        // When the player changes item, the shared AudioPlaylistState is moved to the new id and
        // the adapter's highlight is cleared; collectionManager is assigned in
        // onMusicServiceReady.
        @Override
        public void onAppClick(AppListenVO vo, int position) {
            saveLocalLog("---onVOChange---");
            collectionManager.selectSongById(vo.getId());
            if (listAdapter != null) {
                listAdapter.resetSelection();
            }
        }
    };

    /**
     * Receives the recommendation list requested by musicService.refreshXunTing in requestData
     * (viewSource 21). A non-empty list is rendered and its size shown as the count; a null or
     * empty one shows the empty view and the default cover.
     */
    private final AppListListener xtRcmdListener = new AppListListener() {
        @Override
        public void onAppsLoaded(List<AppListenVO> songEntities, boolean hasMore, int nextStart,
                                 String recommendTip, String defaultRecommendTip) {
            hideLoading();
            if (songEntities != null && !songEntities.isEmpty()) {
                saveLocalLog("XTDATA 获取到新列表" + songEntities.size());

                // The recommendation tip is stored only on the first item, after being passed
                // through TextUtil.renderString.
                AppListenVO entity = songEntities.get(0);
                entity.setRecommendTip(TextUtil.renderString(recommendTip));

                showContent(songEntities);

                // Builds the count label from the list size, e.g. 12 items give "(12)".
                binding.audioNumText.setText("(".concat(String.valueOf(songEntities.size())).concat(")"));
            } else {
                saveLocalLog("XTDATA 获取到新列表----->空");
                showErrorView();
                setDrawableDefaultCover();
            }
        }

        @Override
        public void onIndexChanged(int index) {
            saveLocalLog("XTDATA 获取数据失败：" + index);
            hideLoading();
            // Only index 1 switches to the error view and default cover; any other index just
            // stops the loading indicator.
            if (index == 1) {//获取首页失败
                showErrorView();
                setDrawableDefaultCover();
            }
        }
    };


    /**
     * Requests the next page for modes 22 and 23 with page size 300 and the cursor kept by the
     * view model. Without a network it returns before touching isLoadingMore or pageNum, so a
     * later attempt retries the same page. Any other viewSource still increments pageNum but sends
     * no request.
     */
    private void loadNextPage(boolean isShowLoadingDialog) {
        if (!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            saveLocalLog("---getListenNextPageData---noNet--");
            return;
        }
        isLoadingMore = true;
        if (isShowLoadingDialog) showLoading();
        // pageNum is raised before the request, so setData sees the new number when the page
        // arrives and appends instead of replacing.
        viewModel.pageNum += 1;

        saveLocalLog("---getListenNextPageData---mPage: " + viewModel.pageNum);
        if (isMyListScene()) {// 我的听单
            viewModel.loadChildListenList(getIpId(), viewModel.pageNum, 300, viewModel.cursor, getPlayingSongId(), lifecycleOwner);
        } else if (isRecentPlay()) {// 最近播放
            viewModel.loadLatelyPlayList(getPeriod(), getRssType(), getIpId(), viewModel.pageNum, 300, viewModel.cursor, getPlayingSongId(), lifecycleOwner);
        }
    }

    private AudioPlaylistState collectionManager;

    /**
     * Returns 0 when no service is bound or nothing is current; requests send this id along with
     * the page.
     */
    private int getCurrentSongId() {
        if (musicService != null && musicService.getCurrentVo() != null) {
            return musicService.getCurrentVo().getId();
        }
        return 0;
    }

    /**
     * 判断当前SDK是否正在播放寻听歌曲
     */
    private boolean isXtPlaying() {
        // Reads musicService without a null check, so it must only be called while the service is
        // bound. True only when the source type equals "XT" and isVipUser returns true.
        return TextUtils.equals(musicService.getSourceType(), "XT") && musicService.isVipUser();
    }


    /**
     * Only the daily recommendation mode replaces the cover with an item image; other modes keep
     * the drawable set by loadBlurCovers. The loads are posted so the view sizes are read later
     * rather than at once, when the views may not yet be measured.
     */
    private void loadCover(AppListenVO songEntity) {
        if (isDailyRecommend()) {
            String coverUrl = TextUtil.renderString(songEntity.getImg());
            saveLocalLog("---coverUrl: " + coverUrl);
            if (!TextUtil.isEmpty(coverUrl)) {
                binding.ivBlurBg.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.ivBlurBg.setBlurTypeImg(ChildValnedorTypeActivity.this, coverUrl, binding.ivBlurBg.getWidth(), binding.ivBlurBg.getHeight(), new BlurTransformation(14, 12));
                    }
                });
                binding.ivCoverOne.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.ivCoverOne.setCustomRadiusPlaceholderImg(ChildValnedorTypeActivity.this, coverUrl, resolution.px2dp2pxWidth(34.56f), binding.ivCoverOne.getWidth(), binding.ivCoverOne.getHeight(), R.drawable.video_episode_default_img, R.drawable.video_episode_default_img);
                    }
                });
            }
        }
    }

    /**
     * Scales every header, cover, list and filter view from design pixel values through
     * resolution. The condition bars, change button and secondary cover and slogan views start
     * hidden, and later data makes the relevant ones visible. It ends by loading the placeholder
     * covers, wiring clicks and the paging scroll listener, and colouring the left cover.
     */
    private void layoutViews() {
        //NavBar
        ConstraintLayout.LayoutParams backIconParams = (ConstraintLayout.LayoutParams) binding.backBtn.getLayoutParams();
        backIconParams.width = resolution.px2dp2pxWidth(86.4f);
        backIconParams.height = resolution.px2dp2pxHeight(86.4f);
        backIconParams.leftMargin = resolution.px2dp2pxWidth(90f);
        backIconParams.topMargin = resolution.px2dp2pxHeight(72f);

        //Cover
        ConstraintLayout.LayoutParams imgCoverParams = (ConstraintLayout.LayoutParams) binding.ivCoverTwo.getLayoutParams();
        imgCoverParams.width = imgCoverParams.height = resolution.px2dp2pxWidth(270.72f);
        // offsetY shifts the covers down by half the spare screen height; for example, if the
        // screen height is 1200 and the scaled design height is 1080, offsetY is 60.
        imgCoverParams.topMargin = offsetY + resolution.px2dp2pxHeight(270.72f);
        imgCoverParams.leftMargin = resolution.px2dp2pxWidth(250.56001f);
        binding.ivCoverTwo.setVisibility(View.GONE);

        //Slogan
        ConstraintLayout.LayoutParams sloganCnTextParams = (ConstraintLayout.LayoutParams) binding.tvTitleTwo.getLayoutParams();

        sloganCnTextParams.topMargin = resolution.px2dp2pxHeight(69.12f);
        sloganCnTextParams.leftMargin = resolution.px2dp2pxWidth(34.56f);
        binding.tvTitleTwo.setTextSize(resolution.px2sp2px(51.840004f));
        binding.tvTitleTwo.setVisibility(View.GONE);
        binding.tvTitleTwo.setText(R.string.day_listen);

        ConstraintLayout.LayoutParams sloganEnTextParams = (ConstraintLayout.LayoutParams) binding.tvContentTwo.getLayoutParams();

        sloganEnTextParams.topMargin = resolution.px2dp2pxHeight(149.76001f);
        sloganEnTextParams.leftMargin = resolution.px2dp2pxWidth(34.56f);
        binding.tvContentTwo.setTextSize(resolution.px2sp2px(40.32f));

        binding.tvContentTwo.setVisibility(View.GONE);
        // The secondary subtitle is filled with today's date text but stays hidden.
        binding.tvContentTwo.setText(DateUtils.getCurrentDayValnedor());

        ConstraintLayout.LayoutParams artworkCreditParams = (ConstraintLayout.LayoutParams) binding.tvDescribeOne.getLayoutParams();

        artworkCreditParams.topMargin = resolution.px2dp2pxHeight(86.4f);
        artworkCreditParams.rightMargin = resolution.px2dp2pxWidth(57.600002f);
        binding.tvDescribeOne.setTextSize(resolution.px2sp2px(34.56f));
        binding.tvDescribeOne.setLineSpacing(resolution.px2dp2pxHeight(28.800001f), 1.0f);
        binding.tvDescribeOne.setVisibility(View.GONE);

        //LeftCoverInfo
        ConstraintLayout.LayoutParams imgParams = (ConstraintLayout.LayoutParams) binding.ivCoverOne.getLayoutParams();
        imgParams.width = imgParams.height = resolution.px2dp2pxWidth(460.80002f);
        imgParams.topMargin = offsetY + resolution.px2dp2pxHeight(365.76f);
        binding.ivCoverOne.setVisibility(View.VISIBLE);

        //SongName && SongList
        ConstraintLayout.LayoutParams songNameParams = (ConstraintLayout.LayoutParams) binding.tvTitleOne.getLayoutParams();
        songNameParams.bottomMargin = resolution.px2dp2pxHeight(46.08f);
        binding.tvTitleOne.setTextSize(resolution.px2sp2px(51.840004f));
        binding.tvTitleOne.setVisibility(View.VISIBLE);
        binding.tvTitleOne.setText(getTitleText());

        ConstraintLayout.LayoutParams songListParams = (ConstraintLayout.LayoutParams) binding.tvContentOne.getLayoutParams();
        songListParams.bottomMargin = resolution.px2dp2pxHeight(46.08f);
        binding.tvContentOne.setTextSize(resolution.px2sp2px(40.32f));
        binding.tvContentOne.setVisibility(View.VISIBLE);
        binding.tvContentOne.setText("");

        // Song List

        ConstraintLayout.LayoutParams backKeyParams = (ConstraintLayout.LayoutParams) binding.audioPlayAllView.getLayoutParams();
        backKeyParams.leftMargin = resolution.px2dp2pxWidth(86.4f);
        backKeyParams.topMargin = resolution.px2dp2pxHeight(86.4f);

        LinearLayout.LayoutParams backIconParams1 = (LinearLayout.LayoutParams) binding.audioPlayAllBtn.getLayoutParams();
        backIconParams1.width = backIconParams1.height = resolution.px2dp2pxWidth(63.36f);

        LinearLayout.LayoutParams listTitleParams = (LinearLayout.LayoutParams) binding.audioPlayAllText.getLayoutParams();
        listTitleParams.leftMargin = resolution.px2dp2pxWidth(23.04f);
        binding.audioPlayAllText.setTextSize(resolution.px2sp2px(40.32f));

        LinearLayout.LayoutParams listTitleCountParams = (LinearLayout.LayoutParams) binding.audioNumText.getLayoutParams();
        listTitleCountParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
        binding.audioNumText.setTextSize(resolution.px2sp2px(34.56f));
        ConstraintLayout.LayoutParams listRecyclerParams = (ConstraintLayout.LayoutParams) binding.audioContentList.getLayoutParams();
        listRecyclerParams.topMargin = resolution.px2dp2pxHeight(190.08f);
        binding.audioContentList.setHasFixedSize(true);

        // IP匹配
        ConstraintLayout.LayoutParams ipMatchingParams = (ConstraintLayout.LayoutParams) binding.ipChangeLinea.getLayoutParams();
        ipMatchingParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        ipMatchingParams.topMargin = resolution.px2dp2pxHeight(74.880005f);
        binding.ipChangeLinea.setVisibility(View.GONE);

        LinearLayout.LayoutParams ipMatchingTitleParams = (LinearLayout.LayoutParams) binding.ipChangeText.getLayoutParams();
        ipMatchingTitleParams.leftMargin = resolution.px2dp2pxWidth(23.04f);
        binding.ipChangeText.setTextSize(resolution.px2sp2px(34.56f));

        // Kept so updateIpCondition can switch this label between a capped width and WRAP_CONTENT.
        ipNameLayoutParams = ipMatchingTitleParams;

        LinearLayout.LayoutParams ipSpReferenceParams = (LinearLayout.LayoutParams) binding.ipChangeFlag.getLayoutParams();
        ipSpReferenceParams.leftMargin = resolution.px2dp2pxWidth(5.76f);
        ipSpReferenceParams.rightMargin = resolution.px2dp2pxWidth(25.920002f);
        ipSpReferenceParams.topMargin = ipSpReferenceParams.bottomMargin = resolution.px2dp2pxWidth(20.16f);
        ipSpReferenceParams.width = ipSpReferenceParams.height = resolution.px2dp2pxHeight(46.08f);

        ConstraintLayout.LayoutParams timeRangeParams = (ConstraintLayout.LayoutParams) binding.timeChangeLinea.getLayoutParams();
        timeRangeParams.rightMargin = resolution.px2dp2pxWidth(23.04f);
        timeRangeParams.topMargin = resolution.px2dp2pxHeight(74.880005f);
        binding.timeChangeLinea.setVisibility(View.GONE);

        LinearLayout.LayoutParams timeRangeTitleParams = (LinearLayout.LayoutParams) binding.timeChangeText.getLayoutParams();
        timeRangeTitleParams.leftMargin = resolution.px2dp2pxWidth(23.04f);
        binding.timeChangeText.setTextSize(resolution.px2sp2px(34.56f));

        timeNameLayoutParams = timeRangeTitleParams;

        LinearLayout.LayoutParams timeRangeSpReferenceParams = (LinearLayout.LayoutParams) binding.timeChangeFlag.getLayoutParams();
        timeRangeSpReferenceParams.leftMargin = resolution.px2dp2pxWidth(5.76f);
        timeRangeSpReferenceParams.rightMargin = resolution.px2dp2pxWidth(25.920002f);
        timeRangeSpReferenceParams.topMargin = timeRangeSpReferenceParams.bottomMargin = resolution.px2dp2pxWidth(20.16f);
        timeRangeSpReferenceParams.width = timeRangeSpReferenceParams.height = resolution.px2dp2pxHeight(46.08f);

        //刷新按钮
        ConstraintLayout.LayoutParams reloadBtParams = (ConstraintLayout.LayoutParams) binding.lineaChange.getLayoutParams();
        reloadBtParams.width = resolution.px2dp2pxWidth(230.40001f);
        reloadBtParams.height = resolution.px2dp2pxHeight(86.4f);
        reloadBtParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);
        reloadBtParams.topMargin = resolution.px2dp2pxHeight(74.880005f);
        binding.lineaChange.setVisibility(View.GONE);

        LinearLayout.LayoutParams ivParam = (LinearLayout.LayoutParams) binding.ivChangeFlag.getLayoutParams();
        ivParam.width = ivParam.height = resolution.px2dp2pxWidth(57.600002f);
        ivParam.leftMargin = resolution.px2dp2pxWidth(34.56f);

        LinearLayout.LayoutParams tvParam = (LinearLayout.LayoutParams) binding.tvChangeHint.getLayoutParams();
        tvParam.leftMargin = resolution.px2dp2pxWidth(5.76f);
        binding.tvChangeHint.setTextSize(resolution.px2sp2px(34.56f));

        //加载模糊图片
        loadBlurCovers();

        bindClicks();

        setupScrollListener();

        //设置颜色
        setLeftCoverColor();
    }

    /**
     * Picks the left panel tint from viewSource; in scene mode sceneType 5 gets its own colour and
     * every other sceneType shares one. Unknown sources fall to the default.
     */
    private int getLeftCoverColor() {
        saveLocalLog("----returnLeftCoverBgColor---viewSource: " + viewSource);
        // 根据来源
        switch (viewSource) {
            case 21:  // 今日推荐
                return Color.parseColor("#33000000");
            case 22: // 最近播放
                return Color.parseColor("#6622144B");
            case 23: // 我的听单
                return Color.parseColor("#6622020C");
            case 7:
                if (isSleepScene()) {
                    return Color.parseColor("#CC5051A5");
                } else {
                    return Color.parseColor("#667E4917");
                }
            default:
                return Color.parseColor("#000000");
        }
    }


    /**
     * Called by the view model with the server's total; this count replaces the one setData would
     * otherwise leave, e.g. total 57 shows "(57)".
     */
    @Override
    public void onPageResult(boolean hasMore, int nextStartId, int count) {
        saveLocalLog("---renderIsHasMore---viewSource: " + viewSource + "---hasMore: " + hasMore
                + "---page: " + nextStartId + "---total: " + count);

        binding.audioNumText.setText("(".concat(String.valueOf(count)).concat(")"));
    }

    /**
     * Returns "" when the view model is absent, otherwise whatever conditionMap holds for the key,
     * which can be null if it was never set.
     */
    private String getRssType() {
        if (viewModel == null) return "";
        return viewModel.conditionMap.get("rssType");
    }

    /**
     * The flag listeners set here report a click before opening the picker; updateIpCondition and
     * updateTimeCondition later replace them with listeners that only open it.
     */
    private void bindClicks() {
        binding.backBtn.setOnClickListener(clickListener);
        binding.audioPlayAllView.setOnClickListener(clickListener);
        binding.ipChangeFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportClick("select_ip");
                showConditionPicker(1);
            }
        });

        binding.timeChangeFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportClick("select_date");
                showConditionPicker(2);
            }
        });

        // The change button, its icon and its hint all reshuffle the scene list through
        // reloadScene; the button itself is only shown in scene mode.
        binding.lineaChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadScene();
            }
        });
        binding.ivChangeFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadScene();
            }
        });
        binding.tvChangeHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadScene();
            }
        });
    }

    private String getPeriod() {
        if (viewModel == null) return "";
        return viewModel.conditionMap.get("period");
    }

    private String getIpId() {
        if (viewModel == null) return "";
        return viewModel.conditionMap.get("ipId");
    }

    /**
     * Rotates the arrow to 180 degrees while a popup is open and back to 0 on dismiss, over 300
     * ms.
     */
    private static void rotateArrow(ImageView icon, boolean isCheck) {
        float toRotation = isCheck ? 180f : 0f;
        icon.animate()
                .rotation(toRotation)
                .setDuration(300)
                .start();
    }


    private final ChildValnedorTypeListAdapter.ItemClickListener itemClickListener = new ChildValnedorTypeListAdapter.ItemClickListener() {

        @Override
        public void onItemClick(int position, AppListenVO mBaseSongEntity) {

            // Ignores taps when the adapter holds no data, so playSong never indexes an empty
            // list.
            if (listAdapter == null || listAdapter.getData() == null
                    || listAdapter.getData().isEmpty()) {
                saveLocalLog("---list--error---");
                return;
            }

            //播放当前的歌曲
            reportClick("song_play");
            playSong(position, mBaseSongEntity);
        }

        @Override
        public void onMenuClick(AppListenVO mBaseSongEntity, int position) {
            // The current viewSource is passed as the dialog type, so the dialog can offer
            // mode-specific actions such as removal from history or the listen list.
            showMenuDialog(mBaseSongEntity, viewSource, position);
        }
    };


    /**
     * Each dialog callback works on the tapped item and its adapter position, which stays captured
     * for as long as the dialog is open.
     */
    private void showMenuDialog(AppListenVO mBaseSongEntity, int type, int position) {
        ChildValnedorMenuDialog dialog = ChildValnedorMenuDialog.newInstance(this, lifecycleOwner, mBaseSongEntity, type);
        dialog.setOnClickListen(new ChildValnedorMenuDialog.ValnedorMenuListener() {
            @Override
            public void onPlayVideo() {
                if (mBaseSongEntity.isFilm()) {
                    saveLocalLog("---goFilm---");
                    openFilm(mBaseSongEntity);
                } else {
                    saveLocalLog("---goVideo---");
                    playVideo(mBaseSongEntity);
                }
            }

            @Override
            public void onEpisodeDeleted() {
                saveLocalLog("---deleteCurrentEpisode---");
                // In recommendation and scene modes only the item's collected mark is cleared; in
                // the other modes the list is emptied and reloaded from page 1 so the removed item
                // disappears.
                if (isDailyRecommend() || isSceneMode()) {//今日推荐或者场景模式
                    setEpisodeCollected(position, false);//那就恢复正常
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已移出我的听单");
                    if (listAdapter != null) listAdapter.cleanData();
                    refreshTypeData();
                }
            }

            @Override
            public void onHistoryDeleted() {
                saveLocalLog("---deleteLatelyCurrentEpisode---");
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已删除");
                refreshTypeData();
                reportClick("delete");
            }

            @Override
            public void onEpisodeAdded() {
                reportClick("add_list");
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.add_list_text));

                //将当前的选中状态改变
                setEpisodeCollected(position, true);
            }

            @Override
            public void onSeasonOpened() {
                // Video items open the animation page with the season id; others open the audio
                // detail. needRefresh is set in both cases, so the list reloads when this screen
                // resumes.
                if (mBaseSongEntity.isVideo()) {
                    ARouter.getInstance().build("/activity/child/valnedor_animation")
                            .withInt("resourceId", mBaseSongEntity.getSeasonId())
                            .withInt("songType", 3)
                            .withString("fromPage", currentPage)
                            .withString("rssType", mBaseSongEntity.getRssType())
                            .navigation();
                } else {
                    ActivityNavigator.openAudioDetail(String.valueOf(mBaseSongEntity.getSeasonId()));
                }
                needRefresh = true;
            }

            @Override
            public void onUpgradeRequired() {
                showMemberExpired(currentPage, false, null);
            }

            @Override
            public void goLogin() {
                saveLocalLog("--- goLogin()---");
                loginForSync();
            }
        });

        // 显示弹窗
        dialog.show(getSupportFragmentManager(), ChildValnedorMenuDialog.class.getSimpleName());
    }

    /**
     * Installs a login listener whose callbacks do nothing and starts login with the code "5";
     * refreshing after login comes from onLoginEvent setting needRefresh.
     */
    private void loginForSync() {
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {

            }

            @Override
            public void vipSuccess() {

            }
        });
        loginAction("5");
    }

    /**
     * The loading overlay is added to the content root so showLoading and hideLoading can toggle
     * it above the layout. layoutViews runs before observeViewModel, so the label params exist
     * before condition data can arrive, and observeViewModel needs viewModel, which onCreate
     * creates.
     */
    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        loadingView.hindBackgroundColor();
        ViewGroup con = findViewById(android.R.id.content);
        con.addView(loadingView);

        layoutViews();
        observeViewModel();
    }

    private void observeViewModel() {
        // Page lists for modes 7, 22 and 23 arrive here and go through setData.
        viewModel.listenData.observe(this, new Observer<List<AppListenVO>>() {
            @Override
            public void onChanged(List<AppListenVO> songEntities) {
                setData(songEntities);
            }
        });
        viewModel.stateData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // The state codes follow the inline labels: 0 and 2 stop the loading indicator and
                // clear isLoadingMore, 2 also shows the error view, 1 starts loading, and anything
                // else is ignored.
                switch (type) {
                    case 0: //成功
                        hideLoading();
                        isLoadingMore = false;
                        break;
                    case 2: // 失败
                        hideLoading();
                        isLoadingMore = false;
                        showErrorView();
                        break;
                    case 1:
                        showLoading();
                        break;
                    default:
                        break;
                }
            }
        });
        // Each filter bar is shown only when its list passes HttpUtils.isCheckListOk, and the
        // label starts on the first entry; a null entity hides both bars.
        viewModel.conditionData.observe(this, new Observer<ValnedorLatelyConditionEntity>() {
            @Override
            public void onChanged(ValnedorLatelyConditionEntity entity) {
                if (entity != null) {
                    if (HttpUtils.isCheckListOk(entity.getContentIps())) {
                        saveLocalLog("---ConditionEntity---ipChangeLinea---");
                        binding.ipChangeLinea.setVisibility(View.VISIBLE);
                        updateIpCondition(entity.getContentIps().get(0));
                    } else {
                        binding.ipChangeLinea.setVisibility(View.GONE);
                    }

                    if (HttpUtils.isCheckListOk(entity.getContentTimes())) {
                        saveLocalLog("---ConditionEntity---timeChangeLinea---");
                        binding.timeChangeLinea.setVisibility(View.VISIBLE);
                        updateTimeCondition(entity.getContentTimes().get(0));
                    } else {
                        binding.timeChangeLinea.setVisibility(View.GONE);
                    }
                } else {
                    saveLocalLog("---ConditionEntity---GONE---all---");
                    binding.ipChangeLinea.setVisibility(View.GONE);
                    binding.timeChangeLinea.setVisibility(View.GONE);
                }
            }
        });

        viewModel.recommendData.observe(this, new Observer<AppListenRcmdSumVO>() {
            @Override
            public void onChanged(AppListenRcmdSumVO vo) {
                saveLocalLog("---AppListenRcmdSumVO---vo---");
                // The recommend summary is rendered through showRcmdList, which uses only the
                // list; the tips and the other arguments are not read there.
                showRcmdList(vo.getList(), false, 10, vo.getTip(), vo.getTip2());
            }
        });
    }

    /**
     * 更新时间筛选条件的显示
     */
    private void updateTimeCondition(ConditionEntity conditionEntity) {
        String timeName = TextUtil.renderString(conditionEntity.getName());
        saveLocalLog("---timeName: " + timeName);
        // The tag stores the entry's type so showConditionPicker can mark it as selected when the
        // popup reopens.
        binding.timeChangeText.setTag(conditionEntity.getType());
        binding.timeChangeText.setText(timeName);
        binding.timeChangeText.setMovementMethod(new ClickableScrollingMovementMethod());
        // Measures how many lines the name would need within the cap width (288 or 328.32 design
        // pixels, depending on isCompactScreen). More than one line fixes the width at the cap and
        // limits the label to one line; otherwise it wraps its content.
        int lineSize = TextViewLinesUtil.getTextViewLines(timeName,
                binding.timeChangeText, resolution.px2dp2pxWidth(isCompactScreen() ? 288f : 328.32f));
        saveLocalLog("---timeNameLineSize: " + lineSize);
        if (lineSize > 1) {
            timeNameLayoutParams.width = resolution.px2dp2pxWidth(isCompactScreen() ? 288f : 328.32f);
            binding.timeChangeText.setMaxLines(1);
        } else {
            timeNameLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        //设置监听
        binding.timeChangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConditionPicker(2);
            }
        });
        binding.timeChangeFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConditionPicker(2);
            }
        });
        binding.timeChangeLinea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConditionPicker(2);
            }
        });
    }


    /**
     * Once a movement method is set, the TextView handles its own touches, which can swallow taps
     * meant for the click listener. An ACTION_UP that the scrolling logic did not consume is
     * turned into performClick, so the label's OnClickListener still runs.
     */
    public static class ClickableScrollingMovementMethod extends ScrollingMovementMethod {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            boolean result = super.onTouchEvent(widget, buffer, event);

            if (event.getAction() == MotionEvent.ACTION_UP && !result) {
                widget.performClick();  // 显式触发点击事件
            }

            return result;
        }

    }

    /**
     * 更新IP筛选条件的显示
     */
    private void updateIpCondition(ConditionEntity conditionEntity) {
        String ipName = TextUtil.renderString(conditionEntity.getName());
        saveLocalLog("---ipName: " + ipName);
        // Same scheme as updateTimeCondition; the type tag lets showConditionPicker mark the
        // current IP entry.
        binding.ipChangeText.setTag(conditionEntity.getType());
        binding.ipChangeText.setText(ipName);
        binding.ipChangeText.setMovementMethod(new ClickableScrollingMovementMethod());
        int lineSize = TextViewLinesUtil.getTextViewLines(ipName,
                binding.ipChangeText, resolution.px2dp2pxWidth(isCompactScreen() ? 216.00002f : 328.32f));
        saveLocalLog("---ipNameLineSize: " + lineSize);
        if (lineSize > 1) {
            ipNameLayoutParams.width = resolution.px2dp2pxWidth(isCompactScreen() ? 216.00002f : 328.32f);
            binding.ipChangeText.setMaxLines(1);
        } else {
            ipNameLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        //设置监听
        binding.ipChangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConditionPicker(1);
            }
        });

        binding.ipChangeFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConditionPicker(1);
            }
        });

        binding.ipChangeLinea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConditionPicker(1);
            }
        });
    }


    private void reportPageEnter() {
        // Reports the exposure of currentPage with fromPage as its source; currentPage must
        // already be set, which onCreate does just before the call.
        EventLogReporter.getInstance().sendExposePage(fromPage, currentPage);
    }

    private void reportClick(String buttonName) {
        EventLogReporter.getInstance().sendClick(fromPage, currentPage, "button", buttonName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model is created and given this view before super.onCreate; observeViewModel in
        // initView dereferences it, so it has to exist before initView runs.
        viewModel = new ViewModelProvider(this).get(ValnedorListenViewModel.class);
        viewModel.setView(this);
        super.onCreate(savedInstanceState);

        // Centres the 1080-unit design height on the real screen height; see the worked value in
        // layoutViews.
        offsetY = (resolution.getHeight() - resolution.px2dp2pxHeight(1080f)) / 2;
        saveLocalLog("---offsetY: " + offsetY + "---viewSource: " + viewSource + "---sceneType: " + sceneType);

        // The page name comes from viewSource, so the injected extras must already be in place
        // here.
        currentPage = getPageName();
        reportPageEnter();
    }

    /**
     * Scene mode names the page by sceneType: 5 gives one name and every other value gives the
     * second. Unknown sources yield "".
     */
    private String getPageName() {
        switch (viewSource) {
            case 21:
                return "推荐";
            case 22:
                return "最近";
            case 23:
                return "我的听单";
            case 7:
                return isSleepScene() ? "哄睡" : "叫早";
            default:
                return "";
        }
    }

    /**
     * 重置常量
     */
    private void resetPaging() {
        saveLocalLog("---resetConstant--viewSource: " + viewSource);
        isLoadingMore = false;
        // An empty cursor plus page 1 makes the next request start from the top of the list.
        viewModel.cursor = "";
        viewModel.pageNum = 1;
    }

    /**
     * 推荐，最近播放，我的听单，场景
     *
     * @param refreshType 1 首次加载，大于 1 为刷新
     */
    private void requestData(int refreshType) {
        saveLocalLog("----requestDataAction---type: " + refreshType);
        // 根据来源进行分发
        switch (viewSource) {
            case 21:  // 今日推荐
                // The recommendation request only runs while the service is bound; the result
                // arrives through xtRcmdListener, not the view model.
                if (musicService != null) {
                    showLoading();
                    saveLocalLog("----getCurrentXunTingRcmdList---");
                    musicService.refreshXunTing();
                }
                break;
            case 7: // 场景模式
                // Scene lists use page size 20 and the currently playing id; there is no cursor.
                viewModel.loadSceneSongList(sceneType, viewModel.pageNum, 20, getCurrentSongId(), lifecycleOwner);
                break;
            case 22: // 最近播放
                if (refreshType > 1) {
                    showLoading();
                    viewModel.loadLatelyPlayList(getPeriod(), getRssType(), getIpId(), viewModel.pageNum, 300, viewModel.cursor, getPlayingSongId(), lifecycleOwner);
                } else {
                    viewModel.loadLatelyConditionAndList(1, 300, getPlayingSongId(), lifecycleOwner);
                }
                break;
            case 23: // 我的听单
                if (refreshType > 1) {
                    showLoading();
                    viewModel.loadChildListenList(getIpId(), viewModel.pageNum, 300, viewModel.cursor, getPlayingSongId(), lifecycleOwner);
                } else {
                    viewModel.loadConditionListenList(1, 300, getPlayingSongId(), lifecycleOwner);
                }
                break;
        }
    }

    /**
     * Same result as getCurrentSongId, public; 0 means nothing is playing.
     */
    public int getPlayingSongId() {
        if (musicService != null && musicService.getCurrentVo() != null) {
            return musicService.getCurrentVo().getId();
        }
        return 0;
    }

    /**
     * 更新当前集数状态
     *
     * @param isColl
     */
    private void setEpisodeCollected(int position, boolean isColl) {
        saveLocalLog("---setCurrentEpisodeIsCollBool--11--position: " + position + "--isCollBool: " + isColl);
        if (listAdapter != null) {
            listAdapter.setEpisodeCollected(position, isColl);
        }
    }

    /**
     * Undoes showErrorView; the change button comes back only in scene mode, where showErrorView
     * hid it.
     */
    private void hideErrorView() {
        saveLocalLog("---removeErrorView---");
        binding.emptyDataView.setVisibility(View.GONE);
        binding.audioPlayAllView.setVisibility(View.VISIBLE);
        if (isSceneMode()) {
            binding.lineaChange.setVisibility(View.VISIBLE);
        }
    }

    // 场景模式下换一批
    private void reloadScene() {
        saveLocalLog("---switchSceneData--11--mPageNum: " + viewModel.pageNum);
        if (!isHasNet()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            return;
        }
        if (viewModel.hasMore) {
            viewModel.pageNum++;
        } else {
            viewModel.pageNum = 1;
        }
        saveLocalLog("---switchSceneData--22--mPageNum: " + viewModel.pageNum);
        viewModel.loadSceneSongList(sceneType, viewModel.pageNum, 20, getCurrentSongId(), lifecycleOwner);
    }

    /**
     * Loads more only after scrolling stops with the last item visible, e.g. 300 items and
     * position 299 as the last visible one.
     */
    private void setupScrollListener() {
        binding.audioContentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if ((newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == totalItemCount - 1 && visibleItemCount > 0)) {//滑到底部加载下一页
                    saveLocalLog("---mIsLoadMoreIng: " + isLoadingMore);
                    // Scene mode pages through reloadScene instead, and isLoadingMore keeps a
                    // second idle event from requesting the same page twice.
                    if (!isSceneMode() && !isLoadingMore && viewModel.hasMore) {
                        loadNextPage(true);
                    }
                }
            }
        });
    }

    /**
     * Used after a filter choice or a removal: with a network it resets paging and requests with
     * type 2, so 22 and 23 reload with the current filters; without one it only shows a toast.
     */
    private void refreshTypeData() {
        if (!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            saveLocalLog("---refreshTypeData---noNet--viewSource: " + viewSource);
            return;
        }
        saveLocalLog("---refreshTypeData--viewSource: " + viewSource);
        resetPaging();
        requestData(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("---onResume--mIsNeedFresh: " + needRefresh);
        saveLocalLog("---onResume--mIsOnPause: " + isOnPause);
        saveLocalLog("---onResume--mIsNeedLocation: " + needLocation);

        // needRefresh takes priority: the full reload also discards any pending highlight, because
        // the new list is marked from the playing song in showContent.
        if (needRefresh) {
            needRefresh = false;
            //刷新数据
            if (listAdapter != null) {
                listAdapter.cleanData();//清除播放列表数据
            }

            loadData();

            isOnPause = false;
            needLocation = false;
        } else if (isOnPause) {
            // isOnPause is cleared before setPositionSelected runs, otherwise that call would
            // defer again and the highlight would never apply.
            isOnPause = false;
            if (needLocation) {
                saveLocalLog("--onResume--setPositionSelected--");
                needLocation = false;
                setPositionSelected(getCurrentSongId(), isXtPlaying());
            }
        }
    }

    /**
     * 设置对应的列表等等
     *
     * @param songEntities
     */
    private void setData(List<AppListenVO> songEntities) {
        // Routes view-model lists by mode after four guards, each of which logs and drops the
        // list.
        if (isUiInvalid()) {
            saveLocalLog("setData abort: ui invalid");
            return;
        }

        if (songEntities == null) {
            saveLocalLog("setData: list is null");
            return;
        }

        if (listAdapter == null) {
            saveLocalLog("setData: listAdapter is null");
            return;
        }

        if (viewModel == null) {
            saveLocalLog("setData: mDataModel is null");
            return;
        }

        switch (viewSource) {
            case 7:

                // Page 1 goes through showContent, which also hides the error view and marks the
                // playing item; later scene pages only replace the adapter data.
                if (viewModel.pageNum == 1) {
                    showContent(songEntities);
                } else {
                    listAdapter.replaceData(songEntities, viewSource);
                }
                break;
            case 22:
            case 23:

                // The cursor is updated from this page before loadNextPage reads it for the
                // following request.
                viewModel.updateCursor(songEntities);
                // Read before loadNextPage, which increments pageNum. For example, at page 1 with
                // hasMore true, isFirstPage stays true, page 2 is requested, and this page is
                // still rendered with showContent.
                boolean isFirstPage = viewModel.pageNum == 1;
                if (viewModel.hasMore) {
                    // Every page that reports more triggers the next one at once without the
                    // loading indicator, so 22 and 23 keep loading until hasMore is false.
                    loadNextPage(false);
                }
                if (isFirstPage) {
                    if (songEntities.isEmpty()) {
                        showErrorView();
                    } else {
                        showContent(songEntities);
                    }
                } else {
                    // Pages after the first are appended, and an empty later page leaves the list
                    // unchanged.
                    listAdapter.addData(songEntities);
                }
                break;
            default:
                saveLocalLog("setData: unexpected viewSource = " + viewSource);
                break;
        }


    }

    /**
     * A position of -1 finishes without setting a result. Otherwise RESULT_OK is returned, with
     * audioId taken from the first item when isFirst is true, or from the item at position, and
     * left out when the adapter is empty.
     */
    private void finishWithResult(boolean isFirst, int position) {
        if (position != -1) {
            Intent intent = new Intent();
            if (listAdapter != null && listAdapter.getItemCount() > 0) {
                List<AppListenVO> list = listAdapter.getData();
                AppListenVO vo = isFirst ? list.get(0) : list.get(position);
                intent.putExtra("audioId", vo.getId());
            }
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Type 1 opens the IP picker and type 2 the time picker; either returns quietly when no
     * condition data or no list for that type exists. Both branches size the popup at 460.8 design
     * pixels.
     */
    private void showConditionPicker(int type) {
        saveLocalLog("---type: " + type);
        if (viewModel == null) return;
        if (viewModel.conditionData.getValue() == null) return;

        int popupWidth = resolution.px2dp2pxWidth(SysUtil.isPad(this) ? 195.84001f : 236.16f);
        ValnedorLatelyConditionEntity res = viewModel.conditionData.getValue();

        if (type == 1) {
            if (!HttpUtils.isCheckListOk(res.getContentIps())) return;

            List<ConditionEntity> ipList = res.getContentIps();
            popupWidth = resolution.px2dp2pxWidth(460.80002f);
            saveLocalLog("---popupWindowWidth: " + popupWidth);

            // Uses 0 when the label has no tag yet, i.e. before updateIpCondition has run.
            int tagType = 0;
            if (binding.ipChangeText.getTag() != null) {
                tagType = (int) binding.ipChangeText.getTag();
            }
            saveLocalLog("---tagType: " + tagType);
            // The view model marks the entry whose type matches the label's tag, so the popup
            // opens with the current choice highlighted.
            viewModel.markSelectedCondition(ipList, tagType);
            showConditionPopup(type, binding.ipChangeLinea, ipList, popupWidth);
        } else if (type == 2) {
            if (!HttpUtils.isCheckListOk(res.getContentTimes())) return;

            List<ConditionEntity> timeList = res.getContentTimes();

            int tagType = 0;
            if (binding.timeChangeText.getTag() != null) {
                tagType = (int) binding.timeChangeText.getTag();
            }
            saveLocalLog("---tagType: " + tagType);
            viewModel.markSelectedCondition(timeList, tagType);
            popupWidth = resolution.px2dp2pxWidth(460.80002f);

            showConditionPopup(type, binding.timeChangeLinea, timeList, popupWidth);
        }
    }

    /**
     * Choosing an entry stores its value in conditionMap ("ipId" for type 1, "period" for type 2),
     * updates the label and reloads from page 1. The other key keeps its earlier value.
     */
    private void showConditionPopup(int type, View anchor, List<ConditionEntity> list, int width) {
        if (conditionPopup != null) return;

        conditionPopup = new ChildLateLyScreenPopupWindow(
                this,
                width,
                list,
                type
        );

        conditionPopup.setOnClickPositionListener(new ChildLateLyScreenPopupWindow.OnClickPositionListener() {
            @Override
            public void onClickPosition(int position, ConditionEntity entity) {
                if (type == 1) {
                    viewModel.conditionMap.put("ipId", entity.getValue());
                    updateIpCondition(entity);
                    refreshTypeData();
                } else if (type == 2) {
                    viewModel.conditionMap.put("period", entity.getValue());
                    updateTimeCondition(entity);
                    refreshTypeData();
                }
            }
        });

        conditionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (type == 1) {
                    rotateArrow(binding.ipChangeFlag, false);
                } else {
                    rotateArrow(binding.timeChangeFlag, false);
                }
                // Clearing the field here is what allows the next showConditionPopup call to open
                // a new popup.
                conditionPopup = null;
            }
        });

        conditionPopup.show(anchor);
        if (type == 1) {
            rotateArrow(binding.ipChangeFlag, true);
        } else {
            rotateArrow(binding.timeChangeFlag, true);
        }
    }

    /**
     * Blacklist checks run in order (IP, season, episode) before the network check; a hit shows
     * the blacklist dialog and nothing is opened.
     */
    private void playVideo(AppListenVO song) {
        if (BlackListFilter2.getInstance().isIpInBlackList(song.getIpId())) {
            showBlackLitHintDialog(currentPage, false);
            return;
        }

        if (BlackListFilter2.getInstance().isSeasonInBlackList(song.getSeasonId())) {
            showBlackLitHintDialog(currentPage, false);
            return;
        }
        if (BlackListFilter2.getInstance().isDramaInBlackList(song.getId())) {
            showBlackLitHintDialog(currentPage, false);
            return;
        }

        if (!isHasNet()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }

        ARouter.getInstance()
                .build("/activity/playerV2")
                .withInt("ipId", song.getIpId())
                .withInt("seasonId", song.getSeasonId())
                .withInt("dramaId", song.getId())
                .navigation();
        // Set only after navigating, so a blocked or offline attempt does not reload the list on
        // return.
        needRefresh = true;
        reportClick("vedio_play");
    }

    /**
     * Only the film id is checked against the blacklist, and unlike playVideo this does not set
     * needRefresh.
     */
    private void openFilm(AppListenVO song) {
        if (BlackListFilter2.getInstance().isFilmInBlackList(song.getId())) {
            showBlackLitHintDialog(currentPage, false);
            return;
        }

        if (!isHasNet()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }

        ActivityNavigator.openMoviePlayer(song.getId(), false, false);
    }

    /**
     * Only the list is used; hasMore, nextStartId and the tips are ignored.
     */
    public void showRcmdList(List<AppListenVO> songEntities, boolean hasMore, int nextStartId, String recommendTip, String defaultRecommendTip) {
        // 渲染数据
        showContent(songEntities);
    }

    /**
     * Renders a complete list, replacing what the adapter holds. A null or empty list changes
     * nothing here, so callers that want the empty view call showErrorView themselves.
     */
    private void showContent(List<AppListenVO> songEntities) {
        if (isUiInvalid()) {
            saveLocalLog("showContent abort: ui invalid");
            return;
        }

        if (songEntities == null || songEntities.isEmpty()) {
            saveLocalLog("showContent: songEntities null or empty");
            return;
        }

        if (listAdapter == null) {
            saveLocalLog("showContent fatal: listAdapter is null");
            return;
        }

        saveLocalLog("---showContent---songEntities size=" + songEntities.size());
        // 如果有数据，总是执行渲染
        hideErrorView();

        // 安全读取第一个 item，防止空指针
        AppListenVO first = songEntities.get(0);
        if (first != null) {
            loadCover(first);
        } else {
            saveLocalLog("---showContent---first item is null");
        }

        int playPosition = -1;
        //获取当前的播放的位置
        if (musicService != null) {
            AppListenVO mBaseSongEntity = musicService.getCurrentVo();
            String sourceType = musicService.getSourceType();
            // The playing item is marked only when the service's source type is "XT" or "TT". The
            // first item with the same id gets the selected flag, and the adapter learns the VIP
            // state.
            if (mBaseSongEntity != null
                    && !TextUtil.isEmpty(sourceType)
                    && ("XT".equals(sourceType) || "TT".equals(sourceType))) {

                for (int i = 0; i < songEntities.size(); i++) {
                    AppListenVO item = songEntities.get(i);
                    if (item != null && mBaseSongEntity.getId() == item.getId()) {
                        item.setListenSelected(true);
                        playPosition = i;
                        break;
                    }
                }
                if (listAdapter != null) listAdapter.setPlayingState(musicService.isVipUser());
            }
        }

        //将列表数据设置到适配器
        if (listAdapter != null) {
            listAdapter.replaceData(songEntities, viewSource);
        } else {
            saveLocalLog("---showContent---listAdapter is null");
        }

        saveLocalLog("---showContent---currentIndex: " + playPosition);
        // Scrolls only when the playing item sits beyond index 2, e.g. index 5 scrolls and index 2
        // does not.
        if (playPosition > 2 && binding.audioContentList != null) {
            binding.audioContentList.scrollToPosition(playPosition);
        }
    }

    //判断是否网络或者本地
    public boolean checkNetworkOrLocal(AppListenVO baseSongEntity) {
        if (baseSongEntity != null && DownloadDbManager.getInstance().hasLocalFile(baseSongEntity.getId())) {
            //本地数据
            LogUtil.LogI(TAG, "本地数据");
            return true;
        } else if (NetworkUtil.isConnected(this)) {
            //网络
            LogUtil.LogI(TAG, "有网络");
            return true;
        }
        LogUtil.LogI(TAG, "无网络");
        ToastUtil.showLongToast(this, getString(R.string.net_error_toast_tip_text));
        return false;
    }

    /**
     * 更新集数状态
     *
     * @param isColl
     */
    public void updateCollectState(List<Integer> list, boolean isColl) {
        saveLocalLog("---notifyCollBoolState----mIsOnPause: " + isOnPause);
        saveLocalLog("---notifyCollBoolState----isCollBool: " + isColl);

        if (listAdapter != null) {
            listAdapter.setCollectedForIds(list, isColl);
        }
    }

    /**
     * Wraps a single id for updateCollectState.
     */
    public List<Integer> toIdList(int id) {
        List<Integer> list = new ArrayList<>();
        list.add(id);
        return list;
    }

    /**
     * 全部播放
     */
    public void playAll() {
        if (!fromPlayer) {
            if (listAdapter != null && listAdapter.getItemCount() > 0) {
                //全部播放前设置播放模式
                PlayListenPrefs.getInstance(ChildValnedorTypeActivity.this).setAudioPlayMode(2);
                playSong(0, listAdapter.getData().get(0));

                binding.audioContentList.scrollToPosition(0);
            } else {
                showToast("暂时还没有今日推荐内容哦");
            }
        } else {
            // When opened from the player, it returns the first item's id through finishWithResult
            // instead of playing here.
            finishWithResult(true, 0);
        }
    }

    /**
     * The selected flag is cleared on the adapter's own items before each one is cloned, so both
     * the copies and the originals end up unselected. A class that refuses clone makes this throw
     * RuntimeException.
     */
    public List<AppListenVO> cloneListClearSelected(List<AppListenVO> originalList) {
        List<AppListenVO> newList = new ArrayList<>();
        for (int i = 0; i < originalList.size(); i++) {
            originalList.get(i).setListenSelected(false);
            try {
                AppListenVO clonedItem = (AppListenVO) originalList.get(i).clone();
                newList.add(clonedItem);
            } catch (CloneNotSupportedException e) {
                // 如果类没有实现Cloneable接口，抛出此异常
                throw new RuntimeException(e);
            }
        }
        return newList;
    }

    /**
     * 播放歌单集合
     *
     * @param position 点击的位置
     * @param clickVo  点击的歌曲
     */
    public void playSong(int position, AppListenVO clickVo) {

        saveLocalLog("---onPlayCurrentSong---index: " + position);

        if (clickVo == null) return;


        //启动播放器
        if (isSceneMode()) {
            // From the player, scene mode only moves the shared selection, asks the service to
            // play the tapped id once if a different item is current, and closes this page.
            if (fromPlayer) {
                collectionManager.selectSongById(clickVo.getId());
                AppListenVO currentSongEntity = musicService.getCurrentVo();
                if (currentSongEntity != null && currentSongEntity.getId() != clickVo.getId()) {
                    musicService.setPlayModeOnce(clickVo.getId());
                }
                finish();
            } else {
                List<AppListenVO> songEntities = listAdapter.getData();
                //当前播放的就是点击的歌曲
                if (musicService.getCurrentVo() != null && musicService.getCurrentVo().getId() == songEntities.get(position).getId()) {
                    //播放当前任务
                    musicService.startPlaylist(songEntities, position, "TT", viewSource, "");
                } else {
                    musicService.startPlaylist(songEntities, position, "TT", viewSource, "");
                    musicService.notifyPlaybackStarted();
                }

                ARouter.getInstance()
                        .build("/activity/music/music_player")
                        .withInt("albumId", clickVo.getSeasonId()) //音乐所在的专辑id
                        .withInt("audioId", clickVo.getId()) //需要播放的id
                        .withBoolean("isFromDetail", true)
                        .withString("fromPage", currentPage)
                        .withInt("sceneType", sceneType)
                        .withInt("viewSource", 7)
                        .navigation(this, REQUEST_CODE);
            }
        } else {
            List<AppListenVO> songEntities;
            //保持选中
            if (isMyListScene() || isRecentPlay()) {//最近播放和我的听单
                saveLocalLog("---onPlayCurrentSong---handlerList---");
                // Recent and my-list modes hand the service unselected clones, so selection flags
                // set by the player do not leak back into the adapter's rows.
                songEntities = cloneListClearSelected(listAdapter.getData());
            } else {
                songEntities = listAdapter.getData();
            }

            //当前播放的就是点击的歌曲
            if (musicService.getCurrentVo() != null && musicService.getCurrentVo().getId() == songEntities.get(position).getId()) {
                //播放当前任务
                musicService.startPlaylist(songEntities, position, "XT", viewSource, "");
            } else {
                musicService.startPlaylist(songEntities, position, "XT", viewSource, "");
                musicService.notifyPlaybackStarted();
            }

            // The player page receives viewSource so it knows which list it came from.
            ARouter.getInstance()
                    .build("/activity/growth/audio/child_xt")
                    .withBoolean("isFromDetail", true)
                    .withInt("viewSource", viewSource)
                    .navigation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Checked by setPositionSelected and onResume; it stays true until onResume clears it.
        isOnPause = true;
        saveLocalLog("---onPause-- ");
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to the Umeng share SDK, whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
        } else if (requestCode == 10010) {
        } else if (requestCode == 10027) {
            saveLocalLog("---onActivityResult---REQUEST_CODE_ACTIVE---");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioFloatCloseEvent(AudioFloatCloseEvent event) {
        saveLocalLog("---------->AudioFloatCloseEvent---");
        if (listAdapter == null) return;
        listAdapter.resetSelection();
    }

    /**
     * Type 0 marks ids collected and type 1 unmarks them. A single id is used only when the id
     * list is null, and a list only when the single id is 0; e.g. id 5 with no list marks [5]. A
     * message carrying both applies neither.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddSheetMessage(EventAddSheetMessage message) {
        if (message == null) return;
        int type = message.getType();
        saveLocalLog("---onEventAddSheetMessage---type: " + type);
        if (type == 0) {
            if (message.getId() != 0 && message.getIds() == null) {
                updateCollectState(toIdList(message.getId()), true);
            }
            if (message.getIds() != null && !message.getIds().isEmpty() && message.getId() == 0) {
                updateCollectState(message.getIds(), true);
            }
        } else if (type == 1) {
            if (message.getId() != 0 && message.getIds() == null) {
                updateCollectState(toIdList(message.getId()), false);
            }
            if (message.getIds() != null && !message.getIds().isEmpty() && message.getId() == 0) {
                updateCollectState(message.getIds(), false);
            }
        }
        // In my-list mode any sheet change also schedules a full reload for the next onResume,
        // because rows may need to appear or disappear.
        if (isMyListScene()) {
            needRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Event type 6 closes this page; every other type is ignored.
        if (event.type == 6) {
            saveLocalLog("finish");
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        // isCanReceive lets only one login event through; later ones are dropped until something
        // else sets the flag again.
        if (!isCanReceive) return;
        isCanReceive = false;
        syncInfoUtils.onUserInfoRefreshed(info);
        needRefresh = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected ActivityChildValnedorTypeBinding bindView() {
        return ActivityChildValnedorTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void retryPlay() {
        musicService.notifyPlaybackStarted();
    }

    /**
     * Always passes true, whatever the argument.
     */
    @Override
    public void setFullScreen(boolean fullScreen) {
        super.setFullScreen(true);
    }

    @Override
    protected void toPayment() {
        super.toPayment();
        // After the base handling, opens payment with the "TR1-" code.
        toPay(this, "TR1-", "");
    }

    @Override
    protected void onUnBindMusicService() {
        // Removes the three listeners added in onBindMusicService.
        musicService.unregisterPlayerVOChangeListener(playerVOChangeListener);
        musicService.unregisterPlayerStateListener(playerStateListener);
        musicService.unregisterXTRcmdListener(xtRcmdListener);
    }

    @Override
    protected void onBindMusicService() {
        // 注册播放器监听器
        musicService.registerXTRcmdListener(xtRcmdListener);
        musicService.registerPlayerVOChangeListener(playerVOChangeListener);
        musicService.registerPlayerStateListener(playerStateListener);
        loadData();
    }

    @Override
    protected void onMusicServiceReady() {
        binding.audioContentList.setVisibility(View.VISIBLE);
        // The adapter only exists from here on; setData, showContent and the click handlers skip
        // work while it is null.
        listAdapter = new ChildValnedorTypeListAdapter(ChildValnedorTypeActivity.this);
        binding.audioContentList.setAdapter(listAdapter);
        listAdapter.setItemClickListener(itemClickListener);

        collectionManager = AudioPlaylistState.getInstance();
    }

    public void showLoading() {
        // Both calls do nothing until initView has created the overlay.
        if (loadingView == null) return;
        loadingView.start();
    }

    public void hideLoading() {
        if (loadingView == null) return;
        loadingView.stop();
    }

    private void setLeftCoverColor() {
        saveLocalLog("---setLeftCoverColor---");
        // Any exception while setting the colour is logged and ignored, so the layout still
        // finishes.
        try {
            binding.leftCover.setBackgroundColor(getLeftCoverColor());
        } catch (Exception e) {
            saveLocalLog("---setLeftCoverColor----error---");
            e.printStackTrace();
        }
    }

    /**
     * Returns null for scene types other than 5 and 10 and for unknown sources, and loadBlurCovers
     * passes that null on unchanged.
     */
    private Drawable getCoverDrawable() {
        if (isSceneMode()) {
            if (isSleepScene()) {
                return ContextCompat.getDrawable(this, R.drawable.iv_cover_child_sleep);
            } else if (isMorningCallScene()) {
                return ContextCompat.getDrawable(this, R.drawable.iv_cover_child_morning_call);
            }
        } else {
            if (isRecentPlay()) {
                return ContextCompat.getDrawable(this, R.drawable.iv_cover_child_latlely_play);
            } else if (isMyListScene()) {
                return ContextCompat.getDrawable(this, R.drawable.iv_cover_child_my_list);
            } else if (isDailyRecommend()) {
                return ContextCompat.getDrawable(this, R.drawable.iv_default_cover_listener_child);
            }
        }

        return null;
    }

    /**
     * Fills the blurred background and the main cover with the mode's placeholder drawable. The
     * work is posted so it can read the views' sizes, and loadCover may replace both later in
     * recommendation mode.
     */
    private void loadBlurCovers() {
        Drawable tempDrawable = getCoverDrawable();

        binding.ivBlurBg.post(new Runnable() {
            @Override
            public void run() {
                binding.ivBlurBg.setBlurTypeImgByDrawable(ChildValnedorTypeActivity.this, tempDrawable, binding.ivBlurBg.getWidth(), binding.ivBlurBg.getHeight(), new BlurTransformation(14, 12));
            }
        });

        binding.ivCoverOne.post(new Runnable() {
            @Override
            public void run() {
                binding.ivCoverOne.setDrawableImg(ChildValnedorTypeActivity.this, tempDrawable, binding.ivCoverOne.getWidth(), binding.ivCoverOne.getHeight());
            }
        });


    }

    //设置默认的封面图片
    private void setDrawableDefaultCover() {
        // Only recommendation mode restores the placeholder here; the other modes keep the
        // drawable from loadBlurCovers.
        if (isDailyRecommend()) {
            binding.ivCoverOne.post(new Runnable() {
                @Override
                public void run() {
                    binding.ivCoverOne.setDrawableImg(ChildValnedorTypeActivity.this, ContextCompat.getDrawable(ChildValnedorTypeActivity.this, R.drawable.iv_default_cover_listener_child), binding.cardOne.getWidth(), binding.ivCoverOne.getHeight());
                }
            });
        }
    }

    /**
     * Same mode mapping as getCoverDrawable, returning "" where that one returns null.
     */
    private String getTitleText() {
        if (isSceneMode()) {
            if (isSleepScene()) {
                return getString(R.string.coax_to_sleep);
            } else if (isMorningCallScene()) {
                return getString(R.string.morning_call);
            }
        } else {
            if (isRecentPlay()) {
                return getString(R.string.lately_play);
            } else if (isMyListScene()) {
                return getString(R.string.my_listen_list);
            } else if (isDailyRecommend()) {
                return getString(R.string.day_listen);
            }
        }

        return "";
    }

    /**
     * While paused, the request is only remembered through needLocation, and onResume later
     * highlights whatever is current at that time rather than this id.
     */
    public void setPositionSelected(int mCurrentPlayMusicID, boolean isPlaying) {
        saveLocalLog("---setPositionSelected--id: " + mCurrentPlayMusicID + "--mIsOnPause: " + isOnPause);
        if (isOnPause) {
            needLocation = true;
            return;
        }
        if (listAdapter != null)
            listAdapter.setSelectedId(mCurrentPlayMusicID, isPlaying);
    }

    /**
     * Recommendation, recent and my-list modes have their own text; scene mode and unknown sources
     * share the generic one.
     */
    private String getEmptyTip() {
        String emptyTip;
        if (isRecentPlay()) {
            emptyTip = "暂时还没有最近内容哦";
        } else if (isMyListScene()) {
            emptyTip = "我的听单暂时还没有内容哦";
        } else if (isDailyRecommend()) {
            emptyTip = "暂时还没有今日推荐内容哦";
        } else {
            emptyTip = "暂无内容哦";
        }

        return emptyTip;
    }

    /**
     * Empties the adapter and hides Play All before showing the placeholder with the mode's tip;
     * hideErrorView reverses these steps when data arrives.
     */
    private void showErrorView() {
        saveLocalLog("---showErrorView---");
        if (listAdapter != null) listAdapter.cleanData();
        binding.audioPlayAllView.setVisibility(View.GONE);

        EmptyDataGraphicsView.EmptyConfig config = new EmptyDataGraphicsView.EmptyConfig.Builder()
                .setImgRes(R.drawable.svg_child_no_data_place)
                .setTips(getEmptyTip())
                .build();
        binding.emptyDataView.show(config);

        if (isSceneMode()) {
            binding.lineaChange.setVisibility(View.GONE);
        }
    }
}
