/*
 * Binds a layout with a LinearLayout root and finds an inner container, a ListView and two text
 * views by id. Inflation passes the root to bind, which checks the ids in a fixed order and either
 * builds the holder or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class MioActivityPaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout found by id, separate from the root, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Only the ListView is bound; its adapter has to be supplied by whoever uses the binding.
   */
  @NonNull
  public final ListView payList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView purchaseNameText;

  private MioActivityPaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ListView payList, @NonNull TextView priceText,
      @NonNull TextView purchaseNameText) {
    this.rootView = rootView;
    this.container = container;
    this.payList = payList;
    this.priceText = priceText;
    this.purchaseNameText = purchaseNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MioActivityPaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root has no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MioActivityPaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own LinearLayout root because attachToRoot is false.
    View root = inflater.inflate(R.layout.mio_activity_paylist, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MioActivityPaylistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A missing view breaks out with id unchanged. With ll_container and lv_pay found but tv_price
    // missing, the message reports tv_price, and tv_purchase_name is not checked.
    missingId: {
      id = R.id.ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lv_pay;
      // A view of another class under this id throws ClassCastException when assigned.
      ListView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_purchase_name;
      TextView purchaseNameText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNameText == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root cast needs the layout root to be a
      // LinearLayout.
      return new MioActivityPaylistBinding((LinearLayout) rootView, container, payList, priceText,
          purchaseNameText);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
