/*
 * Shows a horizontal list of lessons fetched through ObtenoHomePresenter and switches the screen
 * among three layouts: an unpurchased layout with a buy prompt, a purchased layout that scrolls to
 * the current lesson, and a course-complete layout with share and accept buttons. onCreate injects
 * extras, binds views, sizes them in initView and then requests data. The presenter answers
 * through the PhonicsHomeView callbacks showLessonHome and showUserInfo. Opening a lesson records
 * itemPosition and starts the detail screen with request code 101; its result moves the location
 * marker and may bring up the completion layout. Delayed scrolls and refreshes go through
 * MessageHandler, and background music and Lottie loops follow the pause, resume and stop
 * callbacks.
 */
package com.zalnenia.client.phone.course.obteno.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.course.obteno.home.adapter.CourseObtenoHomeListAdapter;
import com.zalnenia.client.phone.course.obteno.home.presenter.ObtenoHomePresenter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.dialog.obteno.ObtenoCompleteShareDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.obteno.StarTextView;
import com.zalnenia.library.bean.obteno.LessonHomeEntity;
import com.zalnenia.library.bean.obteno.LessonHomeListEntity;
import com.zalnenia.library.bean.obteno.ObtenoUserInfoEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import view.PhonicsHomeView;
import config.AudioPlayFlags;

//自然拼读首页
@Route(path = "/activity/course/obteno/course_home")
public class CourseHomeActivity extends BaseActivity implements PhonicsHomeView {

  private static final int MSG_INIT = 1;
  /**
   * Handled by MessageHandler: obj carries the boxed lesson position, which is passed to
   * scrollLearnLocation.
   */
  public static final int MSG_SCROLL_TO_POSITION = 2;
  /**
   * Handled by MessageHandler by reloading the lesson list through updateContent; no obj is read.
   */
  public static final int MSG_REFRESH_CONTENT = 3;

  /**
   * Filled from the launch intent's extras by ARouter.inject in onCreate. It is rendered through
   * TextUtil.renderString and sent as the source page in page-view and click reports.
   */
  @Autowired(name = "fromPage")
  public String fromPage;
  /**
   * Also injected from extras. When it is empty, openPurchasePage returns without navigating or
   * reporting.
   */
  @Autowired(name = "productUrl")
  String productUrl;

  @BindView(R.id.back_btn)
  ImageView backBtn;
  @BindView(R.id.bottom_image)
  ImageLoadView bottomImage;
  private MediaPlayer mediaPlayer;
  /**
   * Kept as a field so applyLottieLayoutParams can later enlarge the same params that initView
   * set. The 130x150 size with left margin 20 becomes 177x204 with left margin 58, all passed
   * through the resolution scaling.
   */
  RelativeLayout.LayoutParams lottieViewParams;
  private LoadingView loadingView;

  private CenterLayoutManager centerLayoutManager;
  private ObtenoHomePresenter presenter;
  private CourseObtenoHomeListAdapter adapter;

  @BindView(R.id.ivBuyCourse)
  ImageView ivBuyCourse;
  @BindView(R.id.ivHintSuffix)
  ImageView ivBuySuffix;
  @BindView(R.id.ivCourseComplete)
  ImageView ivCourseComplete;
  @BindView(R.id.ivLocation)
  ImageView ivLocation;
  @BindView(R.id.ivShareCon)
  ImageView ivShareCon;
  private int starCount;
  private boolean needsGuide;

  @BindView(R.id.linea_accept)
  LinearLayout lineaAccept;
  @BindView(R.id.lineaBuyCourseHint)
  LinearLayout lineaBuyCourse;
  @BindView(R.id.linea_location)
  LinearLayout lineaLocation;
  @BindView(R.id.linea_share)
  LinearLayout lineaShare;
  @BindView(R.id.lottie_obteno_home)
  LottieAnimationView lottieView;
  @BindView(R.id.lottie_obteno_home_two)
  LottieAnimationView lottieViewTwo;
  private List<LessonHomeListEntity> lessonList;
  private RelativeLayout.LayoutParams recyclerLayoutParams;
  @BindView(R.id.rv_Course_list)
  RecyclerView recyclerView;
  @BindView(R.id.tvStar_home)
  StarTextView starTextView;
  private ObtenoCompleteShareDialog shareDialog;
  @BindView(R.id.tvAccept)
  TextView tvAccept;
  @BindView(R.id.tvBuyCourseHint)
  TypefaceTextView tvBuyHint;
  @BindView(R.id.tvShareHint)
  TextView tvShareHint;
  @BindView(R.id.tvTitle)
  TypefaceTextView tvTitle;
  private Bitmap shareBitmap;

