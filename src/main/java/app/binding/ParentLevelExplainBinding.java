/*
 * Binds the level-explanation screen layout. inflate loads it, and bind gathers by id an image, a
 * NestedScrollView, a back button, a top bar and its title text. All five are required: the first
 * one missing makes bind throw a NullPointerException that names it. The LinearLayout root is
 * reachable only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentLevelExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageAllLevel;

  @NonNull
  public final NestedScrollView instructionsLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout topRelateParent;

  @NonNull
  public final TextView topTitle;

  /**
   * Private, so instances come only from bind once all five children were found.
   */
  private ParentLevelExplainBinding(@NonNull LinearLayout root, @NonNull ImageView imageAllLevel,
      @NonNull NestedScrollView instructionsLayout, @NonNull ImageView ivBack,
      @NonNull RelativeLayout topRelateParent, @NonNull TextView topTitle) {
    this.root = root;
    this.imageAllLevel = imageAllLevel;
    this.instructionsLayout = instructionsLayout;
    this.ivBack = ivBack;
    this.topRelateParent = topRelateParent;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentLevelExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentLevelExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so inflate returns the layout root rather than parent.
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_parent_level_explain, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentLevelExplainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, if ivBack and topTitle are both absent, the message names ivBack because checking
    // stops there.
    missingId: {
      id = R.id.imageAllLevel;
      // The lookup result is cast to ImageView on assignment. A view of another class under this
      // id throws ClassCastException rather than breaking out.
      ImageView imageAllLevel = ViewBindings.findChildViewById(rootView, id);
      if (imageAllLevel == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      NestedScrollView instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.topRelateParent;
      RelativeLayout topRelateParent = ViewBindings.findChildViewById(rootView, id);
      if (topRelateParent == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ParentLevelExplainBinding((LinearLayout) rootView, imageAllLevel,
          instructionsLayout, ivBack, topRelateParent, topTitle);
    }
    // Reached only through a break. getResourceName gives the id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
