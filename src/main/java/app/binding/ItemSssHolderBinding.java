/*
 * Finds ten child views of an inflated layout by id and holds them as public final fields next to
 * the ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind.
 * bind checks every id in a fixed order and either builds the holder or throws, naming the first
 * id it could not find. The three image views each have a matching card view field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Instances come only from bind, so every field is set once, and none is null after construction.
 */
public final class ItemSssHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView img1;

  @NonNull
  public final CardView img1Card;

  @NonNull
  public final ImageLoadView img2;

  @NonNull
  public final CardView img2Card;

  @NonNull
  public final ImageLoadView img3;

  @NonNull
  public final CardView img3Card;

  @NonNull
  public final AppCompatImageView itemArrow;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private ItemSssHolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageLoadView img1,
      @NonNull CardView img1Card, @NonNull ImageLoadView img2, @NonNull CardView img2Card,
      @NonNull ImageLoadView img3, @NonNull CardView img3Card,
      @NonNull AppCompatImageView itemArrow, @NonNull AppCompatTextView itemTitle,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img1Card = img1Card;
    this.img2 = img2;
    this.img2Card = img2Card;
    this.img3 = img3;
    this.img3Card = img3Card;
    this.itemArrow = itemArrow;
    this.itemTitle = itemTitle;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSssHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSssHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs; with true
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.item_sss_holder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSssHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that failed. For example, if img1 and img1Card are found but img2 is
    // not, the break happens with id equal to R.id.img2, and the message names img2 even if later
    // views are also absent.
    missingId: {
      id = R.id.img1;
      // findChildViewById searches the root's descendants, not the root itself. Assigning its
      // generic result to a typed local means a view of the wrong class under this id fails with
      // ClassCastException, not with the missing-view message.
      ImageLoadView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img1Card;
      CardView img1Card = ViewBindings.findChildViewById(rootView, id);
      if (img1Card == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageLoadView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img2Card;
      CardView img2Card = ViewBindings.findChildViewById(rootView, id);
      if (img2Card == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageLoadView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img3Card;
      CardView img3Card = ViewBindings.findChildViewById(rootView, id);
      if (img3Card == null) {
        break missingId;
      }

      id = R.id.itemArrow;
      AppCompatImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = butterknife.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemSssHolderBinding((ConstraintLayout) rootView, img1, img1Card, img2, img2Card,
          img3, img3Card, itemArrow, itemTitle, text2, text3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/img2 rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
