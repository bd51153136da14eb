/*
 * Holds typed references to an item layout whose root is an ExposureFrameLayout containing a
 * CardView, a cover image, a flag image, a label image, a LinearLayout, a RelativeLayout, and
 * title and subtitle text. inflate builds the tree and passes the root to bind. bind looks up
 * seven children in order and throws a NullPointerException naming the first one missing. One
 * field, itemContainer, is not looked up but is taken from the root itself, so it and getRoot()
 * always return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class HomeTemplateThirtteenBigItemBinding implements ViewBinding {
  @NonNull
  private final ExposureFrameLayout rootView;

  @NonNull
  public final CardView cardParent;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ExposureFrameLayout itemContainer;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final ImageView rightFlag;

  @NonNull
  public final LabelTypeImageView labelType;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final TypefaceTextView subtitle;

  @NonNull
  public final TypefaceTextView title;

  private HomeTemplateThirtteenBigItemBinding(@NonNull ExposureFrameLayout rootView,
      @NonNull CardView cardParent, @NonNull ExposureFrameLayout itemContainer,
      @NonNull ImageLoadView coverImage, @NonNull ImageView rightFlag,
      @NonNull LabelTypeImageView labelType, @NonNull LinearLayout titleContainer,
      @NonNull RelativeLayout relateContainer, @NonNull TypefaceTextView subtitle,
      @NonNull TypefaceTextView title) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.itemContainer = itemContainer;
    this.coverImage = coverImage;
    this.rightFlag = rightFlag;
    this.labelType = labelType;
    this.titleContainer = titleContainer;
    this.relateContainer = relateContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTemplateThirtteenBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTemplateThirtteenBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout params; attaching happens below.
    View root = inflater.inflate(R.layout.parent_home_template_thirtteen_big_item_layout, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTemplateThirtteenBigItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break reports the failing view. For example, if
    // card_parent and ivCover exist but ivRightFlag does not, id is R.id.ivRightFlag at the break
    // and the later ids are skipped.
    missingId: {
      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      // The root is taken by cast, so no id check applies to it. A root of another class throws
      // ClassCastException here, after card_parent was found and before the remaining ids are
      // checked.
      ExposureFrameLayout itemContainer = (ExposureFrameLayout) rootView;

      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivRightFlag;
      ImageView rightFlag = ViewBindings.findChildViewById(rootView, id);
      if (rightFlag == null) {
        break missingId;
      }

      id = R.id.labelType;
      LabelTypeImageView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.lineaTitleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TypefaceTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter, and it is the same reference as
      // itemContainer, so those two fields alias one view.
      return new HomeTemplateThirtteenBigItemBinding((ExposureFrameLayout) rootView, cardParent,
          itemContainer, coverImage, rightFlag, labelType, titleContainer, relateContainer,
          subtitle, title);
    }
    // Reached only through a break. getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
