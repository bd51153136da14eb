/*
 * Binds OkidoCoursePlayActivity's ten view fields and routes clicks on the back, dlna and more
 * buttons to its single onBtnClick method. The three clickable views are also kept in fields of
 * their own so unbind can remove their listeners; the other views are only assigned. Unbind nulls
 * every field and detaches the listeners.
 */
package com.zalnenia.client.phone.activity.okido;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;
import com.zalnenia.client.phone.widget.play.OkidoVideoPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;

public class OkidoCoursePlayActivity_ViewBinding implements Unbinder {
  private OkidoCoursePlayActivity target;

  /**
   * These views received click listeners and are held so unbind can detach them.
   */
  private View backView;

  private View dlnaView;

  private View moreView;

  @UiThread
  public OkidoCoursePlayActivity_ViewBinding(OkidoCoursePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call it.
   */
  @UiThread
  public OkidoCoursePlayActivity_ViewBinding(final OkidoCoursePlayActivity target,
      View source) {
    this.target = target;

    // This variable is reused for each clickable lookup.
    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootLayout'", RelativeLayout.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'videoPlayerView'", OkidoVideoPlayerView.class);
    // The view is fetched once and used both as the backBtn field, after a type check, and as the
    // click source. That is why the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'backBtn' and method 'onBtnClick'");
    target.backBtn = Utils.castView(view, R.id.btn_back, "field 'backBtn'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onBtnClick once. onBtnClick must tell the three buttons apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dlna, "field 'ivDlna' and method 'onBtnClick'");
    target.ivDlna = Utils.castView(view, R.id.iv_dlna, "field 'ivDlna'", ImageView.class);
    dlnaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onBtnClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.playAlphaBgView = Utils.findRequiredViewAsType(source, R.id.play_alpha_bg_view, "field 'playAlphaBgView'", ImageView.class);
    target.playerDlnaView = Utils.findRequiredViewAsType(source, R.id.player_dlna_view, "field 'playerDlnaView'", PlayerDlnaViewV2.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieAnimationView'", OkidoStepLottieView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OkidoCoursePlayActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.topBarLayout = null;
    target.videoPlayerView = null;
    target.backBtn = null;
    target.tvClassName = null;
    target.ivDlna = null;
    target.ivMore = null;
    target.playAlphaBgView = null;
    target.playerDlnaView = null;
    target.lottieAnimationView = null;

    // The listeners capture target, so they are cleared along with the view references.
    backView.setOnClickListener(null);
    backView = null;
    dlnaView.setOnClickListener(null);
    dlnaView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
