/*
 * Gives typed access to the card, avatar image, RecyclerView and title inside the
 * item_open_read_sentence_left layout. inflate builds the view tree and hands its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up every child once, in a
 * fixed order. It either returns a binding holding all of them or throws, so it never produces a
 * partly bound object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemOpenReadSentenceLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final ImageLoadView ivAvatar;

  @NonNull
  public final RecyclerView rvFlexBox;

  @NonNull
  public final TypefaceTextView tvTitle;

  private ItemOpenReadSentenceLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContent, @NonNull ImageLoadView ivAvatar,
      @NonNull RecyclerView rvFlexBox, @NonNull TypefaceTextView tvTitle) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.ivAvatar = ivAvatar;
    this.rvFlexBox = rvFlexBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenReadSentenceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenReadSentenceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without attaching it. If attachToParent is true, parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.item_open_read_sentence_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenReadSentenceLeftBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the single error path below, where id still holds the identifier
    // just searched. For example, if ivAvatar is absent, the message names R.id.ivAvatar and
    // tvTitle is never looked up.
    missingId: {
      id = R.id.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageLoadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvFlexBox;
      RecyclerView rvFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (rvFlexBox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException even when every child was found.
      return new ItemOpenReadSentenceLeftBinding((ConstraintLayout) rootView, cardContent,
          ivAvatar, rvFlexBox, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
