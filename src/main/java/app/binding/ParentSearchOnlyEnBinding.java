/*
 * Inflates parent_search_only_en_view into a required parent and binds its close image and
 * ClickSpanTextView title, using the parent as root. bind resolves the two ids in order and
 * throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;

import java.util.Objects;

public final class ParentSearchOnlyEnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ClickSpanTextView title;

  private ParentSearchOnlyEnBinding(@NonNull View rootView, @NonNull ImageView closeBtn,
      @NonNull ClickSpanTextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchOnlyEnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null parent is rejected up front, because it is both where the views are attached and what
    // bind searches.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views under parent; no separate root view is kept.
    inflater.inflate(R.layout.parent_search_only_en_view, parent);
    // The binding's getRoot therefore returns the caller's parent.
    return bind(parent);
  }

  @NonNull
  public static ParentSearchOnlyEnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // As with closeBtn, id is set before the lookup; the constant is read from butterknife.R.
      id = butterknife.R.id.title;
      ClickSpanTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast.
      return new ParentSearchOnlyEnBinding(rootView, closeBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
