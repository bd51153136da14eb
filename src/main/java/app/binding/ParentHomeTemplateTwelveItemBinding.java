/*
 * Binds parent_home_template_twelve_item_layout, whose root is an ExposureLinearLayout holding a
 * card, an image and a TypefaceTextView. bind checks the three child ids in order and exposes the
 * root through both getRoot and the public content field. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentHomeTemplateTwelveItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  @NonNull
  public final CardView cardPlate;

  /**
   * The same object as getRoot() returns, stored a second time under this public name.
   */
  @NonNull
  public final ExposureLinearLayout content;

  @NonNull
  public final ImageView ivAgePrefixPlateTwelve;

  @NonNull
  public final TypefaceTextView tvAgeContentPlateTwelve;

  /**
   * The root is received twice, as rootView and as content, and the call in bind must keep this
   * positional order.
   */
  private ParentHomeTemplateTwelveItemBinding(@NonNull ExposureLinearLayout rootView,
      @NonNull CardView cardPlate, @NonNull ExposureLinearLayout content,
      @NonNull ImageView ivAgePrefixPlateTwelve, @NonNull TypefaceTextView tvAgeContentPlateTwelve) {
    this.rootView = rootView;
    this.cardPlate = cardPlate;
    this.content = content;
    this.ivAgePrefixPlateTwelve = ivAgePrefixPlateTwelve;
    this.tvAgeContentPlateTwelve = tvAgeContentPlateTwelve;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentHomeTemplateTwelveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentHomeTemplateTwelveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching manually keeps the returned view the layout
    // root, and a null parent with attachToParent set to true throws from addView.
    View root = inflater.inflate(R.layout.parent_home_template_twelve_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHomeTemplateTwelveItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id card_parent_plate_twelve fills the field cardPlate.
      id = R.id.card_parent_plate_twelve;
      CardView cardPlate = ViewBindings.findChildViewById(rootView, id);
      if (cardPlate == null) {
        break missingId;
      }

      // Cast instead of looked up, since findChildViewById searches below the root and cannot
      // return the root itself. It throws ClassCastException if the root is not an
      // ExposureLinearLayout.
      ExposureLinearLayout content = (ExposureLinearLayout) rootView;

      id = R.id.iv_age_prefix_plate_twelve;
      ImageView ivAgePrefixPlateTwelve = ViewBindings.findChildViewById(rootView, id);
      if (ivAgePrefixPlateTwelve == null) {
        break missingId;
      }

      id = R.id.tv_age_content_plate_twelve;
      TypefaceTextView tvAgeContentPlateTwelve = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeContentPlateTwelve == null) {
        break missingId;
      }

      // content fills both the root slot and the content field.
      return new ParentHomeTemplateTwelveItemBinding(content, cardPlate,
          content, ivAgePrefixPlateTwelve, tvAgeContentPlateTwelve);
    }
    // For example, a missing tv_age_content_plate_twelve leaves that id in id, and the message
    // ends in id/tv_age_content_plate_twelve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
