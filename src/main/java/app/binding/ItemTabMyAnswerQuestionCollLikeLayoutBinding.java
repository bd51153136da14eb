/*
 * Binds a layout whose ConstraintLayout root holds four text views and an included sub-layout,
 * which gets its own FamilyContentBottomBinding. bind finds the included view first and hands it
 * to that class's bind, then checks the text views in order. The root is exposed both through
 * getRoot and through itemLayout, which hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemTabMyAnswerQuestionCollLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included view; that view's children are reached through this field, not
   * directly on this class.
   */
  @NonNull
  public final FamilyContentBottomBinding bottomLayout;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Same object as rootView; bind fills it from the root itself, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView numText;

  @NonNull
  public final AppCompatTextView questionTitleText;

  @NonNull
  public final TextView timeText;

  private ItemTabMyAnswerQuestionCollLikeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FamilyContentBottomBinding bottomLayout,
      @NonNull AppCompatTextView contentText, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView numText, @NonNull AppCompatTextView questionTitleText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentText = contentText;
    this.itemLayout = itemLayout;
    this.numText = numText;
    this.questionTitleText = questionTitleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabMyAnswerQuestionCollLikeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams until a container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabMyAnswerQuestionCollLikeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_my_answer_question_coll_like_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMyAnswerQuestionCollLikeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.itemFamilyAnswerBottomLayout;
      // Looked up as a plain View because only the nested binding class knows what is inside it.
      View itemFamilyAnswerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyAnswerBottomLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before any of the
      // text-view lookups below.
      FamilyContentBottomBinding bottomLayout = FamilyContentBottomBinding.bind(itemFamilyAnswerBottomLayout);

      id = R.id.itemFamilyAnswerContentText;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.itemFamilyAnswerNumText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.itemFamilyAnswerTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The lookups do not follow field order. When several views are missing, the one reported is
      // the earliest in this sequence, not in the constructor's order.
      id = R.id.itemFamilyQuestionTitleText;
      AppCompatTextView questionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleText == null) {
        break missingId;
      }

      // Needs no null check: the root cannot be missing from itself.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      return new ItemTabMyAnswerQuestionCollLikeLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          contentText, itemLayout, numText, questionTitleText, timeText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
