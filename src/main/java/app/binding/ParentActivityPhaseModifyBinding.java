/*
 * Binds the phase-modify screen layout, rooted at a ConstraintLayout, to typed references for its
 * app bar, collapsing toolbar, coordinator, list, confirm card and title views. inflate builds the
 * tree from the layout resource and passes its root to bind, which looks up each child by id in a
 * fixed order. Two children are included sub-layouts: their views are found by id and handed to
 * their own binding classes. As a result, this holder exposes nested bindings for them instead of
 * raw views. A missing id ends the lookups and is reported in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentActivityPhaseModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ConstraintLayout phaseBottomArea;

  @NonNull
  public final CardView phaseConfirmCard;

  @NonNull
  public final AppCompatTextView phaseConfirmText;

  @NonNull
  public final AppBarLayout phaseModifyAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout phaseModifyCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout phaseModifyCoordinatorLayout;

  /**
   * A nested binding built on the view found under phaseModifyIpLayout. That sub-layout's children
   * are reached through this binding's fields, not through fields of this class.
   */
  @NonNull
  public final ItemParentPhaseItemAnimModifyNewIpBinding phaseModifyIpLayout;

  /**
   * Like phaseModifyIpLayout, this holds a nested binding rather than the included view itself.
   */
  @NonNull
  public final PhaseItemTopBinding phaseModifyTopLayout;

  @NonNull
  public final AppCompatTextView phaseTitle;

  @NonNull
  public final RelativeLayout topAreaLayout;

  /**
   * Takes the nested binding objects, not the raw included views, for the two sub-layouts. Every
   * argument has already been checked non-null by bind.
   */
  private ParentActivityPhaseModifyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backBtn, @NonNull RecyclerView contentList,
      @NonNull ConstraintLayout phaseBottomArea, @NonNull CardView phaseConfirmCard,
      @NonNull AppCompatTextView phaseConfirmText, @NonNull AppBarLayout phaseModifyAppBarLayout,
      @NonNull CollapsingToolbarLayout phaseModifyCollapsingToolbar,
      @NonNull CoordinatorLayout phaseModifyCoordinatorLayout,
      @NonNull ItemParentPhaseItemAnimModifyNewIpBinding phaseModifyIpLayout,
      @NonNull PhaseItemTopBinding phaseModifyTopLayout, @NonNull AppCompatTextView phaseTitle,
      @NonNull RelativeLayout topAreaLayout) {
    this.rootLayout = rootLayout;
    this.backBtn = backBtn;
    this.contentList = contentList;
    this.phaseBottomArea = phaseBottomArea;
    this.phaseConfirmCard = phaseConfirmCard;
    this.phaseConfirmText = phaseConfirmText;
    this.phaseModifyAppBarLayout = phaseModifyAppBarLayout;
    this.phaseModifyCollapsingToolbar = phaseModifyCollapsingToolbar;
    this.phaseModifyCoordinatorLayout = phaseModifyCoordinatorLayout;
    this.phaseModifyIpLayout = phaseModifyIpLayout;
    this.phaseModifyTopLayout = phaseModifyTopLayout;
    this.phaseTitle = phaseTitle;
    this.topAreaLayout = topAreaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParentActivityPhaseModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentActivityPhaseModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters. Attaching happens through addView
    // below, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.parent_activity_phase_modify_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentActivityPhaseModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.phaseBottomArea;
      ConstraintLayout phaseBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (phaseBottomArea == null) {
        break missingId;
      }

      id = R.id.phaseConfirmCard;
      CardView phaseConfirmCard = ViewBindings.findChildViewById(rootView, id);
      if (phaseConfirmCard == null) {
        break missingId;
      }

      id = R.id.phaseConfirmText;
      AppCompatTextView phaseConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (phaseConfirmText == null) {
        break missingId;
      }

      id = R.id.phaseModifyAppBarLayout;
      AppBarLayout phaseModifyAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseModifyAppBarLayout == null) {
        break missingId;
      }

      id = R.id.phaseModifyCollapsingToolbar;
      CollapsingToolbarLayout phaseModifyCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (phaseModifyCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.phaseModifyCoordinatorLayout;
      CoordinatorLayout phaseModifyCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseModifyCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.phaseModifyIpLayout;
      // Typed as a plain View because it is only used as the root for the nested bind call below.
      View phaseModifyIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseModifyIpLayout == null) {
        break missingId;
      }
      // An exception thrown by the nested bind is not caught here. It leaves this method directly
      // instead of passing through the missing-id report at the end.
      ItemParentPhaseItemAnimModifyNewIpBinding binding_phaseModifyIpLayout = ItemParentPhaseItemAnimModifyNewIpBinding.bind(phaseModifyIpLayout);

      id = R.id.phaseModifyTopLayout;
      View phaseModifyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (phaseModifyTopLayout == null) {
        break missingId;
      }
      // The top sub-layout is bound the same way, and only after phaseModifyIpLayout has been
      // bound. A failure there stops the lookups before this point.
      PhaseItemTopBinding binding_phaseModifyTopLayout = PhaseItemTopBinding.bind(phaseModifyTopLayout);

      id = R.id.phaseTitle;
      AppCompatTextView phaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (phaseTitle == null) {
        break missingId;
      }

      id = R.id.topAreaLayout;
      RelativeLayout topAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAreaLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ParentActivityPhaseModifyBinding((ConstraintLayout) rootView, backBtn,
          contentList, phaseBottomArea, phaseConfirmCard, phaseConfirmText, phaseModifyAppBarLayout,
          phaseModifyCollapsingToolbar, phaseModifyCoordinatorLayout, binding_phaseModifyIpLayout,
          binding_phaseModifyTopLayout, phaseTitle, topAreaLayout);
    }
    // Lookup order decides what is reported. If both phaseTitle and topAreaLayout are absent, id
    // still holds phaseTitle's id here because that break happens first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
