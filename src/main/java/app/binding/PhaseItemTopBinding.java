/*
 * Binds the item_parent_phase_item_anim_modify_new_top layout, whose root is a ConstraintLayout,
 * to typed fields. One of those fields is a nested binding built from the contentCard view.
 * inflate creates the root detached and attaches it by hand only when asked. bind then finds the
 * children, hands the contentCard view to ParentPhaseItemBinding2.bind, and builds the binding
 * from the results.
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

public final class PhaseItemTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contentBottomLine;

  @NonNull
  public final ParentPhaseItemBinding2 contentCard;

  @NonNull
  public final TextView contentTopTitle;

  private PhaseItemTopBinding(@NonNull ConstraintLayout rootView, @NonNull View contentBottomLine,
      @NonNull ParentPhaseItemBinding2 contentCard, @NonNull TextView contentTopTitle) {
    this.rootView = rootView;
    this.contentBottomLine = contentBottomLine;
    this.contentCard = contentCard;
    this.contentTopTitle = contentTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params for the root. The view
    // is added afterwards only when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_parent_phase_item_anim_modify_new_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseItemTopBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.contentBottomLine;
      View contentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomLine == null) {
        break missingId;
      }

      id = R.id.contentCard;
      // Found as a plain View, because the typed fields for it come from the nested binding built
      // just below.
      View contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }
      // Anything ParentPhaseItemBinding2.bind throws leaves this method at once, so
      // contentTopTitle is checked only after the nested binding has been built.
      ParentPhaseItemBinding2 binding_contentCard = ParentPhaseItemBinding2.bind(contentCard);

      id = R.id.contentTopTitle;
      TextView contentTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTopTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was already found.
      return new PhaseItemTopBinding((ConstraintLayout) rootView, contentBottomLine,
          binding_contentCard, contentTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
