/*
 * Wraps the tab item layout, whose root is a RelativeLayout, in a holder of typed references to
 * its frame container, name text and badge text. Both inflate methods inflate the layout and pass
 * its root to bind, and callers may also call bind on a view they inflated themselves. bind finds
 * each child by ID and calls the private constructor only when all three were found, so a built
 * instance never holds a null view.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class EnlightenmentTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TypefaceTextView tabItemName;

  /**
   * Filled from the tvRed ID, whose name does not match this field's name.
   */
  @NonNull
  public final TextView redBadge;

  private EnlightenmentTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull TypefaceTextView tabItemName,
      @NonNull TextView redBadge) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.tabItemName = tabItemName;
    this.redBadge = redBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnlightenmentTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlightenmentTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater, which only uses parent to build layout
    // params; the flag decides the manual addView below, so parent must be non-null whenever it is
    // true.
    View root = inflater.inflate(R.layout.tab_item_enlightenment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlightenmentTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and leaves the block, and success returns from inside it,
    // so the code after the block runs only with id set. If frame_container and tvRed are both
    // absent, only frame_container is reported.
    missingId: {
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, R.id.frame_container);
      if (frameContainer == null) {
        id = R.id.frame_container;
        break missingId;
      }

      TypefaceTextView tabItemName = ViewBindings.findChildViewById(rootView, R.id.tab_item_name);
      if (tabItemName == null) {
        id = R.id.tab_item_name;
        break missingId;
      }

      TextView redBadge = ViewBindings.findChildViewById(rootView, R.id.tvRed);
      if (redBadge == null) {
        id = R.id.tvRed;
        break missingId;
      }

      return new EnlightenmentTabItemBinding((RelativeLayout) rootView, frameContainer, tabItemName,
          redBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
