/*
 * Binds a layout that is always inflated straight into an existing parent. inflate attaches the
 * content to parent and then binds parent itself, so the root is a plain View: the caller's
 * container, not a new view. bind then requires a MarqueeTextView with id video_name somewhere
 * below that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerSingleTextTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarqueeTextView videoName;

  private PlayerSingleTextTopBinding(@NonNull View rootView, @NonNull MarqueeTextView videoName) {
    this.rootView = rootView;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parentless overload exists, and requireNonNull fails fast with the message parent. Because
   * parent is the root, the lookup may also match a video_name view that parent already held
   * before this call.
   */
  @NonNull
  public static PlayerSingleTextTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.module_activity_player_single_text_top_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerSingleTextTopBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.video_name;
      MarqueeTextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      return new PlayerSingleTextTopBinding(rootView, videoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
