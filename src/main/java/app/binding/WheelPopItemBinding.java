/*
 * Binds the wheel_pop_item layout: a FrameLayout root and one AppCompatTextView child. inflate
 * builds the tree and passes the root to bind. bind finds numText or throws naming it. The
 * container field is the root itself, so container and getRoot() return the same FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class WheelPopItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView numText;

  private WheelPopItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatTextView numText) {
    this.rootView = rootView;
    this.container = container;
    this.numText = numText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout parameters, while the attach
    // step stays separate. That step runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.wheel_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPopItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.numText;
      AppCompatTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // No lookup is needed for the container. The cast requires the root to be a FrameLayout and
      // throws ClassCastException otherwise.
      FrameLayout container = (FrameLayout) rootView;

      return new WheelPopItemBinding((FrameLayout) rootView, container, numText);
    }
    // Only R.id.numText can reach this point, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
