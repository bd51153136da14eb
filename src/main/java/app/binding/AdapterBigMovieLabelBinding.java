/*
 * Wraps the inflated adapter_big_movie_label layout in one object holding typed references to its
 * root RelativeLayout, a TextView and a CardView. Both inflate overloads hand the new view tree to
 * bind. bind resolves each child by resource id and either returns a fully populated instance or
 * throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class AdapterBigMovieLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final CardView labelAllLayout;

  private AdapterBigMovieLabelBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
      @NonNull CardView labelAllLayout) {
    this.rootView = rootView;
    this.label = label;
    this.labelAllLayout = labelAllLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBigMovieLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBigMovieLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so a given parent only supplies layout params for the
    // root. Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_big_movie_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBigMovieLabelBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_all_layout;
      CardView labelAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelAllLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new AdapterBigMovieLabelBinding((RelativeLayout) rootView, label, labelAllLayout);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, if
    // label exists but label_all_layout does not, the message ends with the resource name of
    // label_all_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
