/*
 * Binds the item_growth_phase_list_layout card: inflate builds the view tree and passes its root
 * to bind, which resolves six required children and stores them with the CardView root in final
 * fields. The field names differ from the layout ids: cover comes from itemGrowthPhaseListIvCover
 * and eop from itemGrowthPhaseListIvEop, and the pattern continues to rightArrow, which comes from
 * ivRightArrow. The lookups run in field order, and the first one missing ends the block. A layout
 * with several absent ids therefore reports only the first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.growth.phase.widget.CircularImageView;

/**
 * A view binding class for the layout 'item_growth_phase_list_layout'.
 */
public final class ItemGrowthPhaseListBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Typed as CircularImageView, so the layout element with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircularImageView cover;

  @NonNull
  public final ImageView eop;

  @NonNull
  public final TextView eopCount;

  @NonNull
  public final AppCompatTextView ipName;

  @NonNull
  public final TextView phase;

  @NonNull
  public final ImageView rightArrow;

  private ItemGrowthPhaseListBinding(@NonNull CardView root, @NonNull CircularImageView cover,
      @NonNull ImageView eop, @NonNull TextView eopCount, @NonNull AppCompatTextView ipName,
      @NonNull TextView phase, @NonNull ImageView rightArrow) {
    this.root = root;
    this.cover = cover;
    this.eop = eop;
    this.eopCount = eopCount;
    this.ipName = ipName;
    this.phase = phase;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemGrowthPhaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowthPhaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated card itself. parent only supplies layout params, and
    // it receives the view below when attachToParent is true, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_growth_phase_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrowthPhaseListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.itemGrowthPhaseListIvCover;
      CircularImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.itemGrowthPhaseListIvEop;
      ImageView eop = ViewBindings.findChildViewById(rootView, id);
      if (eop == null) {
        break missingId;
      }

      id = R.id.itemGrowthPhaseListTvEopCount;
      TextView eopCount = ViewBindings.findChildViewById(rootView, id);
      if (eopCount == null) {
        break missingId;
      }

      id = R.id.itemGrowthPhaseListTvIpName;
      // This is an AppCompatTextView reference, unlike the plain TextView fields, so the layout
      // element with this id must be of that type.
      AppCompatTextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.itemGrowthPhaseListTvPhase;
      TextView phase = ViewBindings.findChildViewById(rootView, id);
      if (phase == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // rootView is cast to CardView only after every child lookup has succeeded.
      return new ItemGrowthPhaseListBinding((CardView) rootView, cover, eop, eopCount, ipName,
          phase, rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
