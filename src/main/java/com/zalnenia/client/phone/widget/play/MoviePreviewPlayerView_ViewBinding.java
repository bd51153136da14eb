/*
 * Looks up each child view of the movie preview player layout by id, casts it to the expected
 * type, and stores it in a field of MoviePreviewPlayerView. No listeners are attached. A missing
 * id or a wrong type throws during construction, so bad layouts fail before the player touches its
 * fields. unbind nulls every field assigned here and throws if it is called a second time.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class MoviePreviewPlayerView_ViewBinding implements Unbinder {
  /**
   * This stays non-null until unbind and serves as the only record of whether the binding has been
   * cleared.
   */
  private MoviePreviewPlayerView target;

  @UiThread
  public MoviePreviewPlayerView_ViewBinding(MoviePreviewPlayerView target) {
    // The target view is also the root that is searched, so it must already have inflated the
    // layout containing these ids.
    this(target, target);
  }

  @UiThread
  public MoviePreviewPlayerView_ViewBinding(MoviePreviewPlayerView target, View source) {
    this.target = target;

    // These first six fields are the player's layered parts. They include the video view, the top
    // bar from MoviePlayerTopView, the controller, the loading overlay, the error view and the
    // gesture view. Each class argument is what the layout's view must be castable to.
    target.zalneniaVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'zalneniaVideoView'", ZalneniaVideoView.class);
    target.playerTopView = Utils.findRequiredViewAsType(source, R.id.player_top_view, "field 'playerTopView'", MoviePlayerTopView.class);
    target.playerControllerView = Utils.findRequiredViewAsType(source, R.id.player_controller_view, "field 'playerControllerView'", PlayerControllerForMoviePreview.class);
    // Here player_loading_view must be a MoviePreviewPlayLoadingView, so the preview layout has to
    // declare that class and not another loading view.
    target.playerLoadingView = Utils.findRequiredViewAsType(source, R.id.player_loading_view, "field 'playerLoadingView'", MoviePreviewPlayLoadingView.class);
    target.playerErrorView = Utils.findRequiredViewAsType(source, R.id.player_error_view, "field 'playerErrorView'", PlayerErrorView.class);
    target.playerGestureView = Utils.findRequiredViewAsType(source, R.id.player_gesture_view, "field 'playerGestureView'", PlayerGestureView.class);

    // The remaining fields are mostly platform widgets bound the same way. For example, small_pg
    // must be a ProgressBar, or the cast inside findRequiredViewAsType throws.
    target.lastTime = Utils.findRequiredViewAsType(source,R.id.last_time,"field 'lastTime'", TextView.class);
    target.smallController=Utils.findRequiredViewAsType(source,R.id.small_controller,"field 'smallController'", RelativeLayout.class);
    target.voiceBtn=Utils.findRequiredViewAsType(source,R.id.voice_btn,"field 'voiceBtn'", ImageView.class);
    target.smallPg=Utils.findRequiredViewAsType(source,R.id.small_pg,"field 'smallPg'", ProgressBar.class);
    target.toMovieLayout=Utils.findRequiredViewAsType(source,R.id.to_movie_layout,"field 'toMovieLayout'", LinearLayout.class);
    target.toMovieText=Utils.findRequiredViewAsType(source,R.id.to_movie_text,"field 'toMovieText'", TextView.class);
    target.movieArrow=Utils.findRequiredViewAsType(source,R.id.movie_arrow,"field 'movieArrow'", ImageView.class);
    target.toAppointmentLayout=Utils.findRequiredViewAsType(source,R.id.to_appointment_layout,"field 'toAppointmentLayout'", LinearLayout.class);
    target.toAppointmentText=Utils.findRequiredViewAsType(source,R.id.to_appointment_text,"field 'toAppointmentText'", TextView.class);
    target.onlineTimeText=Utils.findRequiredViewAsType(source,R.id.online_time_text,"field 'onlineTimeText'", TextView.class);


    // completeImg uses the app's own ImageLoadView, so a plain ImageView at complete_img would
    // fail the cast.
    target.completeImg=Utils.findRequiredViewAsType(source,R.id.complete_img,"field 'completeImg'", ImageLoadView.class);
    target.playAgainBtn=Utils.findRequiredViewAsType(source,R.id.play_again_btn,"field 'playAgainBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviePreviewPlayerView target = this.target;
    // A second unbind throws, so owners must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A new bound field needs a matching
    // line in both places, or the target keeps holding that view.
    target.zalneniaVideoView = null;
    target.playerTopView = null;
    target.playerControllerView = null;
    target.playerLoadingView = null;
    target.playerErrorView = null;
    target.playerGestureView = null;
    target.lastTime = null;
    target.smallController = null;

    target.voiceBtn = null;
    target.smallPg = null;
    target.toMovieLayout = null;
    target.toMovieText = null;
    target.movieArrow = null;
    target.toAppointmentLayout = null;
    target.toAppointmentText = null;
    target.onlineTimeText = null;

    target.completeImg=null;
    target.playAgainBtn=null;
  }
}
