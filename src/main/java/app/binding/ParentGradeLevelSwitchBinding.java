/*
 * Binds a small grade-level switch whose root is a LinearLayout holding a flag image and a level
 * label. The layout can be inflated alone or into a parent, or an already inflated root can be
 * passed to bind. In every case bind finds the two child ids and uses the root itself as
 * levelContainer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentGradeLevelSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView switchFlag;

  @NonNull
  public final LinearLayout levelContainer;

  @NonNull
  public final TextView levelText;

  private ParentGradeLevelSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView switchFlag,
      @NonNull LinearLayout levelContainer, @NonNull TextView levelText) {
    this.rootView = rootView;
    this.switchFlag = switchFlag;
    this.levelContainer = levelContainer;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentGradeLevelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentGradeLevelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root, then attaches by
    // hand below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_parent_grade_level_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentGradeLevelSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.ivSwitchFlag;
      ImageView switchFlag = ViewBindings.findChildViewById(rootView, id);
      if (switchFlag == null) {
        break missingId;
      }

      // The root doubles as levelContainer. The cast throws ClassCastException for a root that is
      // not a LinearLayout, but only after ivSwitchFlag has been found.
      LinearLayout levelContainerID = (LinearLayout) rootView;

      id = R.id.tvLevel;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // rootView and levelContainerID are the same object, so both the rootView and levelContainer
      // fields end up pointing to it.
      return new ParentGradeLevelSwitchBinding((LinearLayout) rootView, switchFlag,
          levelContainerID, levelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
