/*
 * Binds a word bank title item: a ConstraintLayout root with an icon ImageLoadView and a name text
 * view. inflate creates the views and passes them to bind. bind finds both children by id and
 * throws, naming the missing id, if either is absent.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class WordBankTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageLoadView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * The constructor is private, so instances only come from bind after both lookups succeed.
   */
  private WordBankTitleBinding(@NonNull ConstraintLayout root,
      @NonNull ImageLoadView iconImage, @NonNull TextView nameText) {
    this.root = root;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WordBankTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordBankTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params. addView on the next step needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_word_bank_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordBankTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The icon id is checked before the name id, so it is the one reported when both are missing.
    missingId: {
      id = R.id.itemWordBankTitleIconImg;
      ImageLoadView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.itemWordBankTitleName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast happens only after both lookups and fails with a ClassCastException if the root
      // is not a ConstraintLayout.
      return new WordBankTitleBinding((ConstraintLayout) rootView, iconImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
