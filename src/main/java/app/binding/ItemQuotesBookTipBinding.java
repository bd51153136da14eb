/*
 * Inflates item_quotes_book_tip_layout and binds its close image and title text, found by id,
 * together with the root ConstraintLayout. The inflate overloads create the tree without attaching
 * it and hand its root to bind. bind throws a NullPointerException naming the first id that is not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuotesBookTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvTitle;

  private ItemQuotesBookTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layout = layout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotesBookTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotesBookTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually only when asked, so the value passed
    // to bind is the item's root, never parent.
    View root = inflater.inflate(R.layout.item_quotes_book_tip_layout, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotesBookTipBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after the block can name the view that was
    // missing.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Comes from a cast of the root, placed between the two lookups. A root of another type
      // throws ClassCastException instead of the missing-id error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemQuotesBookTipBinding((ConstraintLayout) rootView, ivClose, layout, tvTitle);
    }
    // Only reached through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
