/*
 * Connects the all-video player activity's layout to its fields and click handling, and later
 * undoes that. The constructor finds each required view by id in the given root and stores it on
 * the activity. For five of them it also installs a debouncing click listener that forwards to the
 * activity's viewClick, and keeps its own reference to those five views. unbind may run only once:
 * it nulls every activity field, then removes the listeners through the kept references and drops
 * the activity.
 */
package com.zalnenia.client.phone.braterio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.PlayWordView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeViewV2;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaView;
import com.zalnenia.client.phone.widget.play.PlayerSingleTextTopView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.tree.TreeAllVideoPlayerView;

public class TreeAllVideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TreeAllVideoPlayerActivity target;

  /**
   * Own reference to the ivBack view, kept so unbind can remove its listener after target.ivBack
   * has been nulled.
   */
  private View ivBackView;

  private View ivDlnaView;

  private View ivJustListenLockView;

  private View tvQuitListenView;

  private View guideParentView;

  @UiThread
  public TreeAllVideoPlayerActivity_ViewBinding(TreeAllVideoPlayerActivity target) {
    // Searches the whole window's decor view, so this constructor only finds the views once the
    // activity's content has been set; a missing id makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeAllVideoPlayerActivity_ViewBinding(final TreeAllVideoPlayerActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent from source or the
    // view is not of the given type; the quoted text names the field in that error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    View view;
    // Clickable views are found first as plain Views and then cast, so the same instance receives
    // both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'viewClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a fast double tap triggers viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same viewClick, so the activity must tell them apart by the
        // view passed in.
        target.viewClick(v);
      }
    });
    target.tvThemeTitle = Utils.findRequiredViewAsType(source, R.id.tvThemeTitle, "field 'tvThemeTitle'", TextView.class);
    target.playerSettingAreaView = Utils.findRequiredViewAsType(source, R.id.play_setting_area_view, "field 'playerSettingAreaView'", PlayerSettingAreaView.class);
    target.playerTopView = Utils.findRequiredViewAsType(source, R.id.player_top_view, "field 'playerTopView'", PlayerSingleTextTopView.class);
    target.videoPlayerRoundView = Utils.findRequiredViewAsType(source, R.id.playRoundView, "field 'videoPlayerRoundView'", RelativeRoundLayout.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", TreeAllVideoPlayerView.class);
    target.playerEpisodeView = Utils.findRequiredViewAsType(source, R.id.player_episode_view, "field 'playerEpisodeView'", PlayerEpisodeViewV2.class);
    target.screenLockView = Utils.findRequiredViewAsType(source, R.id.screen_lock_view, "field 'screenLockView'", ScreenLockView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.playerDlnaView = Utils.findRequiredViewAsType(source, R.id.player_dlna_view, "field 'playerDlnaView'", PlayerDlnaViewV2.class);
    target.listenTitle = Utils.findRequiredViewAsType(source, R.id.listen_title, "field 'listenTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivDlna, "field 'ivDlna' and method 'viewClick'");
    target.ivDlna = Utils.castView(view, R.id.ivDlna, "field 'ivDlna'", ImageView.class);
    ivDlnaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivJustListenLock, "field 'ivJustListenLock' and method 'viewClick'");
    target.ivJustListenLock = Utils.castView(view, R.id.ivJustListenLock, "field 'ivJustListenLock'", ImageView.class);
    ivJustListenLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuitListen, "field 'tvQuitListen' and method 'viewClick'");
    target.tvQuitListen = Utils.castView(view, R.id.tvQuitListen, "field 'tvQuitListen'", TextView.class);
    tvQuitListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_parent, "field 'guideParent' and method 'viewClick'");
    target.guideParent = Utils.castView(view, R.id.guide_parent, "field 'guideParent'", FrameLayout.class);
    guideParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ivPlayModeChangeHint = Utils.findRequiredViewAsType(source, R.id.iv_hint_play_mode_change, "field 'ivPlayModeChangeHint'", ImageView.class);
    target.playWordView = Utils.findRequiredViewAsType(source, R.id.playWordView, "field 'playWordView'", PlayWordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeAllVideoPlayerActivity target = this.target;
    // Copying to a local and checking it makes a second call fail with IllegalStateException
    // rather than touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the binding no longer holds the activity even if a later step
    // throws.
    this.target = null;

    // Nulling the fields stops the activity from keeping the views after unbinding.
    target.rootLayout = null;
    target.ivBack = null;
    target.tvThemeTitle = null;
    target.playerSettingAreaView = null;
    target.playerTopView = null;
    target.videoPlayerRoundView = null;
    target.videoPlayerView = null;
    target.playerEpisodeView = null;
    target.screenLockView = null;
    target.playAlphaBgView = null;
    target.playerDlnaView = null;
    target.listenTitle = null;
    target.ivDlna = null;
    target.ivJustListenLock = null;
    target.tvQuitListen = null;
    target.guideParent = null;
    target.ivPlayModeChangeHint = null;
    target.playWordView = null;

    // Listeners are removed through this binding's own references, because the activity's matching
    // fields were nulled just above; the listeners capture the activity, so leaving them would
    // keep it reachable from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDlnaView.setOnClickListener(null);
    ivDlnaView = null;
    ivJustListenLockView.setOnClickListener(null);
    ivJustListenLockView = null;
    tvQuitListenView.setOnClickListener(null);
    tvQuitListenView = null;
    guideParentView.setOnClickListener(null);
    guideParentView = null;
  }
}
