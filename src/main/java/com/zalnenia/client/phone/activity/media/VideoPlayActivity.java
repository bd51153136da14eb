/*
 * Shows one sing episode, chosen by dmId, with a preview player, a description panel and a start
 * button that leads to audio recording. onCreate injects the extras, lays out the views and asks
 * SingPresenter for the episode. showEpisode then fills the panel and, when VIP rules allow,
 * fetches a play URL that is handed to the PlayerView. Playback is gated in several places:
 * applyVipState blocks paid or VIP-only episodes, and the paused and netDialogShowing flags hold
 * the player paused while the activity is in the background or the mobile-data prompt is up.
 * Lifecycle and network callbacks cooperate through paused, resumePlay, pendingNetDialog and
 * userClicked to decide whether to resume playback or prompt after returning. Played time is
 * reported through postPlayRecord on completion, back press or the back button.
 */
package com.zalnenia.client.phone.activity.media;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.play.model.PlayDataViewModel;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionUtils;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.sp.SpUtils;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.dialog.NetFrameDialog;
import com.zalnenia.client.phone.widget.play.PlayerView;
import com.zalnenia.client.phone.widget.play.SingChargeView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.jallevel.FamilyStageEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.sing.SingBindEntity;
import com.zalnenia.library.bean.sing.SingEpisodeEntity;
import com.zalnenia.library.bean.sing.SingPkgEntity;
import com.zalnenia.library.bean.sing.SingPlayUrlEntity;
import com.zalnenia.library.bean.sing.SingRecordEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.ConPackageByIdEntity;
import com.zalnenia.library.bean.video.DramaInfoEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpContentEntity;
import com.zalnenia.library.bean.video.MovieEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.sing.SingPresenter;

import videoview.VideoDataView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import app.sing.view.SingView;

