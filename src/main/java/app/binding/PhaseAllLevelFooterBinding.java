/*
 * Binds a footer item whose single TextView is found by id under a ConstraintLayout root. inflate
 * uses the parent only for layout params and attaches on request. bind then resolves the view or
 * throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PhaseAllLevelFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footer;

  private PhaseAllLevelFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseAllLevelFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseAllLevelFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_phase_all_level_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseAllLevelFooterBinding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.itemPhaseFooterLayout;
      // findChildViewById is generic, so a view with this id that is not a TextView throws
      // ClassCastException at this assignment instead of being reported missing.
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new PhaseAllLevelFooterBinding((ConstraintLayout) rootView, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
