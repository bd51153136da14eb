/*
 * Wraps the harvest-level adapter layout, which exposes no child views, only its RelativeLayout
 * root. The inflate overloads create the tree, and bind simply checks the root and wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class HarvestLevelFragmentAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HarvestLevelFragmentAdapterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarvestLevelFragmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarvestLevelFragmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.harvest_level_fragment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarvestLevelFragmentAdapterBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root. It fails
    // fast with the name of the missing argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new HarvestLevelFragmentAdapterBinding((RelativeLayout) rootView);
  }
}