@Route(path = "/activity/video_play")
public class VideoPlayActivity extends BaseActivity implements PlayerView.onScreenChangeListener, VideoDataView, SingView, SingChargeView.OnSingChargeListener,
        EasyPermissions.PermissionCallbacks {
    private static final String TAG = "VideoPlayActivity";
    @Autowired(name = "dmId")
    int dmId;
    @Autowired(name = "pageId")
    String pageId;
    //屏幕适配工具类
    private ResolutionUtil resolutionUtil;
    //加载界面
    private LoadingView loadingView;
    //唱歌数据
    private SingEpisodeEntity episode;
    //网络变化弹窗
    private NetFrameDialog netDialog;
    private RelativeLayout.LayoutParams episodeDescParams;
    private RelativeLayout.LayoutParams playCenterParams;
    private String mainPoints;
    private SingPresenter singPresenter;
    private PlayDataViewModel playPresenter;
    /**
     * Holds the negation of the VIP state seen at the last updateLabel, so onResume can compare it
     * directly with the current state to detect a change.
     */
    private boolean lastVipState;
    /**
     * Set when the network switched to mobile while paused, so onResume can show the prompt that
     * was deferred.
     */
    private boolean pendingNetDialog;
    /**
     * Set by any click before it is handled, so onPause can tell a user-driven navigation from an
     * external interruption; cleared again in onPause.
     */
    private boolean userClicked;
    /**
     * Activity creation time, reported as the start time of the play record.
     */
    private long startTime;
    /**
     * True between onPause and onResume, and also used to keep the player from starting while the
     * page is hidden.
     */
    private boolean paused;
    /**
     * Whether playback should restart in onResume; only set when the player was playing at onPause
     * and no click caused the pause.
     */
    private boolean resumePlay;
    private boolean hasPendingLoad;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.more_btn)
    LinearLayout moreBtn;
    @BindView(R.id.more_img)
    ImageView moreImg;
    @BindView(R.id.more_text)
    TextView moreText;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.play_view)
    PlayerView playerView;
    @BindView(R.id.play_center_view)
    LinearLayout playCenterView;
    @BindView(R.id.episode_name)
    TextView episodeName;
    @BindView(R.id.play_info_view)
    RelativeLayout playInfoView;
    @BindView(R.id.class_view)
    RelativeLayout classView;
    @BindView(R.id.class_title)
    TextView classTitle;
    @BindView(R.id.episode_desc)
    TextView episodeDesc;
    @BindView(R.id.ratingBar)
    MyRatingBar ratingBar;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.start_btn)
    TextView startBtn;

    /**
     * Guards showNetChangeDialog against stacking dialogs; cleared by any of the dialog's three
     * callbacks.
     */
    private boolean netDialogShowing;

    private void exitAfterAnimation() {
        // The play record is posted only after the back button's exit animation stops, right
        // before finishing.
        ViewAnimHelper.playOutAnimation(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                postPlayRecord();
                finish();
            }
        });
    }

    /**
     * Plays only when checkPlayLimit of the duration allows it. Any other result pauses and shows
     * the forbid view.
     */
    private void startPlayback() {
        // The current duration is the input to the limit check; any result other than RESULT_ALLOW
        // pauses and shows the forbid view instead of starting.
        if (PlayLimitController.checkPlayLimit(playerView.getDuration()) == PlayLimitController.RESULT_ALLOW) {
            playerView.onStartMedia();
        } else {
            showForbidden();
        }
    }

    /**
     * Returns true when playback must not proceed: no episode yet, payment required (state 1), or
     * VIP required (state 2). Both blocking cases disable the start button and player controls;
     * only the free path (state 0) re-enables them and returns false.
     */
    private boolean applyVipState() {
        if (episode == null) {
            return true;
        }
        if (isPayRequired(episode.getPaid())) {
            playerView.setVipState(1);
            startBtn.setEnabled(false);
            playerView.setOperationAble(false);
            return true;
        }
        if (isVipRequired(episode.getPaid())) {
            playerView.setVipState(2);
            startBtn.setEnabled(false);
            playerView.setOperationAble(false);
            return true;
        }
        playerView.setVipState(0);
        startBtn.setEnabled(true);
        playerView.setOperationAble(true);
        return false;
    }

    private void dismissNetDialog() {
        // While paused the dialog is left in place, so a prompt raised in the background is still
        // there on return.
        if (paused) {
            return;
        }
        if (isNetDialogShowing()) {
            netDialog.dismiss();
        }
    }

    private void requestPlayUrl(int episodeId) {
        // The activity is passed as the last argument alongside the observer; errors only log and
        // show the no-data toast.
        RetrofitManager.getInstance().getSingPlayUrl(episodeId,
                new ZalneniaObserver<SingPlayUrlEntity>() {
                    @Override
                    public void onNext(SingPlayUrlEntity entity) {
                        super.onNext(entity);
                        handlePlayUrl(entity);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        LogUtil.LogI(TAG, "网络请求出错");
                        showNoPlayDataToast();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }
                }, VideoPlayActivity.this);
    }

    private void handlePlayUrl(SingPlayUrlEntity entity) {
        if (entity == null) {
            showNoPlayDataToast();
            return;
        }
        LogUtil.LogI(TAG, "isPause: " + paused);
        // The mobile-data prompt is raised before the URL is loaded; onPrepare then sees the
        // dialog showing and keeps the player paused until the user confirms.
        if (!paused && NetworkUtil.isMobileConnected(application)) {
            showNetChangeDialog();
        }
        playerView.onPlayVideoByUrl(entity.getPlayURL());
    }

    private boolean isNetDialogShowing() {
        // Each link in the chain may be null before the dialog is first created or after its
        // fragment detaches.
        return netDialog != null && netDialog.getDialog() != null && netDialog.getDialog().isShowing();
    }

    private void loadPlayUrl() {
        // Nothing is requested when applyVipState blocks playback, which also covers a null
        // episode.
        if (applyVipState()) {
            return;
        }
        requestPlayUrl(episode.getId());
    }

    private void postPlayRecord() {
        // Returning on zero keeps an exit without any playback from adding to the stored count or
        // sending a record.
        long playedCount = playerView.getPlayedCount();
        if (playedCount == 0) {
            return;
        }
        saveLocalLog("----postPlayRecord-----playCount: " + playedCount);
        // 记录播放时长
        if (SpUtils.getInstance(application).hasPlayCount()) {
            SpUtils.getInstance(application).setPlayCount(SpUtils.getInstance(application).getPlayCount() + playedCount);
        }
        // Relies on episode having been loaded by showEpisode.
        PlayRecordUtils.getInstance().sendPlayRecord(
                episode.getIpId(),
                0,
                episode.getDmId(),
                "",
                episode.getDmName(),
                episode.getCoverUrl(),
                playedCount,
                DateUtils.getServerVerifyTimeMillis(),
                playerView.getCurrentPosition(),
                startTime,
                episode.getLang(),
                episode.getIpName(),
                "",
                "",
                13,
                1,
                "", "", null, null);
    }

    private void syncUserInfo(boolean reloadUrl) {
        // Both callbacks refresh the label and stop if VIP rules still block playback; otherwise
        // they clear paused and, when reloadUrl is set, fetch the play URL again. reloadUrl is
        // true from onLogin and false from startAudioRecord.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                updateLabel();
                if (applyVipState()) {
                    return;
                }
                paused = false;
                if (reloadUrl) {
                    requestPlayUrl(episode.getId());
                }
            }

            @Override
            public void vipSuccess() {
                updateLabel();
                if (applyVipState()) {
                    return;
                }
                paused = false;
                if (reloadUrl) {
                    requestPlayUrl(episode.getId());
                }
            }
        });
        loginAction("16");
        // Playback is paused while the login flow runs.
        if (playerView.isPlaying()) {
            playerView.onPauseMedia();
        }
    }

    private void showMainPoints() {
        episodeDesc.setText(mainPoints);
    }

    private void showNetChangeDialog() {
        if (netDialogShowing) {
            return;
        }
        netDialogShowing = true;
        // The player is paused first so nothing plays while the user decides; confirm restarts it,
        // and cancel leaves the page.
        playerView.onPauseMedia();
        netDialog = NetFrameDialog.getInstance(VideoPlayActivity.this, getString(R.string.net_change_to_4g), getString(R.string.continue_play), getString(R.string.exit_play), new NetFrameDialog.OnDialogListener() {
            @Override
            public void onCancel() {
                netDialogShowing = false;
                finish();
            }

            @Override
            public void onConfirm() {
                netDialogShowing = false;
                playerView.onStartMedia();
            }

            @Override
            public void onDismiss() {
                netDialogShowing = false;
            }
        });
        netDialog.show(getFragmentManager(), "PlayerActivity");
    }

    private void showNoPlayDataToast() {
        ToastUtil.showShortToast(application, getString(R.string.play_video_not_play_data));
    }

    private void showForbidden() {
        playerView.onPauseMedia();
        playerView.showForbidView();
    }

    private void startAudioRecord() {
        // A network check comes first, then a login check; only a logged-in user reaches the
        // recording page with this dmId. Request code 1 is what onActivityResult checks for.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (TextUtils.isEmpty(getToken())) {
            syncUserInfo(false);
        } else {
            ARouter.getInstance().build("/activity/audio_record")
                    .withInt("dmId", dmId)
                    .navigation(VideoPlayActivity.this, 1);
        }
    }

    private void updateLabel() {
        // Stored negated before the null check, so the VIP comparison in onResume stays current
        // even before the episode loads.
        lastVipState = !VipManager.getInstance().isVip();
        if (episode == null) {
            return;
        }
        String taglib;
        if (episode.getTaglib() == null) {
            taglib = "";
        } else {
            taglib = episode.getTaglib();
        }
        // Tag precedence depends on VIP state: VIP users see NEW ahead of free, others see free
        // ahead of NEW. With taglib "5,7" a VIP sees NEW and a non-VIP sees 免费.
        if (VipManager.getInstance().isVip()) {
            if (taglib.contains("7")) {//NEW
                label.setBackgroundResource(R.drawable.play_video_new_bg);
                label.setText("NEW");
            } else if (taglib.contains("5")) {//免费
                label.setBackgroundResource(R.drawable.play_video_viptag_bg);
                label.setText("免费");
            } else {
                label.setVisibility(View.GONE);
            }
        } else {
            if (taglib.contains("5")) {//免费
                label.setBackgroundResource(R.drawable.play_video_viptag_bg);
                label.setText("免费");
            } else if (taglib.contains("7")) {//NEW
                label.setBackgroundResource(R.drawable.play_video_new_bg);
                label.setText("NEW");
            } else {
                label.setVisibility(View.GONE);
            }
        }
    }

    private boolean isPayRequired(int paid) {
        return VipManager.getInstance().needPay(paid);
    }

    private boolean isVipRequired(int paid) {
        return VipManager.getInstance().needVip(paid);
    }

    private void initData() {
        // The content stays hidden until showEpisode receives data. Without a network connection
        // only the error view is shown and nothing is requested; refreshData re-runs this method.
        showAudioFloat = false;
        //加载与播放区域不显示
        playCenterView.setVisibility(View.INVISIBLE);
        if (!hasNet) {
            showNetErrorView();
            return;
        }
        lastVipState = !VipManager.getInstance().isVip();
        removeNetErrorView();
        singPresenter = new SingPresenter(this, VideoPlayActivity.this);
        // The episode result comes back through showEpisode.
        singPresenter.loadSingEpisodes(getToken(), dmId);
        playPresenter = new ViewModelProvider(VideoPlayActivity.this).get(PlayDataViewModel.class);
        sendVideoPlayBroadCase();
    }

    private void initView() {
        loadingView = new LoadingView(VideoPlayActivity.this);
        ViewGroup contentView = findViewById(android.R.id.content);
        contentView.addView(loadingView);
        //返回
        RelativeLayout.LayoutParams backBtnLayout = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Every size below is a design-pixel value scaled to the current screen by resolutionUtil,
        // and the player sizes here are the same ones screenChange restores when leaving full
        // screen.
        backBtnLayout.width = backBtnLayout.height = resolutionUtil.px2dp2pxWidth(86.4f);
        //标题
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        topLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);
        //更多
        RelativeLayout.LayoutParams moreBtnParams = (RelativeLayout.LayoutParams) moreBtn.getLayoutParams();
        moreBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        moreBtnParams.width = resolutionUtil.px2dp2pxWidth(259.2f);
        moreBtnParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
        //图片
        LinearLayout.LayoutParams moreImgParams = (LinearLayout.LayoutParams) moreImg.getLayoutParams();
        moreImgParams.width = resolutionUtil.px2dp2pxWidth(14.400001f);
        moreImgParams.height = resolutionUtil.px2dp2pxHeight(20.16f);
        moreImgParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        //播放显示区域
        playCenterParams = (RelativeLayout.LayoutParams) playCenterView.getLayoutParams();
        playCenterParams.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);

        //视频
        LinearLayout.LayoutParams playViewParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();
        playViewParams.width = resolutionUtil.px2dp2pxWidth(979.2f);
        playViewParams.height = resolutionUtil.px2dp2pxHeight(552.96f);
        playerView.setHideControlView(true);
        //放歌曲信息及右侧
        LinearLayout.LayoutParams playInfoParams = (LinearLayout.LayoutParams) playInfoView.getLayoutParams();
        playInfoParams.width = resolutionUtil.px2dp2pxWidth(662.4f);
        playInfoParams.height = resolutionUtil.px2dp2pxHeight(552.96f);
        playInfoParams.leftMargin = resolutionUtil.px2dp2pxWidth(103.68001f);
        //分级模块
        RelativeLayout.LayoutParams classViewParams = (RelativeLayout.LayoutParams) classView.getLayoutParams();
        classViewParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        //分级star
        ratingBar.setStarImageSize(resolutionUtil.px2dp2pxWidth(46.08f));
        ratingBar.setStarPadding(resolutionUtil.px2dp2pxWidth(5f));
        //描述
        episodeDescParams = (RelativeLayout.LayoutParams) episodeDesc.getLayoutParams();
        episodeDescParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
        //label
        LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) label.getLayoutParams();
        labelParams.leftMargin = resolutionUtil.px2dp2pxHeight(11.52f);
        //开始按钮
        RelativeLayout.LayoutParams startBtnParams = (RelativeLayout.LayoutParams) startBtn.getLayoutParams();
        startBtnParams.width = resolutionUtil.px2dp2pxWidth(385.92f);
        startBtnParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
        //字体大小
        //更多
        moreText.setTextSize(resolutionUtil.px2sp2px(40.32f));
        //歌曲名称
        episodeName.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        //难度分级
        classTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
        //描述
        episodeDesc.setTextSize(resolutionUtil.px2sp2px(40.32f));
        episodeDesc.setLineSpacing(resolutionUtil.px2dp2pxHeight(10f), 1f);
        //label
        label.setTextSize(resolutionUtil.px2sp2px(28.800001f));
        //播放器设置
        playerView.setIsRecord(true);
        playerView.setChargeListener(this);
        playerView.setPlayStateListener(new PlayerView.OnPlayStateListener() {
            @Override
            public boolean isPause() {
                // The player treats the page as paused while the activity is in the background or
                // the mobile-data dialog is up.
                return paused || isNetDialogShowing();
            }

            @Override
            public void onComplete() {
                postPlayRecord();
            }

            @Override
            public void onPrepare() {
                // When the media is prepared, it only starts if neither pause condition holds, and
                // then still goes through the play-limit check.
                if (paused || isNetDialogShowing()) {
                    playerView.onPauseMedia();
                } else {
                    startPlayback();
                }
            }
        });
    }

    @Override
    public void showEpisode(SingEpisodeEntity episodeEntity) {
        this.episode = episodeEntity;
        if (episodeEntity != null) {
            //显示内容
            playCenterView.setVisibility(View.VISIBLE);
            playerView.setDefaultImg(episodeEntity.getCoverUrl());
            episodeName.setText(episodeEntity.getName());
            // Language 1 hides the difficulty block and allows one more description line with a
            // larger top margin.
            boolean isChinese = episodeEntity.getLang() == 1;
            if (isChinese) {
                classView.setVisibility(View.GONE);
                episodeDesc.setMaxLines(4);
                episodeDescParams.topMargin = resolutionUtil.px2dp2pxHeight(51.840004f);
            } else {
                episodeDesc.setMaxLines(3);
                classTitle.setText("难度 ");
                int difficulty = episodeEntity.getDifficulty();
                // Difficulty is halved into stars, except that 1 maps to zero. For example 4 gives
                // 2 stars and 3 gives 1.5.
                ratingBar.setStar(difficulty == 1 ? 0 : difficulty / 2f);
                classView.setVisibility(View.VISIBLE);
                episodeDescParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            }
            // Set as a default before updateLabel chooses the label from the tags.
            label.setText("免费");
            mainPoints = episodeEntity.getMainPoints();
            showMainPoints();
            updateLabel();
            // Loading the URL comes last, after updateLabel has refreshed the VIP snapshot and the
            // view state.
            loadPlayUrl();
        } else {
            showNotDataView();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        startAudioRecord();
    }

    @OnClick({R.id.back_btn, R.id.more_btn, R.id.start_btn})
    void click(View view) {
        // Set before the switch so the onPause triggered by the navigation below does not arm
        // resumePlay.
        userClicked = true;
        switch (view.getId()) {
            case R.id.back_btn:
                exitAfterAnimation();
                break;
            case R.id.more_btn:
                UmengEventUtil.onEvent(application, "U25_more");
                // From page "U66" the list is assumed to be the previous screen, so the activity
                // just finishes; otherwise the list opens with request code 2.
                if ("U66".equals(pageId)) {
                    finish();
                } else {
                    ARouter.getInstance().build("/activity/sing/list").navigation(this, 2);
                }
                break;
            case R.id.start_btn:
                UmengEventUtil.onEvent(application, "U25_start");
                // When permission is missing, the result arrives through EasyPermissions, and
                // onPermissionsGranted then calls startAudioRecord.
                if (PermissionUtils.checkPermissions(VideoPlayActivity.this, "配音功能，需要存储权限", false)) {
                    startAudioRecord();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog only appears when a permission was permanently denied; an ordinary
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(VideoPlayActivity.this, perms)) {
            //提示
            new AppSettingsDialog.Builder(VideoPlayActivity.this).setTitle("权限申请").setPositiveButton("去设置").setRationale("您已拒绝使用存储权限，请打开“应用程序设置”界面修改应用程序权限。").build().show();
        }
    }

    @Override
    public void onError2(Throwable throwable) {

    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        dismissNetDialog();
    }

    @Override
    public void onConPackageLoaded(ConPackageByIdEntity conPackageEntity) {

    }

    @Override
    public void onRecommendLoaded(TodayRecommendVideoEntity recommendVideoEntityList) {

    }

    @Override
    public void onEpisodesLoaded(HttpListResult<EpisodeEntity> results) {

    }

    @Override
    public void onStageLoaded(List<FamilyStageEntity.StageVOSBean.SubVOSBean> mClasses) {

    }

    @Override
    public void onStageSubLoaded(List<FamilyStageEntity.StageVOSBean.SubVOSBean> mUnits) {

    }

    @Override
    public void showEpisodes(List<SingEpisodeEntity> results) {

    }

    @Override
    public void onSingBound(SingBindEntity singSuccessEntity) {

    }

    @Override
    public void showMessage(MsgInfo msgInfo) {

    }

    @Override
    public void onDramaInfoLoaded(DramaInfoEntity dramaInfoEntity) {

    }

    @Override
    public void getEpisodeDataCallBack(List<EpisodeEntity> episodeEntities) {

    }

    @Override
    public void showSingRecords(List<SingRecordEntity> singRecordEntities) {

    }

    @Override
    public void onMoviesLoaded(HttpListResult<MovieEntity> iPVideoSortEntities) {

    }

    @Override
    public void onIpContentLoaded(IpContentEntity entity) {

    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request, the cover image is restored when VIP rules allow playback. A saved
        // recording (request 1 with isSave true) also closes this page.
        if (!applyVipState()) {
            playerView.showCoverImg();
        }
        if (requestCode == 1 && data != null && data.getBooleanExtra("isSave", false)) {
            //关闭自己
            finish();
        }
    }

    @Override
    @SuppressLint("NewA;i")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_video_play);
        // Extras must be injected before initData uses dmId, and views bound before initView sizes
        // them.
        ARouter.getInstance().inject(VideoPlayActivity.this);
        ButterKnife.bind(VideoPlayActivity.this);
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        startTime = System.currentTimeMillis();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        playerView.onStopMedia();
        playerView.onReleaseMedia();
        hideLoading();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In full screen the back key only leaves full screen and is consumed. Otherwise the
            // record is posted and the activity finishes, and the key still goes on to super.
            if (playerView.getScreenState() == PlayerView.SCREEN_STATE.FULL) {
                playerView.changeScreenState();
                return true;
            } else {
                postPlayRecord();
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLogin() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        } else {
            syncUserInfo(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        // isCanReceive is a one-shot gate: only the first login event after it is set reaches
        // syncInfoUtils.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        dismissNetDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        if (playerView.isPlaying()) {
            // Playback resumes on return only if it was playing and the pause did not come from a
            // click here. Example: pressing home while playing sets resumePlay to true, while
            // tapping start sets it to false.
            resumePlay = !userClicked;
            playerView.onPauseMedia();
        }
        userClicked = false;
    }

    @Override
    public void onRenew() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
        } else {
            UmengEventUtil.onEvent(application, "U25_vip");
            toPay(VideoPlayActivity.this, "0", "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, VideoPlayActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        playerView.setListener(this);
        // lastVipState holds the negated earlier state, so equality means the VIP state changed
        // since the last updateLabel. updateLabel then re-negates it, so the check below reloads
        // the URL only when the user is now VIP.
        if (lastVipState == VipManager.getInstance().isVip()) {
            updateLabel();
            if (!lastVipState) {
                loadPlayUrl();
            }
        }
        // A prompt deferred while paused is shown only if still on mobile data. On any other
        // connection, playback resumes when resumePlay is set and any prompt is dismissed. Both
        // flags are cleared either way.
        if (pendingNetDialog && NetworkUtil.isMobileConnected(application)) {
            showNetChangeDialog();
        }
        if (!NetworkUtil.isMobileConnected(application)) {
            if (resumePlay && playerView != null) {
                playerView.onStartMedia();
            }
            dismissNetDialog();
        }
        pendingNetDialog = false;
        resumePlay = false;
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        //显示是否继续播放
        if (this.playerView.isPlaying() || (paused && resumePlay)) {
            pendingNetDialog = paused;
            if (!paused) {
                showNetChangeDialog();
            }
        }
    }

    @Override
    protected void refreshData() {
        initData();
    }

    @Override
    public void screenChange(PlayerView.SCREEN_STATE screenState) {
        LinearLayout.LayoutParams playerParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();
        // Full screen hides the title bar and info panel and sizes the container and player to the
        // screen. The other branch restores the same design-pixel sizes that initView set.
        if (screenState == PlayerView.SCREEN_STATE.FULL) {
            topLayout.setVisibility(View.GONE);
            playInfoView.setVisibility(View.GONE);
            playCenterParams.topMargin = resolutionUtil.px2dp2pxHeight(0);
            playCenterParams.height = resolutionUtil.getHeight();
            playerParams.width = resolutionUtil.getWidth();
            playerParams.height = resolutionUtil.getHeight();
        } else {
            topLayout.setVisibility(View.VISIBLE);
            playInfoView.setVisibility(View.VISIBLE);
            playCenterParams.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);
            playCenterParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            playerParams.width = resolutionUtil.px2dp2pxWidth(979.2f);
            playerParams.height = resolutionUtil.px2dp2pxHeight(552.96f);
        }
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void showSingPackages(List<SingPkgEntity> recentEntities) {

    }
}
