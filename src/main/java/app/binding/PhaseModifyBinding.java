/*
 * Binds the parent_activity_phase_modify layout, whose root is a ConstraintLayout, to seven final
 * fields: an ImageView, a RecyclerView, a nested ConstraintLayout, a CardView, two
 * AppCompatTextViews and a RelativeLayout. Callers get an instance only through inflate or bind,
 * and inflate builds the tree detached and forwards it to bind. bind looks the IDs up in
 * declaration order and throws a NullPointerException carrying the resource name of the first one
 * not found, so a partially filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhaseModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView phaseAnimList;

  /**
   * A ConstraintLayout found under rootView by R.id.phaseBottomArea. getRoot returns rootView, not
   * this one.
   */
  @NonNull
  public final ConstraintLayout phaseBottomArea;

  @NonNull
  public final CardView phaseConfirmCard;

  @NonNull
  public final AppCompatTextView phaseConfirmText;

  @NonNull
  public final AppCompatTextView phaseTitle;

  @NonNull
  public final RelativeLayout topAreaLayout;

  private PhaseModifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView phaseAnimList, @NonNull ConstraintLayout phaseBottomArea,
      @NonNull CardView phaseConfirmCard, @NonNull AppCompatTextView phaseConfirmText,
      @NonNull AppCompatTextView phaseTitle, @NonNull RelativeLayout topAreaLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.phaseAnimList = phaseAnimList;
    this.phaseBottomArea = phaseBottomArea;
    this.phaseConfirmCard = phaseConfirmCard;
    this.phaseConfirmText = phaseConfirmText;
    this.phaseTitle = phaseTitle;
    this.topAreaLayout = topAreaLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Adding to parent is done below so that root stays
    // the inflated ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.parent_activity_phase_modify, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseModifyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.phaseAnimList;
      RecyclerView phaseAnimList = ViewBindings.findChildViewById(rootView, id);
      if (phaseAnimList == null) {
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

      // Reached only after all seven lookups succeed. If phaseConfirmCard were absent, the break
      // would fire with id set to R.id.phaseConfirmCard, and the last three IDs would not be
      // searched.
      return new PhaseModifyBinding((ConstraintLayout) rootView, backBtn, phaseAnimList,
          phaseBottomArea, phaseConfirmCard, phaseConfirmText, phaseTitle, topAreaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
