/*
 * Gives typed access to three children of a list item layout rooted in a LinearLayout: two
 * TextViews and a RelativeLayout. Inflation goes through bind, which checks each id in turn and
 * throws on the first absent one, so every public field is non-null once the holder exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class IplistNormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item;

  @NonNull
  public final TextView ivNew;

  @NonNull
  public final RelativeLayout relItem;

  private IplistNormalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView item,
      @NonNull TextView ivNew, @NonNull RelativeLayout relItem) {
    this.rootView = rootView;
    this.item = item;
    this.ivNew = ivNew;
    this.relItem = relItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IplistNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater for layout params only; the root is attached below only
   * when attachToParent is set, which then needs a non-null parent.
   */
  @NonNull
  public static IplistNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iplistnormalitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IplistNormalItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order here is item, iv_new, rel_item; if both iv_new and rel_item are missing, only iv_new
    // is named in the error because the first break ends the search.
    missingId: {
      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_new;
      TextView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.rel_item;
      RelativeLayout relItem = ViewBindings.findChildViewById(rootView, id);
      if (relItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all three lookups have succeeded.
      return new IplistNormalItemBinding((LinearLayout) rootView, item, ivNew, relItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
