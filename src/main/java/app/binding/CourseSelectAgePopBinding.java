/*
 * Binds a LinearLayout-rooted layout holding two required ImageViews, and exposes the root a
 * second time as typeContainer. inflate hands the created view to bind, which casts the root,
 * looks up type1 then type2, and throws a NullPointerException naming whichever id is missing
 * first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CourseSelectAgePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout typeContainer;

  @NonNull
  public final ImageView type1;

  @NonNull
  public final ImageView type2;

  private CourseSelectAgePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout typeContainer, @NonNull ImageView type1, @NonNull ImageView type2) {
    this.rootView = rootView;
    this.typeContainer = typeContainer;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSelectAgePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSelectAgePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_select_age_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSelectAgePopBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it needs no id check. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout typeContainer = (LinearLayout) rootView;

      id = R.id.type1;
      ImageView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      ImageView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      return new CourseSelectAgePopBinding((LinearLayout) rootView, typeContainer, type1, type2);
    }
    // id is always set before any break, because the typeContainer step never breaks. A missing
    // type2 with type1 present reports R.id.type2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
