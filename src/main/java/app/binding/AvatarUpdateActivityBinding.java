/*
 * Wraps the root of the activity_avatar_update_layout layout as a ConstraintLayout for view
 * binding; it holds no child views, so bind only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class AvatarUpdateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AvatarUpdateActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new layout root rather than parent, while parent
    // still supplies layout params; the add to parent is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_avatar_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarUpdateActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AvatarUpdateActivityBinding((ConstraintLayout) rootView);
  }
}
