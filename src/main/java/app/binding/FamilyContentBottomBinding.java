/*
 * Binds the item_family_cotent_bottom_funcation_layout layout, whose ConstraintLayout root holds
 * an avatar image, a nickname text and three parallel control groups for reply, like and coll.
 * Each group has its own ConstraintLayout, an ImageView and a TextView, and the like and coll
 * groups also carry a LottieAnimationView. The inflate overloads create the tree and pass its root
 * to bind, which must find all sixteen children before it builds the binding. If any child is
 * absent, no binding is returned and the first missing id is reported.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class FamilyContentBottomBinding implements ViewBinding {
  /**
   * The root itself, distinct from bottomLayout, which is a child found by its own id inside this
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child looked up by id, so it is a separate view from rootView, not an alias
   * of it.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageLoadView avatarImg;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final ImageView replyImg;

  @NonNull
  public final TextView replyText;

  /**
   * The like group holds both likeImg and likeLottie, so a static image and an animation view
   * exist side by side for the same control.
   */
  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LottieAnimationView likeLottie;

  @NonNull
  public final TextView likeText;

  /**
   * The coll group mirrors the like group: a container, a LottieAnimationView, an ImageView and a
   * TextView.
   */
  @NonNull
  public final ConstraintLayout collLayout;

  @NonNull
  public final LottieAnimationView collLottie;

  @NonNull
  public final ImageView collImg;

  @NonNull
  public final TextView collText;

  @NonNull
  public final TypefaceTextView useOfficialFlag;

  @NonNull
  public final ImageView vUseTag;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument is non-null.
   */
  private FamilyContentBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageLoadView avatarImg,
      @NonNull TextView nickNameText, @NonNull ConstraintLayout replyLayout,
      @NonNull ImageView replyImg, @NonNull TextView replyText,
      @NonNull ConstraintLayout likeLayout, @NonNull ImageView likeImg,
      @NonNull LottieAnimationView likeLottie, @NonNull TextView likeText,
      @NonNull ConstraintLayout collLayout, @NonNull LottieAnimationView collLottie,
      @NonNull ImageView collImg, @NonNull TextView collText,
      @NonNull TypefaceTextView useOfficialFlag, @NonNull ImageView vUseTag) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.avatarImg = avatarImg;
    this.nickNameText = nickNameText;
    this.replyLayout = replyLayout;
    this.replyImg = replyImg;
    this.replyText = replyText;
    this.likeLayout = likeLayout;
    this.likeImg = likeImg;
    this.likeLottie = likeLottie;
    this.likeText = likeText;
    this.collLayout = collLayout;
    this.collLottie = collLottie;
    this.collImg = collImg;
    this.collText = collText;
    this.useOfficialFlag = useOfficialFlag;
    this.vUseTag = vUseTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view. A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_family_cotent_bottom_funcation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyContentBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in id-name order, not field order, which decides which id is reported when
      // several views are missing. For example, if both avatarImg and vUseTag are absent, the
      // message names itemFamilyContentBottomAvatarImg.
      id = R.id.itemFamilyContentBottomAvatarImg;
      ImageLoadView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomCollImg;
      ImageView collImg = ViewBindings.findChildViewById(rootView, id);
      if (collImg == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomCollLayout;
      ConstraintLayout collLayout = ViewBindings.findChildViewById(rootView, id);
      if (collLayout == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomCollLottie;
      LottieAnimationView collLottie = ViewBindings.findChildViewById(rootView, id);
      if (collLottie == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomCollText;
      TextView collText = ViewBindings.findChildViewById(rootView, id);
      if (collText == null) {
        break missingId;
      }

      // bottomLayout is checked after the whole coll group, even though it is the first field,
      // because the order follows the id names.
      id = R.id.itemFamilyContentBottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomLikeImg;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomLikeLayout;
      ConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomLikeLottie;
      LottieAnimationView likeLottie = ViewBindings.findChildViewById(rootView, id);
      if (likeLottie == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomLikeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomNickNameText;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomReplyImg;
      ImageView replyImg = ViewBindings.findChildViewById(rootView, id);
      if (replyImg == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomReplyLayout;
      ConstraintLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomReplyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomUseOfficialFlag;
      TypefaceTextView useOfficialFlag = ViewBindings.findChildViewById(rootView, id);
      if (useOfficialFlag == null) {
        break missingId;
      }

      id = R.id.itemFamilyContentBottomVUseTag;
      ImageView vUseTag = ViewBindings.findChildViewById(rootView, id);
      if (vUseTag == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; a layout with another root type throws
      // ClassCastException. The argument order here must match the constructor's parameter order,
      // since several parameters share a type, and a swap would still compile.
      return new FamilyContentBottomBinding((ConstraintLayout) rootView, bottomLayout, avatarImg,
          nickNameText, replyLayout, replyImg, replyText, likeLayout, likeImg, likeLottie, likeText,
          collLayout, collLottie, collImg, collText, useOfficialFlag, vUseTag);
    }
    // Only a break leads here, so id is the lookup that came back null. Later ids were never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
