/*
 * Shows a newly found species with its image and name over a background chosen by phase level. It
 * then lets the user either open the ship route or "collect" the species. Collecting flies a
 * cloned copy of the big image into the small corner icon. When that animation ends, or when the
 * back button is pressed, fetchPhaseStatus asks the server whether the lesson is finished. A
 * finished lesson shows the advance-test hint, whose callbacks open the test game or post an exit
 * event before finishing; an unfinished lesson, or no status at all, just finishes the activity.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDataBindingActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.classroom.BezierEvaluator;
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.growth_plan.GrowthRcmdPhaseStatusEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import org.greenrobot.eventbus.EventBus;

import app.binding.GrowthFindSpeciesBinding;

import com.zalnenia.client.phone.parent.event.AdvanceTestExitEvent;

/**
 * 获得物种
 */
@Route(path = "/activity/growth/find_species")
public class SpeciesActivity extends BaseDataBindingActivity<GrowthFindSpeciesBinding> {

	/**
	 * These fields are filled from intent extras under the same keys. phaseNo picks the level
	 * styling and the status query, and speciesImg feeds all three species images.
	 */
	@Autowired(name = "phaseNo")
	int phaseNo;
	@Autowired(name = "lessonName")
	String lessonName;
	@Autowired(name = "mid")
	String mid;
	@Autowired(name = "speciesType")
	String speciesType;
	@Autowired(name = "speciesId")
	String speciesId;
	@Autowired(name = "speciesName")
	String speciesName;
	@Autowired(name = "speciesImg")
	String speciesImg;


	/**
	 * Set only in fetchPhaseStatus when the lesson is reported finished, and read when the hint
	 * starts the advance test.
	 */
	private GrowthRcmdPhaseStatusEntity phaseStatus;

