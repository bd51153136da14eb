/*
 * Binds the activity_parent_classroom_player layout, a RelativeLayout root containing one
 * ParentClassroomVideoView found by the id player_view. inflate builds the tree, optionally
 * attaches it, and then calls bind. bind looks up the player and returns a holder in which
 * getRoot() and container are the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.ParentClassroomVideoView;

public final class ParentClassroomPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ParentClassroomVideoView playerView;

  /**
   * Parameters arrive as root, player, container, an order that differs from the field
   * declarations; bind passes the same RelativeLayout for both the root and the container.
   */
  private ParentClassroomPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentClassroomVideoView playerView, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentClassroomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentClassroomPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parent_classroom_player, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentClassroomPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_view;
      ParentClassroomVideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // container needs no lookup: it is the root cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ParentClassroomPlayerBinding(container, playerView, container);
    }
    // There is only one break, so the message always names player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
