/*
 * Exposes the word-bank message item layout through typed fields: a background ImageView, two
 * CardViews and a name TextView under a ConstraintLayout root. The inflate overloads create the
 * view and hand it to bind. bind resolves the four children in a fixed order and stops at the
 * first absent one, throwing with that view's resource name. Otherwise it returns a holder whose
 * fields are all non-null.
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

/**
 * ViewBinding implementation for R.layout.item_word_bank_message_layout
 */
public final class ItemWordBankMessageLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemWordBankBg;

  @NonNull
  public final CardView itemWordBankCardView;

  @NonNull
  public final CardView itemWordBankLayout;

  @NonNull
  public final TextView itemWordBankName;

  private ItemWordBankMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemWordBankBg, @NonNull CardView itemWordBankCardView,
      @NonNull CardView itemWordBankLayout, @NonNull TextView itemWordBankName) {
    this.rootView = rootView;
    this.itemWordBankBg = itemWordBankBg;
    this.itemWordBankCardView = itemWordBankCardView;
    this.itemWordBankLayout = itemWordBankLayout;
    this.itemWordBankName = itemWordBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordBankMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBankMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root. addView below attaches it
    // only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_word_bank_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordBankMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.itemWordBankBg;
      ImageView itemWordBankBg = ViewBindings.findChildViewById(rootView, id);
      if (itemWordBankBg == null) {
        break missingId;
      }

      id = R.id.itemWordBankCardView;
      CardView itemWordBankCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemWordBankCardView == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is taken from a library's R class instead of the
      // app's, so the CardView must carry that id in the inflated tree to be found.
      id = com.zhihu.matisse.R.id.itemWordBankLayout;
      CardView itemWordBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWordBankLayout == null) {
        break missingId;
      }

      id = R.id.itemWordBankName;
      TextView itemWordBankName = ViewBindings.findChildViewById(rootView, id);
      if (itemWordBankName == null) {
        break missingId;
      }

      return new ItemWordBankMessageLayoutBinding((ConstraintLayout) rootView, itemWordBankBg,
          itemWordBankCardView, itemWordBankLayout, itemWordBankName);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // itemWordBankCardView makes the message name that id, not itemWordBankBg.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
