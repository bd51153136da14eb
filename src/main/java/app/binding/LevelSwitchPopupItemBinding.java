/*
 * Binds one row of a level-switch popup list, a LinearLayout root holding a single text view for
 * the level name. inflate builds the row from its layout and hands the root to bind, which looks
 * up that one child and throws with its resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class LevelSwitchPopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelName;

  /**
   * Private, so bind is the only way to build an instance and levelName is always set.
   */
  private LevelSwitchPopupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelName) {
    this.rootView = rootView;
    this.levelName = levelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelSwitchPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelSwitchPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the addView below attaches the row, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_level_switch_list_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelSwitchPopupItemBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it is reported by name.
    int id;
    missingId: {
      id = R.id.level_name;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-view error.
      return new LevelSwitchPopupItemBinding((LinearLayout) rootView, levelName);
    }
    // The only way to reach this line is a null level_name lookup, so the message always names
    // level_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
