/*
 * Shows a movie's detail page with a preview video player that switches between a full-screen view
 * and a small framed view, plus title, labels, a description and comment carousel, and either a
 * play button or a want-to-watch control. onCreate reads the intent extras into fields, binds and
 * sizes the views with the inherited resolution helper, asks BigMovieViewModel for the detail and
 * starts preview playback. The detail and appointment results come back through LiveData observers
 * that fill the page and flip the want state. Player events arrive through previewListener, and
 * screen toggles can be queued on a weak-reference handler. Shared flags (fullScreen,
 * resumedFromPause, playbackCompleted, commentShowing, notificationDialog) decide whether
 * lifecycle callbacks, popups and dialogs restart the video.
 */
package com.zalnenia.client.phone.activity.bigmovie;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.bigmovie.model.BigMovieViewModel;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.adapter.BigMovieDetailLabelTextAdapter;
import com.zalnenia.client.phone.adapter.MovieDetailPointsAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.PushSwitchPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.cloudMovie.MovieDetailDescAndCommentView;
import com.zalnenia.client.phone.widget.dialog.SettingServiceFrameDialog;
import com.zalnenia.client.phone.widget.dialog.SystemNotificationDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayerView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.popup.MovieReviewPopupWindow;
import com.zalnenia.client.phone.widget.scrollnumber.AutoScrollNumberView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.BigFilmDetailEntity;
import com.zalnenia.library.bean.video.FilmCommentEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 大电影详情页
 */
@Route(path = "/activity/big_movie_detail")
public class BigMovieDetailActivity extends BaseActivity implements BaseViewModel.LoadingView2 {

