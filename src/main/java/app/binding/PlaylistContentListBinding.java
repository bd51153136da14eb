/*
 * Wraps a playlist content-list layout whose root is a ConstraintLayout and which nests a feedback
 * section that has its own binding. inflate creates the root under an optional parent, attaches it
 * only on request, and hands it to bind. bind resolves the nested section through
 * PlaylistBottomFeedbackBinding.bind, then the recycler view and the no-data views, and builds the
 * binding once all are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * Use the {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to create a new instance.
 */
public final class PlaylistContentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view; the feedback section's own views are reached
   * through it.
   */
  @NonNull
  public final PlaylistBottomFeedbackBinding feedbackLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataSubtitle;

  @NonNull
  public final TextView noDataTitle;

  @NonNull
  public final ConstraintLayout noDataView;

  private PlaylistContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaylistBottomFeedbackBinding feedbackLayout,
      @NonNull RecyclerView dataRecyclerView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataSubtitle, @NonNull TextView noDataTitle,
      @NonNull ConstraintLayout noDataView) {
    this.rootView = rootView;
    this.feedbackLayout = feedbackLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.noDataImg = noDataImg;
    this.noDataSubtitle = noDataSubtitle;
    this.noDataTitle = noDataTitle;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater use parent for the root's
    // layout params without adding the root; any adding happens below, and only on request.
    View root = inflater.inflate(R.layout.item_playlist_content_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistContentListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.playlistBottomFeedbackLayout;
      // Looked up as a plain View because only the nested binding needs its concrete contents.
      View feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws comes ahead of a
      // missing-view error for the recycler view or the no-data ids.
      PlaylistBottomFeedbackBinding binding_feedbackLayout = PlaylistBottomFeedbackBinding.bind(feedbackLayout);

      id = R.id.playlistDataRecyclerView;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.playlistNoDataImg;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.playlistNoDataSubtitleTextView;
      TextView noDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataSubtitle == null) {
        break missingId;
      }

      id = R.id.playlistNoDataTitleTextView;
      TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.playlistNoDataView;
      ConstraintLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other root type fails here with
      // a ClassCastException, after every lookup has passed.
      return new PlaylistContentListBinding((ConstraintLayout) rootView, binding_feedbackLayout,
          dataRecyclerView, noDataImg, noDataSubtitle, noDataTitle, noDataView);
    }
    // Reached only through a break, with id left on the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
