/*
 * Binds the item_ry_word layout, a RelativeLayout root holding one text view. inflate creates the
 * tree and calls bind. bind finds the text view by item_rv_tv_word and throws rather than return a
 * binding with a null field.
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

public final class ItemRyWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemRvTvWord;

  private ItemRyWordBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemRvTvWord) {
    this.rootView = rootView;
    this.itemRvTvWord = itemRvTvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false still gives the root the parent's layout
    // params. Attaching is left to the flag, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ry_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRyWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_rv_tv_word;
      TextView itemRvTvWord = ViewBindings.findChildViewById(rootView, id);
      if (itemRvTvWord == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemRyWordBinding((RelativeLayout) rootView, itemRvTvWord);
    }
    // Reached only when the lookup returned null; the message carries the full resource name of
    // item_rv_tv_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
