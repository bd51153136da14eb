/*
 * Ties the five required views of parent_fragment_phase_desc, rooted at a ConstraintLayout, to
 * typed public fields. Callers either inflate, which creates the tree, optionally attaches it and
 * then binds it, or call bind on a tree they already hold. bind checks each id in a fixed order
 * and stops at the first one with no view, reporting it by resource name in a
 * NullPointerException. When all are found it casts the root and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

/**
 * The ViewBinding implementation for parent_fragment_phase_desc.xml.
 */
public final class PhaseDescBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotContentWidget notContentWidget;

  @NonNull
  public final ConstraintLayout phaseBottomArea;

  /**
   * Only the RecyclerView itself is bound; none of its item views are part of this binding.
   */
  @NonNull
  public final RecyclerView phaseDetailList;

  @NonNull
  public final CardView toPhaseCard;

  @NonNull
  public final AppCompatTextView toPhaseText;

  private PhaseDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotContentWidget notContentWidget, @NonNull ConstraintLayout phaseBottomArea,
      @NonNull RecyclerView phaseDetailList, @NonNull CardView toPhaseCard,
      @NonNull AppCompatTextView toPhaseText) {
    this.rootView = rootView;
    this.notContentWidget = notContentWidget;
    this.phaseBottomArea = phaseBottomArea;
    this.phaseDetailList = phaseDetailList;
    this.toPhaseCard = toPhaseCard;
    this.toPhaseText = toPhaseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, giving a root that is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned, while parent is still used for its
    // layout parameters.
    View root = inflater.inflate(R.layout.parent_fragment_phase_desc, parent, false);
    // Attaches manually, which requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseDescBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.notContentWidget;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      id = R.id.phaseBottomArea;
      ConstraintLayout phaseBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (phaseBottomArea == null) {
        break missingId;
      }

      id = R.id.phaseDetailList;
      RecyclerView phaseDetailList = ViewBindings.findChildViewById(rootView, id);
      if (phaseDetailList == null) {
        break missingId;
      }

      id = R.id.toPhaseCard;
      CardView toPhaseCard = ViewBindings.findChildViewById(rootView, id);
      if (toPhaseCard == null) {
        break missingId;
      }

      id = R.id.toPhaseText;
      // The result is assigned to an AppCompatTextView, so a view with this id of any other class
      // fails with a ClassCastException.
      AppCompatTextView toPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (toPhaseText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast runs last.
      return new PhaseDescBinding((ConstraintLayout) rootView, notContentWidget, phaseBottomArea,
          phaseDetailList, toPhaseCard, toPhaseText);
    }
    // Example: if phaseDetailList is absent, notContentWidget and phaseBottomArea are found,
    // toPhaseCard and toPhaseText are never searched, and the message names phaseDetailList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
