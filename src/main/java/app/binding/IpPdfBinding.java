/*
 * Gives typed access to the IP PDF fragment layout: a data-exception view, a guideline and a
 * RecyclerView under a ConstraintLayout root. Both inflate methods create the tree and pass it to
 * bind. Bind looks up the three children in order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.DataExceptionView;

public final class IpPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DataExceptionView emptyView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView ipLines;

  private IpPdfBinding(@NonNull ConstraintLayout rootView, @NonNull DataExceptionView emptyView,
      @NonNull Guideline guideline, @NonNull RecyclerView ipLines) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.ipLines = ipLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. If attachToParent is true, the parent must be
    // non-null, or addView below throws.
    View root = inflater.inflate(R.layout.parent_fragment_ip_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpPdfBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break from this block reports exactly
    // which child was absent.
    missingId: {
      id = R.id.emptyView;
      DataExceptionView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The guideline's ID is taken from the R class of the com.hongri.multimedia package, not
      // from the app's own R. The layout must use that same resource ID for the lookup to succeed.
      id = com.hongri.multimedia.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ipLinesList;
      RecyclerView ipLines = ViewBindings.findChildViewById(rootView, id);
      if (ipLines == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new IpPdfBinding((ConstraintLayout) rootView, emptyView, guideline, ipLines);
    }
    // This line is reached only after a failed lookup. The resource name shows which of the three
    // IDs was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
