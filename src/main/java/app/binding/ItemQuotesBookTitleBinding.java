/*
 * Gives typed handles to the item_quotes_book_title_layout layout, whose root is a
 * ConstraintLayout. The inflate methods end in bind, which looks up three children by id and
 * exposes the root a second time as container. Any missing child stops bind with an exception that
 * names its resource id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ItemQuotesBookTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Holds the root itself, not a looked-up child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TypefaceTextView tvLeftTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemQuotesBookTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull ConstraintLayout container, @NonNull TypefaceTextView tvLeftTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.container = container;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotesBookTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotesBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params; the root is attached only by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quotes_book_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotesBookTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivMore is checked first, so if it is missing it is the id reported, even when the other
      // two are missing as well.
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The cast comes after the ivMore lookup, so a missing ivMore is reported before a wrong
      // root type could cause a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvLeftTitle;
      TypefaceTextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemQuotesBookTitleBinding((ConstraintLayout) rootView, ivMore, container,
          tvLeftTitle, tvTitle);
    }
    // Reached only after a break; id still holds the failed lookup, for example R.id.tvTitle when
    // ivMore and tvLeftTitle were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
