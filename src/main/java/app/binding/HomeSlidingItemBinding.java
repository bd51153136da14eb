/*
 * Gives typed access to a sliding item in a home template row. Its eight children sit under a
 * LinearLayout root: a card, bottom flag image, cover, label-type image, layer view, inner
 * container and two text views. Both inflate methods send the inflated tree to bind. Bind resolves
 * the children one by one and builds the binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first ID that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class HomeSlidingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ImageView bottomFlag;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final LabelTypeImageView labelType;

  /**
   * Typed as a plain View, so any widget type under this ID satisfies the lookup.
   */
  @NonNull
  public final View layerView;

  /**
   * This is a nested LinearLayout found by ID, not the root, which is held separately in rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView title;

  private HomeSlidingItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardParent,
      @NonNull ImageView bottomFlag, @NonNull ImageLoadView cover,
      @NonNull LabelTypeImageView labelType, @NonNull View layerView,
      @NonNull LinearLayout container, @NonNull TextView describe, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.bottomFlag = bottomFlag;
    this.cover = cover;
    this.labelType = labelType;
    this.layerView = layerView;
    this.container = container;
    this.describe = describe;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSlidingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSlidingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done separately below, and only
    // when requested.
    View root = inflater.inflate(R.layout.parent_home_template_row_sliding_item_layout, parent, false);
    if (attachToParent) {
      // This call throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSlidingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. For example, if only tvDescribe is absent, the first six lookups succeed and
    // the message names tvDescribe.
    missingId: {
      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.ivBottomFlag;
      ImageView bottomFlag = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlag == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.labelType;
      // The generic lookup casts to LabelTypeImageView on assignment, so a view of another type
      // under this ID throws ClassCastException here.
      LabelTypeImageView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.layer_view;
      View layerView = ViewBindings.findChildViewById(rootView, id);
      if (layerView == null) {
        break missingId;
      }

      id = R.id.linea_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeSlidingItemBinding((LinearLayout) rootView, cardParent, bottomFlag, cover,
          labelType, layerView, container, describe, title);
    }
    // This line runs only after a break, and getResourceName gives the message a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
