/*
 * Binds today_all_rv_item, a RelativeLayout root that must hold seven children found by id: a
 * RelativeLayout, a CardView, an ImageLoadView, an ImageView and three TextViews. inflate builds
 * the tree and gives its root to bind, which checks each child in declaration order and throws a
 * NullPointerException naming the first id it cannot find. classItemView is found by id below the
 * root, so it is a different view from the one getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TodayAllRvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout distinct from rootView, since bind searches only below the root.
   */
  @NonNull
  public final RelativeLayout classItemView;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final CardView itemParent;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final TextView itemVideoCount;

  @NonNull
  public final ImageView itemVideoCountTag;

  @NonNull
  public final TextView itemVideoIpName;

  /**
   * Private, so every instance has passed bind's null checks for all seven children.
   */
  private TodayAllRvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout classItemView, @NonNull ImageLoadView itemImage,
      @NonNull CardView itemParent, @NonNull TextView itemTitleText, @NonNull TextView itemVideoCount,
      @NonNull ImageView itemVideoCountTag, @NonNull TextView itemVideoIpName) {
    this.rootView = rootView;
    this.classItemView = classItemView;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemTitleText = itemTitleText;
    this.itemVideoCount = itemVideoCount;
    this.itemVideoCountTag = itemVideoCountTag;
    this.itemVideoIpName = itemVideoIpName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayAllRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayAllRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and attaching happens through addView. A
    // true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.today_all_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayAllRvItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.class_item_view;
      RelativeLayout classItemView = ViewBindings.findChildViewById(rootView, id);
      if (classItemView == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_parent;
      CardView itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      // This and the next two lookups use camelCase ids while the earlier ones use snake_case.
      // Renaming any of them in the layout means changing the matching lookup here.
      id = R.id.itemVideoCount;
      TextView itemVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoCount == null) {
        break missingId;
      }

      id = R.id.itemVideoCountTag;
      ImageView itemVideoCountTag = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoCountTag == null) {
        break missingId;
      }

      id = R.id.itemVideoIpName;
      TextView itemVideoIpName = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoIpName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new TodayAllRvItemBinding((RelativeLayout) rootView, classItemView, itemImage,
          itemParent, itemTitleText, itemVideoCount, itemVideoCountTag, itemVideoIpName);
    }
    // id is the one that just failed. For example, if itemVideoCountTag is missing, the five
    // lookups before it pass and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
