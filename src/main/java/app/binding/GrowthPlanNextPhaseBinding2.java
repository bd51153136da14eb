/*
 * Binds the item_growth_plan_next_phase_custom layout, whose LinearLayout root holds a
 * RelativeLayout and two TextViews. The inflate overloads create the view tree and pass its root
 * to bind. bind looks up the three children in turn and throws a NullPointerException that names
 * the first missing id, so a returned binding has all of its fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class GrowthPlanNextPhaseBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child RelativeLayout found by id inside the LinearLayout root, not the root itself.
   */
  @NonNull
  public final RelativeLayout relateNextPhaseCustom;

  @NonNull
  public final TextView nextPhaseText;

  @NonNull
  public final TextView toPhaseText;

  /**
   * Private, so bind is the only path that creates an instance; the two TextView parameters share
   * a type, so their order matters.
   */
  private GrowthPlanNextPhaseBinding2(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relateNextPhaseCustom, @NonNull TextView nextPhaseText,
      @NonNull TextView toPhaseText) {
    this.rootView = rootView;
    this.relateNextPhaseCustom = relateNextPhaseCustom;
    this.nextPhaseText = nextPhaseText;
    this.toPhaseText = toPhaseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanNextPhaseBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanNextPhaseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. If attachToParent is true, the parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_growth_plan_next_phase_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanNextPhaseBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.relate_next_phase_custom;
      RelativeLayout relateNextPhaseCustom = ViewBindings.findChildViewById(rootView, id);
      if (relateNextPhaseCustom == null) {
        break missingId;
      }

      id = R.id.tv_next_phase_custom;
      TextView nextPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (nextPhaseText == null) {
        break missingId;
      }

      id = R.id.tv_to_phase_custom;
      TextView toPhaseText = ViewBindings.findChildViewById(rootView, id);
      if (toPhaseText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new GrowthPlanNextPhaseBinding2((LinearLayout) rootView, relateNextPhaseCustom,
          nextPhaseText, toPhaseText);
    }
    // id still holds the failing lookup. For example, if tv_next_phase_custom is absent,
    // tv_to_phase_custom is skipped and the message names tv_next_phase_custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
