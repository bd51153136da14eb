/*
 * Binds the activity_big_movie_home layout, rooted in a RelativeLayout, to thirteen typed fields:
 * an image loader background, two RecyclerViews, back, toggle and badge icons, a label guide view,
 * label containers and two text views. Both inflate overloads finish in bind, which looks up each
 * child id in declaration order and stops at the first missing one with a NullPointerException
 * naming that id. rootLayout is not looked up: it is the root view itself, so getRoot() and
 * rootLayout return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CloudMovieLabelGuideView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class BigMovieHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView bgImage;

  @NonNull
  public final RecyclerView connectRv;

  @NonNull
  public final RelativeLayout frameRightContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOpenOrClose;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final CloudMovieLabelGuideView labelGuideView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final LinearLayout lineaBack;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvModelHint;

  /**
   * Only bind calls this, and only after every looked-up child has been found, so no argument is
   * null.
   */
  private BigMovieHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageLoadView bgImage,
      @NonNull RecyclerView connectRv, @NonNull RelativeLayout frameRightContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivOpenOrClose, @NonNull ImageView ivVipFlag,
      @NonNull CloudMovieLabelGuideView labelGuideView, @NonNull LinearLayout labelLayout,
      @NonNull RecyclerView labelRv, @NonNull LinearLayout lineaBack,
      @NonNull RelativeLayout rootLayout, @NonNull TextView title, @NonNull TextView tvModelHint) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.connectRv = connectRv;
    this.frameRightContainer = frameRightContainer;
    this.ivBack = ivBack;
    this.ivOpenOrClose = ivOpenOrClose;
    this.ivVipFlag = ivVipFlag;
    this.labelGuideView = labelGuideView;
    this.labelLayout = labelLayout;
    this.labelRv = labelRv;
    this.lineaBack = lineaBack;
    this.rootLayout = rootLayout;
    this.title = title;
    this.tvModelHint = tvModelHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigMovieHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigMovieHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view instead of the parent; the parent
    // still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_big_movie_home, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with bg_image through ivVipFlag present but label_guideView absent, id holds
   * R.id.label_guideView when the break fires, the views found so far are dropped, and the
   * exception names label_guideView.
   */
  @NonNull
  public static BigMovieHomeBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bg_image;
      ImageLoadView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }
      id = R.id.connect_rv;
      RecyclerView connectRv = ViewBindings.findChildViewById(rootView, id);
      if (connectRv == null) {
        break missingId;
      }
      id = R.id.frame_right_container;
      RelativeLayout frameRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameRightContainer == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivOpenOrClose;
      ImageView ivOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenOrClose == null) {
        break missingId;
      }
      id = R.id.ivVipFlag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }
      id = R.id.label_guideView;
      CloudMovieLabelGuideView labelGuideView = ViewBindings.findChildViewById(rootView, id);
      if (labelGuideView == null) {
        break missingId;
      }
      id = R.id.label_layout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }
      id = R.id.label_rv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }
      id = R.id.linea_back;
      LinearLayout lineaBack = ViewBindings.findChildViewById(rootView, id);
      if (lineaBack == null) {
        break missingId;
      }

      // Taken by cast rather than lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, before title and tvModelHint are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The title id comes from the butterknife R class rather than the app's R; it is still
      // searched for under the same root.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.tvModelHint;
      TextView tvModelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvModelHint == null) {
        break missingId;
      }

      return new BigMovieHomeBinding((RelativeLayout) rootView, bgImage, connectRv,
          frameRightContainer, ivBack, ivOpenOrClose, ivVipFlag, labelGuideView, labelLayout,
          labelRv, lineaBack, rootLayout, title, tvModelHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
