/*
 * Binds the view_item_season layout, whose only view is an AppCompatTextView root. The binding
 * therefore holds nothing but that root, and bind needs no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class ViewItemSeasonBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewItemSeasonBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to get layout params from it. addView runs when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSeasonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be an AppCompatTextView; any other view type throws
    // ClassCastException.
    return new ViewItemSeasonBinding((AppCompatTextView) rootView);
  }
}
