/*
 * Binds the top tab layout: three tabs, each with a TextView name and an indicator View, grouped
 * under left, right and third LinearLayouts. The layout is inflated directly into a caller's
 * ViewGroup, which then serves as the binding's root. bind resolves all nine children before
 * constructing the holder. A missing child aborts binding with a NullPointerException naming its
 * id, so every public field is set once an instance exists.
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

import java.util.Objects;

/**
 * ViewBinding implementation for R.layout.layout_top_tab_view
 */
public final class LayoutTopTabViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the caller's parent, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The indicators are typed as plain View, so only View methods such as setVisibility apply to
   * them without a cast.
   */
  @NonNull
  public final View tabIndicator1;

  @NonNull
  public final View tabIndicator2;

  @NonNull
  public final View tabIndicator3;

  @NonNull
  public final LinearLayout tabLeftView;

  @NonNull
  public final TextView tabName1;

  @NonNull
  public final TextView tabName2;

  @NonNull
  public final TextView tabName3;

  @NonNull
  public final LinearLayout tabRightView;

  @NonNull
  public final LinearLayout tabThreeView;

  private LayoutTopTabViewBinding(@NonNull View rootView, @NonNull View tabIndicator1,
      @NonNull View tabIndicator2, @NonNull View tabIndicator3,
      @NonNull LinearLayout tabLeftView, @NonNull TextView tabName1,
      @NonNull TextView tabName2, @NonNull TextView tabName3,
      @NonNull LinearLayout tabRightView, @NonNull LinearLayout tabThreeView) {
    this.rootView = rootView;
    this.tabIndicator1 = tabIndicator1;
    this.tabIndicator2 = tabIndicator2;
    this.tabIndicator3 = tabIndicator3;
    this.tabLeftView = tabLeftView;
    this.tabName1 = tabName1;
    this.tabName2 = tabName2;
    this.tabName3 = tabName3;
    this.tabRightView = tabRightView;
    this.tabThreeView = tabThreeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null, because it receives the inflated views and becomes the root passed to
    // bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the returned view is ignored and bind
    // searches the parent for the tab children.
    inflater.inflate(R.layout.layout_top_tab_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTopTabViewBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that was not found.
    int id;
    // Lookups follow the order of the constructor parameters, and id is reassigned before each one
    // so the throw below knows which lookup failed.
    missingId: {
      id = R.id.tab_indicator1;
      View tabIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator1 == null) {
        break missingId;
      }

      id = R.id.tab_indicator2;
      View tabIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator2 == null) {
        break missingId;
      }

      id = R.id.tab_indicator3;
      View tabIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator3 == null) {
        break missingId;
      }

      id = R.id.tab_left_view;
      LinearLayout tabLeftView = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftView == null) {
        break missingId;
      }

      id = R.id.tab_name1;
      TextView tabName1 = ViewBindings.findChildViewById(rootView, id);
      if (tabName1 == null) {
        break missingId;
      }

      id = R.id.tab_name2;
      TextView tabName2 = ViewBindings.findChildViewById(rootView, id);
      if (tabName2 == null) {
        break missingId;
      }

      id = R.id.tab_name3;
      TextView tabName3 = ViewBindings.findChildViewById(rootView, id);
      if (tabName3 == null) {
        break missingId;
      }

      id = R.id.tab_right_view;
      LinearLayout tabRightView = ViewBindings.findChildViewById(rootView, id);
      if (tabRightView == null) {
        break missingId;
      }

      id = R.id.tab_three_view;
      LinearLayout tabThreeView = ViewBindings.findChildViewById(rootView, id);
      if (tabThreeView == null) {
        break missingId;
      }

      return new LayoutTopTabViewBinding(rootView, tabIndicator1, tabIndicator2, tabIndicator3,
          tabLeftView, tabName1, tabName2, tabName3, tabRightView, tabThreeView);
    }
    // If tab_indicator1 is present but tab_indicator2 and tab_name3 are absent, id stops at
    // tab_indicator2 and that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
