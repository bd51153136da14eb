/*
 * Binds a bottom item layout whose RelativeLayout root holds one child, referenced as a plain
 * View. inflate builds the layout, optionally attaches it, and passes the root to bind, which
 * throws if the child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class WeeksRvBottomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomItem;

  private WeeksRvBottomItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomItem) {
    this.rootView = rootView;
    this.bottomItem = bottomItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeksRvBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeksRvBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.weeks_rv_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeksRvBottomItemBinding bind(@NonNull View rootView) {
    // Typed as View, so any element under itemBottom is accepted without a cast failure.
    View bottomItem = ViewBindings.findChildViewById(rootView, R.id.itemBottom);
    if (bottomItem == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.itemBottom)));
    }

    // The RelativeLayout cast comes after the child check, so a root of another type throws
    // ClassCastException.
    return new WeeksRvBottomItemBinding((RelativeLayout) rootView, bottomItem);
  }
}
