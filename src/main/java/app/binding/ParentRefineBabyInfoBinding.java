/*
 * Gives typed access to the views of the activity_parent_refine_baby_info layout through thirty
 * public final fields: buttons, cards, a Lottie animation, text and edit fields, two
 * ConstraintLayout groups, a progress bar, a radio group with its two buttons, and a background
 * view. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * twenty-nine children by id in a fixed order and takes the root container from the root itself.
 * The instance is built only when every lookup succeeds. Otherwise bind throws
 * NullPointerException naming the first id it could not find, and later ids are not checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ParentRefineBabyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final CardView cardHadBasis;

  @NonNull
  public final CardView cardZeroBasis;

  @NonNull
  public final LottieAnimationView defaultLottie;

  /**
   * Declared as TextView, so callers get only TextView methods here without a cast, even though
   * the widget under this id may be a subclass.
   */
  @NonNull
  public final TextView editBirthday;

  @NonNull
  public final EditText editName;

  /**
   * A ConstraintLayout Group; changing its visibility changes that of every view it references, so
   * one call can show or hide a whole set of views.
   */
  @NonNull
  public final Group groupSetp1;

  @NonNull
  public final Group groupSetp2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHadBasis;

  @NonNull
  public final LabelTypeImageView ivHadBasisLabel;

  @NonNull
  public final ImageView ivZeroBasis;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioGroup rgGenderGroup;

  /**
   * Same object as the private rootView and as getRoot's result, because bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHadBasis;

  @NonNull
  public final TextView tvHadBasisDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TypefaceTextView tvProgressText;

  @NonNull
  public final TypefaceTextView tvRefineBabyInfoText;

  @NonNull
  public final TypefaceTextView tvRefineBabyInfoText2;

  @NonNull
  public final TextView tvSetp2Title;

  @NonNull
  public final TextView tvZeroBasis;

  @NonNull
  public final TextView tvZeroBasisDesc;

  /**
   * Held as a plain View, so any widget class under this id passes the lookup, and callers have
   * only View methods.
   */
  @NonNull
  public final View viewBg;

  /**
   * Many parameters share a type, such as nine TextViews and three TypefaceTextViews, so the
   * compiler cannot catch two swapped arguments; bind must pass them in exactly this order to
   * match the fields.
   */
  private ParentRefineBabyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnTest, @NonNull CardView cardHadBasis, @NonNull CardView cardZeroBasis,
      @NonNull LottieAnimationView defaultLottie, @NonNull TextView editBirthday,
      @NonNull EditText editName, @NonNull Group groupSetp1, @NonNull Group groupSetp2,
      @NonNull ImageView ivBack, @NonNull ImageView ivHadBasis,
      @NonNull LabelTypeImageView ivHadBasisLabel, @NonNull ImageView ivZeroBasis,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbBoy, @NonNull RadioButton rbGirl,
      @NonNull RadioGroup rgGenderGroup, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvBirthday, @NonNull TextView tvGender, @NonNull TextView tvHadBasis,
      @NonNull TextView tvHadBasisDesc, @NonNull TextView tvName,
      @NonNull TypefaceTextView tvProgressText, @NonNull TypefaceTextView tvRefineBabyInfoText,
      @NonNull TypefaceTextView tvRefineBabyInfoText2, @NonNull TextView tvSetp2Title,
      @NonNull TextView tvZeroBasis, @NonNull TextView tvZeroBasisDesc, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnTest = btnTest;
    this.cardHadBasis = cardHadBasis;
    this.cardZeroBasis = cardZeroBasis;
    this.defaultLottie = defaultLottie;
    this.editBirthday = editBirthday;
    this.editName = editName;
    this.groupSetp1 = groupSetp1;
    this.groupSetp2 = groupSetp2;
    this.ivBack = ivBack;
    this.ivHadBasis = ivHadBasis;
    this.ivHadBasisLabel = ivHadBasisLabel;
    this.ivZeroBasis = ivZeroBasis;
    this.progressBar = progressBar;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rgGenderGroup = rgGenderGroup;
    this.rootContainer = rootContainer;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvHadBasis = tvHadBasis;
    this.tvHadBasisDesc = tvHadBasisDesc;
    this.tvName = tvName;
    this.tvProgressText = tvProgressText;
    this.tvRefineBabyInfoText = tvRefineBabyInfoText;
    this.tvRefineBabyInfoText2 = tvRefineBabyInfoText2;
    this.tvSetp2Title = tvSetp2Title;
    this.tvZeroBasis = tvZeroBasis;
    this.tvZeroBasisDesc = tvZeroBasisDesc;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentRefineBabyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentRefineBabyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a given parent only provides layout params.
    // The root is added by hand only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_parent_refine_baby_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentRefineBabyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the id is written to id, so a null result leaves this block with id
    // identifying the missing view. Example: if tvName is absent, every lookup up to
    // tvHadBasisDesc succeeds, id holds R.id.tvName, and the seven lookups after it never run.
    missingId: {
      id = R.id.btnNext;
      // The found view is cast to the local's declared type. A view of an unrelated class under
      // this id therefore throws ClassCastException here rather than the missing-view exception.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnTest;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.cardHadBasis;
      CardView cardHadBasis = ViewBindings.findChildViewById(rootView, id);
      if (cardHadBasis == null) {
        break missingId;
      }

      id = R.id.cardZeroBasis;
      CardView cardZeroBasis = ViewBindings.findChildViewById(rootView, id);
      if (cardZeroBasis == null) {
        break missingId;
      }

      id = R.id.defaultLottie;
      LottieAnimationView defaultLottie = ViewBindings.findChildViewById(rootView, id);
      if (defaultLottie == null) {
        break missingId;
      }

      id = R.id.editBirthday;
      // EditText extends TextView, so this lookup also succeeds when the layout places an editable
      // field under this id.
      TextView editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.groupSetp1;
      // A Group is itself a View in the layout, so it is found by the same child search as
      // ordinary widgets.
      Group groupSetp1 = ViewBindings.findChildViewById(rootView, id);
      if (groupSetp1 == null) {
        break missingId;
      }

      id = R.id.groupSetp2;
      Group groupSetp2 = ViewBindings.findChildViewById(rootView, id);
      if (groupSetp2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ivZeroBasis;
      ImageView ivZeroBasis = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroBasis == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbBoy;
      // Both radio buttons are searched from the root, not from rgGenderGroup. They are found
      // wherever they sit among the root's descendants.
      RadioButton rbBoy = ViewBindings.findChildViewById(rootView, id);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rbGirl;
      RadioButton rbGirl = ViewBindings.findChildViewById(rootView, id);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rgGenderGroup;
      RadioGroup rgGenderGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGenderGroup == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so the container
      // is taken by casting rootView. This step has no id and cannot break out of the block.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TypefaceTextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tvRefineBabyInfoText;
      TypefaceTextView tvRefineBabyInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefineBabyInfoText == null) {
        break missingId;
      }

      id = R.id.tvRefineBabyInfoText2;
      TypefaceTextView tvRefineBabyInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefineBabyInfoText2 == null) {
        break missingId;
      }

      id = R.id.tvSetp2Title;
      TextView tvSetp2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvSetp2Title == null) {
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

      id = R.id.viewBg;
      // Any View subclass under this id satisfies this lookup, since the local is typed as plain
      // View.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException; the arguments
      // follow the constructor's parameter order exactly.
      return new ParentRefineBabyInfoBinding((ConstraintLayout) rootView, btnNext, btnTest,
          cardHadBasis, cardZeroBasis, defaultLottie, editBirthday, editName, groupSetp1, groupSetp2,
          ivBack, ivHadBasis, ivHadBasisLabel, ivZeroBasis, progressBar, rbBoy, rbGirl, rgGenderGroup,
          rootContainer, tvBirthday, tvGender, tvHadBasis, tvHadBasisDesc, tvName, tvProgressText,
          tvRefineBabyInfoText, tvRefineBabyInfoText2, tvSetp2Title, tvZeroBasis, tvZeroBasisDesc,
          viewBg);
    }
    // Reached only by a break from the block above. getResourceName turns the stored id into its
    // package:type/entry name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
