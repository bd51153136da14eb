/*
 * Binds the player screen's views onto PlayerActivity: the video surface, loading and dlna
 * layouts, overlay containers, the three controller ViewStubs, lock buttons, background images and
 * two custom widgets. Taps on five of these views go to activity methods: the surface calls
 * screenChange, quitDlnaBtn calls quitDlna, and the three unlock buttons call playUnLock,
 * eyesProguardUnLock and playForbidUnLock. Either constructor must run before unbind, which nulls
 * all twenty-five fields, detaches the five listeners and throws if called again.
 */
package com.zalnenia.client.phone.activity.play;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.play.PlayMiniProgramView;
import com.zalnenia.client.phone.widget.play.ScreenLockView;

public class PlayerActivity_ViewBinding implements Unbinder {
  private PlayerActivity target;

  /**
   * These five fields hold the views that get click listeners, so unbind can detach them.
   * surfaceViewTouchView is the same view as target.surfaceView.
   */
  private View surfaceViewTouchView;

  private View quitDlnaBtnView;

  private View playUnlockBtnView;

  private View proguardUnlockBtnView;

  private View playForbidUnlockBtnView;

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
    this.target = target;

    View view;
    // The surface is both a SurfaceView field and a tap target. findRequiredView fetches it once
    // and castView checks its class, so both uses share one lookup.
    view = Utils.findRequiredView(source, R.id.surface_view, "field 'surfaceView' and method 'screenChange'");
    target.surfaceView = Utils.castView(view,R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    surfaceViewTouchView = view;
    // Debounce state is shared by all these listeners, so if an unlock tap follows a surface tap
    // before clicks are re-enabled, only screenChange is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenChange();
      }
    });
    target.cornersBgForSmallPlayBgId = Utils.findRequiredViewAsType(source, R.id.corners_bg_for_small_play_bg_id, "field 'cornersBgForSmallPlayBgId'", ImageView.class);
    target.playLoadingLayout = Utils.findRequiredViewAsType(source, R.id.play_loading_layout, "field 'playLoadingLayout'", FrameLayout.class);
    target.noNetLayout = Utils.findRequiredViewAsType(source, R.id.no_net_layout, "field 'noNetLayout'", FrameLayout.class);
    target.dlnaLayout = Utils.findRequiredViewAsType(source, R.id.dlna_layout, "field 'dlnaLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.quit_dlna_btn, "field 'quitDlnaBtn' and method 'quitDlna'");
    target.quitDlnaBtn = Utils.castView(view, R.id.quit_dlna_btn, "field 'quitDlnaBtn'", ImageView.class);
    quitDlnaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quitDlna();
      }
    });
    target.dlnaTvImg = Utils.findRequiredViewAsType(source, R.id.dlna_tv_img, "field 'dlnaTvImg'", ImageView.class);
    // These four overlay containers are stored as plain View with no cast, so any view class under
    // these ids is accepted. The nested controller bindings look up some of the same ids with a
    // concrete type, such as FrameLayout for the end view.
    target.playVideoEndView = Utils.findRequiredView(source, R.id.play_video_end_view, "field 'playVideoEndView'");
    target.playListenView = Utils.findRequiredView(source, R.id.play_listen_view, "field 'playListenView'");
    target.playForbidView = Utils.findRequiredView(source, R.id.play_forbid_view, "field 'playForbidView'");
    target.playChargeView = Utils.findRequiredView(source, R.id.play_charge_view, "field 'playChargeView'");
    target.playLoadingImg = Utils.findRequiredViewAsType(source, R.id.play_loading_img, "field 'playLoadingImg'", ImageView.class);
    target.playRootLayout = Utils.findRequiredViewAsType(source, R.id.play_root_layout, "field 'playRootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.play_unlock_btn, "field 'playUnlockBtn' and method 'playUnLock'");
    target.playUnlockBtn = Utils.castView(view, R.id.play_unlock_btn, "field 'playUnlockBtn'", ImageView.class);
    playUnlockBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playUnLock();
      }
    });
    target.playViewController = Utils.findRequiredViewAsType(source, R.id.play_view_controller, "field 'playViewController'", RelativeLayout.class);
    // These are bound as ViewStub, so binding must run before the stubs are inflated. An inflated
    // ViewStub is removed from the hierarchy, and castView rejects any other class found under the
    // id.
    target.playTopController = Utils.findRequiredViewAsType(source, R.id.play_top_controller, "field 'playTopController'", ViewStub.class);
    target.playBottomController = Utils.findRequiredViewAsType(source, R.id.play_bottom_controller, "field 'playBottomController'", ViewStub.class);
    target.playEpisodeController = Utils.findRequiredViewAsType(source, R.id.play_episode_controller, "field 'playEpisodeController'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.proguard_unlock_btn, "field 'proguardUnlockBtn' and method 'eyesProguardUnLock'");
    target.proguardUnlockBtn = Utils.castView(view, R.id.proguard_unlock_btn, "field 'proguardUnlockBtn'", ImageView.class);
    proguardUnlockBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eyesProguardUnLock();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_forbid_unlock_btn, "field 'playForbidUnlockBtn' and method 'playForbidUnLock'");
    target.playForbidUnlockBtn = Utils.castView(view, R.id.play_forbid_unlock_btn, "field 'playForbidUnlockBtn'", ImageView.class);
    playForbidUnlockBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playForbidUnLock();
      }
    });
    target.playBottomBgView = Utils.findRequiredViewAsType(source, R.id.play_bottom_bg_view, "field 'playBottomBgView'", ImageView.class);
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.playBottomShadowView = Utils.findRequiredViewAsType(source, R.id.play_bottom_shadow_view, "field 'playBottomShadowView'", ImageView.class);
    // The last two are project widget classes, and castView throws if the layout declares another
    // class under these ids.
    target.playMiniprogramView = Utils.findRequiredViewAsType(source, R.id.play_miniprogram_view, "field 'playMiniprogramView'", PlayMiniProgramView.class);
    target.screenLockView = Utils.findRequiredViewAsType(source, R.id.screen_lock_view, "field 'screenLockView'", ScreenLockView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields means a second unbind throws at the check above
    // instead of running again.
    this.target = null;

    target.surfaceView = null;
    target.cornersBgForSmallPlayBgId = null;
    target.playLoadingLayout = null;
    target.noNetLayout = null;
    target.dlnaLayout = null;
    target.quitDlnaBtn = null;
    target.dlnaTvImg = null;
    target.playVideoEndView = null;
    target.playListenView = null;
    target.playForbidView = null;
    target.playChargeView = null;
    target.playLoadingImg = null;
    target.playRootLayout = null;
    target.playUnlockBtn = null;
    target.playViewController = null;
    target.playTopController = null;
    target.playBottomController = null;
    target.playEpisodeController = null;
    target.proguardUnlockBtn = null;
    target.playForbidUnlockBtn = null;
    target.playBottomBgView = null;
    target.playAlphaBgView = null;
    target.playBottomShadowView = null;
    target.playMiniprogramView = null;
    target.screenLockView = null;

    // The five listeners are detached last. Each listener captured target, so until this runs
    // those views keep the activity reachable.
    surfaceViewTouchView.setOnClickListener(null);
    surfaceViewTouchView = null;
    quitDlnaBtnView.setOnClickListener(null);
    quitDlnaBtnView = null;
    playUnlockBtnView.setOnClickListener(null);
    playUnlockBtnView = null;
    proguardUnlockBtnView.setOnClickListener(null);
    proguardUnlockBtnView = null;
    playForbidUnlockBtnView.setOnClickListener(null);
    playForbidUnlockBtnView = null;
  }
}
