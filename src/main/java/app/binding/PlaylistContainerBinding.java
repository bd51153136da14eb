/*
 * Binds fragment_playlist_container_layout to seven typed children of its ConstraintLayout root:
 * an EmptyDataView, two RecyclerViews, two nested ConstraintLayouts, a TextView and an ImageView.
 * inflate creates the tree and optionally attaches it. bind then resolves each child by id in a
 * fixed order and returns a holder whose fields never change. A missing id ends bind with a
 * NullPointerException naming it, so no caller sees a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaylistContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  /**
   * The two RecyclerView fields share a type, so only their ids, playlistConRecyclerView and
   * playlistDataRecyclerView, keep them apart. Swapping the ids in bind would swap the lists
   * without any error.
   */
  @NonNull
  public final RecyclerView playlistConRecyclerView;

  @NonNull
  public final RecyclerView playlistDataRecyclerView;

  /**
   * Field names drop the playlist prefix of their ids. This one comes from playlistTopHintFrame,
   * topScreenHint from playlistTopScreenHint and topScreenHintFlag from playlistTopScreenHintFlag.
   */
  @NonNull
  public final ConstraintLayout topHintFrame;

  @NonNull
  public final TextView topScreenHint;

  @NonNull
  public final ImageView topScreenHintFlag;

  @NonNull
  public final ConstraintLayout pullDownContainer;

  private PlaylistContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull RecyclerView playlistConRecyclerView,
      @NonNull RecyclerView playlistDataRecyclerView, @NonNull ConstraintLayout topHintFrame,
      @NonNull TextView topScreenHint, @NonNull ImageView topScreenHintFlag,
      @NonNull ConstraintLayout pullDownContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.playlistConRecyclerView = playlistConRecyclerView;
    this.playlistDataRecyclerView = playlistDataRecyclerView;
    this.topHintFrame = topHintFrame;
    this.topScreenHint = topScreenHint;
    this.topScreenHintFlag = topScreenHintFlag;
    this.pullDownContainer = pullDownContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. addView attaches the root afterwards
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_playlist_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistContainerBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null. For example, if playlistTopScreenHint is absent, id equals
    // R.id.playlistTopScreenHint at the break and the last two lookups never run.
    missingId: {
      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.playlistConRecyclerView;
      RecyclerView playlistConRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistConRecyclerView == null) {
        break missingId;
      }

      id = R.id.playlistDataRecyclerView;
      RecyclerView playlistDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playlistDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.playlistTopHintFrame;
      ConstraintLayout topHintFrame = ViewBindings.findChildViewById(rootView, id);
      if (topHintFrame == null) {
        break missingId;
      }

      id = R.id.playlistTopScreenHint;
      TextView topScreenHint = ViewBindings.findChildViewById(rootView, id);
      if (topScreenHint == null) {
        break missingId;
      }

      id = R.id.playlistTopScreenHintFlag;
      ImageView topScreenHintFlag = ViewBindings.findChildViewById(rootView, id);
      if (topScreenHintFlag == null) {
        break missingId;
      }

      id = R.id.pullDownContainer;
      ConstraintLayout pullDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullDownContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups pass. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new PlaylistContainerBinding((ConstraintLayout) rootView, emptyView,
          playlistConRecyclerView, playlistDataRecyclerView, topHintFrame, topScreenHint,
          topScreenHintFlag, pullDownContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
