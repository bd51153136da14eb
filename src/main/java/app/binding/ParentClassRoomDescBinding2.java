/*
 * Binds a small layout with a LinearLayout root and two TypefaceTextView children, a description
 * and a title. inflate builds the tree unattached and attaches it only when asked; bind then finds
 * both children by id and builds the binding. A missing child ends in a NullPointerException
 * naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

/**
 * A view binding class for the {@code parent_class_room_desc_layout.xml} layout file
 */
public final class ParentClassRoomDescBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView describeText;

  @NonNull
  public final TypefaceTextView titleText;

  /**
   * Reached only from bind, once both lookups have returned non-null views.
   */
  private ParentClassRoomDescBinding2(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView describeText, @NonNull TypefaceTextView titleText) {
    this.rootView = rootView;
    this.describeText = describeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentClassRoomDescBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentClassRoomDescBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, the parent must be non-null
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.parent_class_room_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentClassRoomDescBinding2 bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDescribe;
      // If tvDescribe is missing, tvTitle is never looked up and the error names tvDescribe.
      TypefaceTextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ParentClassRoomDescBinding2((LinearLayout) rootView, describeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
