/*
 * Gives typed access to the cover image, error container, outer container and hint text of the
 * no_data_class_tip layout, whose root is a FrameLayout. inflate creates the layout and passes the
 * root to bind. bind looks up the four children in a fixed order and throws a NullPointerException
 * naming the first one missing, so a built instance always has all four views. getRoot returns the
 * root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class NoDataClassTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final LinearLayout lineaError;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final TextView tvHint;

  private NoDataClassTipBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView ivCover,
      @NonNull LinearLayout lineaError, @NonNull RelativeLayout relateContainer,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lineaError = lineaError;
    this.relateContainer = relateContainer;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataClassTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataClassTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.no_data_class_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataClassTipBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id holding that id. With ivCover and tvHint both absent,
    // only ivCover is reported, since it is checked first.
    missingId: {
      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The layout ids linea_error and relate_container use underscores, while the fields are
      // camel-cased, so a renamed id has to be changed here as well.
      id = R.id.linea_error;
      LinearLayout lineaError = ViewBindings.findChildViewById(rootView, id);
      if (lineaError == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new NoDataClassTipBinding((FrameLayout) rootView, ivCover, lineaError, relateContainer,
          tvHint);
    }
    // Reached only by a break; the id is turned into its resource name so the exception points at
    // the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
