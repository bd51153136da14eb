/*
 * Binds FamilyPlayerV2Activity's fields to its layout: the constructor looks up each view by id,
 * casts it to the field's type and stores it on the activity. Five of them, ivBack, ivDlna,
 * ivJustListenLock, tvQuitListen and guideParent, also get a debouncing click listener. Each
 * listener calls the single viewClick method with the clicked view, so the activity tells them
 * apart by that argument. Those five views are also kept in fields here, so unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.zalnenia.client.phone.activity.jallevel.family;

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
import com.zalnenia.client.phone.widget.play.PlaySeanIpHeadView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;
import com.zalnenia.client.phone.widget.play.PlayerEpisodeViewV2;
import com.zalnenia.client.phone.widget.play.PlayerSettingAreaView;
import com.zalnenia.client.phone.widget.play.PlayerSingleTextTopView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.client.phone.widget.play.ScreenLockView;
import com.zalnenia.client.phone.widget.play.VideoPlayerView;

public class FamilyPlayerV2Activity_ViewBinding implements Unbinder {
  private FamilyPlayerV2Activity target;

  /**
   * Each of these five references exists only so unbind can remove the listener set on it.
   */
  private View ivBackView;

  private View ivDlnaView;

  private View ivJustListenLockView;

  private View tvQuitListenView;

  private View guideParentView;

  @UiThread
  public FamilyPlayerV2Activity_ViewBinding(FamilyPlayerV2Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyPlayerV2Activity_ViewBinding(final FamilyPlayerV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field from the quoted text, if the id is missing
    // or the view has another type.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'viewClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive together, so a quick double
    // tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; viewClick tells the buttons apart by it.
        target.viewClick(p0);
      }
    });
    target.playHeadView = Utils.findRequiredViewAsType(source, R.id.play_head_view, "field 'playHeadView'", PlaySeanIpHeadView.class);
    target.playerSettingAreaView = Utils.findRequiredViewAsType(source, R.id.play_setting_area_view, "field 'playerSettingAreaView'", PlayerSettingAreaView.class);
    target.playerTopView = Utils.findRequiredViewAsType(source, R.id.player_top_view, "field 'playerTopView'", PlayerSingleTextTopView.class);
    target.videoPlayerRoundView = Utils.findRequiredViewAsType(source, R.id.playRoundView, "field 'videoPlayerRoundView'", RelativeRoundLayout.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", VideoPlayerView.class);
    target.playerEpisodeView = Utils.findRequiredViewAsType(source, R.id.player_episode_view, "field 'playerEpisodeView'", PlayerEpisodeViewV2.class);
    target.screenLockView = Utils.findRequiredViewAsType(source, R.id.screen_lock_view, "field 'screenLockView'", ScreenLockView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.playerDlnaView = Utils.findRequiredViewAsType(source, R.id.player_dlna_view, "field 'playerDlnaView'", PlayerDlnaViewV2.class);
    target.listenTitle = Utils.findRequiredViewAsType(source, R.id.listen_title, "field 'listenTitle'", ImageView.class);
    // ivDlna follows the same pattern: lookup, cast, keep the view, attach the listener.
    view = Utils.findRequiredView(source, R.id.ivDlna, "field 'ivDlna' and method 'viewClick'");
    target.ivDlna = Utils.castView(view, R.id.ivDlna, "field 'ivDlna'", ImageView.class);
    ivDlnaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivJustListenLock, "field 'ivJustListenLock' and method 'viewClick'");
    target.ivJustListenLock = Utils.castView(view, R.id.ivJustListenLock, "field 'ivJustListenLock'", ImageView.class);
    ivJustListenLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuitListen, "field 'tvQuitListen' and method 'viewClick'");
    target.tvQuitListen = Utils.castView(view, R.id.tvQuitListen, "field 'tvQuitListen'", TextView.class);
    tvQuitListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // guideParent is a FrameLayout but is still clickable through viewClick.
    view = Utils.findRequiredView(source, R.id.guide_parent, "field 'guideParent' and method 'viewClick'");
    target.guideParent = Utils.castView(view, R.id.guide_parent, "field 'guideParent'", FrameLayout.class);
    guideParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // This last lookup has no click handler, so no reference to it is kept here.
    target.ivPlayModeChangeHint = Utils.findRequiredViewAsType(source, R.id.iv_hint_play_mode_change, "field 'ivPlayModeChangeHint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyPlayerV2Activity target = this.target;
    // Calling unbind twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer holds the views.
    target.rootLayout = null;
    target.ivBack = null;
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

    // Listeners are removed from the kept views, since each listener refers back to the activity.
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
