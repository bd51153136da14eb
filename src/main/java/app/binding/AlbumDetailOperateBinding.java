/*
 * Holds one final field per child view of the dialog_av_album_detail_operate layout, whose root is
 * a ConstraintLayout. The one-argument inflate calls the three-argument inflate, which calls bind;
 * bind can also be called alone on a view inflated elsewhere. bind finds the children in a fixed
 * order and either returns a full binding or throws, so a returned instance never holds a null
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * The constructor is private, so bind is the only way to get an instance; getRoot returns the top
 * view for adding to a window or parent.
 */
public final class AlbumDetailOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageLoadView episodeImg;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final TextView episodeSeasonName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVideo;

  /**
   * This is the same object as root, because bind fills it by casting the root view instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView spaceLine;

  @NonNull
  public final LinearLayout toVideoLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShiftOut;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ImageView vipImg;

  /**
   * Stores the views as given without checking them, because bind has already confirmed that none
   * is null.
   */
  private AlbumDetailOperateBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout addLayout,
      @NonNull ImageLoadView episodeImg, @NonNull TextView episodeName,
      @NonNull TextView episodeSeasonName, @NonNull ImageView ivDelete, @NonNull ImageView ivVideo,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView spaceLine,
      @NonNull LinearLayout toVideoLayout, @NonNull TextView tvDelete, @NonNull TextView tvShiftOut,
      @NonNull TextView tvVideo, @NonNull ImageView vipImg) {
    this.root = root;
    this.addLayout = addLayout;
    this.episodeImg = episodeImg;
    this.episodeName = episodeName;
    this.episodeSeasonName = episodeSeasonName;
    this.ivDelete = ivDelete;
    this.ivVideo = ivVideo;
    this.rootLayout = rootLayout;
    this.spaceLine = spaceLine;
    this.toVideoLayout = toVideoLayout;
    this.tvDelete = tvDelete;
    this.tvShiftOut = tvShiftOut;
    this.tvVideo = tvVideo;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlbumDetailOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no LayoutParams for the root and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumDetailOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for that parent
    // without attaching the view.
    View root = inflater.inflate(R.layout.dialog_av_album_detail_operate, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumDetailOperateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
    // null when no view matches. A found view of another class fails the typed assignment with a
    // ClassCastException.
    missingId: {
      id = R.id.addLayout;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.episode_img;
      ImageLoadView episodeImg = ViewBindings.findChildViewById(rootView, id);
      if (episodeImg == null) {
        break missingId;
      }

      id = R.id.episode_name;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.episode_season_name;
      TextView episodeSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (episodeSeasonName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root needs no lookup. This cast runs before the remaining searches, so a root that is
      // not a ConstraintLayout throws a ClassCastException even if later ids are also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.space_line;
      ImageView spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.toVideoLayout;
      LinearLayout toVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (toVideoLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_shift_out;
      TextView tvShiftOut = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftOut == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      // The root view is passed twice, once as root and once as rootLayout.
      return new AlbumDetailOperateBinding((ConstraintLayout) rootView, addLayout, episodeImg,
          episodeName, episodeSeasonName, ivDelete, ivVideo, rootLayout, spaceLine, toVideoLayout,
          tvDelete, tvShiftOut, tvVideo, vipImg);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_delete is
    // absent, the message carries that resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
