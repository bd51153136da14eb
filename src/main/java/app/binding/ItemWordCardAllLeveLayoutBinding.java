/*
 * Binds the word card level item layout: a ConstraintLayout root holding one required RadioButton,
 * found by id in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWordCardAllLeveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from the wordCardLeveBtn id, so a missing view is reported under that name.
   */
  @NonNull
  public final RadioButton levelButton;

  private ItemWordCardAllLeveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton levelButton) {
    this.rootView = rootView;
    this.levelButton = levelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordCardAllLeveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordCardAllLeveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching is a separate addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_word_card_all_leve_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordCardAllLeveLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    // Only one lookup, so any failure reports wordCardLeveBtn.
    missingId: {
      id = R.id.wordCardLeveBtn;
      RadioButton levelButton = ViewBindings.findChildViewById(rootView, id);
      if (levelButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemWordCardAllLeveLayoutBinding((ConstraintLayout) rootView, levelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
