/*
 * Binds the fragment_phase_search_detail_layout, a ConstraintLayout root holding eight typed
 * children, including a RecyclerView, an EmptyDataView and a CardView with its AppCompatTextView.
 * Both inflate overloads create the tree without attaching through the inflater, optionally add it
 * to a parent, and pass it to bind. bind checks the eight IDs one after another and throws on the
 * first that is missing, naming it. The returned binding's fields are therefore all non-null views
 * under the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhaseSearchDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PhaseModifyBinding reads the same R.id.phaseBottomArea; here the search is limited to this
   * binding's rootView.
   */
  @NonNull
  public final ConstraintLayout phaseBottomArea;

  @NonNull
  public final ImageView phaseDetailTopBackBtn;

  @NonNull
  public final ConstraintLayout phaseDetailTopTitleLayout;

  @NonNull
  public final TextView phaseDetailTopTitleText;

  @NonNull
  public final RecyclerView phaseSearchDetailRecyclerView;

  /**
   * An EmptyDataView child. bind requires it like every other field, so binding fails if the
   * layout lacks it.
   */
  @NonNull
  public final EmptyDataView phaseSearchEmptyDataView;

  @NonNull
  public final CardView toPhaseCard;

  @NonNull
  public final AppCompatTextView toPhaseText;

  private PhaseSearchDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout phaseBottomArea, @NonNull ImageView phaseDetailTopBackBtn,
      @NonNull ConstraintLayout phaseDetailTopTitleLayout,
      @NonNull TextView phaseDetailTopTitleText,
      @NonNull RecyclerView phaseSearchDetailRecyclerView,
      @NonNull EmptyDataView phaseSearchEmptyDataView, @NonNull CardView toPhaseCard,
      @NonNull AppCompatTextView toPhaseText) {
    this.rootView = rootView;
    this.phaseBottomArea = phaseBottomArea;
    this.phaseDetailTopBackBtn = phaseDetailTopBackBtn;
    this.phaseDetailTopTitleLayout = phaseDetailTopTitleLayout;
    this.phaseDetailTopTitleText = phaseDetailTopTitleText;
    this.phaseSearchDetailRecyclerView = phaseSearchDetailRecyclerView;
    this.phaseSearchEmptyDataView = phaseSearchEmptyDataView;
    this.toPhaseCard = toPhaseCard;
    this.toPhaseText = toPhaseText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseSearchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseSearchDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated ConstraintLayout. With true the inflater would
    // return parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_phase_search_detail_layout, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a root whose type is ConstraintLayout. Any other root type fails with
   * ClassCastException once the eight lookups have succeeded.
   */
  @NonNull
  public static PhaseSearchDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.phaseBottomArea;
      ConstraintLayout phaseBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (phaseBottomArea == null) {
        break missingId;
      }

      id = R.id.phaseDetailTopBackBtn;
      ImageView phaseDetailTopBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (phaseDetailTopBackBtn == null) {
        break missingId;
      }

      id = R.id.phaseDetailTopTitleLayout;
      ConstraintLayout phaseDetailTopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseDetailTopTitleLayout == null) {
        break missingId;
      }

      id = R.id.phaseDetailTopTitleText;
      TextView phaseDetailTopTitleText = ViewBindings.findChildViewById(rootView, id);
      if (phaseDetailTopTitleText == null) {
        break missingId;
      }

      id = R.id.phaseSearchDetailRecyclerView;
      RecyclerView phaseSearchDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (phaseSearchDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.phaseSearchEmptyDataView;
      EmptyDataView phaseSearchEmptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (phaseSearchEmptyDataView == null) {
        break missingId;
      }

      id = R.id.toPhaseCard;
      CardView toPhaseCard = ViewBindings.findChildViewById(rootView, id);
      if (toPhaseCard == null) {
        break missingId;
      }

      id = R.id.toPhaseText;
      AppCompatTextView toPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (toPhaseText == null) {
        break missingId;
      }

      // For example, if only toPhaseText were missing, seven lookups succeed and id holds
      // R.id.toPhaseText at the break. The exception message then ends with its resource name.
      return new PhaseSearchDetailLayoutBinding((ConstraintLayout) rootView, phaseBottomArea,
          phaseDetailTopBackBtn, phaseDetailTopTitleLayout, phaseDetailTopTitleText,
          phaseSearchDetailRecyclerView, phaseSearchEmptyDataView, toPhaseCard, toPhaseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
