/*
 * Wraps the parent_item_film_detail_preview_title layout, a ConstraintLayout root holding one
 * AppCompatTextView called title. inflate creates the hierarchy and optionally attaches it. bind
 * then checks that title exists and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code parent_item_film_detail_preview_title.xml}.
 *
 * <p>Instances of this class can be used to inflate a new layout hierarchy or bound to an existing
 * layout hierarchy via {@link #bind(View)} and {@link #inflate(LayoutInflater)}.
 */
public final class ParentItemFilmDetailPreviewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView title;

  private ParentItemFilmDetailPreviewTitleBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent and no attachment; the caller decides where getRoot() is placed.
   */
  @NonNull
  public static ParentItemFilmDetailPreviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemFilmDetailPreviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params. Attaching is left to the next step
    // so that the call returns the root itself rather than the parent.
    View root = inflater.inflate(
        com.zalnenia.client.phone.R.layout.parent_item_film_detail_preview_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemFilmDetailPreviewTitleBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the only id that can appear in the exception is title.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ParentItemFilmDetailPreviewTitleBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
