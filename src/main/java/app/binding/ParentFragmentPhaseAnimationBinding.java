/*
 * Binds parent_fragment_phase_animation: it finds a RecyclerView and a NotContentWidget below a
 * ConstraintLayout root and holds them in final fields, built from a freshly inflated tree or from
 * an existing view through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentFragmentPhaseAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView animList;

  @NonNull
  public final NotContentWidget notContentWidget;

  private ParentFragmentPhaseAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView animList, @NonNull NotContentWidget notContentWidget) {
    this.rootView = rootView;
    this.animList = animList;
    this.notContentWidget = notContentWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentFragmentPhaseAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentFragmentPhaseAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. Passing attachToParent as true
    // requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.parent_fragment_phase_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFragmentPhaseAnimationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Set before the lookup so that, if animList is absent, the error below names animList and
      // notContentWidget is never looked up.
      id = R.id.animList;
      RecyclerView animList = ViewBindings.findChildViewById(rootView, id);
      if (animList == null) {
        break missingId;
      }

      id = R.id.notContentWidget;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ParentFragmentPhaseAnimationBinding((ConstraintLayout) rootView, animList,
          notContentWidget);
    }
    // getResourceName gives the full name of the missing id, and the NullPointerException carries
    // it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
