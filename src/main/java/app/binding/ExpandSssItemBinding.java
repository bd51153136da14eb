/*
 * Binds a RelativeLayout-rooted item layout that holds a CardView and an ImageLoadView. inflate
 * creates the tree and bind collects both children. bind throws a NullPointerException naming the
 * first missing id, so a returned instance has both fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * There is no public constructor; instances come from inflate or bind, and both fields are final.
 */
public final class ExpandSssItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageLoadView ivCoverItem;

  private ExpandSssItemBinding(@NonNull RelativeLayout root, @NonNull CardView cardItem,
      @NonNull ImageLoadView ivCoverItem) {
    this.root = root;
    this.cardItem = cardItem;
    this.ivCoverItem = ivCoverItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpandSssItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandSssItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the LayoutParams. Attaching, if requested, follows explicitly, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.module_parent_expand_otido_sss_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandSssItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_item;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      // Searched from the root rather than from cardItem, so the image may sit inside the card or
      // anywhere else under the root.
      id = R.id.ivCover_item;
      ImageLoadView ivCoverItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverItem == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type fails only once both
      // children are found.
      return new ExpandSssItemBinding((RelativeLayout) rootView, cardItem, ivCoverItem);
    }
    // id holds card_item or ivCover_item, whichever lookup failed, and is turned into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
