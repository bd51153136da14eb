/*
 * Ties the item_card_sentent_type layout to typed fields for its three required children. inflate
 * builds the view tree and hands its root to bind. bind finds each child by ID and builds the
 * holder through the private constructor. It either returns a binding whose fields are all
 * non-null or throws, and the root must be a FrameLayout for its final cast to succeed.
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

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardSententTypeItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the three children are all found below it.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout normalKeyWordParent;

  @NonNull
  public final TextView tvKeyWord;

  private CardSententTypeItemBinding(@NonNull FrameLayout root, @NonNull View bottomLine,
      @NonNull ConstraintLayout normalKeyWordParent, @NonNull TextView tvKeyWord) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.normalKeyWordParent = normalKeyWordParent;
    this.tvKeyWord = tvKeyWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from any
   * container.
   */
  @NonNull
  public static CardSententTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSententTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving the view detached. Attaching is done only by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_sentent_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSententTypeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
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

      return new CardSententTypeItemBinding((FrameLayout) rootView, bottomLine, normalKeyWordParent,
          tvKeyWord);
    }
    // id still holds the ID whose lookup failed. For example, if tvKeyWord is missing, the break
    // leaves id at R.id.tvKeyWord and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
