/*
 * Binds the highlights layout, a ConstraintLayout root holding a card, a list and a title, to
 * typed fields. inflate builds the root detached, attaches it only when attachToParent is true,
 * and defers to bind. bind looks up the three children in order and throws NullPointerException
 * naming the first one missing; only when all are found is the root cast and the binding built.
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

public final class IpDetailHighlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView highlightsCard;

  @NonNull
  public final RecyclerView highlightsList;

  @NonNull
  public final AppCompatTextView highlightsTitle;

  private IpDetailHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView highlightsCard, @NonNull RecyclerView highlightsList,
      @NonNull AppCompatTextView highlightsTitle) {
    this.rootView = rootView;
    this.highlightsCard = highlightsCard;
    this.highlightsList = highlightsList;
    this.highlightsTitle = highlightsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpDetailHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpDetailHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it; passing
    // parent to inflate with false still gives the root layout params suited to parent.
    View root = inflater.inflate(R.layout.parent_item_ip_detail_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpDetailHighlightsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Lookup order is card, list, title; a layout missing both list and title reports only
    // R.id.highlightsList, since the first break ends the search.
    missingId: {
      id = R.id.highlightsCard;
      CardView highlightsCard = ViewBindings.findChildViewById(rootView, id);
      if (highlightsCard == null) {
        break missingId;
      }

      id = R.id.highlightsList;
      // findChildViewById is generic, so a view found under this id that is not a RecyclerView
      // fails with ClassCastException on assignment rather than being reported as missing.
      RecyclerView highlightsList = ViewBindings.findChildViewById(rootView, id);
      if (highlightsList == null) {
        break missingId;
      }

      id = R.id.highlightsTitle;
      AppCompatTextView highlightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (highlightsTitle == null) {
        break missingId;
      }

      return new IpDetailHighlightsBinding((ConstraintLayout) rootView, highlightsCard,
          highlightsList, highlightsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
