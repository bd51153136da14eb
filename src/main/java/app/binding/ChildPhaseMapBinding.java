/*
 * Wraps the dialog_child_phase_map_no_complete layout in an object whose final fields hold its
 * views, so callers need no later lookups. Both inflate overloads end in bind, and bind checks
 * every required child before the private constructor runs, so a built instance never holds a null
 * view. The root view is exposed twice, as getRoot's value and as rootContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.FourLevelView;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ChildPhaseMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FourLevelView fourLevelView;

  @NonNull
  public final RelativeLayout relateCenter;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TypefaceTextView tvHintTitle;

  @NonNull
  public final TextView tvKnow;

  private ChildPhaseMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FourLevelView fourLevelView, @NonNull RelativeLayout relateCenter,
      @NonNull RelativeLayout rootContainer, @NonNull TypefaceTextView tvHintTitle,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.fourLevelView = fourLevelView;
    this.relateCenter = relateCenter;
    this.rootContainer = rootContainer;
    this.tvHintTitle = tvHintTitle;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildPhaseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildPhaseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach left false lets the inflater build layout params from it and
    // still return the layout's own root. With true, the parent would come back instead, and
    // bind's RelativeLayout casts would then fail.
    View root = inflater.inflate(R.layout.dialog_child_phase_map_no_complete, parent, false);
    // attachToParent may only be true with a non-null parent, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildPhaseMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fourLevelView;
      FourLevelView fourLevelView = ViewBindings.findChildViewById(rootView, id);
      if (fourLevelView == null) {
        break missingId;
      }

      id = R.id.relateCenter;
      RelativeLayout relateCenter = ViewBindings.findChildViewById(rootView, id);
      if (relateCenter == null) {
        break missingId;
      }

      // rootContainer is not looked up: it is the root itself, cast, so it is the same object
      // getRoot returns. A root of another type throws ClassCastException here.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.tvHintTitle;
      TypefaceTextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      return new ChildPhaseMapBinding((RelativeLayout) rootView, fourLevelView, relateCenter,
          rootContainer, tvHintTitle, tvKnow);
    }
    // This line is reached only through a break, so id still holds the last id tried. If tvKnow is
    // absent, for example, the three earlier lookups pass and the message names the tvKnow entry
    // in the usual package:id/tvKnow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
