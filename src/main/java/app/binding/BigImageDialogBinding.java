/*
 * Binds the large-image dialog layout, whose ConstraintLayout root holds one
 * SubsamplingScaleImageView. Both inflate overloads lead into bind. bind either returns a holder
 * with the root and that image view, or throws when the view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zalnenia.client.phone.R;

/**
 * 大图弹窗布局绑定
 */
public final class BigImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView bigImageView;

  private BigImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView bigImageView) {
    this.rootView = rootView;
    this.bigImageView = bigImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only gives layout params. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_view_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigImageDialogBinding bind(@NonNull View rootView) {
    // 子视图缺失时带着其 id 跳出代码块
    int id;
    missingId: {
      // There is only one required child, so bigImgView is the only id this method can ever report
      // as missing.
      SubsamplingScaleImageView bigImageView = ViewBindings.findChildViewById(rootView, R.id.bigImgView);
      if (bigImageView == null) {
        id = R.id.bigImgView;
        break missingId;
      }

      // Fails with ClassCastException if the root of the bound tree is not a ConstraintLayout.
      return new BigImageDialogBinding((ConstraintLayout) rootView, bigImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