  /**
   * Position of the lesson last opened by openCourseDetail. changeCurrentItemStarState applies the
   * detail screen's result to this position.
   */
  private int itemPosition;
  /**
   * Starts true and is overwritten by initViewParams with the server's purchase flag. onResume
   * restarts the wave animation only when it is false.
   */
  private boolean purchased = true;
  /**
   * Index of the lesson the location marker points at; -1 means none. Readers clamp it with
   * Math.max(..., 0), so -1 scrolls to, and is tested as, item 0.
   */
  private int currentLearnIndex = -1;
  private boolean hasClickedLesson = false;
  /**
   * Set while a locked item's shake runs, so taps during the shake are ignored instead of stacking
   * animations and toasts.
   */
  private boolean isClickAnimating = false;
  /**
   * True while the two intro hint clips play. onPause stops them only in that case, and
   * stopAudioAndReset clears it.
   */
  private boolean isFirstHinting = false;
  /**
   * Set in onPause and cleared in onResume, which uses it to tell a return from a pause apart from
   * the first resume. playBackgroundMusic refuses to start while it is set.
   */
  private boolean isPaused = false;
  /**
   * Set by the login sync callbacks. The next onResume reloads the lesson list once and clears it.
   */
  private boolean isLoginPending = false;
  /**
   * Per activity instance, the first tap on a locked lesson also plays an audio clip; later taps
   * only show the toast.
   */
  private boolean isFirstLockedTip = true;
  /**
   * Carries the delayed scroll messages; see MessageHandler.
   */
  private final MessageHandler handler = new MessageHandler(this);


  /**
   * Stops the course-complete wave loop; called from onPause and onStop.
   */
  private void cancelBottomLottie() {
    if (lottieViewTwo != null && lottieViewTwo.isAnimating()) {
      lottieViewTwo.cancelAnimation();
    }
  }

  private void cancelHintLottie() {
    saveLocalLog("---cancelKoalaHintLottie-- ");
    // Cancels only when a loop is playing, so calling this from both onPause and onStop does
    // nothing extra the second time.
    if (lottieView != null && lottieView.isAnimating()) {
      lottieView.cancelAnimation();
    }
  }

  /**
   * Applies the detail screen's result to the lesson at itemPosition. A non-empty star list means
   * stars were earned: the lesson is marked finished when isComplete is set, the marker moves to
   * it if it differs from currentLearnIndex, and completion of the whole course is checked last.
   * With no stars but isEnterStep set, only the marker moves. A null or empty list with
   * isEnterStep false changes nothing. Example: itemPosition 4 and currentLearnIndex 2 set the
   * index to 4, move the adapter marker and queue a scroll to 4 after 300 ms.
   */
  private void changeCurrentItemStarState(List<Integer> list, boolean isEnterStep, boolean isComplete) {
    saveLocalLog("---changeCurrentItemStarState--isEnterStep: " + isEnterStep);
    saveLocalLog("---changeCurrentItemStarState--isComplete: " + isComplete);
    saveLocalLog("---changeCurrentItemStarState--itemPosition: " + itemPosition);
    saveLocalLog("---changeCurrentItemStarState--currentLearnIndex: " + currentLearnIndex);
    if (list != null && list.size() > 0) {
      saveLocalLog("---changeCurrentItemStarState--得星--");
      if (isComplete) {
        adapter.markLessonFinished(itemPosition);
      }
      // Skipped when the marker is already on this lesson, so no redundant adapter update or
      // scroll is queued.
      if (itemPosition != currentLearnIndex) {
        currentLearnIndex = itemPosition;
        adapter.changeLocationIndex(itemPosition);
        sendScrollMessage(itemPosition, 300);
      }
      // Runs after markLessonFinished so that isAllFinished sees the lesson just completed as
      // finished.
      if (isComplete) {
        checkCourseComplete();
      }
    } else if (isEnterStep) {
      saveLocalLog("---changeCurrentItemStarState--只是进入具体步骤页--");
      if (itemPosition != currentLearnIndex) {
        currentLearnIndex = itemPosition;
        adapter.changeLocationIndex(itemPosition);
        sendScrollMessage(itemPosition, 300);
      }
    }
  }

  /**
   * Enlarges the mascot animation for the completion layout, working on the params object saved in
   * initView. showCourseComplete calls this before starting the wave loop.
   */
  private void applyLottieLayoutParams() {
    lottieViewParams.width = resolution.px2dp2pxWidthNew(177);
    lottieViewParams.height = resolution.px2dp2pxHeightNew(204);
    lottieViewParams.leftMargin = resolution.px2dp2pxWidthNew(58);
  }

  /**
   * Shows the completion screen only when the adapter holds lessons, the presenter exists, and
   * presenter.isAllFinished reports every entry done. A missing or empty list returns without
   * checking.
   */
  private void checkCourseComplete() {
    if (adapter == null || adapter.getEntries() == null || adapter.getEntries().isEmpty()) {
      return;
    }
    if (presenter == null) {
      return;
    }
    boolean allComplete = presenter.isAllFinished(adapter.getEntries());
    saveLocalLog("---checkIsCourseComplete---isAllComplete: " + allComplete);
    if (allComplete) {
      showCourseComplete();
    }
  }

  /**
   * Plays the buy hint only for an unpurchased course while the AudioPlayFlags home-hint flag is
   * set; isPurchased just reads that flag. The flag is cleared right after the hint starts, so
   * later calls skip the hint unless something sets the flag again. The buy button pulses through
   * setViewTag until stopAudioAndReset clears it.
   */
  private void playBuyHintIfNeeded(boolean purchase) {
    if (!purchase && isPurchased()) {
      isFirstHinting = true;
      setViewTag(lineaBuyCourse);
      playIntroAudio();
      AudioPlayFlags.getInstance().setPlayHomeHint(false);
    }
  }

  /**
   * initViewParams adds exactly one decoration per call, so removing index 0 first keeps repeated
   * list loads from stacking spacing.
   */
  private void removeItemDecoration() {
    if (recyclerView == null) {
      return;
    }
    if (recyclerView.getItemDecorationCount() != 0) {
      recyclerView.removeItemDecorationAt(0);
    }
  }

