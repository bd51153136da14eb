/*
 * Binds template_five_list_item_layout: a FrameLayout root holding a CardView and two
 * TypefaceTextViews. The inflate overloads create the view tree without letting the inflater
 * attach it. bind then checks card_parent, tvOne and tvTwo in that order and constructs the
 * binding only when all three exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class TemplateFiveListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final TypefaceTextView tvOne;

  @NonNull
  public final TypefaceTextView tvTwo;

  private TemplateFiveListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardParent, @NonNull TypefaceTextView tvOne,
      @NonNull TypefaceTextView tvTwo) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attach is false; a given parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.template_five_list_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFiveListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The field cardParent comes from the id card_parent, while tvOne and tvTwo keep their ids
    // unchanged; the first missing id in this order is the one reported.
    missingId: {
      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TypefaceTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TypefaceTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new TemplateFiveListItemBinding((FrameLayout) rootView, cardParent, tvOne, tvTwo);
    }
    // id is the id that failed, e.g. R.id.tvTwo when only the second text view is absent, rendered
    // as package:id/tvTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
