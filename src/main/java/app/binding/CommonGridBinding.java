/*
 * Binds the module_activity_tingting_common_grid layout, a LinearLayout root holding two
 * RecyclerViews, to typed fields. Both inflate overloads funnel into bind, which resolves
 * common_left_recycler and then home_common_grid. A binding is built only when both are found;
 * otherwise bind throws with the missing id's resource name.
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

public final class CommonGridBinding implements ViewBinding {
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView commonLeftRecycler;

  @NonNull
  public final RecyclerView homeCommonGrid;

  private CommonGridBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView commonLeftRecycler, @NonNull RecyclerView homeCommonGrid) {
    this.root = root;
    this.commonLeftRecycler = commonLeftRecycler;
    this.homeCommonGrid = homeCommonGrid;
  }

  @NonNull
  public static CommonGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, no LayoutParams are generated for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return value is the layout root itself; a non-null
    // parent only supplies LayoutParams.
    @NonNull
    android.view.View root = inflater.inflate(R.layout.module_activity_tingting_common_grid, parent, false);
    // Attaching happens only here, so a null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGridBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Order matters for the error: if both recyclers are absent, the message names
      // common_left_recycler, because that lookup runs first.
      id = R.id.common_left_recycler;
      RecyclerView commonLeftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonLeftRecycler == null) {
        break missingId;
      }

      id = R.id.home_common_grid;
      RecyclerView homeCommonGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeCommonGrid == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new CommonGridBinding((LinearLayout) rootView, commonLeftRecycler, homeCommonGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
