/*
 * Gives typed access to the eyes setting layout: a CommonTopView, an EyesFunctionsView and the
 * root LinearLayout, also exposed as rootLayout. Both inflate overloads end in bind, which finds
 * the two children by id and casts the root, so a caller gets a complete object or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.set.EyesFunctionsView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleEyesSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopView topView;

  @NonNull
  public final EyesFunctionsView eyesFunctionsView;

  /**
   * Same object as rootView, set by a cast in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ModuleEyesSettingBinding(@NonNull LinearLayout rootView, @NonNull CommonTopView topView,
      @NonNull EyesFunctionsView eyesFunctionsView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.topView = topView;
    this.eyesFunctionsView = eyesFunctionsView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleEyesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleEyesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_module_eyes_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleEyesSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.commonTopView;
      CommonTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.eyes_functions_view;
      EyesFunctionsView eyesFunctionsView = ViewBindings.findChildViewById(rootView, id);
      if (eyesFunctionsView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ModuleEyesSettingBinding((LinearLayout) rootView, topView, eyesFunctionsView,
          rootLayout);
    }
    // E.g. with commonTopView present but eyes_functions_view absent, id is
    // R.id.eyes_functions_view and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
