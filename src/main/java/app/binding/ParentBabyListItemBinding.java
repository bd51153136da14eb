/*
 * Binds the item_parent_baby_list_layout tree, rooted at a ConstraintLayout, to ten descendant
 * views held in typed fields. inflate produces the tree and passes it to bind. bind checks the ten
 * ids in a fixed order and builds the binding only when all are present; otherwise it throws with
 * the name of the first id it could not find. The object keeps only these references and changes
 * nothing in the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentBabyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView enlightenText;

  @NonNull
  public final ImageLoadView avatarImage;

  /**
   * A ConstraintLayout found under the root and distinct from it. getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout currentLayout;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView listeningText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView readingText;

  @NonNull
  public final TextView speakingText;

  /**
   * Reached only from bind, so every argument has already passed a null check.
   */
  private ParentBabyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enlightenText, @NonNull ImageLoadView avatarImage,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout currentLayout,
      @NonNull TextView currentText, @NonNull ImageView editImg, @NonNull TextView listeningText,
      @NonNull TextView nameText, @NonNull TextView readingText, @NonNull TextView speakingText) {
    this.root = rootView;
    this.enlightenText = enlightenText;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.currentLayout = currentLayout;
    this.currentText = currentText;
    this.editImg = editImg;
    this.listeningText = listeningText;
    this.nameText = nameText;
    this.readingText = readingText;
    this.speakingText = speakingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which for inflate callers is the newly inflated item tree.
    return root;
  }

  @NonNull
  public static ParentBabyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentBabyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. When attachToParent is true, parent must be
    // non-null, and the view is added before bind runs, so a bind failure leaves it attached.
    View root = inflater.inflate(R.layout.item_parent_baby_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentBabyListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the shared error path below can name the one that
    // failed.
    int id;
    missingId: {
      // Lookups follow this order. If both itemChildrenAgeLevelEnlightenText and
      // itemChildrenNameText are absent, only the first is reported.
      id = R.id.itemChildrenAgeLevelEnlightenText;
      TextView enlightenText = ViewBindings.findChildViewById(rootView, id);
      if (enlightenText == null) {
        break missingId;
      }

      id = R.id.itemChildrenAvatarImage;
      ImageLoadView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.itemChildrenContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.itemChildrenCurrentLayout;
      LinearLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.itemChildrenCurrentText;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.itemChildrenEditImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.itemChildrenListeningText;
      TextView listeningText = ViewBindings.findChildViewById(rootView, id);
      if (listeningText == null) {
        break missingId;
      }

      id = R.id.itemChildrenNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.itemChildrenReadingText;
      TextView readingText = ViewBindings.findChildViewById(rootView, id);
      if (readingText == null) {
        break missingId;
      }

      id = R.id.itemChildrenSpeakingText;
      TextView speakingText = ViewBindings.findChildViewById(rootView, id);
      if (speakingText == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout fails here with ClassCastException even when all ids are present.
      return new ParentBabyListItemBinding((ConstraintLayout) rootView, enlightenText, avatarImage,
          contentLayout, currentLayout, currentText, editImg, listeningText, nameText, readingText,
          speakingText);
    }
    // getResourceName gives the failing id in full package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
