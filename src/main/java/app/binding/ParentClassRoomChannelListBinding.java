/*
 * Inflates the classroom channel list layout and binds its single required RecyclerView. Both
 * inflate overloads reach bind, which throws when that view is absent instead of returning a
 * binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentClassRoomChannelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView videoList;

  private ParentClassRoomChannelListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentClassRoomChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentClassRoomChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params matching the parent, and
    // any attach is done in the next step.
    View root = inflater.inflate(R.layout.parent_class_room_channel_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentClassRoomChannelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view when it is missing.
    int id;
    // With one required view, a break here always reports video_list_module.
    missingId: {
      id = R.id.video_list_module;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new ParentClassRoomChannelListBinding((LinearLayout) rootView, videoList);
    }
    // Turns the id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
