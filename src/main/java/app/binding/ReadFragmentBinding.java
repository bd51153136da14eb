/*
 * Wraps the reading-screen layout, whose RelativeLayout root holds sixteen required child views,
 * so callers use them as typed fields. inflate builds the tree and hands the root to bind. bind
 * finds each child by id in a fixed order and passes them all to the private constructor. If any
 * child is missing, bind stops at that one and throws a NullPointerException naming its resource
 * id. The instance then keeps the views for its whole life, because every field is final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.SpeakPlayerView;

public final class ReadFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerView;

  @NonNull
  public final RelativeLayout controlView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final FrameLayout coverView;

  /**
   * The origin, play and record groups each hold an animated view, a static ImageView and a
   * FrameLayout. Origin and record animate with LottieAnimationView, while playAnim is an
   * ImageLoadView.
   */
  @NonNull
  public final LottieAnimationView originLottie;

  @NonNull
  public final ImageView originStatic;

  @NonNull
  public final FrameLayout originView;

  @NonNull
  public final ImageLoadView playAnim;

  @NonNull
  public final ImageView playStatic;

  @NonNull
  public final FrameLayout playView;

  @NonNull
  public final LottieAnimationView recordLottie;

  @NonNull
  public final ImageView recordStatic;

  @NonNull
  public final FrameLayout recordView;

  /**
   * findChildViewById is generic, so the assignment to a SpeakPlayerView local casts the found
   * view. A view with this id but of another class therefore fails with ClassCastException, not
   * with the missing-view message.
   */
  @NonNull
  public final SpeakPlayerView videoPlayer;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final LinearLayout wordView;

  /**
   * Reached only from bind once all sixteen lookups have succeeded. The argument order must match
   * the field order used in the constructor call at the end of bind.
   */
  private ReadFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout centerView, @NonNull RelativeLayout controlView,
      @NonNull ImageLoadView coverImage, @NonNull FrameLayout coverView,
      @NonNull LottieAnimationView originLottie, @NonNull ImageView originStatic,
      @NonNull FrameLayout originView, @NonNull ImageLoadView playAnim,
      @NonNull ImageView playStatic, @NonNull FrameLayout playView,
      @NonNull LottieAnimationView recordLottie, @NonNull ImageView recordStatic,
      @NonNull FrameLayout recordView, @NonNull SpeakPlayerView videoPlayer,
      @NonNull TextView wordText, @NonNull LinearLayout wordView) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.controlView = controlView;
    this.coverImage = coverImage;
    this.coverView = coverView;
    this.originLottie = originLottie;
    this.originStatic = originStatic;
    this.originView = originView;
    this.playAnim = playAnim;
    this.playStatic = playStatic;
    this.playView = playView;
    this.recordLottie = recordLottie;
    this.recordStatic = recordStatic;
    this.recordView = recordView;
    this.videoPlayer = videoPlayer;
    this.wordText = wordText;
    this.wordView = wordView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to build layout params
    // from. The caller must set them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below does it. A true attachToParent with
    // a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.module_fragment_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // Checks run from center_view to word_view and the first null ends the block. For example, if
    // play_static is missing, the seven views before it were found, id holds R.id.play_static, and
    // nothing after it is looked up.
    missingId: {
      id = R.id.center_view;
      LinearLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.control_view;
      RelativeLayout controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_view;
      FrameLayout coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.origin_lottie;
      LottieAnimationView originLottie = ViewBindings.findChildViewById(rootView, id);
      if (originLottie == null) {
        break missingId;
      }

      id = R.id.origin_static;
      ImageView originStatic = ViewBindings.findChildViewById(rootView, id);
      if (originStatic == null) {
        break missingId;
      }

      id = R.id.origin_view;
      FrameLayout originView = ViewBindings.findChildViewById(rootView, id);
      if (originView == null) {
        break missingId;
      }

      id = R.id.play_anim;
      ImageLoadView playAnim = ViewBindings.findChildViewById(rootView, id);
      if (playAnim == null) {
        break missingId;
      }

      id = R.id.play_static;
      ImageView playStatic = ViewBindings.findChildViewById(rootView, id);
      if (playStatic == null) {
        break missingId;
      }

      id = R.id.play_view;
      FrameLayout playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.record_lottie;
      LottieAnimationView recordLottie = ViewBindings.findChildViewById(rootView, id);
      if (recordLottie == null) {
        break missingId;
      }

      id = R.id.record_static;
      ImageView recordStatic = ViewBindings.findChildViewById(rootView, id);
      if (recordStatic == null) {
        break missingId;
      }

      id = R.id.record_view;
      FrameLayout recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      SpeakPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      id = R.id.word_view;
      LinearLayout wordView = ViewBindings.findChildViewById(rootView, id);
      if (wordView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a RelativeLayout.
      // getRoot relies on that type.
      return new ReadFragmentBinding((RelativeLayout) rootView, centerView, controlView, coverImage,
          coverView, originLottie, originStatic, originView, playAnim, playStatic, playView,
          recordLottie, recordStatic, recordView, videoPlayer, wordText, wordView);
    }
    // id still holds the lookup that failed, so the message names that single view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
