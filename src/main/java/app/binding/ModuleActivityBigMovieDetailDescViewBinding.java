/*
 * Binds the single infoSubtitle text view of a layout that is inflated directly into a
 * caller-supplied parent. inflate requires a non-null parent, has the inflater attach the layout's
 * views to it and binds that parent, so getRoot returns the caller's ViewGroup. bind throws a
 * NullPointerException naming infoSubtitle if that view is not found below the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class ModuleActivityBigMovieDetailDescViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView infoSubtitle;

  private ModuleActivityBigMovieDetailDescViewBinding(@NonNull View rootView,
      @NonNull TextView infoSubtitle) {
    this.rootView = rootView;
    this.infoSubtitle = infoSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityBigMovieDetailDescViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", because the views have nowhere else to
    // go.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so each call appends another copy of
    // the layout's views to parent.
    inflater.inflate(R.layout.module_activity_big_movie_detail_desc_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleActivityBigMovieDetailDescViewBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.infoSubtitle;
      TextView infoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitle == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View may serve as the root.
      return new ModuleActivityBigMovieDetailDescViewBinding(rootView, infoSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
