/*
 * Binds the growth_review_episode_pop_view layout, whose root must be a ConstraintLayout, to typed
 * fields for its list and title views. inflate creates the layout without attaching it and
 * optionally adds it to a parent. It then hands the new root to bind, which either returns the
 * binding or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthReviewEpisodePopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  private GrowthReviewEpisodePopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView title) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthReviewEpisodePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthReviewEpisodePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching happens below through
    // addView. Passing true for attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.growth_review_episode_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthReviewEpisodePopViewBinding bind(@NonNull View rootView) {
    // Look up every child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The title id comes from the butterknife library's R class rather than this app's R, so the
      // layout's title view must carry that id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. It runs only
      // after both children have been found.
      return new GrowthReviewEpisodePopViewBinding((ConstraintLayout) rootView, rvList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
