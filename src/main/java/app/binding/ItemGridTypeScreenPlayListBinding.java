/*
 * Wraps the item_grid_type_screen_play_list layout, a LinearLayout root with one required
 * TextView, so callers reach tvSpaceHint without calling findViewById. Both inflate overloads end
 * in bind, which checks that the child exists before constructing the binding.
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

public final class ItemGridTypeScreenPlayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpaceHint;

  private ItemGridTypeScreenPlayListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSpaceHint) {
    this.rootView = rootView;
    this.tvSpaceHint = tvSpaceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridTypeScreenPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridTypeScreenPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent; when
    // attaching is requested, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_type_screen_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridTypeScreenPlayListBinding bind(@NonNull View rootView) {
    // Only this one child is looked up; if it is absent, the exception message carries the full
    // resource name of tvSpaceHint.
    TextView tvSpaceHint = ViewBindings.findChildViewById(rootView, R.id.tvSpaceHint);
    if (tvSpaceHint == null) {
      throw new NullPointerException("Missing required view with ID: "
              + rootView.getResources().getResourceName(R.id.tvSpaceHint));
    }

    // The cast assumes the layout root is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ItemGridTypeScreenPlayListBinding((LinearLayout) rootView, tvSpaceHint);
  }
}
