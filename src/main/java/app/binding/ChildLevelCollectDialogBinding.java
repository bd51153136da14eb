/*
 * Binds the child-level collection dialog layout to typed fields. inflate builds the view tree
 * from layout_child_level_collect_dialog and passes its root to bind, which looks up fifteen child
 * views by id and hands them, with the root ConstraintLayout, to the private constructor. Every
 * field is final and set once, so a binding keeps the same references for the life of that view
 * tree. bind can also be called directly on an already inflated root, and any missing id aborts
 * with an exception rather than leaving a field null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ChildLevelCollectDialogBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHadBasis;

  @NonNull
  public final CardView cardZeroBasis;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView ivHadBasis;

  @NonNull
  public final LabelTypeImageView ivHadBasisLabel;

  @NonNull
  public final ImageView ivTopKola;

  @NonNull
  public final ImageView ivZeroBasis;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final LinearLayout lineaLevelContainer;

  @NonNull
  public final TextView tvHadBasis;

  @NonNull
  public final TextView tvHadBasisDesc;

  @NonNull
  public final TypefaceTextView tvTitleContent;

  @NonNull
  public final TypefaceTextView tvToTest;

  @NonNull
  public final TextView tvZeroBasis;

  @NonNull
  public final TextView tvZeroBasisDesc;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private ChildLevelCollectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardHadBasis, @NonNull CardView cardZeroBasis,
      @NonNull ImageView closeBtn, @NonNull ImageView ivHadBasis,
      @NonNull LabelTypeImageView ivHadBasisLabel, @NonNull ImageView ivTopKola,
      @NonNull ImageView ivZeroBasis, @NonNull LinearLayout lineaContainer,
      @NonNull LinearLayout lineaLevelContainer, @NonNull TextView tvHadBasis,
      @NonNull TextView tvHadBasisDesc, @NonNull TypefaceTextView tvTitleContent,
      @NonNull TypefaceTextView tvToTest, @NonNull TextView tvZeroBasis,
      @NonNull TextView tvZeroBasisDesc) {
    this.rootView = rootView;
    this.cardHadBasis = cardHadBasis;
    this.cardZeroBasis = cardZeroBasis;
    this.closeBtn = closeBtn;
    this.ivHadBasis = ivHadBasis;
    this.ivHadBasisLabel = ivHadBasisLabel;
    this.ivTopKola = ivTopKola;
    this.ivZeroBasis = ivZeroBasis;
    this.lineaContainer = lineaContainer;
    this.lineaLevelContainer = lineaLevelContainer;
    this.tvHadBasis = tvHadBasis;
    this.tvHadBasisDesc = tvHadBasisDesc;
    this.tvTitleContent = tvTitleContent;
    this.tvToTest = tvToTest;
    this.tvZeroBasis = tvZeroBasis;
    this.tvZeroBasisDesc = tvZeroBasisDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildLevelCollectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a later addView supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLevelCollectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true returns parent instead of the
    // new root, and bind needs the root. A non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_child_level_collect_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since the root is then added with
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildLevelCollectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The labeled block is an early exit. Each lookup stores its id first, so a break leaves id
    // naming the view that failed. Lookups run in field order and stop at the first miss, so if
    // both closeBtn and tvToTest are absent, only closeBtn is reported.
    missingId: {
      id = R.id.cardHadBasis;
      // findChildViewById searches below rootView, skipping rootView itself, and returns null when
      // no descendant has the id.
      CardView cardHadBasis = ViewBindings.findChildViewById(rootView, id);
      if (cardHadBasis == null) {
        break missingId;
      }

      id = R.id.cardZeroBasis;
      CardView cardZeroBasis = ViewBindings.findChildViewById(rootView, id);
      if (cardZeroBasis == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ivHadBasis;
      ImageView ivHadBasis = ViewBindings.findChildViewById(rootView, id);
      if (ivHadBasis == null) {
        break missingId;
      }

      id = R.id.ivHadBasisLabel;
      LabelTypeImageView ivHadBasisLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivHadBasisLabel == null) {
        break missingId;
      }

      id = R.id.ivTopKola;
      ImageView ivTopKola = ViewBindings.findChildViewById(rootView, id);
      if (ivTopKola == null) {
        break missingId;
      }

      id = R.id.ivZeroBasis;
      ImageView ivZeroBasis = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroBasis == null) {
        break missingId;
      }

      id = R.id.lineaContainer;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.lineaLevelContainer;
      LinearLayout lineaLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaLevelContainer == null) {
        break missingId;
      }

      id = R.id.tvHadBasis;
      TextView tvHadBasis = ViewBindings.findChildViewById(rootView, id);
      if (tvHadBasis == null) {
        break missingId;
      }

      id = R.id.tvHadBasisDesc;
      TextView tvHadBasisDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHadBasisDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleContent;
      TypefaceTextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tvToTest;
      TypefaceTextView tvToTest = ViewBindings.findChildViewById(rootView, id);
      if (tvToTest == null) {
        break missingId;
      }

      id = R.id.tvZeroBasis;
      TextView tvZeroBasis = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroBasis == null) {
        break missingId;
      }

      id = R.id.tvZeroBasisDesc;
      TextView tvZeroBasisDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroBasisDesc == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, for example a root from another layout.
      return new ChildLevelCollectDialogBinding((ConstraintLayout) rootView, cardHadBasis,
          cardZeroBasis, closeBtn, ivHadBasis, ivHadBasisLabel, ivTopKola, ivZeroBasis,
          lineaContainer, lineaLevelContainer, tvHadBasis, tvHadBasisDesc, tvTitleContent, tvToTest,
          tvZeroBasis, tvZeroBasisDesc);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
