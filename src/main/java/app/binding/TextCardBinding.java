/*
 * Binds a card layout with a ConstraintLayout root to its one TextView, textCard. Both inflate
 * forms end in bind. bind throws NullPointerException naming textCard's id if it is absent, and
 * ClassCastException if the root is another type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TextCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCard;

  private TextCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textCard) {
    this.rootView = rootView;
    this.textCard = textCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, then attached by addView only when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_text_word_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textCard;
      TextView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      // The child check comes first, so a missing textCard is reported before a wrong root type
      // is.
      return new TextCardBinding((ConstraintLayout) rootView, textCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
