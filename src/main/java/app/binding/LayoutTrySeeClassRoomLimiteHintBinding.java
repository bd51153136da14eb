/*
 * Binds the five hint text views of layout_try_see_class_room_limite_hint together with its
 * RelativeLayout root. Both inflate variants inflate the layout and pass its root to bind. bind
 * resolves the children by ID, throws a NullPointerException for the first missing one, and
 * otherwise casts the root to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class LayoutTrySeeClassRoomLimiteHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintCenter;

  @NonNull
  public final TypefaceTextView hintCount;

  @NonNull
  public final TextView hintLeft;

  @NonNull
  public final TextView hintRight;

  @NonNull
  public final TextView hintTrySeeEnd;

  /**
   * Holds the same object as rootView, so layout changes made through either reference affect one
   * view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * containerLayout, the last parameter, receives the same instance as the first.
   */
  private LayoutTrySeeClassRoomLimiteHintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hintCenter, @NonNull TypefaceTextView hintCount,
      @NonNull TextView hintLeft, @NonNull TextView hintRight, @NonNull TextView hintTrySeeEnd,
      @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.hintCenter = hintCenter;
    this.hintCount = hintCount;
    this.hintLeft = hintLeft;
    this.hintRight = hintRight;
    this.hintTrySeeEnd = hintTrySeeEnd;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrySeeClassRoomLimiteHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so a non-null parent supplies only LayoutParams, then attaches when asked;
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static LayoutTrySeeClassRoomLimiteHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_try_see_class_room_limite_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrySeeClassRoomLimiteHintBinding bind(@NonNull View rootView) {
    // IDs are checked in the order hintCenter, hintCount, hintLeft, hintRight, hintTrySeeEnd, and
    // the first absent one decides the error message.
    int id;
    missingId: {
      id = R.id.hintCenter;
      TextView hintCenter = ViewBindings.findChildViewById(rootView, id);
      if (hintCenter == null) {
        break missingId;
      }

      id = R.id.hintCount;
      TypefaceTextView hintCount = ViewBindings.findChildViewById(rootView, id);
      if (hintCount == null) {
        break missingId;
      }

      id = R.id.hintLeft;
      TextView hintLeft = ViewBindings.findChildViewById(rootView, id);
      if (hintLeft == null) {
        break missingId;
      }

      id = R.id.hintRight;
      TextView hintRight = ViewBindings.findChildViewById(rootView, id);
      if (hintRight == null) {
        break missingId;
      }

      id = R.id.hintTrySeeEnd;
      TextView hintTrySeeEnd = ViewBindings.findChildViewById(rootView, id);
      if (hintTrySeeEnd == null) {
        break missingId;
      }

      // The root view itself is also exposed as the container field.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // The root argument and containerLayout come from casts of the same rootView, so a root that
      // is not a RelativeLayout throws ClassCastException before construction.
      return new LayoutTrySeeClassRoomLimiteHintBinding((RelativeLayout) rootView, hintCenter,
          hintCount, hintLeft, hintRight, hintTrySeeEnd, containerLayout);
    }
    // Reached only via break, with id set to the first missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
