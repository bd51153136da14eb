/*
 * Holds typed references to the views of one list-item layout whose top view is a FrameLayout.
 * inflate inflates the layout and passes its root to bind. bind finds five views by id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so a layout with another top view
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView episodeItemImage;

  @NonNull
  public final TextView episodeItemName;

  @NonNull
  public final FrameLayout imageParent;

  /**
   * Found by id among the root's descendants, so despite its name it is a different view from the
   * one getRoot returns.
   */
  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final LabelTypeImageView labelImage;

  /**
   * Every argument was checked for null in bind; the constructor only stores them.
   */
  private AudioListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView episodeItemImage,
      @NonNull TextView episodeItemName, @NonNull FrameLayout imageParent,
      @NonNull LinearLayout itemRootLayout, @NonNull LabelTypeImageView labelImage) {
    this.rootView = rootView;
    this.episodeItemImage = episodeItemImage;
    this.episodeItemName = episodeItemName;
    this.imageParent = imageParent;
    this.itemRootLayout = itemRootLayout;
    this.labelImage = labelImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new item root to bind; parent, if any, only supplies its
    // LayoutParams. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_activity_audio_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.episode_item_image;
      ImageLoadView episodeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemImage == null) {
        break missingId;
      }

      id = R.id.episode_item_name;
      TextView episodeItemName = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemName == null) {
        break missingId;
      }

      id = R.id.image_parent;
      FrameLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.item_root_layout;
      LinearLayout itemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRootLayout == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      return new AudioListItemBinding((FrameLayout) rootView, episodeItemImage, episodeItemName,
          imageParent, itemRootLayout, labelImage);
    }
    // Reached only by a break, when id holds the id of the first lookup that returned null; views
    // found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
