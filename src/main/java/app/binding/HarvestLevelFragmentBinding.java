/*
 * Wraps a layout whose RelativeLayout root holds one required RecyclerView, found by id in bind.
 * Both inflate variants end in bind, which either returns a holder with a non-null list view or
 * throws naming the missing id.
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

public final class HarvestLevelFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView harvestLevelRv;

  private HarvestLevelFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView harvestLevelRv) {
    this.rootView = rootView;
    this.harvestLevelRv = harvestLevelRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarvestLevelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attach false lets the inflater derive layout params from it; addView
   * then attaches only when asked, so a null parent works only with attachToParent false.
   */
  @NonNull
  public static HarvestLevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.harvest_level_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarvestLevelFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With a single lookup, harvest_level_rv is the only id that can reach the error path below.
    missingId: {
      id = R.id.harvest_level_rv;
      RecyclerView harvestLevelRv = ViewBindings.findChildViewById(rootView, id);
      if (harvestLevelRv == null) {
        break missingId;
      }

      return new HarvestLevelFragmentBinding((RelativeLayout) rootView, harvestLevelRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
