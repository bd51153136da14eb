/*
 * Binds the custom search layout, giving typed access to a CommonTopView, a GrowthSearchTopView,
 * two RecyclerViews, a TextView and a NotContentWidget under a ConstraintLayout root. bind
 * resolves each child id in order and fails on the first one it cannot find, naming it in a
 * NullPointerException. inflate creates the layout detached and passes its root to bind.
 * contentLayout is not looked up; it is the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.braterio.GrowthSearchTopView;

public final class GrowthCustomSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final RecyclerView resultList;

  /**
   * Not a child view: bind fills it with the root cast to ConstraintLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NotContentWidget searchNullView;

  @NonNull
  public final GrowthSearchTopView topSearchView;

  private GrowthCustomSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTopView commonTopView, @NonNull RecyclerView recommendList,
      @NonNull TextView recommendTitle, @NonNull RecyclerView resultList,
      @NonNull ConstraintLayout contentLayout, @NonNull NotContentWidget searchNullView,
      @NonNull GrowthSearchTopView topSearchView) {
    this.rootView = rootView;
    this.commonTopView = commonTopView;
    this.recommendList = recommendList;
    this.recommendTitle = recommendTitle;
    this.resultList = resultList;
    this.contentLayout = contentLayout;
    this.searchNullView = searchNullView;
    this.topSearchView = topSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthCustomSearchBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the view id that was not found.
    int id;
    // Ids are tried in the order commonTopView, rcmdList, rcmdTitle, resultList, searchNullView,
    // topSearchView, and id is set before each lookup, so the break leaves it on the first one not
    // found.
    missingId: {
      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.rcmdList;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.rcmdTitle;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // This cast runs only after four lookups succeed, so a root of another type fails with
      // ClassCastException only when those children are present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.searchNullView;
      NotContentWidget searchNullView = ViewBindings.findChildViewById(rootView, id);
      if (searchNullView == null) {
        break missingId;
      }

      id = R.id.topSearchView;
      GrowthSearchTopView topSearchView = ViewBindings.findChildViewById(rootView, id);
      if (topSearchView == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor and is the same object as
      // contentLayout.
      return new GrowthCustomSearchBinding((ConstraintLayout) rootView, commonTopView,
          recommendList, recommendTitle, resultList, contentLayout, searchNullView, topSearchView);
    }
    // getResourceName needs an id that the root's resources know; otherwise it throws
    // Resources.NotFoundException instead of the missing-id message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GrowthCustomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthCustomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, and addView attaches it
    // afterward only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_growth_custom_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
