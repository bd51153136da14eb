/*
 * Wraps the common left layout, a FrameLayout root holding one RecyclerView, and exposes that list
 * as a typed field. inflate builds the layout and passes it to bind, which checks that the list is
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ModuleCommonLeftBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the root to FrameLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView commonLeftRecycler;

  private ModuleCommonLeftBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView commonLeftRecycler) {
    this.rootView = rootView;
    this.commonLeftRecycler = commonLeftRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCommonLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCommonLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so a given parent only shapes the layout params; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.module_common_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCommonLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // There is only one lookup, so a break always reports common_left_recycler.
    missingId: {
      id = R.id.common_left_recycler;
      RecyclerView commonLeftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonLeftRecycler == null) {
        break missingId;
      }

      return new ModuleCommonLeftBinding((FrameLayout) rootView, commonLeftRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
