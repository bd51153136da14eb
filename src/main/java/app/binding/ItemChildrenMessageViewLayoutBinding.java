/*
 * Inflates or wraps the layout of a child's message item and exposes its nine named views, which
 * sit under a ConstraintLayout root. These include the avatar, the name, the age level, three
 * skill texts, the ability row, the animation button and the top section. bind finds each view by
 * id in a fixed order and stops at the first one it cannot find. Only once all nine are found does
 * it cast the root and call the private constructor. Since every binding comes from that path,
 * none of its fields is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChildrenMessageViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container view; what it holds is defined by the layout, not by this class.
   */
  @NonNull
  public final LinearLayout abilityLayout;

  @NonNull
  public final TextView itemChildrenAgeLevelEnlightenText;

  /**
   * Declared as a LinearLayout even though its name reads like a button, so it must stay a
   * LinearLayout in the layout or the typed lookup will not fit.
   */
  @NonNull
  public final LinearLayout itemChildrenAnnualAnimationBtn;

  @NonNull
  public final ImageLoadView itemChildrenAvatarImg;

  @NonNull
  public final TextView itemChildrenListeningText;

  @NonNull
  public final TextView itemChildrenNameText;

  @NonNull
  public final TextView itemChildrenReadingText;

  @NonNull
  public final TextView itemChildrenSpeakingText;

  /**
   * A nested ConstraintLayout found by id. It is separate from the root, which is reached only
   * through getRoot().
   */
  @NonNull
  public final ConstraintLayout itemTopLayout;

  /**
   * Private, so the only way in is through bind, where each argument has been checked for null.
   */
  private ItemChildrenMessageViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout abilityLayout,
      @NonNull TextView itemChildrenAgeLevelEnlightenText,
      @NonNull LinearLayout itemChildrenAnnualAnimationBtn,
      @NonNull ImageLoadView itemChildrenAvatarImg, @NonNull TextView itemChildrenListeningText,
      @NonNull TextView itemChildrenNameText, @NonNull TextView itemChildrenReadingText,
      @NonNull TextView itemChildrenSpeakingText, @NonNull ConstraintLayout itemTopLayout) {
    this.rootView = rootView;
    this.abilityLayout = abilityLayout;
    this.itemChildrenAgeLevelEnlightenText = itemChildrenAgeLevelEnlightenText;
    this.itemChildrenAnnualAnimationBtn = itemChildrenAnnualAnimationBtn;
    this.itemChildrenAvatarImg = itemChildrenAvatarImg;
    this.itemChildrenListeningText = itemChildrenListeningText;
    this.itemChildrenNameText = itemChildrenNameText;
    this.itemChildrenReadingText = itemChildrenReadingText;
    this.itemChildrenSpeakingText = itemChildrenSpeakingText;
    this.itemTopLayout = itemTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenMessageViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent LayoutParams are built for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenMessageViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches below, so the same code serves list adapters,
    // which must not attach, and callers that want the view added.
    View root = inflater.inflate(R.layout.item_children_message_view_layout, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenMessageViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The id variable stays in step with each lookup, so a break here leaves it naming the view
    // that was missing.
    missingId: {
      id = R.id.abilityLayout;
      LinearLayout abilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (abilityLayout == null) {
        break missingId;
      }

      // The lookups follow the field order. If both this view and abilityLayout were missing, the
      // report would name only abilityLayout, because it is checked first.
      id = R.id.itemChildrenAgeLevelEnlightenText;
      TextView itemChildrenAgeLevelEnlightenText = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenAgeLevelEnlightenText == null) {
        break missingId;
      }

      id = R.id.itemChildrenAnnualAnimationBtn;
      LinearLayout itemChildrenAnnualAnimationBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenAnnualAnimationBtn == null) {
        break missingId;
      }

      id = R.id.itemChildrenAvatarImg;
      ImageLoadView itemChildrenAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenAvatarImg == null) {
        break missingId;
      }

      id = R.id.itemChildrenListeningText;
      TextView itemChildrenListeningText = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenListeningText == null) {
        break missingId;
      }

      id = R.id.itemChildrenNameText;
      TextView itemChildrenNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenNameText == null) {
        break missingId;
      }

      id = R.id.itemChildrenReadingText;
      TextView itemChildrenReadingText = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenReadingText == null) {
        break missingId;
      }

      id = R.id.itemChildrenSpeakingText;
      TextView itemChildrenSpeakingText = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenSpeakingText == null) {
        break missingId;
      }

      id = R.id.itemTopLayout;
      ConstraintLayout itemTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTopLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine lookups pass, so a missing child is
      // reported before a wrong root type would be.
      return new ItemChildrenMessageViewLayoutBinding((ConstraintLayout) rootView, abilityLayout,
          itemChildrenAgeLevelEnlightenText, itemChildrenAnnualAnimationBtn,
          itemChildrenAvatarImg, itemChildrenListeningText, itemChildrenNameText,
          itemChildrenReadingText, itemChildrenSpeakingText, itemTopLayout);
    }
    // For example, with itemChildrenReadingText missing, the first six lookups pass, the seventh
    // breaks out, and the exception names ":id/itemChildrenReadingText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