	@Override
	protected GrowthFindSpeciesBinding bindView() {
		return GrowthFindSpeciesBinding.inflate(getLayoutInflater());
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before initView, because trackPageShow at the end of initView and the later
		// click reports both send currentPage.
		currentPage = "species";
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initView() {
		// The shared side length for the big species image and its flying clone, so the clone
		// starts exactly the same size as the image it replaces.
		int height = resolution.px2dp2pxWidth(460.80002f);
		ConstraintLayout.LayoutParams rl_layoutParams = (ConstraintLayout.LayoutParams) binding.backBtn.getLayoutParams();
		rl_layoutParams.width = resolution.px2dp2pxWidth(69.12f);
		rl_layoutParams.height = resolution.px2dp2pxWidth(69.12f);
		rl_layoutParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
		rl_layoutParams.topMargin = resolution.px2dp2pxHeight(77.76f);
		binding.title.setTextSize(resolution.px2sp2px(57.600002f));

		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.smallSpeciesLayout.getLayoutParams();
		FrameLayout.LayoutParams sim_layoutParams = (FrameLayout.LayoutParams) binding.smallSpecies.getLayoutParams();
		int smallWidth = resolution.px2dp2pxWidth(92.16f);
		sim_layoutParams.height = smallWidth;
		sim_layoutParams.width = smallWidth;
		layoutParams.height = smallWidth;
		layoutParams.width = smallWidth;
		// This right margin and the 92.16-based icon size are subtracted again in playFlyAnimation
		// when computing the flight's end point.
		layoutParams.rightMargin = resolution.px2dp2pxWidth(115.200005f);


		ConstraintLayout.LayoutParams big_layoutParams = (ConstraintLayout.LayoutParams) binding.bigSpeciesLayout.getLayoutParams();
		big_layoutParams.width = resolution.px2dp2pxWidth(702.72003f);
		big_layoutParams.height = resolution.px2dp2pxHeight(691.2f);
		big_layoutParams.topMargin = resolution.px2dp2pxHeight(14.400001f);

		FrameLayout.LayoutParams bigSpecies_layoutParams = (FrameLayout.LayoutParams) binding.bigSpecies.getLayoutParams();
		bigSpecies_layoutParams.height = bigSpecies_layoutParams.width = height;
		bigSpecies_layoutParams.topMargin = resolution.px2dp2pxHeight(92.16f);
		binding.speciesName.setTextSize(resolution.px2sp2px(40.32f));
		FrameLayout.LayoutParams speciesName_layoutParams = (FrameLayout.LayoutParams) binding.speciesName.getLayoutParams();
		speciesName_layoutParams.bottomMargin = resolution.px2dp2pxHeight(86.4f);

		ConstraintLayout.LayoutParams btnLayout_layoutParams = (ConstraintLayout.LayoutParams) binding.btnLayout.getLayoutParams();
		btnLayout_layoutParams.bottomMargin = resolution.px2dp2pxHeight(115.200005f);
		LinearLayout.LayoutParams collectBtn_layoutParams = (LinearLayout.LayoutParams) binding.collectBtn.getLayoutParams();
		LinearLayout.LayoutParams goShipBtn_layoutParams = (LinearLayout.LayoutParams) binding.goShipBtn.getLayoutParams();
		collectBtn_layoutParams.width = goShipBtn_layoutParams.width = resolution.px2dp2pxWidth(460.80002f);
		collectBtn_layoutParams.height = goShipBtn_layoutParams.height = resolution.px2dp2pxHeight(115.200005f);
		goShipBtn_layoutParams.leftMargin = resolution.px2dp2pxWidth(57.600002F);
		binding.collectBtn.setTextSize(resolution.px2sp2px(46.08f));
		binding.goShipBtn.setTextSize(resolution.px2sp2px(46.08f));


		// Only levels 1 to 4 are handled; any other level leaves the layout's own background and
		// collect-button drawable unchanged.
		if (TodayRecommendUtil.getPhaseLevel(phaseNo) == 1) {
			binding.rootBg.setBackground(getResources().getDrawable(R.drawable.species_level_1));
			binding.collectBtn.setBackground(getResources().getDrawable(R.drawable.corners_bg_180_469736));
		} else if (TodayRecommendUtil.getPhaseLevel(phaseNo) == 2) {
			binding.rootBg.setBackground(getResources().getDrawable(R.drawable.species_level_2));
			binding.collectBtn.setBackground(getResources().getDrawable(R.drawable.corners_bg_180_279ead));
		} else if (TodayRecommendUtil.getPhaseLevel(phaseNo) == 3) {
			binding.rootBg.setBackground(getResources().getDrawable(R.drawable.species_level_3));
			binding.collectBtn.setBackground(getResources().getDrawable(R.drawable.corners_bg_180_c69514));
		} else if (TodayRecommendUtil.getPhaseLevel(phaseNo) == 4) {
			binding.rootBg.setBackground(getResources().getDrawable(R.drawable.species_level_4));
			binding.collectBtn.setBackground(getResources().getDrawable(R.drawable.corners_bg_180_8461b9));
		}
		// getLevelColorRes returns a colour resource id, so it is resolved through ContextCompat.
		int shipColor = TodayRecommendUtil.getLevelColorRes(TodayRecommendUtil.getPhaseLevel(phaseNo));
		binding.goShipBtn.setTextColor(ContextCompat.getColor(this, shipColor));
		// The small icon stays hidden until the flight ends, so the species seems to arrive there.
		binding.smallSpecies.setVisibility(View.INVISIBLE);
		binding.bigSpecies.setCommonImg(this, speciesImg, height, height);
		binding.smallSpecies.setCommonCircleImg(this, speciesImg, resolution.px2dp2pxWidth(92.16f), resolution.px2dp2pxWidth(92.16f));
		binding.speciesName.setText(speciesName);
		// This clone is what actually flies. It is added to rootContainer invisible, with the same
		// image and size as bigSpecies, so the big image can be hidden while the clone animates,
		// and the clone is removed once the flight ends.
		final ImageLoadView clonedSpecies = new ImageLoadView(this);
		binding.rootContainer.addView(clonedSpecies);
		clonedSpecies.setVisibility(View.INVISIBLE);
		clonedSpecies.setCommonImg(this, speciesImg, height, height);
		clonedSpecies.getLayoutParams().width = height;
		clonedSpecies.getLayoutParams().height = height;
		final SoundPlayer player = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.interacter_game_get_gold, false);
		// Each time playback completes, the listener calls play again on the same player.
		player.setOnCompleteListener(new SoundPlayer.OnCompleteListener2() {
			@Override
			public void complete() {
				player.play();
			}
		});
		// This tip audio plays through the shared MediaPlayerUtil2 instance, which onStop stops.
		MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "species_new_tip.mp3");
		ViewAnimHelper.fadeIn(binding.bigSpeciesLayout, 500L);
		startRotateAnimation(binding.bigSpeciesBg);
		// Back does not finish the activity directly; it goes through the status check, which
		// either shows the advance hint or finishes.
		binding.backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fetchPhaseStatus();
			}
		});
		final ImageLoadView oldAnim = binding.smallSpecies;
		binding.collectBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Collect is reported with button value "N", and the ship button with "Y".
				reportButtonClick("N");
				playFlyAnimation(clonedSpecies, binding.bigSpecies, oldAnim);
			}
		});
		binding.goShipBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reportButtonClick("Y");
				// Forwards the page origin and the species identifiers to the ship route, then
				// finishes so this page is not left in the back stack.
				ARouter.getInstance().build("/activity/braterio/ship").
						withString("fromPage", fromPage)
						.withString("mid", mid)
						.withString("speciesType", speciesType)
						.withString("speciesId", speciesId)
						.navigation();
				finish();
			}
		});
		binding.advanceFirstHintView.setOnStartAdvanceListener(new AdvanceFirstHintView.OnStartAdvanceListener() {
			@Override
			public void startAdvanceTest() {
				// The hint is shown in the same onNext call that stores phaseStatus, so by the
				// time it is tapped the status is normally set; the activity finishes either way.
				if (phaseStatus != null) {
					// isFinishTest is turned into 1 or 0 for the game launcher's last argument.
					ParentRouter.openGrowthTestGame(phaseStatus.getPhaseNo(), phaseStatus.getMid(), phaseStatus.getCid(), phaseStatus.getGameName(), phaseStatus.getGameUrl(), phaseStatus.isFinishTest() ? 1 : 0);
				}
				finish();
			}

			@Override
			public void close() {
				// The exit event is posted before finish so that subscribers hear of the closed
				// hint even though this page is leaving.
				EventBus.getDefault().post(new AdvanceTestExitEvent());
				finish();
			}
		});
		trackPageShow();
	}

	/**
	 * Moves view from bigImg's window position to a point derived from smallImg's position along a
	 * BezierEvaluator path. At the same time it shrinks the view from scale 1 to 0.21, over 1000
	 * ms.
	 */
	private void playFlyAnimation(final ImageLoadView view, final ImageLoadView bigImg, final ImageLoadView smallImg) {
		saveLocalLog("----------------playAnim---");
		int[] location = new int[2];
		int[] end_location = new int[2];
		bigImg.getLocationInWindow(location);
		smallImg.getLocationInWindow(end_location);
		PointF startF = new PointF();
		PointF endF = new PointF();
		PointF controlF = new PointF();
		startF.x = location[0];
		startF.y = location[1];
		// The end point backs off the small icon's window position by the right-margin and
		// icon-size values. For example, with the icon at x=1000 and those values at 115 and 92
		// px, endF.x = 1000 - 115 - 92 = 793.
		endF.x = end_location[0] - resolution.px2dp2pxWidth(115.200005f) - resolution.px2dp2pxWidth(92.16f);
		endF.y = end_location[1] - resolution.px2dp2pxHeight(77.76f) - resolution.px2dp2pxWidth(92.16f);
		// The control point is placed on the start point rather than between start and end.
		controlF.x = startF.x;
		controlF.y = startF.y;
		AnimatorSet animatorSet = new AnimatorSet();
		final ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(controlF), startF, endF);
		// 0.21 of the 460.8-based side is about 96.8, close to the 92.16-based small icon size.
		ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.21f);
		ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.21f);
		// An interpolator set on the AnimatorSet is applied to every child, so position and scale
		// ease together.
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animatorSet.playTogether(valueAnimator, scaleAnimatorX, scaleAnimatorY);
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				PointF pointF = (PointF) animation.getAnimatedValue();
				view.setX(pointF.x);
				view.setY(pointF.y);
			}
		});
		valueAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				// Swapping at start means only the clone is visible during the flight, never two
				// copies of the species.
				view.setVisibility(View.VISIBLE);
				bigImg.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// The clone is discarded and the real small icon shown. The status check then
				// waits 300 ms and is skipped if the activity has been destroyed by then.
				binding.rootContainer.removeView(view);
				smallImg.setVisibility(View.VISIBLE);
				binding.rootContainer.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!isDestroyed()) {
							fetchPhaseStatus();
						}
					}
				}, 300L);
			}
		});
		animatorSet.setDuration(1000);
		animatorSet.start();
	}

	/**
	 * Sends a click event with the phase number, lesson name and the chosen button value.
	 */
	private void reportButtonClick(String button) {
		EventLogReporter.getInstance().sendClickFields3(fromPage, currentPage,
				"phase", phaseNo,
				"lesson_name", lessonName,
				"button", button);
	}


	/**
	 * Sends the page exposure event with the same phase and lesson fields, once per initView.
	 */
	private void trackPageShow() {
		EventLogReporter.getInstance().sendExposeFields2(fromPage, currentPage,
				"phase", phaseNo,
				"lesson_name", lessonName);
	}

	/**
	 * Turns the view from 0 to 90 degrees over 1500 ms, then fades it out over 500 ms. It is
	 * static because it touches only the given view.
	 */
	private static void startRotateAnimation(final View view) {
		ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 90f);
		rotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		rotateAnimator.setInterpolator(new LinearInterpolator());
		rotateAnimator.setDuration(1500);
		rotateAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				ViewAnimHelper.fadeOutAlpha(view, 500L);
			}
		});
		rotateAnimator.start();
	}

	/**
	 * Queries the phase status for phaseNo and mid, tied to lifecycleOwner. It is reached from the
	 * back button and from the end of the fly animation, and its result decides between showing
	 * the advance hint and closing the page.
	 */
	private void fetchPhaseStatus() {
		//判断该关卡是否完成
		RetrofitManager.getInstance()
				.getGrowthRcmdPhaseStatus(phaseNo, mid, new ZalneniaObserver<GrowthRcmdPhaseStatusEntity>() {
					@Override
					public void onNext(GrowthRcmdPhaseStatusEntity phaseStatusEntity) {
						super.onNext(phaseStatusEntity);
						// A null entity or an unfinished lesson both take the else branch and
						// close the page without storing a status.
						if (phaseStatusEntity != null && phaseStatusEntity.isFinishLesson()) {//通过关卡
							binding.advanceFirstHintView.show();
							phaseStatus = phaseStatusEntity;
						} else {
							finish();
						}
					}
				}, lifecycleOwner);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops the shared player so the species tip audio does not keep playing after the page is
		// hidden.
		MediaPlayerUtil2.getInstance().stop();
	}
}
