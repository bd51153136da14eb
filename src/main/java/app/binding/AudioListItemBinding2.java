/*
 * Holds typed references to the six child views of the module_activity_audio_list_item layout,
 * whose root is a RelativeLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind is the one place that looks each child up by id, and it either builds the holder or
 * throws; the private constructor only stores what bind found. A caller therefore gets either a
 * holder whose fields are all non-null or a NullPointerException naming the first id that could
 * not be found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class AudioListItemBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final FrameLayout cartoonItemShadow;

  @NonNull
  public final ImageLoadView episodeItemImage;

  @NonNull
  public final TextView episodeItemName;

  @NonNull
  public final FrameLayout imageParent;

  @NonNull
  public final View shadowView;

  private AudioListItemBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull FrameLayout cartoonItemShadow, @NonNull ImageLoadView episodeItemImage,
      @NonNull TextView episodeItemName, @NonNull FrameLayout imageParent,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.cartoonItemShadow = cartoonItemShadow;
    this.episodeItemImage = episodeItemImage;
    this.episodeItemName = episodeItemName;
    this.imageParent = imageParent;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by addView below, so the root is added once at most.
    View root = inflater.inflate(R.layout.module_activity_audio_list_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListItemBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so when a lookup returns null and breaks
    // out, id still holds that view's id; for example, if episode_item_name is absent, the first
    // three lookups succeed and the message names episode_item_name.
    missingId: {
      id = R.id.cartoon_item_delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.cartoon_item_shadow;
      FrameLayout cartoonItemShadow = ViewBindings.findChildViewById(rootView, id);
      if (cartoonItemShadow == null) {
        break missingId;
      }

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

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every child was already found.
      return new AudioListItemBinding2((RelativeLayout) rootView, deleteBtn, cartoonItemShadow,
          episodeItemImage, episodeItemName, imageParent, shadowView);
    }
    // getResourceName yields the full name in package:type/entry form, which is appended after the
    // fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
