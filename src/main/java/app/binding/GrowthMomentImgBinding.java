/*
 * Binds item_growth_moment_grid_img_layout to typed fields for its close icon, its image loading
 * view and its overlay text; the layout's root must be a ConstraintLayout. Both inflate overloads
 * create the view tree and pass its root to bind. bind finds each child by id, casts the root and
 * returns the binding. It can also wrap a view tree that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class GrowthMomentImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageLoadView ivGrowthMomentImg;

  @NonNull
  public final TextView tvOverlay;

  private GrowthMomentImgBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull ImageLoadView ivGrowthMomentImg, @NonNull TextView tvOverlay) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivGrowthMomentImg = ivGrowthMomentImg;
    this.tvOverlay = tvOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GrowthMomentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthMomentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching is done
    // by hand below. attachToParent must therefore be false when parent is null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_growth_moment_grid_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthMomentImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and the shared throw below reports
    // that view's id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_growth_moment_img;
      ImageLoadView ivGrowthMomentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthMomentImg == null) {
        break missingId;
      }

      id = R.id.tv_overlay;
      TextView tvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new GrowthMomentImgBinding((ConstraintLayout) rootView, ivClose, ivGrowthMomentImg,
          tvOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
