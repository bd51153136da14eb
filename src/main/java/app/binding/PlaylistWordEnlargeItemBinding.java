/*
 * Binds the enlarged word item layout: a root ConstraintLayout and six children, among them a
 * card, two TextViews, a close image and a LottieAnimationView. inflate builds the tree from
 * item_playlist_word_enlarge_layout and passes it to bind. bind resolves each child by id in field
 * order and returns a binding only if all six are present; otherwise it throws naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class PlaylistWordEnlargeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id beneath the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts. findChildViewById never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final CardView itemWordBankCardView;

  @NonNull
  public final TextView itemWordChineseText;

  @NonNull
  public final ImageView itemWordCloseImg;

  @NonNull
  public final TextView itemWordEnglishText;

  /**
   * A LottieAnimationView from the Lottie library. Code that changes its type in the layout must
   * change this field and the lookup below together.
   */
  @NonNull
  public final LottieAnimationView itemWordVoiceImg;

  private PlaylistWordEnlargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull CardView itemWordBankCardView,
      @NonNull TextView itemWordChineseText, @NonNull ImageView itemWordCloseImg,
      @NonNull TextView itemWordEnglishText, @NonNull LottieAnimationView itemWordVoiceImg) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemWordBankCardView = itemWordBankCardView;
    this.itemWordChineseText = itemWordChineseText;
    this.itemWordCloseImg = itemWordCloseImg;
    this.itemWordEnglishText = itemWordEnglishText;
    this.itemWordVoiceImg = itemWordVoiceImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistWordEnlargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistWordEnlargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the item root for bind. Attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playlist_word_enlarge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistWordEnlargeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step sets id before looking it up, so a break leaves id on the first missing view. With
    // itemWordCloseImg and itemWordVoiceImg both absent, only itemWordCloseImg is reported.
    missingId: {
      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemWordBankCardView;
      CardView itemWordBankCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemWordBankCardView == null) {
        break missingId;
      }

      id = R.id.itemWordChineseText;
      TextView itemWordChineseText = ViewBindings.findChildViewById(rootView, id);
      if (itemWordChineseText == null) {
        break missingId;
      }

      id = R.id.itemWordCloseImg;
      ImageView itemWordCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWordCloseImg == null) {
        break missingId;
      }

      id = R.id.itemWordEnglishText;
      TextView itemWordEnglishText = ViewBindings.findChildViewById(rootView, id);
      if (itemWordEnglishText == null) {
        break missingId;
      }

      id = R.id.itemWordVoiceImg;
      // If the view under itemWordVoiceImg exists but is not a LottieAnimationView, this
      // assignment throws ClassCastException rather than breaking out.
      LottieAnimationView itemWordVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWordVoiceImg == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new PlaylistWordEnlargeItemBinding((ConstraintLayout) rootView, itemLayout,
          itemWordBankCardView, itemWordChineseText, itemWordCloseImg, itemWordEnglishText,
          itemWordVoiceImg);
    }
    // Turns the failed id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
