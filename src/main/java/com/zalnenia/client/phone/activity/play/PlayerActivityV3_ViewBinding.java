/*
 * Connects the player screen's views to the fields of a PlayerActivityV3 and later releases them.
 * The constructor looks up each view by resource id under a root view, casts it to the field's
 * type and stores it on the activity. Six of those views also get a click listener that forwards
 * to the activity's viewClick. Those six views are kept in this object's own fields so that unbind
 * can still remove their listeners. unbind may run only once; it nulls all twenty-five activity
 * fields and detaches the listeners.
 */
package com.zalnenia.client.phone.activity.play;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.PlayAboutEpisodeView;
import com.zalnenia.client.phone.widget.play.PlaySeanIpHeadView;
import com.zalnenia.client.phone.widget.play.PlayThemeIpHintView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeViewV2;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerSingleTextTopView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.play.VideoPlayerViewV3;

public class PlayerActivityV3_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PlayerActivityV3 target;

  /**
   * This and the five View fields below hold each clickable view a second time, so unbind can
   * still reach them to remove their listeners after it has nulled the activity's fields.
   */
  private View ivBackView;

  private View ivDlnaView;

  private View ivJustListenLockView;

  private View tvQuitListenView;

  private View guideParentView;

  private View ivCoverLimitVipAdView;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set or every required lookup fails.
   */
  @UiThread
  public PlayerActivityV3_ViewBinding(PlayerActivityV3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root. Every lookup is required: if an id is absent under source, or
   * the view is not of the field's type, ButterKnife throws IllegalStateException naming the field
   * from the description string. Fields assigned before the failing lookup stay set on the
   * activity.
   */
  @UiThread
  public PlayerActivityV3_ViewBinding(final PlayerActivityV3 target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    View view;
    // Clickable views are fetched as plain View first and then cast into the field, so the same
    // instance can be kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'viewClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current one has
    // finished dispatching. The anonymous listener captures the final target, so the view keeps
    // the activity reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here forwards to the same viewClick, which receives the clicked
        // view as its only clue to which control fired.
        target.viewClick(v);
      }
    });
    target.tvThemeTitle = Utils.findRequiredViewAsType(source, R.id.tvThemeTitle, "field 'tvThemeTitle'", TextView.class);
    target.lineaLeftContainer = Utils.findRequiredViewAsType(source, R.id.linea_left_container, "field 'lineaLeftContainer'", LinearLayout.class);
    target.playThemeIpHintView = Utils.findRequiredViewAsType(source, R.id.play_theme_hint_view, "field 'playThemeIpHintView'", PlayThemeIpHintView.class);
    target.playHeadView = Utils.findRequiredViewAsType(source, R.id.play_head_view, "field 'playHeadView'", PlaySeanIpHeadView.class);
    target.playerSettingAreaView = Utils.findRequiredViewAsType(source, R.id.play_setting_area_view, "field 'playerSettingAreaView'", PlayerSettingAreaViewV2.class);
    target.playerTopView = Utils.findRequiredViewAsType(source, R.id.player_top_view, "field 'playerTopView'", PlayerSingleTextTopView.class);
    target.videoPlayerRoundView = Utils.findRequiredViewAsType(source, R.id.playRoundView, "field 'videoPlayerRoundView'", RelativeRoundLayout.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", VideoPlayerViewV3.class);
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
    target.lineaLeftContainerBrateRio = Utils.findRequiredViewAsType(source, R.id.linea_left_container_growing_tree, "field 'lineaLeftContainerBrateRio'", LinearLayout.class);
    // This field and the next share the PlayAboutEpisodeView type but are bound to two different
    // ids.
    target.playAboutEpisodeView = Utils.findRequiredViewAsType(source, R.id.play_About_episode_view, "field 'playAboutEpisodeView'", PlayAboutEpisodeView.class);
    target.playAllAnimationView = Utils.findRequiredViewAsType(source, R.id.play_all_animation_view, "field 'playAllAnimationView'", PlayAboutEpisodeView.class);
    view = Utils.findRequiredView(source, R.id.ivCoverLimitVipAd, "field 'ivCoverLimitVipAd' and method 'viewClick'");
    target.ivCoverLimitVipAd = Utils.castView(view, R.id.ivCoverLimitVipAd, "field 'ivCoverLimitVipAd'", ImageLoadView.class);
    ivCoverLimitVipAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.dubHint = Utils.findRequiredViewAsType(source, R.id.dubHint, "field 'dubHint'", ChildDubHintView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for the field resets below after this.target has
    // been cleared.
    PlayerActivityV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.ivBack = null;
    target.tvThemeTitle = null;
    target.lineaLeftContainer = null;
    target.playThemeIpHintView = null;
    target.playHeadView = null;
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
    target.lineaLeftContainerBrateRio = null;
    target.playAboutEpisodeView = null;
    target.playAllAnimationView = null;
    target.ivCoverLimitVipAd = null;
    target.dubHint = null;

    // Removing each listener drops the view's reference to the anonymous listener that holds the
    // activity. Nulling the View field afterwards leaves this object holding no views either.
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
    ivCoverLimitVipAdView.setOnClickListener(null);
    ivCoverLimitVipAdView = null;
  }
}
