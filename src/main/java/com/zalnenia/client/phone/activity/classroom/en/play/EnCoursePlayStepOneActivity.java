/*
 * Runs step one of an English classroom lesson: it plays a cartoon video from a local download
 * with status 3, streams it online, or plays it on a cast device, then asks the presenter for a
 * star and shows the star animation before moving to step two or finishing. Playback, cast and
 * dialog events arrive as EventPlayMessage posts over EventBus, and onPlayEvent dispatches them by
 * view tag and operate code. The flags netShown, stopped, completed, castCompleted, starShown and
 * goingNextPage, together with currentStep, coordinate the 4G prompt, play-record saving and
 * navigation across lifecycle callbacks. Star requests made while offline are parked in
 * pendingStepBody and resent when the network returns.
 */
package com.zalnenia.client.phone.activity.classroom.en.play;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classroom.play.CoursePlayActivity;
import com.zalnenia.client.phone.common.BasePlayerActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SubtitleLogUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ClassroomLogUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.utils.prefs.PlayLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.NetFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.SettingServiceFrameDialog;
import com.zalnenia.client.phone.widget.play.PlayerChargeView;
import com.zalnenia.client.phone.widget.play.PlayerDevicesWarningView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerForbidTipView;
import com.zalnenia.client.phone.widget.play.PlayerSubtitleErrorView;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV2;
import com.zalnenia.client.phone.widget.popup.DlnaSetPopupWindow;
import com.zalnenia.client.phone.widget.popup.EnClassMoreSetPopupWindow;
import com.zalnenia.client.phone.widget.popup.LeCastDlnaPopupWindow;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.CourseStepBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import classroom.callback.StarCallback;
import app.classroom.presenter.ClassroomPlayPresenter;

/**
 * 小小课堂播放页面，STEP1，动画片
 */
@Route(path = "/activity/classroom/en/play/step1")
public class EnCoursePlayStepOneActivity extends BasePlayerActivity implements StarCallback {
	protected static final String TAG = CoursePlayActivity.class.getSimpleName();
	/**
	 * Type string placed in every CourseStepBody that buildStepBody creates.
	 */
	private static final String ONE_TYPE = "one";
	private NetFrameDialog netDialog;
	/**
	 * True while the 4G confirmation flow is active. It stops show4GPlayDialog from running twice,
	 * and onPrepared skips its play-limit check while it is set.
	 */
	private boolean netShown;
	/**
	 * Becomes STEP2 once a star has been awarded, which stops onStop from saving a play record.
	 */
	private PlayStep currentStep = PlayStep.STEP1;
	/**
	 * Injected from the intent by ARouter and stays 0 when the extra is absent. It is raised
	 * locally on step-four events and on the star acknowledgement, then passed on to step two.
	 */
	@Autowired(name = "starTotal")
	int starTotal;
	private int videoId;
	private int seasonId2;
	private int dramaId;
	
	
	/**
	 * Left null when no SerializationService is registered; onCreate finishes the activity when it
	 * is null.
	 */
	@Autowired(name = "classEntity")
	EnCourseIdDetailsEntity classEntity;
	/**
	 * Set in onStop and cleared in onResumeCheck. While it is set, a newly prepared video is
	 * paused and onDestroy skips saving the play record.
	 */
	private boolean stopped = false;
	/**
	 * Set when playback completes. It makes reportStepEnd log STEP1_END instead of STEP1_BREAK and
	 * keeps onStop from saving the record a second time.
	 */
	private boolean completed = false;
	
	private enum PlayStep {
		STEP1,
		STEP2
	}
	
	private ClassroomPlayPresenter presenter;
	private long startTimeMillis;
	private CommonAlertFrameDialog quitDialog;
	private long lastRecordTime;
	/**
	 * Star request held while the network was down. on4GToWifi or onWifiTo4G resends and clears
	 * it, and onStarMessage drops it once a star message arrives.
	 */
	private CourseStepBody pendingStepBody;
	private ParentCommonAlertFrameDialog fourGDialog;
	private EnClassMoreSetPopupWindow moreSetPopup;//视频设置弹窗
	private DlnaSetPopupWindow dlnaSetPopup;
	private LeCastDlnaPopupWindow dlnaPopup;//投屏连接弹窗
	
	//布局
	@BindView(R.id.root_layout)
	RelativeLayout rootLayout;
	@BindView(R.id.play_alpha_bg_view)
	ImageView playAlphaBgView;//遮罩背景
	
	//播放控制
	@BindView(R.id.player_view)
	VideoPlayerViewV2 videoPlayerView;//播放器
	
	//顶部赚星星返回等设置
	@BindView(R.id.rl_top_bar)
	RelativeLayout rlTopBar;//返回按钮背景
	@BindView(R.id.btn_back)
	ImageView backBtn;
	@BindView(R.id.tv_class_name)
	TextView tvClassName;
	@BindView(R.id.tv_star)
	StarTextView tvStar;
	
	//右边两个按钮，投屏和画质切换等
	@BindView(R.id.iv_dilan)
	ImageView ivDilan;
	@BindView(R.id.iv_subtitle)
	ImageView ivSubtitle;
	
	/**
	 * True after a cast session finished the video. It makes onStarMessage show the cast quit tip
	 * instead of the star animation, and it suppresses play-record saving on stop and destroy.
	 * syncCastState resets it when a new cast starts.
	 */
	private boolean castCompleted = false;
	//赚星画面
	@BindView(R.id.get_star_view)
	GetStarView getStarView;
	
	//分辨率转化
	private ResolutionUtil resolutionUtil;
	
