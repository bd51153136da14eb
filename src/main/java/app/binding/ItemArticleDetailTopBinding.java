/*
 * Binds item_article_detail_top, an ExposureLinearLayout root holding a position image and a title
 * text. bind checks the two children in order and throws on the first absent one. The container
 * field is not looked up; it is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;

public final class ItemArticleDetailTopBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  /**
   * The same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final ExposureLinearLayout container;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView tvTopTitle;

  private ItemArticleDetailTopBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull ExposureLinearLayout container, @NonNull ImageView ivPosition,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivPosition = ivPosition;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; if attachToParent is true with a null parent, the addView
    // below throws.
    View root = inflater.inflate(R.layout.item_article_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when both children exist. findChildViewById does not match rootView itself, so the root
      // can only be taken by casting.
      ExposureLinearLayout container = (ExposureLinearLayout) rootView;

      id = R.id.ivPosition;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // rootView and container are passed as the same reference.
      return new ItemArticleDetailTopBinding((ExposureLinearLayout) rootView, container, ivPosition,
          tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
