/*
 * Gives typed access to the views of the module_activity_home_ip_item layout: a root
 * RelativeLayout, an image, a title and its container, and three more image views. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each child by id and
 * constructs the binding only when all six are found; otherwise it throws, naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class HomeIpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView homeIpItemImage;

  @NonNull
  public final TextView homeIpItemTitle;

  @NonNull
  public final LinearLayout homeIpItemTitleView;

  @NonNull
  public final ImageView labelAudio;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final ImageView typeImage;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null.
   */
  private HomeIpItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView homeIpItemImage, @NonNull TextView homeIpItemTitle,
      @NonNull LinearLayout homeIpItemTitleView, @NonNull ImageView labelAudio,
      @NonNull LabelTypeImageView labelImage, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.homeIpItemImage = homeIpItemImage;
    this.homeIpItemTitle = homeIpItemTitle;
    this.homeIpItemTitleView = homeIpItemTitleView;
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
  public static HomeIpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // The root is added by hand only when attachToParent is true, and then parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.module_activity_home_ip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIpItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a null result leaves this block with id naming
    // the missing view. For example, if label_audio is absent, the image and both title lookups
    // succeed, id holds R.id.label_audio, and the two later lookups never run.
    missingId: {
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

      id = R.id.label_audio;
      ImageView labelAudio = ViewBindings.findChildViewById(rootView, id);
      if (labelAudio == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new HomeIpItemBinding((RelativeLayout) rootView, homeIpItemImage, homeIpItemTitle,
          homeIpItemTitleView, labelAudio, labelImage, typeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
