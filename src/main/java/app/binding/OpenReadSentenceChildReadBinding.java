/*
 * Binds the item_open_read_sentence_child_read layout: a ConstraintLayout root holding an avatar
 * container, an ImageLoadView avatar, a card with a RelativeLayout inside, a RecyclerView and a
 * title. Both inflate overloads end in bind. bind checks each child in turn and is the only path
 * to the private constructor. A missing child stops binding with a NullPointerException that names
 * its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public final class OpenReadSentenceChildReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A child container found by id under the root. It is a different object from root even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout avatarParent;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final ImageLoadView ivAvatarChild;

  @NonNull
  public final RelativeLayout relateCardContent;

  /**
   * Only located here. No layout manager or adapter is set in this class, so callers must
   * configure it before it shows anything.
   */
  @NonNull
  public final RecyclerView rvFlexBox;

  @NonNull
  public final TypefaceTextView tvTitle;

  /**
   * root and avatarParent are both ConstraintLayout, so swapping them in a call would still
   * compile. bind passes the cast rootView first.
   */
  private OpenReadSentenceChildReadBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout avatarParent, @NonNull CardView cardContent,
      @NonNull ImageLoadView ivAvatarChild, @NonNull RelativeLayout relateCardContent,
      @NonNull RecyclerView rvFlexBox, @NonNull TypefaceTextView tvTitle) {
    this.root = root;
    this.avatarParent = avatarParent;
    this.cardContent = cardContent;
    this.ivAvatarChild = ivAvatarChild;
    this.relateCardContent = relateCardContent;
    this.rvFlexBox = rvFlexBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OpenReadSentenceChildReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenReadSentenceChildReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_open_read_sentence_child_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenReadSentenceChildReadBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // The first null lookup breaks out with its id. If cardContent and tvTitle are both missing,
    // the message names cardContent, since it is checked earlier.
    missingId: {
      ConstraintLayout avatarParent = ViewBindings.findChildViewById(rootView, R.id.avatarParent);
      if (avatarParent == null) {
        id = R.id.avatarParent;
        break missingId;
      }
      CardView cardContent = ViewBindings.findChildViewById(rootView, R.id.cardContent);
      if (cardContent == null) {
        id = R.id.cardContent;
        break missingId;
      }
      ImageLoadView ivAvatarChild = ViewBindings.findChildViewById(rootView, R.id.ivAvatarChild);
      if (ivAvatarChild == null) {
        id = R.id.ivAvatarChild;
        break missingId;
      }
      RelativeLayout relateCardContent = ViewBindings.findChildViewById(rootView, R.id.relateCardContent);
      if (relateCardContent == null) {
        id = R.id.relateCardContent;
        break missingId;
      }
      RecyclerView rvFlexBox = ViewBindings.findChildViewById(rootView, R.id.rvFlexBox);
      if (rvFlexBox == null) {
        id = R.id.rvFlexBox;
        break missingId;
      }
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // The cast of rootView throws ClassCastException unless the layout's root is a
      // ConstraintLayout.
      return new OpenReadSentenceChildReadBinding((ConstraintLayout) rootView, avatarParent,
          cardContent, ivAvatarChild, relateCardContent, rvFlexBox, tvTitle);
    }
    // getResourceName gives the package:id/name form of the id the break recorded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
