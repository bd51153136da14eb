/*
 * Binds a list item whose root is a LinearLayout holding seven required views. Both inflate
 * overloads inflate the layout without attaching it and may then add the result to a parent. Each
 * then passes the result to bind, which finds every child by id before casting the root and
 * building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Keeps the item's root and seven child views so callers can fill in images, texts and state
 * without looking them up again.
 */
public final class JalleVelHomeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout relateImage;

  @NonNull
  public final View coverView;

  @NonNull
  public final TextView itemDayStep;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final RelativeLayout relateParent;

  @NonNull
  public final ImageView stateImg;

  /**
   * Private and positional: bind is the only caller and passes the views in exactly this order.
   */
  private JalleVelHomeListItemBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout relateImage, @NonNull View coverView, @NonNull TextView itemDayStep,
      @NonNull ImageLoadView itemImage, @NonNull TextView itemTitleText,
      @NonNull RelativeLayout relateParent, @NonNull ImageView stateImg) {
    this.root = root;
    this.relateImage = relateImage;
    this.coverView = coverView;
    this.itemDayStep = itemDayStep;
    this.itemImage = itemImage;
    this.itemTitleText = itemTitleText;
    this.relateParent = relateParent;
    this.stateImg = stateImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static JalleVelHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalleVelHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that inflate can build the root's layout params from it. Attaching
    // happens separately below, so attachToParent alone decides whether the view is added.
    View root = inflater.inflate(R.layout.en_box_home_list_item, parent, false);
    // A true attachToParent needs a non-null parent. With null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleVelHomeListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.RelateImage;
      RelativeLayout relateImage = ViewBindings.findChildViewById(rootView, id);
      if (relateImage == null) {
        break missingId;
      }

      id = R.id.cover_view;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.item_day_step;
      TextView itemDayStep = ViewBindings.findChildViewById(rootView, id);
      if (itemDayStep == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.relateParent;
      RelativeLayout relateParent = ViewBindings.findChildViewById(rootView, id);
      if (relateParent == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. If the layout root is not a
      // LinearLayout, a ClassCastException is thrown here rather than the missing-view error.
      return new JalleVelHomeListItemBinding((LinearLayout) rootView, relateImage, coverView,
          itemDayStep, itemImage, itemTitleText, relateParent, stateImg);
    }
    // id is the last constant tried. For example, if cover_view is absent, the message names
    // cover_view even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
