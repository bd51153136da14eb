/*
 * Gives typed access to the seven required child views of R.layout.item_growth_plan_next_phase,
 * whose root must be a LinearLayout. inflate builds the tree and hands its root to bind. bind
 * looks up each child by id in a fixed order inside one labeled block and passes the results to
 * the private constructor. The fields are final, so a binding always points at the views of the
 * tree it was built from. A missing child ends the block early and produces one
 * NullPointerException that names the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class GrowthPlanNextPhaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameStartLearnNextPhase;

  @NonNull
  public final ImageView ivLockStartLearnNextPhase;

  @NonNull
  public final ImageView ivMoreStartLearnNextPhase;

  @NonNull
  public final LinearLayout lineaNextPhaseParent;

  @NonNull
  public final RecyclerView rvIpListNextPhase;

  @NonNull
  public final TypefaceTextView tvNextPhase;

  @NonNull
  public final TextView tvStartNextPhaseLearn;

  private GrowthPlanNextPhaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameStartLearnNextPhase, @NonNull ImageView ivLockStartLearnNextPhase,
      @NonNull ImageView ivMoreStartLearnNextPhase, @NonNull LinearLayout lineaNextPhaseParent,
      @NonNull RecyclerView rvIpListNextPhase, @NonNull TypefaceTextView tvNextPhase,
      @NonNull TextView tvStartNextPhaseLearn) {
    this.rootView = rootView;
    this.frameStartLearnNextPhase = frameStartLearnNextPhase;
    this.ivLockStartLearnNextPhase = ivLockStartLearnNextPhase;
    this.ivMoreStartLearnNextPhase = ivMoreStartLearnNextPhase;
    this.lineaNextPhaseParent = lineaNextPhaseParent;
    this.rvIpListNextPhase = rvIpListNextPhase;
    this.tvNextPhase = tvNextPhase;
    this.tvStartNextPhaseLearn = tvStartNextPhaseLearn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthPlanNextPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthPlanNextPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the root itself is returned, and parent only lends layout
    // params. If attachToParent is true, parent must be non-null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_growth_plan_next_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthPlanNextPhaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the shared throw after this block. The return inside the block
    // is its only normal exit, reached only when all seven views are present.
    missingId: {
      // The lookup order decides which id gets reported. If both frame_start_learn_next_phase and
      // tv_next_phase are absent, the first break leaves id holding the frame's id, so only that
      // one is named.
      id = R.id.frame_start_learn_next_phase;
      FrameLayout frameStartLearnNextPhase = ViewBindings.findChildViewById(rootView, id);
      if (frameStartLearnNextPhase == null) {
        break missingId;
      }

      id = R.id.iv_lock_start_learn_next_phase;
      ImageView ivLockStartLearnNextPhase = ViewBindings.findChildViewById(rootView, id);
      if (ivLockStartLearnNextPhase == null) {
        break missingId;
      }

      id = R.id.iv_more_start_learn_next_phase;
      ImageView ivMoreStartLearnNextPhase = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreStartLearnNextPhase == null) {
        break missingId;
      }

      id = R.id.linea_next_phase_parent;
      LinearLayout lineaNextPhaseParent = ViewBindings.findChildViewById(rootView, id);
      if (lineaNextPhaseParent == null) {
        break missingId;
      }

      id = R.id.rv_ip_list_next_phase;
      RecyclerView rvIpListNextPhase = ViewBindings.findChildViewById(rootView, id);
      if (rvIpListNextPhase == null) {
        break missingId;
      }

      id = R.id.tv_next_phase;
      // The view with this id must be a TypefaceTextView or a subclass, because the generic lookup
      // result is cast on assignment and a different class throws ClassCastException here.
      TypefaceTextView tvNextPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPhase == null) {
        break missingId;
      }

      id = R.id.tv_start_next_phase_learn;
      TextView tvStartNextPhaseLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNextPhaseLearn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // after every child has been found.
      return new GrowthPlanNextPhaseBinding((LinearLayout) rootView, frameStartLearnNextPhase,
          ivLockStartLearnNextPhase, ivMoreStartLearnNextPhase, lineaNextPhaseParent,
          rvIpListNextPhase, tvNextPhase, tvStartNextPhaseLearn);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
