/*
 * Binds the learn-sing player activity's layout views into fields on that activity, and routes
 * clicks on four of them to its viewClick method. The constructor must run on the UI thread after
 * the activity's content is set, and it looks up every id under one root view. The class keeps the
 * target and the four clickable views so that unbind can later clear the fields and remove the
 * listeners. Unbinding can happen only once.
 */
package com.zalnenia.client.phone.activity.sing;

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
import com.zalnenia.client.phone.widget.play.LearnSingPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeViewV2;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaView;
import com.zalnenia.client.phone.widget.play.PlayerSingleTextTopView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;

public class LearnSingPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private LearnSingPlayerActivity target;

  /**
   * The clickable views are kept here as well as in target fields because unbind nulls the target
   * fields before it removes the listeners.
   */
  private View ivBackView;

  private View ivJustListenLockView;

  private View tvQuitListenView;

  private View guideParentView;

  @UiThread
  public LearnSingPlayerActivity_ViewBinding(LearnSingPlayerActivity target) {
    // Uses the window's decor view as the search root, so a required view that is not yet in the
    // window makes the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnSingPlayerActivity_ViewBinding(final LearnSingPlayerActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view has another type, and the
    // quoted description is used in the error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    View view;
    // Lookup and cast are separate steps so that the untyped View can be kept and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'viewClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before clicks are re-enabled on
    // the main thread. All four views call the same viewClick, so it must tell them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.playerSettingAreaView = Utils.findRequiredViewAsType(source, R.id.play_setting_area_view, "field 'playerSettingAreaView'", PlayerSettingAreaView.class);
    target.playerTopView = Utils.findRequiredViewAsType(source, R.id.player_top_view, "field 'playerTopView'", PlayerSingleTextTopView.class);
    target.videoPlayerRoundView = Utils.findRequiredViewAsType(source, R.id.playRoundView, "field 'videoPlayerRoundView'", RelativeRoundLayout.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", LearnSingPlayerView.class);
    target.playerEpisodeView = Utils.findRequiredViewAsType(source, R.id.player_episode_view, "field 'playerEpisodeView'", PlayerEpisodeViewV2.class);
    target.screenLockView = Utils.findRequiredViewAsType(source, R.id.screen_lock_view, "field 'screenLockView'", ScreenLockView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.listenTitle = Utils.findRequiredViewAsType(source, R.id.listen_title, "field 'listenTitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivJustListenLock, "field 'ivJustListenLock' and method 'viewClick'");
    target.ivJustListenLock = Utils.castView(view, R.id.ivJustListenLock, "field 'ivJustListenLock'", ImageView.class);
    ivJustListenLockView = view;
    // Same debounced routing as ivBack; the anonymous listener holds a reference to target until
    // unbind clears it.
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
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    LearnSingPlayerActivity target = this.target;
    // A second call finds target already null and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.rootLayout = null;
    target.ivBack = null;
    target.playerSettingAreaView = null;
    target.playerTopView = null;
    target.videoPlayerRoundView = null;
    target.videoPlayerView = null;
    target.playerEpisodeView = null;
    target.screenLockView = null;
    target.playAlphaBgView = null;
    target.listenTitle = null;
    target.ivJustListenLock = null;
    target.tvQuitListen = null;
    target.guideParent = null;
    target.ivPlayModeChangeHint = null;

    // Removing the listeners breaks the link from each view back to the activity that the
    // anonymous listeners captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivJustListenLockView.setOnClickListener(null);
    ivJustListenLockView = null;
    tvQuitListenView.setOnClickListener(null);
    tvQuitListenView = null;
    guideParentView.setOnClickListener(null);
    guideParentView = null;
  }
}