  /**
   * Undoes setViewTag. The tag holds the looping pulse animator, which is cancelled; the tag is
   * then cleared and the scale reset at once. A view whose tag is null or not a ViewAnimator is
   * left as it is, so a second call does nothing.
   */
  private void clearViewAnimator(View view) {
    if (view == null) {
      return;
    }
    if (view.getTag() == null) {
      return;
    }
    if (view.getTag() instanceof ViewAnimator) {
      ((ViewAnimator) view.getTag()).cancel();
      view.setTag(null);
      ViewAnimHelper.scaleResetInstant(view);
    }
  }

  /**
   * Resets the current index before the request, so a stale position is not used until showLessonHome sets a
   * new one.
   */
  private void loadCourseList() {
    currentLearnIndex = -1;
    presenter.loadLessonHome(lifecycleOwner == null ? this : lifecycleOwner);
  }

  private void bindPresenterLifecycle() {
    if (presenter == null) {
      return;
    }
    // Requests user info; showUserInfo receives it and updates the star count. onResume calls this
    // on every resume, so each resume fetches a fresh count.
    presenter.loadUserInfo(lifecycleOwner == null ? this : lifecycleOwner);
  }

  /**
   * Must run after initView sets the layout manager. Wires the adapter's item callbacks: unlocked
   * lessons open the detail screen, and other lessons shake and then either show the locked toast
   * or lead to purchase.
   */
  private void setupAdapter() {
    adapter = new CourseObtenoHomeListAdapter(this);
    recyclerView.setAdapter(adapter);
    // On every scroll, shows or hides the jump-to-current-lesson button depending on whether the
    // current lesson is on screen.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Scroll callbacks can still arrive while the activity is finishing; nothing is updated
        // then.
        if (isFinishing() || isDestroyed()) {
          return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
          return;
        }
        if (layoutManager instanceof LinearLayoutManager) {
          LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
          updateLocationVisibility(linearLayoutManager);
        }
      }
    });

    adapter.setOnItemClickListener(new CourseObtenoHomeListAdapter.OnItemClickListener() {
      @Override
      public void onLocationChanged(int position) {

      }

      @Override
      public void onUnlockedItemClick(LessonHomeListEntity entity, int position) {
        playEnterAudio();
        openCourseDetail(entity, position);
      }

      @Override
      public void onLockedItemClick(boolean locked, int position, View view) {
        if (isFinishing() || isDestroyed()) {
          return;
        }
        // A second tap while the shake runs is dropped; the flag clears in onAnimationEnd.
        if (isClickAnimating) {
          return;
        }
        isClickAnimating = true;
        ViewAnimHelper.shakeWithListener(CourseHomeActivity.this, view, new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            isClickAnimating = false;
            // When locked, a toast is shown, with a clip on the first such tap. Otherwise
            // logged-in users go to the purchase page and everyone else to login.
            if (locked) {
              if (isFirstLockedTip) {
                isFirstLockedTip = false;
                MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getInstance(), false, "obteno/audio/obteno_home_four.mp3", null);
              }
              ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "还没到解锁时间哦！");
            } else {
              if (isLogin()) {
                openPurchasePage();
              } else {
                loginAction("");
              }
            }
          }
        });
      }
    });
  }

  /**
   * Lays out the screen for the purchase state and records it in purchased. Unpurchased shows the
   * mascot, buy image and buy button, shifts the list right by 315 and down by 114 (scaled), uses
   * 25 as the decoration's left spacing, and starts the wave loop. Purchased hides those views and
   * uses top margin 85, left margin 0 and spacing 44. Every showLessonHome calls this, so the
   * previous decoration is removed first.
   */
  private void initViewParams(boolean purchase) {
    saveLocalLog("---initViewParams--purchase: " + purchase);
    purchased = purchase;
    removeItemDecoration();
    lottieView.setVisibility(purchase ? View.GONE : View.VISIBLE);
    ivBuyCourse.setVisibility(purchase ? View.GONE : View.VISIBLE);
    lineaBuyCourse.setVisibility(purchase ? View.GONE : View.VISIBLE);
    recyclerLayoutParams.topMargin = resolution.px2dp2pxHeightNew(purchase ? 85 : 114);
    recyclerLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(purchase ? 0 : 315);
    recyclerView.addItemDecoration(new CommonLineaManagerJustLeftDecoration(resolution.px2dp2pxWidthNew(purchase ? 44 : 25), resolution.px2dp2pxWidthNew(25), resolution.px2dp2pxWidthNew(25)));
    if (!purchase) {
      startWaveAnimation();
    }
  }

  /**
   * Reads the home-hint flag from AudioPlayFlags; it does not check the purchase state.
   */
  private boolean isPurchased() {
    return AudioPlayFlags.getInstance().shouldPlayHomeHint();
  }

  /**
   * A message is dropped when getWeakReference returns null, so a delayed scroll or refresh queued
   * earlier never reaches a missing activity.
   */
  private static class MessageHandler extends WeakHandler<CourseHomeActivity> {
    MessageHandler(CourseHomeActivity target) {
      super(target);
    }

    @Override
    public void handleMessage(@NotNull Message msg) {
      CourseHomeActivity activity = getWeakReference();
      if (activity != null) {
        switch (msg.what) {
          case MSG_SCROLL_TO_POSITION:
            // sendScrollMessage set obj from an int, so this cast unboxes an Integer.
            activity.scrollLearnLocation((int) msg.obj);
            break;
          case MSG_REFRESH_CONTENT:
            activity.updateContent();
            break;
          default:
            break;
        }
      }
      super.handleMessage(msg);
    }
  }

  /**
   * Pauses only when playing. onResume later calls playBackgroundMusic, which resets and
   * re-prepares the track, so playback restarts from the beginning rather than continuing.
   */
  private void pauseBackgroundMusic() {
    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
    }
  }

  /**
   * First of a two-clip hint chain on the shared MediaPlayerUtil2 player. When it completes,
   * playSecondAudio runs, and that clip's completion calls stopAudioAndReset. Each step stops if
   * the activity is finishing or destroyed.
   */
  private void playIntroAudio() {
    MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getInstance(), false, "obteno/audio/obteno_home_one.mp3", new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        if (isFinishing() || isDestroyed()) {
          return;
        }
        playSecondAudio();
      }
    });
  }

  private void playSecondAudio() {
    MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getInstance(), false, "obteno/audio/obteno_home_two.mp3", new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        if (isFinishing() || isDestroyed()) {
          return;
        }
        stopAudioAndReset();
      }
    });
  }

  /**
   * Plays the looping background track from assets, creating the player on first use. reset
   * returns a reused or stopped player to its idle state so setDataSource is accepted. Playback
   * starts in onPrepared once asynchronous preparation ends. Any failure opening or preparing the
   * asset is printed and shown as a toast.
   */
  private void playBackgroundMusic() {
    saveLocalLog("---playBackgroundMusic---");
    // onResume clears isPaused before calling this, so on that path the guard does not block
    // playback.
    if (isPaused) return;
    if (mediaPlayer == null) {
      mediaPlayer = new MediaPlayer();
    }
    try {
      AssetFileDescriptor afd = getAssets().openFd("growing_tree_bg_s3.mp3");
      mediaPlayer.reset();
      mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
      afd.close();
      mediaPlayer.setLooping(true);
      mediaPlayer.prepareAsync();
      mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
          mediaPlayer.start();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(this, "资源文件有误", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Stops, releases and nulls the player so nothing touches the released instance; a later
   * playBackgroundMusic would create a new one.
   */
  private void releaseMediaPlayer() {
    if (mediaPlayer != null) {
      stopBackgroundMusic();
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  /**
   * Reports a content click with the source and current page, followed by key/value pairs for
   * button, content_name, content_position and content_id.
   */
  private void trackButtonClick(String button, String contentName, String contentPosition, String contentId) {
    EventLogReporter.getInstance().reportContentClick(TextUtil.renderString(fromPage), currentPage, "button", button, "content_name", contentName, "content_position", contentPosition, "content_id", contentId);
  }

  /**
   * Negative positions are ignored. A new empty RecyclerView.State is passed because
   * smoothScrollToPosition takes one.
   */
  private void scrollLearnLocation(int position) {
    saveLocalLog("---scrollLearnLocation---position: " + position);
    if (position >= 0) {
      centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
    }
  }

  /**
   * Queues a MSG_SCROLL_TO_POSITION on the handler. Example: (3, 200) calls scrollLearnLocation(3)
   * about 200 ms later.
   */
  private void sendScrollMessage(int position, int delay) {
    Message message = Message.obtain();
    message.what = MSG_SCROLL_TO_POSITION;
    message.obj = position;
    handler.sendMessageDelayed(message, delay);
  }

  private void initStarCount() {
    if (!isLogin()) {
      starCount = 0;
      saveLocalLog("本地记录startCount===" + starCount);
      updateStarText();
    }
  }

  /**
   * Stores the looping pulse animator in the view's tag so clearViewAnimator can find and cancel
   * it later.
   */
  private void setViewTag(View view) {
    view.setTag(ViewAnimHelper.pulseLoopSlow(view));
  }

  /**
   * Switches to the completion layout. It plays a clip, shows the completion image, share and
   * accept buttons and both animations, and hides the buy area, title, stars and list.
   * applyLottieLayoutParams runs before startWaveAnimation so the mascot loop plays at its
   * enlarged size. Ends with a completion page-view report.
   */
  private void showCourseComplete() {
    MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getInstance(), false, "obteno/audio/obteno_home_three.mp3", null);
    ivCourseComplete.setVisibility(View.VISIBLE);
    ivShareCon.setVisibility(View.VISIBLE);
    lineaShare.setVisibility(View.VISIBLE);
    lottieView.setVisibility(View.VISIBLE);
    lottieViewTwo.setVisibility(View.VISIBLE);
    lineaAccept.setVisibility(View.VISIBLE);
    applyLottieLayoutParams();
    startWaveAnimation();
    startCompleteWaveAnimation();
    ivBuyCourse.setVisibility(View.GONE);
    lineaBuyCourse.setVisibility(View.GONE);
    tvTitle.setVisibility(View.GONE);
    starTextView.setVisibility(View.GONE);
    recyclerView.setVisibility(View.GONE);
    EventLogReporter.getInstance().reportPageView(TextUtil.renderString(currentPage), "obteno_complete");
  }

  /**
   * Each call takes the dialog instance and sets fresh listeners on it. The share bitmap is
   * decoded on the first share, and again if it was recycled, then reused; onDestroy recycles it.
   * Dismissing the dialog drops the reference to it.
   */
  private void showShareDialog() {
    saveLocalLog("---showShareDialog---");
    shareDialog = ObtenoCompleteShareDialog.getInstance();
    shareDialog.setOnShareClickListen(new ObtenoCompleteShareDialog.OnDialogListener() {
      @Override
      public void onShareAction(SHARE_MEDIA shareMedia) {
        saveLocalLog("share-> onShareAction");
        if (shareBitmap == null || shareBitmap.isRecycled()) {
          saveLocalLog("share-> decodeBitmap");
          shareBitmap = ImageUtils.decodeResource(CourseHomeActivity.this, R.drawable.course_obteno_complete_share);
        }
        saveLocalLog("share-> toShareImg");
        shareImage(shareMedia, shareBitmap);
      }
    });
    shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        shareDialog = null;
      }
    });
    shareDialog.show(getSupportFragmentManager(), "ObtenoCompleteShareDialog");
  }

  /**
   * Loops until cancelBottomLottie stops it.
   */
  private void startCompleteWaveAnimation() {
    if (lottieViewTwo != null) {
      lottieViewTwo.setAnimation("obteno/json/obteno_home_a_wave_small.json");
      lottieViewTwo.setRepeatCount(ValueAnimator.INFINITE);
      lottieViewTwo.playAnimation();
    }
  }

  /**
   * Infinite loop, stopped by cancelHintLottie in onPause and onStop; onResume restarts it only
   * for unpurchased courses.
   */
  private void startWaveAnimation() {
    if (lottieView != null) {
      lottieView.setAnimation("obteno/json/obteno_home_a_wave.json");
      lottieView.setRepeatCount(ValueAnimator.INFINITE);
      lottieView.playAnimation();
    }
  }

  /**
   * Stops without releasing. The player stays usable because playBackgroundMusic resets it before
   * reuse.
   */
  private void stopBackgroundMusic() {
    if (mediaPlayer != null) {
      mediaPlayer.stop();
    }
  }

  @Override
  public void hideLoading() {
    loadingView.stop();
  }

  /**
   * Without a network, shows a toast and the error view and loads nothing; refreshData calls this
   * again to retry. Otherwise the error view is removed and the lesson list is requested.
   */
  private void initData() {

    if (!NetworkUtil.isNetworkAvailable(application)) {
      ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
      showNetErrorView();
      return;
    }
    removeNetErrorView();

    loadCourseList();

  }

  /**
   * Sizes every view through the inherited resolution helpers, then sets up the list. It reads the
   * bound views' layout params, so it must run after ButterKnife.bind.
   */
  private void initView() {

    // Added to the content root so that showLoading and hideLoading act on a view layered over the
    // screen.
    loadingView = new LoadingView(this);
    ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

    {//顶部标题
      RelativeLayout.LayoutParams backBtnLayoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
      backBtnLayoutParams.width = backBtnLayoutParams.height = resolution.px2dp2pxWidthNew(30f);
      backBtnLayoutParams.topMargin = resolution.px2dp2pxHeightNew(23f);
      backBtnLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(44f);

      RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
      titleLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(8f);
      tvTitle.setTextSize(resolution.px2sp2pxNew(18));

      RelativeLayout.LayoutParams tvStarHomeLayoutParams = (RelativeLayout.LayoutParams) starTextView.getLayoutParams();
      tvStarHomeLayoutParams.topMargin = resolution.px2dp2pxHeightNew(22f);
      tvStarHomeLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(30);

    }

    { // 购买区域
      RelativeLayout.LayoutParams ivBuyCourseLayoutParams = (RelativeLayout.LayoutParams) ivBuyCourse.getLayoutParams();
      ivBuyCourseLayoutParams.width = resolution.px2dp2pxWidthNew(255f);
      ivBuyCourseLayoutParams.height = resolution.px2dp2pxHeightNew(217f);
      ivBuyCourseLayoutParams.topMargin = resolution.px2dp2pxWidthNew(92f);
      ivBuyCourseLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(60f);

      RelativeLayout.LayoutParams lineaBuyCourseLayoutParams = (RelativeLayout.LayoutParams) lineaBuyCourse.getLayoutParams();
      lineaBuyCourseLayoutParams.width = resolution.px2dp2pxWidthNew(118f);
      lineaBuyCourseLayoutParams.height = resolution.px2dp2pxHeightNew(36f);
      lineaBuyCourseLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(70f);
      lineaBuyCourseLayoutParams.bottomMargin = resolution.px2dp2pxWidthNew(37f);

      LinearLayout.LayoutParams tvBuyCourseHintLayoutParams = (LinearLayout.LayoutParams) tvBuyHint.getLayoutParams();
      tvBuyCourseHintLayoutParams.height = resolution.px2dp2pxHeightNew(16f);
      tvBuyCourseHintLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(24f);
      tvBuyHint.setTextSize(resolution.px2sp2pxNew(14));

      LinearLayout.LayoutParams ivHintSuffixLayoutParams = (LinearLayout.LayoutParams) ivBuySuffix.getLayoutParams();
      ivHintSuffixLayoutParams.width = ivHintSuffixLayoutParams.height = resolution.px2dp2pxWidthNew(16);
    }

    {// 底部图片
      RelativeLayout.LayoutParams bottomImageLayoutParams = (RelativeLayout.LayoutParams) bottomImage.getLayoutParams();
      // Height follows the screen width: width / 2436 * 60 before height scaling, so a width of
      // 1218 gives 30.
      bottomImageLayoutParams.height = resolution.px2dp2pxHeightNew((resolution.getWidth() / 2436f) * 60);
      bottomImageLayoutParams.width = resolution.getWidth();
      bottomImage.setImageResource(R.drawable.obteno_course_bottom);
    }

    {//位置指示器
      RelativeLayout.LayoutParams lineaLocationLayoutParams = (RelativeLayout.LayoutParams) lineaLocation.getLayoutParams();
      lineaLocationLayoutParams.width = resolution.px2dp2pxWidthNew(44f);
      lineaLocationLayoutParams.height = resolution.px2dp2pxHeightNew(43);
      lineaLocationLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(76);

      LinearLayout.LayoutParams ivLocationLayoutParams = (LinearLayout.LayoutParams) ivLocation.getLayoutParams();
      ivLocationLayoutParams.width = ivLocationLayoutParams.height = resolution.px2dp2pxWidthNew(30);
      ivLocationLayoutParams.topMargin = resolution.px2dp2pxHeightNew(9);
    }

    {// 小考拉布局
      lottieViewParams = (RelativeLayout.LayoutParams) lottieView.getLayoutParams();
      lottieViewParams.width = resolution.px2dp2pxWidthNew(130f);
      lottieViewParams.height = resolution.px2dp2pxHeightNew(150f);
      lottieViewParams.leftMargin = resolution.px2dp2pxWidthNew(20);
    }

    {// 课程完成界面
      RelativeLayout.LayoutParams ivCourseCompleteLayoutParams = (RelativeLayout.LayoutParams) ivCourseComplete.getLayoutParams();
      ivCourseCompleteLayoutParams.width = resolution.px2dp2pxWidthNew(485f);
      ivCourseCompleteLayoutParams.height = resolution.px2dp2pxHeightNew(265f);
      ivCourseCompleteLayoutParams.topMargin = resolution.px2dp2pxHeightNew(42f);

      RelativeLayout.LayoutParams lottieViewTwoLayoutParams = (RelativeLayout.LayoutParams) lottieViewTwo.getLayoutParams();
      lottieViewTwoLayoutParams.width = resolution.px2dp2pxWidthNew(177);
      lottieViewTwoLayoutParams.height = resolution.px2dp2pxHeightNew(204);
      lottieViewTwoLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(58);

      RelativeLayout.LayoutParams lineaShareLayoutParams = (RelativeLayout.LayoutParams) lineaShare.getLayoutParams();
      lineaShareLayoutParams.width = resolution.px2dp2pxWidthNew(77);
      lineaShareLayoutParams.height = resolution.px2dp2pxHeightNew(36);
      lineaShareLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(40);
      lineaShareLayoutParams.topMargin = resolution.px2dp2pxHeightNew(20);

      LinearLayout.LayoutParams ivShareLayoutParams = (LinearLayout.LayoutParams) ivShareCon.getLayoutParams();
      ivShareLayoutParams.width = resolution.px2dp2pxWidthNew(26);
      ivShareLayoutParams.height = resolution.px2dp2pxHeightNew(26);
      ivShareLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(9);

      LinearLayout.LayoutParams tvShareHintLayoutParams = (LinearLayout.LayoutParams) tvShareHint.getLayoutParams();
      tvShareHintLayoutParams.height = resolution.px2dp2pxHeightNew(20);
      tvShareHintLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(3);
      tvShareHint.setTextSize(resolution.px2sp2pxNew(14));

      RelativeLayout.LayoutParams lineaAcceptLayoutParams = (RelativeLayout.LayoutParams) lineaAccept.getLayoutParams();
      lineaAcceptLayoutParams.width = resolution.px2dp2pxWidthNew(118);
      lineaAcceptLayoutParams.height = resolution.px2dp2pxHeightNew(38);
      lineaAcceptLayoutParams.bottomMargin = resolution.px2dp2pxHeightNew(-11);

      LinearLayout.LayoutParams tvAcceptLayoutParams = (LinearLayout.LayoutParams) tvAccept.getLayoutParams();
      tvAcceptLayoutParams.width = resolution.px2dp2pxWidthNew(118);
      tvAcceptLayoutParams.height = resolution.px2dp2pxHeightNew(36);
      tvAccept.setTextSize(resolution.px2sp2pxNew(14));
    }

    {//课程列表RecyclerView
      // Saved so initViewParams can change the list's margins for each purchase state.
      recyclerLayoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
      centerLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
      recyclerView.setLayoutManager(centerLayoutManager);
      recyclerView.setHasFixedSize(true);
      // Needs the layout manager set just above.
      setupAdapter();
    }

    // Logged-out users start at 0 stars. Logged-in users get their count when showUserInfo receives the user
    // info.
    initStarCount();
  }

  private void onFinish() {
    finish();
  }

  @Override
  public void showUserInfo(ObtenoUserInfoEntity entity) {
    // A null entity leaves the displayed count unchanged.
    if (entity != null) {
      starCount = entity.getStar();
      updateStarText();
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The share SDK gets every result first, so its callbacks run for share requests as well. Only
    // RESULT_OK is acted on. Code 101, from openCourseDetail, carries isEnterStep, isComplete and
    // addStarArray for the lesson at itemPosition. Any other code, such as 102 from
    // openPurchasePage, reloads the whole list together with its purchase state.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      if (requestCode == 101) {
        saveLocalLog("---onActivityResult----101---");
        boolean isEnterStep = data.getBooleanExtra("isEnterStep", false);
        boolean isComplete = data.getBooleanExtra("isComplete", false);
        List<Integer> list = data.getIntegerArrayListExtra("addStarArray");
        changeCurrentItemStarState(list, isEnterStep, isComplete);
      } else {
        updateContent();
      }
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Order matters here. The layout is set before ButterKnife.bind, and ARouter.inject fills
    // fromPage before it is reported. The presenter is created before initView and initData,
    // because initData requests the list through it and showLessonHome needs the adapter that
    // initView builds.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_course_obteno_home);
    ARouter.getInstance().inject(this);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    currentPage = "obteno";

    presenter = new ObtenoHomePresenter(this);
    needsGuide = !VipManager.getInstance().isVip();

    initView();
    initData();
    EventLogReporter.getInstance().reportPageView(TextUtil.renderString(fromPage), currentPage);
  }

  @Override
  protected void onDestroy() {
    // Releases the background player, stops receiving login events, and recycles the share bitmap,
    // nulling it so no later call uses it.
    super.onDestroy();
    releaseMediaPlayer();
    EventBus.getDefault().unregister(this);
    if (shareBitmap != null) {
      shareBitmap.recycle();
      shareBitmap = null;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back finishes the activity here, and the key is still passed on to the base handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      onFinish();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(LoginUserInfo userinfo) {
    // Handles a login posted on the event bus, on the main thread. isCanReceive is cleared, so
    // further events are ignored until something sets it again. Either sync callback marks
    // isLoginPending, and the list reloads on the next onResume rather than at once.
    if (!isCanReceive) {
      return;
    }
    isCanReceive = false;

    syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
      @Override
      public void loginSuccess(LoginUserInfo LoginUserInfo) {
        saveLocalLog("登录成功");
        isLoginPending = true;
      }

      @Override
      public void vipSuccess() {
        saveLocalLog("新用户会员同步成功");
        isLoginPending = true;
      }
    });

    syncInfoUtils.handleLoginSuccess(userinfo);
  }

  @Override
  protected void onPause() {
    // Stops the background track, the intro hint if it is still playing, and both animation loops;
    // isPaused lets onResume restart the wave.
    super.onPause();
    saveLocalLog("--onPause--mIsFirstHinting: " + isFirstHinting);
    isPaused = true;
    pauseBackgroundMusic();
    if (isFirstHinting) {
      stopAudioAndReset();
    }
    cancelHintLottie();
    cancelBottomLottie();
  }

  @Override
  protected void onResume() {
    super.onResume();
    saveLocalLog("--onResume--goLoginAction: " + isLoginPending + "--mPurchase: " + purchased);
    // After a login, reloads the list once. Every resume refreshes the user info and restarts the
    // background track. The mascot wave restarts only when returning from a pause with an
    // unpurchased course.
    if (isLoginPending) {
      loadCourseList();
      isLoginPending = false;
    }
    bindPresenterLifecycle();
    if (isPaused){
      isPaused = false;
      if (!purchased){
        startWaveAnimation();
      }
    }
    playBackgroundMusic();

  }

  @Override
  protected void onStop() {
    // Repeats the loop cancellation from onPause and stops the track rather than pausing it;
    // playBackgroundMusic re-prepares it on the next resume.
    super.onStop();
    cancelHintLottie();
    cancelBottomLottie();
    stopBackgroundMusic();
  }

  @OnClick({R.id.back_btn, R.id.lineaBuyCourseHint, R.id.linea_accept, R.id.linea_share, R.id.linea_location})
  public void onViewClicked(View view) {
    // Clicks inside the isFastClick window are dropped. Back animates and then finishes. Location
    // scrolls to the current lesson, or 0 when there is none, after 100 ms. Buy opens the purchase
    // page or login, share reports and opens the dialog, and accept finishes.
    if (ScreenUtils.isFastClick()) {
      return;
    }

    switch (view.getId()) {
      case R.id.back_btn:
        ViewAnimHelper.playClickAnimation(backBtn, this::onFinish);
        playBackAudio();
        break;
      case R.id.linea_location:
        sendScrollMessage(Math.max(currentLearnIndex, 0), 100);
        break;
      case R.id.lineaBuyCourseHint:
        if (isLogin()) {
          openPurchasePage();
        } else {
          loginAction("");
        }
        break;
      case R.id.linea_share:
        EventLogReporter.getInstance().reportButtonClick(currentPage, "obteno_complete", "button", "分享");
        showShareDialog();
        break;
      case R.id.linea_accept:
        onFinish();
        break;
    }
  }

  @Override
  protected void refreshData() {
    initData();
  }

  @Override
  public void showLoading() {
    loadingView.start();
  }

  @Override
  public void showLessonHome(LessonHomeEntity t) {
    // Null shows the error view. Otherwise the layout is set for the purchase state. For a
    // non-empty purchased list, the presenter's last lesson index becomes the marker and the list
    // scrolls to it. Example: index 12 exceeds 8, so the list jumps straight there; index 3 is
    // reached by a smooth scroll 200 ms later; -1 scrolls to 0. An unpurchased list keeps the
    // currentLearnIndex that loadCourseList reset and does not scroll. An empty list leaves the
    // adapter untouched and plays no hint.
    if (t != null) {
      boolean purchase = t.isPurchase();
      initViewParams(purchase);

      if (t.getLessonVOList() != null && t.getLessonVOList().size() > 0) {
        int scrollPosition = 0;
        if (purchase) {
          currentLearnIndex = presenter.findLastLessonIndex(t.getLessonVOList());
          saveLocalLog("---renderData---currentLearnIndex: " + currentLearnIndex);
          scrollPosition = Math.max(currentLearnIndex, 0);
        }
        lessonList = t.getLessonVOList();
        adapter.setData(purchase, t.getLessonVOList(), currentLearnIndex);

        if (purchase) {

          if (scrollPosition > 8) {
            recyclerView.scrollToPosition(scrollPosition);
          } else {
            sendScrollMessage(Math.max(currentLearnIndex, 0), 200);
          }

        }
        playBuyHintIfNeeded(purchase);
      }
    } else {
      showNetErrorView();
    }
  }

  @Override
  public void onLoadError() {

  }

  private void stopAudioAndReset() {
    // Ends the hint: stops the buy-button pulse, stops and releases the shared MediaPlayerUtil2
    // player, and clears isFirstHinting.
    clearViewAnimator(lineaBuyCourse);
    MediaPlayerUtil2.getInstance().stop();
    MediaPlayerUtil2.getInstance().release();
    isFirstHinting = false;
  }

  private void openCourseDetail(LessonHomeListEntity entity, int position) {
    // hasClickedLesson is set even when the network check fails. itemPosition is stored before
    // navigation so onActivityResult (code 101) applies the result to this lesson. Positions are
    // sent 1-based: the third item, position 2, is sent as "3" in both the route and the click
    // report.
    hasClickedLesson = true;
    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
      ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "请检查网络链接");
      return;
    }
    saveLocalLog("--toCnCourseDetailsPage--getId(): " + entity.getId());
    itemPosition = position;
    ARouter.getInstance().build("/activity/course/obteno/course_details")
      .withString("from_page", currentPage)
      .withString("lessonId", TextUtil.renderString(entity.getId()))
      .withString("lessonPosition", String.valueOf(position + 1))
      .navigation(this, 101);

    trackButtonClick("课程", TextUtil.renderString(entity.getTitle()), String.valueOf(position + 1), TextUtil.renderString(entity.getId()));
  }

  private void openPurchasePage() {

    // Without a productUrl nothing happens, not even the click report. Otherwise the purchase page
    // opens with request code 102, and its RESULT_OK reloads the list in onActivityResult.
    if (TextUtil.isEmpty(productUrl)) return;
    ARouter.getInstance().build("/activity/active2.0")
      .withString("url", productUrl)
      .withBoolean("isNeedResult", true)
      .withString("from_page", currentPage)
      .navigation(this, 102);
    trackButtonClick("购买", "", "", "");
  }

  //调用分享
  private void shareImage(SHARE_MEDIA platform, Bitmap bitmap) {
    // A null platform or bitmap returns silently. The image serves as its own thumbnail. Only a
    // successful share is reported; errors and cancels are just logged locally.
    saveLocalLog("---toShareImg----");
    if (platform == null) {
      return;
    }
    if (bitmap == null) {
      return;
    }

    UMImage shareImage = new UMImage(ZalneNiaApplication.getInstance(), bitmap);
    shareImage.setThumb(shareImage);
    ShareHelper httpPageShareUtil = new ShareHelper();
    httpPageShareUtil.shareImage(CourseHomeActivity.this, platform,
      "分享一张图片", shareImage, new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
          saveLocalLog("分享成功");
          EventLogReporter.getInstance().reportButtonClick(currentPage, "obteno_complete", "button", "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
          saveLocalLog("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
          saveLocalLog("分享已取消");
        }
      });
  }

  private void updateContent() {
    // Reloads through loadCourseList, which also resets currentLearnIndex to -1.
    saveLocalLog("---upDateContent---");
    loadCourseList();
  }

  /**
   * Shows the jump-to-current button only when the current lesson is off screen. Example: current
   * index 10 with items 3 to 7 visible shows it, while items 8 to 12 visible hide it. An index of
   * -1 is tested as 0. Visibility changes only when it differs, so scroll frames do not repeat the
   * log.
   */
  private void updateLocationVisibility(LinearLayoutManager layoutManager) {
    if (lineaLocation == null) {
      return;
    }
    int locationIndex = Math.max(currentLearnIndex, 0);
    int firstPosition = layoutManager.findFirstVisibleItemPosition();
    int lastPosition = layoutManager.findLastVisibleItemPosition();
    if (firstPosition <= locationIndex && lastPosition >= locationIndex) {
      if (lineaLocation.getVisibility() == View.VISIBLE) {
        saveLocalLog("----lineaLocation---hide---");
        lineaLocation.setVisibility(View.GONE);
      }
    } else {
      if (lineaLocation.getVisibility() != View.VISIBLE) {
        saveLocalLog("----lineaLocation---show---");
        lineaLocation.setVisibility(View.VISIBLE);
      }
    }
  }

  private void updateStarText() {
    saveLocalLog("---updateStar--startCount: " + starCount);
    starTextView.setStarText(starCount);
  }
}
