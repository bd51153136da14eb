/*
 * Gives typed access to the today_all_video_ip_hint_rv_item layout, a LinearLayout root with a
 * FrameLayout and an ImageLoadView. The inflate methods pass the inflated root to bind, which
 * finds both children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TodayAllVideoIpHintRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageLoadView ipHead;

  private TodayAllVideoIpHintRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageLoadView ipHead) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.ipHead = ipHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayAllVideoIpHintRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayAllVideoIpHintRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.today_all_video_ip_hint_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayAllVideoIpHintRvItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ipHead;
      // Reached only after frame_container is found, so if both views are absent the message names
      // frame_container.
      ImageLoadView ipHead = ViewBindings.findChildViewById(rootView, id);
      if (ipHead == null) {
        break missingId;
      }

      // Throws ClassCastException when bind receives a root that is not a LinearLayout.
      return new TodayAllVideoIpHintRvItemBinding((LinearLayout) rootView, frameContainer, ipHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
