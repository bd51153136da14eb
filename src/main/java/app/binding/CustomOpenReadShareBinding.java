/*
 * Binds a share card layout whose root is itself the CardView, exposing the share icon and the
 * TypefaceTextView label as fields. inflate creates the tree and passes it to bind. bind needs
 * both children to be present and otherwise throws a NullPointerException that names the first id
 * that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class CustomOpenReadShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivShare;

  /**
   * Refers to the same CardView object as rootView, not to a separate child.
   */
  @NonNull
  public final CardView shareCard;

  @NonNull
  public final TypefaceTextView tvShare;

  private CustomOpenReadShareBinding(@NonNull CardView rootView, @NonNull ImageView ivShare,
      @NonNull CardView shareCard, @NonNull TypefaceTextView tvShare) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.shareCard = shareCard;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOpenReadShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOpenReadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_open_read_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOpenReadShareBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the error after a break names the missing view.
    int id;
    missingId: {
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches only the root's
      // descendants and never the root itself; a root that is not a CardView throws
      // ClassCastException here.
      CardView shareCard = (CardView) rootView;

      id = R.id.tvShare;
      TypefaceTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new CustomOpenReadShareBinding((CardView) rootView, ivShare, shareCard, tvShare);
    }
    // Example: if tvShare is absent, id is still R.id.tvShare, and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
