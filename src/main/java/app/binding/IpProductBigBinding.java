/*
 * Gives typed access to a large IP product item: a CardView root holding a product image and six
 * AppCompatTextViews for price, sold count, subtitle, tag, title and VIP price tag. Both inflate
 * methods pass the new tree to bind. Bind finds each child by ID in a fixed order and builds the
 * binding only when all seven are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class IpProductBigBinding implements ViewBinding {
  /**
   * The root here is the CardView itself, so getRoot returns it directly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageLoadView productImage;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView sold;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView vipPriceTag;

  private IpProductBigBinding(@NonNull CardView rootView, @NonNull ImageLoadView productImage,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView sold,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView tag,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView vipPriceTag) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.price = price;
    this.sold = sold;
    this.subtitle = subtitle;
    this.tag = tag;
    this.title = title;
    this.vipPriceTag = vipPriceTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IpProductBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpProductBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. A true attachToParent with a null parent throws at
    // addView below.
    View root = inflater.inflate(R.layout.parent_item_ip_product_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpProductBigBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to that search's ID. When a lookup returns null, the break
    // leaves id naming that view. For example, if productTag is missing, the first four lookups
    // pass and the error names productTag.
    missingId: {
      id = R.id.productImg;
      ImageLoadView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productPrice;
      // The lookup result is cast to AppCompatTextView on assignment, so a plain TextView under
      // this ID throws ClassCastException.
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productSold;
      AppCompatTextView sold = ViewBindings.findChildViewById(rootView, id);
      if (sold == null) {
        break missingId;
      }

      id = R.id.productSubtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.productTag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.productTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.productVipPriceTag;
      AppCompatTextView vipPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceTag == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException. A successful return
      // means all seven child fields are non-null.
      return new IpProductBigBinding((CardView) rootView, productImage, price, sold, subtitle, tag,
          title, vipPriceTag);
    }
    // This line is reached only by a break. The numeric ID is turned into its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
