/*
 * Binds a title TextView and a CustomParentPlateRecyclerView found by id. inflate adds the
 * layout's views straight into the caller's parent and then binds the parent itself. As a result,
 * getRoot returns that parent rather than a view created from the layout. A missing id makes bind
 * throw, naming the missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;

import java.util.Objects;

public final class ModuleParentScenesRadioStationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView plateTitle;

  @NonNull
  public final CustomParentPlateRecyclerView rvList;

  private ModuleParentScenesRadioStationBinding(@NonNull View rootView, @NonNull TextView plateTitle,
      @NonNull CustomParentPlateRecyclerView rvList) {
    this.rootView = rootView;
    this.plateTitle = plateTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleParentScenesRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before anything is inflated. The
    // parent is mandatory because the inflated views are attached into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.module_parent_scenes_radio_station_layout, parent);
    // The search covers the whole parent, including any children it held before this inflate call.
    return bind(parent);
  }

  @NonNull
  public static ModuleParentScenesRadioStationBinding bind(@NonNull View rootView) {
    // Every lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.plate_title;
      TextView plateTitle = ViewBindings.findChildViewById(rootView, id);
      if (plateTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      CustomParentPlateRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ModuleParentScenesRadioStationBinding(rootView, plateTitle, rvList);
    }
    // This is reached only by a break. id then holds the lookup that failed, for example
    // R.id.rvList when plate_title was found but rvList was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
