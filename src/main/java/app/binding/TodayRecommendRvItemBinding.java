/*
 * Binds the today_recommend_rv_item layout to seven required child views under a LinearLayout
 * root. inflate creates the tree and hands the root to bind. bind finds each id in order and
 * returns a binding only when every lookup succeeds; otherwise it throws with the resource name of
 * the first missing id. image and stateImage share the ImageLoadView type but come from different
 * ids, item_image and state_img.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TodayRecommendRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout classItemView;

  @NonNull
  public final ImageLoadView image;

  /**
   * Typed as plain View, so the lookup for item_lock_cover accepts any view class.
   */
  @NonNull
  public final View lockCover;

  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageLoadView stateImage;

  @NonNull
  public final TriangleSpaceFinishView triangleFinishFlag;

  private TodayRecommendRvItemBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout classItemView, @NonNull ImageLoadView image,
      @NonNull View lockCover, @NonNull CardView parentCard, @NonNull TextView titleText,
      @NonNull ImageLoadView stateImage, @NonNull TriangleSpaceFinishView triangleFinishFlag) {
    this.root = root;
    this.classItemView = classItemView;
    this.image = image;
    this.lockCover = lockCover;
    this.parentCard = parentCard;
    this.titleText = titleText;
    this.stateImage = stateImage;
    this.triangleFinishFlag = triangleFinishFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TodayRecommendRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params. Prefer
    // the overload with a parent when the item is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayRecommendRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item's own root, which bind needs.
    // With true it would return the parent.
    View root = inflater.inflate(R.layout.today_recommend_rv_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayRecommendRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Suppose item_parent is the only missing view. The first three lookups succeed, id becomes
    // R.id.item_parent, the break skips the remaining three lookups, and the message names
    // item_parent.
    missingId: {
      id = R.id.class_item_view;
      RelativeLayout classItemView = ViewBindings.findChildViewById(rootView, id);
      if (classItemView == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_lock_cover;
      View lockCover = ViewBindings.findChildViewById(rootView, id);
      if (lockCover == null) {
        break missingId;
      }

      id = R.id.item_parent;
      CardView parentCard = ViewBindings.findChildViewById(rootView, id);
      if (parentCard == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageLoadView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.triangleFinishFlag;
      TriangleSpaceFinishView triangleFinishFlag = ViewBindings.findChildViewById(rootView, id);
      if (triangleFinishFlag == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new TodayRecommendRvItemBinding((LinearLayout) rootView, classItemView, image,
          lockCover, parentCard, titleText, stateImage, triangleFinishFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
