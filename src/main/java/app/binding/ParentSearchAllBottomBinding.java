/*
 * Binds a layout that has no views with ids, so the holder keeps only its root. Unlike the other
 * bindings here, inflate always adds the inflated content straight into the given parent and then
 * binds the parent itself as the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class ParentSearchAllBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ParentSearchAllBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchAllBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the root passed to bind is
    // parent and not a newly created view.
    inflater.inflate(R.layout.parent_search_all_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static ParentSearchAllBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ParentSearchAllBottomBinding(rootView);
  }
}
