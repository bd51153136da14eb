/*
 * Connects a speaking-practice fragment to its inflated layout: the constructor looks up sixteen
 * views by resource id, stores each in the fragment's matching field, and attaches a click
 * listener to the record, origin and play containers. Each of those three listeners calls the
 * fragment's single onViewClicked method with the clicked View. The binding keeps its own
 * references to those three views so that unbind can detach their listeners after clearing every
 * fragment field. The constructor must run once before unbind, and unbind may run only once.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.SpeakPlayerView;

public class SpeakPageFragment_ViewBinding implements Unbinder {
  private SpeakPageFragment target;

  /**
   * These keep the exact View objects that received listeners; the fragment's own fields are
   * nulled first during unbind, so these are the only remaining handles for removing the
   * listeners.
   */
  private View recordClickView;
  private View originClickView;
  private View playClickView;

  @UiThread
  public SpeakPageFragment_ViewBinding(final SpeakPageFragment target, View source) {
    this.target = target;

    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", ImageLoadView.class);
    target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.video_player_view, "field 'videoPlayerView'", SpeakPlayerView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.cover_view, "field 'coverView'", FrameLayout.class);
    target.recordStatic = Utils.findRequiredViewAsType(source, R.id.record_static, "field 'recordStatic'", ImageView.class);
    target.recordLottie = Utils.findRequiredViewAsType(source, R.id.record_lottie, "field 'recordLottie'", LottieAnimationView.class);
    View view;
    // Clickable views are found as plain Views and cast in a separate step. This keeps the uncast
    // View for setting the listener and for the stored reference, while the typed copy goes into
    // the fragment field.
    view = Utils.findRequiredView(source, R.id.record_view, "field 'recordView' and method 'onViewClicked'");
    target.recordView = Utils.castView(view, R.id.record_view, "field 'recordView'", FrameLayout.class);
    recordClickView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap starts only
    // one record action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three containers call the same method, so the fragment has to tell them apart using
        // the View passed in.
        target.onViewClicked(v);
      }
    });
    target.originStatic = Utils.findRequiredViewAsType(source, R.id.origin_static, "field 'originStatic'", ImageView.class);
    target.originLottie = Utils.findRequiredViewAsType(source, R.id.origin_lottie, "field 'originLottie'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.origin_view, "field 'originView' and method 'onViewClicked'");
    target.originView = Utils.castView(view, R.id.origin_view, "field 'originView'", FrameLayout.class);
    originClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.playStatic = Utils.findRequiredViewAsType(source, R.id.play_static, "field 'playStatic'", ImageView.class);
    target.playAnim = Utils.findRequiredViewAsType(source, R.id.play_anim, "field 'playAnim'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.play_view, "field 'playView' and method 'onViewClicked'");
    target.playView = Utils.castView(view, R.id.play_view, "field 'playView'", FrameLayout.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wordView = Utils.findRequiredViewAsType(source, R.id.word_view, "field 'wordView'", LinearLayout.class);
    target.centerView = Utils.findRequiredViewAsType(source, R.id.center_view, "field 'centerView'", LinearLayout.class);
    target.wordText = Utils.findRequiredViewAsType(source, R.id.word_text, "field 'wordText'", TextView.class);
    target.controlView = Utils.findRequiredViewAsType(source, R.id.control_view, "field 'controlView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then cleared before any other work. A second call therefore fails
    // with the "already cleared" exception instead of dereferencing views that were already
    // nulled.
    SpeakPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImg = null;
    target.videoPlayerView = null;
    target.coverView = null;
    target.recordStatic = null;
    target.recordLottie = null;
    target.recordView = null;
    target.originStatic = null;
    target.originLottie = null;
    target.originView = null;
    target.playStatic = null;
    target.playAnim = null;
    target.playView = null;
    target.wordView = null;
    target.centerView = null;
    target.wordText = null;
    target.controlView = null;

    // Removing the listeners breaks the link from the long-lived views back to the anonymous
    // listeners, which hold the fragment. Without this step, the views would keep the fragment
    // reachable after unbinding.
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    originClickView.setOnClickListener(null);
    originClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
  }
}
