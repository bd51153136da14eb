/*
 * Binds seven views of the parent_activity_play_sheet_add layout, whose root must be a
 * ConstraintLayout. They are a back button, a list, two empty-state views, a title and a top bar
 * with a search view. inflate produces the unattached layout root, optionally adds it to the
 * parent, and passes it to bind. bind resolves each ID in order and throws a NullPointerException
 * naming the first ID that cannot be found, so the binding exists only when all seven views do.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.search.PlaylistSearchTopView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TelbeNixAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by the ID keywordNullView but typed as a TextView, so the layout view with that ID must
   * be a TextView or subclass.
   */
  @NonNull
  public final TextView keywordNullText;

  @NonNull
  public final NotContentWidget searchNullView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final PlaylistSearchTopView topSearchView;

  private TelbeNixAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView keywordNullText,
      @NonNull NotContentWidget searchNullView, @NonNull TextView titleText,
      @NonNull RelativeLayout topLayout, @NonNull PlaylistSearchTopView topSearchView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.keywordNullText = keywordNullText;
    this.searchNullView = searchNullView;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.topSearchView = topSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbeNixAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, yielding a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelbeNixAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater so the layout root is returned. With attachToParent
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.parent_activity_play_sheet_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelbeNixAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The ID ipRecyclerView is bound to the field recyclerView.
      id = R.id.ipRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.keywordNullView;
      TextView keywordNullText = ViewBindings.findChildViewById(rootView, id);
      if (keywordNullText == null) {
        break missingId;
      }

      id = R.id.searchNullView;
      // The found view is cast to NotContentWidget on assignment. A view with this ID of another
      // type throws ClassCastException, not the missing-view exception.
      NotContentWidget searchNullView = ViewBindings.findChildViewById(rootView, id);
      if (searchNullView == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is read from butterknife.R rather than the app's R class,
      // and it is matched by its value.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Checked last, so the error reports topSearchView only when all six earlier views were
      // found.
      id = R.id.topSearchView;
      PlaylistSearchTopView topSearchView = ViewBindings.findChildViewById(rootView, id);
      if (topSearchView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new TelbeNixAddBinding((ConstraintLayout) rootView, backButton, recyclerView,
          keywordNullText, searchNullView, titleText, topLayout, topSearchView);
    }
    // id is the first ID whose lookup failed. For example, with backBtn present and ipRecyclerView
    // absent, the message names ipRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
