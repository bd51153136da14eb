/*
 * Binds the harvest_weeks_fragment layout, whose RelativeLayout root holds one required
 * RecyclerView exposed as weeksRv. The inflate methods build the tree and pass it to bind, which
 * finds the list by id and either returns the binding or throws a NullPointerException naming the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class HarvestWeeksFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView weeksRv;

  private HarvestWeeksFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView weeksRv) {
    this.rootView = rootView;
    this.weeksRv = weeksRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarvestWeeksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the new root is added to it only when
   * attachToParent is true.
   */
  @NonNull
  public static HarvestWeeksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.harvest_weeks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarvestWeeksFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.weeks_rv;
      // A null result means no view with id weeks_rv exists under rootView, which ends the block.
      RecyclerView weeksRv = ViewBindings.findChildViewById(rootView, id);
      if (weeksRv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new HarvestWeeksFragmentBinding((RelativeLayout) rootView, weeksRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
