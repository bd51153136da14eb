/*
 * Gives typed access to the views of the module_activity_okido_course_play layout through ten
 * public final fields. The inflate overloads create the view tree and hand its root to bind. bind
 * resolves the children one id at a time and builds the instance only when every lookup succeeds;
 * the first missing id ends the search with an exception that names it. rootContainer is not
 * looked up by id but is the root itself, so it and getRoot return the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;
import com.zalnenia.client.phone.widget.play.OkidoVideoPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerDlnaViewV2;

public final class OkidoCoursePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivDlna;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final OkidoStepLottieView lottieAnimationView;

  @NonNull
  public final ImageView playAlphaBgView;

  @NonNull
  public final PlayerDlnaViewV2 playerDlnaView;

  @NonNull
  public final OkidoVideoPlayerView playerView;

  /**
   * Same object as the private rootView; bind fills it by casting the root, not by searching for
   * an id.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final TextView tvClassName;

  /**
   * Private, so the only way to obtain an instance is through bind after all lookups have
   * succeeded.
   */
  private OkidoCoursePlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivDlna, @NonNull ImageView ivMore,
      @NonNull OkidoStepLottieView lottieAnimationView, @NonNull ImageView playAlphaBgView,
      @NonNull PlayerDlnaViewV2 playerDlnaView, @NonNull OkidoVideoPlayerView playerView,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout topBarLayout,
      @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivDlna = ivDlna;
    this.ivMore = ivMore;
    this.lottieAnimationView = lottieAnimationView;
    this.playAlphaBgView = playAlphaBgView;
    this.playerDlnaView = playerDlnaView;
    this.playerView = playerView;
    this.rootContainer = rootContainer;
    this.topBarLayout = topBarLayout;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkidoCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkidoCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent shape the layout params without
    // adding the view. The manual addView then attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.module_activity_okido_course_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkidoCoursePlayBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still holding the
    // failing id. Example: if player_view is missing, the six lookups before it succeed, id is
    // R.id.player_view, and top_bar_layout and tv_class_name are never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_dlna;
      ImageView ivDlna = ViewBindings.findChildViewById(rootView, id);
      if (ivDlna == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      OkidoStepLottieView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.play_alpha_bg_view;
      ImageView playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      id = R.id.player_dlna_view;
      PlayerDlnaViewV2 playerDlnaView = ViewBindings.findChildViewById(rootView, id);
      if (playerDlnaView == null) {
        break missingId;
      }

      id = R.id.player_view;
      OkidoVideoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so the root
      // container is obtained by casting rootView; this step uses no id and cannot leave the
      // block.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.top_bar_layout;
      RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new OkidoCoursePlayBinding((RelativeLayout) rootView, btnBack, ivDlna, ivMore,
          lottieAnimationView, playAlphaBgView, playerDlnaView, playerView, rootContainer,
          topBarLayout, tvClassName);
    }
    // Reached only through a break, and resolves the stored id to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
