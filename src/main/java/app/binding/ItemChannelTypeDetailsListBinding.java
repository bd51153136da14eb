/*
 * Binds the views of one item layout to typed fields, so callers can reach the cover image, the
 * eop icon and count, the label, the title and the linea views without their own lookups. Callers
 * either inflate the layout through one of the inflate methods or pass an already inflated view to
 * bind. Both paths end in bind, which looks up each child by ID and builds the object through the
 * private constructor. Every field is final and set once, so an instance always refers to one
 * fixed view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChannelTypeDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the root view, not a child: bind gets it by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final ImageView eopIcon;

  @NonNull
  public final TypefaceTextView label;

  @NonNull
  public final CardView lineaContainer;

  @NonNull
  public final LinearLayout lineaInfo;

  @NonNull
  public final TypefaceTextView eopCount;

  @NonNull
  public final TextView title;

  private ItemChannelTypeDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageLoadView cover, @NonNull ImageView eopIcon,
      @NonNull TypefaceTextView label, @NonNull CardView lineaContainer,
      @NonNull LinearLayout lineaInfo, @NonNull TypefaceTextView eopCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.eopIcon = eopIcon;
    this.label = label;
    this.lineaContainer = lineaContainer;
    this.lineaInfo = lineaInfo;
    this.eopCount = eopCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelTypeDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from any parent and never
    // adds it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelTypeDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent's type while the view stays detached, so attaching stays under the
    // caller's choice.
    View root = inflater.inflate(R.layout.item_channel_type_details_list_layout, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelTypeDetailsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, and id then still holds
    // the ID of that lookup, so the message below names the first missing view. For example, if
    // ivCover is found but ivEop is not, the break happens with id equal to R.id.ivEop.
    missingId: {
      // findChildViewById searches only below the root, so the root itself is taken by a cast; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ivEop;
      ImageView eopIcon = ViewBindings.findChildViewById(rootView, id);
      if (eopIcon == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TypefaceTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lineaContainer;
      CardView lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.lineaInfo;
      LinearLayout lineaInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineaInfo == null) {
        break missingId;
      }

      id = R.id.tvEopCount;
      TypefaceTextView eopCount = ViewBindings.findChildViewById(rootView, id);
      if (eopCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new ItemChannelTypeDetailsListBinding((ConstraintLayout) rootView, container, cover,
          eopIcon, label, lineaContainer, lineaInfo, eopCount, title);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
