/*
 * Binds a cloud-movie player activity's fields to the views of its layout and sends clicks on six
 * of those views to the activity's single viewClick handler. The two-argument constructor does all
 * lookups and listener setup at once, and unbind() later undoes them. The six clickable views are
 * also kept in this object's own fields so unbind() can detach their listeners. Construct it on
 * the UI thread after the activity's content view is set, and call unbind() at most once.
 */
package com.zalnenia.client.phone.activity.cloud_movie;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.PopcornFinishAnimView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMovieCurtainOpenAnimationView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMovieLoadingView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMoviePlayerLeftPopcornView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMoviePlayerSettingAreaView;
import com.zalnenia.client.phone.widget.cloudMovie.CloudMovieTopAreaView;
import com.zalnenia.client.phone.widget.play.BigMovieVideoPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;

public class CloudMoviePlayerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets it to null, which is how a second
   * unbind() is detected.
   */
  private CloudMoviePlayerActivity target;

  /**
   * Each of these six fields keeps one view that received a click listener; they exist only so
   * unbind() can remove those listeners.
   */
  private View ivBackSmallView;
  private View ivBackView;
  private View ivDlnaTopView;
  private View ivMoreTopView;
  private View ivJustListenLockView;
  private View tvQuitListenView;

  @UiThread
  public CloudMoviePlayerActivity_ViewBinding(CloudMoviePlayerActivity target) {
    // Searches the whole window through its decor view, so every id below must be present
    // somewhere in the activity's content by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every required lookup throws IllegalStateException if the id is missing or the view has the
   * wrong type, and the quoted field text is used in that error message. As a result, a layout
   * change that drops any of these ids fails here, at bind time.
   */
  @UiThread
  public CloudMoviePlayerActivity_ViewBinding(final CloudMoviePlayerActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.ivBgRootView = Utils.findRequiredViewAsType(source, R.id.ivBgRootView, "field 'ivBgRootView'", ImageView.class);
    target.mCurtainAnimationView = Utils.findRequiredViewAsType(source, R.id.curtainOpenAnimationView, "field 'mCurtainAnimationView'", CloudMovieCurtainOpenAnimationView.class);
    // Reused for each clickable view: it is found untyped first so the same instance can be cast
    // for the activity field, stored for unbind(), and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ivBackSmall, "field 'ivBackSmall' and method 'viewClick'");
    target.ivBackSmall = Utils.castView(view, R.id.ivBackSmall, "field 'ivBackSmall'", ImageView.class);
    ivBackSmallView = view;
    // The debouncing listener suppresses rapid repeat clicks. Every clickable view calls the same
    // target.viewClick, so that method must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tvTopName, "field 'tvTopName'", TextView.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'backBtn' and method 'viewClick'");
    target.backBtn = Utils.castView(view, R.id.ivBack, "field 'backBtn'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvWhiteListHint = Utils.findRequiredViewAsType(source, R.id.tv_white_list, "field 'tvWhiteListHint'", TextView.class);
    target.onlineFamilyParent = Utils.findRequiredViewAsType(source, R.id.OnlineFamilyNumParent, "field 'onlineFamilyParent'", RelativeLayout.class);
    target.tvOnlineFamilyNumFull = Utils.findRequiredViewAsType(source, R.id.tvOnlineFamilyNumFull, "field 'tvOnlineFamilyNumFull'", TypefaceTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dlna_top, "field 'ivDlnaTop' and method 'viewClick'");
    target.ivDlnaTop = Utils.castView(view, R.id.iv_dlna_top, "field 'ivDlnaTop'", ImageView.class);
    ivDlnaTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_top, "field 'ivMoreTop' and method 'viewClick'");
    target.ivMoreTop = Utils.castView(view, R.id.iv_more_top, "field 'ivMoreTop'", ImageView.class);
    ivMoreTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // Custom widget types are checked by the cast, so a layout that swaps in a different class for
    // these ids fails here instead of at first use.
    target.playerSettingAreaView = Utils.findRequiredViewAsType(source, R.id.play_setting_area_view, "field 'playerSettingAreaView'", CloudMoviePlayerSettingAreaView.class);
    target.playerSendPopcornView = Utils.findRequiredViewAsType(source, R.id.play_send_popcorn_view, "field 'playerSendPopcornView'", CloudMoviePlayerLeftPopcornView.class);
    target.tvOnlineFamilyNumSmall = Utils.findRequiredViewAsType(source, R.id.tvOnlineFamilyNumSmall, "field 'tvOnlineFamilyNumSmall'", TypefaceTextView.class);
    target.videoPlayerRoundView = Utils.findRequiredViewAsType(source, R.id.playRoundView, "field 'videoPlayerRoundView'", RelativeRoundLayout.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", BigMovieVideoPlayerView.class);
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.playerCover, "field 'videoCover'", ImageView.class);
    target.screenLockView = Utils.findRequiredViewAsType(source, R.id.screen_lock_view, "field 'screenLockView'", ScreenLockView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.playerDlnaView = Utils.findRequiredViewAsType(source, R.id.player_dlna_view, "field 'playerDlnaView'", PlayerDlnaViewV2.class);
    target.listenTitle = Utils.findRequiredViewAsType(source, R.id.listen_title, "field 'listenTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivJustListenLock, "field 'ivJustListenLock' and method 'viewClick'");
    target.ivJustListenLock = Utils.castView(view, R.id.ivJustListenLock, "field 'ivJustListenLock'", ImageView.class);
    ivJustListenLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuitListen, "field 'tvQuitListen' and method 'viewClick'");
    target.tvQuitListen = Utils.castView(view, R.id.tvQuitListen, "field 'tvQuitListen'", TextView.class);
    tvQuitListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.lottieAudienceArea = Utils.findRequiredViewAsType(source, R.id.lottie_audience_area, "field 'lottieAudienceArea'", LottieAnimationView.class);
    target.bgCloseLight = Utils.findRequiredViewAsType(source, R.id.bg_close_light, "field 'bgCloseLight'", ImageView.class);
    target.mPopcornFinishAnimView = Utils.findRequiredViewAsType(source, R.id.popcornFinishAnimView, "field 'mPopcornFinishAnimView'", PopcornFinishAnimView.class);
    target.topAreaView = Utils.findRequiredViewAsType(source, R.id.topAreaView, "field 'topAreaView'", CloudMovieTopAreaView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", CloudMovieLoadingView.class);
  }

  /**
   * Clears every reference set by the constructor so the activity no longer holds its views. It
   * also removes the click listeners, whose anonymous classes capture the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CloudMoviePlayerActivity target = this.target;
    // Guards against double unbinding: after the first call target is null, so a second call
    // throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so the object is marked as unbound even
    // if a later line were to throw.
    this.target = null;

    target.rootLayout = null;
    target.ivBgRootView = null;
    target.mCurtainAnimationView = null;
    target.ivBackSmall = null;
    target.tvTopTitle = null;
    target.tvTopName = null;
    target.topBarLayout = null;
    target.backBtn = null;
    target.tvClassName = null;
    target.tvWhiteListHint = null;
    target.onlineFamilyParent = null;
    target.tvOnlineFamilyNumFull = null;
    target.ivDlnaTop = null;
    target.ivMoreTop = null;
    target.playerSettingAreaView = null;
    target.playerSendPopcornView = null;
    target.tvOnlineFamilyNumSmall = null;
    target.videoPlayerRoundView = null;
    target.videoPlayerView = null;
    target.videoCover = null;
    target.screenLockView = null;
    target.playAlphaBgView = null;
    target.playerDlnaView = null;
    target.listenTitle = null;
    target.ivJustListenLock = null;
    target.tvQuitListen = null;
    target.lottieAudienceArea = null;
    target.bgCloseLight = null;
    target.mPopcornFinishAnimView = null;
    target.topAreaView = null;
    target.loadingView = null;

    // Listeners are removed through the locally stored views rather than the activity's fields,
    // which were already set to null above.
    ivBackSmallView.setOnClickListener(null);
    ivBackSmallView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDlnaTopView.setOnClickListener(null);
    ivDlnaTopView = null;
    ivMoreTopView.setOnClickListener(null);
    ivMoreTopView = null;
    ivJustListenLockView.setOnClickListener(null);
    ivJustListenLockView = null;
    tvQuitListenView.setOnClickListener(null);
    tvQuitListenView = null;
  }
}