    /**
     * Used in the log lines written by onLoginEvent.
     */
    private static final String TAG = "BigMovieDetailActivity";
    //切换大小屏消息
    public final static int MSG_TOGGLE_SCREEN = 5;
    public static final String LOG_TAG = "BigMovieDetailActivity";
    /**
     * Default type: passed as "1" to playOnline at start-up and on replay, and compared with
     * appointType to choose the "-Y9" suffix over "-Y10".
     */
    public static final int DEFAULT_TYPE = 1;
    /**
     * Applied on pads to the description box, AR entry, flag icon and banner-dot margin after
     * their base sizes are computed; the int cast truncates, so a width of 300 becomes 240.
     */
    public static final float PAD_SCALE = 0.8f;
    /**
     * When set, the player chain gets "-Y3" or "-Y10" appended to it, and cloud cinema is enabled
     * only when it contains "Y12".
     */
    @Autowired(name = "pageCode")
    String pageCode;


    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    private ConstraintLayout.LayoutParams topTitleParams;

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.root_img)
    ImageView rootImg;
    //全局背景色
    @Autowired(name = "bgColor")
    String bgColor;
    /**
     * Dimming overlay shown while the comment popup is open and hidden again when the popup is
     * dismissed.
     */
    @BindView(R.id.play_alpha_bg_view)
    View playAlphaBgView;
    @BindView(R.id.bottom_img)
    ImageLoadView bottomImg;  //底部图片
    @BindView(R.id.lineaWatch) //观看人数
            LinearLayout lineaWatchContainer;
    /**
     * Kept so that code after initView can use or change them: the medal size feeds image loading,
     * the foot image height feeds bottom-image loading, and contentParams' top margin moves
     * between the full-screen and small-screen layouts.
     */
    private LinearLayout.LayoutParams medalParams;
    private RelativeLayout.LayoutParams footImgParams;
    private RelativeLayout.LayoutParams contentParams;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.topTitle)
    MarqueeTextView topTitle;   //片名
    @BindView(R.id.tvLangLabel)
    TypefaceTextView tvLangLabel;

    //AR入口路由
    private String arRoute;
    @BindView(R.id.LineaArLayout)
    ConstraintLayout lineaArLayout; //AR入口容器
    @BindView(R.id.ivFlagAr)
    ImageView ivFlagAr; //旗子
    @BindView(R.id.tvTitleAr)
    TypefaceTextView tvTitleAr; //AR文案

    @BindView(R.id.desLayout)
    RelativeRoundLayout desLayout;  //描述容器
    @BindView(R.id.descAndComment)
    MovieDetailDescAndCommentView descAndComment;
    @BindView(R.id.common_banner_points)
    RecyclerView bannerPoints;
    /**
     * Holds one dot per carousel page; the selected dot follows descAndComment's current position.
     */
    MovieDetailPointsAdapter pointsAdapter;


    @BindView(R.id.play_layout)
    LinearLayout playLayout;
    @BindView(R.id.play_origin)
    ImageView playOrigin;
    @BindView(R.id.play_text)
    TextView playText;
    private LinearLayout.LayoutParams playTextParams;
    //提醒图片
    @BindView(R.id.appointment_state_image)
    ImageView appointmentImage;
    @BindView(R.id.appointment_layout)
    LinearLayout appointmentLayout;
    @BindView(R.id.appointment_state)
    TextView appointmentState;
    /**
     * Kept for renderDetail, which sets the info area height and the appointment button's bottom
     * margin depending on whether the want-count row is shown.
     */
    private LinearLayout.LayoutParams infoLayoutParams;
    private RelativeLayout.LayoutParams appointmentParams;

    //下方包含的中间内容布局
    @BindView(R.id.info_layout)
    RelativeLayout infoLayout;  //内部容器
    @BindView(R.id.medal_img)
    ImageLoadView medalImg;    //勋章图标
    @BindView(R.id.info_title)
    TextView infoTitle;         //勋章文案


    @BindView(R.id.rvLabelList)
    RecyclerView labelList; //片子标签
    private BigMovieDetailLabelTextAdapter labelAdapter;

    @BindView(R.id.topInfoLinea)
    LinearLayout topInfoLinea;  //下方包含的上方布局


    @BindView(R.id.tvWatchNum)
    AutoScrollNumberView tvWatchNum;  //数字滚动动画
    @BindView(R.id.tvWatchUnit)
    TextView tvWatchUnit;

    /**
     * Created on the first comment popup and reused after that, so its listeners are set only
     * once.
     */
    private MovieReviewPopupWindow reviewPopup;
    private BigMovieViewModel viewModel;
    //片子ID
    @Autowired(name = "movieId")
    int movieId;
    /**
     * Last non-empty title; passed to the cloud cinema player.
     */
    private String titleText;

    @BindView(R.id.playRoundView)
    RelativeRoundLayout videoPlayerRoundView;

    //是否全屏播放
    private boolean fullScreen = false;
    @BindView(R.id.player_view)
    MoviePreviewPlayerView videoPlayerView;
    /**
     * Set in onPause and while the comment popup is open. It blocks autostart in onPreparedMedia
     * and lets onResume or the popup's dismiss restart the video; both of those clear it.
     */
    private boolean resumedFromPause = false;
    /**
     * Set when the preview finishes. While it is true, the resume paths do not restart the video,
     * and the replay click reloads the video from the start and then clears the flag.
     */
    private boolean playbackCompleted = false;
    /**
     * Half of the height left over after a 1080-design-pixel column is scaled; it is added to top
     * margins so the layout sits centred vertically. onCreate computes it before initView reads
     * it.
     */
    private int statusBarOffset;

    /**
     * Page name sent with every click and exposure report and with the login action.
     */
    private final String PAGE_NAME = "movie_detail";

    @BindView(R.id.player_label)
    TextView playerLabel;
    /**
     * Non-null only while the notification-permission dialog is up; onResume and the popup's
     * dismiss check it so that they do not restart playback behind the dialog.
     */
    private SystemNotificationDialog notificationDialog;
    // 是否是 从电影播放器入口, 切换 电影到电影详情页 , 就点击返回时关闭当前页面
    @Autowired(name = "isFromMoviePlayer")
    boolean isFromMoviePlayer = false;
    // 是否从首页大电影小窗进入：是则返回键先切回小屏，否则直接全屏播放
    @Autowired(name = "isFromMovieHome")
    boolean isFromMovieHome = false;
    /**
     * Source page, passed through to the click and exposure reports.
     */
    @Autowired(name = "fromPage")
    String fromPage;
    // 评论是否在展示
    private boolean commentShowing = false;
    //是否有正片可播放
    private boolean isFeatureMovie = false;

    /**
     * Filled by bindTypeInfo; reportClick sends nothing while contentName is still empty, that is,
     * before the detail has loaded.
     */
    private String contentName;  // 上报参数 被操作对象 名称
    private String contentType; // 上报参数 被操作对象 内容类型
    private int contentLang;    // 上报参数 被操作对象 语言
    /**
     * Server-verified time at which the player reported ready.
     */
    private long startTime;     //开播时间
    /**
     * Set from the detail and then flipped on each successful appointment result; it chooses
     * between action 1 (want) and action 2 (cancel).
     */
    private boolean isAppointed = false;
    // 是否是云观影
    private boolean isCloudCinema = false;
    //想看数量
    public int watchNumber = 0;
    /**
     * Source of the last appointment request (1 for the button, any other value for the text),
     * kept so the request can be repeated with the same suffix in onActivityResult.
     */
    public int appointType = DEFAULT_TYPE;

    /**
     * Created with the activity and holding it only weakly; onDestroy removes its pending
     * messages.
     */
    private final MessageHandler handler = new MessageHandler(this);

    @Override
    public void showViewLoading() {

    }

    @Override
    public void hideViewLoading() {

    }

    /**
     * Runs queued screen toggles on the activity and skips them once the weak reference returns
     * null.
     */
    private static class MessageHandler extends WeakHandler<BigMovieDetailActivity> {

        public MessageHandler(BigMovieDetailActivity bigMovieDetailActivity) {
            super(bigMovieDetailActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            BigMovieDetailActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    // 切换大小屏
                    case MSG_TOGGLE_SCREEN:
                        // Drops any further toggle still in the queue, so several toggles sent in
                        // a burst collapse into one.
                        removeMessages(MSG_TOGGLE_SCREEN);
                        activity.toggleScreenMode();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * @description 初始化数据
     */
    private void initData() {
        // The result arrives through the detail observer. This is also called after login and
        // after a token error to refresh the page.
        viewModel.loadDetail(movieId, this);
    }

    /**
     * Sizes every element from design-pixel values through the inherited resolution helper, then
     * wires up the carousel, the player listener and the player chain. The top bar and content
     * area add statusBarOffset to their margins, and a few sizes switch on IS_HW_PAD_BAH3_W59. It
     * must run after the views are bound and the intent fields injected, because it reads bgColor,
     * pageCode and isFromMovieHome.
     */
    private void initView() {

        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams)
                topLayout.getLayoutParams();
        topLayoutParams.topMargin = resolution.px2dp2pxHeight(72) + statusBarOffset;

        ConstraintLayout.LayoutParams ivBackParams = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
        ivBackParams.width = resolution.px2dp2pxWidth(86.4f);
        ivBackParams.height = resolution.px2dp2pxWidth(86.4f);
        ivBackParams.leftMargin = resolution.px2dp2pxWidth(90);
        ivBackParams.rightMargin = resolution.px2dp2pxWidth(48.960003f);
        topTitleParams = (ConstraintLayout.LayoutParams) topTitle.getLayoutParams();
        topTitle.setTextSize(resolution.px2sp2px(48.960003f));
        topTitle.setMaxWidth(resolution.px2dp2pxWidth(1022.4f));
        tvLangLabel.setTextSize(resolution.px2sp2px(28.800001f));
        tvLangLabel.setPadding(resolution.px2dp2pxWidth(11.52f), resolution.px2dp2pxHeight(5.76f), resolution.px2dp2pxWidth(11.52f), resolution.px2dp2pxHeight(5.76f));
        ConstraintLayout.LayoutParams tvLangParams = (ConstraintLayout.LayoutParams) tvLangLabel.getLayoutParams();
        tvLangParams.leftMargin = resolution.px2dp2pxWidth(11.52f);

        ConstraintLayout.LayoutParams lineaArLayoutParams = (ConstraintLayout.LayoutParams) lineaArLayout.getLayoutParams();
        lineaArLayoutParams.width = resolution.px2dp2pxWidth(230.40001f);
        lineaArLayoutParams.height = resolution.px2dp2pxWidth(92.16f);
        lineaArLayoutParams.rightMargin = resolution.px2dp2pxWidth(86.4f);

        ConstraintLayout.LayoutParams flagParams = (ConstraintLayout.LayoutParams) ivFlagAr.getLayoutParams();
        flagParams.width = resolution.px2dp2pxWidth(69.12f);
        flagParams.height = resolution.px2dp2pxWidth(69.12f);

        ConstraintLayout.LayoutParams tvArParams = (ConstraintLayout.LayoutParams) tvTitleAr.getLayoutParams();
        tvArParams.leftMargin = resolution.px2dp2pxWidth(5.76f);
        tvTitleAr.setTextSize(resolution.px2sp2px(34.56f));

        RelativeLayout.LayoutParams desLayoutParams = (RelativeLayout.LayoutParams) desLayout.getLayoutParams();
        desLayoutParams.width = resolution.px2dp2pxWidth(864.00006f);
        desLayoutParams.height = resolution.px2dp2pxWidth(322.56f);
        desLayoutParams.topMargin = resolution.px2dp2pxWidth(97.920006f);
        desLayout.setRoundLayoutRadius(23.04f);
        playText.setTextSize(resolution.px2sp2px(40.32f));
        appointmentState.setTextSize(resolution.px2sp2px(40.32f));

        contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        contentParams.topMargin = resolution.px2dp2pxHeight(288) + statusBarOffset;

        LinearLayout.LayoutParams videoPlayerViewParams =
                (LinearLayout.LayoutParams)
                        videoPlayerRoundView.getLayoutParams();
        // Small-screen player frame; toggleScreenMode rebuilds the same size when collapsing, so
        // the two must be changed together.
        videoPlayerViewParams.width = resolution.px2dp2pxWidth(resolution.IS_HW_PAD_BAH3_W59() ? 881.28f : 979.2f);
        videoPlayerViewParams.height = resolution.px2dp2pxHeight(resolution.IS_HW_PAD_BAH3_W59() ? 498.24002f : 552.96f);
        videoPlayerRoundView.setRoundLayoutRadius(34.56f);
        RelativeLayout.LayoutParams playerLabelParams = (RelativeLayout.LayoutParams) playerLabel.getLayoutParams();
        playerLabelParams.width = resolution.px2dp2pxWidth(126.72f);
        playerLabelParams.height = resolution.px2dp2pxHeight(63.36f);
        playerLabel.setTextSize(resolution.px2sp2px(28.800001f));
        infoLayoutParams = (LinearLayout.LayoutParams) infoLayout.getLayoutParams();
        infoLayoutParams.leftMargin = resolution.px2dp2pxWidth(resolution.IS_HW_PAD_BAH3_W59() ? 57.600002f : 86.4f);
        // Base info-area height; renderDetail overrides it when the want-count row is shown.
        infoLayoutParams.height = resolution.px2dp2pxHeight(resolution.IS_HW_PAD_BAH3_W59() ? 498.24002f : 558.72003f);

        medalParams = (LinearLayout.LayoutParams) medalImg.getLayoutParams();
        medalParams.width = resolution.px2dp2pxWidth(63.36f);
        medalParams.height = resolution.px2dp2pxWidth(63.36f);
        medalImg.setImageResource(R.drawable.ripple_bg_drawable);
        LinearLayout.LayoutParams infoTitleParams = (LinearLayout.LayoutParams) infoTitle.getLayoutParams();
        infoTitleParams.leftMargin = resolution.px2dp2pxWidth(5.76f);
        infoTitle.setTextSize(resolution.px2sp2px(43.2f));

        RelativeLayout.LayoutParams root = (RelativeLayout.LayoutParams) labelList.getLayoutParams();
        root.topMargin = resolution.px2dp2pxHeight(resolution.IS_HW_PAD_BAH3_W59() ? 2.88f : 5.76f);
        initLabelList();


        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) bannerPoints.getLayoutParams();
        bannerParams.rightMargin = resolution.px2dp2pxWidth(46.08f);
        bannerParams.bottomMargin = resolution.px2dp2pxWidth(34.56f);
        bannerPoints.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setupRecyclerView(bannerPoints);
        pointsAdapter = new MovieDetailPointsAdapter(R.layout.home_banner_point_item);
        bannerPoints.setAdapter(pointsAdapter);
        // Pad sizes are derived from the phone sizes already computed above, so this block must
        // stay after them; for example, a scaled bottom margin of 35 becomes 28.
        if (SysUtil.isPad(this)) {
            desLayoutParams.height = (int) (desLayoutParams.height * PAD_SCALE);
            desLayoutParams.width = (int) (desLayoutParams.width * PAD_SCALE);
            bannerParams.bottomMargin = (int) (bannerParams.bottomMargin * PAD_SCALE);
            infoTitle.setTextSize(resolution.px2sp2px(36.864002f));
            lineaArLayoutParams.width = (int) (lineaArLayoutParams.width * PAD_SCALE);
            lineaArLayoutParams.height = (int) (lineaArLayoutParams.height * PAD_SCALE);
            flagParams.width = (int) (flagParams.width * PAD_SCALE);
            flagParams.height = (int) (flagParams.height * PAD_SCALE);
            tvTitleAr.setTextSize(resolution.px2sp2px(27.648f));
        }

        descAndComment.setItemChangeListener(new MovieDetailDescAndCommentView.ItemChangeListener() {
            @Override
            public void Change(int position) {
                // Position 0 is the description page, so only moving onto a comment is reported;
                // the dot selection follows every move.
                if (position!= 0) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("button", "comment");
                    reportClick(params);
                }
                pointsAdapter.setSelectedPosition(position);
            }
        });


        //查看所有评论
        descAndComment.setToAllCommentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 上报查看所有评论
                HashMap<String, Object> params = new HashMap<>();
                params.put("button", "comment_all");
                reportClick(params);
                // Reports first, then opens the popup, which pauses the video.
                showCommentPopup();
            }
        });
        RelativeLayout.LayoutParams playLayoutParams = (RelativeLayout.LayoutParams) playLayout.getLayoutParams();
        appointmentParams = (RelativeLayout.LayoutParams) appointmentLayout.getLayoutParams();
        // The play and appointment buttons share one size, and renderDetail shows only one of them
        // at a time.
        playLayoutParams.width = appointmentParams.width = resolution.px2dp2pxWidth(371.52002f);
        playLayoutParams.height = appointmentParams.height = resolution.px2dp2pxHeight(103.68001f);
        LinearLayout.LayoutParams playOriginParams = (LinearLayout.LayoutParams) playOrigin.getLayoutParams();
        playOriginParams.width = playOriginParams.height = resolution.px2dp2pxWidth(46.08f);
        playTextParams = (LinearLayout.LayoutParams) playText.getLayoutParams();
        playTextParams.leftMargin = resolution.px2dp2pxWidth(11.52f);

        footImgParams = (RelativeLayout.LayoutParams) bottomImg.getLayoutParams();
        // Keeps the bottom image at a 65:812 ratio to the screen width using integer division; for
        // example, a width of 1920 gives 124800 / 812 = 153.
        footImgParams.height = resolution.getWidth() * 65 / 812;
        LinearLayout.LayoutParams appointmentImageParams = (LinearLayout.LayoutParams) appointmentImage.getLayoutParams();
        appointmentImageParams.width = appointmentImageParams.height = resolution.px2dp2pxWidth(46.08f);
        tvWatchNum.setTextColor(ContextCompat.getColor(this, R.color.color_706A6A));
        tvWatchNum.setTextSize(resolution.px2dp2pxWidth(34.56f));
        tvWatchUnit.setTextSize(resolution.px2sp2px(34.56f));

        // A color from the intent takes priority, because renderDetail applies the detail's color
        // only when bgColor is empty; "#fdf2e1" is the fallback handed to renderColors.
        if (!TextUtil.isEmpty(bgColor)) {
            String color = TextUtil.renderColors(bgColor, "#fdf2e1");
            rootImg.setBackgroundColor(Color.parseColor(color));
        }
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        playerLabel.setTypeface(typeface);
        videoPlayerView.setListener(previewListener);
        // The chain id is the page code plus "-Y3" when coming from the home small window,
        // otherwise plus "-Y10"; it stays unset when there is no page code.
        if (!TextUtil.isEmpty(pageCode)) {
            if (isFromMovieHome) {
                videoPlayerView.setXchain(pageCode + "-Y3");
            } else {
                videoPlayerView.setXchain(pageCode + "-Y10");
            }
        }
        //如果不是在电影栏小窗模式跳转过来，就直接全屏展开
        if (!isFromMovieHome) {
            // Any entry other than the home small window starts in full screen. This call must
            // stay last, because enterFullScreen changes contentParams, which is assigned above.
            enterFullScreen();
        }
    }

    /**
     * Replaces the player frame's params with screen-sized ones, removes the rounded corners and
     * the content top margin, and hides the top bar, bottom image, label and background, leaving
     * only the video. Used at start-up and by toggleScreenMode; it does not send the full-screen
     * report itself.
     */
    private void enterFullScreen() {
        saveLocalLog("------------------>changeFullScreen------->切换到全屏");
        fullScreen = true;
        LinearLayout.LayoutParams videoPlayerViewParams = new LinearLayout.LayoutParams(resolution.getWidth(), resolution.getHeight());
        videoPlayerRoundView.setLayoutParams(videoPlayerViewParams);
        contentParams.topMargin = resolution.px2dp2pxHeight(0);
        videoPlayerView.changeFull();
        videoPlayerRoundView.setRoundLayoutRadius(0);
        topLayout.setVisibility(View.GONE);
        bottomImg.setVisibility(View.GONE);
        playerLabel.setVisibility(View.GONE);
        rootImg.setVisibility(View.GONE);
    }


    private void initLabelList() {
        // Puts a left spacing of 23.04 scaled design pixels between label items.
        labelList.addItemDecoration(new CommonLineaLeftLayoutItemDecoration(
                resolution.px2dp2pxWidth(23.04f)));
        labelList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new BigMovieDetailLabelTextAdapter(this);
        labelList.setAdapter(labelAdapter);
    }

    private void observeViewModel() {
        // Both observers are bound to this activity's lifecycle: detail updates re-render the
        // page, and appointment results flip the want state.
        viewModel.getDetail().observe(this, this::onDetailChanged);
        viewModel.getAppointmentResult().observe(this, this::onInfoChanged);
    }

    /**
     * @description 预约结果回调
     */
    private void onInfoChanged(MsgInfo info) {
        updateAppointState(info);
    }


    /**
     * @description 详情数据改变
     */
    private void onDetailChanged(BigFilmDetailEntity detail) {
        applyDetail(detail);
    }

    /**
     * Called when the player is ready. It starts playback unless the page is paused or the comment
     * popup is open, both of which leave resumedFromPause true. In that case it keeps the media
     * paused until onResume or the popup's dismiss restarts it.
     */
    private void onPreparedMedia() {
        //页面处于暂停状态时不自动播放
        if (!resumedFromPause) {
            videoPlayerView.onStartMedia();
        } else {
            videoPlayerView.onPauseMedia();
        }
        startTime = DateUtils.getServerVerifyTimeMillis();
    }

    /**
     * @description 点击上报
     */
    private void reportClick(HashMap<String, Object> params) {
        // Adds the content id, name, type and language to the caller's map. Clicks made before the
        // detail arrives, while contentName is empty, are dropped, and a null map is ignored.
        if (params != null && !TextUtils.isEmpty(contentName)) {
            params.put("content_id", String.valueOf(movieId));
            params.put("content_name", contentName);
            params.put("content_type", contentType);
            params.put("content_lang", contentLang);
            EventLogReporter.getInstance().sendClickWithMap(fromPage, PAGE_NAME, params);
        }
    }

    /**
     * @description 组件显示上报
     */
    private void reportShow(HashMap<String, Object> params) {
        // Unlike reportClick, this sends even without a content name, and it does not include the
        // language field.
        if (params != null) {
            params.put("content_id", String.valueOf(movieId));
            params.put("content_name", contentName);
            params.put("content_type", contentType);
            EventLogReporter.getInstance().sendExposeWithMap(fromPage, PAGE_NAME, params);
        }
    }

    /**
     * Sets up a small strip that does not scroll: fixed size, no focus, no nested scrolling, a
     * 600-view cache and its own recycled-view pool.
     */
    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemViewCacheSize(600);
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }

    /**
     * Builds the carousel pages: the description comes first ("..." when empty), then the comments
     * if the detail asks for them. The dots get one entry for the description plus one per
     * comment, so 3 comments give 4 pages and 4 dots. With no comments the dot list stays empty
     * and the adapter keeps its old data.
     */
    private void setupComments(BigFilmDetailEntity detail) {
        List<FilmCommentEntity> commentList = new ArrayList<>();
        List<String> dots = new ArrayList<>();

        //第一项为影片简介
        FilmCommentEntity allCommentComponent = new FilmCommentEntity();
        if (TextUtil.isEmpty(detail.getExpandTopic())) {
            allCommentComponent.setFilmDesc("...");
        } else {
            allCommentComponent.setFilmDesc(detail.getExpandTopic());
        }

        commentList.add(allCommentComponent);

        if (detail.isNeedComment()) {
            List<FilmCommentEntity> comments = detail.getFilmCommentVOS();
            if (comments != null && !comments.isEmpty()) {
                // Dot for the description page, added only when at least one comment follows.
                dots.add("");
                for (FilmCommentEntity item : comments) {
                    commentList.add(item);
                    dots.add("");
                }
            }
        }
        descAndComment.setData(commentList);
        if (!dots.isEmpty()) {
            pointsAdapter.setNewData(dots);
        }
    }

    /**
     * @description 渲染详情信息
     */
    private void renderDetail(BigFilmDetailEntity detail) {
        // Fills the page from the loaded detail. getIsFeature chooses the layout: 2 shows the
        // want-to-watch controls and an optional count, and any other value shows the play button,
        // with 1 also marking a playable feature. Report fields are bound after isCloudCinema is
        // computed, because the content type depends on it, and the exposure report is sent on
        // every render.
        setTitleText(TextUtil.renderString(detail.getCnName()));
        //设置勋章图标
        medalImg.setCommonImg(ZalneNiaApplication.getInstance(), detail.getIcon(), medalParams.width, medalParams.height);
        //设置勋章文案
        infoTitle.setText(detail.getRcmdReason());

        setupComments(detail);


        //未传入背景色时使用详情的背景色
        if (TextUtil.isEmpty(bgColor)) {
            String color = TextUtil.renderColors(detail.getBgColor(), "#fdf2e1");
            rootImg.setBackgroundColor(Color.parseColor(color));
        }
        //设置底部图片
        if (!TextUtil.isEmpty(detail.getFootImg())) {
            // Loaded at the full screen width with the ratio height set in initView; an empty foot
            // image leaves the view as it was.
            bottomImg.setCommonImgNoDefault(ZalneNiaApplication.getInstance(), detail.getFootImg(), resolution.getWidth(), footImgParams.height);
        }
        //设置标签
        if (detail.getLabels() != null && detail.getLabels().length > 0) {

            // Puts a "space" entry between labels, so [A, B, C] becomes [A, space, B, space, C],
            // with none after the last label. With no labels the adapter keeps its previous data.
            List<String> labelArray = new ArrayList<>();
            String[] labels = detail.getLabels();
            int itemCount = labels.length;
            int lastIndex = itemCount - 1;
            for (int i = 0; i < itemCount; i++) {
                if (i < lastIndex) {
                    labelArray.add(labels[i]);
                    labelArray.add("space");
                } else {
                    labelArray.add(labels[i]);
                }
            }
            labelAdapter.setData(labelArray);
        }
        videoPlayerView.setVideoName(detail.getCnName() + " "
                + "预告片");

        // Only the value 1 lets the play actions open the feature; playMovie2 returns early
        // otherwise.
        isFeatureMovie = detail.getIsFeature() == 1;

        // Cloud cinema needs both the detail flag and a page code containing "Y12"; a null page
        // code makes it false.
        isCloudCinema = detail.getIsCloudCinema() == 1 && pageCode != null && pageCode.contains("Y12");

        videoPlayerView.setIsFeature(isFeatureMovie);
        //设置播放完成后 预览图片
        videoPlayerView.setCompleteImg(detail.getPosterImg());
        if (detail.getIsFeature() == 2) {//大电影预约状态
            appointmentLayout.setVisibility(View.VISIBLE);
            lineaWatchContainer.setVisibility(View.VISIBLE);
            playLayout.setVisibility(View.GONE);
            // Taken from the detail here; after that, only updateAppointState flips it.
            isAppointed = detail.getIsAppointment() == 1;
            //播放器预约部分
            videoPlayerView.setIsAppointment(isAppointed,
                    isAppointed ?
                            "已想看" : "想看");
            videoPlayerView.setOnlineTime(detail.getOnlineTime());
            //小图标
            if (isAppointed) {
                appointmentImage.setVisibility(View.GONE);
                appointmentState.setText("已想看");
                appointmentState.setTextColor(Color.parseColor("#80706a6a"));
                appointmentLayout.setBackgroundResource(R.drawable.corners_bg_180_33706a6a);
            } else {
                appointmentImage.setVisibility(View.VISIBLE);
                appointmentState.setText("想看");
                appointmentState.setTextColor(Color.WHITE);
                appointmentLayout.setBackgroundResource(R.drawable.password_item_bg);
            }
            //初始化想看数量并显示文案
            watchNumber = detail.getAppTotal();
            saveLocalLog("----mWatchSeeNumber: " + watchNumber);
            saveLocalLog("----isAppFlag: " + detail.isAppFlag());
            // Showing the count makes the info area taller and lifts the appointment button with a
            // bottom margin; without the count, the base height and a zero margin are restored,
            // matching initView.
            if (detail.isAppFlag()) {
                //显示想看人数时加高信息区
                infoLayoutParams.height = resolution.px2dp2pxHeight(resolution.IS_HW_PAD_BAH3_W59() ? 547.2f : 607.68005f);
                appointmentParams.bottomMargin = resolution.px2dp2pxHeight(48.960003f);
                lineaWatchContainer.setVisibility(View.VISIBLE);
                tvWatchNum.setNumber(watchNumber);
                tvWatchUnit.setText("人想看");
            } else {
                infoLayoutParams.height = resolution.px2dp2pxHeight(resolution.IS_HW_PAD_BAH3_W59() ? 498.24002f : 558.72003f);
                appointmentParams.bottomMargin = resolution.px2dp2pxHeight(0);
                lineaWatchContainer.setVisibility(View.GONE);
            }

        } else {
            // The non-appointment layout resets the same height and margin, so a re-render does
            // not keep the taller layout.
            infoLayoutParams.height = resolution.px2dp2pxHeight(resolution.IS_HW_PAD_BAH3_W59() ? 498.24002f : 558.72003f);
            appointmentParams.bottomMargin = resolution.px2dp2pxHeight(0);
            appointmentLayout.setVisibility(View.GONE);
            lineaWatchContainer.setVisibility(View.GONE);
            playLayout.setVisibility(View.VISIBLE);
            //是否是云观影
            if (isCloudCinema) {
                playText.setText("进入云观影");
                playOrigin.setBackgroundResource(R.drawable.play_cloud_movie);
            } else {
                playText.setText("播放正片");
                playOrigin.setBackgroundResource(R.drawable.play_origin_movie);
            }

            playTextParams.leftMargin = resolution.px2dp2pxWidth(11.52f);
            playLayout.setBackgroundResource(R.drawable.password_item_bg);
        }
        //绑定上报所需信息
        bindTypeInfo(detail);
        reportShow(new HashMap<>());

        //设置语言标签
        tvLangLabel.setVisibility(View.VISIBLE);
        // The values 1, 2 and 3 set the language text; any other value leaves the label visible
        // with whatever text it already had.
        switch (detail.getLang()) {
            case 1:
                tvLangLabel.setText("中文");
                break;
            case 2:
                tvLangLabel.setText("英文");
                break;
            case 3:
                tvLangLabel.setText("双语");
                break;
        }
        // Route used by the AR entry click.
        arRoute = TextUtil.renderString(detail.getArRoute());
    }

    /**
     * Configures the player for this movie with the given clarity type and starts online playback
     * at the quality saved in QualityPrefs. Called at start-up and on replay with "1", on retry
     * with "5", and after a token error.
     */
    private void playOnline(String clarityType) {
        videoPlayerView.setPlayConfig(movieId, 0, 50, clarityType, false);
        videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(BigMovieDetailActivity.this).getQualityType());
    }

    private void setTitleText(String text) {
        // Empty titles are ignored, so the earlier title stays both on screen and in titleText.
        if (TextUtil.isEmpty(text)) return;
        titleText = text;
        topTitle.setText(text);
    }

    /**
     * 预览播放器的回调监听
     */
    MoviePreviewPlayerView.onPreviewListener previewListener = new MoviePreviewPlayerView.onPreviewListener() {
        // The player's screen button: a tap in the small view is reported, and for a playable
        // feature it opens the feature (or closes the page when opened from the movie player)
        // instead of expanding. Every other case toggles the screen through the handler message.
        @Override
        public void changeScreen() {
            if (!fullScreen) {
                //上报小窗按钮点击
                HashMap<String, Object> params = new HashMap<>();
                params.put("button", "small");
                reportClick(params);
            }
            if (isFeatureMovie && !fullScreen) {
                if (isFromMoviePlayer) {
                    //关闭落地页
                    onFinish();
                } else {
                    playMovie2();
                }
                return;
            }
            handler.sendEmptyMessage(MSG_TOGGLE_SCREEN);
        }

        @Override
        public void appoint(int type) {
            // The player's own want button passes its action type straight through with the "-Y9"
            // suffix, without the login and notification checks of appointAction.
            viewModel.makeAppointment(movieId, type, "-Y9", BigMovieDetailActivity.this);
        }

        @Override
        public void playMovie() {
            // When the page was opened from the movie player, it closes instead of starting
            // another player.
            if (isFromMoviePlayer) {
                //关闭落地页
                onFinish();
            } else {
                playMovie2();
            }
        }


        @Override
        public void complete() {
            onComplete();
        }

        @Override
        public void error(int errorType, String eMsg) {
            // Only error 102005 is handled here: the token is reread, the detail reloaded and
            // playback restarted with the default type. Other codes are ignored.
            if (errorType == 102005) {
                refreshTokenExpired(errorType, eMsg);
                initData();
                playOnline(String.valueOf(DEFAULT_TYPE));
            }
        }

        @Override
        public void errorCallBack(int errorType) {
            // Maps player error actions: 2 retries, 1 opens the service dialog, 3 checks the
            // network and 6 starts login. Other values do nothing.
            if (errorType == 2) {
                retryPlay();

            } else if (errorType == 1) {
                showServiceDialog();
            } else if (errorType == 3) {
                netCheckAction();
            } else if (errorType == 6) {//登录
                toLogin2();
            }

        }

        @Override
        public void prepared() {
            onPreparedMedia();
        }
    };

    /**
     * @description 错误重试
     */
    private void retryPlay() {
        // Shows a toast and stops when offline; otherwise it clears the player's error view and
        // restarts playback with clarity type "5".
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error));
            return;
        }
        saveLocalLog("errorRetryAction");
        videoPlayerView.dismissErrorView();
        playOnline(String.valueOf(5));
    }


    /**
     * @description 绑定上报需要的类型信息
     */
    private void bindTypeInfo(BigFilmDetailEntity detail) {
        // The content type for reports is "1" for a movie in the want-to-watch state, "2" for
        // cloud cinema and "3" otherwise, so this must be called after isCloudCinema is set.
        contentName = detail.getCnName();
        contentLang = convertLangType(detail);
        if (detail.getIsFeature() == 2) {
            contentType = "1";
        } else {
            contentType = isCloudCinema ? "2" : "3";
        }
    }

    private int convertLangType(BigFilmDetailEntity detail) {
        //双语按 2 上报
        if (detail.getLang() == 3) {
            // Bilingual (3) is reported as 2; every other value passes through unchanged.
            return 2;
        }
        return detail.getLang();
    }

    /**
     * @description 显示提示弹窗
     */
    private void showNotificationDialog() {
        // Shown when the user tries to want a movie while notifications are off. It pauses a
        // playing video first. Cancel restarts the video and confirm opens notification settings;
        // both clear the field so the resume paths can restart playback again.
        notificationDialog = SystemNotificationDialog.getInstance(ZalneNiaApplication.getInstance(),
                isAppointed, new SystemNotificationDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                        videoPlayerView.onStartMedia();
                        notificationDialog = null;
                    }

                    @Override
                    public void onConfirm() {
                        SysUtil.gotoNotificationSetting(BigMovieDetailActivity.this);
                        notificationDialog = null;
                    }


                });

        if (videoPlayerView.isPlaying()) {
            videoPlayerView.onPauseMedia();
        }
        notificationDialog.show(getFragmentManager(), "SystemNotificationDialog");

    }

    /**
     * Needs a network; otherwise only a toast is shown.
     */
    private void showServiceDialog() {
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error));
            return;
        }
        SettingServiceFrameDialog constrainedDialog = SettingServiceFrameDialog.getInstance(this);
        constrainedDialog.show(getFragmentManager(), "SettingServiceFrameDialog");
    }

    /**
     * @param type 点击来源：1 为想看按钮，2 为预约文案
     * @description 想看/取消想看
     */
    private void appointAction(int type) {
        // Wants or un-wants the movie. It records the source type first so onActivityResult can
        // repeat the request, returns when offline, and reports like or unlike. It then sends
        // action 2 if the movie is already wanted or 1 if not, with "-Y9" for type 1 and "-Y10"
        // otherwise, so type 2 while wanted sends action 2 with "-Y10". Without login it starts
        // login instead; with notifications off it shows the permission dialog instead.
        saveLocalLog("---toAppointAction---type: " + type);
        appointType = type;
        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        //上报，想看 ：点击按钮  取消想看：取消
        HashMap<String, Object> params = new HashMap<>();
        if (isAppointed) {
            params.put("button", "unlike");
            reportClick(params);
        } else {
            params.put("button", "like");
            reportClick(params);
        }

        if (isLogin()) {
            if (SysUtil.isNotificationEnabled(ZalneNiaApplication.getInstance())) {
                if (isAppointed) {
                    viewModel.makeAppointment(movieId, 2, type == DEFAULT_TYPE ? "-Y9" : "-Y10", this);
                } else {
                    viewModel.makeAppointment(movieId, 1, type == DEFAULT_TYPE ? "-Y9" : "-Y10", this);
                }
            } else {
                showNotificationDialog();
            }
        } else {
            toLogin2();
        }
    }


    /**
     * @description 进入AR页面
     */
    private void toArPage() {
        // Navigates to the route taken from the detail; when offline it shows a toast instead.
        saveLocalLog("--toArPage----mArRoute: " + arRoute);
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;

        }
        ARouter.getInstance().build(TextUtil.renderString(arRoute)).navigation();
    }


    /**
     * @description 去登录，登录成功后刷新数据
     */
    private void toLogin2() {
        // Registers a listener that reloads the detail after login succeeds, then starts login
        // with source "24" and this page name; the appointment request itself is not resent.
        saveLocalLog("---toLogin()--mAppointType: " + appointType);
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginSuccessListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                initData();
            }
        });
        loginAction("24", PAGE_NAME);
    }

    /**
     * @description token过期：重新读取本地token
     */
    private void refreshTokenExpired(int errorCode, String errorMessage) {
        // Rereads the token into the inherited field before the caller reloads the detail.
        saveLocalLog("---refreshTokenExpired---errorCode: " + errorCode + ", errorMessage: " + errorMessage);
        token = getToken();
    }

    /**
     * @description 无网络时显示断网弹窗
     */
    private void netCheckAction() {
        // Shows the offline dialog, passing the current screen mode; does nothing when online.
        if (!hasNet) {
            showUnNetDialog(fullScreen);
        }
    }


    /**
     * @description 播放正片
     */
    private void playMovie2() {
        // Does nothing unless the detail marked a playable feature. Cloud cinema opens its player
        // with the title and the page code plus "-Y3"; otherwise it routes to the movie player
        // with this id as dramaId and the flag saying it came from the detail page.
        if (!isFeatureMovie) {
            return;
        }

        if (isCloudCinema) {
            String operateUrl = pageCode + "-Y3";
            ActivityNavigator.openCloudMoviePlayerNamed(movieId, TextUtil.renderString(titleText), operateUrl);
        } else {
            ARouter.getInstance().build("/activity/movie_player")
                    .withInt("dramaId", movieId).withBoolean("isFromMovieDetail", true)
                    .navigation();
        }
    }

    /**
     * Flips between full and small screen based on the current flag. Collapsing restores the small
     * frame size, the rounded corners, the content margin adjusted for the status bar, and the
     * chrome set up in initView. Expanding hands off to enterFullScreen and sends the full-screen
     * report.
     */
    private void toggleScreenMode() {
        boolean fullScreenTemp = fullScreen;//视频全屏播放
        saveLocalLog("-----changeScreen---fullScreen: " + fullScreen);
        if (fullScreenTemp) {
            fullScreen = false;
            saveLocalLog("fullScreen: 切换到小屏");
            videoPlayerView.changeSmall();
            LinearLayout.LayoutParams videoPlayerViewParams =
                    new LinearLayout.LayoutParams(
                            resolution.px2dp2pxWidth(resolution.IS_HW_PAD_BAH3_W59() ? 881.28f : 979.2f),
                            resolution.px2dp2pxHeight(resolution.IS_HW_PAD_BAH3_W59() ? 498.24002f : 552.96f));
            videoPlayerRoundView.setLayoutParams(videoPlayerViewParams);
            contentParams.topMargin = (int) statusBarOffset + resolution.px2dp2pxHeight(288);
            videoPlayerRoundView.setRoundLayoutRadius(34.56f);
            topLayout.setVisibility(View.VISIBLE);
            bottomImg.setVisibility(View.VISIBLE);
            playerLabel.setVisibility(View.VISIBLE);
            rootImg.setVisibility(View.VISIBLE);
        } else {
            saveLocalLog("fullScreen: 切换到全屏");
            enterFullScreen();
            // 上报进入全屏
            EventLogReporter.getInstance().sendAppEventLogClick("film_play_win",
                    EventLogReporter.getInstance().buildSingleMap("type", "-Y9_Y10"));
        }
    }

    /**
     * Type 1 adds one and animates the count up. Any other type subtracts one only when the count
     * is above zero, so a cancel at 0 leaves it at 0 with no animation.
     */
    private void updateWatchNumber(int upDateType) {
        saveLocalLog("--updateWatchNumber----upDateType: " + upDateType + "--mWatchSeeNumber: " + watchNumber);
        if (upDateType == 1) {
            watchNumber = watchNumber + 1;
            tvWatchNum.addNumber();
        } else if (watchNumber > 0) {
            watchNumber = watchNumber - 1;
            tvWatchNum.minusNumber();
        }
    }


    /**
     * The order matters: the layout is set before binding, the intent fields are injected before
     * initView reads them, and the view model is created before initData and the observers use it.
     * With no network the page shows a toast and finishes without loading anything; the EventBus
     * registration above still happens and is undone in onDestroy.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_big_movie_detail);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(),
                    getString(R.string.cache_network_tip_not_net));
            finish();
        } else {
            sendReleaseMusicFloatBroadcast();
            // For example, if the screen height is 1200 and px2dp2pxHeight(1080) returns 1080, the
            // offset is 60; a shorter screen gives a negative offset.
            statusBarOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2;
            saveLocalLog("进入电影详情播放器: movieId: " + movieId);
            viewModel = new ViewModelProvider(this).get(BigMovieViewModel.class);
            initView();
            initData();
            observeViewModel();
            // Preview playback starts straight away, without waiting for the detail request.
            playOnline(String.valueOf(DEFAULT_TYPE));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while expanded after coming from the home small window only collapses the view and
        // consumes the key. Any other back press releases the player and finishes, yet the method
        // still returns false; every other key also returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fullScreen && isFromMovieHome) {
                toggleScreenMode();
                return true;
            }
            saveLocalLog("onKeyDown退出");
            onFinish();
        }

        return false;
    }

    @Override
    protected void onResume() {
        // Restarts the video only when returning from a pause with no notification dialog, no
        // comment popup and no finished preview, and it always clears resumedFromPause. The
        // offline dialog is hidden if the network is connected again.
        super.onResume();
        // 播放已完成时回到页面不自动播放
        if (resumedFromPause && notificationDialog == null && !commentShowing && !playbackCompleted) {
            videoPlayerView.onStartMedia();
            videoPlayerView.hideOnCompleteView();
        }
        resumedFromPause = false;
        if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
            hideUnNetDialog();
        }
    }

    @Override
    protected void onPause() {
        // Pauses a playing video and the carousel, and marks the page as paused for
        // onPreparedMedia and onResume.
        super.onPause();
        saveLocalLog("---onPause");
        if (videoPlayerView.isPlaying()) {
            videoPlayerView.onPauseMedia();
        }
        descAndComment.stopCarousel();
        resumedFromPause = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        saveLocalLog("---onStop");
    }

    @Override
    protected void onDestroy() {
        // Removing the handler messages stops a delayed toggle from running after destroy. The
        // player is released here as well, which also covers exits through finish() that skip
        // onFinish.
        EventBus.getDefault().unregister(this);
        videoPlayerView.onReleaseMedia();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override
    protected void refreshData() {
        // Only logs; this inherited refresh hook does not reload the detail here.
        saveLocalLog("刷新页面");
    }


    /**
     * Dispatches every bound click by view id.
     */
    @OnClick({R.id.back_btn, R.id.play_again_btn, R.id.to_movie_layout, R.id.appointment_layout,
            R.id.play_layout, R.id.to_appointment_text, R.id.LineaArLayout,
            R.id.ivBack, R.id.complete_img, R.id.voice_btn
    })
    public void viewClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onFinish();
        } else if (v.getId() == R.id.voice_btn) {
            videoPlayerView.setVolume();
        } else if (v.getId() == R.id.play_again_btn || v.getId() == R.id.complete_img) {
            //上报小窗按钮点击
            HashMap<String, Object> params = new HashMap<>();
            params.put("button", "small");
            reportClick(params);
            // A replay on a playable feature opens the feature, then collapses an expanded view
            // after one second through the handler. Otherwise the preview itself is replayed: the
            // completion view is hidden, the screen mode flipped, and playback restarts from the
            // start if it had finished or resumes if not.
            if (isFeatureMovie) {
                if (isFromMoviePlayer) {
                    //关闭落地页
                    onFinish();
                } else {
                    playMovie2();
                    if (fullScreen) {
                        handler.sendEmptyMessageDelayed(MSG_TOGGLE_SCREEN, 1000);
                    }
                }
            } else {
                videoPlayerView.hideOnCompleteView();
                toggleScreenMode();
                if (playbackCompleted) {
                    playOnline(String.valueOf(DEFAULT_TYPE));
                    playbackCompleted = false;
                } else {
                    videoPlayerView.onStartMedia();
                }
            }

        } else if (v.getId() == R.id.to_movie_layout || v.getId() == R.id.play_layout) {
            //上报播放按钮点击
            HashMap<String, Object> params = new HashMap<>();
            params.put("button", "play");
            reportClick(params);
            // The play button closes the page when it was opened from the movie player, opens the
            // feature when one is playable, and otherwise only flips the screen mode while the
            // preview is still unfinished.
            if (isFromMoviePlayer) {
                //关闭落地页
                onFinish();
            } else if (isFeatureMovie) {
                playMovie2();
                if (fullScreen) {
                    handler.sendEmptyMessageDelayed(MSG_TOGGLE_SCREEN, 1000);
                }
            } else {
                //不是播完视频，才需要切换屏幕
                if (!playbackCompleted) {
                    toggleScreenMode();
                }
            }
        } else if (v.getId() == R.id.back_btn) {
            // Collapses to the small view when opened from the home small window; otherwise it
            // finishes, and the player is released in onDestroy.
            if (isFromMovieHome) {
                toggleScreenMode();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.appointment_layout) {
            // Want clicks are ignored while the count view reports it is running, so taps during
            // the animation send no request.
            if (!tvWatchNum.isRunning()) {
                //点击想看按钮
                appointAction(1);
            }
        } else if (v.getId() == R.id.to_appointment_text) {
            if (!tvWatchNum.isRunning()) {
                appointAction(2);
            }
        } else if (v.getId() == R.id.LineaArLayout) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("button", "AR");
            reportClick(params);
            toArPage();
        }
    }

    /**
     * @description 更新想看状态和数量
     */
    private void updateAppointState(MsgInfo info) {
        // Acts only on a result whose message is "success" and flips the want state from its
        // current value, updating the small button, the player's button, a toast and the count.
        // The result does not say which action it answered, so the flip depends on isAppointed
        // still matching the request that was sent.
        if (info != null && info.getMsg().equals("success")) {
            if (isAppointed) {//取消提示
                isAppointed = false;
                //小图标更改状态
                appointmentImage.setVisibility(View.VISIBLE);
                appointmentState.setText("想看");
                appointmentState.setTextColor(Color.WHITE);
                //大图标更改状态
                videoPlayerView.setIsAppointment(isAppointed, "想看");
                appointmentLayout.setBackgroundResource(R.drawable.password_item_bg);
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "影片上线后将不再提醒你哦");
                updateWatchNumber(2);
            } else {//设置提示
                isAppointed = true;
                appointmentImage.setVisibility(View.GONE);
                appointmentState.setText("已想看");
                appointmentState.setTextColor(Color.parseColor("#80706a6a"));
                appointmentLayout.setBackgroundResource(R.drawable.corners_bg_180_33706a6a);
                videoPlayerView.setIsAppointment(isAppointed, "已想看");
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "影片上线将第一时间提醒你哦");
                updateWatchNumber(1);
            }
        }
    }


    /**
     * @description 应用大电影的详情数据
     */
    private void applyDetail(BigFilmDetailEntity detail) {
        // A null detail leaves the page as it was.
        if (detail != null) {
            renderDetail(detail);

        }
    }

    /**
     * 播放完毕
     */

    private void onComplete() {
        // Marks the preview as finished for the resume, popup and replay paths; only the replay
        // click clears it.
        playbackCompleted = true;

    }

    /**
     * 释放播放器并关闭页面
     */
    private void onFinish() {
        // Releases the player before finishing so playback stops at once.
        saveLocalLog("---onFinish()--");
        videoPlayerView.onReleaseMedia();
        finish();
    }

    /**
     * @description 登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo event) {
        // The flag is cleared before the event is handed to the sync helper, so each arming of
        // isCanReceive handles one login event and later ones are ignored until it is set again.
        saveLocalLog("--onLoginEvent---" + TAG + "--isCanReceive: " + isCanReceive);
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog("--onLoginEvent---" + TAG + "--登录成功-------");
            syncInfoUtils.handleLoginSuccess(event);

        }
    }


    private void showCommentPopup() {
        // Skips when the page is finishing or destroyed, and shows a toast when offline. The popup
        // is built once; each show pauses the video, marks it paused, stops the carousel and dims
        // the background. On dismiss, playback restarts only if the preview is unfinished, the
        // page was marked paused and no notification dialog is up; then the dim and the paused
        // flag are cleared.
        if (!isFinishing() && !isDestroyed()) {
            saveLocalLog("showCommentPopupWindow");
            if (!NetworkUtil.isNetworkConnected(application)) {
                ToastUtil.showShortToast(application,
                        getString(R.string.net_error_toast_tip_text));
                return;
            }
            if (reviewPopup == null) {
                reviewPopup = new MovieReviewPopupWindow(this, movieId);
                reviewPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        commentShowing = false;
                        if (!playbackCompleted && resumedFromPause && notificationDialog == null) {
                            videoPlayerView.onStartMedia();
                        }
                        setPublicBackgroundNormal();
                        resumedFromPause = false;
                    }
                });
                reviewPopup.setOnScrolledListener(new MovieReviewPopupWindow.OnScrolledListener() {
                    @Override
                    public void onScrolled() {
                        HashMap<String, Object> params = new HashMap<>();
                        // 上报：查看完所有评论
                        params.put("button", "comment_all_slide");
                        reportClick(params);
                    }
                });
            }
            commentShowing = true;
            if (videoPlayerView.isPlaying()) {
                videoPlayerView.onPauseMedia();
            }
            resumedFromPause = true;
            reviewPopup.show(rootLayout);
            descAndComment.stopCarousel();
            setPublicBackgroundAlpha();
        }
    }

    //设置全局背景混浊
    private void setPublicBackgroundAlpha() {
        playAlphaBgView.setVisibility(View.VISIBLE);

    }

    //设置全局背景透明
    private void setPublicBackgroundNormal() {
        playAlphaBgView.setVisibility(View.GONE);
    }

    @Override
    public void onNetDisconnected() {
        // Pauses playback, shows the completion view only in the small screen, and shows the
        // offline dialog with false as its screen flag whatever the current mode.
        saveLocalLog("onNetDisconnected");
        super.onNetDisconnected();
        //暂停播放
        videoPlayerView.onPauseMedia();
        if (!fullScreen) {//小屏才显示
            videoPlayerView.showOnCompleteView();
        }
        showUnNetDialog(false);
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        // A switch between Wi-Fi and mobile data means a network is present, so the offline dialog
        // is hidden.
        hideUnNetDialog();
    }

    @Override
    public void on4GToWifi() {
        saveLocalLog("on4GToWifi");
        super.on4GToWifi();
        hideUnNetDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(EventPlayMessage eventMessage) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When request 10021 returns and notifications are now enabled, the push switch is turned
        // on and the pending want or cancel is sent with the suffix taken from the saved
        // appointType. Other request codes, or notifications that are still off, do nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10021
                && SysUtil.isNotificationEnabled(ZalneNiaApplication.getInstance())) {
            PushSwitchPrefs.getInstance(ZalneNiaApplication.getInstance()).setSwitch(true);
            if (isAppointed) {
                viewModel.makeAppointment(movieId, 2, appointType == DEFAULT_TYPE ? "-Y9" : "-Y10", this);
            } else {
                viewModel.makeAppointment(movieId, 1, appointType == DEFAULT_TYPE ? "-Y9" : "-Y10", this);
            }
        }
    }

}
