/*
 * Binds the phase detail layout, rooted in a ConstraintLayout, exposing a RelativeLayout top area,
 * a back ImageView, two AppCompat text views, a TabLayout and a ViewPager2. Inflate creates the
 * tree and passes its root to bind. bind resolves each child by id in the order listed in its body
 * and constructs the binding only if all six are found. This class holds the tab layout and pager
 * side by side but does not connect them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;

/**
 * View binding for the layout file parent_activity_phase_detail.xml.
 */
public final class PhaseDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type, which bind
   * guarantees through its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allPhaseText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ViewPager2 formulateViewPager;

  @NonNull
  public final AppCompatTextView phaseTitleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topAreaLayout;

  private PhaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allPhaseText, @NonNull ImageView backButton,
      @NonNull ViewPager2 formulateViewPager, @NonNull AppCompatTextView phaseTitleText,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout topAreaLayout) {
    this.rootView = rootView;
    this.allPhaseText = allPhaseText;
    this.backButton = backButton;
    this.formulateViewPager = formulateViewPager;
    this.phaseTitleText = phaseTitleText;
    this.tabLayout = tabLayout;
    this.topAreaLayout = topAreaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes give no LayoutParams. A caller adding the
    // view elsewhere must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens separately so bind receives
    // the inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.parent_activity_phase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's id,
    // falling through to the exception.
    missingId: {
      // Lookups run allPhase, backBtn, formulate_viewpager, phaseTitle, tabLayout, then
      // topAreaLayout. For example, with backBtn and tabLayout both missing, the error names
      // backBtn.
      id = R.id.allPhase;
      AppCompatTextView allPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (allPhaseText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.formulate_viewpager;
      // The generic lookup infers ViewPager2 from this variable. A view of another class under
      // this id fails at the assignment with ClassCastException.
      ViewPager2 formulateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (formulateViewPager == null) {
        break missingId;
      }

      id = R.id.phaseTitle;
      AppCompatTextView phaseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (phaseTitleText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topAreaLayout;
      RelativeLayout topAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAreaLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though every child lookup succeeded.
      return new PhaseDetailBinding((ConstraintLayout) rootView, allPhaseText, backButton,
          formulateViewPager, phaseTitleText, tabLayout, topAreaLayout);
    }
    // The resource name has the package:type/entry form, so a missing phaseTitle gives a message
    // ending in ":id/phaseTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
