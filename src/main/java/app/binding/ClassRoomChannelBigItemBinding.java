/*
 * Binds the parent_class_room_channel_big_item layout, a CardView item with a loaded image, a flag
 * image, and a title container holding title and subtitle text. inflate creates the tree and bind
 * wraps an existing one; both paths check every child id before the private constructor stores the
 * views. A built binding holds non-null final references tied to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ClassRoomChannelBigItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Typed as the app's ImageLoadView, so a plain ImageView under channelItemBigImg would fail with
   * ClassCastException in bind rather than report as missing.
   */
  @NonNull
  public final ImageLoadView channelItemBigImage;

  @NonNull
  public final ImageView rightFlagImage;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TypefaceTextView subtitleText;

  @NonNull
  public final TypefaceTextView titleText;

  private ClassRoomChannelBigItemBinding(@NonNull CardView rootView,
      @NonNull ImageLoadView channelItemBigImage, @NonNull ImageView rightFlagImage,
      @NonNull LinearLayout titleContainer, @NonNull TypefaceTextView subtitleText,
      @NonNull TypefaceTextView titleText) {
    this.root = rootView;
    this.channelItemBigImage = channelItemBigImage;
    this.rightFlagImage = rightFlagImage;
    this.titleContainer = titleContainer;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates detached, with no parent to apply the XML root's layout params. The caller must
   * insert getRoot() into a container.
   */
  @NonNull
  public static ClassRoomChannelBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. parent only lends layout params, and addView attaches afterward
   * when attachToParent is true, which needs a non-null parent in that case.
   */
  @NonNull
  public static ClassRoomChannelBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_class_room_channel_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRoomChannelBigItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if
    // channelItemBigImg and ivRightFlag are found but lineaTitleContainer is not, id holds
    // R.id.lineaTitleContainer at the break, and the exception names that resource.
    missingId: {
      id = R.id.channelItemBigImg;
      ImageLoadView channelItemBigImage = ViewBindings.findChildViewById(rootView, id);
      if (channelItemBigImage == null) {
        break missingId;
      }

      id = R.id.ivRightFlag;
      ImageView rightFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (rightFlagImage == null) {
        break missingId;
      }

      id = R.id.lineaTitleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TypefaceTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a CardView, or this cast
      // throws ClassCastException.
      return new ClassRoomChannelBigItemBinding((CardView) rootView, channelItemBigImage,
          rightFlagImage, titleContainer, subtitleText, titleText);
    }
    // getResourceName turns the failing int id into its package-qualified name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
