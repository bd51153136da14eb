/*
 * Gives typed access to the seven child views of list_video_screen_type_item, a FrameLayout-rooted
 * item with a card-wrapped cover image, a label image, an overlay view and three text views.
 * inflate builds the tree and passes its root to bind. bind looks up each id in order and either
 * returns a holder whose fields are all non-null or throws a NullPointerException naming the first
 * id it could not find. The private constructor only stores these results, so bind is the sole
 * place that checks the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class VideoScreenTypeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardCover;

  /**
   * Typed as plain View, so any view class carrying the id item_layer_view satisfies the lookup.
   */
  @NonNull
  public final View itemLayerView;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEopCount;

  @NonNull
  public final TextView tvTitle;

  private VideoScreenTypeItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardCover,
      @NonNull View itemLayerView, @NonNull ImageLoadView ivCover,
      @NonNull LabelTypeImageView labelImage, @NonNull TextView tvContent,
      @NonNull TextView tvEopCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.itemLayerView = itemLayerView;
    this.ivCover = ivCover;
    this.labelImage = labelImage;
    this.tvContent = tvContent;
    this.tvEopCount = tvEopCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoScreenTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no parent layout params, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoScreenTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create the root's layout params; attaching is
    // deferred to addView below.
    View root = inflater.inflate(R.layout.list_video_screen_type_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoScreenTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching; with tvEopCount missing, the first five lookups
    // pass and the break leaves id at tvEopCount, which the message then names.
    missingId: {
      id = R.id.card_cover;
      CardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.item_layer_view;
      View itemLayerView = ViewBindings.findChildViewById(rootView, id);
      if (itemLayerView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEopCount;
      TextView tvEopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEopCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type fails with
      // ClassCastException after every child has been found.
      return new VideoScreenTypeItemBinding((FrameLayout) rootView, cardCover, itemLayerView,
          ivCover, labelImage, tvContent, tvEopCount, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id, and concat appends it
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
