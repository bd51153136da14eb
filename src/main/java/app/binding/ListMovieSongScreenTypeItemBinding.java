/*
 * Holds typed references to the eight views of a card layout with a cover image, a label, a count
 * and two texts. inflate builds the layout from its resource and passes the root to bind. bind
 * checks every id in a fixed order and returns a binding only when all eight are found. The first
 * missing id ends the search and is reported by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ListMovieSongScreenTypeItemBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to ConstraintLayout when constructing, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageView ivEop;

  @NonNull
  public final TypefaceTextView labelTv;

  @NonNull
  public final LinearLayout lineaInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TypefaceTextView tvEopCount;

  @NonNull
  public final TextView tvTitle;

  private ListMovieSongScreenTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCover, @NonNull ImageLoadView ivCover, @NonNull ImageView ivEop,
      @NonNull TypefaceTextView labelTv, @NonNull LinearLayout lineaInfo,
      @NonNull TextView tvContent, @NonNull TypefaceTextView tvEopCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.ivCover = ivCover;
    this.ivEop = ivEop;
    this.labelTv = labelTv;
    this.lineaInfo = lineaInfo;
    this.tvContent = tvContent;
    this.tvEopCount = tvEopCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMovieSongScreenTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMovieSongScreenTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below so that bind
    // always receives the layout's own root rather than the parent, which an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.list_moive_song_screen_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMovieSongScreenTypeItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    // Lookups run in field order, and each assigns id first, so after a break id holds the first
    // absent view. For instance, with ivEop and tvTitle both missing, the message names ivEop
    // only.
    missingId: {
      id = R.id.card_cover;
      CardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivEop;
      ImageView ivEop = ViewBindings.findChildViewById(rootView, id);
      if (ivEop == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TypefaceTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.lineaInfo;
      LinearLayout lineaInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineaInfo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEopCount;
      TypefaceTextView tvEopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEopCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens after all lookups succeed, so a wrong root type is only noticed once
      // every child is present.
      return new ListMovieSongScreenTypeItemBinding((ConstraintLayout) rootView, cardCover, ivCover,
          ivEop, labelTv, lineaInfo, tvContent, tvEopCount, tvTitle);
    }
    // Only reachable through a break out of missingId. Converts the int id to its resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
