/*
 * Holds the views of one audio timing item layout so callers can reach its check box, title and
 * content container without repeated lookups. inflate builds the view hierarchy from the layout
 * resource and passes its root to bind. bind checks that each required child exists and either
 * returns the finished holder or throws, so a partly filled holder is never handed out.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class AudioTimingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  private AudioTimingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCheckBox, @NonNull RelativeLayout contentLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.itemCheckBox = itemCheckBox;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioTimingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioTimingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so a parent
    // only supplies layout parameters here; when attachToParent is true the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.parent_audio_timing_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioTimingItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup leaves this labeled block at once, so only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.item_cb;
      CheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      // The content container is the root itself, so no lookup or id is involved; a root of
      // another type fails this cast with a ClassCastException instead of the missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // This title id comes from the butterknife R class, not the app's own R.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AudioTimingItemBinding((RelativeLayout) rootView, itemCheckBox, contentLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
