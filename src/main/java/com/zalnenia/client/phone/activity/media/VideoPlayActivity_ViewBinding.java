/*
 * Binds VideoPlayActivity's player, header, rating, description and control views into the
 * activity's fields with Butter Knife, and routes clicks on the back, more and start views to the
 * activity's click(View). Every lookup runs in the constructor in the order below, and the first
 * missing or wrongly typed view stops binding with an exception. unbind() reverses the work: it
 * clears all sixteen fields, detaches the three listeners and refuses a second call.
 */
package com.zalnenia.client.phone.activity.media;

import android.view.View;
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
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.play.PlayerView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View backBtnView;
  private View moreBtnView;
  private View startBtnView;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; a view of another class under play_view
    // fails with a message naming field 'playerView'.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.play_view, "field 'playerView'", PlayerView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    // Clickable views are found and cast separately because the same untyped View is also stored
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'click'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Debouncing drops clicks that arrive before a re-enable step posted to the main thread has
    // run, so rapid taps call click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.episodeName = Utils.findRequiredViewAsType(source, R.id.episode_name, "field 'episodeName'", TextView.class);
    target.classTitle = Utils.findRequiredViewAsType(source, R.id.class_title, "field 'classTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
    target.classView = Utils.findRequiredViewAsType(source, R.id.class_view, "field 'classView'", RelativeLayout.class);
    target.episodeDesc = Utils.findRequiredViewAsType(source, R.id.episode_desc, "field 'episodeDesc'", TextView.class);
    target.playInfoView = Utils.findRequiredViewAsType(source, R.id.play_info_view, "field 'playInfoView'", RelativeLayout.class);
    target.playCenterView = Utils.findRequiredViewAsType(source, R.id.play_center_view, "field 'playCenterView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'click'");
    // moreBtn is a LinearLayout rather than a button; any View accepts the click listener the same
    // way.
    target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", LinearLayout.class);
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.moreText = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'moreText'", TextView.class);
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.start_btn, "field 'startBtn' and method 'click'");
    target.startBtn = Utils.castView(view, R.id.start_btn, "field 'startBtn'", TextView.class);
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // target is the bound flag; once cleared, a repeat unbind() throws instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.topLayout = null;
    target.backBtn = null;
    target.episodeName = null;
    target.classTitle = null;
    target.ratingBar = null;
    target.classView = null;
    target.episodeDesc = null;
    target.playInfoView = null;
    target.playCenterView = null;
    target.moreBtn = null;
    target.moreText = null;
    target.moreImg = null;
    target.startBtn = null;
    target.rootLayout = null;
    target.label = null;

    // Each listener holds the activity, so it is detached before the stored view reference is
    // dropped.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
