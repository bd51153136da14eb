/*
 * Holds the views of a home list item layout whose root is an ExposureLinearLayout: a cover image,
 * a head image with a background view, name and title texts, a card and two linear containers.
 * inflate and inflateAttach build the hierarchy from the layout resource and hand the root to
 * bind. bind finds eight children in a set order and returns the holder only when every one is
 * present; otherwise it throws a NullPointerException naming the first missing resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class DubHomeItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootView;

  /**
   * Typed as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View bgIpHead;

  @NonNull
  public final CardView cardParent;

  /**
   * Refers to the same object as rootView, because bind passes the root for both; changing one
   * changes the other.
   */
  @NonNull
  public final ExposureLinearLayout contentLayout;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageLoadView ivIpHead;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final LinearLayout lineaTop;

  @NonNull
  public final TextView tvIpName;

  @NonNull
  public final TextView tvTitle;

  private DubHomeItemBinding(@NonNull ExposureLinearLayout rootView, @NonNull View bgIpHead,
      @NonNull CardView cardParent, @NonNull ExposureLinearLayout contentLayout,
      @NonNull ImageLoadView ivCover, @NonNull ImageLoadView ivIpHead,
      @NonNull LinearLayout lineaContainer, @NonNull LinearLayout lineaTop,
      @NonNull TextView tvIpName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgIpHead = bgIpHead;
    this.cardParent = cardParent;
    this.contentLayout = contentLayout;
    this.ivCover = ivCover;
    this.ivIpHead = ivIpHead;
    this.lineaContainer = lineaContainer;
    this.lineaTop = lineaTop;
    this.tvIpName = tvIpName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  public static DubHomeItemBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView call below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dub_home_template_one_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubHomeItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // For example, if ivCover and tvTitle are both missing, id still holds ivCover's value when
    // the block is left, so the error names ivCover and tvTitle is never looked up.
    missingId: {
      id = R.id.bgIpHead;
      View bgIpHead = ViewBindings.findChildViewById(rootView, id);
      if (bgIpHead == null) {
        break missingId;
      }

      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      // The root cast runs after the bgIpHead and card_parent lookups, so a root of the wrong type
      // shows up only once those two succeed, as a ClassCastException instead of the missing-view
      // error.
      ExposureLinearLayout contentLayout = (ExposureLinearLayout) rootView;

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivIpHead;
      ImageLoadView ivIpHead = ViewBindings.findChildViewById(rootView, id);
      if (ivIpHead == null) {
        break missingId;
      }

      id = R.id.linea_container;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.linea_top;
      LinearLayout lineaTop = ViewBindings.findChildViewById(rootView, id);
      if (lineaTop == null) {
        break missingId;
      }

      id = R.id.tvIpName;
      TextView tvIpName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DubHomeItemBinding((ExposureLinearLayout) rootView, bgIpHead, cardParent,
          contentLayout, ivCover, ivIpHead, lineaContainer, lineaTop, tvIpName, tvTitle);
    }
    // Reached only by a break, so id always holds the resource that was just looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
