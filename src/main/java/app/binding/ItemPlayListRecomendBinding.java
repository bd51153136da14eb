/*
 * Gives typed handles to the item_play_list_recomend_layout layout, whose root is an
 * ExposureFrameLayout. The inflate methods end in bind, which looks up four children by id and
 * builds the instance only when all four are found, otherwise throwing with the missing view's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemPlayListRecomendBinding implements ViewBinding {
  @NonNull
  private final ExposureFrameLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ExposureFrameLayout container;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  private ItemPlayListRecomendBinding(@NonNull ExposureFrameLayout rootView,
      @NonNull ExposureFrameLayout container, @NonNull ImageLoadView ivCover,
      @NonNull TextView labelTv, @NonNull TextView tvDescribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivCover = ivCover;
    this.labelTv = labelTv;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayListRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but adding the root is left to the step below;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_play_list_recomend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListRecomendBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another class fails with a ClassCastException
    // before any id is checked.
    ExposureFrameLayout container = (ExposureFrameLayout) rootView;

    int id;
    // A break from this block skips the return and falls through to the throw, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPlayListRecomendBinding((ExposureFrameLayout) rootView, container, ivCover,
          labelTv, tvDescribe, tvTitle);
    }
    // For example, if ivCover and labelTv are found but tvDescribe is not, id holds
    // R.id.tvDescribe and the message ends with id/tvDescribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
