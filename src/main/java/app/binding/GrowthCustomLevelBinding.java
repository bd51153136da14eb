/*
 * Binds a panel built from a merge-style layout that shows a title, a container and four level
 * item views. The layout's views are inflated straight into a caller-supplied parent, and that
 * parent becomes the binding's root. bind then finds the six children by ID and throws with the
 * resource name of the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.CustomLevelItemView;

import java.util.Objects;

public final class GrowthCustomLevelBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed in, not a view this
   * class inflated.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomLevelItemView levelItem1;

  @NonNull
  public final CustomLevelItemView levelItem2;

  @NonNull
  public final CustomLevelItemView levelItem3;

  @NonNull
  public final CustomLevelItemView levelItem4;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final TextView levelTitle;

  private GrowthCustomLevelBinding(@NonNull View rootView, @NonNull CustomLevelItemView levelItem1,
      @NonNull CustomLevelItemView levelItem2, @NonNull CustomLevelItemView levelItem3,
      @NonNull CustomLevelItemView levelItem4, @NonNull LinearLayout levelLayout,
      @NonNull TextView levelTitle) {
    this.rootView = rootView;
    this.levelItem1 = levelItem1;
    this.levelItem2 = levelItem2;
    this.levelItem3 = levelItem3;
    this.levelItem4 = levelItem4;
    this.levelLayout = levelLayout;
    this.levelTitle = levelTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because the inflated views have to be added into an
   * existing container.
   */
  @NonNull
  public static GrowthCustomLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation is
    // attempted.
    Objects.requireNonNull(parent, "parent");
    // The layout is merged into the parent, which then serves as the root.
    inflater.inflate(R.layout.growth_custom_level_view, parent);
    // The lookups run against the parent, so the six IDs are found among the views that were just
    // added to it.
    return bind(parent);
  }

  /**
   * Does not cast rootView, so any View that contains the six IDs is accepted as the root.
   */
  @NonNull
  public static GrowthCustomLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The four item views are looked up in numbered order, so a missing customLevelItemView2 is
      // reported even if items 3 and 4 are also absent.
      id = R.id.customLevelItemView1;
      CustomLevelItemView levelItem1 = ViewBindings.findChildViewById(rootView, id);
      if (levelItem1 == null) {
        break missingId;
      }

      id = R.id.customLevelItemView2;
      CustomLevelItemView levelItem2 = ViewBindings.findChildViewById(rootView, id);
      if (levelItem2 == null) {
        break missingId;
      }

      id = R.id.customLevelItemView3;
      CustomLevelItemView levelItem3 = ViewBindings.findChildViewById(rootView, id);
      if (levelItem3 == null) {
        break missingId;
      }

      id = R.id.customLevelItemView4;
      CustomLevelItemView levelItem4 = ViewBindings.findChildViewById(rootView, id);
      if (levelItem4 == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.levelTitle;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      // The caller's parent is kept as the root, so getRoot() returns the container that was
      // passed to inflate.
      return new GrowthCustomLevelBinding(rootView, levelItem1, levelItem2, levelItem3, levelItem4,
          levelLayout, levelTitle);
    }
    // id still holds the ID whose lookup returned null, so getResourceName turns, for example,
    // R.id.levelTitle into its full "…:id/levelTitle" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
