/*
 * Binds the top description item of an article detail layout, whose root is an
 * ExposureLinearLayout holding an ImageView and a TextView. bind casts the root before any lookup,
 * then finds ivPosition and tvTopTitle by id. The same root object is stored as both rootView and
 * rootAlias.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleDetailTopDescribeBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ExposureLinearLayout rootAlias;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView tvTopTitle;

  private ItemArticleDetailTopDescribeBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull ExposureLinearLayout rootAlias, @NonNull ImageView ivPosition,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.ivPosition = ivPosition;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailTopDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its LayoutParams without attaching; addView runs only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemArticleDetailTopDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_detail_top_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailTopDescribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ExposureLinearLayout rootAlias = (ExposureLinearLayout) rootView;

    // The cast above runs outside this block, so a root of another type throws ClassCastException
    // before either child is looked up.
    int id;
    missingId: {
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

      // The root is passed twice, so getRoot() and rootAlias return the same object.
      return new ItemArticleDetailTopDescribeBinding(rootAlias, rootAlias, ivPosition, tvTopTitle);
    }
    // If tvTopTitle is missing, id still holds R.id.tvTopTitle here, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
