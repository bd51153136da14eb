/*
 * Wraps a layout whose root is a SkeletonItemView and has no child fields; inflate builds it
 * unattached, optionally adds it to a parent, and bind only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

/**
 * 骨架屏-段落（上）
 */
public final class SkeletonParagraphTopBinding implements ViewBinding {

  @NonNull
  private final SkeletonItemView rootView;

  private SkeletonParagraphTopBinding(@NonNull SkeletonItemView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public SkeletonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonParagraphTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonParagraphTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_info_skeleton_paragraph_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonParagraphTopBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this explicit check is what turns a null rootView
    // into an exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new SkeletonParagraphTopBinding((SkeletonItemView) rootView);
  }
}
