/*
 * Binds an image item with a RelativeLayout root to fields for a rounded image, a delete icon, a
 * video icon and a gif mark text. inflate builds the view tree and passes its root to bind, which
 * checks the four children by ID in order and stops at the first one absent. The binding is
 * created only if all four exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RichEditorImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView gifMark;

  private RichEditorImageBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image,
      @NonNull ImageView deleteIcon, @NonNull ImageView videoIcon, @NonNull TextView gifMark) {
    this.rootView = rootView;
    this.image = image;
    this.deleteIcon = deleteIcon;
    this.videoIcon = videoIcon;
    this.gifMark = gifMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEditorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R names the same class as the imported one, so the layout and the IDs
    // come from one resource set.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.rich_editor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichEditorImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // If image is found but ivDelete is not, id equals ivDelete at the break and the message names
    // it; ivVideoIcon and tvGifOrLongImageMark are then not checked.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ivDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.ivVideoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.tvGifOrLongImageMark;
      TextView gifMark = ViewBindings.findChildViewById(rootView, id);
      if (gifMark == null) {
        break missingId;
      }

      // All four children are non-null here, which matches the @NonNull fields.
      return new RichEditorImageBinding((RelativeLayout) rootView, image, deleteIcon, videoIcon,
          gifMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
