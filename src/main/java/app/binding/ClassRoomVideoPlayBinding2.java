/*
 * Inflates the parent_class_room_video_play_or_info_layout layout and keeps direct references to
 * thirteen required child views under a LinearLayout root. A caller either uses inflate, which
 * builds the view tree and passes it to bind, or calls bind on a tree it already has. bind looks
 * up each view by id in a fixed order. It returns a filled instance, or throws on the first view
 * it cannot find. After construction the instance only holds these references, and getRoot hands
 * back the view it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.classroom.ClassRoomBuyHintView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;

public final class ClassRoomVideoPlayBinding2 implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it so the caller can add the
   * whole tree to a window or container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id buyHintView. Several fields here have names that differ from their ids (cvBg,
   * ilvPoster, ivBottomOverlay, ivMute, loadingView, tvDescribe, tvNumberOfBuyers, videoArea), so
   * search the layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final ClassRoomBuyHintView buyHint;

  @NonNull
  public final CardView consContainer;

  @NonNull
  public final ImageLoadView ilUrl;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout lineaVideoParent;

  @NonNull
  public final MoviePreviewPlayLoadingView mprLoading;

  @NonNull
  public final TypefaceTextView tvDescription;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TypefaceTextView tvTitle;

  @NonNull
  public final View vToDetail;

  @NonNull
  public final FrameLayout videoParent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ClassRoomVideoPlayBinding2(@NonNull LinearLayout rootView,
      @NonNull ClassRoomBuyHintView buyHint, @NonNull CardView consContainer,
      @NonNull ImageLoadView ilUrl, @NonNull ImageView ivTips, @NonNull ImageView ivVolume,
      @NonNull LinearLayout lineaVideoParent,
      @NonNull MoviePreviewPlayLoadingView mprLoading, @NonNull TypefaceTextView tvDescription,
      @NonNull TextView tvNum, @NonNull TextView tvPlayCount,
      @NonNull TypefaceTextView tvTitle, @NonNull View vToDetail,
      @NonNull FrameLayout videoParent) {
    this.rootView = rootView;
    this.buyHint = buyHint;
    this.consContainer = consContainer;
    this.ilUrl = ilUrl;
    this.ivTips = ivTips;
    this.ivVolume = ivVolume;
    this.lineaVideoParent = lineaVideoParent;
    this.mprLoading = mprLoading;
    this.tvDescription = tvDescription;
    this.tvNum = tvNum;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
    this.vToDetail = vToDetail;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ClassRoomVideoPlayBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRoomVideoPlayBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent then only supplies layout params,
    // and the inflater returns the layout's own root rather than the parent, which is what bind
    // needs. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.parent_class_room_video_play_or_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRoomVideoPlayBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so after a break the code below the block knows
      // which view was absent. If several views are absent, only the first one in this order is
      // reported.
      id = R.id.buyHintView;
      ClassRoomBuyHintView buyHint = ViewBindings.findChildViewById(rootView, id);
      if (buyHint == null) {
        break missingId;
      }

      id = R.id.cvBg;
      CardView consContainer = ViewBindings.findChildViewById(rootView, id);
      if (consContainer == null) {
        break missingId;
      }

      id = R.id.ilvPoster;
      ImageLoadView ilUrl = ViewBindings.findChildViewById(rootView, id);
      if (ilUrl == null) {
        break missingId;
      }

      id = R.id.ivBottomOverlay;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.linea_video_parent;
      LinearLayout lineaVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (lineaVideoParent == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MoviePreviewPlayLoadingView mprLoading = ViewBindings.findChildViewById(rootView, id);
      if (mprLoading == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TypefaceTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNumberOfBuyers;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPlayCount;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vToDetail;
      View vToDetail = ViewBindings.findChildViewById(rootView, id);
      if (vToDetail == null) {
        break missingId;
      }

      id = R.id.videoArea;
      FrameLayout videoParent = ViewBindings.findChildViewById(rootView, id);
      if (videoParent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other root type fails here with a
      // ClassCastException, even when every child was found.
      return new ClassRoomVideoPlayBinding2((LinearLayout) rootView, buyHint, consContainer, ilUrl,
          ivTips, ivVolume, lineaVideoParent, mprLoading, tvDescription, tvNum, tvPlayCount,
          tvTitle, vToDetail, videoParent);
    }
    // Example: if cvBg is absent, the break leaves id holding R.id.cvBg. getResourceName turns
    // that into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
