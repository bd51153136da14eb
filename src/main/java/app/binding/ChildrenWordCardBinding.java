/*
 * Binds the word-card item layout. Both inflate overloads end in bind, which looks up five
 * required child views in a fixed order and passes them, with the ConstraintLayout root, to the
 * private constructor. A missing child stops bind with an exception that names it, so every built
 * instance holds non-null views, and getRoot returns the view bind was given.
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

public final class ChildrenWordCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView wordCardFalse;

  @NonNull
  public final ImageLoadView wordCardImg;

  @NonNull
  public final TextView wordCardTagNewText;

  @NonNull
  public final AppCompatTextView wordCardName;

  @NonNull
  public final RelativeLayout wordCardTrue;

  private ChildrenWordCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView wordCardFalse, @NonNull ImageLoadView wordCardImg,
      @NonNull TextView wordCardTagNewText, @NonNull AppCompatTextView wordCardName,
      @NonNull RelativeLayout wordCardTrue) {
    this.rootView = rootView;
    this.wordCardFalse = wordCardFalse;
    this.wordCardImg = wordCardImg;
    this.wordCardTagNewText = wordCardTagNewText;
    this.wordCardName = wordCardName;
    this.wordCardTrue = wordCardTrue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params for the root. attachToRoot stays
    // false, so inflate returns the card root itself. Attaching is done separately below, and that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_children_word_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenWordCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id on the
    // first view that was not found.
    missingId: {
      id = R.id.itemChildrenWordCardFalse;
      AppCompatTextView wordCardFalse = ViewBindings.findChildViewById(rootView, id);
      if (wordCardFalse == null) {
        break missingId;
      }

      id = R.id.itemChildrenWordCardImg;
      ImageLoadView wordCardImg = ViewBindings.findChildViewById(rootView, id);
      if (wordCardImg == null) {
        break missingId;
      }

      id = R.id.itemChildrenWordCardListTagNewText;
      TextView wordCardTagNewText = ViewBindings.findChildViewById(rootView, id);
      if (wordCardTagNewText == null) {
        break missingId;
      }

      id = R.id.itemChildrenWordCardName;
      AppCompatTextView wordCardName = ViewBindings.findChildViewById(rootView, id);
      if (wordCardName == null) {
        break missingId;
      }

      id = R.id.itemChildrenWordCardTrue;
      RelativeLayout wordCardTrue = ViewBindings.findChildViewById(rootView, id);
      if (wordCardTrue == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ChildrenWordCardBinding((ConstraintLayout) rootView, wordCardFalse, wordCardImg,
          wordCardTagNewText, wordCardName, wordCardTrue);
    }
    // Example: if the view with ID itemChildrenWordCardImg is absent, the block breaks at the
    // second lookup with id still on that ID, and getResourceName renders it as package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
