/*
 * Binds the dialog_growth_moment_customize_layout layout: a ConstraintLayout root holding two
 * nested ConstraintLayouts, an EmojiConstraintLayout, an EditText, two image views and four
 * TextViews. Both inflate overloads create the view tree and pass its root to bind, and bind may
 * also be called on a tree inflated elsewhere. bind resolves the ten children in a fixed order and
 * builds the binding only when each lookup finds a view, so fields are never null after
 * construction. At the first absent id it stops and throws a NullPointerException carrying that
 * id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;

public final class DialogGrowthMomentCustomizeLayoutBinding implements ViewBinding {
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.cl_publish_content; it is a descendant and distinct from the root, even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Bound from R.id.cl_publish_icon.
   */
  @NonNull
  public final ConstraintLayout iconContainer;

  /**
   * Bound from R.id.emojiConstraintLayout; the view must be an EmojiConstraintLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiConstraintLayout emojiLayout;

  @NonNull
  public final EditText contentEdit;

  /**
   * Typed as AppCompatImageView, while icon is a plain ImageView; the layout's views must be
   * assignable to these types.
   */
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ImageView icon;

  /**
   * cancelText, confirmText, tipsText and titleText are bound from tv_publish_cancel,
   * tv_publish_confirm, tv_publish_tips and tv_publish_title.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Four TextView parameters sit next to each other, and contentContainer and iconContainer share
   * a type, so reordering arguments in bind would compile yet bind the wrong views.
   */
  private DialogGrowthMomentCustomizeLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentContainer, @NonNull ConstraintLayout iconContainer,
      @NonNull EmojiConstraintLayout emojiLayout, @NonNull EditText contentEdit,
      @NonNull AppCompatImageView arrowIcon, @NonNull ImageView icon, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView tipsText, @NonNull TextView titleText) {
    this.root = root;
    this.contentContainer = contentContainer;
    this.iconContainer = iconContainer;
    this.emojiLayout = emojiLayout;
    this.contentEdit = contentEdit;
    this.arrowIcon = arrowIcon;
    this.icon = icon;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogGrowthMomentCustomizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthMomentCustomizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    android.view.View root = inflater.inflate(R.layout.dialog_growth_moment_customize_layout, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent true
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthMomentCustomizeLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run top to bottom. With cl_publish_content and cl_publish_icon present but
      // emojiConstraintLayout absent, the thrown message names emojiConstraintLayout.
      id = R.id.cl_publish_content;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cl_publish_icon;
      ConstraintLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.emojiConstraintLayout;
      EmojiConstraintLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.et_publish_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.iv_publish_arrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_publish_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_publish_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_publish_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_publish_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_publish_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogGrowthMomentCustomizeLayoutBinding((ConstraintLayout) rootView,
          contentContainer, iconContainer, emojiLayout, contentEdit, arrowIcon, icon, cancelText,
          confirmText, tipsText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
