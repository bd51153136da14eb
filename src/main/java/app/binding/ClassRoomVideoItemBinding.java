/*
 * Gives typed access to the three views of the class-room video list item: a card, a cover image
 * and a title under a LinearLayout root. Both inflate methods build the view tree and pass it to
 * bind. Bind looks up each child by ID, then creates the binding. Bind can also be called directly
 * on a view tree that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ClassRoomVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final TextView title;

  private ClassRoomVideoItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardParent,
      @NonNull ImageLoadView cover, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRoomVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRoomVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left to the step below, so the attach choice is handled in one place.
    View root = inflater.inflate(R.layout.parent_class_room_module_video_list_item_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRoomVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id always holds the ID last tried. Breaking out of
    // this block therefore lets the code after it report the first missing view.
    missingId: {
      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the given root is not a LinearLayout, this cast throws ClassCastException.
      return new ClassRoomVideoItemBinding((LinearLayout) rootView, cardParent, cover, title);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
