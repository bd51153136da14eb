/*
 * Wraps a list item layout whose LinearLayout root holds an ImageView, lineSpace, and a TextView,
 * tvName. The inflate overloads create the tree and hand it to bind, which must find both children
 * by ID before it builds the wrapper.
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

public final class ChildConditionSwitchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineSpace;

  @NonNull
  public final TextView tvName;

  private ChildConditionSwitchItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lineSpace, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.lineSpace = lineSpace;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildConditionSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildConditionSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view; parent only shapes the root's layout parameters. The
    // explicit addView below does the attaching, so a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.child_condition_switch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildConditionSwitchItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run lineSpace first and then tvName, and id holds the last ID tried. If both
      // children are missing, the error therefore names lineSpace.
      id = R.id.lineSpace;
      ImageView lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChildConditionSwitchItemBinding((LinearLayout) rootView, lineSpace, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
