/*
 * Binds a layout whose only referenced view is its FrameLayout root, so the binding exposes
 * nothing beyond getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class SearchHisItemFoldDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SearchHisItemFoldDownBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHisItemFoldDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHisItemFoldDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; addView attaches it only when requested.
    View root = inflater.inflate(R.layout.search_his_item_fold_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHisItemFoldDownBinding bind(@NonNull View rootView) {
    // An explicit runtime check, because the @NonNull annotation does not stop a null argument; a
    // null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up, so the only failure left is a ClassCastException when the
    // root is not a FrameLayout.
    return new SearchHisItemFoldDownBinding((FrameLayout) rootView);
  }
}