	//字幕序号
	private int subtitleIndex = 1;
	/**
	 * Guards the star acknowledgement so that repeated onKnow taps schedule only one navigation.
	 */
	private boolean goingNextPage = false;
	/**
	 * True once the star has been awarded. It keeps the top bar unchanged on controller show/hide
	 * events and makes onKnowClick show the animation and finish.
	 */
	private boolean starShown;
	@Override
	public void onStarReceived(StarEntity star) {

	}
	
	/**
	 * Any request id other than 2 is handled as the star award for this step: the local entity
	 * gains the star, the step moves to STEP2, any parked request is dropped and a
	 * CourseStepMessage(1) is broadcast. Request id 2 only logs progress.
	 */
	@Override
	public void onStarMessage(MsgInfo msgInfo, int requestId) {
		if (requestId != 2) {
			saveLocalLog("STEP1,播放获取星星视频动画");
			currentStep = PlayStep.STEP2;
			classEntity.addStar(1);
			pendingStepBody = null;
			starShown = true;

            // After local playback the video is hidden and the star animation replaces it, with
            // the top bar trimmed to the star counter. After a cast finished, the cast view shows
            // its tip dialog instead.
            if (!castCompleted) {
                saveLocalLog("不是投屏学习完成");
                videoPlayerView.setVisibility(View.GONE);

                getStarView.setVisibility(View.VISIBLE);
                getStarView.playStarAnimation(tvStar);
                rlTopBar.setVisibility(View.VISIBLE);
                ivDilan.setVisibility(View.GONE);
                ivSubtitle.setVisibility(View.GONE);
                backBtn.setVisibility(View.GONE);
                tvClassName.setVisibility(View.GONE);

            }else {
			
            	saveLocalLog("投屏学习完成");
                videoPlayerView.showDilanQuitTipDialog(1,0);
            }

			EventBus.getDefault().post(new CourseStepMessage(1));
		} else {
			saveLocalLog("STEP1,上报学习进度");
		}
	}
	
