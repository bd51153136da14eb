/*
 * Holds typed references to the views of the item_new_subject_detail layout so callers need no
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind finds each required child by
 * id in a fixed order and builds the object only when every one is present; the first absent child
 * ends binding with a NullPointerException. containerLayout is not looked up, because it is the
 * root itself, so it and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemNewSubjectDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView episodeItemImage;

  @NonNull
  public final TextView episodeItemName;

  @NonNull
  public final CardView episodeItemParent;

  @NonNull
  public final TextView episodeItemRecent;

  @NonNull
  public final ImageLoadView ivBottonVideo;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView tvPlaycount;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ItemNewSubjectDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView episodeItemImage, @NonNull TextView episodeItemName,
      @NonNull CardView episodeItemParent, @NonNull TextView episodeItemRecent,
      @NonNull ImageLoadView ivBottonVideo, @NonNull LabelTypeImageView labelImage,
      @NonNull RelativeLayout containerLayout, @NonNull TextView tvPlaycount) {
    this.rootView = rootView;
    this.episodeItemImage = episodeItemImage;
    this.episodeItemName = episodeItemName;
    this.episodeItemParent = episodeItemParent;
    this.episodeItemRecent = episodeItemRecent;
    this.ivBottonVideo = ivBottonVideo;
    this.labelImage = labelImage;
    this.containerLayout = containerLayout;
    this.tvPlaycount = tvPlaycount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params for the
    // root. Attaching happens afterwards through addView, so when attachToParent is true parent
    // must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.item_new_subject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewSubjectDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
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

      id = R.id.episode_item_parent;
      CardView episodeItemParent = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemParent == null) {
        break missingId;
      }

      id = R.id.episode_item_Recent;
      TextView episodeItemRecent = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemRecent == null) {
        break missingId;
      }

      id = R.id.iv_botton_video;
      ImageLoadView ivBottonVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivBottonVideo == null) {
        break missingId;
      }

      id = R.id.label_image;
      // The lookup's generic result is cast to LabelTypeImageView on assignment, so a widget of
      // another type under label_image throws ClassCastException instead of returning null.
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // This is the root itself, not a child. findChildViewById searches below rootView, so the
      // container is taken by cast rather than by id, and a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_playcount;
      TextView tvPlaycount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaycount == null) {
        break missingId;
      }

      return new ItemNewSubjectDetailBinding((RelativeLayout) rootView, episodeItemImage,
          episodeItemName, episodeItemParent, episodeItemRecent, ivBottonVideo, labelImage,
          containerLayout, tvPlaycount);
    }
    // id still holds the last id tried, which is the missing one. For example, if only
    // tv_playcount is absent, the seven earlier lookups pass and the message ends with
    // tv_playcount's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
