/*
 * Wraps the search_keyword_bottom_item layout, a RelativeLayout root with a single TextView. The
 * inflate overloads end in bind, which looks up that TextView. bind throws if it is absent, so
 * keywordNumText is non-null on any instance.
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

public final class SearchKeywordBottomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Bound from the layout id keyword_num_text. The Java field carries the camelCase form of that
   * id.
   */
  @NonNull
  public final TextView keywordNumText;

  private SearchKeywordBottomItemBinding(@NonNull RelativeLayout root,
      @NonNull TextView keywordNumText) {
    this.root = root;
    this.keywordNumText = keywordNumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchKeywordBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchKeywordBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Attachment happens by hand, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.search_keyword_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchKeywordBottomItemBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      TextView keywordNumText = ViewBindings.findChildViewById(rootView, R.id.keyword_num_text);
      if (keywordNumText == null) {
        id = R.id.keyword_num_text;
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SearchKeywordBottomItemBinding((RelativeLayout) rootView, keywordNumText);
    }
    // The message names the missing view as package:id/keyword_num_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
