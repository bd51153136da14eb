/*
 * Binds the preview-video item layout, whose ConstraintLayout root is the only view it exposes.
 * inflate builds that root unattached, adds it to the parent if asked, and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class ItemPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPreviewVideoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewVideoBinding bind(@NonNull View rootView) {
    // No child views are looked up, so this null check is the only validation. After it, the cast
    // throws ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPreviewVideoBinding((ConstraintLayout) rootView);
  }
}
