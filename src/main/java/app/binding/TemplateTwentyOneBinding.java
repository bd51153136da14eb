/*
 * Binds a sort container, a sort view and a tab strip from the
 * module_parent_common_template_twenty_one_layout layout under a LinearLayout root. inflate
 * creates the tree unattached, optionally adds it to a parent, and then calls bind. bind resolves
 * the three IDs in order, failing with a NullPointerException that names the first ID it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.home.ParentSortView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemplateTwentyOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by the ID linea_sort, distinct from the root, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final ParentSortView sortView;

  /**
   * Found by the ID tab_sort and cast to TabLayout, so the view with that ID must be a TabLayout
   * or subclass.
   */
  @NonNull
  public final TabLayout sortTabs;

  private TemplateTwentyOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sortLayout, @NonNull ParentSortView sortView,
      @NonNull TabLayout sortTabs) {
    this.rootView = rootView;
    this.sortLayout = sortLayout;
    this.sortView = sortView;
    this.sortTabs = sortTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTwentyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTwentyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.module_parent_common_template_twenty_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTwentyOneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.linea_sort;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.parent_sortView;
      ParentSortView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      // Reached only if linea_sort and parent_sortView were both found; otherwise the error names
      // the earlier missing ID.
      id = R.id.tab_sort;
      TabLayout sortTabs = ViewBindings.findChildViewById(rootView, id);
      if (sortTabs == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is any other type.
      return new TemplateTwentyOneBinding((LinearLayout) rootView, sortLayout, sortView, sortTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
