/*
 * Binds a lesson list layout rooted in a ConstraintLayout that holds a RecyclerView of lessons and
 * an empty-content widget. inflate builds the hierarchy and passes the root to bind, which
 * requires both children and either returns the holder or throws a NullPointerException naming the
 * first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;

public final class PhaseLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shown in place of the list when there is nothing to display; bind requires it even if the list
   * has items.
   */
  @NonNull
  public final NotContentWidget notContentWidget;

  @NonNull
  public final RecyclerView phaseLessonList;

  private PhaseLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotContentWidget notContentWidget, @NonNull RecyclerView phaseLessonList) {
    this.rootView = rootView;
    this.notContentWidget = notContentWidget;
    this.phaseLessonList = phaseLessonList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhaseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhaseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, so a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parent_fragment_phase_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhaseLessonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // notContentWidget is checked first; if both children are missing, only its id is reported.
    missingId: {
      id = R.id.notContentWidget;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      id = R.id.phaseLessonList;
      RecyclerView phaseLessonList = ViewBindings.findChildViewById(rootView, id);
      if (phaseLessonList == null) {
        break missingId;
      }

      // The root is cast only once both lookups succeed; a root of another type throws a
      // ClassCastException here.
      return new PhaseLessonBinding((ConstraintLayout) rootView, notContentWidget, phaseLessonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
