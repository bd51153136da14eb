/*
 * Binds the five child views of item_word_card_message_layout to final fields, resolving them once
 * in bind so callers can reuse the references. Both inflate variants inflate the layout and
 * delegate to bind. bind fails with a NullPointerException naming the first absent ID; otherwise
 * it casts the root to ConstraintLayout for getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemWordCardMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView itemWordCardFalse;

  @NonNull
  public final ImageLoadView itemWordCardImg;

  @NonNull
  public final TextView itemWordCardListTagNewText;

  @NonNull
  public final AppCompatTextView itemWordCardName;

  @NonNull
  public final RelativeLayout itemWordCardTrue;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemWordCardMessageLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView itemWordCardFalse, @NonNull ImageLoadView itemWordCardImg,
      @NonNull TextView itemWordCardListTagNewText, @NonNull AppCompatTextView itemWordCardName,
      @NonNull RelativeLayout itemWordCardTrue) {
    this.root = root;
    this.itemWordCardFalse = itemWordCardFalse;
    this.itemWordCardImg = itemWordCardImg;
    this.itemWordCardListTagNewText = itemWordCardListTagNewText;
    this.itemWordCardName = itemWordCardName;
    this.itemWordCardTrue = itemWordCardTrue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no LayoutParams until the caller adds
   * it to a container.
   */
  @NonNull
  public static ItemWordCardMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so a non-null parent lends only LayoutParams, then attaches manually when
   * asked; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemWordCardMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_card_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCardMessageLayoutBinding bind(@NonNull View rootView) {
    // Lookup order is itemWordCardFalse, itemWordCardImg, itemWordCardListTagNewText,
    // itemWordCardName, itemWordCardTrue. Because id is overwritten just before each search, the
    // exception reports the earliest missing one when several are absent.
    int id;
    missingId: {
      id = R.id.itemWordCardFalse;
      AppCompatTextView itemWordCardFalse = ViewBindings.findChildViewById(rootView, id);
      if (itemWordCardFalse == null) {
        break missingId;
      }

      id = R.id.itemWordCardImg;
      ImageLoadView itemWordCardImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWordCardImg == null) {
        break missingId;
      }

      id = R.id.itemWordCardListTagNewText;
      TextView itemWordCardListTagNewText = ViewBindings.findChildViewById(rootView, id);
      if (itemWordCardListTagNewText == null) {
        break missingId;
      }

      id = R.id.itemWordCardName;
      AppCompatTextView itemWordCardName = ViewBindings.findChildViewById(rootView, id);
      if (itemWordCardName == null) {
        break missingId;
      }

      id = R.id.itemWordCardTrue;
      RelativeLayout itemWordCardTrue = ViewBindings.findChildViewById(rootView, id);
      if (itemWordCardTrue == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as a
      // ClassCastException, not as a missing-ID error.
      return new ItemWordCardMessageLayoutBinding((ConstraintLayout) rootView, itemWordCardFalse,
          itemWordCardImg, itemWordCardListTagNewText, itemWordCardName, itemWordCardTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
