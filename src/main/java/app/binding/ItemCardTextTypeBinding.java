/*
 * Binds the item_card_text_type layout to its ConstraintLayout root and five children: a frame, a
 * flag image, an OutlineTextView, a linear row and a plain TextView. Both inflate overloads
 * inflate that layout and delegate to bind. bind resolves frameCardInfo, ivKeyFlag, keyHighWord,
 * lineaKeyCard and tvKeyWord in that order. It throws NullPointerException naming the first id it
 * cannot find, and builds the binding only after all five are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.view.OutlineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardTextTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardInfoFrame;

  @NonNull
  public final OutlineTextView keyHighWord;

  @NonNull
  public final ImageView keyFlag;

  @NonNull
  public final LinearLayout keyCardLayout;

  @NonNull
  public final TextView keyWord;

  /**
   * The parameter order matches the lookup order in bind (keyFlag before keyHighWord), while the
   * fields declare keyHighWord first. Keep these in step when adding a view.
   */
  private ItemCardTextTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardInfoFrame, @NonNull ImageView keyFlag,
      @NonNull OutlineTextView keyHighWord, @NonNull LinearLayout keyCardLayout,
      @NonNull TextView keyWord) {
    this.rootView = rootView;
    this.cardInfoFrame = cardInfoFrame;
    this.keyFlag = keyFlag;
    this.keyHighWord = keyHighWord;
    this.keyCardLayout = keyCardLayout;
    this.keyWord = keyWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_card_text_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTextTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any null result jumps past the constructor call with id still set to the failed lookup. For
    // example, if keyHighWord is not in the layout, the frame and flag lookups succeed, id equals
    // R.id.keyHighWord, the lineaKeyCard and tvKeyWord lookups are skipped, and the exception
    // names keyHighWord.
    missingId: {
      id = R.id.frameCardInfo;
      FrameLayout cardInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoFrame == null) {
        break missingId;
      }

      id = R.id.ivKeyFlag;
      ImageView keyFlag = ViewBindings.findChildViewById(rootView, id);
      if (keyFlag == null) {
        break missingId;
      }

      id = R.id.keyHighWord;
      OutlineTextView keyHighWord = ViewBindings.findChildViewById(rootView, id);
      if (keyHighWord == null) {
        break missingId;
      }

      id = R.id.lineaKeyCard;
      LinearLayout keyCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyCardLayout == null) {
        break missingId;
      }

      id = R.id.tvKeyWord;
      TextView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after every child is found, so a wrong
      // root type surfaces as ClassCastException rather than the missing-view error.
      return new ItemCardTextTypeBinding((ConstraintLayout) rootView, cardInfoFrame, keyFlag,
          keyHighWord, keyCardLayout, keyWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
