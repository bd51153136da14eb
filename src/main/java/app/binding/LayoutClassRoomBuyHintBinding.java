/*
 * Binds the layout_class_room_buy_hint layout. inflate creates its view tree, and bind collects
 * the line image and the two text views into final fields, exposing the root twice, through
 * getRoot and as container. bind stops at the first absent child and throws a NullPointerException
 * naming that ID, so callers receive either a fully populated binding or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class LayoutClassRoomBuyHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hintLine;

  /**
   * The same object as rootView, because bind assigns the cast root to both, so changes made
   * through container and through getRoot affect one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TypefaceTextView tvHintOne;

  @NonNull
  public final TypefaceTextView tvHintTwo;

  private LayoutClassRoomBuyHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hintLine, @NonNull RelativeLayout container,
      @NonNull TypefaceTextView tvHintOne, @NonNull TypefaceTextView tvHintTwo) {
    this.rootView = rootView;
    this.hintLine = hintLine;
    this.container = container;
    this.tvHintOne = tvHintOne;
    this.tvHintTwo = tvHintTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassRoomBuyHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent layout params, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassRoomBuyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; parent only provides layout params.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_class_room_buy_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassRoomBuyHintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.hintLine;
      ImageView hintLine = ViewBindings.findChildViewById(rootView, id);
      if (hintLine == null) {
        break missingId;
      }

      // Not looked up, because the lookups search only below the root; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tvHintOne;
      TypefaceTextView tvHintOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHintOne == null) {
        break missingId;
      }

      id = R.id.tvHintTwo;
      TypefaceTextView tvHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTwo == null) {
        break missingId;
      }

      return new LayoutClassRoomBuyHintBinding((RelativeLayout) rootView, hintLine, container,
          tvHintOne, tvHintTwo);
    }
    // If hintLine and tvHintOne exist but tvHintTwo does not, id is R.id.tvHintTwo here and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
