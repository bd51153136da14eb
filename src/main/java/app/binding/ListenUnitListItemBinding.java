/*
 * Binds one row of a listening unit list: a LinearLayout root holding a control container, a
 * divider, an index frame, a lock icon, a Lottie play animation, and name and duration texts. A
 * row is either inflated through inflate, optionally with a parent for layout params, or wrapped
 * from an existing root through bind. Both paths end in the same seven lookups, and a missing view
 * stops the process with an exception. The class holds only final view references set once by the
 * private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class ListenUnitListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 控件容器
   */
  @NonNull
  public final RelativeLayout controlViewParent;

  /**
   * 分割线
   */
  @NonNull
  public final View divider;

  /**
   * 播放序号
   */
  @NonNull
  public final FrameLayout indexView;

  @NonNull
  public final ImageView lockStateIcon;

  @NonNull
  public final LottieAnimationView playLottie;

  /**
   * 视频名称
   */
  @NonNull
  public final TextView videoName;

  /**
   * 视频时长
   */
  @NonNull
  public final TextView videoTime;

  /**
   * Private, so callers go through bind, which passes only views it has found.
   */
  private ListenUnitListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout controlViewParent, @NonNull View divider,
      @NonNull FrameLayout indexView, @NonNull ImageView lockStateIcon,
      @NonNull LottieAnimationView playLottie, @NonNull TextView videoName,
      @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.controlViewParent = controlViewParent;
    this.divider = divider;
    this.indexView = indexView;
    this.lockStateIcon = lockStateIcon;
    this.playLottie = playLottie;
    this.videoName = videoName;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenUnitListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order. When control_view_parent and divider are present but index_view
    // is missing, id is R.id.index_view at the break and that name is reported.
    missingId: {
      id = R.id.control_view_parent;
      RelativeLayout controlViewParent = ViewBindings.findChildViewById(rootView, id);
      if (controlViewParent == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any view class the layout uses for this ID passes the lookup. The
      // other fields need the declared class or a subclass.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.index_view;
      FrameLayout indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.ivLockState;
      ImageView lockStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockStateIcon == null) {
        break missingId;
      }

      id = R.id.playLottie;
      // A LottieAnimationView is required here. A view of another class under this ID throws
      // ClassCastException rather than reaching the missing-view message.
      LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLottie == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all seven lookups have passed.
      return new ListenUnitListItemBinding((LinearLayout) rootView, controlViewParent, divider,
          indexView, lockStateIcon, playLottie, videoName, videoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListenUnitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the row's outer layout params are not applied until
    // some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenUnitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the row itself and never the
    // parent, which bind and the LinearLayout cast rely on. Adding to parent is done separately
    // and only on request.
    View root = inflater.inflate(R.layout.listen_unit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
