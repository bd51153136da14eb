/*
 * Binds the recording screen's views into an AudioRecordActivity, connects seven clickable views
 * to its onViewClicked handler, and reverses both in unbind. The constructor resolves each id
 * under a root view, checks the class where one is given, and assigns the activity field. The
 * clickable views also get a debouncing listener, and a copy of each is kept here for later
 * detaching. unbind clears the target reference first, then every bound field, then each listener,
 * and it rejects a second call.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.lrcview.VideoLrcView;
import com.zalnenia.client.phone.widget.media.ZalneniaViewPager;
import com.zalnenia.client.phone.widget.play.PlayerView;

public class AudioRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect bindings that were
   * already cleared.
   */
  private AudioRecordActivity target;

  /**
   * This and the six View fields below exist only so unbind can detach the click listeners,
   * because the activity's matching fields are already nulled by then.
   */
  private View backBtnView;

  private View previewBtnView;

  private View rlPlayView;

  private View rlReplayView;

  private View rlStartRopView;

  private View tvSingleLearningView;

  private View tvSeriesLearningView;

  @UiThread
  public AudioRecordActivity_ViewBinding(AudioRecordActivity target) {
    // Looks views up under the window's decor view, so this form needs the activity's layout to be
    // set already; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioRecordActivity_ViewBinding(final AudioRecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException whose message includes this description, and a
    // view of the wrong class makes castView throw as well.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Debouncing drops repeat clicks until the main thread has processed the current one. The
    // listener holds the final target, so it must be removed on unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call the same method with the clicked view, which leaves the
        // activity to branch on the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvSongname = Utils.findRequiredViewAsType(source, R.id.tv_songname, "field 'tvSongname'", TextView.class);
    target.playView = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'playView'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.preview_btn, "field 'previewBtn' and method 'onViewClicked'");
    target.previewBtn = Utils.castView(view, R.id.preview_btn, "field 'previewBtn'", TextView.class);
    previewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Typed lookups throw if the view found is not of the given class, here the custom pager.
    target.vpSingle = Utils.findRequiredViewAsType(source, R.id.vp_single, "field 'vpSingle'", ZalneniaViewPager.class);
    target.llRedPoints = Utils.findRequiredViewAsType(source, R.id.ll_red_points, "field 'llRedPoints'", LinearLayout.class);
    target.ivIsself = Utils.findRequiredViewAsType(source, R.id.iv_isself, "field 'ivIsself'", ImageLoadView.class);
    target.tvIsself = Utils.findRequiredViewAsType(source, R.id.tv_isself, "field 'tvIsself'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onViewClicked'");
    target.rlPlay = Utils.castView(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    rlPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivReplay = Utils.findRequiredViewAsType(source, R.id.iv_replay, "field 'ivReplay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_replay, "field 'rlReplay' and method 'onViewClicked'");
    target.rlReplay = Utils.castView(view, R.id.rl_replay, "field 'rlReplay'", RelativeLayout.class);
    rlReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_startRop, "field 'rlStartRop' and method 'onViewClicked'");
    target.rlStartRop = Utils.castView(view, R.id.rl_startRop, "field 'rlStartRop'", RelativeLayout.class);
    rlStartRopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_single_learning, "field 'tvSingleLearning' and method 'onViewClicked'");
    target.tvSingleLearning = Utils.castView(view, R.id.tv_single_learning, "field 'tvSingleLearning'", TextView.class);
    tvSingleLearningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_series_learning, "field 'tvSeriesLearning' and method 'onViewClicked'");
    target.tvSeriesLearning = Utils.castView(view, R.id.tv_series_learning, "field 'tvSeriesLearning'", TextView.class);
    tvSeriesLearningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlNumber'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.llTogo = Utils.findRequiredViewAsType(source, R.id.ll_togo, "field 'llTogo'", LinearLayout.class);
    // These two fields, and redPoint, onepoints, twopoints and threepoins below, are bound as
    // plain Views, so no class check is made on them.
    target.rlSongtextsingle = Utils.findRequiredView(source, R.id.rl_song_text_single, "field 'rlSongtextsingle'");
    target.rlSongtextwhole = Utils.findRequiredView(source, R.id.rl_song_text_whole, "field 'rlSongtextwhole'");
    target.albumLrcView = Utils.findRequiredViewAsType(source, R.id.album_lrcView, "field 'albumLrcView'", VideoLrcView.class);
    target.pgRecord = Utils.findRequiredViewAsType(source, R.id.pg_record, "field 'pgRecord'", ProgressBar.class);
    target.redPoint = Utils.findRequiredView(source, R.id.red_point, "field 'redPoint'");
    target.tvRecording = Utils.findRequiredViewAsType(source, R.id.tv_recording, "field 'tvRecording'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlUpcontent = Utils.findRequiredViewAsType(source, R.id.rl_upcontent, "field 'rlUpcontent'", RelativeLayout.class);
    // The id redpointsone fills the field onepoints, and the same pattern holds for redpointstwo
    // and redpointsthree; these field names do not follow their ids.
    target.onepoints = Utils.findRequiredView(source, R.id.redpointsone, "field 'onepoints'");
    target.twopoints = Utils.findRequiredView(source, R.id.redpointstwo, "field 'twopoints'");
    target.threepoins = Utils.findRequiredView(source, R.id.redpointsthree, "field 'threepoins'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioRecordActivity target = this.target;
    // Calling unbind twice throws here, instead of writing nulls into an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so the binding counts as released even if a later step
    // fails.
    this.target = null;

    target.backBtn = null;
    target.tvSongname = null;
    target.playView = null;
    target.previewBtn = null;
    target.vpSingle = null;
    target.llRedPoints = null;
    target.ivIsself = null;
    target.tvIsself = null;
    target.rlPlay = null;
    target.ivReplay = null;
    target.rlReplay = null;
    target.ivStart = null;
    target.rlStartRop = null;
    target.tvSingleLearning = null;
    target.tvSeriesLearning = null;
    target.rlNumber = null;
    target.rootLayout = null;
    target.llTogo = null;
    target.rlSongtextsingle = null;
    target.rlSongtextwhole = null;
    target.albumLrcView = null;
    target.pgRecord = null;
    target.redPoint = null;
    target.tvRecording = null;
    target.tvTime = null;
    target.rlContent = null;
    target.rlUpcontent = null;
    target.onepoints = null;
    target.twopoints = null;
    target.threepoins = null;

    // Detaching each listener drops the views' hold on the anonymous listener, and through it on
    // the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    previewBtnView.setOnClickListener(null);
    previewBtnView = null;
    rlPlayView.setOnClickListener(null);
    rlPlayView = null;
    rlReplayView.setOnClickListener(null);
    rlReplayView = null;
    rlStartRopView.setOnClickListener(null);
    rlStartRopView = null;
    tvSingleLearningView.setOnClickListener(null);
    tvSingleLearningView = null;
    tvSeriesLearningView.setOnClickListener(null);
    tvSeriesLearningView = null;
  }
}
