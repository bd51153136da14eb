/*
 * Wraps a keyword list-item layout as a typed holder of its RelativeLayout root and two required
 * children, the item container and the key text. Either inflate overload builds the views and
 * hands the root to bind, which looks up each child by id and either builds the holder or throws
 * when a child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ForbidLookSearchKeywordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final TextView keyText;

  private ForbidLookSearchKeywordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemParent, @NonNull TextView keyText) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.keyText = keyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForbidLookSearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForbidLookSearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.add_forbid_look_search_keyword_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForbidLookSearchKeywordItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id last tried, so a break leaves it naming the absent child: if item_parent is
    // found but key_text is not, the message ends with key_text's resource name.
    missingId: {
      id = R.id.item_parent;
      RelativeLayout itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.key_text;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      return new ForbidLookSearchKeywordItemBinding((RelativeLayout) rootView, itemParent, keyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
