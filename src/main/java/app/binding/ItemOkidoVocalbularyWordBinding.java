/*
 * Gives typed access to the views of the item_okido_vocalbulary_word layout, whose RelativeLayout
 * root holds an ImageView, an ImageLoadView, a LottieAnimationView and a TextView. inflate hands
 * the new root to bind, which looks each child up by id and throws a NullPointerException naming
 * the first one that is absent. The root is exposed twice, through getRoot and through the public
 * rootLayout field, and both point to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemOkidoVocalbularyWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentLayout;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Set from the root itself, not from an id lookup, so it is the same RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView wordText;

  private ItemOkidoVocalbularyWordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentLayout, @NonNull ImageLoadView itemImage,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout rootLayout,
      @NonNull TextView wordText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemImage = itemImage;
    this.lottieAnimationView = lottieAnimationView;
    this.rootLayout = rootLayout;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOkidoVocalbularyWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOkidoVocalbularyWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it by the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_okido_vocalbulary_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOkidoVocalbularyWordBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.content_layout;
      ImageView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is reused, so this step fails only
      // with ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      return new ItemOkidoVocalbularyWordBinding((RelativeLayout) rootView, contentLayout, itemImage,
          lottieAnimationView, rootLayout, wordText);
    }
    // Resolves the id left by the failed lookup to a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
