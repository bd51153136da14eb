/*
 * Binds a list item layout rooted at a ConstraintLayout. It holds an ImageLoadView inside a
 * FrameLayout, three TextViews, two ImageViews, a CardView and a LinearLayout. inflate builds the
 * item from the layout resource and passes its root to bind. bind resolves the nine children by id
 * in declaration order and builds the holder only when all are found. The first id whose lookup
 * fails is named in the NullPointerException thrown at the end.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentCenterAudioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView audioLikeNumText;

  @NonNull
  public final CardView cardView;

  /**
   * Despite its name, this is an ImageView, not a CheckBox, and it has no checked state of its
   * own.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout collectLikeLayout;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final FrameLayout itemImageLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView myCollect;

  @NonNull
  public final TextView numText;

  /**
   * Called only from bind, once all nine lookups have returned non-null views.
   */
  private ParentCenterAudioItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView audioLikeNumText, @NonNull CardView cardView, @NonNull ImageView checkBox,
      @NonNull LinearLayout collectLikeLayout, @NonNull ImageLoadView itemImage,
      @NonNull FrameLayout itemImageLayout, @NonNull TextView itemTitle,
      @NonNull ImageView myCollect, @NonNull TextView numText) {
    this.rootLayout = rootLayout;
    this.audioLikeNumText = audioLikeNumText;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.collectLikeLayout = collectLikeLayout;
    this.itemImage = itemImage;
    this.itemImageLayout = itemImageLayout;
    this.itemTitle = itemTitle;
    this.myCollect = myCollect;
    this.numText = numText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParentCenterAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCenterAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. The item is added to it by addView
    // below only when attachToParent is true, so bind always receives the item root itself.
    View root = inflater.inflate(R.layout.parent_center_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCenterAudioItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the same order as the fields. When several children are missing, the earliest
    // one in this sequence is the one reported.
    missingId: {
      id = R.id.audio_like_num_text;
      TextView audioLikeNumText = ViewBindings.findChildViewById(rootView, id);
      if (audioLikeNumText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.collect_like_layout;
      LinearLayout collectLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLikeLayout == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_layout;
      FrameLayout itemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImageLayout == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.my_collect;
      ImageView myCollect = ViewBindings.findChildViewById(rootView, id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ParentCenterAudioItemBinding((ConstraintLayout) rootView, audioLikeNumText,
          cardView, checkBox, collectLikeLayout, itemImage, itemImageLayout, itemTitle, myCollect,
          numText);
    }
    // For example, if item_image is missing, the break there leaves id at R.id.item_image, and its
    // resource name becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
