/*
 * Gives typed access to the views of the module_song_home_scene_item layout. inflate builds the
 * tree from that layout and passes its root to bind. bind looks up eight required child views by
 * id, including an ImageLoadView and a LabelTypeImageView, and constructs the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing id. getRoot
 * then returns the RelativeLayout root, which callers attach and display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SongHomeSceneItemBinding implements ViewBinding {
  /**
   * The RelativeLayout given to bind, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final ImageLoadView homeIpItemImage;

  @NonNull
  public final TextView homeIpItemTitle;

  @NonNull
  public final LinearLayout homeIpItemTitleView;

  @NonNull
  public final FrameLayout imageParent;

  @NonNull
  public final ImageView labelAudio;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final ImageView typeImage;

  private SongHomeSceneItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView centerImg,
      @NonNull ImageLoadView homeIpItemImage, @NonNull TextView homeIpItemTitle,
      @NonNull LinearLayout homeIpItemTitleView, @NonNull FrameLayout imageParent,
      @NonNull ImageView labelAudio, @NonNull LabelTypeImageView labelImage,
      @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.centerImg = centerImg;
    this.homeIpItemImage = homeIpItemImage;
    this.homeIpItemTitle = homeIpItemTitle;
    this.homeIpItemTitleView = homeIpItemTitleView;
    this.imageParent = imageParent;
    this.labelAudio = labelAudio;
    this.labelImage = labelImage;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongHomeSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongHomeSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create suitable layout params for the root.
    // attachToRoot stays false so the layout root is returned, not the parent.
    View root = inflater.inflate(R.layout.module_song_home_scene_item, parent, false);
    // parent must be non-null here, since addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongHomeSceneItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    // id is set before each lookup, so after a break it names the failed one. For example, if
    // centerImg is found but home_ip_item_image is not, the message names home_ip_item_image even
    // if later views are also missing.
    missingId: {
      id = R.id.center_img;
      ImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.home_ip_item_image;
      ImageLoadView homeIpItemImage = ViewBindings.findChildViewById(rootView, id);
      if (homeIpItemImage == null) {
        break missingId;
      }

      id = R.id.home_ip_item_title;
      TextView homeIpItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeIpItemTitle == null) {
        break missingId;
      }

      id = R.id.home_ip_item_title_view;
      LinearLayout homeIpItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeIpItemTitleView == null) {
        break missingId;
      }

      id = R.id.image_parent;
      FrameLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.label_audio;
      ImageView labelAudio = ViewBindings.findChildViewById(rootView, id);
      if (labelAudio == null) {
        break missingId;
      }

      id = R.id.label_image;
      // findChildViewById is generic, so its result is cast to LabelTypeImageView at this
      // assignment; a view of another class under this id throws ClassCastException rather than
      // taking the missing-view path.
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the root must also be a RelativeLayout for this
      // cast.
      return new SongHomeSceneItemBinding((RelativeLayout) rootView, centerImg, homeIpItemImage,
          homeIpItemTitle, homeIpItemTitleView, imageParent, labelAudio, labelImage, typeImage);
    }
    // getResourceName converts the numeric id left by the failed lookup into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
