/*
 * Binds a word-bank item layout whose root is a ConstraintLayout, exposing four child views as
 * final fields. Either inflate overload creates the layout and calls bind. bind finds the image,
 * the two card views and the text view by id in that order, and throws, naming the first id it
 * cannot find, rather than returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ChildrenPlaylistWordBankBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so only a view of that type can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView layout;

  @NonNull
  public final TextView name;

  private ChildrenPlaylistWordBankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull CardView cardView, @NonNull CardView layout, @NonNull TextView name) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardView = cardView;
    this.layout = layout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenPlaylistWordBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is created without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenPlaylistWordBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens in the next step if requested.
    View root = inflater.inflate(R.layout.item_children_playlist_word_bank_layout, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenPlaylistWordBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before every lookup, so after a break it holds the failing id. If
    // itemChildWordBankLayout is absent, the two earlier views are found and the name lookup never
    // runs.
    missingId: {
      id = R.id.itemChildWordBankBg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.itemChildWordBankCardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.itemChildWordBankLayout;
      CardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.itemChildWordBankName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Runs only when all four views were found. The cast fails with ClassCastException for a
      // non-ConstraintLayout root.
      return new ChildrenPlaylistWordBankBinding((ConstraintLayout) rootView, bg, cardView, layout,
          name);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
