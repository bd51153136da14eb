/*
 * Drives the course map screen. onCreate records the user's starting system and trial class
 * states, sizes every view from design pixels, and, when the network is up, creates a
 * CoursePresenterImpl and asks it to load. The presenter calls back onHomeLoaded, which flattens
 * the weeks into classVOsList, finds the current lesson's index, hands the list to the adapter and
 * schedules scrolls. setIsShowBuyOrExtendView rereads the stored states, and judgeStateChange
 * compares them with the recorded ones to decide on a reload and a guide layer. A weak-reference
 * MessageHandler runs every delayed step, so the order of scrolling, hiding the loading view,
 * opening login and refreshing depends on the delays. The shared flags isCheckLoginIng and
 * isNeedCheckState block repeated clicks and repeated shop openings until they are cleared.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.jallevel.course.presenter.CoursePresenterImpl;
import app.listener.jallevel.JalleVelListener;
import com.zalnenia.client.phone.adapter.JalleVelCourseHomePageBottomImageAdapter;
import com.zalnenia.client.phone.adapter.JalleVelCourseHomePageListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.utils.ActivityRouter;
import com.zalnenia.client.phone.utils.AudioPlaylistState;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.GuidePageUtils;
import guide.GuideStepListener;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.JalleVelTrialHintPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.JallevelLoadingView;
import com.zalnenia.client.phone.widget.course.CourseTodayView;
import com.zalnenia.client.phone.widget.dialog.JalleVelBindCodeDialog;
import com.zalnenia.client.phone.widget.dialog.JalleVelBindSuccessDialog;
import com.zalnenia.client.phone.widget.dialog.JalleVelCourseIntroduceDialog;
import com.zalnenia.client.phone.widget.dialog.JalleVelEnlightenmentPlanDataDialog;
import com.zalnenia.client.phone.widget.dialog.JalleVelLearnRewardTipDialog;
import com.zalnenia.client.phone.widget.jallevel.MapHomeButton;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.JalleVelReceiveEntity;
import com.zalnenia.library.bean.bindBusCodeEntity;
import com.zalnenia.library.bean.jallevel.CourseProgramsEntity;
import com.zalnenia.library.bean.jallevel.home.ClassVOsBean;
import com.zalnenia.library.bean.jallevel.home.JalleVelClassPlanEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelHomeEntity;
import com.zalnenia.library.bean.jallevel.home.WeekVOSBean;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Course map screen reached at route "/activity/jallevel/course/map". It shows one horizontal list
 * that flattens every week into a header item (type 1), its day items, and a footer/report item
 * (type 2). A one-off sign item (type 5) may sit between the trial and paid weeks.
 */
