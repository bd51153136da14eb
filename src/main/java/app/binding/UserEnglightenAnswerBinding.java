/*
 * Binds a layout rooted in a ConstraintLayout holding a RadioGroup, four RadioButtons and a
 * FragmentContainerView. Inflation creates the root and calls bind, which finds each child by id,
 * in declared order, and either returns a holder with all six set or throws a NullPointerException
 * naming the first missing id. The holder only stores references; it adds no listeners and places
 * no fragments itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class UserEnglightenAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four radio buttons and their group are bound as separate fields; each button is found
   * among all descendants of the root, so the holder does not record whether they sit inside
   * answerConRadioGroup.
   */
  @NonNull
  public final RadioButton answerConCollRadio;

  @NonNull
  public final RadioButton answerConLikeRadio;

  @NonNull
  public final RadioButton answerConMineAnswerRadio;

  @NonNull
  public final RadioButton answerConMineQuestionRadio;

  @NonNull
  public final RadioGroup answerConRadioGroup;

  /**
   * Bound only as a view; any fragment it hosts is not reachable through this holder.
   */
  @NonNull
  public final FragmentContainerView answerFragmentContainerView;

  /**
   * Private and reached only from bind, which passes the six children in this parameter order
   * after all lookups succeeded.
   */
  private UserEnglightenAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton answerConCollRadio, @NonNull RadioButton answerConLikeRadio,
      @NonNull RadioButton answerConMineAnswerRadio,
      @NonNull RadioButton answerConMineQuestionRadio, @NonNull RadioGroup answerConRadioGroup,
      @NonNull FragmentContainerView answerFragmentContainerView) {
    this.rootView = rootView;
    this.answerConCollRadio = answerConCollRadio;
    this.answerConLikeRadio = answerConLikeRadio;
    this.answerConMineAnswerRadio = answerConMineAnswerRadio;
    this.answerConMineQuestionRadio = answerConMineQuestionRadio;
    this.answerConRadioGroup = answerConRadioGroup;
    this.answerFragmentContainerView = answerFragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and parent-dependent layout attributes on
   * it are not applied.
   */
  @NonNull
  public static UserEnglightenAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly after
   * inflating.
   */
  @NonNull
  public static UserEnglightenAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_englighten_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEnglightenAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The buttons are looked up before their group, so a layout missing both a button and the
    // group reports the button.
    missingId: {
      id = R.id.answer_con_coll_radio;
      RadioButton answerConCollRadio = ViewBindings.findChildViewById(rootView, id);
      if (answerConCollRadio == null) {
        break missingId;
      }

      id = R.id.answer_con_like_radio;
      RadioButton answerConLikeRadio = ViewBindings.findChildViewById(rootView, id);
      if (answerConLikeRadio == null) {
        break missingId;
      }

      id = R.id.answer_con_mine_answer_radio;
      RadioButton answerConMineAnswerRadio = ViewBindings.findChildViewById(rootView, id);
      if (answerConMineAnswerRadio == null) {
        break missingId;
      }

      id = R.id.answer_con_mine_question_radio;
      RadioButton answerConMineQuestionRadio = ViewBindings.findChildViewById(rootView, id);
      if (answerConMineQuestionRadio == null) {
        break missingId;
      }

      id = R.id.answer_con_radio_group;
      RadioGroup answerConRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (answerConRadioGroup == null) {
        break missingId;
      }

      id = R.id.answerFragmentContainerView;
      FragmentContainerView answerFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (answerFragmentContainerView == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root of another type throws
      // ClassCastException here rather than the missing-id error.
      return new UserEnglightenAnswerBinding((ConstraintLayout) rootView, answerConCollRadio,
          answerConLikeRadio, answerConMineAnswerRadio, answerConMineQuestionRadio,
          answerConRadioGroup, answerFragmentContainerView);
    }
    // If answer_con_like_radio is absent, the coll radio was already found, id holds the like
    // radio's id, and the message ends with id/answer_con_like_radio; getResourceName itself
    // throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
