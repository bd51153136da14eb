/*
 * Holds typed references to the views of one inflated item_card_sentent_key_type layout under a
 * FrameLayout root. inflate builds the layout and hands it to bind. bind finds the four child
 * views in order, then calls the private constructor. If a child is absent it throws, naming that
 * child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.view.OutlineTextView;

public final class ItemCardSententKeyTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final OutlineTextView keyHighWord;

  @NonNull
  public final ConstraintLayout normalKeyWordParent;

  @NonNull
  public final TextView tvKeyWord;

  /**
   * Private, reached only from bind, so no field is ever set to null.
   */
  private ItemCardSententKeyTypeBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull OutlineTextView keyHighWord, @NonNull ConstraintLayout normalKeyWordParent,
      @NonNull TextView tvKeyWord) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.keyHighWord = keyHighWord;
    this.normalKeyWordParent = normalKeyWordParent;
    this.tvKeyWord = tvKeyWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSententKeyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSententKeyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent. attachToParent set to true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_card_sentent_key_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSententKeyTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so breaking out leaves id pointing at the first missing
    // child. bottomLine is checked first and tvKeyWord last.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.keyHighWord;
      OutlineTextView keyHighWord = ViewBindings.findChildViewById(rootView, id);
      if (keyHighWord == null) {
        break missingId;
      }

      id = R.id.normalKeyWordParent;
      ConstraintLayout normalKeyWordParent = ViewBindings.findChildViewById(rootView, id);
      if (normalKeyWordParent == null) {
        break missingId;
      }

      id = R.id.tvKeyWord;
      TextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWord == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new ItemCardSententKeyTypeBinding((FrameLayout) rootView, bottomLine, keyHighWord,
          normalKeyWordParent, tvKeyWord);
    }
    // For example, a layout lacking keyHighWord produces a message ending in "id/keyHighWord".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
