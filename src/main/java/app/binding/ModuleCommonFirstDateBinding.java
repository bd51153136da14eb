/*
 * Binds the module_common_first_date layout, a FrameLayout root holding an ImageLoadView, a
 * CardView and a LabelTypeImageView. Inflating goes through inflate, which calls bind. bind finds
 * the three children by id in order and returns a binding only if all are present; otherwise it
 * throws naming the absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ModuleCommonFirstDateBinding implements ViewBinding {
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  private final FrameLayout root;

  /**
   * Bound from R.id.common_first_data_big_iv.
   */
  @NonNull
  public final ImageLoadView bigImage;

  /**
   * Bound from R.id.common_first_data_cardView.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Bound from R.id.common_first_data_label.
   */
  @NonNull
  public final LabelTypeImageView label;

  private ModuleCommonFirstDateBinding(@NonNull FrameLayout root,
      @NonNull ImageLoadView bigImage, @NonNull CardView cardView,
      @NonNull LabelTypeImageView label) {
    this.root = root;
    this.bigImage = bigImage;
    this.cardView = cardView;
    this.label = label;
  }

  @NonNull
  public static ModuleCommonFirstDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCommonFirstDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    android.view.View root = inflater.inflate(R.layout.module_common_first_date, parent, false);
    // parent is dereferenced only here, so a null parent is fine as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCommonFirstDateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.common_first_data_big_iv;
      // findChildViewById looks only below rootView; a view with this id but another class fails
      // here with ClassCastException rather than with the missing-view message.
      ImageLoadView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.common_first_data_cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.common_first_data_label;
      LabelTypeImageView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast.
      return new ModuleCommonFirstDateBinding((FrameLayout) rootView, bigImage, cardView, label);
    }
    // id still names the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
