/*
 * Wraps the search_his_item_fold_up layout, whose root FrameLayout is the only view this binding
 * keeps: inflate builds the view and bind wraps it.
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

/**
 * A view binding class for the layout 'search_his_item_fold_up'.
 */
public final class SearchHisItemFoldUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private SearchHisItemFoldUpBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchHisItemFoldUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHisItemFoldUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the returned view is the FrameLayout itself.
    View root = inflater.inflate(R.layout.search_his_item_fold_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHisItemFoldUpBinding bind(@NonNull View rootView) {
    // With no child lookups to touch rootView, this explicit check is what rejects null, and the
    // exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new SearchHisItemFoldUpBinding((FrameLayout) rootView);
  }
}
