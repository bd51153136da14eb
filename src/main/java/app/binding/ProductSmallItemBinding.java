/*
 * Binds a card-style product item whose CardView root holds an ImageLoadView and five
 * AppCompatTextViews for title, subtitle, price, a tag and a VIP price tag. inflate produces the
 * root, and bind resolves the six children by id in the order they are checked. The first one
 * missing ends the search and raises a NullPointerException naming its id. The holder is
 * immutable, and only bind calls its constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductSmallItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageLoadView productImg;

    @NonNull
    public final AppCompatTextView productPrice;

    @NonNull
    public final AppCompatTextView productSubtitle;

    @NonNull
    public final AppCompatTextView productTag;

    @NonNull
    public final AppCompatTextView productTitle;

    @NonNull
    public final AppCompatTextView productVipPriceTag;

    private ProductSmallItemBinding(@NonNull CardView rootView, @NonNull ImageLoadView productImg,
                                    @NonNull AppCompatTextView productPrice, @NonNull AppCompatTextView productSubtitle,
                                    @NonNull AppCompatTextView productTag, @NonNull AppCompatTextView productTitle,
                                    @NonNull AppCompatTextView productVipPriceTag) {
        this.rootView = rootView;
        this.productImg = productImg;
        this.productPrice = productPrice;
        this.productSubtitle = productSubtitle;
        this.productTag = productTag;
        this.productTitle = productTitle;
        this.productVipPriceTag = productVipPriceTag;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card root's layout_ attributes are ignored, because there is nothing
        // to generate layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSmallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent supplies layout params for the card root, but the inflater does not attach
        // it, so bind always gets the CardView itself. When attachToParent is true, the parent
        // must be non-null.
        View root = inflater.inflate(R.layout.parent_item_ip_product_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductSmallItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If, say, productPrice and productTag are both absent, id is left at R.id.productPrice
        // after the second step, and that is the only name reported.
        missingId: {
            id = R.id.productImg;
            ImageLoadView productImg = ViewBindings.findChildViewById(rootView, id);
            if (productImg == null) {
                break missingId;
            }

            id = R.id.productPrice;
            AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            id = R.id.productSubtitle;
            AppCompatTextView productSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (productSubtitle == null) {
                break missingId;
            }

            id = R.id.productTag;
            AppCompatTextView productTag = ViewBindings.findChildViewById(rootView, id);
            if (productTag == null) {
                break missingId;
            }

            id = R.id.productTitle;
            AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            id = R.id.productVipPriceTag;
            AppCompatTextView productVipPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (productVipPriceTag == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CardView; calling bind on any other view that
            // happens to contain these ids ends in ClassCastException.
            return new ProductSmallItemBinding((CardView) rootView, productImg, productPrice, productSubtitle,
                    productTag, productTitle, productVipPriceTag);
        }
        // The name is resolved only on failure, so a successful bind does no resource lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
