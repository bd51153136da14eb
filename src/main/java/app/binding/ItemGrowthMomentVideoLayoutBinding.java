/*
 * Wraps the item_growth_moment_video_layout view tree in a holder that exposes four typed
 * children. Both inflate overloads end in bind. bind looks the children up under the root in a
 * fixed order and keeps the id of the first one missing. It then either builds the holder, with
 * the root cast to ConstraintLayout, or throws naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemGrowthMomentVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageLoadView videoView;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView topRightPlay;

  private ItemGrowthMomentVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageLoadView videoView, @NonNull ImageView playBtn,
      @NonNull ImageView topRightPlay) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.videoView = videoView;
    this.playBtn = playBtn;
    this.topRightPlay = topRightPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthMomentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthMomentVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_growth_moment_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthMomentVideoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, with id still holding the
    // id just tried; e.g. if iv_close is found but iv_growth_moment_video is not, the message
    // names iv_growth_moment_video.
    missingId: {
      id = R.id.iv_close;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.iv_growth_moment_video;
      ImageLoadView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This id is read from a different R class than its neighbours, but it is searched for under
      // this root the same way as the others.
      id = com.sobot.chat.R.id.iv_play;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.iv_top_right_play;
      ImageView topRightPlay = ViewBindings.findChildViewById(rootView, id);
      if (topRightPlay == null) {
        break missingId;
      }

      return new ItemGrowthMomentVideoLayoutBinding((ConstraintLayout) rootView, closeBtn, videoView,
          playBtn, topRightPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
