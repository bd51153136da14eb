/*
 * Binds the parent_item_ip_pdf_drama layout, a CardView whose children are a cover image loaded
 * through ImageLoadView and an AppCompat title text. inflate builds the card and hands it to bind.
 * bind requires dramaCover and dramaTitle and throws, naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PdfDramaItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final AppCompatTextView titleText;

  private PdfDramaItemBinding(@NonNull CardView rootView, @NonNull ImageLoadView coverImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfDramaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfDramaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the card is not attached yet. The check below adds it
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.parent_item_ip_pdf_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfDramaItemBinding bind(@NonNull View rootView) {
    // id holds the ID reported if a required view is missing.
    int id;
    // Cover is checked before title, so if both are absent the message names dramaCover.
    missingId: {
      id = R.id.dramaCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.dramaTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root itself must be the CardView; any other root type makes this cast throw.
      return new PdfDramaItemBinding((CardView) rootView, coverImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
