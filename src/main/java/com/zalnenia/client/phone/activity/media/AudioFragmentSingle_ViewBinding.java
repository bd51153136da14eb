/*
 * Connects AudioFragmentSingle's annotated fields to the views of an inflated layout and wires its
 * click handler, then undoes both in unbind. The constructor looks up each id in source, failing
 * if one is missing or of another type, and assigns the result directly into the fragment's
 * package-visible fields. The four clickable containers also get a debouncing listener that
 * forwards to onViewClicked, and they are kept here so unbind can detach those listeners. unbind
 * sets the fragment fields to null and removes the listeners, and it can run only once.
 */
package com.zalnenia.client.phone.activity.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AudioFragmentSingle_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; null marks this binding as already released.
   */
  private AudioFragmentSingle target;

  /**
   * This and the next three views are kept only so unbind can remove their click listeners.
   */
  private View playView;

  private View replayView;

  private View startRopView;

  private View singtoselfView;

  @UiThread
  public AudioFragmentSingle_ViewBinding(final AudioFragmentSingle fragment, View source) {
    target = fragment;

    // findRequiredViewAsType throws if the id is absent or the view has a different class; the
    // text argument names the field in that error.
    fragment.tvSingnumber = Utils.findRequiredViewAsType(source, R.id.tv_singnumber, "field 'tvSingnumber'", TextView.class);
    fragment.tvSingnumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_singnumber_two, "field 'tvSingnumberTwo'", TextView.class);
    fragment.tvSingtoself = Utils.findRequiredViewAsType(source, R.id.tv_singtoself, "field 'tvSingtoself'", TextView.class);
    fragment.tvEnglistText = Utils.findRequiredViewAsType(source, R.id.tv_englist_text, "field 'tvEnglistText'", TextView.class);
    fragment.tvChineseText = Utils.findRequiredViewAsType(source, R.id.tv_chinese_text, "field 'tvChineseText'", TextView.class);
    fragment.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    fragment.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    fragment.pgRecord = Utils.findRequiredViewAsType(source, R.id.pg_record, "field 'pgRecord'", ProgressBar.class);
    fragment.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageLoadView.class);
    View view;
    // Each container is found as a plain View first, so the same reference can be cast into the
    // field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onViewClicked'");
    fragment.rlPlay = Utils.castView(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    playView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread next runs
    // its posted reset, so a quick double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    fragment.ivReplay = Utils.findRequiredViewAsType(source, R.id.iv_replay, "field 'ivReplay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_replay, "field 'rlReplay' and method 'onViewClicked'");
    fragment.rlReplay = Utils.castView(view, R.id.rl_replay, "field 'rlReplay'", RelativeLayout.class);
    replayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    fragment.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.rl_startRop, "field 'rlStartRop' and method 'onViewClicked'");
    fragment.rlStartRop = Utils.castView(view, R.id.rl_startRop, "field 'rlStartRop'", RelativeLayout.class);
    startRopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    fragment.rlSingle = Utils.findRequiredViewAsType(source, R.id.rl_single, "field 'rlSingle'", RelativeLayout.class);
    fragment.iconSingtoself = Utils.findRequiredViewAsType(source, R.id.icon_singtoself, "field 'iconSingtoself'", ImageLoadView.class);
    view = Utils.findRequiredView(source, R.id.linear_singtoself, "field 'linearSingtoself' and method 'onViewClicked'");
    fragment.linearSingtoself = Utils.castView(view, R.id.linear_singtoself, "field 'linearSingtoself'", LinearLayout.class);
    singtoselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked(clickedView);
      }
    });
    fragment.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioFragmentSingle target = this.target;
    // Guards against a second unbind, which the fragment would trigger by calling unbind again on
    // the same handle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null lets the fragment's state methods see the views as gone and skip their
    // work.
    target.tvSingnumber = null;
    target.tvSingnumberTwo = null;
    target.tvSingtoself = null;
    target.tvEnglistText = null;
    target.tvChineseText = null;
    target.tvTime = null;
    target.tvStart = null;
    target.pgRecord = null;
    target.ivPlay = null;
    target.rlPlay = null;
    target.ivReplay = null;
    target.rlReplay = null;
    target.ivStart = null;
    target.rlStartRop = null;
    target.rlSingle = null;
    target.iconSingtoself = null;
    target.linearSingtoself = null;
    target.llProgress = null;

    // Each listener captures the fragment, so detaching it removes the view's reference back to
    // the fragment.
    playView.setOnClickListener(null);
    playView = null;
    replayView.setOnClickListener(null);
    replayView = null;
    startRopView.setOnClickListener(null);
    startRopView = null;
    singtoselfView.setOnClickListener(null);
    singtoselfView = null;
  }
}
