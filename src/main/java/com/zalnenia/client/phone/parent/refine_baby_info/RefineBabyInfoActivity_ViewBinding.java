/*
 * Looks up the views of a RefineBabyInfoActivity layout by id, stores them in the activity's
 * fields, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the search root and hands off to the two-argument constructor, which does the lookups. A
 * required view that is missing or of the wrong type makes Butter Knife's Utils throw, naming the
 * field. unbind works once per binding: it drops the stored target first and throws on a second
 * call.
 */
package com.zalnenia.client.phone.parent.refine_baby_info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public class RefineBabyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private RefineBabyInfoActivity target;

  @UiThread
  public RefineBabyInfoActivity_ViewBinding(RefineBabyInfoActivity target) {
    // Searches the whole window, so the window must already exist when the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefineBabyInfoActivity_ViewBinding(RefineBabyInfoActivity target, View source) {
    this.target = target;

    // Each message names the field, so a failed lookup reports which field broke. The id and the
    // cast class must match the layout, or the lookup throws.
    target.rootParent = Utils.findRequiredViewAsType(source, R.id.rootParent, "field 'rootParent'", ConstraintLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvProgressText = Utils.findRequiredViewAsType(source, R.id.tvProgressText, "field 'tvProgressText'", TextView.class);
    // viewBg is bound as a plain View with no cast, so a view of any type with this id is
    // accepted.
    target.viewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg'");
    target.defaultLottie = Utils.findRequiredViewAsType(source, R.id.defaultLottie, "field 'defaultLottie'", LottieAnimationView.class);
    target.tvRefineBabyInfoText = Utils.findRequiredViewAsType(source, R.id.tvRefineBabyInfoText, "field 'tvRefineBabyInfoText'", TextView.class);
    target.tvRefineBabyInfoText2 = Utils.findRequiredViewAsType(source, R.id.tvRefineBabyInfoText2, "field 'tvRefineBabyInfoText2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    // editBirthday is cast to TextView, not EditText, so the layout may use any TextView subclass
    // for this id.
    target.editBirthday = Utils.findRequiredViewAsType(source, R.id.editBirthday, "field 'editBirthday'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.rgGenderGroup = Utils.findRequiredViewAsType(source, R.id.rgGenderGroup, "field 'rgGenderGroup'", RadioGroup.class);
    target.rbBoy = Utils.findRequiredViewAsType(source, R.id.rbBoy, "field 'rbBoy'", RadioButton.class);
    target.rbGirl = Utils.findRequiredViewAsType(source, R.id.rbGirl, "field 'rbGirl'", RadioButton.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.tvSetp2Title = Utils.findRequiredViewAsType(source, R.id.tvSetp2Title, "field 'tvSetp2Title'", TextView.class);
    target.cardZeroBasis = Utils.findRequiredViewAsType(source, R.id.cardZeroBasis, "field 'cardZeroBasis'", CardView.class);
    target.ivZeroBasis = Utils.findRequiredViewAsType(source, R.id.ivZeroBasis, "field 'ivZeroBasis'", ImageView.class);
    target.tvZeroBasis = Utils.findRequiredViewAsType(source, R.id.tvZeroBasis, "field 'tvZeroBasis'", TextView.class);
    target.tvZeroBasisDesc = Utils.findRequiredViewAsType(source, R.id.tvZeroBasisDesc, "field 'tvZeroBasisDesc'", TextView.class);
    target.cardHadBasis = Utils.findRequiredViewAsType(source, R.id.cardHadBasis, "field 'cardHadBasis'", CardView.class);
    target.ivHadBasis = Utils.findRequiredViewAsType(source, R.id.ivHadBasis, "field 'ivHadBasis'", ImageView.class);
    target.tvHadBasis = Utils.findRequiredViewAsType(source, R.id.tvHadBasis, "field 'tvHadBasis'", TextView.class);
    target.tvHadBasisDesc = Utils.findRequiredViewAsType(source, R.id.tvHadBasisDesc, "field 'tvHadBasisDesc'", TextView.class);
    target.btnTest = Utils.findRequiredViewAsType(source, R.id.btnTest, "field 'btnTest'", Button.class);
    target.ivHadBasisLabel = Utils.findRequiredViewAsType(source, R.id.ivHadBasisLabel, "field 'ivHadBasisLabel'", LabelTypeImageView.class);
    // These ConstraintLayout Group views control the visibility of the views they reference in the
    // layout.
    target.groupSetp1 = Utils.findRequiredViewAsType(source, R.id.groupSetp1, "field 'groupSetp1'", Group.class);
    target.groupSetp2 = Utils.findRequiredViewAsType(source, R.id.groupSetp2, "field 'groupSetp2'", Group.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the fields below are never cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    RefineBabyInfoActivity target = this.target;
    // A second unbind finds target already null and fails instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so after unbind this binding no longer holds the
    // activity.
    this.target = null;

    // This list must mirror the constructor's lookups, or a field keeps holding its view after
    // unbind.
    target.rootParent = null;
    target.ivBack = null;
    target.progressBar = null;
    target.tvProgressText = null;
    target.viewBg = null;
    target.defaultLottie = null;
    target.tvRefineBabyInfoText = null;
    target.tvRefineBabyInfoText2 = null;
    target.tvName = null;
    target.editName = null;
    target.tvBirthday = null;
    target.editBirthday = null;
    target.tvGender = null;
    target.rgGenderGroup = null;
    target.rbBoy = null;
    target.rbGirl = null;
    target.btnNext = null;
    target.tvSetp2Title = null;
    target.cardZeroBasis = null;
    target.ivZeroBasis = null;
    target.tvZeroBasis = null;
    target.tvZeroBasisDesc = null;
    target.cardHadBasis = null;
    target.ivHadBasis = null;
    target.tvHadBasis = null;
    target.tvHadBasisDesc = null;
    target.btnTest = null;
    target.ivHadBasisLabel = null;
    target.groupSetp1 = null;
    target.groupSetp2 = null;
  }
}
