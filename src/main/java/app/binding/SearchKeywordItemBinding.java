/*
 * Binds the views of one search keyword row: a divider, an inner RelativeLayout and two text
 * views, all under a RelativeLayout root. Inflating goes through inflate, which can add the row to
 * a parent and then calls bind, and bind can also wrap a view that was already inflated. bind
 * finds each child by id in a fixed order and throws with the name of the first id it cannot find.
 * The binding only holds the final references set in its constructor.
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

/**
 * All four public fields are found by id under the root, and the root itself is reachable only
 * through getRoot.
 */
public final class SearchKeywordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The divider is typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout itemParent;

  @NonNull
  public final TextView keyFlag;

  @NonNull
  public final TextView keyText;

  private SearchKeywordItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout itemParent, @NonNull TextView keyFlag, @NonNull TextView keyText) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemParent = itemParent;
    this.keyFlag = keyFlag;
    this.keyText = keyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, never to the inflater, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_keyword_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchKeywordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is divider, item parent, flag text, keyword text. With both text views missing,
    // only key_flag is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // itemParent is a child found by id and is a separate view from the private root, even
      // though both are RelativeLayouts.
      id = R.id.item_parent;
      RelativeLayout itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.key_flag;
      TextView keyFlag = ViewBindings.findChildViewById(rootView, id);
      if (keyFlag == null) {
        break missingId;
      }

      id = R.id.key_text;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise the cast throws ClassCastException
      // after all four children were found.
      return new SearchKeywordItemBinding((RelativeLayout) rootView, divider, itemParent, keyFlag,
          keyText);
    }
    // The resource name of the missing id replaces its raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
