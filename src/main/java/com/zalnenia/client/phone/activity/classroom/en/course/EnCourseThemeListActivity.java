/*
 * Shows a horizontal list of English course themes and serves as the presenter's view for course
 * data. Startup binds the views, injects the title extra, registers for EventBus events and asks
 * the presenter for course data using the current VIP state. onCourseTypesLoaded fills the
 * adapter, and server star totals plus local step events keep a running star count. Taps on back
 * and vocabulary store a pendingAction code, play a bounce animation and then dispatch it. Locked
 * features lead to a VIP dialog or to a delayed login prompt run by a weak handler. onResume
 * detects a VIP change and reloads; onDestroy clears the handler, sounds, presenter and
 * subscription.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.EnCourseThemeListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.CoursePrefs;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.dialog.CourseVipFrameDialog;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseStarEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseTypeIdDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseWeekEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.classroom.course.EnCoursePresenter;
import app.listener.OnItemClickListener;
import view.CourseActivityView;

@Route(path = "/activity/classroom/course/en_theme")
public class EnCourseThemeListActivity extends BaseActivity implements CourseActivityView {

  /**
   * Posted by promptLogin with a 2600 ms delay and handled by LoginTimeoutHandler, which opens the
   * login page.
   */
  private static final int MSG_GO_LOGIN = 1;

  @BindView(R.id.root_layout) RelativeLayout rootLayout;
  @BindView(R.id.back_btn) ImageView backBtn;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.tvStar) StarTextView tvStar;
  @BindView(R.id.ivThesaurus) ImageView ivThesaurus;
  @BindView(R.id.rv_list_contents) RecyclerView recyclerView;
  @BindView(R.id.guide_parent) RelativeLayout guideParent;
  @BindView(R.id.locationView) View locationView;
  @BindView(R.id.animationGuide) LottieAnimationView animationGuideView;

  /**
   * Set by ARouter.inject from the launch extras and rendered into tvTitle by initView.
   */
  @Autowired(name = "title") String title;
  private EnCourseThemeListAdapter adapter;
  private LoadingView loadingView;
  private EnCoursePresenter presenter;
  /**
   * goLoginSound and guideSound are set to null when released, so the play and pause helpers skip
   * them afterwards.
   */
  private SoundPlayer clickSound, goLoginSound, guideSound;
  /**
   * vipAtLastCheck holds the opposite of the last seen VIP validity. isLoginAction marks that
   * login sync already reloaded. isCheckLoginIng blocks taps during the login countdown.
   * isGuideShowing decides whether onResume resumes the guide audio.
   */
  private boolean vipAtLastCheck, isLoginAction, isCheckLoginIng, isGuideShowing;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_en_course_theme_list);
    ButterKnife.bind(this);
    // Must run before initView, because initView puts title on screen.
    ARouter.getInstance().inject(this);

    // Needed so onLoginEvent and onStepEvent receive events; onDestroy unregisters.
    EventBus.getDefault().register(this);

    presenter = new EnCoursePresenter(this);
    clickSound = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.course_click);
    goLoginSound = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.en_course_go_login_hint, false);
    // Stored inverted. For example, if VIP is valid now, the field is false, and onResume reports
    // a change only once validity becomes false too.
    vipAtLastCheck = !isVipValid();
    initView();
    initData();
  }

  @Override protected void refreshData() {
    // Repeats the network check and reload used on first start.
    initData();
  }

  @Override protected void onResume() {
    super.onResume();
    saveLocalLog("onResume, isGuideViewShowing==" + isGuideShowing);
    // 恢复播放引导语音
    resumeGuideAudio();
    saveLocalLog("onResume, vip==" + vipAtLastCheck);
    // 是否有变化同步会员信息
    if (vipAtLastCheck == isVipValid()) {
      vipAtLastCheck = !vipAtLastCheck;
      saveLocalLog("会员状态发生变化, vip: " + !vipAtLastCheck);
      saveLocalLog("会员状态发生变化, isLoginAction: " + isLoginAction);
      // A change caused by login sync is skipped here, since loginSuccess already called
      // refreshVipState.
      if (!isLoginAction) {
        saveLocalLog("会员续费回来");
        refreshVipState();
      }
    }
    // Cleared on every resume, so the login flag suppresses only the reload check that directly
    // follows it.
    isLoginAction = false;
  }

  @Override protected void onPause() {
    super.onPause();
    stopGuideAudio();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Drops a pending login jump so goLoginPage4 does not run after the activity is gone.
    handler.removeMessages(MSG_GO_LOGIN);
    releaseClickSound();
    releaseGoLoginSound();
    releasePresenter();
    releaseGuideSound();
    EventBus.getDefault().unregister(this);
  }

  private void initView() {
    // Overlay added on top of the content view, started and stopped by showLoading and
    // hideLoading.
    loadingView = new LoadingView(this);
    ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
    // 返回按钮
    RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
    // The resolution helpers scale these design-pixel values to the current screen.
    backBtnParams.width = resolution.px2dp2pxWidth(92.16f);
    backBtnParams.height = resolution.px2dp2pxHeight(92.16f);
    backBtnParams.topMargin = resolution.px2dp2pxHeight(51.84f);
    backBtnParams.leftMargin = resolution.px2dp2pxWidth(57.6f);
    // 标题
    RelativeLayout.LayoutParams tvTitleParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
    tvTitleParams.topMargin = resolution.px2dp2pxHeight(74.88f);
    tvTitleParams.leftMargin = resolution.px2dp2pxWidth(33.12f);
    tvTitle.setTextSize(resolution.px2sp2px(48.96f));
    tvTitle.setText(TextUtil.renderString(title));
    // 小星星
    RelativeLayout.LayoutParams starParams = (RelativeLayout.LayoutParams) tvStar.getLayoutParams();
    starParams.topMargin = resolution.px2dp2pxHeight(46.08f);
    starParams.rightMargin = resolution.px2dp2pxWidth(57.6f);
    // INVISIBLE keeps the star view's layout space; onCourseStarLoaded makes it visible once a
    // total arrives.
    tvStar.setVisibility(isLogin() ? View.VISIBLE : View.INVISIBLE);
    // 词库
    RelativeLayout.LayoutParams ivThesaurusParams = (RelativeLayout.LayoutParams) ivThesaurus.getLayoutParams();
    ivThesaurusParams.width = resolution.px2dp2pxWidth(97.92f);
    ivThesaurusParams.height = resolution.px2dp2pxHeight(97.92f);
    ivThesaurusParams.topMargin = resolution.px2dp2pxHeight(46.08f);
    ivThesaurusParams.rightMargin = resolution.px2dp2pxWidth(63.36f);
    // 列表
    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    recyclerView.addItemDecoration(
        new CommonLineaManagerJustLeftDecoration(resolution.px2dp2pxWidth(144f), resolution.px2dp2pxWidth(138.24f),
            resolution.px2dp2pxWidth(138.24f)));
    // Tells RecyclerView that adapter changes do not change its own size, so it can skip relayout
    // of the parent.
    recyclerView.setHasFixedSize(true);
    setupAdapter();
  }

  private void initData() {
    // When offline, no request is made: a toast and the error view are shown, and refreshData can
    // retry later.
    if (!NetworkUtil.isConnected(application)) {
      ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
      showNetErrorView();
      return;
    }
    removeNetErrorView();
    // Requests course data from the presenter; the type list comes back through
    // onCourseTypesLoaded.
    refreshVipState();

    // 获取星星总数
    if (isLogin()) {
      loadStartCount();
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key records the back event and finishes, then still passes the key to the
    // superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      onFinish();
    }
    return super.onKeyDown(keyCode, event);
  }

  @OnClick({
      R.id.back_btn, R.id.ivThesaurus
  }) public void onViewClicked(View view) {
    // 正在检查登录
    saveLocalLog("---onViewClicked---isCheckLoginIng: " + isCheckLoginIng);
    // Taps are ignored while the login countdown started by promptLogin is running.
    if (isCheckLoginIng) {
      return;
    }
    // The sound plays before the fast-click check, so a rapid repeat tap still clicks audibly but
    // triggers nothing.
    playClickSound();
    if (ScreenUtils.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.back_btn:
        // Code 0 means back and code 2 means vocabulary; the code is read after the bounce and
        // again by showVipDialogByAction.
        pendingAction = 0;
        performAfterClick(backBtn);
        break;
      case R.id.ivThesaurus:
        pendingAction = 2;
        performAfterClick(ivThesaurus);
        break;
    }
  }

  private void performAfterClick(View v) {
    // The action runs only when the bounce finishes, so whichever code pendingAction holds at that
    // moment is the one dispatched.
    ViewAnimHelper.bounceWithStop(v, () -> {
      dispatchPendingAction();
    });
  }

  /**
   * -1 means nothing is chosen; dispatchPendingAction ignores any code other than 0 and 2.
   */
  private int pendingAction = -1;

  private void dispatchPendingAction() {
    switch (pendingAction) {
      case 0:
        onFinish();
        break;
      case 2:
        openVocabulary();
        break;
    }
  }

  private void onFinish() {
    trackBackClick();
    finish();
  }

  private void trackBackClick() {
    // The back event is sent only if no jump away from this screen has set isNavigating. The
    // vocabulary, login and theme-detail paths set it, and the code shown never sets it back to
    // false.
    if (!isNavigating) {
      UmengEventUtil.onEvent(this, "U50_back");
    }
  }

  private void trackCategory(int categoryId, int ageId) {
    saveLocalLog("categoryId==" + categoryId + "==ageId==" + ageId);
    // Both ids are sent as strings under the "U50_category" event.
    HashMap<String, String> params = new HashMap<>();
    params.put("category_id", String.valueOf(categoryId));
    params.put("age_id", String.valueOf(ageId));
    UmengEventUtil.onEventWithParams(application, "U50_category", params);
  }

  private void refreshVipState() {
    saveLocalLog("---getUserVipState: " + getVipState());
    // getVipState returns 0 when logged out, so a guest always loads with that state.
    presenter.loadCourseDetail(getVipState());
  }

  private void openVocabulary() {
    saveLocalLog("==跳转词库==");
    // Vocabulary needs both login and a valid VIP; otherwise checkVipAndLogin picks a dialog or
    // the login prompt.
    if (isLoggedInVip()) {
      isNavigating = true;
      ARouter.getInstance().build("/activity/en/vocabulary").navigation();
    } else {
      checkVipAndLogin();
    }
  }

  private void checkVipAndLogin() {
    if (isLogin()) {
      // An expired VIP gets dialog type 6. A logged-in user who is neither expired nor valid gets
      // the type chosen by pendingAction.
      if (isVipExpired()) {
        showVipDialog(6);
      } else if (!isVipValid()) {
        showVipDialogByAction();
      }
    } else {
      isNavigating = true;
      promptLogin();
    }
  }

  // 跳转开通VIP弹窗
  private void showVipDialogByAction() {
    // Vocabulary (pendingAction 2) uses dialog type 4; every other action uses 0.
    showVipDialog(pendingAction == 2 ? 4 : 0);
  }

  private boolean isLoggedInVip() {
    return isLogin() && isVipValid();
  }

  private boolean isVipValid() {
    return VipManager.getInstance().isVipValid();
  }

  private boolean isVipExpired() {
    return VipManager.getInstance().isVipExpired();
  }

  private void showVipDialog(int type) {
    // Both buttons log an analytics event, and only confirm goes on to start payment.
    CourseVipFrameDialog.getInstance(EnCourseThemeListActivity.this, type, new CourseVipFrameDialog.OnDialogListener() {

      @Override public void onConfirm(int action) {
        UmengEventUtil.onEvent(ZalneNiaApplication.getInstance(), "U42_pay_success");
        payForVip();
      }

      @Override public void onCancel() {
        UmengEventUtil.onEvent(ZalneNiaApplication.getInstance(), "U42_pay_cancel");
      }
    }).show(getFragmentManager(), "vipExpiredDialog");
  }

  private void payForVip() {
    saveLocalLog("toPay");
    toPay(this, "0", "");
  }

  private void promptLogin() {
    // Blocks taps until goLoginPage4 clears the flag after the 2600 ms delay.
    isCheckLoginIng = true;
    ToastUtil.showShortToast(application, "请先完成登录吧");
    playGoLoginHint();
    // The delay gives the spoken login hint time to play before the login page opens.
    handler.sendEmptyMessageDelayed(MSG_GO_LOGIN, 2600L);
  }

  // 跳转登录页面
  private void goLoginPage4() {
    saveLocalLog("---goLoginPage()----");
    loginAction("15");
    // Clearing the flag lets taps work again when the user returns from login.
    isCheckLoginIng = false;
  }

  @Override public void showLoading() {
    loadingView.start();
  }

  @Override public void hideLoading() {
    loadingView.stop();
  }

  @Override public void onCourseTypesLoaded(HttpListResult<EnCourseTypeEntity> thenameList) {
    // Only a successful result replaces the list and the trial flag; a failure leaves the previous
    // data on screen.
    if (HttpUtils.isCheckHttpListResultOk(thenameList)) {
      // 判断首个课程是否为【体验课】
      hasTrialClass = hasTrialCourse(thenameList.getData());
      adapter.setData(thenameList.getData());
    }
  }

  @Override public void onCourseWeeksLoaded(HttpListResult<EnCourseWeekEntity> weekList) {

  }

  @Override public void onCourseIdDetailLoaded(EnCourseIdDetailsEntity courseDetails) {

  }

  @Override public void onCourseTypeDetailLoaded(EnCourseTypeIdDetailsEntity courseDetails) {

  }

  @Override public void onCourseDetailsLoaded(EnCourseDetailsEntity courseDetails) {

  }

  private boolean hasTrialClass = false;

  // 只判断第一个非空的课程
  private boolean hasTrialCourse(List<EnCourseTypeEntity> thenameList) {
    // Only the first non-null entry decides. Its tags go through getStrBySplit with "," and count
    // as a trial class only if the result equals "体验课". Later entries are never checked, and an
    // empty or all-null list gives false.
    boolean isExist = false;
    for (int i = 0; i < thenameList.size(); i++) {
      EnCourseTypeEntity thenameEntity = thenameList.get(i);
      if (thenameEntity != null) {
        String timetableName = TextUtil.getStrBySplit(thenameEntity.getTags(), ",");
        if (!TextUtil.isEmpty(timetableName) && "体验课".equals(timetableName)) {
          isExist = true;
        }
        return isExist;
      }
    }
    return false;
  }

  @Override public void onCourseStarLoaded(EnCourseStarEntity totalStarCount) {
    if (totalStarCount != null) {
      saveLocalLog("---renderEnCourseStarCount---getTotalStarNum: " + totalStarCount.getTotalStarNum());
      // max keeps stars counted locally from step events. For example, a local count of 7 with a
      // server total of 5 still shows 7.
      starTotal = Math.max(starTotal, totalStarCount.getTotalStarNum());
      tvStar.setVisibility(View.VISIBLE);
      tvStar.setStarText(starTotal);
    }
  }

  // 获取星星总数
  private void loadStartCount() {
    saveLocalLog("---getStartCount----");
    presenter.loadStars();
  }

  private void openThemeDetails(EnCourseTypeEntity item, int pos) {
    // 正在检查登录
    saveLocalLog("---toEnCourseThemeDetails---isCheckLoginIng: " + isCheckLoginIng);
    // Same countdown guard as onViewClicked, so items cannot open while login is pending.
    if (isCheckLoginIng) {
      return;
    }
    playClickSound();
    isNavigating = true;
    ARouter.getInstance()
        .build("/activity/classroom/course/en_theme_details")
        .withInt("id", item.getId())
        .withBoolean("isHasTrialClass", hasTrialClass)
        .navigation(this, 101);
  }

  private int getVipState() {
    return isLogin() ? VipManager.getInstance().getVipState() : 0;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Reloads only when the details screen returns RESULT_OK with a non-null Intent.
    if (resultCode == RESULT_OK && data != null) {
      if (requestCode == 101) {
        saveLocalLog("学科列表页刷新");
        refreshVipState();
      }
    }
  }

  private void setupAdapter() {
    adapter = new EnCourseThemeListAdapter(this);
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new OnItemClickListener<EnCourseTypeEntity>() {
      @Override public void onItemClickListener(EnCourseTypeEntity item, int pos) {
        openThemeDetails(item, pos);
      }
    });
  }

  private boolean isGuideNeeded() {
    // The first-run flag is cleared in the guide's onAnimationEnd, so the guide plays once per
    // stored preference.
    return CoursePrefs.getInstance(ZalneNiaApplication.getInstance()).isFirstCourseType();
  }

  private void layoutGuideViews() {
    // 引导提示
    RelativeLayout.LayoutParams locationViewParams = (RelativeLayout.LayoutParams) locationView.getLayoutParams();
    locationViewParams.height = resolution.px2dp2pxHeight(576f);
    locationViewParams.leftMargin = resolution.px2dp2pxWidth(1152f);
    // 引导动画
    RelativeLayout.LayoutParams guideAnimationParams =
        (RelativeLayout.LayoutParams) animationGuideView.getLayoutParams();
    guideAnimationParams.width = resolution.px2dp2pxWidth(633.60004f);
    guideAnimationParams.height = resolution.px2dp2pxHeight(288f);
  }

  private boolean isNavigating = false;

  /**
   * Holds the activity weakly; once the activity is collected, getWeakReference returns null and
   * the message is dropped.
   */
  private static class LoginTimeoutHandler extends WeakHandler<EnCourseThemeListActivity> {

    LoginTimeoutHandler(EnCourseThemeListActivity activity) {
      super(activity);
    }

    @Override public void handleMessage(@NotNull Message msg) {
      EnCourseThemeListActivity activity = getWeakReference();
      if (activity != null) {
        switch (msg.what) {
          case MSG_GO_LOGIN:
            // Removes any duplicate queued login message so the login page opens once.
            removeMessages(MSG_GO_LOGIN);
            activity.goLoginPage4();
            break;
        }
      }
      super.handleMessage(msg);
    }
  }

  /**
   * Built in the field initializer, which runs at construction before onCreate.
   */
  private LoginTimeoutHandler handler = new LoginTimeoutHandler(this);

  private void playGoLoginHint() {
    if (goLoginSound != null) {
      saveLocalLog("---playAudioHint---start---");
      goLoginSound.play();
    }
  }

  private void releaseGoLoginSound() {
    if (goLoginSound != null) {
      goLoginSound.release();
      goLoginSound = null;
    }
  }

  private void playClickSound() {
    // No null check here; clickSound is created in onCreate before any tap can happen.
    clickSound.play();
  }

  private void releaseClickSound() {
    if (clickSound != null) {
      clickSound.release();
    }
  }

  private void releasePresenter() {
    if (presenter != null) {
      presenter.release();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onLoginEvent(LoginUserInfo loginUser) {
    // Only the first event passes; this method sets isCanReceive to false and nothing shown sets
    // it back.
    if (!isCanReceive) return; //防止重复接收事件
    isCanReceive = false;
    saveLocalLog("登录成功回来同步会员信息");
    syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {

      @Override public void loginSuccess(LoginUserInfo loginUser) {
        // Marks the change as coming from login so onResume skips its own reload.
        isLoginAction = true;
        saveLocalLog("会员登录成功");
        refreshVipState();
      }

      @Override public void vipSuccess() {
        isLoginAction = true;
        saveLocalLog("会员同步成功");
      }
    });
    syncInfoUtils.onUserInfoRefreshed(loginUser);
    // Stars reload right after login, whether or not the sync callbacks have fired yet.
    loadStartCount();
  }

  // 使闯关星星增加一颗
  private int starTotal;

  @Subscribe(threadMode = ThreadMode.MAIN) public void onStepEvent(CourseStepMessage message) {
    int stepNum = message.getStepNum();
    saveLocalLog("onStepEvent, stepNum: " + stepNum);
    // Negative step numbers are ignored; each other step event adds exactly one star locally.
    if (stepNum < 0) return;
    starTotal++;
    showStarCount();
  }

  private void showStarCount() {
    saveLocalLog("starTotal==" + starTotal);
    // Updates only the text, not visibility, so the star view stays hidden if no server total has
    // arrived yet.
    tvStar.setStarText(starTotal);
  }

  private void showGuideIfNeeded() {
    saveLocalLog("----showGuide---");
    if (isGuideNeeded()) {
      showGuide();
    }
  }

  private void showGuide() {
    isGuideShowing = true;
    guideParent.setVisibility(View.VISIBLE);
    // A clickable overlay takes touches, so taps do not reach the list beneath it while the guide
    // shows.
    guideParent.setClickable(true);
    layoutGuideViews();
    guideSound = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.en_course_type_guide_hint_audio, false);
    // Each time playback completes it starts again, so the hint repeats until the sound is
    // released.
    guideSound.setOnCompleteListener(new SoundPlayer.OnCompleteListener2() {

      @Override public void complete() {
        guideSound.play();
      }
    });
    animationGuideView.setAnimation("en_course_type_guide_animation.json");
    animationGuideView.playAnimation();
    // The end handler hides the overlay and stores that the guide has been seen.
    animationGuideView.addAnimatorListener(new Animator.AnimatorListener() {

      @Override public void onAnimationStart(Animator animation) {
      }

      @Override public void onAnimationEnd(Animator animation) {
        saveLocalLog("---引导动画---end---");
        stopGuideAnimation();
        isGuideShowing = false;
        guideParent.setVisibility(View.GONE);
        guideParent.setClickable(false);
        CoursePrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstCourseType(false);
      }

      @Override public void onAnimationCancel(Animator animation) {
      }

      @Override public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  private void stopGuideAnimation() {
    // Null-checked because it may run after unbind has cleared the field.
    if (animationGuideView != null) {
      if (animationGuideView.isAnimating()) {
        animationGuideView.cancelAnimation();
      }
      animationGuideView.removeAllAnimatorListeners();
    }
  }

  private void stopGuideAudio() {
    saveLocalLog("---onResumeStepOneAudioHint---");
    if (guideSound != null) {
      // togglePause flips the player's state; resumeGuideAudio flips it back only while the guide
      // is showing.
      guideSound.togglePause();
    }
  }

  private void resumeGuideAudio() {
    saveLocalLog("---onResumeStepOneAudioHint---");
    if (guideSound != null && isGuideShowing) {
      guideSound.togglePause();
    }
  }

  private void releaseGuideSound() {
    if (guideSound != null) {
      guideSound.release();
      // Set to null so later pause and resume calls skip the released player.
      guideSound = null;
    }
  }
}
