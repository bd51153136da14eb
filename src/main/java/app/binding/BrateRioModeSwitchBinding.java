/*
 * Binds a mode-switch bar whose views are added directly into a caller-supplied parent rather than
 * under a root of their own. inflate adds the layout's views to parent and then passes that same
 * parent to bind. As a result, getRoot returns the parent, and the container and the two switch
 * text views are found beneath it. bind can also be called on any view that already contains the
 * three IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import java.util.Objects;

/**
 * 模式切换栏
 */
public final class BrateRioModeSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout lineaContain;

  /**
   * 阶段模式
   */
  @NonNull
  public final TypefaceTextView phaseModeSwitch;

  @NonNull
  public final TypefaceTextView titleModeSwitch;

  /**
   * rootView is whatever bind received, which after inflate is the caller's parent and not a view
   * this class created.
   */
  private BrateRioModeSwitchBinding(@NonNull View rootView,
      @NonNull LinearLayout lineaContain, @NonNull TypefaceTextView phaseModeSwitch,
      @NonNull TypefaceTextView titleModeSwitch) {
    this.rootView = rootView;
    this.lineaContain = lineaContain;
    this.phaseModeSwitch = phaseModeSwitch;
    this.titleModeSwitch = titleModeSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrateRioModeSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run in the order linea_contain, phase_mode_switch, title_mode_switch. The first one
    // missing leaves id set to its ID for the message below, and later IDs are not checked.
    missingId: {
      id = R.id.linea_contain;
      LinearLayout lineaContain = ViewBindings.findChildViewById(rootView, id);
      if (lineaContain == null) {
        break missingId;
      }

      id = R.id.phase_mode_switch;
      TypefaceTextView phaseModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (phaseModeSwitch == null) {
        break missingId;
      }

      id = R.id.title_mode_switch;
      TypefaceTextView titleModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (titleModeSwitch == null) {
        break missingId;
      }

      return new BrateRioModeSwitchBinding(rootView, lineaContain, phaseModeSwitch,
          titleModeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates a new view hierarchy from the specified parent.
   */
  @NonNull
  public static BrateRioModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views have nowhere else to go. A null parent fails
    // here, with the message "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. For this reason the binding
    // is built on parent itself and not on a returned child.
    inflater.inflate(R.layout.layout_growing_tree_mode_switch, parent);
    return bind(parent);
  }
}
