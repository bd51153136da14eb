/*
 * Binds the views of the parent_activity_player_dub_ip layout: a video player view, a
 * RecyclerView, two frame containers, a mask view, a bottom divider, a dub row with an icon and a
 * label, and an image tag. Both inflate methods funnel into bind, which resolves ten child views
 * by id in order and aborts with a NullPointerException naming the first missing id. container is
 * not looked up but taken from the root itself, so container and getRoot return the same object.
 * The binding only stores these references for the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public final class ParentActivityPlayerDubIpBinding implements ViewBinding {
  /**
   * Set from a ConstraintLayout cast in bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * The same object as rootView, because bind assigns the cast root to it rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout parentPlayerAddView;

  @NonNull
  public final FrameLayout parentPlayerAddView2;

  @NonNull
  public final View parentPlayerMaskView;

  @NonNull
  public final RecyclerView playerInfoList;

  @NonNull
  public final ZalneniaVideoView playerView;

  @NonNull
  public final ConstraintLayout toDub;

  @NonNull
  public final AppCompatImageView toDubIcon;

  @NonNull
  public final AppCompatTextView toDubText;

  @NonNull
  public final AppCompatImageView vipTag;

  /**
   * Private so that every instance comes from bind; container and rootView receive the same view.
   */
  private ParentActivityPlayerDubIpBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout container,
      @NonNull FrameLayout parentPlayerAddView, @NonNull FrameLayout parentPlayerAddView2,
      @NonNull View parentPlayerMaskView, @NonNull RecyclerView playerInfoList,
      @NonNull ZalneniaVideoView playerView, @NonNull ConstraintLayout toDub,
      @NonNull AppCompatImageView toDubIcon, @NonNull AppCompatTextView toDubText,
      @NonNull AppCompatImageView vipTag) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.container = container;
    this.parentPlayerAddView = parentPlayerAddView;
    this.parentPlayerAddView2 = parentPlayerAddView2;
    this.parentPlayerMaskView = parentPlayerMaskView;
    this.playerInfoList = playerInfoList;
    this.playerView = playerView;
    this.toDub = toDub;
    this.toDubIcon = toDubIcon;
    this.toDubText = toDubText;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentActivityPlayerDubIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentActivityPlayerDubIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is bound; when attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.parent_activity_player_dub_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentActivityPlayerDubIpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Ten lookups run in field order, skipping container, and a break from any of them jumps to
    // the exception below.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.parentPlayerAddView;
      FrameLayout parentPlayerAddView = ViewBindings.findChildViewById(rootView, id);
      if (parentPlayerAddView == null) {
        break missingId;
      }

      id = R.id.parentPlayerAddView2;
      FrameLayout parentPlayerAddView2 = ViewBindings.findChildViewById(rootView, id);
      if (parentPlayerAddView2 == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root of another class throws
      // ClassCastException at this point, after the three lookups above have already succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.parentPlayerMaskView;
      View parentPlayerMaskView = ViewBindings.findChildViewById(rootView, id);
      if (parentPlayerMaskView == null) {
        break missingId;
      }

      id = R.id.playerInfoList;
      RecyclerView playerInfoList = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoList == null) {
        break missingId;
      }

      // The layout must declare a ZalneniaVideoView under this id; a view of another class fails the
      // cast on assignment.
      id = R.id.playerView;
      ZalneniaVideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toDub;
      ConstraintLayout toDub = ViewBindings.findChildViewById(rootView, id);
      if (toDub == null) {
        break missingId;
      }

      id = R.id.toDubIcon;
      AppCompatImageView toDubIcon = ViewBindings.findChildViewById(rootView, id);
      if (toDubIcon == null) {
        break missingId;
      }

      id = R.id.toDubText;
      AppCompatTextView toDubText = ViewBindings.findChildViewById(rootView, id);
      if (toDubText == null) {
        break missingId;
      }

      id = R.id.vipTag;
      AppCompatImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The second cast repeats the one assigned to container, so the first two constructor
      // arguments are the same view.
      return new ParentActivityPlayerDubIpBinding((ConstraintLayout) rootView, bottomLine, container,
          parentPlayerAddView, parentPlayerAddView2, parentPlayerMaskView, playerInfoList,
          playerView, toDub, toDubIcon, toDubText, vipTag);
    }
    // id was last set before the failing lookup; the container step changes no id, so it can never
    // be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