	/**
	 * Resumes local playback after a cast ends or fails to connect. A download with status 3 plays
	 * from its save path; anything else streams online with class name 1.
	 */
	private void fallbackToPlay() {
		saveLocalLog("检查是否投屏 -->isDlna ： " + LeCastController.getInstance().castActive);
		//添加视频课堂逻辑
		GreenDownLoad info = queryDownloadById(classEntity.getStep1DramaId());

        //检查课堂本地化逻辑
		if (info != null && info.getMStatus() == 3) {
			saveLocalLog("英文小小课堂, STEP1，播放本地视频：视频ID：" + videoId);
			playLocalVideo3(info.getMSavePath());
		} else {
			playOnline(String.valueOf(1));
		}
	}
	/**
	 * Entry point from onCreate. Without network the activity finishes and shows a toast. With an
	 * active cast it reuses the connection; otherwise it picks local or online playback the same
	 * way fallbackToPlay does.
	 */
	private void playVideo() {
		if (hasNet) {
			if (LeCastController.getInstance().castActive) {
				resumeCastPlayback();
			} else {

                //检查课堂本地化逻辑
				GreenDownLoad info = queryDownloadById(classEntity.getStep1DramaId());

				if (info != null && info.getMStatus() == 3) {
					saveLocalLog("英文小小课堂, STEP1，播放本地视频：视频ID：" + videoId);
					playLocalVideo3(info.getMSavePath());
				} else {
					playOnline(String.valueOf(1));
				}
			}
		} else {
			finish();
			ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.cache_network_tip_not_net));
		}

	}
	
	/**
	 * Runs on the player's operate-1 event and first applies the saved subtitle type. Unless 4G
	 * playback is blocked, a mobile connection raises the 4G prompt; in every other case a video
	 * prepared while the activity is stopped is paused at once.
	 */
	private void onPrepared() {
		saveLocalLog("onPrepared--netIsShow==" + netShown);
		videoPlayerView.changeSubtitle(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType());
		if (!is4GPlayBlocked()) {
			if (NetworkUtil.isMobileConnected(application)) {
				show4GPlayDialog();
			} else if (stopped) {
				videoPlayerView.onPauseMedia();
			}
		} else if (stopped) {
			videoPlayerView.onPauseMedia();
		}
		saveLocalLog("onPrepared--netIsShow==" + netShown);
		// The play-limit check waits while the 4G prompt is up; the prompt's buttons run it
		// instead.
		if (!netShown) {
			checkPlayLimit(false, videoPlayerView.getDuration());
		}
		showMobileDataTip();
	}
	
	/**
	 * Falls back to online playback when the saved file no longer exists, so a removed download
	 * still plays.
	 */
	private void playLocalVideo3(String path) {
		if (FileUtil.isFileExist(path)) {
			videoPlayerView.setPlayConfig(videoId, 2, 8, String.valueOf(0), skipFilmHead);
			videoPlayerView.setSType(21);
			videoPlayerView.onPlayLocalVideo(path);
		} else {
			playOnline(String.valueOf(1));
		}
	}
	
	/**
	 * Returns early when 4G playback is blocked or the prompt is already up. Otherwise it pauses
	 * and then does one of two things. If the tips preference is set, it asks through the confirm
	 * dialog. If not, it shows a toast, resumes at once and runs the play-limit check itself.
	 */
	@Override
	protected void show4GPlayDialog() {
		if (is4GPlayBlocked()) {
			return;
		}
		if (netShown) {
			return;
		}
		netShown = true;
		saveLocalLog("show4GDialog");
		videoPlayerView.onPauseMedia();
		if (PlayLimitPrefs.getInstance(application).isShow4gTips()) {
			saveLocalLog("show4GDialog: onConfirm");
			fourGDialog = show4GPlayConfirmDialog(fourGListener);
		} else {
			ToastUtil.showShortToast(getBaseContext(), "正在使用流量播放");
			if (videoPlayerView.isCanPlay()) {
				videoPlayerView.onStartMedia();
			}
			checkPlayLimit(false, videoPlayerView.getDuration());
		}
	}
	
	/**
	 * Needs a connected device. With one, it hides the local controls, restarts the episode on the
	 * cast target and shows the cast view; without one, it falls back to local playback.
	 */
	private void resumeCastPlayback() {
		saveLocalLog("step1-->直接开启投屏状态");
		if (LeCastController.getInstance() != null && LeCastController.getInstance().castActive) {
			if (null != LeCastController.getInstance().getConnectedDevice()) {
				videoPlayerView.dismissPlayControllerView();
				saveLocalLog("step1-->直接开启投屏Success");
				syncCastState();
				onCastStart();
			} else {
				saveLocalLog("step1-->直接开启投屏--->连接失败-->toPlay");
				fallbackToPlay();
			}
		}
	}
	
	/**
	 * Sends the play record for the step-one drama. The played count is multiplied by 1000, so a
	 * count of 45 is reported as 45000, together with the current position and the activity's
	 * start time.
	 */
	private void savePlayRecord() {
		saveLocalLog("id: " + videoId + " ,保存播放记录，本次播放时长: " + videoPlayerView.getPlayedCount() * 1000L + " , 本次播放之前已播放： " + PlayLimitController.getHadPlayDuration());
		long currentTime = DateUtils.getServerVerifyTimeMillis();
		PlayRecordUtils.getInstance().sendPlayRecord(classEntity.getStep1IpId(), classEntity.getStep1SeasonId(), classEntity.getStep1DramaId(), "0", "", "", videoPlayerView.getPlayedCount() * 1000L, currentTime, videoPlayerView.getCurrentPosition(), startTimeMillis, 0, classEntity.getIpName(), "", classEntity.getIpHeadImg(), 4, 0, "", "", videoPlayerView.getPlayId(), videoPlayerView.getSign(), new int[]{4});
	}


	/**
	 * Both buttons resume playback if the player can play, run the deferred play-limit check and
	 * clear netShown so the prompt can appear again. They differ only in the stored tips
	 * preference, and the right button also refreshes the 4G switch. onFinish leaves the activity.
	 */
	ParentCommonAlertFrameDialog.OnDialogListener fourGListener = new ParentCommonAlertFrameDialog.OnDialogListener() {
		@Override
		public void onLeft() { // 移动网络播放
			PlayLimitPrefs.getInstance(application).setShow4gTips(true);
			if (videoPlayerView.isCanPlay()) {
				videoPlayerView.onStartMedia(); //恢复播放
			}
			checkPlayLimit(false, videoPlayerView.getDuration());
			netShown = false;
		}
		
		@Override
		public void onRight() {
			PlayLimitPrefs.getInstance(application).setShow4gTips(false);
			if (videoPlayerView.isCanPlay()) {
				videoPlayerView.onStartMedia(); //恢复播放
			}
			checkPlayLimit(false, videoPlayerView.getDuration());
			refresh4GPlaySwitch();
			netShown = false;
		}
		
		@Override
		public void onFinish() {
			finish();
		}
	};
	/**
	 * Stops cast playback and drops the cast popup, so the next showDlnaPopup builds a fresh one.
	 */
	private void quitDlna() {
		saveLocalLog("----> step1-quitDlnaAction");
		stopDlnaPlay();
		dlnaPopup = null;
	}
	
	/**
	 * ARouter injection must come before any use of classEntity, and ButterKnife binding must come
	 * before initView, because both read injected data and bound views. After playback starts, the
	 * step-begin log is sent and a step body with step 2 goes to the presenter.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_module_classroom_en_play_step_one);
		ARouter.getInstance().inject(this);
		ButterKnife.bind(this);
		startTimeMillis = DateUtils.getServerVerifyTimeMillis();
		// Nothing can play without the entity, so the activity closes with a toast before the
		// presenter or views are set up.
		if (null == classEntity) {
			saveLocalLog("数据为空！！！");
			ToastUtil.showShortToast(application, getString(R.string.data_error_toast_tip_text));
			finish();
			return;
		
		}
		
		if (classEntity != null) {
			videoId = classEntity.getId();
			saveLocalLog("英文小小课堂, STEP1，视频ID：" + videoId);
		}

		if (classEntity != null) {
			seasonId2 = classEntity.getStep1SeasonId();
			dramaId = classEntity.getStep1DramaId();
			saveLocalLog("英文小小课堂, STEP1，SeasonId==" + seasonId2+"==="+"dramaId=="+dramaId);
		}
		setVideoPlayerView(videoPlayerView);
		showTvFloat = false;
		saveLocalLog("===== 英文小小课堂, STEP1播放动画片开始了======");
		//分辨率转化
		resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
		presenter = new ClassroomPlayPresenter(this);
		//初始化高度
		initView();
		//初始化数据
		initData();
		
		playVideo();
		
		sendReleaseMusicFloatBroadcast();

		//上报学习进度
		reportStepBegin();

		submitStep(buildStepBody(2));
	}
	
	private void submitStep(CourseStepBody body) {
		presenter.requestCourseStep(body);
	}
	
	//初始化数据
	private void initData() {
		// Builds the one-entry episode list that cast playback and the cast settings popup read at
		// index 0; it has to run before either of them.
		episodeList = new ArrayList<>();
		EpisodeEntity entity = new EpisodeEntity();
		entity.setIpId(classEntity.getStep1IpId());
		entity.setEnSeasonId(classEntity.getStep1SeasonId());
		entity.setEnId(videoId);
		entity.setIpName(classEntity.getIpName());
		entity.setLang(2);
		episodeList.add(entity);
	}
	
	//初始化View
	private void initView() {
		// Sizes the back button, title, star counter and the cast and subtitle buttons by
		// converting design pixel values through the resolution helpers.
		RelativeLayout.LayoutParams layoutParamsBack = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
		layoutParamsBack.width = layoutParamsBack.height = resolution.px2dp2pxWidth(92.16f);
		layoutParamsBack.leftMargin = resolutionUtil.px2dp2pxWidth(77.6f);
		layoutParamsBack.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
		RelativeLayout.LayoutParams layoutParamsName = (RelativeLayout.LayoutParams) tvClassName.getLayoutParams();
		layoutParamsName.leftMargin = resolutionUtil.px2dp2pxWidth(60.0f);
		layoutParamsName.topMargin = resolutionUtil.px2dp2pxHeight(70f);
		layoutParamsName.rightMargin = resolutionUtil.px2dp2pxWidth(386.12f);
		RelativeLayout.LayoutParams layoutParamsTv = (RelativeLayout.LayoutParams) tvStar.getLayoutParams();
		layoutParamsTv.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
		layoutParamsTv.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
		RelativeLayout.LayoutParams layoutParamsLanCast = (RelativeLayout.LayoutParams) ivDilan.getLayoutParams();
		layoutParamsLanCast.width = resolution.px2dp2pxWidth(77.76f);
		layoutParamsLanCast.height = resolution.px2dp2pxHeight(57.6f);
		layoutParamsLanCast.topMargin = resolutionUtil.px2dp2pxHeight(74.88f);
		layoutParamsLanCast.rightMargin = resolutionUtil.px2dp2pxWidth(213.12f);
		RelativeLayout.LayoutParams layoutParamsLanSub = (RelativeLayout.LayoutParams) ivSubtitle.getLayoutParams();
		layoutParamsLanSub.width = resolution.px2dp2pxWidth(86.4f);
		layoutParamsLanSub.height = resolution.px2dp2pxHeight(77.76f);
		layoutParamsLanSub.topMargin = resolutionUtil.px2dp2pxHeight(63.0f);
		layoutParamsLanSub.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
		// The star view's acknowledgement goes to knowListener, which schedules the move to step
		// two.
		getStarView.setOnKnowListener(knowListener);
		videoPlayerView.setIsFromClass(true);
		videoPlayerView.setCornersBgVisibility(false);

		//课堂播放信息
		videoPlayerView.setFullStyleParas();
		videoPlayerView.setGestureEnable(true);
		videoPlayerView.setIsFullScree(true);
		//顶部内容
		tvStar.setStarText(starTotal);
		// The star counter stays hidden until a star request is made; handleStepBody makes it
		// visible.
		tvStar.setVisibility(View.INVISIBLE);
		rlTopBar.setVisibility(View.VISIBLE);
		ivDilan.setVisibility(View.VISIBLE);
		// The subtitle button is shown only when the configured subtitle flag equals 1.
		ivSubtitle.setVisibility(SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getConfSubtitlePure() == 1 ? View.VISIBLE : View.INVISIBLE);
		tvClassName.setTextSize(resolutionUtil.px2sp2px(51.84f));
		tvClassName.setText(classEntity.getIpName() + " " + classEntity.getDramaName());
		
	}
	
	/**
	 * 赚完星星第一个按钮事件，知道了
	 */
	private void onKnowClick() {
		// Any active cast is stopped first. If the star was awarded here, the animation is shown
		// and the activity finishes. Otherwise the activity finishes when step two already has its
		// star, or it opens step two with the current star total and entity.
		stopCastIfConnected();
		if (starShown) {
			saveLocalLog("step1-->点击我知道了---展示得星动效");

			videoPlayerView.setVisibility(View.GONE);
			
			getStarView.setVisibility(View.VISIBLE);
			getStarView.playStarAnimation(tvStar);
			rlTopBar.setVisibility(View.VISIBLE);
			ivDilan.setVisibility(View.GONE);
			ivSubtitle.setVisibility(View.GONE);
			backBtn.setVisibility(View.GONE);
			tvClassName.setVisibility(View.GONE);
			finish();
		} else {
			if (classEntity.isHasStar(2)) {
				saveLocalLog("step1-->点击我知道了---回到详情页");
				finish();
			} else {
				saveLocalLog("step1-->点击我知道了---跳到step2");
				ARouter.getInstance().build("/activity/classroom/en/play/step2")
						.withInt("starTotal", starTotal)
						.withObject("classEntity",classEntity)
						.withInt("stepNum", 2).navigation();
				finish();

			}
		}
	}
	
	private void saveGetStarFailsData() {
		saveLocalLog("---saveGetStarFailsData---");
	}
	
	//上报步骤开始
	private void reportStepBegin() {
		// Sent once from onCreate; reportStepEnd sends the matching end entry on each onStop.
		ClassroomLogUtils.getInstance().sendClassroomLog2(2, "STEP1_BEGIN", String.valueOf(videoId), null);

    }
	
	//上报步骤结束
	private void reportStepEnd() {

        // Defaults to a break. Only completed playback turns it into STEP1_END, so leaving
        // mid-video logs STEP1_BREAK.
        String actType = "STEP1_BREAK";
		if (completed) {
			actType = "STEP1_END";
		}
		ClassroomLogUtils.getInstance().sendClassroomLog2(2, actType, String.valueOf(videoId), null);
	}
	
	//显示更多设置视频清晰度、字幕等
	private void showMoreMenu() {
		saveLocalLog("menuAction");
		// Does nothing while the player's menu state is false. The popup is built once and reused.
		// While it is shown, the background is dimmed and playback is paused; dismissing it
		// restores the background and resumes if the player can play.
		if (!videoPlayerView.getMenuState()) {
			return;
		}
		if (moreSetPopup == null) {
			moreSetPopup = new EnClassMoreSetPopupWindow(this, popupListener);
			moreSetPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
                public void onDismiss() {
					isPopupShowing = false;
					setPublicBackgroundNormal();
					if (!videoPlayerView.isCanPlay()) {
						return;
					}
					saveLocalLog("toShowSubtitlePopupWindow----dismiss---");
					videoPlayerView.onStartMedia();
				}
			});
		}
		saveLocalLog("toShowSubtitlePopupWindow----videoPlayerView.getSubtitlePure()---"+videoPlayerView.getSubtitlePure());

		moreSetPopup.setSubtitleInfo(videoPlayerView.getSubtitlePure(), subtitleIndex, videoPlayerView.getSubtitleCorrect());
		setPublicBackgroundAlpha();
		moreSetPopup.show(rootLayout);
		isPopupShowing = true;
		videoPlayerView.onPauseMedia();
	}

	/**
	 * Passes subtitle choices from the settings popup to the shared subtitle handling.
	 */
	private final EnClassMoreSetPopupWindow.IPopuWindowListener popupListener = new EnClassMoreSetPopupWindow.IPopuWindowListener() {
		@Override
		public void changeSubtitle(int pure, String subtitlePureDesc) {
			changeSubtitleAction(pure, subtitlePureDesc);
		}
	};
	
	//显示投屏弹窗
	private void showDlnaPopup() {
		saveLocalLog("----> step1-tvAction");
		// Needs network, and is refused while the charge, no-network or forbid view is up or while
		// the menu state is false.
		if (!NetworkUtil.isConnected(application)) {
			ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
			return;
		}
		if (videoPlayerView.getChargeViewState() || videoPlayerView.getNetViewState() || videoPlayerView.getForbidViewState() || !videoPlayerView.getMenuState()) {
			return;
		}

        videoPlayerView.dismissPlayControllerView();

		setPublicBackgroundAlpha();
		if (dlnaPopup == null) {//没初始化弹窗的时候初始化下
			// Built once. On connect it restarts the episode on the cast device from the local
			// position, shows the cast view and closes itself.
			dlnaPopup = new LeCastDlnaPopupWindow(this, 1, new LeCastDlnaPopupWindow.IPopuWindowListener() {
				@Override
				public void onDlnaConnect() {
					syncCastState();
					onCastStart();
					if (dlnaPopup.isShowing()) {
						dlnaPopup.dismiss();
					}
				}
			});
			dlnaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					setPublicBackgroundNormal();
					isPopupShowing = false;
					if (!videoPlayerView.isCanPlay()) {
						return;
					}
					if (!LeCastController.getInstance().castActive) {//投屏中dismiss弹窗不播放
						videoPlayerView.onStartMedia();
					}
				}
			});
		}
		isPopupShowing = true;
		dlnaPopup.show(rootLayout);
		// init runs after show every time the popup opens, and local playback is paused while it
		// is open.
		dlnaPopup.init();
		videoPlayerView.onPauseMedia();
	}
	
	//显示投屏设置弹窗
	private void showDlnaSetPopup() {
		// Stops the popup from being shown once the activity is finishing or destroyed.
		if (isFinishing() || isDestroyed()) {
			return;
		}
		saveLocalLog("tvSet");
		if (!NetworkUtil.isConnected(application)) {
			ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
			return;
		}
		if (dlnaSetPopup == null) {//没初始化弹窗的时候初始化下
			dlnaSetPopup = new DlnaSetPopupWindow(this, 2, new DlnaSetPopupWindow.IPopuWindowListener() {
				// A clarity or subtitle change restarts the cast stream at its current position.
				@Override
				public void onClarityChange() {
					LeCastController.getInstance().replayAndSeek();
				}
				
				@Override
				public void changeSubtitle(int pure, String subtitlePureDesc) {
					SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).switchSubtitleType(pure);
					LeCastController.getInstance().reloadAtSeekPosition();
				}
				
				@Override
				public void onLanguageChange(int funConfInt) {

				}
			});
			dlnaSetPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					isPopupShowing = false;
				}
			});
		}
		isPopupShowing = true;
		// The second argument is true only when both the episode's EnId and its Id are nonzero.
		dlnaSetPopup.initData(2,episodeList.get(0).getEnId() != 0 && episodeList.get(0).getId() != 0);
		dlnaSetPopup.setSubtitleInfo(LeCastController.getInstance().isPure(), SubtitlePrefs.getInstance(ZalneNiaApplication.getInstance()).getSubtitleType(), LeCastController.getInstance().getPureDesc(), false);
		dlnaSetPopup.show(rootLayout);
	}
	
	@Override
	protected void onResumeCheck() {
		// On return from onStop the quit dialog is closed. If the network dialog is still showing,
		// stopped stays set, so a newly prepared video stays paused.
		if (stopped) {
			if (quitDialog != null && quitDialog.getDialog() != null && quitDialog.getDialog().isShowing()) {
				quitDialog.dismiss();
			}
			if (videoPlayerView != null && netDialog != null && netDialog.getDialog() != null && netDialog.getDialog().isShowing())
				return;
		}
		stopped = false;
	}
	
	/**
	 * Pauses playback and asks before leaving an unfinished step. Cancelling resumes only when no
	 * cast is active; confirming stops any cast and finishes.
	 */
	private void showQuitDialog() {
		UmengEventUtil.onEvent(application, "U31_back");
		videoPlayerView.onPauseMedia();
		quitDialog = CommonAlertFrameDialog.getInstance(this, getString(R.string.dialog_class_finish), getString(R.string.common_alert_btn_confirm), getString(R.string.common_alert_btn_cancel), 1, new CommonAlertFrameDialog.OnDialogListener() {
			@Override
			public void onCancel() {
				reportEvent("U44_study");
				if (!LeCastController.getInstance().castActive) {
					videoPlayerView.onStartMedia();
				}
			}
			
			@Override
			public void onConfirm() {
				reportEvent("U44_quit");
				stopCastIfConnected();
				finish();
			}
		});
		quitDialog.show(getFragmentManager(), "CommonAlertFrameDialog");
	}
	
	@OnClick({R.id.btn_back, R.id.iv_subtitle, R.id.iv_dilan})
	void onBtnClick(View view) {
		// Rapid repeat taps are ignored.
		if (ScreenUtils.isFastClick()) return;
		switch (view.getId()) {
			case R.id.btn_back:
				// Without the step-one star, the back button asks for confirmation. With the star,
				// the button animates and the activity finishes when the animation stops.
				if (!classEntity.isHasStar(1)) {
					showQuitDialog();
				} else {
					exitWithAnimation();
				}
				break;
			case R.id.iv_subtitle:
				showMoreMenu();
				break;
			case R.id.iv_dilan:
				reportEvent("U44_tv");
				showDlnaPopup();
				break;
			default:
				break;
		}
	}
	
	/**
	 * Every analytics event from this screen carries the class id.
	 */
	private void reportEvent(String id) {
		HashMap<String, String> map = new HashMap<>();
		map.put("class_id", String.valueOf(videoId));
		UmengEventUtil.onEventWithParams(application, id, map);
	}
	
	/**
	 * Runs on the player's completion event and saves the record before deciding. If the entity
	 * already counts at least one star, it finishes when step one's star is held, or else it opens
	 * step two. With no stars it requests the step-1 star. Example: a star count of 0 sends a body
	 * with step 1, while a count of 2 without the step-one star opens step two.
	 */
	private void onComplete() {
		completed = true;
		savePlayRecord();
		if (classEntity.getAllStepStarNum() >= 1) {
			if (classEntity.isHasStar(1)) {
				saveLocalLog("已经获取星星,回到步骤详情页");
				finish();
			} else {
				saveLocalLog("--下一步----");
				ARouter.getInstance().build("/activity/classroom/en/play/step2")
						.withInt("starTotal", starTotal)
						.withObject("classEntity",classEntity)
						.withInt("stepNum", 2).navigation();
				finish();
			}
		} else {
			saveLocalLog("视频播放完， 调用接口获取星星");
			handleStepBody(buildStepBody(1));
		}
	}
	
	/**
	 * Retries from the error view by streaming online again with class name 5.
	 */
	private void onErrorRetry() {
		saveLocalLog("errorRetryAction");
		videoPlayerView.dismissErrorView();
		playOnline(String.valueOf(5));
	}
	
	private void exitWithAnimation() {
		ViewAnimHelper.animateView(backBtn, new AnimationListener.Stop() {
			@Override
			public void onStop() {
				finish();
			}
		});
	}
	
	/**
	 * Acts only when a cast is active, so callers can run it unconditionally before leaving.
	 */
	private void stopCastIfConnected() {
		if (LeCastController.getInstance() != null && LeCastController.getInstance().castActive) {
			saveLocalLog("step1--->检查是否投屏连接中并断开退出处理");
			quitDlna();
		}
	}

	/**
	 * Marks the cast as having finished the video. If step one has no star, it requests one, and
	 * onStarMessage then shows the cast tip. If the star is already held, the tip dialog is shown
	 * directly.
	 */
	private void onCastFinish() {
        castCompleted = true;
		saveLocalLog("step1--->投屏完毕");
		if (!classEntity.isHasStar(1)) {
			saveLocalLog("step1-->投屏结束-->调用接口获取星星");
			handleStepBody(buildStepBody(1));
		} else {
			saveLocalLog("step1-->投屏结束-->我知道了提示框弹出");
			videoPlayerView.showDilanQuitTipDialog(1,1);
		}
	}
	
	private void onCastStop() {
		saveLocalLog("----> step1-投屏结束");
		quitDlna();
	}

	@Override
	protected void onStopPay() {
		videoPlayerView.dismissDlnaView();
	}
	
	/**
	 * An open 4G prompt is closed and netShown is cleared, so the prompt can be raised again on
	 * the next mobile connection.
	 */
	@Override
	public void onNetDisconnected() {
		super.onNetDisconnected();
		dismissNetDialog();
		if (videoPlayerView.isPlaying()) {
			videoPlayerView.showNoNetView();
		}
		if (netShown && fourGDialog != null) {
			netShown = false;
			fourGDialog.dismiss();
		}
	}
	
	@Override
	public void onWifiTo4G() {
		super.onWifiTo4G();
		saveLocalLog("onWifiTo4G");
		videoPlayerView.dismissNoNetView();
		if (videoPlayerView.isPlaying()) {
			show4GPlayDialog();
			showMobileDataTip();
		}
		if (pendingStepBody != null) {
			handleStepBody(pendingStepBody);
			pendingStepBody = null;
		}
	}
	
	@Override
	public void on4GToWifi() {
		super.on4GToWifi();
		videoPlayerView.dismissNoNetView();
		dismissNetDialog();
		if (pendingStepBody != null) {
			handleStepBody(pendingStepBody);
			pendingStepBody = null;
		}
		if (netShown) {
			if (fourGDialog != null) {
				fourGDialog.dismiss();
			}
			netShown = false;
			if (videoPlayerView.isCanPlay()) {
				videoPlayerView.onStartMedia(); //恢复播放
			}
		}
	}
	
	private void dismissNetDialog() {
		if (netDialog != null && netDialog.getDialog() != null && netDialog.getDialog().isShowing()) {
			saveLocalLog("dismissNetDialog");
			netDialog.dismiss();
		}
	}

	@Override
	protected void setPublicBackgroundAlpha() {
		playAlphaBgView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void setPublicBackgroundNormal() {
		playAlphaBgView.setVisibility(View.GONE);
	}
	
	//获得星星
	private void handleStepBody(CourseStepBody bodyBean) {
		
		// Offline, the body is parked in pendingStepBody and a no-network dialog is shown; the
		// network callbacks resend it later. Online, the star counter is shown and the request
		// goes to the presenter when the user is logged in.
		if (NetworkUtil.isConnected(application)) {
			tvStar.setVisibility(View.VISIBLE);
			if (isLogin()) {
				submitStep(bodyBean);
			} else {
				onStarReceived(null);
			}
		} else {
			pendingStepBody = bodyBean;
			showUnNetDialog(false);
		}
	}
	
	/**
	 * Example: videoId 37 and step 1 give a body with id "37", type "one" and step 1.
	 */
	private CourseStepBody buildStepBody(int step) {
		return new CourseStepBody(String.valueOf(videoId), ONE_TYPE, step);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed. Without the step-one star, a cast shows the cast quit tip and
		// local playback shows the quit dialog. With the star held, any cast is stopped and the
		// activity finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (LeCastController.getInstance().castActive) {
				saveLocalLog("back-keyEvent--投屏中");
				//如果当前是投屏状态，则跳转前先退出投屏
				if (!classEntity.isHasStar(1)) {
					saveLocalLog("back-keyEvent---->step1未得星");
					videoPlayerView.showDilanQuitTipDialog(2, 1);
				}else{
					saveLocalLog("back-keyEvent---->step1已得星");
					stopCastIfConnected();
					finish();
				}
			} else {
				saveLocalLog("back-keyEvent--未投屏");
				if (!classEntity.isHasStar(1)) {
					saveLocalLog("back-keyEvent---->step1未得星");
					showQuitDialog();
				}else{
					saveLocalLog("back-keyEvent---->step1已得星");
					stopCastIfConnected();
					finish();
				}
            }
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onStepEvent(CourseStepMessage eventMessage) {
		// Only the step-four message raises the counter. It pre-increments, so the display shows
		// the new total.
		if (eventMessage.getStepNum() == 4) {
			tvStar.setStarText(++starTotal);
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPlayEvent(EventPlayMessage eventMessage) {
		// Dispatches first on the posting view's tag, then on the operate code; codes not listed
		// here are ignored.
		if (eventMessage.getView().equals(VideoPlayerViewV2.CLASS_NAME)) {
			if (eventMessage.getOperate() == 1) { //视频准备完毕
				onPrepared();
			} else if (eventMessage.getOperate() == 3) {//播放完毕
				onComplete();
			} else if (eventMessage.getOperate() == 11) {
				// Controller show/hide events (11 and 12) toggle the top bar, but not once the
				// star is shown. The bar is also not shown again during a cast.
				if (!starShown && !LeCastController.getInstance().castActive) {
					rlTopBar.setVisibility(View.VISIBLE);
				}
			} else if (eventMessage.getOperate() == 12) {
				if(!starShown) {
					rlTopBar.setVisibility(View.INVISIBLE);
				}
			}
		} else if (eventMessage.getView().equals(PlayerChargeView.CLASS_NAME)) {
			if (eventMessage.getOperate() == 1) {
				paymentAction();
			} else if (eventMessage.getOperate() == 2) {
				paymentAction();
			}
		} else if (eventMessage.getView().equals(PlayerErrorView.CLASS_NAME)) {
			if (eventMessage.getOperate() == 2) {//重试
				onErrorRetry();
			} else if (eventMessage.getOperate() == 1) {//联系客服
				showServiceDialog();
			} else if (eventMessage.getOperate() == 3) {//网络设置
				netCheckAction();
			}
		} else if (eventMessage.getView().equals(PlayerForbidTipView.CLASS_NAME)) {
			if (eventMessage.getOperate() == 1) {
				showUnlockAndPlay();
			} else if (eventMessage.getOperate() == 2) {
				arithmeticCheckAction2(2);
			}
		} else if (eventMessage.getView().equals(PlayerDlnaViewV2.CLASS_NAME)) {
			// Leaving the cast resumes local playback through fallbackToPlay.
			if (eventMessage.getOperate() == 1) { //退出投屏
				saveLocalLog("en-step1-退出投屏");
				quitDlna();
				fallbackToPlay();
			} else if (eventMessage.getOperate() == 4) { //刷新屏显
				syncCastState();
			} else if (eventMessage.getOperate() == 5) { //选择设备
				showDlnaPopup();
			} else if (eventMessage.getOperate() == 6) { //屏显播放结束
				quitDlna();
				finish();
			} else if ( eventMessage.getOperate() == 8) { //投屏设置
				showDlnaSetPopup();
			} else if ( eventMessage.getOperate() == 9) { //退出
                if (!classEntity.isHasStar(1)) {
                    saveLocalLog("back-keyEvent---->step1未得星");
					videoPlayerView.showDilanQuitTipDialog(2, 1);
                } else {
                    saveLocalLog("back-keyEvent---->step1已得星");
                    stopCastIfConnected();
                    finish();
                }

			} else if ( eventMessage.getOperate() == 7) {//我知道了
				saveLocalLog("---step1投屏结束--我知道了");
				onKnowClick();
			}
		} else if (eventMessage.getView().equals(LeCastController.eventTag)) {
			if (eventMessage.getOperate() == 2) {
				videoPlayerView.showChargeView(201001);
			} else if (eventMessage.getOperate() == 5) {
                onCastFinish();
            } else if (eventMessage.getOperate() == 3){
				// The event index goes to the cast error view, and any open cast popup is told
				// about the error.
				videoPlayerView.showDlnaErrorView(eventMessage.getIndex());
				if (dlnaPopup != null)
					dlnaPopup.onError();
			} else if (eventMessage.getOperate() == 0) { //乐播初始化完成
				// The cast starts from the local player's current position.
				LeCastController.getInstance().setStartPosition((int)videoPlayerView.getCurrentPosition());
				LeCastController.getInstance().playEpisode(episodeList, 0, 2, false);
				onCastStart();
			} else if (eventMessage.getOperate() == 7) {
				videoPlayerView.showDlnaEndView();
			} else if (eventMessage.getOperate() == 8) {
				videoPlayerView.setCountDownTime(eventMessage.getIndex());
			}
		} else if (eventMessage.getView().equals(PlayerSubtitleErrorView.CLASS_NAME)) {
			if (eventMessage.getOperate() == 1) {
				showServiceDialog();
				FeedbackLogUploader.getInstance().uploadFeedbackLog();
				// A subtitle error report also uploads the feedback log and sends the step-one
				// video, season and drama ids along with the event index.
				SubtitleLogUtils.getInstance().sendSubtitleLog2(videoId, seasonId2, dramaId, eventMessage.getIndex());
			}
		} else if (eventMessage.getView().equals(PlayerDevicesWarningView.CLASS_NAME)) { //切换设备
			if (eventMessage.getOperate() == 1) {
				showDeviceListPopup(rootLayout);
			}
		}
	}

	private void showServiceDialog() {
		SettingServiceFrameDialog.getInstance(this).show(getFragmentManager(), "SettingServiceFrameDialog");
	}
	
	GetStarView.OnKnowListener knowListener = new GetStarView.OnKnowListener() {
		@Override
		public void onKnow() {
			saveLocalLog("---onKnow--goNextPageIng: " + goingNextPage );
			// Taps after the first are ignored until the delayed navigation runs. The counter is
			// raised before navigating, so a total of 3 reaches step two as 4.
			if (goingNextPage) {
                return;
            }
			goingNextPage =  true;
			reportEvent("U44_ok");
			starTotal++;
			goNextStepDelayed();
		}
	};
	
	private void goNextStepDelayed() {
		// Waits 800 ms on a pool thread. Then it finishes when step two already has its star, or
		// it opens step two, and it clears goingNextPage in both cases.
		SysUtil.getFixedThreadPool().submit(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(800);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (classEntity.isHasStar(2)){
					finish();
					goingNextPage = false;
				}
					else {
					ARouter.getInstance().build("/activity/classroom/en/play/step2")
							.withInt("starTotal", starTotal)
							.withObject("classEntity", classEntity)
							.withInt("stepNum", 2).navigation();
					finish();
						goingNextPage = false;
				}
			}
		});
	}
	
	@Override
	public void finish() {
		super.finish();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// The play record is saved only while the video step is current, a cast did not
		// complete it and onComplete has not saved it. After the star (STEP2), a finished cast or
		// completion, nothing more is recorded here.
		if (videoPlayerView != null && currentStep == PlayStep.STEP1 && !castCompleted && !completed) { //step1播放视频时，计算播放时长
			videoPlayerView.onPauseMedia();
			savePlayRecord();
		}
		// Marks the activity as stopped for onPrepared, onResumeCheck and onDestroy. The step-end
		// log is sent on every stop.
		stopped = true;
		reportStepEnd();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		postVideoCompleteEvent2();
		ZalneNiaApplication.getInstance();
		// Stay duration is measured from the server-verified start time taken in onCreate.
		ZalneNiaApplication.stayDuration = DateUtils.getServerVerifyTimeMillis() - startTimeMillis;
		addPlayCountByCast(false, videoPlayerView.getPlayedCount());
		// Saves the play record here only when onStop never ran and no cast completed the video.
		if (!stopped && !castCompleted && classEntity != null) {
			savePlayRecord();
		}
		castCompleted = false;
		// The star view is released only when the star counter had been made visible.
		if (getStarView != null && tvStar.getVisibility() == View.VISIBLE) {
			getStarView.release();
		}
		videoPlayerView.onReleaseMedia();
		// presenter is null when onCreate returned early for a missing entity.
		if (presenter != null) {
			presenter.cancelRequests();
		}
	}
	
	@Override
	protected void onCastStart() { //播放dlna动画
			videoPlayerView.showDlnaView(3, classEntity.getIpName());
    }

	/**
	 * Clears castCompleted for the new session, then plays the one-entry episode list starting
	 * from the local player's position.
	 */
	private void syncCastState() {
		castCompleted = false;
		LeCastController.getInstance().setPlayInfo(0, 0, 0, "", 11, false, false);
		LeCastController.getInstance().setStartPosition((int) videoPlayerView.getCurrentPosition());
		LeCastController.getInstance().playEpisode(episodeList, 0, 2, false);
	}
	
	/**
	 * className is passed on to setPlayConfig; this class uses 1 for a first start and 5 for an
	 * error retry. The quality comes from the saved preference.
	 */
	private void playOnline(String className) {
		videoPlayerView.setPlayConfig(videoId, 2, 9, className, skipFilmHead);
		videoPlayerView.setSType(21);
		videoPlayerView.onPlayOnlineVideo(QualityPrefs.getInstance(this).getQualityType());
	}
	
	/**
	 * Shown only on mobile data while 4G playback is blocked, which is the case where
	 * show4GPlayDialog returns early.
	 */
	private void showMobileDataTip() {
		if (NetworkUtil.isMobileConnected(application) && is4GPlayBlocked()) {
			ToastUtil.showLongToast(application, getString(R.string.play_allow_4g_playing_tip));
		}
	}
}
