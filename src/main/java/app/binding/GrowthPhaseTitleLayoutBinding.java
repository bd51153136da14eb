/*
 * Binds the item_growth_phase_title_layout layout: a ConstraintLayout root holding two
 * TypefaceTextView children, phaseTitLevelOrPhaseText and phaseTitleText. Both inflate overloads
 * funnel into bind. bind looks up each child, and it alone calls the private constructor. Every
 * public field is therefore non-null once an object exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class GrowthPhaseTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView phaseTitLevelOrPhaseText;

  /**
   * Not a separate child: bind fills it by casting rootView, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TypefaceTextView phaseTitleText;

  private GrowthPhaseTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView phaseTitLevelOrPhaseText, @NonNull ConstraintLayout layout,
      @NonNull TypefaceTextView phaseTitleText) {
    this.rootView = rootView;
    this.phaseTitLevelOrPhaseText = phaseTitLevelOrPhaseText;
    this.layout = layout;
    this.phaseTitleText = phaseTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPhaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPhaseTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root proper layout params. Attaching happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_growth_phase_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPhaseTitleLayoutBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss. If both text views are absent, the
    // exception names only phaseTitLevelOrPhaseText.
    missingId: {
      TypefaceTextView phaseTitLevelOrPhaseText = ViewBindings.findChildViewById(rootView, R.id.phaseTitLevelOrPhaseText);
      if (phaseTitLevelOrPhaseText == null) {
        id = R.id.phaseTitLevelOrPhaseText;
        break missingId;
      }
      // The cast sits between the two lookups. A root that is not a ConstraintLayout fails here
      // with ClassCastException, before phaseTitleText is even checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      TypefaceTextView phaseTitleText = ViewBindings.findChildViewById(rootView, R.id.phaseTitleText);
      if (phaseTitleText == null) {
        id = R.id.phaseTitleText;
        break missingId;
      }
      return new GrowthPhaseTitleLayoutBinding((ConstraintLayout) rootView,
          phaseTitLevelOrPhaseText, layout, phaseTitleText);
    }
    // getResourceName returns the full package:type/entry form, so the message reads "Missing
    // required view with ID: <package>:id/phaseTitleText" when the second text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
