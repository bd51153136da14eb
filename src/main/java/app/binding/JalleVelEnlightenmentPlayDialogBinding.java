/*
 * Binds dialog_en_box_enlightenment_play to typed fields for two text views, an image, two layouts
 * and a RecyclerView. Both inflate overloads produce a detached or attached root and finish in
 * bind. bind performs six required lookups in order and raises a NullPointerException naming the
 * first missing id. Callers read the public fields directly; the binding has no setters and no
 * further behaviour.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class JalleVelEnlightenmentPlayDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView describePlan;

  @NonNull
  public final ImageView exitImage;

  /**
   * Found by id among the root's children, so it is a different view from rootView even though
   * both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout frameRootView;

  @NonNull
  public final RelativeLayout lineaTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView titlePlan;

  private JalleVelEnlightenmentPlayDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView describePlan, @NonNull ImageView exitImage,
      @NonNull FrameLayout frameRootView, @NonNull RelativeLayout lineaTop,
      @NonNull RecyclerView rvContent, @NonNull TextView titlePlan) {
    this.rootView = rootView;
    this.describePlan = describePlan;
    this.exitImage = exitImage;
    this.frameRootView = frameRootView;
    this.lineaTop = lineaTop;
    this.rvContent = rvContent;
    this.titlePlan = titlePlan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalleVelEnlightenmentPlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment. The root's layout_ attributes are
    // not turned into layout params, because there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalleVelEnlightenmentPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the root's layout_ attributes while still
    // returning the root itself. A null parent combined with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_en_box_enlightenment_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleVelEnlightenmentPlayDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.describe_plan;
      TextView describePlan = ViewBindings.findChildViewById(rootView, id);
      if (describePlan == null) {
        break missingId;
      }

      id = R.id.exit_image;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.frame_root_view;
      FrameLayout frameRootView = ViewBindings.findChildViewById(rootView, id);
      if (frameRootView == null) {
        break missingId;
      }

      id = R.id.linea_top;
      RelativeLayout lineaTop = ViewBindings.findChildViewById(rootView, id);
      if (lineaTop == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title_plan;
      TextView titlePlan = ViewBindings.findChildViewById(rootView, id);
      if (titlePlan == null) {
        break missingId;
      }

      // Reached only after six non-null lookups; the cast assumes the layout's root is a
      // FrameLayout.
      return new JalleVelEnlightenmentPlayDialogBinding((FrameLayout) rootView, describePlan, exitImage,
          frameRootView, lineaTop, rvContent, titlePlan);
    }
    // Only the labeled break leads here, with id left at the lookup that failed. For example, id
    // is exit_image when the layout has describe_plan but no exit_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
