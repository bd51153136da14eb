/*
 * Binds the keyword card layout to typed fields. inflate creates item_card_text_key_word_type and
 * hands the root to bind. bind finds six child views in order and constructs the instance, or
 * throws naming the first id it could not find. The root is kept private and returned by getRoot
 * typed as ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.view.OutlineTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTextKeyWordTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout frameCardInfo;

  @NonNull
  public final OutlineTextView keyHighWord;

  @NonNull
  public final LinearLayout lineaKeyCard;

  /**
   * Found by id beneath the root, unlike rootView, which is the object passed to bind itself.
   */
  @NonNull
  public final ConstraintLayout normalKeyWordParent;

  @NonNull
  public final TextView tvKeyWord;

  private CardTextKeyWordTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull FrameLayout frameCardInfo, @NonNull OutlineTextView keyHighWord,
      @NonNull LinearLayout lineaKeyCard, @NonNull ConstraintLayout normalKeyWordParent,
      @NonNull TextView tvKeyWord) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.frameCardInfo = frameCardInfo;
    this.keyHighWord = keyHighWord;
    this.lineaKeyCard = lineaKeyCard;
    this.normalKeyWordParent = normalKeyWordParent;
    this.tvKeyWord = tvKeyWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextKeyWordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root stays detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextKeyWordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_text_key_word_type, parent, false);
    // Attaching happens here rather than in the inflater so that bind always receives the layout's
    // own root; with attachToRoot true the inflater would return parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextKeyWordTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several views are missing: bottomLine is
      // checked first, so if both it and tvKeyWord are absent the error names bottomLine.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.frameCardInfo;
      FrameLayout frameCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameCardInfo == null) {
        break missingId;
      }

      id = R.id.keyHighWord;
      OutlineTextView keyHighWord = ViewBindings.findChildViewById(rootView, id);
      if (keyHighWord == null) {
        break missingId;
      }

      id = R.id.lineaKeyCard;
      LinearLayout lineaKeyCard = ViewBindings.findChildViewById(rootView, id);
      if (lineaKeyCard == null) {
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

      // Reached only when all six lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new CardTextKeyWordTypeBinding((ConstraintLayout) rootView, bottomLine, frameCardInfo,
          keyHighWord, lineaKeyCard, normalKeyWordParent, tvKeyWord);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
