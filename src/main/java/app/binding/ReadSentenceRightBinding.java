/*
 * Binds the item_open_read_sentence_right layout to typed fields; it is a ConstraintLayout root
 * holding avatar images, a card, a RecyclerView and a title text. Callers either inflate it,
 * optionally attaching it to a parent, or pass an existing view to bind. bind looks up seven
 * children in a fixed order and returns only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ReadSentenceRightBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return that type; bind enforces this with a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarParent;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final ImageLoadView ivAvatarChild;

  @NonNull
  public final ImageLoadView ivAvatarRobot;

  @NonNull
  public final RelativeLayout relateCardContent;

  @NonNull
  public final RecyclerView rvFlexBox;

  @NonNull
  public final TypefaceTextView tvTitle;

  private ReadSentenceRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarParent, @NonNull CardView cardContent,
      @NonNull ImageLoadView ivAvatarChild, @NonNull ImageLoadView ivAvatarRobot,
      @NonNull RelativeLayout relateCardContent, @NonNull RecyclerView rvFlexBox,
      @NonNull TypefaceTextView tvTitle) {
    this.rootView = rootView;
    this.avatarParent = avatarParent;
    this.cardContent = cardContent;
    this.ivAvatarChild = ivAvatarChild;
    this.ivAvatarRobot = ivAvatarRobot;
    this.relateCardContent = relateCardContent;
    this.rvFlexBox = rvFlexBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadSentenceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment; the returned root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadSentenceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves here only for layout params. Attachment is decided by the flag below, and a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_open_read_sentence_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadSentenceRightBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.avatarParent;
      // The search covers the subtree below rootView, so a field's view need not be a direct child
      // of the root to be found.
      ConstraintLayout avatarParent = ViewBindings.findChildViewById(rootView, id);
      if (avatarParent == null) {
        break missingId;
      }

      id = R.id.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      // Example: if ivAvatarChild and rvFlexBox are both missing, the break happens here with id =
      // R.id.ivAvatarChild. Only that name appears in the message, and rvFlexBox is never
      // searched.
      id = R.id.ivAvatarChild;
      ImageLoadView ivAvatarChild = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarChild == null) {
        break missingId;
      }

      id = R.id.ivAvatarRobot;
      ImageLoadView ivAvatarRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRobot == null) {
        break missingId;
      }

      id = R.id.relateCardContent;
      RelativeLayout relateCardContent = ViewBindings.findChildViewById(rootView, id);
      if (relateCardContent == null) {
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

      // The root is cast last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all seven children were found.
      return new ReadSentenceRightBinding((ConstraintLayout) rootView, avatarParent, cardContent,
          ivAvatarChild, ivAvatarRobot, relateCardContent, rvFlexBox, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
