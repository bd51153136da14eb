/*
 * Binds the tab_item_englis_grade layout, whose RelativeLayout root holds an ImageLoadView and a
 * TypefaceTextView, and exposes both children as public fields. Both inflate overloads build the
 * view tree and hand its root to bind. bind resolves each child by id and either returns a filled
 * binding or throws, so a binding object never holds a null child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class EnglishGradeTabItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, while the children
   * are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView tabItemBg;

  @NonNull
  public final TypefaceTextView tabItemName;

  private EnglishGradeTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView tabItemBg, @NonNull TypefaceTextView tabItemName) {
    this.rootView = rootView;
    this.tabItemBg = tabItemBg;
    this.tabItemName = tabItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishGradeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached to a container nor given layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnglishGradeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only for the root's
    // layout params; attaching is done by hand below. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tab_item_englis_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnglishGradeTabItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tab_item_bg;
      ImageLoadView tabItemBg = ViewBindings.findChildViewById(rootView, id);
      if (tabItemBg == null) {
        break missingId;
      }

      id = R.id.tab_item_name;
      TypefaceTextView tabItemName = ViewBindings.findChildViewById(rootView, id);
      if (tabItemName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new EnglishGradeTabItemBinding((RelativeLayout) rootView, tabItemBg, tabItemName);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // if tab_item_bg is missing, tab_item_name is never checked and the message names tab_item_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
