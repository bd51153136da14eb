/*
 * Binds one setting_top_tab_item layout, whose FrameLayout root holds an indicator view, a
 * RelativeLayout and a TextView. inflate creates the layout and passes its root to bind. bind
 * looks up the three children in a fixed order and returns them as final fields, or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SettingTopTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so any view type placed under tab_indicator is accepted without a cast
   * failure.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final RelativeLayout tabItem;

  @NonNull
  public final TextView tabText;

  /**
   * Private; only bind creates instances, after each of the three lookups has succeeded.
   */
  private SettingTopTabItemBinding(@NonNull FrameLayout rootView, @NonNull View tabIndicator,
      @NonNull RelativeLayout tabItem, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tabItem = tabItem;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTopTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTopTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, passing parent only for layout params; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_top_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTopTabItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_item;
      RelativeLayout tabItem = ViewBindings.findChildViewById(rootView, id);
      if (tabItem == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException even though all
      // three children were found.
      return new SettingTopTabItemBinding((FrameLayout) rootView, tabIndicator, tabItem, tabText);
    }
    // Example: if tab_item is absent, tab_indicator has already been found and tab_text is never
    // checked, so the message names tab_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
