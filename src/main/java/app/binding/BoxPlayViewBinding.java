/*
 * Binds the children of box_play_view_layout, which is inflated directly into a caller-supplied
 * parent rather than under a root of its own. inflate adds the layout's views to parent and then
 * calls bind on parent. The parent therefore becomes the binding's root, and the three child
 * references are looked up beneath it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MySurfaceView;

import java.util.Objects;

public final class BoxPlayViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageLoadView coverImg;

  @NonNull
  public final ImageView pauseBtn;

  @NonNull
  public final MySurfaceView surfaceView;

  private BoxPlayViewBinding(@NonNull View rootView, @NonNull ImageLoadView coverImg,
      @NonNull ImageView pauseBtn, @NonNull MySurfaceView surfaceView) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.pauseBtn = pauseBtn;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * requireNonNull throws NullPointerException with the message "parent" before any inflation. The
   * two-argument LayoutInflater.inflate attaches the views to parent at once, so there is no
   * overload without a container.
   */
  @NonNull
  public static BoxPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.box_play_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BoxPlayViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cover_img;
      ImageLoadView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.pause_btn;
      ImageView pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      // This id comes from another package's R class, so bind succeeds only if the view under
      // surface_view uses that package's id.
      id = com.zalnenia.playerkit.R.id.surface_view;
      MySurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new BoxPlayViewBinding(rootView, coverImg, pauseBtn, surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
