/*
 * Binds four views of layout_cloud_movie_label_guide. The caller-supplied parent becomes the
 * binding's root: inflate attaches the layout to it and passes the parent to bind. bind resolves
 * the four child IDs and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class LayoutCloudMovieLabelGuideBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent or view the caller supplied, not a view
   * declared in this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBigHint;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final LinearLayout lineaLabel;

  @NonNull
  public final TextView tvLabel;

  private LayoutCloudMovieLabelGuideBinding(@NonNull View rootView, @NonNull ImageView ivBigHint,
      @NonNull ImageView ivLabel, @NonNull LinearLayout lineaLabel, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivBigHint = ivBigHint;
    this.ivLabel = ivLabel;
    this.lineaLabel = lineaLabel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloudMovieLabelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is attached to it and then used as the lookup root;
    // there is no detached inflate variant.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_cloud_movie_label_guide, parent);
    // Binding the parent means the search covers every child of the parent in order, so a view
    // placed earlier under the parent with one of these IDs would be found first.
    return bind(parent);
  }

  @NonNull
  public static LayoutCloudMovieLabelGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBigHint;
      ImageView ivBigHint = ViewBindings.findChildViewById(rootView, id);
      if (ivBigHint == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      // The resource ID is spelled linea_label, with an underscore, while the field is lineaLabel.
      id = R.id.linea_label;
      LinearLayout lineaLabel = ViewBindings.findChildViewById(rootView, id);
      if (lineaLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutCloudMovieLabelGuideBinding(rootView, ivBigHint, ivLabel, lineaLabel,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
