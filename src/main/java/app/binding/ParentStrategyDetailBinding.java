/*
 * Gives typed access to every view of the parent strategy detail screen, under a root
 * `ConstraintLayout`. `inflate` builds the layout and passes the root to `bind`. `bind` looks up
 * twenty children by id in a fixed order and stops at the first one that is missing, throwing a
 * `NullPointerException` with that id's resource name. The root is also exposed as `rootId`. The
 * view with id `viewInputLayout` is wrapped in its own `StrategyDetailInputBinding`, so its inner
 * views are reached through `inputBinding` rather than as fields here. Only when every lookup and
 * the nested bind succeed does the private constructor receive all references.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.comment_common.widgt.CommentMoreActionView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentStrategyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applaudImg;

  @NonNull
  public final LottieAnimationView applaudLottie;

  @NonNull
  public final TextView applaudText;

  @NonNull
  public final ConstraintLayout baseFunctionBottomLayout;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final LottieAnimationView collectLottie;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final ConstraintLayout infoTitleLayout;

  /**
   * Declared as a plain `View`, so no subclass cast is applied to it during lookup.
   */
  @NonNull
  public final View inputBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CommentMoreActionView moreActionView;

  @NonNull
  public final ImageView replyImg;

  @NonNull
  public final TextView replyText;

  /**
   * The same object as `rootView`; `bind` casts the root into it instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rootId;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final ConstraintLayout skeletonLoadCover;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Built from the child with id `viewInputLayout`, not from a field of the same name; it holds
   * that child's views.
   */
  @NonNull
  public final StrategyDetailInputBinding inputBinding;

  /**
   * Only `bind` calls this, after every reference has been found, so none of the stored fields is
   * null.
   */
  private ParentStrategyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applaudImg, @NonNull LottieAnimationView applaudLottie,
      @NonNull TextView applaudText, @NonNull ConstraintLayout baseFunctionBottomLayout,
      @NonNull ImageView collectImg, @NonNull LottieAnimationView collectLottie,
      @NonNull TextView collectText, @NonNull EmptyDataView emptyView,
      @NonNull ConstraintLayout infoTitleLayout, @NonNull View inputBg,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ImageView ivShare, @NonNull CommentMoreActionView moreActionView,
      @NonNull ImageView replyImg, @NonNull TextView replyText,
      @NonNull ConstraintLayout rootId, @NonNull RecyclerView rvComment,
      @NonNull ConstraintLayout skeletonLoadCover, @NonNull TextView tvHint,
      @NonNull TextView tvTitleText, @NonNull StrategyDetailInputBinding inputBinding) {
    this.rootView = rootView;
    this.applaudImg = applaudImg;
    this.applaudLottie = applaudLottie;
    this.applaudText = applaudText;
    this.baseFunctionBottomLayout = baseFunctionBottomLayout;
    this.collectImg = collectImg;
    this.collectLottie = collectLottie;
    this.collectText = collectText;
    this.emptyView = emptyView;
    this.infoTitleLayout = infoTitleLayout;
    this.inputBg = inputBg;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.moreActionView = moreActionView;
    this.replyImg = replyImg;
    this.replyText = replyText;
    this.rootId = rootId;
    this.rvComment = rvComment;
    this.skeletonLoadCover = skeletonLoadCover;
    this.tvHint = tvHint;
    this.tvTitleText = tvTitleText;
    this.inputBinding = inputBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which `bind` needs; a non-null
    // `parent` still supplies layout params.
    View root = inflater.inflate(R.layout.activity_parent_strategy_detail_layout, parent, false);
    // When this is true, `parent` must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentStrategyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets `id` first, so on a failed lookup the break leaves `id` pointing at
    // the missing view. For example, if `applaudImg` through `collectText` are found but
    // `emptyView` is not, the message names `emptyView`. Each result is assigned to its declared
    // type, so a view with the right id but the wrong class throws `ClassCastException`.
    missingId: {
      id = R.id.applaudImg;
      ImageView applaudImg = ViewBindings.findChildViewById(rootView, id);
      if (applaudImg == null) {
        break missingId;
      }

      id = R.id.applaudLottie;
      LottieAnimationView applaudLottie = ViewBindings.findChildViewById(rootView, id);
      if (applaudLottie == null) {
        break missingId;
      }

      id = R.id.applaudText;
      TextView applaudText = ViewBindings.findChildViewById(rootView, id);
      if (applaudText == null) {
        break missingId;
      }

      id = R.id.baseFunctionBottomLayout;
      ConstraintLayout baseFunctionBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseFunctionBottomLayout == null) {
        break missingId;
      }

      id = R.id.collectImg;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collectLottie;
      LottieAnimationView collectLottie = ViewBindings.findChildViewById(rootView, id);
      if (collectLottie == null) {
        break missingId;
      }

      id = R.id.collectText;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.infoTitleLayout;
      ConstraintLayout infoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleLayout == null) {
        break missingId;
      }

      id = R.id.inputBg;
      // Looked up as a bare `View`, so any view class is accepted for this id.
      View inputBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.moreActionView;
      CommentMoreActionView moreActionView = ViewBindings.findChildViewById(rootView, id);
      if (moreActionView == null) {
        break missingId;
      }

      id = R.id.replyImg;
      ImageView replyImg = ViewBindings.findChildViewById(rootView, id);
      if (replyImg == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // The root carries this id itself, and the child lookups search only below the root, so it
      // is cast rather than looked up; a root that is not a `ConstraintLayout` throws
      // `ClassCastException`.
      ConstraintLayout rootId = (ConstraintLayout) rootView;

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.skeletonLoadCover;
      ConstraintLayout skeletonLoadCover = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoadCover == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // This id marks the container of a nested layout; the container must exist before its own
      // views can be bound.
      id = R.id.viewInputLayout;
      View inputBinding = ViewBindings.findChildViewById(rootView, id);
      if (inputBinding == null) {
        break missingId;
      }
      // The nested bind runs last, after all direct children are found, and any failure inside it
      // comes from `StrategyDetailInputBinding` rather than from the missing-id path here.
      StrategyDetailInputBinding binding_inputBinding = StrategyDetailInputBinding.bind(inputBinding);

      // Reached only when all twenty lookups and the nested bind have succeeded.
      return new ParentStrategyDetailBinding((ConstraintLayout) rootView, applaudImg, applaudLottie,
          applaudText, baseFunctionBottomLayout, collectImg, collectLottie, collectText, emptyView,
          infoTitleLayout, inputBg, ivBack, ivMore, ivShare, moreActionView,
          replyImg, replyText, rootId, rvComment, skeletonLoadCover, tvHint, tvTitleText,
          binding_inputBinding);
    }
    // The id left by the failed lookup is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
