/*
 * Collects the views of the dialog_growth_plan_reduce_guide layout into final fields typed to each
 * view's class, including two GrowthPlanLearnButton and two TypefaceTextView fields. inflate
 * creates the layout and forwards its root to bind. bind checks twelve required children one by
 * one and builds the binding only if all are present. The root RelativeLayout is stored twice, as
 * the private root behind getRoot and as the public rootView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanLearnButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthPlanReduceGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final GrowthPlanLearnButton cardExercise;

  @NonNull
  public final CardView childLearnCardInfoLayout;

  @NonNull
  public final FrameLayout childLearnCardInfoLayoutBg;

  @NonNull
  public final ConstraintLayout childLearnInfoLayout;

  @NonNull
  public final ProgressBar growthMapProgressLearn;

  @NonNull
  public final TextView growthMapProgressLearnText;

  @NonNull
  public final ImageView ivRightPhase;

  @NonNull
  public final RelativeLayout lineaLevelPhase;

  @NonNull
  public final GrowthPlanLearnButton phaseValnedor;

  /**
   * Holds the same object as root, since bind passes the one cast root view for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvIpList;

  @NonNull
  public final TypefaceTextView tvLevel;

  @NonNull
  public final TypefaceTextView tvPhase;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private GrowthPlanReduceGuideBinding(@NonNull RelativeLayout root,
      @NonNull GrowthPlanLearnButton cardExercise, @NonNull CardView childLearnCardInfoLayout,
      @NonNull FrameLayout childLearnCardInfoLayoutBg,
      @NonNull ConstraintLayout childLearnInfoLayout, @NonNull ProgressBar growthMapProgressLearn,
      @NonNull TextView growthMapProgressLearnText, @NonNull ImageView ivRightPhase,
      @NonNull RelativeLayout lineaLevelPhase, @NonNull GrowthPlanLearnButton phaseValnedor,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvIpList,
      @NonNull TypefaceTextView tvLevel, @NonNull TypefaceTextView tvPhase) {
    this.root = root;
    this.cardExercise = cardExercise;
    this.childLearnCardInfoLayout = childLearnCardInfoLayout;
    this.childLearnCardInfoLayoutBg = childLearnCardInfoLayoutBg;
    this.childLearnInfoLayout = childLearnInfoLayout;
    this.growthMapProgressLearn = growthMapProgressLearn;
    this.growthMapProgressLearnText = growthMapProgressLearnText;
    this.ivRightPhase = ivRightPhase;
    this.lineaLevelPhase = lineaLevelPhase;
    this.phaseValnedor = phaseValnedor;
    this.rootView = rootView;
    this.rvIpList = rvIpList;
    this.tvLevel = tvLevel;
    this.tvPhase = tvPhase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GrowthPlanReduceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the overload below with no parent and no attaching; the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanReduceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so bind searches
    // the right tree even when it is then added to parent.
    View root = inflater.inflate(R.layout.dialog_growth_plan_reduce_guide, parent, false);
    // A true attachToParent requires a non-null parent, since parent is only dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanReduceGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names are these ids in camel case, so snake_case ids such as card_exercise and
      // iv_right_phase map to cardExercise and ivRightPhase; renaming an id in the layout breaks
      // these R.id references.
      id = R.id.card_exercise;
      // card_exercise and phase_valnedor are both cast to GrowthPlanLearnButton. Either view
      // with a different type in the layout throws ClassCastException, not the missing-view
      // exception.
      GrowthPlanLearnButton cardExercise = ViewBindings.findChildViewById(rootView, id);
      if (cardExercise == null) {
        break missingId;
      }

      id = R.id.childLearnCardInfoLayout;
      CardView childLearnCardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLearnCardInfoLayout == null) {
        break missingId;
      }

      id = R.id.childLearnCardInfoLayoutBg;
      FrameLayout childLearnCardInfoLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (childLearnCardInfoLayoutBg == null) {
        break missingId;
      }

      id = R.id.childLearnInfoLayout;
      ConstraintLayout childLearnInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLearnInfoLayout == null) {
        break missingId;
      }

      id = R.id.growthMapProgressLearn;
      ProgressBar growthMapProgressLearn = ViewBindings.findChildViewById(rootView, id);
      if (growthMapProgressLearn == null) {
        break missingId;
      }

      id = R.id.growthMapProgressLearnText;
      TextView growthMapProgressLearnText = ViewBindings.findChildViewById(rootView, id);
      if (growthMapProgressLearnText == null) {
        break missingId;
      }

      id = R.id.iv_right_phase;
      ImageView ivRightPhase = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPhase == null) {
        break missingId;
      }

      id = R.id.linea_level_phase;
      RelativeLayout lineaLevelPhase = ViewBindings.findChildViewById(rootView, id);
      if (lineaLevelPhase == null) {
        break missingId;
      }

      id = R.id.phase_valnedor;
      GrowthPlanLearnButton phaseValnedor = ViewBindings.findChildViewById(rootView, id);
      if (phaseValnedor == null) {
        break missingId;
      }

      // Cast after the ninth lookup, so a wrong root type surfaces as ClassCastException only when
      // card_exercise through phase_valnedor were all found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv_ip_list;
      RecyclerView rvIpList = ViewBindings.findChildViewById(rootView, id);
      if (rvIpList == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TypefaceTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_phase;
      TypefaceTextView tvPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new GrowthPlanReduceGuideBinding((RelativeLayout) rootView, cardExercise,
          childLearnCardInfoLayout, childLearnCardInfoLayoutBg, childLearnInfoLayout,
          growthMapProgressLearn, growthMapProgressLearnText, ivRightPhase, lineaLevelPhase,
          phaseValnedor, rootView_, rvIpList, tvLevel, tvPhase);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/tv_phase when only tv_phase is absent, which is clearer in a crash log than the int id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a required view; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