@Route(path = "/activity/jallevel/course/map")
public class JalleVelCourseHomePageActivity extends BaseActivity implements JalleVelListener {
	@BindView(R.id.back_btn)
	ImageView backBtn;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.ivEnlightenmentPlan)
	ImageView ivEnlightenmentPlan;
	@BindView(R.id.buyBottom)
	ImageView buyBottom;
	@BindView(R.id.bindBottom)
	ImageView bindBottom;
	@BindView(R.id.linea_top_hint)
	LinearLayout lineaTopHint;
	@BindView(R.id.tvWeekName)
	TextView weekName;
	@BindView(R.id.tvWeekFlag)
	TextView weekFlag;
	@BindView(R.id.content_recyclerView)
	RecyclerView contentRecycler;
	@BindView(R.id.bottom_image)
	ImageLoadView bottomImage;
	@BindView(R.id.bottom_btn_parent)
	RelativeLayout bottomBtnParent;
	@BindView(R.id.scan_btn)
	MapHomeButton scanBtn;
	@BindView(R.id.videos_btn)
	MapHomeButton videosBtn;
	@BindView(R.id.songs_btn)
	MapHomeButton songsBtn;
	@BindView(R.id.family_btn)
	MapHomeButton familyBtn;
	@Autowired(name = "isNeedSync")
	boolean isNeedSync = false;
	@BindView(R.id.float_location)
	CourseTodayView floatLocation;
	@BindView(R.id.guide_parent)
	FrameLayout guideParent;
	@BindView(R.id.ivGuideStepOne)
	ImageLoadView guideStepOne;
	@BindView(R.id.ivGuideStepTwo)
	ImageLoadView guideStepTwo;
	@BindView(R.id.root_layout)
	RelativeLayout rootLayout;
	/**
	 * Message codes for MessageHandler. Each case removes any queued messages with the same code
	 * before acting, so a burst of sends of one code runs only once.
	 */
	private static final int MSG_GO_LOGIN = 1, MSG_SYSTEM_CLASS_STATE = 3, MSG_TRIAL_CLASS_STATE = 4, MSG_HIDE_LOADING = 5;
	public static final int MSG_REFRESH_AFTER_LOGIN = 6, MSG_STEP_DETAILS = 7, MSG_RESET_BUY_BOTTOM = 8, MSG_SCROLL_TO_POSITION = 9, MSG_SCROLL_TO_POSITION_SMOOTH = 10, MSG_CHOOSE_PARENT_SCROLL = 11, MSG_SCROLL_BY_X = 12;
	private CoursePresenterImpl presenter;
	/**
	 * The adapter positions, each day's introducePosition, trialWeekIntroduceList and
	 * currentLearnIndex all index into this list, so they stay valid only until handlerDataStepTwo
	 * rebuilds it.
	 */
	private List<ClassVOsBean> classVOsList = new ArrayList<>();// 含 周标题  章节  报告单元  提示项 的列表（所有 item）
	private JalleVelCourseHomePageListAdapter listAdapter;
	private JalleVelCourseHomePageBottomImageAdapter bottomImageAdapter;
	/**
	 * Makes the first onResume skip its BGM resume and update check. That onResume clears the
	 * flag, so every later onResume and onPause does its work.
	 */
	private boolean isNotDeal = true;
	/**
	 * Maps a week id to that week's number of day items. It is filled only for weeks that have
	 * days and is cleared on each rebuild.
	 */
	private SparseArray<Integer> classCountMap;
	/**
	 * Week id currently shown in the header. Starting at -1 makes the first scroll callback always
	 * draw the header, because real week ids are compared against it.
	 */
	private int currentWeekNumValue = -1;
	/**
	 * Index in classVOsList of the current lesson, or -1 when findLearnIndex finds no match. The
	 * float button and the scroll steps read it.
	 */
	private int currentLearnIndex = -1;
	private List<String> weekTitleList = new ArrayList<>();
	/**
	 * Positions of the header items of weeks whose paid value is not 1. isAllTrialFinished reads
	 * these, and a non-empty list allows the sign item to be added.
	 */
	private List<Integer> trialWeekIntroduceList = new ArrayList<>();
	private boolean isAllTrialCourseFinish;

	private void setAdapterCurrentIndex(int currentIndex) {
		if (listAdapter != null) {
			listAdapter.setAnimPosition(currentIndex);
		}
	}

	/**
	 * Reached through MSG_SCROLL_TO_POSITION_SMOOTH, so the delayed "smooth" message starts the
	 * adapter's animation at the index rather than scrolling.
	 */
	private void setAdapterTrialIndex(int trialIndex) {
		if (listAdapter != null) {
			listAdapter.startAnimAt(trialIndex);
		}
	}

	private void stopPresenterWork() {
		if (presenter != null) {
			presenter.stopAllSound();
		}
	}

	/**
	 * Decided once per rebuild from the first week only; updateWeekHeader hides the paid/trial
	 * flag when it is false.
	 */
	private boolean isHasTrailsClass;//是否有试听体验
	private RelativeLayout.LayoutParams buyBottomParams;
	private ViewAnimator buyBottomAnimator;
	/**
	 * Lets chooseParentIndexAndScroll keep only the first matching item; it is reset to false at
	 * the end of each call.
	 */
	private boolean isBuyBottomInAnimation, isChooseParentFound;
	private int chooseParentIndex, needScrollToItemPosition, firstCompletelyVisiblePos, lastCompletelyVisiblePos;
	private boolean isSystemClassBuySuccess;
	private boolean isAddSystemSignItemData;
	private JalleVelClassPlanEntity classPlanEntity;
	enum GuideStep{
		/**
		 * 第一步
		 */
		STEP1,
		/**
		 * 第二步
		 */
		STEP2
	}
	/**
	 * Selects which image and sound showGuideLayerView prepares, and what a tap on guide_parent
	 * does.
	 */
	private GuideStep guideStep = GuideStep.STEP1;
	private SoundPlayer guideAudioOne, guideAudioTwo;

	/**
	 * Restores the buy button to 195.84 x 92.16 design px. This only happens when the breathing
	 * animation was started, and the flag is then cleared.
	 */
	private void resetBuyBottomParams() {
		saveLocalLog("---resetBuyBottomParams---isBuyBottomInAnimation: " + isBuyBottomInAnimation);
		// Without a started breathing animation the size was never changed, so nothing is
		// restored.
		if (isBuyBottomInAnimation) {
			buyBottomParams.width = resolution.px2dp2pxWidth(195.84001f);
			buyBottomParams.height = resolution.px2dp2pxWidth(92.16f);
			buyBottom.setLayoutParams(buyBottomParams);
			buyBottom.invalidate();
			isBuyBottomInAnimation = false;
		}
	}

	private void saveReceiveTipData(String tipContent) {
		saveLocalLog("---saveReceiveTipData: " + tipContent);
		JalleVelTrialHintPrefs.getInstance(ZalneNiaApplication.getInstance()).setHintContent(tipContent);
	}

	/**
	 * Nudges the list by half a design pixel 200 ms after being posted. Reached from
	 * scrollLearnLocation, it runs about 250 ms after the jump.
	 */
	private void scrollByX() {
		saveLocalLog("---scrollByX()---");
		if (contentRecycler != null) {
			contentRecycler.postDelayed(new Runnable() {
				@Override
				public void run() {
					contentRecycler.scrollBy(resolution.px2dp2pxWidth(0.5f), 0);
				}
			}, 200);
		}
	}

	private void scrollLearnLocation(int learnIndex) {
		saveLocalLog("---scrollLearnLocation---position: " + learnIndex);
		// Negative indices are ignored, so a missing lesson (-1) causes no jump here.
		if (learnIndex >= 0) {
			contentRecycler.scrollToPosition(learnIndex);
			handler.sendEmptyMessageDelayed(MSG_SCROLL_BY_X, 50);
		}
	}

	/**
	 * The index travels boxed in msg.obj, and the handler casts it back to Integer.
	 */
	private void sendScrollMessage(int learnIndex, int delayTime) {
		Message message = Message.obtain();
		message.what = MSG_SCROLL_TO_POSITION;
		message.obj = learnIndex;
		handler.sendMessageDelayed(message, delayTime);
	}

	private void sendSmoothScrollMessage(int learnIndex, int delayTime) {
		Message message = Message.obtain();
		message.what = MSG_SCROLL_TO_POSITION_SMOOTH;
		message.obj = learnIndex;
		handler.sendMessageDelayed(message, delayTime);
	}

	/**
	 * The origin values are captured in onCreate and advanced only when a change action runs. The
	 * bind values are reread from UserPrefsManager in setIsShowBuyOrExtendView, and the change
	 * checks compare the two pairs.
	 */
	private int originJalleVelSystemState, bindJalleVelSystemState, originJalleVelTrialState, bindJalleVelTrialState;

	private void setIsShowBuyOrExtendView() {
		saveLocalLog("--setIsShowBuyOrExtendView----");
		bindJalleVelSystemState = UserPrefsManager.getInstance().getUserRole();
		bindJalleVelTrialState = UserPrefsManager.getInstance().getLevel();
		saveLocalLog("bindJalleVelSystemState===" + bindJalleVelSystemState + "--bindJalleVelTrialState: " + bindJalleVelTrialState);
		//setting 控制是否显示 购买按钮
		int mapBuyButtonShow = SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getJallevelMapBuyButtonShow();
		saveLocalLog("buyButtonShowState===" + mapBuyButtonShow);
		// The buy button shows only when the setting equals 1 and the role is not 3. The bind
		// button below depends on the role alone.
		if (mapBuyButtonShow == 1) {
			buyBottom.setVisibility(bindJalleVelSystemState == 3 ? View.GONE : View.VISIBLE);
		} else {
			buyBottom.setVisibility(View.GONE);
		}
		bindBottom.setVisibility(bindJalleVelSystemState == 3 ? View.GONE : View.VISIBLE);
		// Runs after the bind values are refreshed, so the comparison uses the latest stored role
		// and level.
		judgeStateChange();
	}

	@Override
	public void showLoading() {
		loadingView.start();
	}

	private void clearEmptyStub() {

	}

	/**
	 * With trial content present, paid 1 shows the system flag and paid 2 the trial flag. Any
	 * other value, including the sign item's -100, blanks the flag. INVISIBLE rather than GONE
	 * keeps the week name from shifting.
	 */
	private void updateWeekHeader(ClassVOsBean classVOsBean, boolean isHasTrailsClass) {
		weekName.setText(TextUtil.renderString(classVOsBean.getWeekTitle()));
		if (isHasTrailsClass) {
			if (classVOsBean.getPaid() == 1) {
				weekFlag.setVisibility(View.VISIBLE);
				weekFlag.setText(R.string.system_class);
				weekFlag.setBackgroundResource(R.drawable.shape_bg_en_box_system_class_hint);
			} else if (classVOsBean.getPaid() == 2) {
				weekFlag.setVisibility(View.VISIBLE);
				weekFlag.setText(R.string.trails_class);
				weekFlag.setBackgroundResource(R.drawable.shape_bg_en_box_trails_class_hint);
				weekFlag.setSelected(false);
			} else {
				weekFlag.setText("");
				weekFlag.setVisibility(View.INVISIBLE);
			}
		} else {
			weekFlag.setText("");
			weekFlag.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 输入绑定箱子码dialog
	 */
	private JalleVelBindCodeDialog bindCodeDialog;

	private void showBindCodeDialog() {
		// Prevents a second bind dialog while one is already on screen.
		if (isBindDialogShowing()) {
			return;
		}
		bindCodeDialog = JalleVelBindCodeDialog.getInstance(this, new JalleVelBindCodeDialog.OnDialogListener() {
			@Override
			public void onConfirm(int type, String codeContent) {
				saveLocalLog("type==" + type + "---codeContent===" + codeContent);
			}

			@Override
			public void onSuccess(bindBusCodeEntity responseInfo) {
				saveLocalLog("----bindCode--onSuccess---接收整体刷新回调---");
				showBindSuccessDialog(responseInfo);
			}

			@Override
			public void onCancel() {

			}
		});
		bindCodeDialog.show(getFragmentManager(), "jalleVelBindCodeDialog");
	}

	private void showBindSuccessDialog(bindBusCodeEntity responseInfo) {
		JalleVelBindSuccessDialog.getInstance(this, responseInfo, new JalleVelBindSuccessDialog.OnDialogListener() {
			@Override
			public void onConfirm(int type) {
				saveLocalLog("------绑定SSS课程类型 ---" + type);
			}

			@Override
			public void onDismiss(int type) {
				saveLocalLog("----JalleVelBindSuccessDialog---dismiss()---type： " + type);
				// Type 103 keeps the week flag. Every other type hides it, and both paths reload
				// the list and resync the user.
				if (type != 103) {
					saveLocalLog("----JalleVelBindSuccessDialog---dismiss()---绑定系统课---");
					weekFlag.setVisibility(View.INVISIBLE);
				}
				refreshContent();
				toSyncUserInfo();
			}

			@Override
			public void onCancel() {

			}
		}).show(getFragmentManager(), "JalleVelBindSuccessDialog");
	}

	/**
	 * Sets isBuyBottomInAnimation, the flag resetBuyBottomParams checks before restoring the size.
	 */
	private void showBuyBottomBreatheAnimation() {
		saveLocalLog("----showBuyBottomBreatheClassReport----");
		buyBottomAnimator = ViewAnimHelper.pulseFastRepeat(buyBottom);
		buyBottomAnimator.start();
		isBuyBottomInAnimation = true;
	}

	private void checkShowSystemClassGuide() {
		saveLocalLog("---checkIsNeedShowBuySystemClassLayer()----");
		boolean isShownBuySystemClass = JalleVelTrialHintPrefs.getInstance(ZalneNiaApplication.getInstance()).isGuideBuySystemClassShown();
		// The step-2 layer appears once, because showGuideLayerView stores this flag as true.
		if (!isShownBuySystemClass) {
			guideStep = GuideStep.STEP2;
			showGuideLayerView();
		}
	}

	/**
	 * A stored reward tip takes priority. It is cleared after its dialog is shown so it appears
	 * once, and only without a tip does the guide layer logic run: step 2 when all trials are
	 * done, otherwise the step-1 check.
	 */
	private void showReceiveTipOrGuide() {
		String receiveTip = getReceiveTip();
		saveLocalLog("---receiveTip: " + receiveTip);
		if (!TextUtil.isEmpty(receiveTip)) {
			JalleVelLearnRewardTipDialog.getInstance(this, receiveTip, new JalleVelLearnRewardTipDialog.OnDialogListener() {
				@Override
				public void onConfirm() {

				}

				@Override
				public void onCancel() {

				}
			}).show(getFragmentManager(), "jalleVelLearnRewardTipDialog");
			saveReceiveTipData("");
		} else {
			if (isAllTrialCourseFinish) {
				checkShowSystemClassGuide();
			} else {
				checkBuySystemClassSuccessLayer();
			}
		}
	}

	@Override
	public void onReceiveLoaded(JalleVelReceiveEntity responseInfo) {
		saveLocalLog("---getJalleVelReceiveDataCallBack----");
		// A null response stores an empty tip, so showReceiveTipOrGuide skips the dialog.
		if (responseInfo != null) {
			saveReceiveTipData(TextUtil.renderString(responseInfo.getTip()));
		} else {
			saveReceiveTipData("");
		}
		showUpGradeNotice();
	}

	private void showCourseIntroduceDialog(ClassVOsBean itemClassVOsBean) {
		saveLocalLog("---showCourseIntroduceDialog---isCheckLoginIng: " + isCheckLoginIng);
		// Ignores taps while the login prompt is counting down to the login page.
		if (isCheckLoginIng) {
			return;
		}
		JalleVelCourseIntroduceDialog.getInstance(this, itemClassVOsBean).show(getFragmentManager(), "jalleVelCourseIntroduceDialog");
	}

	private void showUpGradeNotice() {
		saveLocalLog("----showJalleVelUpGradeNoticeDialog----");
		boolean isShowJalleVel356Guide = GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).isShowJalleVel356Guide();
		// Guide type 6 is shown at most once. The pref is cleared when it is removed, and
		// showReceiveTipOrGuide runs either after its removal or at once when it is not needed.
		if (isShowJalleVel356Guide) {
			GuidePageUtils.showGuideForType(this, 6, new GuideStepListener() {
				@Override
				public void onStepShow(com.app.hubert.guide.core.Controller controller) {

				}

				@Override
				public void onStepRemove(com.app.hubert.guide.core.Controller controller) {
					// The guide may be removed after the screen closes; stopping here avoids
					// dialogs on a finishing activity.
					if (isFinishing() || isDestroyed()) {
						return;
					}
					GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).setShowJalleVel356Guide(false);
					showReceiveTipOrGuide();
				}
			});
		} else {
			showReceiveTipOrGuide();
		}
	}

	/**
	 * Builds the header item (type 1) with the week's counters. parentIndex is the week's index in
	 * the server list, and position is where it goes in classVOsList.
	 */
	private void addWeekItem(int index, WeekVOSBean weeksBean, int position) {
		ClassVOsBean weekBean = new ClassVOsBean();
		weekBean.setWeekTitle(TextUtil.renderString(weeksBean.getTitle()));
		weekBean.setSubTitle(TextUtil.renderString(weeksBean.getSubTitle()));
		weekBean.setJpkWeek(weeksBean.getId());
		weekBean.setWords(weeksBean.getWords());
		weekBean.setSentences(weeksBean.getSentences());
		weekBean.setPaid(weeksBean.getPaid());
		weekBean.setFinishDays(weeksBean.getFinishDays());
		weekBean.setTotalDays(weeksBean.getTotalDays());
		weekBean.setParentIndex(index);
		weekBean.setItemType(1);
		classVOsList.add(position, weekBean);//添加周数据
	}

	private void initRecycler() {
		topSmoothScroller = new TopSmoothScroller(this);
		layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
		contentRecycler.setLayoutManager(layoutManager);
		listAdapter = new JalleVelCourseHomePageListAdapter(this);
		contentRecycler.setAdapter(listAdapter);
		// Keeps the fully visible range, the float button and the week header in step with the
		// list on every scroll.
		contentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				if (layoutManager instanceof LinearLayoutManager) {
					LinearLayoutManager linearManager = ((LinearLayoutManager) layoutManager);
					firstCompletelyVisiblePos = linearManager.findFirstCompletelyVisibleItemPosition();
					lastCompletelyVisiblePos = linearManager.findLastCompletelyVisibleItemPosition();
					updateFloatLocationVisibility(linearManager);
					// findFirstCompletelyVisibleItemPosition gives -1 when no item is fully
					// visible, so both bounds are checked before get.
					if (classVOsList != null && classVOsList.size() > firstCompletelyVisiblePos && firstCompletelyVisiblePos >= 0) {
						ClassVOsBean firstItemClassVOsBean = classVOsList.get(firstCompletelyVisiblePos);
						// The header is redrawn only when the week id changes. Scrolling from day
						// 3 to day 4 of the same week does nothing.
						if (firstItemClassVOsBean != null && firstItemClassVOsBean.getJpkWeek() != currentWeekNumValue) {
							currentWeekNumValue = firstItemClassVOsBean.getJpkWeek();
							saveLocalLog("---onScrolled--mCurrentWeekNum: " + currentWeekNumValue);
							saveLocalLog("---onScrolled--getPaid(): " + firstItemClassVOsBean.getPaid());
							updateWeekHeader(firstItemClassVOsBean, isHasTrailsClass);
						}
					}
				}
			}
		});
		listAdapter.setItemActionListener(new JalleVelCourseHomePageListAdapter.ItemActionListener() {
			@Override
			public void onItemClick(ClassVOsBean classVOsBean, int position) {
				toStepDetails(classVOsBean, position);
			}

			@Override
			public void onReportClick(ClassVOsBean classVOsBean) {
				toJustReportValid(classVOsBean);
			}

			@Override
			public void onExperienceClick(ClassVOsBean classVOsBean) {
				showCourseIntroduceDialog(classVOsBean);
			}

			@Override
			public void onLastHintClick(int lastHintType) {
				saveLocalLog("---lastHintType: " + lastHintType);
				saveLocalLog("---hintItemClick---isCheckLoginIng: " + isCheckLoginIng);
				if (isCheckLoginIng) {
					return;
				}
				if (isLogin()) {
					// Only hint type 1 (buy full version) leads to the shop. Clicking a type 2
					// hint while logged in does nothing.
					if (lastHintType == 1) {
						saveLocalLog("---跳转完整版商品页---");
						toYouzanShopDetail(getSystemBuyLink(), 2);
					}
				} else {
					showLoginTip();
				}
			}
		});
	}

	private void initGuideLayout() {
		// Both guide images share one size and left margin, so either step fits the same overlay.
		FrameLayout.LayoutParams
			layoutParamsOne =
				(FrameLayout.LayoutParams) guideStepOne.getLayoutParams();
		FrameLayout.LayoutParams
			layoutParamsTwo =
				(FrameLayout.LayoutParams) guideStepTwo.getLayoutParams();
		layoutParamsTwo.width = layoutParamsOne.width = resolution.px2dp2pxWidth(1028.16f);
		layoutParamsTwo.height = layoutParamsOne.height = resolution.px2dp2pxHeight(489.6f);
		layoutParamsTwo.leftMargin = layoutParamsOne.leftMargin = resolution.px2dp2pxWidth(843.84f);
	}

	private boolean isAllTrialFinished() {
		// Returns false when there is no trial week or no list, so a paid-only user never counts
		// as finished.
		if (trialWeekIntroduceList == null) {
			return false;
		}
		if (trialWeekIntroduceList.isEmpty()) {
			return false;
		}
		if (classVOsList == null) {
			return false;
		}
		if (classVOsList.isEmpty()) {
			return false;
		}
		// itemType here is the number of trial weeks, not an item type.
		int itemType = trialWeekIntroduceList.size();
		int canFinish = 0;
		Integer introducePos = null;
		ClassVOsBean classVOsBean = null;
		for (int i = 0; i < itemType; i++) {
			introducePos = trialWeekIntroduceList.get(i);
			classVOsBean = classVOsList.get(introducePos);
			// A week counts as done when finishDays equals totalDays. With two trial weeks at 5/5
			// and 3/5, canFinish is 1, not 2, and the result is false.
			if (classVOsBean != null && (classVOsBean.getFinishDays() == classVOsBean.getTotalDays())) {
				canFinish++;
			}
		}
		saveLocalLog("---trialWeekIntroduceList.size(): " + itemType + "--finishWeekNum: " + canFinish);
		if (itemType == canFinish) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isBindDialogShowing() {
		return bindCodeDialog != null && bindCodeDialog.getDialog() != null && bindCodeDialog.getDialog().isShowing();
	}

	private boolean isSystemStateChanged() {
		saveLocalLog("originJalleVelSystemState: " + originJalleVelSystemState);
		saveLocalLog("bindJalleVelSystemState: " + bindJalleVelSystemState);
		// Starting at 3, no change is ever reported. Starting at 1 or 2, only a new value of 3
		// counts. Starting at 0 or below, any positive value counts, so 0 to 2 gives true.
		if (originJalleVelSystemState == 3) {
			return false;
		} else if (originJalleVelSystemState > 0 && originJalleVelSystemState < 3) {
			return bindJalleVelSystemState == 3 ? true : false;
		} else {
			return bindJalleVelSystemState > 0 ? true : false;
		}
	}

	private boolean isTrialStateChanged() {
		saveLocalLog("originJalleVelTrialState: " + originJalleVelTrialState);
		saveLocalLog("bindJalleVelTrialState: " + bindJalleVelTrialState);
		// Only a move from 0 to a positive level counts as a trial change.
		return originJalleVelTrialState == 0 && bindJalleVelTrialState > 0;
	}

	private boolean hasAnyClass() {
		// The non-short-circuit | reads both prefs every time; the result equals ||.
		return UserPrefsManager.getInstance().getUserRole() > 0 | UserPrefsManager.getInstance().getLevel() > 0;
	}

	private void notifyCurrentItemComplete() {
		saveLocalLog("---notifyCurrentItemComplete()----");
		// Uses the positions stored by toStepDetails, so the list must not have been rebuilt since
		// that tap.
		ClassVOsBean currentCourseData = classVOsList.get(currentItemIntroducePosition);
		saveLocalLog("---orGinFinishDays: " + currentCourseData.getFinishDays());
		saveLocalLog("---getTotalDays: " + currentCourseData.getTotalDays());
		// The week header's finishDays goes up by one and the tapped day is marked finished, then
		// the adapter redraws both.
		int currentFinishDays = currentCourseData.getFinishDays() + 1;
		currentCourseData.setFinishDays(currentFinishDays);
		saveLocalLog("---currentFinishDays: " + currentFinishDays);
		classVOsList.get(currentItemPosition).setFinish(true);
		if (listAdapter != null) {
			listAdapter.updateProgressAndComplete(classVOsList, currentItemIntroducePosition, currentItemPosition);
		}
		if (currentFinishDays >= currentCourseData.getTotalDays()) {
			// Header, days and footer are added contiguously, so the footer sits at header + 1 +
			// totalDays. A header at 10 with 5 days puts the days at 11 to 15 and the report
			// footer at 16.
			int currentReportItemPosition = currentItemIntroducePosition + 1 + currentCourseData.getTotalDays();
			saveLocalLog("---currentReportItemPosition: " + currentReportItemPosition);
			classVOsList.get(currentReportItemPosition).setFinish(true);
			if (listAdapter != null) {
				listAdapter.openReportAt(classVOsList, currentReportItemPosition);
			}
		}
	}

	private String getReceiveTip() {
		return JalleVelTrialHintPrefs.getInstance(ZalneNiaApplication.getInstance()).getHintContent();
	}

	/**
	 * Posts every delayed step of this screen. onDestroy clears its queue.
	 */
	private MessageHandler handler = new MessageHandler(this);

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.module_activity_jallevel_course_home);
		// Registration pairs with the unregister in onDestroy.
		EventBus.getDefault().register(this);
		// Injection must come before initData, which reads isNeedSync.
		ARouter.getInstance().inject(this);
		ButterKnife.bind(this);
		// States captured before any sync become the baseline the change checks compare against.
		originJalleVelSystemState = UserPrefsManager.getInstance().getUserRole();
		originJalleVelTrialState = UserPrefsManager.getInstance().getLevel();
		saveLocalLog("--onCreate==originJalleVelSystemState: " + originJalleVelSystemState + "--originJalleVelTrialState: " + originJalleVelTrialState);
		initView();
		initData();
	}

	private String getSystemBuyLink() {
		return TextUtil.renderString(systemClassBuyLink);
	}

	private String getTrialBuyLink() {
		return TextUtil.renderString(trialClassBuyLink);
	}

	private void initData() {
		// Without network the presenter is never created, so refreshContent, toSyncUserInfo and
		// checkNeedUpdate become no-ops for this screen's life.
		if (!NetworkUtil.isNetworkAvailable(application)) {
			ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
			showNetErrorView();
			return;
		} else {
			removeNetErrorView();
		}
		classCountMap = new SparseArray<>();
		presenter = new CoursePresenterImpl(this);
		// BGM and the stage lock sound are set up before the first load, so later pause, resume
		// and stop calls have a player to act on.
		presenter.initBgm(this);
		presenter.initStageLockSound();
		refreshContent();
		saveLocalLog("isNeedSync==" + isNeedSync);
		// With isNeedSync, button visibility waits for onUserInfoLoaded; otherwise it is applied
		// at once from saved prefs.
		if (isNeedSync) {
			toSyncUserInfo();
		} else {
			setIsShowBuyOrExtendView();
		}
	}

	private void initView() {
		loadingView = new JallevelLoadingView(this);
		((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
		RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
		// Sizes come from design pixels through resolution, so the layout scales with screen width
		// and height.
		backBtnParams.width = backBtnParams.height = resolution.px2dp2pxWidth(92.16f);
		backBtnParams.topMargin = resolution.px2dp2pxHeight(66.240005f);
		backBtnParams.leftMargin = resolution.px2dp2pxWidth(129.6f);

		RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
		titleParams.leftMargin = resolution.px2dp2pxWidth(34.56f);
		title.setTextSize(resolution.px2sp2px(48.960003f));
		title.setText(R.string.jalleVel_home_title);

		RelativeLayout.LayoutParams ivEnlightenmentPlanParams = (RelativeLayout.LayoutParams) ivEnlightenmentPlan.getLayoutParams();
		ivEnlightenmentPlanParams.width = resolution.px2dp2pxWidth(264.96002f);
		ivEnlightenmentPlanParams.height = resolution.px2dp2pxHeight(92.16f);
		ivEnlightenmentPlanParams.topMargin = resolution.px2dp2pxHeight(66.240005f);
		ivEnlightenmentPlanParams.rightMargin = resolution.px2dp2pxHeight(126.72f);

		buyBottomParams = (RelativeLayout.LayoutParams) buyBottom.getLayoutParams();
		RelativeLayout.LayoutParams bindBottomParams = (RelativeLayout.LayoutParams) bindBottom.getLayoutParams();
		buyBottomParams.width = bindBottomParams.width = resolution.px2dp2pxWidth(195.84001f);
		buyBottomParams.height = bindBottomParams.height = resolution.px2dp2pxWidth(92.16f);
		buyBottomParams.topMargin = bindBottomParams.topMargin = resolution.px2dp2pxHeight(66.240005f);
		buyBottomParams.rightMargin = resolution.px2dp2pxWidth(43.2f);
		bindBottomParams.rightMargin = resolution.px2dp2pxWidth(43.2f);

		LinearLayout.LayoutParams lineaTopHintParams =
			(LinearLayout.LayoutParams) lineaTopHint.getLayoutParams();
		lineaTopHintParams.leftMargin = resolution.px2dp2pxWidth(198.72f);
		lineaTopHintParams.bottomMargin = resolution.px2dp2pxHeight(20.16f);

		weekName.setTextSize(resolution.px2sp2px(43.2f));

		LinearLayout.LayoutParams weekFlagParams = (LinearLayout.LayoutParams) weekFlag.getLayoutParams();
		weekFlagParams.width = resolution.px2dp2pxWidth(144f);
		weekFlagParams.height = resolution.px2dp2pxWidth(63.36f);
		weekFlagParams.leftMargin = resolution.px2dp2pxWidth(20.16f);
		weekFlag.setTextSize(resolution.px2sp2px(34.56f));
		GradientDrawable gradientDrawable = (GradientDrawable) weekFlag.getBackground();
		// A radius of half the height gives the flag rounded ends. The cast needs the background
		// to be a GradientDrawable.
		gradientDrawable.setCornerRadius(weekFlagParams.height / 2f);

		RelativeLayout.LayoutParams bottomBtnParentParams = (RelativeLayout.LayoutParams) bottomBtnParent.getLayoutParams();
		bottomBtnParentParams.bottomMargin = resolution.px2dp2pxHeight(25.920002f);
		bottomBtnParentParams.rightMargin = resolution.px2dp2pxWidth(126.72f);
		RelativeLayout.LayoutParams songsBtnParams = (RelativeLayout.LayoutParams) songsBtn.getLayoutParams();
		RelativeLayout.LayoutParams videosBtnParams = (RelativeLayout.LayoutParams) videosBtn.getLayoutParams();
		RelativeLayout.LayoutParams familyBtnParams = (RelativeLayout.LayoutParams) familyBtn.getLayoutParams();
		songsBtnParams.rightMargin = videosBtnParams.rightMargin = familyBtnParams.rightMargin =
			resolution.px2dp2pxWidth(92.16f);
		initGuideLayout();
		initRecycler();

		bottomImage.setDrawableImg(this, getResources().getDrawable(R.drawable.jallevel_course_map_bottom), resolution.getWidth(), resolution.px2dp2pxHeight(195.84f));
		scanBtn.setImg(R.drawable.jallevel_map_scan_img);
		scanBtn.setText("扫码跟读");

		videosBtn.setImg(R.drawable.jallevel_map_videos_img);
		videosBtn.setText("看动画");

		songsBtn.setImg(R.drawable.jallevel_map_songs_img);
		songsBtn.setText("听音频");

		familyBtn.setImg(R.drawable.jallevel_map_family_img);
		familyBtn.setText("小复习");

		RelativeLayout.LayoutParams floatViewParams = (RelativeLayout.LayoutParams) floatLocation.getLayoutParams();
		floatViewParams.leftMargin = resolution.px2dp2pxWidth(120.96001f);
		floatViewParams.bottomMargin = resolution.px2dp2pxHeight(63.36f);
		// Hidden until the first scroll tells whether the current lesson is on screen.
		floatLocation.setVisibility(View.GONE);
		floatLocation.setDefaultFloatJson();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginEvent(LoginUserInfo login) {
		LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
		// Handles a login event only while isCanReceive is true. It is cleared here, so later
		// events return at once from this method.
		if (!isCanReceive) {
			return;
		}
		isCanReceive = false;
		syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
			@Override
			public void loginSuccess(LoginUserInfo loginUserInfo) {
				saveLocalLog("--login--success---fresh--data---");
				// After a successful login, the list reloads and the user resyncs 700 ms later
				// through MSG_REFRESH_AFTER_LOGIN.
				handler.sendEmptyMessageDelayed(MSG_REFRESH_AFTER_LOGIN, 700);
			}

			@Override
			public void vipSuccess() {

			}
		});
		syncInfoUtils.handleLoginSuccess(login);
	}

	private void goLoginPage() {
		saveLocalLog("---goLoginPage()----");
		loginAction("0");
		// Clearing the flag lets clicks through again once the login page has been opened.
		isCheckLoginIng = false;
	}

	private void applyHomeEntity(JalleVelHomeEntity data) {
		// Both links are stored before the rebuild, so shop taps made after this load use them.
		systemClassBuyLink = TextUtil.renderString(data.getNormalUrl());
		trialClassBuyLink = TextUtil.renderString(data.getTryUrl());
		saveLocalLog("---mSystemClassBuyLinks: " + systemClassBuyLink);
		saveLocalLog("---mTrialClassBuyLinks: " + trialClassBuyLink);
		handlerDataStepTwo(data.getWeekVOS());
	}

	private void addHintItem(int lastHintType) {
		ClassVOsBean itemClassVOsBean = new ClassVOsBean();
		// Type 1 becomes item type 3, "buy full version". Any other type becomes item type 4,
		// "opens every Monday".
		itemClassVOsBean.setName(lastHintType == 1 ? "购买完整版" : "即将开启");
		itemClassVOsBean.setSubTitle(lastHintType == 1 ? "体验完整内容" : "每周一开放");
		itemClassVOsBean.setLastHintType(lastHintType);
		itemClassVOsBean.setItemType(lastHintType == 1 ? 3 : 4);
		classVOsList.add(itemClassVOsBean);
	}

	private void showGuideLayerView() {
		saveLocalLog("---showGuideLayerView()----");
		// The overlay is made clickable so a tap reaches onViewClicked and dismisses the layer.
		if (guideParent != null && guideParent.getVisibility() == View.GONE) {
			guideParent.setVisibility(View.VISIBLE);
			guideParent.setClickable(true);
		}
		if (guideStep == GuideStep.STEP1) {
			saveLocalLog("---showStepOne----");
			// Storing the shown flag here makes each step appear at most once. Step 1 writes the
			// success-layer flag and step 2 the guide-buy flag.
			JalleVelTrialHintPrefs.getInstance(ZalneNiaApplication.getInstance()).setSystemClassBuySuccessShown(true);
			guideAudioOne = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.en_box_home_guide_audio_one, false);
			// The completion listener releases the player and nulls its field, which onDestroy
			// checks before stopping.
			guideAudioOne.setOnCompleteListener(() -> stopStepOneAudio());
			guideStepOne.setVisibility(View.VISIBLE);
			guideStepOne.setDrawableImg(this, getResources().getDrawable(R.drawable.en_box_home_guide_one));
		} else if (guideStep == GuideStep.STEP2) {
			saveLocalLog("---showStepTwo----");
			JalleVelTrialHintPrefs.getInstance(ZalneNiaApplication.getInstance()).setGuideBuySystemClassShown(true);
			guideAudioTwo = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.en_box_home_guide_audio_two, false);
			guideAudioTwo.setOnCompleteListener(() -> stopStepTwoAudio());
			guideStepTwo.setVisibility(View.VISIBLE);
			guideStepTwo.setDrawableImg(this, getResources().getDrawable(R.drawable.en_box_home_guide_two));
		}
	}

	private void systemClassStateChangeAction() {
		saveLocalLog("---systemClassStateChangeAction---");
		// Moving the baseline forward stops the same purchase from being detected again, and the
		// list reloads 500 ms later.
		originJalleVelSystemState = bindJalleVelSystemState;
		handler.sendEmptyMessageDelayed(MSG_SYSTEM_CLASS_STATE, 500);
		// The flag is consumed by checkBuySystemClassSuccessLayer once the reward tip path runs.
		isSystemClassBuySuccess = true;//允许处理悬浮引导层
	}

	private void checkBuySystemClassSuccessLayer() {
		saveLocalLog("---checkIsBuySystemClassSuccessLayer()----");
		saveLocalLog("---isSystemClassBuySuccess: " + isSystemClassBuySuccess);
		if (isSystemClassBuySuccess) {
			// Cleared before the pref check, so one purchase can trigger the step-1 layer at most
			// once.
			isSystemClassBuySuccess = false;
			boolean isSystemClassBuySuccessShown = JalleVelTrialHintPrefs.getInstance(ZalneNiaApplication.getInstance()).isSystemClassBuySuccessShown();
			if (!isSystemClassBuySuccessShown) {
				guideStep = GuideStep.STEP1;
				showGuideLayerView();
			}
		}
	}

	/**
	 * 处理 最后提示项 类型
	 *
	 * @param weeksBean
	 * @param weeksListSize 总周数
	 */
	private int judgeLastHintItemType(WeekVOSBean weeksBean, int weeksListSize) {
		isHasTrailsClass = weeksBean.getPaid() != 1;//是否有试听体验内容
		saveLocalLog("----isHasTrailsClass: " + isHasTrailsClass);
		// If the first week is paid, fewer than 24 weeks gives 2 ("coming soon") and 24 or more
		// gives 0 (no hint). Otherwise the result is 1 (buy). With 10 paid weeks the result is 2.
		return weeksBean.getPaid() == 1 ? (weeksListSize < 24 ? 2 : 0) : 1;
	}

	/**
	 * 处理后台数据
	 *
	 * @param weekList
	 */
	private void handlerDataStepTwo(List<WeekVOSBean> weekList) {
		// All derived lists are rebuilt from scratch. weekList.get(0) needs a non-empty list,
		// which onHomeLoaded ensures.
		classCountMap.clear();
		classVOsList.clear();
		weekTitleList.clear();
		trialWeekIntroduceList.clear();
		// Reset so the sign item can be added once in each rebuild.
		isAddSystemSignItemData = false;
		List<ClassVOsBean> contentVOsBeanList;//天数据数据
		int weekSum = weekList.size();//总周数
		// Only the first week decides the hint type and isHasTrailsClass. The caller ensures the
		// list is not empty.
		int lastHintItemType = judgeLastHintItemType(weekList.get(0), weekSum);
		for (int i = 0; i < weekSum; i++) {//周循环
			WeekVOSBean weeksBean = weekList.get(i);
			contentVOsBeanList = weeksBean.getClassVOs();
			// A week without days gets no header, days or footer, but its index i is still used as
			// parentIndex, so parent indices can skip numbers.
			if (contentVOsBeanList != null && contentVOsBeanList.size() > 0) {
				classCountMap.put(weeksBean.getId(), weeksBean.getClassVOs().size());//以周id 为key
				handleWeekData(weeksBean, contentVOsBeanList, i);
			}
		}
		if (lastHintItemType > 0) {
			addHintItem(lastHintItemType);
		}
		saveLocalLog("---handlerDataStepTwo--lastHintItemType: " + lastHintItemType);
	}

	private void handleWeekData(WeekVOSBean weeksBean, List<ClassVOsBean> contentVOsBeanList, int weekPosition) {
		// The sign item goes just before the first paid week that follows at least one trial week.
		// With weeks trial, trial, paid, paid it appears once, before the third week.
		if (!isAddSystemSignItemData && trialWeekIntroduceList.size() > 0) {
			int paid = weeksBean.getPaid();
			if (paid == 1) {//系统课
				saveLocalLog("---handlerDataStepThree--isAddSystemSignItemData: " + isAddSystemSignItemData);
				isAddSystemSignItemData = true;
				addSystemSignItem(weeksBean, weekPosition);
			}
		}
		int itemWeekSize = contentVOsBeanList.size();//单周内天数
		// The header's future position is recorded before it is added, and each day stores it so
		// notifyCurrentItemComplete can find the header.
		int weekIntroducePosition = classVOsList.size();
		//添加周标题 类型
		addWeekItem(weekPosition, weeksBean, weekIntroducePosition);
		//试听课 介绍索引集合
		if (weeksBean.getPaid() != 1) {
			trialWeekIntroduceList.add(weekIntroducePosition);
		}
		for (int j = 0; j < itemWeekSize; j++) {
			ClassVOsBean contentVOsBean = contentVOsBeanList.get(j);
			// The server's day objects are changed in place; their paid, week index, header
			// position and week title are taken from the week.
			contentVOsBean.setPaid(weeksBean.getPaid());
			contentVOsBean.setParentIndex(weekPosition);
			contentVOsBean.setIntroducePosition(weekIntroducePosition);
			contentVOsBean.setWeekTitle(TextUtil.renderString(weeksBean.getTitle()));
			classVOsList.add(contentVOsBean);
		}
		// The footer follows the last day directly; notifyCurrentItemComplete relies on this
		// header, days, footer layout.
		addWeekFooterItem(weeksBean, weekPosition, contentVOsBeanList);
	}

	private void addWeekFooterItem(WeekVOSBean weeksBean, int parentIndex, List<ClassVOsBean> contentVOsBeanList) {
		ClassVOsBean classVOsBean = new ClassVOsBean();
		classVOsBean.setWeekTitle(TextUtil.renderString(weeksBean.getTitle()));
		classVOsBean.setJpkWeek(weeksBean.getId());
		classVOsBean.setItemType(2);
		classVOsBean.setPaid(weeksBean.getPaid());
		classVOsBean.setParentIndex(parentIndex);
		// The report footer unlocks together with the week's last day.
		classVOsBean.setUnlock(isLastWeekUnlock(contentVOsBeanList, contentVOsBeanList.size()));
		// The footer counts as finished when the week's finishDays equals its totalDays. rptShow
		// decides whether the report can open.
		classVOsBean.setFinish(weeksBean.getFinishDays() == weeksBean.getTotalDays());
		classVOsBean.setRptShow(weeksBean.isRptShow());
		classVOsList.add(classVOsBean);
	}

	private boolean isLastWeekUnlock(List<ClassVOsBean> list, int size) {
		// size - 1 needs a non-empty list, which handlerDataStepTwo guarantees before calling.
		return list.get(size - 1).isUnlock();
	}

	private TopSmoothScroller topSmoothScroller;
	private LinearLayoutManager layoutManager;

	private void smoothScrollItemToTop(int learnItemIndex) {// 滚动到头部
		saveLocalLog("---smoothScrollItemToTop---position: " + learnItemIndex);
		// Negative targets are ignored.
		if (learnItemIndex >= 0) {
			topSmoothScroller.setTargetPosition(learnItemIndex);
			layoutManager.startSmoothScroll(topSmoothScroller);
		}
	}

	private void addSystemSignItem(WeekVOSBean weeksBean, int weekPosition) {
		ClassVOsBean classVOsBean = new ClassVOsBean();
		// A -100 week id never matches findLearnIndex, which needs positive ids, and makes the
		// header blank its flag.
		classVOsBean.setJpkWeek(-100);
		classVOsBean.setPaid(-100);
		classVOsBean.setParentIndex(weekPosition);
		classVOsBean.setItemType(5);
		classVOsList.add(classVOsBean);
	}

	private void scrollLearnLocationSmooth(int learnItemCurrentWeekNum) {
		saveLocalLog("---scrollLearnLocation---position: " + learnItemCurrentWeekNum);
		if (learnItemCurrentWeekNum >= 0) {
			layoutManager.smoothScrollToPosition(contentRecycler, new RecyclerView.State(),learnItemCurrentWeekNum);
		}
	}

	private String systemClassBuyLink, trialClassBuyLink;

	private int findLearnIndex(int weekId, int classId) {
		if (classVOsList != null && classVOsList.size() > 0) {
			// Zero or negative ids mean there is no current lesson, so -1 is returned without
			// searching.
			if (classId > 0 && weekId > 0) {
				ClassVOsBean data;
				int size = classVOsList.size();
				for (int i = 0; i < size; i++) {
					data = classVOsList.get(i);
					// The first item matching both the week id and the class id wins.
					if (data.getJpkWeek() == weekId && data.getId() == classId) {
						return i;
					}
				}
			}
		}
		return -1;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// Request code 1 matches the step page started in toStepDetails; the list reloads only
			// when that page reports isNeedFresh.
			if (requestCode == 1) {
				saveLocalLog("完成情况刷新当前stage数据");
				if (data != null) {
					boolean isNeedFresh = data.getBooleanExtra("isNeedFresh", false);
					saveLocalLog("--onActivityResult--isNeedFresh: " + isNeedFresh);
					if (isNeedFresh) {
						refreshContent();
					}
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The back key records the same exit event as back_btn.
		UmengEventUtil.onEvent(application, "U39_exit_course");
	}

	private void showEnlightenmentPlanDialog() {
		JalleVelEnlightenmentPlanDataDialog.getInstance(this, classPlanEntity, new JalleVelEnlightenmentPlanDataDialog.OnExtendPromptDialogListener() {
			@Override
			public void onItemClickListener(JalleVelClassPlanEntity.WeeksBean weeksBean) {
				if (weeksBean != null) {
					saveLocalLog("--showEnlightenmentPlanDialog--paid: " + weeksBean.getPaid());
					chooseParentIndexAndScroll(weeksBean);
				}
			}
		}).show(getFragmentManager(), "jalleVelEnlightenmentPlanDataDialog");
	}

	private void chooseParentIndexAndScroll(JalleVelClassPlanEntity.WeeksBean weeksBean) {
		if (classVOsList != null && classVOsList.size() > 0) {
			ClassVOsBean currentWeekData;
			int parentsWeekSize = classVOsList.size();
			int paid = weeksBean.getPaid();
			int weekId = weeksBean.getId();
			for (int i = 0; i < parentsWeekSize; i++) {
				currentWeekData = classVOsList.get(i);
				// The first match is taken, which for a real week is its header because the header
				// is added before the days and the footer.
				if (currentWeekData.getPaid() == paid && currentWeekData.getJpkWeek() == weekId) {
					if (isChooseParentFound) {
						break;
					}
					chooseParentIndex = currentWeekData.getParentIndex();
					needScrollToItemPosition = i;
					isChooseParentFound = true;
				}
			}
			// When no item is fully visible, the first partly visible item is used, floored at 0.
			int firstVisiblePos = firstCompletelyVisiblePos >= 0 ? firstCompletelyVisiblePos : Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
			int firstItemParentIndex = classVOsList.get(firstVisiblePos).getParentIndex();
			saveLocalLog("---chooseParentIndex: " + chooseParentIndex);
			saveLocalLog("---firstCompletelyVisibleItemParent: " + firstItemParentIndex);
			saveLocalLog("---needScrollToItemPosition: " + needScrollToItemPosition);
			// When the chosen week is at or before the visible one, the jump lands two items past
			// the target. Example: header 20 at week 3, first visible week 5, so
			// scrollToPosition(22), then 400 ms later a smooth scroll puts 20 at the start.
			if (chooseParentIndex <= firstItemParentIndex) {
				scrollLearnLocation(needScrollToItemPosition + 2);
			} else {
				scrollLearnLocation(needScrollToItemPosition);
			}
			Message message = Message.obtain();
			message.what = MSG_CHOOSE_PARENT_SCROLL;
			message.obj = needScrollToItemPosition;
			handler.sendMessageDelayed(message, 400);
			isChooseParentFound = false;
		}
	}

	/**
	 * Index 0 is excluded. The list jumps after 100 ms; at 1500 ms MSG_SCROLL_TO_POSITION_SMOOTH
	 * starts the adapter's pulse on that row rather than scrolling.
	 */
	private void scrollToCurrentLearn() {
		saveLocalLog("---currentLearnIndex: " + currentLearnIndex);
		if (currentLearnIndex > 0) {
			sendScrollMessage(currentLearnIndex, 100);
			sendSmoothScrollMessage(currentLearnIndex, 1500);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the animation and releases sounds before the handler queue is emptied, so no
		// delayed step touches a destroyed screen.
		cancelBuyBreatheAnimation();
		if (presenter != null) {
			presenter.release();
		}
		if (guideAudioOne != null) {
			stopStepOneAudio();
		}
		if (guideAudioTwo != null) {
			stopStepTwoAudio();
		}
		handler.removeCallbacksAndMessages(null);
		EventBus.getDefault().unregister(this);
	}

	private void cancelBuyBreatheAnimation() {
		if (buyBottomAnimator != null) {
			saveLocalLog("---购买icon呼吸动效---");
			buyBottomAnimator.cancel();
			buyBottomAnimator = null;
		}
	}

	private void trialClassStateChangeAction() {
		saveLocalLog("---trialClassStateChangeAction---");
		// Unlike the system path, no guide flag is set, so a trial purchase only reloads the list.
		originJalleVelTrialState = bindJalleVelTrialState;
		handler.sendEmptyMessageDelayed(MSG_TRIAL_CLASS_STATE, 500);
	}

	@Override
	public void onClassPlanLoaded(JalleVelClassPlanEntity entity) {
		classPlanEntity = entity;
	}

	private void checkNeedUpdate() {
		saveLocalLog("---onResume--checkNeedUpDate()---isNeedCheckState: " + isNeedCheckState);
		// Runs only after returning from a shop page. The loading view shown here is hidden by
		// MSG_HIDE_LOADING from judgeStateChange.
		if (isNeedCheckState && presenter != null) {
			showLoading();
			toSyncUserInfo();
		}
	}

	private void stopAudioService() {
		saveLocalLog("关闭音频服务");
		// The audio float is closed only when the playlist has completed.
		if (AudioPlaylistState.getInstance().isCompleted()) {
			sendReleaseMusicFloatBroadcast();//关闭音频悬浮窗
			updateAudioFloat();
		}
	}

	/**
	 * Does nothing while the presenter does not exist.
	 */
	private void refreshContent() {
		saveLocalLog("----upDateContent-----");
		if (presenter == null) {
			return;
		}
		// Loads the list and the settings; the results come back through the listener callbacks.
		presenter.loadData();
		presenter.loadSetting();
	}

	private void toSyncUserInfo() {
		saveLocalLog("----toSyncUserInfo----");
		if (presenter == null) {
			return;
		}
		// The stored token is sent with the request.
		presenter.loadCourses(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken());
	}

	@Override
	protected void onResume() {
		super.onResume();
		saveLocalLog("onResume==notDeal==" + isNotDeal);
		if (isNotDeal) {
			isNotDeal = false;
			return;
		}
		// Resumes BGM and checks for a needed update on every return except the first.
		if (presenter != null) {
			presenter.resumeBgm();
		}
		checkNeedUpdate();
	}

	private void checkGoLocation(int currentLearnIndex) {
		saveLocalLog("---checkGoLocation---currentLearnIndex: " + currentLearnIndex);
		saveLocalLog("---checkGoLocation---firstCompletelyVisiblePos: " + firstCompletelyVisiblePos);
		saveLocalLog("---checkGoLocation---lastCompletelyVisiblePos: " + lastCompletelyVisiblePos);
		// A lesson at or after the last fully visible item jumps to one past it. Lesson 30 with
		// last 25 gives scrollToPosition(31). A lesson at or before the first fully visible item
		// jumps to one before it, floored at 0.
		if (currentLearnIndex >= lastCompletelyVisiblePos) {
			scrollLearnLocation(currentLearnIndex + 1);
		} else if (currentLearnIndex <= firstCompletelyVisiblePos) {
			scrollLearnLocation(Math.max(currentLearnIndex - 1, 0));
		}
	}

	@Override
	public void onUserInfoLoaded(GlobalUserInfo responseInfo) {
		saveLocalLog("同步用户信息callBack");
		// Rereads the stored role and level, then compares them with the baseline.
		setIsShowBuyOrExtendView();
	}

	@Override
	protected void onPause() {
		super.onPause();
		saveLocalLog("onPause==notDeal==" + isNotDeal);
		if (isNotDeal) {
			isNotDeal = false;
			return;
		}
		// Pauses BGM on every pause after the first onResume.
		if (presenter != null) {
			presenter.pauseBgm();
		}
	}

	/**
	 * Set by toStepDetails and read by notifyCurrentItemComplete to update the tapped day and its
	 * header.
	 */
	private int currentItemPosition, currentItemIntroducePosition;

	@OnClick({R.id.back_btn, R.id.bindBottom, R.id.buyBottom,
		R.id.scan_btn, R.id.videos_btn, R.id.songs_btn,
		R.id.family_btn, R.id.guide_parent, R.id.float_location, R.id.ivEnlightenmentPlan})
	public void onViewClicked(View view) {
		saveLocalLog("---onViewClicked---isCheckLoginIng: " + isCheckLoginIng);
		// Drops every click while the login prompt is counting down.
		if (isCheckLoginIng) {
			return;
		}
		// Sounds are stopped before any action, even one that leads nowhere.
		stopPresenterWork();
		switch (view.getId()) {
			case R.id.family_btn:
				stopAudioService();
				UmengEventUtil.onEvent(application, "U39_review");
				if (isLogin()) {
					// Review, songs and videos need a role or a level above 0. The songs button,
					// unlike the others, leaves the audio service running.
					if (hasAnyClass()) {
						ARouter.getInstance().build("/activity/jallevel/family").navigation();
					} else {
						ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "您还没有开通启蒙内容哦");
					}
				} else {
					showLoginTip();
				}
				break;
			case R.id.songs_btn:
				UmengEventUtil.onEvent(application, "U39_songs");
				if (isLogin()) {
					if (hasAnyClass()) {
						ARouter.getInstance().build("/activity/music/music_player").withInt("viewSource", 9).navigation();
					} else {
						ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "您还没有开通启蒙内容哦");
					}
				} else {
					showLoginTip();
				}
				break;
			case R.id.videos_btn:
				stopAudioService();
				UmengEventUtil.onEvent(application, "U39_videos");
				if (isLogin()) {
					if (hasAnyClass()) {
						ARouter.getInstance().build("/activity/jallevel/family_player").navigation();
					} else {
						ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "您还没有开通启蒙内容哦");
					}
				} else {
					showLoginTip();
				}
				break;
			case R.id.scan_btn:
				stopAudioService();
				UmengEventUtil.onEvent(application, "U39_sweepcode");
				if (isLogin()) {
					ARouter.getInstance().build("/activity/scan").navigation();
				} else {
					showLoginTip();
				}
				break;
			case R.id.back_btn:
				UmengEventUtil.onEvent(application, "U39_exit_course");
				// The screen finishes only after the bounce animation stops.
				ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
					@Override
					public void onStop() {
						finish();
					}
				});
				break;
			case R.id.buyBottom:
				cancelBuyBreatheAnimation();
				// Once the breathing stops, the button's size is restored 300 ms later.
				handler.sendEmptyMessageDelayed(MSG_RESET_BUY_BOTTOM, 300);
				if (isLogin()) {
					toSystemYouZanBuyPath(getSystemBuyLink());
				} else {
					showLoginTip();
				}
				break;
			case R.id.bindBottom:
				if (isLogin()) {
					showBindCodeDialog();
				} else {
					showLoginTip();
				}
				break;
			case R.id.float_location:
				checkGoLocation(currentLearnIndex);
				break;
			case R.id.guide_parent:
				// A tap on step 1 only closes the layer. A tap on step 2 also scrolls to the
				// current lesson and starts the buy button breathing.
				if (guideStep == GuideStep.STEP1) {
					saveLocalLog("----onClick--stepOne---");
					guideStepOne.setVisibility(View.GONE);
					guideParent.setVisibility(View.GONE);
					guideParent.setClickable(false);
				} else {
					saveLocalLog("----onClick--stepTwo---");
					guideStepTwo.setVisibility(View.GONE);
					guideParent.setVisibility(View.GONE);
					guideParent.setClickable(false);
					scrollToCurrentLearn();
					showBuyBottomBreatheAnimation();
				}
				break;
			case R.id.ivEnlightenmentPlan:
				showEnlightenmentPlanDialog();
				break;
			default:
				break;
		}
	}

	private void toJustReportValid(ClassVOsBean itemClassVOsBean) {
		saveLocalLog("---toJustReportValid---isCheckLoginIng: " + isCheckLoginIng);
		if (isCheckLoginIng) {
			return;
		}
		if (isLogin()) {
			if (!itemClassVOsBean.isRptShow()) {
				ToastUtil.showShortToast(application, "当周内容还没完成哦！");
			} else {
				// The report URL joins the week id, the utag and the current child id from the
				// utag.
				String path = AppUrls.classReportUrl + itemClassVOsBean.getJpkWeek() + "&utag=" + TokenPrefs.getInstance(application).getUtag() + "&chdId=" + ChildInfoDbManager.getInstance().getChildId(TokenPrefs.getInstance(application).getUtag());
				saveLocalLog("----去看课程报告----path: " + path);
				ActivityRouter.openUrl(path);
			}
		} else {
			showLoginTip();
		}
	}

	public void toStepDetails(ClassVOsBean itemClassVOsBean, int itemPosition) {
		saveLocalLog("---toStepDetails---isCheckLoginIng: " + isCheckLoginIng);
		if (isCheckLoginIng) {
			return;
		}
		if (!NetworkUtil.isNetworkAvailable(application)) {
			ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
			return;
		}
		int jpkWeek = itemClassVOsBean.getJpkWeek();
		// Positions are stored before the login check, so notifyCurrentItemComplete uses the
		// latest tapped item.
		currentItemPosition = itemPosition;
		currentItemIntroducePosition = itemClassVOsBean.getIntroducePosition();
		saveLocalLog("---toDetails---currentItemWeekNum: " + jpkWeek);
		saveLocalLog("---toDetails---currentItemPosition: " + currentItemPosition);
		saveLocalLog("---toDetails---currentItemIntroducePosition: " + currentItemIntroducePosition);
		stopPresenterWork();
		if (isLogin()) {
			stopAudioService();
			saveLocalLog("----enter_step_details_page----");
			if (itemClassVOsBean.isUnlock()) {
				// Request code 1 brings the result back to onActivityResult.
				ARouter.getInstance().build("/activity/jallevel/course/course_step").withInt("id", itemClassVOsBean.getId()).withInt("jpkDay", itemClassVOsBean.getJpkDay()).navigation(this, 1);
			} else {
				saveLocalLog("---unLock==false--bindJalleVelSystemState: " + bindJalleVelSystemState + "--bindJalleVelTrialState: " + bindJalleVelTrialState);
				if (itemClassVOsBean.getPaid() == 1) {//系统内容
					// A locked paid day tells users who already hold a role to wait; others go to
					// the full version shop. Trial days follow the same rule with the level and
					// the trial link.
					if (bindJalleVelSystemState > 0) {
						saveLocalLog("---体验版数据等待解锁---");
						ToastUtil.showShortToast(application, "还没到时间哦");
					} else {
						saveLocalLog("---跳转完整版商品页---");
						toYouzanShopDetail(getSystemBuyLink(), 2);
					}
				} else {
					if (bindJalleVelTrialState > 0) {
						saveLocalLog("---体验版数据等待解锁---");
						ToastUtil.showShortToast(application, "还没到时间哦");
					} else {
						saveLocalLog("---跳转体验版商品页---");
						toYouzanShopDetail(getTrialBuyLink(), 1);
					}
				}
			}
		} else {
			showLoginTip();
		}
	}

	private void showLoginTip() {
		// Blocks all clicks, then opens login 2600 ms after the toast.
		isCheckLoginIng = true;
		ToastUtil.showShortToast(application, "请先完成登录");
		handler.sendEmptyMessageDelayed(MSG_GO_LOGIN, 2600);
	}

	private boolean isCheckLoginIng;
	/**
	 * Set when a shop page opens and cleared by judgeStateChange. While set, every further shop
	 * opening is refused.
	 */
	private boolean isNeedCheckState;
	/**
	 * The kind of purchase expected on return: 1 for trial, 2 for system.
	 */
	private int needCheckStateType;

	public void toSystemYouZanBuyPath(String systemClassBuyPath) {
		if (isNeedCheckState) {
			return;
		}
		// The flag is set before the link check, so an empty link still blocks shop openings until
		// judgeStateChange clears it.
		isNeedCheckState = true;
		needCheckStateType = 2;
		saveLocalLog("---toSystemYouZanBuyPath()--path: " + systemClassBuyPath);
		if (!TextUtils.isEmpty(systemClassBuyPath)) {
			ARouter.getInstance().build("/activity/youzan/shop").withString("shopUrl", systemClassBuyPath).navigation();
		} else {
			ToastUtil.showShortToast(application, "数据错误");
		}
	}

	public void toYouzanShopDetail(String shopUrl, int needCheckStateType) {
		if (isNeedCheckState) {
			return;
		}
		isNeedCheckState = true;
		this.needCheckStateType = needCheckStateType;
		saveLocalLog("---toBoxTrialOrSystemClassDetail()---path: " + shopUrl);
		saveLocalLog("---toBoxTrialOrSystemClassDetail()---needCheckStateType: " + needCheckStateType);
		if (!TextUtils.isEmpty(shopUrl)) {
			ARouter.getInstance().build("/activity/youzan/shop").withString("shopUrl", shopUrl).navigation();
		} else {
			ToastUtil.showShortToast(application, "数据错误");
		}
	}

	private void judgeStateChange() {
		saveLocalLog("---onResume--judgeStateIsChange()---isNeedCheckState: " + isNeedCheckState);
		// The expected change is checked first, then either kind. Returning from the trial shop
		// when only the system state moved from 0 to 2 reaches the fourth branch and runs the
		// system action.
		if (isNeedCheckState) {//购买回到home页 更新是否 弹出引导激励或需购买引导层
			isNeedCheckState = false;
			// The loading view from checkNeedUpdate is hidden 300 ms later, whatever the outcome.
			handler.sendEmptyMessageDelayed(MSG_HIDE_LOADING, 300);
			if (needCheckStateType == 1 && isTrialStateChanged()) {
				trialClassStateChangeAction();
			} else if (needCheckStateType == 2 && isSystemStateChanged()) {
				systemClassStateChangeAction();
			} else if (isTrialStateChanged()) {
				trialClassStateChangeAction();
			} else if (isSystemStateChanged()) {
				systemClassStateChangeAction();
			}
		}
	}

	@Override
	public void onHomeLoaded(JalleVelHomeEntity entity) {
		// A missing or empty week list returns early, leaving the current list and loading view as
		// they are.
		if (entity == null) {
			return;
		}
		if (entity.getWeekVOS() == null) {
			return;
		}
		if (entity.getWeekVOS().isEmpty()) {
			return;
		}
		int learnWeekId = entity.getCurWeekId();
		int learCourseId = entity.getCurClassId();
		saveLocalLog("---learnWeekId: " + learnWeekId + "---learCourseId: " + learCourseId);
		// The list is rebuilt first, because findLearnIndex and isAllTrialFinished read it.
		applyHomeEntity(entity);
		currentLearnIndex = findLearnIndex(learnWeekId, learCourseId);
		isAllTrialCourseFinish = isAllTrialFinished();
		saveLocalLog("---currentLearnIndex: " + currentLearnIndex + "--isAllTrialCourseFinish: " + isAllTrialCourseFinish);
		// listAdapter exists from initView.
		listAdapter.setAnimPosition(currentLearnIndex);
		listAdapter.setSpaceUrl(TextUtil.renderString(entity.getSpaceImg()));
		listAdapter.setData(classVOsList);
		// When the step-2 guide is still due, loading hides at once without scrolling. Otherwise
		// the list jumps to currentLearnIndex + 1 after 300 ms, so index 7 scrolls to 8, and
		// loading hides after 500 ms.
		if (isAllTrialCourseFinish && !JalleVelTrialHintPrefs.getInstance(ZalneNiaApplication.getInstance()).isGuideBuySystemClassShown()) {
			hideLoading();
		} else {
			sendScrollMessage(currentLearnIndex + 1, 300);
			handler.sendEmptyMessageDelayed(MSG_HIDE_LOADING, 500);
		}
		checkLoginAndSync();
	}

	@Override
	public void hideLoading() {
		loadingView.stop();
	}

	private JallevelLoadingView loadingView;

	@Override
	public void onCoursesLoaded(CourseProgramsEntity entity) {

	}

	private void checkLoginAndSync() {
		if (isLogin()) {
			// Logged-in users load the home data. Others go straight to the upgrade notice and the
			// tip or guide chain.
			presenter.loadHome();
		} else {
			showUpGradeNotice();
		}
	}

	private void updateFloatLocationVisibility(LinearLayoutManager linearManager) {
		// With no current lesson the float button keeps its state.
		if (currentLearnIndex >= 0) {
			int firstPos = linearManager.findFirstVisibleItemPosition();
			int lastPos = linearManager.findLastVisibleItemPosition();
			// The button uses the partly visible range: it hides while any part of the current
			// lesson shows and appears once it leaves the screen.
			if (firstPos <= currentLearnIndex && lastPos >= currentLearnIndex) {
				if (floatLocation.getVisibility() == View.VISIBLE) {
					saveLocalLog("----floatView---hide---");
					floatLocation.setVisibility(View.GONE);
				}
			} else {
				if (floatLocation.getVisibility() != View.VISIBLE) {
					saveLocalLog("----floatView---show---");
					floatLocation.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	private static class MessageHandler extends WeakHandler<JalleVelCourseHomePageActivity> {

		MessageHandler(JalleVelCourseHomePageActivity jalleVelCourseHomePageActivity) {
			super(jalleVelCourseHomePageActivity);
		}

		@Override
		public void handleMessage(@NotNull Message msg) {
			JalleVelCourseHomePageActivity jalleVelCourseHomePageActivity = getWeakReference();
			// A null reference ends the message without any action.
			if (jalleVelCourseHomePageActivity != null) {
				switch (msg.what) {

					case MSG_GO_LOGIN:
						removeMessages(MSG_GO_LOGIN);
						jalleVelCourseHomePageActivity.goLoginPage();
						break;
					case MSG_SYSTEM_CLASS_STATE:
						removeMessages(MSG_SYSTEM_CLASS_STATE);
						jalleVelCourseHomePageActivity.refreshContent();
						break;
					case MSG_TRIAL_CLASS_STATE:
						removeMessages(MSG_TRIAL_CLASS_STATE);
						jalleVelCourseHomePageActivity.refreshContent();
						break;
					case MSG_HIDE_LOADING:
						removeMessages(MSG_HIDE_LOADING);
						jalleVelCourseHomePageActivity.hideLoading();
						break;
					case MSG_REFRESH_AFTER_LOGIN:
						removeMessages(MSG_REFRESH_AFTER_LOGIN);
						jalleVelCourseHomePageActivity.refreshContent();
						jalleVelCourseHomePageActivity.toSyncUserInfo();
						break;
					case MSG_STEP_DETAILS:
						removeMessages(MSG_STEP_DETAILS);
						jalleVelCourseHomePageActivity.notifyCurrentItemComplete();
						break;
					case MSG_RESET_BUY_BOTTOM:
						removeMessages(MSG_RESET_BUY_BOTTOM);
						jalleVelCourseHomePageActivity.resetBuyBottomParams();
						break;
					case MSG_SCROLL_TO_POSITION:
						removeMessages(MSG_SCROLL_TO_POSITION);
						// msg.obj must hold an Integer, as both send helpers and
						// chooseParentIndexAndScroll put there.
						jalleVelCourseHomePageActivity.scrollLearnLocation((Integer) msg.obj);
						break;
					case MSG_SCROLL_TO_POSITION_SMOOTH:
						removeMessages(MSG_SCROLL_TO_POSITION_SMOOTH);
						jalleVelCourseHomePageActivity.setAdapterTrialIndex((Integer) msg.obj);
						break;
					case MSG_CHOOSE_PARENT_SCROLL:
						removeMessages(MSG_CHOOSE_PARENT_SCROLL);
						jalleVelCourseHomePageActivity.smoothScrollItemToTop((Integer) msg.obj);
						break;
					case MSG_SCROLL_BY_X:
						removeMessages(MSG_SCROLL_BY_X);
						jalleVelCourseHomePageActivity.scrollByX();
						break;
					default:
						break;
				}
			}
			super.handleMessage(msg);
		}
	}

	private void stopStepOneAudio() {
		// Called by the completion listener and by onDestroy. onDestroy checks the field first,
		// because the listener already nulls it.
		guideAudioOne.release();
		guideAudioOne = null;
	}

	private void stopStepTwoAudio() {
		guideAudioTwo.release();
		guideAudioTwo = null;
	}
}
