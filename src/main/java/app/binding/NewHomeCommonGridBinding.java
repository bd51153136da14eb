/*
 * Binds a layout whose FrameLayout root holds a single RecyclerView grid. inflate creates the root
 * and passes it to bind, which finds the grid and either returns the binding or throws naming the
 * grid's id when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewHomeCommonGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeCommonGrid;

  private NewHomeCommonGridBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeCommonGrid) {
    this.rootView = rootView;
    this.homeCommonGrid = homeCommonGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeCommonGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeCommonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; attaching is the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_new_home_common_grid_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeCommonGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With one lookup, the only id that can reach the throw below is R.id.home_common_grid.
    missingId: {
      id = R.id.home_common_grid;
      RecyclerView homeCommonGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeCommonGrid == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another type throws ClassCastException here.
      return new NewHomeCommonGridBinding((FrameLayout) rootView, homeCommonGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
