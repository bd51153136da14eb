/*
 * Binds the fragment_phase_growth_search_layout hierarchy, rooted at a ConstraintLayout, to seven
 * typed fields: a TextView, an ImageView, two RecyclerViews, an EmptyDataView, an EditText and an
 * inner ConstraintLayout. Creation always flows from inflate to bind to the private constructor,
 * and bind refuses to build a binding unless all seven ids resolve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code fragment_phase_growth_search_layout.xml}.
 *
 * <p>Instances of this class can be used to inflate a new layout hierarchy or bound to an existing
 * layout hierarchy via {@link #bind(View)} and {@link #inflate(LayoutInflater)}.
 */
public final class FragmentPhaseGrowthSearchLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind. It is the object getRoot returns, and the one callers add
   * to a parent when inflate was not asked to attach it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView clearButton;

  /**
   * defaultRecyclerView and resultRecyclerView are two distinct RecyclerViews resolved from
   * different ids, phaseSearchDefaultRecyclerView and phaseSearchResultRecyclerView. Swapping the
   * ids in bind would swap which list each field controls.
   */
  @NonNull
  public final RecyclerView defaultRecyclerView;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  private FragmentPhaseGrowthSearchLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull TextView cancelButton, @NonNull ImageView clearButton,
      @NonNull RecyclerView defaultRecyclerView, @NonNull EmptyDataView emptyDataView,
      @NonNull EditText searchInput, @NonNull RecyclerView resultRecyclerView,
      @NonNull ConstraintLayout topLayout) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.defaultRecyclerView = defaultRecyclerView;
    this.emptyDataView = emptyDataView;
    this.searchInput = searchInput;
    this.resultRecyclerView = resultRecyclerView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPhaseGrowthSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhaseGrowthSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the return value is this layout's
    // root, which bind expects, and not the parent.
    View root = inflater.inflate(R.layout.fragment_phase_growth_search_layout, parent, false);
    // Attaching by hand requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhaseGrowthSearchLayoutBinding bind(@NonNull View rootView) {
    // The last id tried. Each step writes it before the lookup, so when the labeled block is left
    // early it identifies the view that came back null.
    int id;
    missingId: {
      id = R.id.phaseCancelBtn;
      // findChildViewById searches the root's descendants and returns null when nothing matches,
      // which is the signal for the break below.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.phaseSearchClearBtn;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.phaseSearchDefaultRecyclerView;
      RecyclerView defaultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (defaultRecyclerView == null) {
        break missingId;
      }

      id = R.id.phaseSearchEmptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.phaseSearchInputEt;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.phaseSearchResultRecyclerView;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      id = R.id.phaseSearchTopLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new FragmentPhaseGrowthSearchLayoutBinding((ConstraintLayout) rootView, cancelButton,
          clearButton, defaultRecyclerView, emptyDataView, searchInput, resultRecyclerView,
          topLayout);
    }
    // For example, if phaseSearchInputEt is absent, the thrown message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
