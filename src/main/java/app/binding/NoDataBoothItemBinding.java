/*
 * Binds the empty-state placeholder layout: a FrameLayout root holding a cover image, an error
 * container and a hint text. inflate creates the tree from the layout resource and calls bind.
 * bind checks the three children in order and returns them with the root, or throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * 无数据时展位布局绑定
 */
public final class NoDataBoothItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView hintText;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private NoDataBoothItemBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView coverImage,
      @NonNull LinearLayout errorLayout, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.errorLayout = errorLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBoothItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, so the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataBoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent relies on addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.no_data_booth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataBoothItemBinding bind(@NonNull View rootView) {
    // 子视图缺失时带着其 id 跳出代码块
    int id;
    missingId: {
      // Checked first: if ivCover and tvHint are both absent, the error names ivCover and tvHint
      // is never looked up.
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, R.id.ivCover);
      if (coverImage == null) {
        id = R.id.ivCover;
        break missingId;
      }

      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, R.id.linea_error);
      if (errorLayout == null) {
        id = R.id.linea_error;
        break missingId;
      }

      TextView hintText = ViewBindings.findChildViewById(rootView, R.id.tvHint);
      if (hintText == null) {
        id = R.id.tvHint;
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws.
      return new NoDataBoothItemBinding((FrameLayout) rootView, coverImage, errorLayout, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
