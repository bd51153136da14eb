/*
 * Wraps the views of one comment reply row, with a LinearLayout root, so an adapter can fill the
 * avatar, nickname, comment and clap count, and drive the two animations. inflate creates the row,
 * optionally inside a parent, and always finishes by calling bind on the new root. bind resolves
 * eight child views in a fixed order and fails on the first one that is absent. The resulting
 * object keeps final references only, so the row views must not be replaced after binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemCommentReplyBinding implements ViewBinding {
  /**
   * The row's outer view; bind requires it to be a LinearLayout and casts it without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two separate LottieAnimationView children are held, so the applaud and like animations can be
   * started or stopped independently.
   */
  @NonNull
  public final LottieAnimationView applaudAnimation;

  @NonNull
  public final ImageLoadView avatar;

  @NonNull
  public final ImageView handClapImage;

  @NonNull
  public final LottieAnimationView likeAnimation;

  /**
   * Kept as the ConstraintLayout container around the clap icon and count, for example to give the
   * whole area one click target.
   */
  @NonNull
  public final ConstraintLayout clapLayout;

  @NonNull
  public final TextView clapCountText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView nickNameText;

  private ItemCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView applaudAnimation, @NonNull ImageLoadView avatar,
      @NonNull ImageView handClapImage, @NonNull LottieAnimationView likeAnimation,
      @NonNull ConstraintLayout clapLayout, @NonNull TextView clapCountText,
      @NonNull TextView commentText, @NonNull TextView nickNameText) {
    this.rootView = rootView;
    this.applaudAnimation = applaudAnimation;
    this.avatar = avatar;
    this.handClapImage = handClapImage;
    this.likeAnimation = likeAnimation;
    this.clapLayout = clapLayout;
    this.clapCountText = clapCountText;
    this.commentText = commentText;
    this.nickNameText = nickNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added by addView
    // instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // Ordered lookups with a labelled break: id is updated before each search, so after a failed
    // search it names exactly the view that was not found. If both tvComment and tvNickName are
    // absent, the exception names tvComment because it is checked first.
    missingId: {
      id = R.id.applaudLottie;
      LottieAnimationView applaudAnimation = ViewBindings.findChildViewById(rootView, id);
      if (applaudAnimation == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageLoadView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivHandClap;
      ImageView handClapImage = ViewBindings.findChildViewById(rootView, id);
      if (handClapImage == null) {
        break missingId;
      }

      id = R.id.likeLottie;
      LottieAnimationView likeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimation == null) {
        break missingId;
      }

      id = R.id.lineaClap;
      ConstraintLayout clapLayout = ViewBindings.findChildViewById(rootView, id);
      if (clapLayout == null) {
        break missingId;
      }

      id = R.id.tvClapCount;
      TextView clapCountText = ViewBindings.findChildViewById(rootView, id);
      if (clapCountText == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException rather than the missing-view exception when the
      // root is not a LinearLayout.
      return new ItemCommentReplyBinding((LinearLayout) rootView, applaudAnimation, avatar,
          handClapImage, likeAnimation, clapLayout, clapCountText, commentText, nickNameText);
    }
    // Only reachable after a break, with id set to the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
