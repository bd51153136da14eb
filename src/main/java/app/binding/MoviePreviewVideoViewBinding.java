/*
 * Binds the module_activity_player_movie_preview_video_view layout to eighteen typed fields of
 * mixed platform and custom view types. inflate attaches the layout to a required parent and binds
 * that parent, so getRoot returns the caller's container. bind looks up the eighteen children in a
 * fixed order, setting id before each lookup, and throws with the first missing one's resource
 * name. The root is never cast; only each generic lookup is.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePlayerTopView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import com.zalnenia.client.phone.widget.play.PlayerControllerForMoviePreview;
import com.zalnenia.client.phone.widget.play.PlayerErrorView;
import com.zalnenia.client.phone.widget.play.PlayerGestureView;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

import java.util.Objects;

public final class MoviePreviewVideoViewBinding implements ViewBinding {
     @NonNull
  private final View rootView;
     @NonNull  public final ImageLoadView completeImg;
     @NonNull  public final TextView lastTime;
     @NonNull  public final ImageView movieArrow;
     @NonNull  public final TextView onlineTimeText;
     @NonNull  public final ImageView playAgainBtn;
     /**
      * Several field names drop the _view suffix of their ids; for example, playerController comes
      * from player_controller_view. Search the layout by id, not by field name.
      */
     @NonNull  public final PlayerControllerForMoviePreview playerController;
     @NonNull  public final PlayerErrorView playerError;
     @NonNull  public final PlayerGestureView playerGesture;
     @NonNull  public final MoviePreviewPlayLoadingView playerLoading;
     @NonNull  public final MoviePlayerTopView playerTop;
     @NonNull  public final RelativeLayout smallController;
     @NonNull  public final ProgressBar smallPg;
     @NonNull  public final LinearLayout toAppointmentLayout;
     @NonNull  public final TextView toAppointmentText;
     @NonNull  public final LinearLayout toMovieLayout;
     @NonNull  public final TextView toMovieText;
     @NonNull  public final ZalneniaVideoView videoView;
     @NonNull  public final ImageView voiceBtn;
  /**
   * Private: bind is the only caller, and it passes all eighteen views in declaration order once
   * each has been found.
   */
  private MoviePreviewVideoViewBinding(
      @NonNull View rootView,
      @NonNull ImageLoadView completeImg,
      @NonNull TextView lastTime,
      @NonNull ImageView movieArrow,
      @NonNull TextView onlineTimeText,
      @NonNull ImageView playAgainBtn,
      @NonNull PlayerControllerForMoviePreview playerController,
      @NonNull PlayerErrorView playerError,
      @NonNull PlayerGestureView playerGesture,
      @NonNull MoviePreviewPlayLoadingView playerLoading,
      @NonNull MoviePlayerTopView playerTop,
      @NonNull RelativeLayout smallController,
      @NonNull ProgressBar smallPg,
      @NonNull LinearLayout toAppointmentLayout,
      @NonNull TextView toAppointmentText,
      @NonNull LinearLayout toMovieLayout,
      @NonNull TextView toMovieText,
      @NonNull ZalneniaVideoView videoView,
      @NonNull ImageView voiceBtn
  ) {
      this.rootView = rootView;
      this.completeImg = completeImg;
      this.lastTime = lastTime;
      this.movieArrow = movieArrow;
      this.onlineTimeText = onlineTimeText;
      this.playAgainBtn = playAgainBtn;
      this.playerController = playerController;
      this.playerError = playerError;
      this.playerGesture = playerGesture;
      this.playerLoading = playerLoading;
      this.playerTop = playerTop;
      this.smallController = smallController;
      this.smallPg = smallPg;
      this.toAppointmentLayout = toAppointmentLayout;
      this.toAppointmentText = toAppointmentText;
      this.toMovieLayout = toMovieLayout;
      this.toMovieText = toMovieText;
      this.videoView = videoView;
      this.voiceBtn = voiceBtn;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoviePreviewVideoViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, with the message parent. The binding needs a
    // container to attach to and read from.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, inflate attaches the inflated content to parent
    // and returns parent. The result is therefore ignored, and parent is bound instead.
    inflater.inflate(R.layout.module_activity_player_movie_preview_video_view, parent);
    return bind(parent);
  }
   @NonNull
   public static MoviePreviewVideoViewBinding bind(@NonNull View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      missingId: {
        // id tracks the view currently being searched, so whichever check breaks, the message
        // names that view.
        id = R.id.complete_img;
        ImageLoadView completeImg = ViewBindings.findChildViewById(rootView, id);
        if (completeImg == null) {
          break missingId;
        }
  
        id = R.id.last_time;
        TextView lastTime = ViewBindings.findChildViewById(rootView, id);
        if (lastTime == null) {
          break missingId;
        }
  
        id = R.id.movie_arrow;
        ImageView movieArrow = ViewBindings.findChildViewById(rootView, id);
        if (movieArrow == null) {
          break missingId;
        }
  
        id = R.id.online_time_text;
        TextView onlineTimeText = ViewBindings.findChildViewById(rootView, id);
        if (onlineTimeText == null) {
          break missingId;
        }
  
        id = R.id.play_again_btn;
        ImageView playAgainBtn = ViewBindings.findChildViewById(rootView, id);
        if (playAgainBtn == null) {
          break missingId;
        }
  
        id = R.id.player_controller_view;
        // Each lookup's generic return is cast at the assignment. A view with this id but of
        // another class throws ClassCastException instead of reaching the null check, which
        // matters most for the custom player types.
        PlayerControllerForMoviePreview playerController = ViewBindings.findChildViewById(rootView, id);
        if (playerController == null) {
          break missingId;
        }
  
        id = R.id.player_error_view;
        PlayerErrorView playerError = ViewBindings.findChildViewById(rootView, id);
        if (playerError == null) {
          break missingId;
        }
  
        id = R.id.player_gesture_view;
        PlayerGestureView playerGesture = ViewBindings.findChildViewById(rootView, id);
        if (playerGesture == null) {
          break missingId;
        }
  
        id = R.id.player_loading_view;
        MoviePreviewPlayLoadingView playerLoading = ViewBindings.findChildViewById(rootView, id);
        if (playerLoading == null) {
          break missingId;
        }
  
        id = R.id.player_top_view;
        MoviePlayerTopView playerTop = ViewBindings.findChildViewById(rootView, id);
        if (playerTop == null) {
          break missingId;
        }
  
        id = R.id.small_controller;
        RelativeLayout smallController = ViewBindings.findChildViewById(rootView, id);
        if (smallController == null) {
          break missingId;
        }
  
        id = R.id.small_pg;
        ProgressBar smallPg = ViewBindings.findChildViewById(rootView, id);
        if (smallPg == null) {
          break missingId;
        }
  
        id = R.id.to_appointment_layout;
        LinearLayout toAppointmentLayout = ViewBindings.findChildViewById(rootView, id);
        if (toAppointmentLayout == null) {
          break missingId;
        }
  
        id = R.id.to_appointment_text;
        TextView toAppointmentText = ViewBindings.findChildViewById(rootView, id);
        if (toAppointmentText == null) {
          break missingId;
        }
  
        id = R.id.to_movie_layout;
        LinearLayout toMovieLayout = ViewBindings.findChildViewById(rootView, id);
        if (toMovieLayout == null) {
          break missingId;
        }
  
        id = R.id.to_movie_text;
        TextView toMovieText = ViewBindings.findChildViewById(rootView, id);
        if (toMovieText == null) {
          break missingId;
        }
  
        id = R.id.video_view;
        ZalneniaVideoView videoView = ViewBindings.findChildViewById(rootView, id);
        if (videoView == null) {
          break missingId;
        }
  
        id = R.id.voice_btn;
        ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
        if (voiceBtn == null) {
          break missingId;
        }
  
        // Reached only after all eighteen lookups succeed. Argument order must match the
        // constructor's parameter list: several neighbours share a type, so a swap would still
        // compile.
        return new MoviePreviewVideoViewBinding(rootView, completeImg, lastTime, movieArrow,
            onlineTimeText, playAgainBtn, playerController, playerError, playerGesture,
            playerLoading, playerTop, smallController, smallPg, toAppointmentLayout,
            toAppointmentText, toMovieLayout, toMovieText, videoView, voiceBtn);
      }
      // Example: if every view up to small_pg exists but to_appointment_layout does not, id was
      // set to R.id.to_appointment_layout just before that lookup, and its name is reported. The
      // later views are never searched.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
