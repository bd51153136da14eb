/*
 * Gives typed access to the harvest_weeks_pw layout. Its RelativeLayout root holds a content
 * RelativeLayout, a RecyclerView and a top ImageView. inflate builds the layout and passes its
 * root to bind. bind resolves the three children by id and either returns a binding or throws
 * naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HarvestWeeksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child container found by id; it is not the same field as rootView, which is the layout root
   * itself.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topImage;

  private HarvestWeeksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarvestWeeksBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarvestWeeksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, which is what bind
    // expects; with attachToRoot true it would return parent instead.
    View root = inflater.inflate(R.layout.harvest_weeks_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarvestWeeksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed.
      return new HarvestWeeksBinding((RelativeLayout) rootView, contentLayout, recyclerView,
          topImage);
    }
    // If all three ids are missing, only content_layout is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
