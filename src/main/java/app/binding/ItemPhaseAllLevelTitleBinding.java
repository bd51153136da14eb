/*
 * Keeps direct references to the four id-named children of the phase-level title item layout, so
 * callers can fill them without repeated lookups. Both inflate overloads build the layout and pass
 * the new root to bind, while bind alone wraps a view that was inflated elsewhere. bind resolves
 * each child by id in a fixed order and throws on the first absent one, so a returned binding
 * never holds a null field.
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

public final class ItemPhaseAllLevelTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diffInfoText;

  @NonNull
  public final ConstraintLayout phaseLevelLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  private ItemPhaseAllLevelTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diffInfoText, @NonNull ConstraintLayout phaseLevelLayout,
      @NonNull TextView nameText, @NonNull TextView levelText) {
    this.rootView = rootView;
    this.diffInfoText = diffInfoText;
    this.phaseLevelLayout = phaseLevelLayout;
    this.nameText = nameText;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhaseAllLevelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhaseAllLevelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params for the new
    // root from that parent. Attaching is done by the separate addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_phase_all_level_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhaseAllLevelTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. A break therefore leaves it naming the
    // first view not found, and no later id is checked.
    missingId: {
      id = R.id.itemPhaseLevelDiffInfoText;
      TextView diffInfoText = ViewBindings.findChildViewById(rootView, id);
      if (diffInfoText == null) {
        break missingId;
      }

      id = R.id.itemPhaseLevelLayout;
      ConstraintLayout phaseLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseLevelLayout == null) {
        break missingId;
      }

      id = R.id.itemPhaseLevelNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.itemPhaseLevelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout only here, after all four children were found,
      // so a root of another type fails with ClassCastException.
      return new ItemPhaseAllLevelTitleBinding((ConstraintLayout) rootView, diffInfoText,
          phaseLevelLayout, nameText, levelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
