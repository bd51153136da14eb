/*
 * Gives typed access to the growth moment card layout, whose root is a CardView: thirty-one child
 * views found by ID, plus the root itself exposed a second time as cardView. Instances are made
 * only by bind. The two inflate methods inflate the card layout and pass its root there, and
 * callers that already hold an inflated view may call bind directly. bind walks the IDs in one
 * fixed order and stops at the first that is absent. It calls the private constructor only when
 * all are present, so every field of a built instance is non-null and final.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.widget.GrowthMomentSceneView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Public final fields let callers reach each child directly instead of searching the view tree
 * again.
 */
public final class ParentGrowthMomentCardBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns. cardView below refers to the same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up first, together with followLayout, so if it is absent its ID is the one reported,
   * ahead of any other missing ID.
   */
  @NonNull
  public final AppCompatImageView addImg;

  @NonNull
  public final LinearLayout followLayout;

  /**
   * Filled from gmChildrenDetailTagsText, the only ID here with the gm prefix.
   */
  @NonNull
  public final TextView childrenDetailTags;

  /**
   * Filled from growthMomentItemClapImg. It and clapLottie use growthMomentItem IDs, unlike the
   * parentDetail IDs used by most other children.
   */
  @NonNull
  public final ImageView clapImage;

  /**
   * A Lottie animation view, separate from clapImage. Both are required, so the layout must
   * contain each of them.
   */
  @NonNull
  public final LottieAnimationView clapLottie;

  /**
   * Filled from parentChildrenDetailName.
   */
  @NonNull
  public final TextView childrenName;

  @NonNull
  public final ConstraintLayout clapLayout;

  @NonNull
  public final TextView clapText;

  @NonNull
  public final ImageView commentImage;

  /**
   * commentReadImage, commentReadLayout and commentReadText come from the
   * parentDetailCommentItemRead IDs. These are a separate set from the parentDetailComment IDs
   * behind commentImage, commentLayout and commentText.
   */
  @NonNull
  public final ImageView commentReadImage;

  @NonNull
  public final ConstraintLayout commentReadLayout;

  @NonNull
  public final TextView commentReadText;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final TextView commentText;

  /**
   * Typed as AppCompatTextView, while most other text fields are plain TextView. The view at
   * parentDetailContent must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView detailContent;

  @NonNull
  public final ConstraintLayout detailContentLayout;

  @NonNull
  public final ImageLoadView detailCover;

  /**
   * Filled from parentDetailDescpText, spelled as it stands in the layout IDs.
   */
  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final ImageView detailEmojiImage;

  @NonNull
  public final ConstraintLayout featureLayout;

  @NonNull
  public final TextView followText;

  /**
   * Only found by this binding, which sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ImageLoadView linkImage;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView roleText;

  /**
   * Must be a GrowthMomentSceneView or a subclass in the layout, or the typed assignment in bind
   * fails.
   */
  @NonNull
  public final GrowthMomentSceneView sceneView;

  @NonNull
  public final TextView timeAddressText;

  @NonNull
  public final ConstraintLayout timeLayout;

  /**
   * Filled from parentGrowthMomentDetails, which has no Layout suffix. growthMomentLayout, by
   * contrast, comes from parentGrowthMomentLayout.
   */
  @NonNull
  public final ConstraintLayout growthMomentDetailsLayout;

  @NonNull
  public final ConstraintLayout growthMomentLayout;

  /**
   * The card root itself, not a child. It is the same object as rootView and getRoot.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Only stores the references. Many parameters share a type, such as TextView, ImageView and
   * ConstraintLayout, so swapping two arguments in the call from bind would still compile and bind
   * the wrong views; keep the call's order matched to these parameters.
   */
  private ParentGrowthMomentCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView addImg, @NonNull LinearLayout followLayout,
      @NonNull TextView childrenDetailTags, @NonNull ImageView clapImage,
      @NonNull LottieAnimationView clapLottie, @NonNull TextView childrenName,
      @NonNull ConstraintLayout clapLayout, @NonNull TextView clapText,
      @NonNull ImageView commentImage, @NonNull ImageView commentReadImage,
      @NonNull ConstraintLayout commentReadLayout, @NonNull TextView commentReadText,
      @NonNull ConstraintLayout commentLayout, @NonNull TextView commentText,
      @NonNull AppCompatTextView detailContent, @NonNull ConstraintLayout detailContentLayout,
      @NonNull ImageLoadView detailCover, @NonNull TextView detailDescription,
      @NonNull ImageView detailEmojiImage, @NonNull ConstraintLayout featureLayout,
      @NonNull TextView followText, @NonNull RecyclerView imageList,
      @NonNull ImageLoadView linkImage, @NonNull ConstraintLayout linkLayout,
      @NonNull TextView linkText, @NonNull TextView roleText,
      @NonNull GrowthMomentSceneView sceneView, @NonNull TextView timeAddressText,
      @NonNull ConstraintLayout timeLayout, @NonNull ConstraintLayout growthMomentDetailsLayout,
      @NonNull ConstraintLayout growthMomentLayout, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.followLayout = followLayout;
    this.childrenDetailTags = childrenDetailTags;
    this.clapImage = clapImage;
    this.clapLottie = clapLottie;
    this.childrenName = childrenName;
    this.clapLayout = clapLayout;
    this.clapText = clapText;
    this.commentImage = commentImage;
    this.commentReadImage = commentReadImage;
    this.commentReadLayout = commentReadLayout;
    this.commentReadText = commentReadText;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.detailContent = detailContent;
    this.detailContentLayout = detailContentLayout;
    this.detailCover = detailCover;
    this.detailDescription = detailDescription;
    this.detailEmojiImage = detailEmojiImage;
    this.featureLayout = featureLayout;
    this.followText = followText;
    this.imageList = imageList;
    this.linkImage = linkImage;
    this.linkLayout = linkLayout;
    this.linkText = linkText;
    this.roleText = roleText;
    this.sceneView = sceneView;
    this.timeAddressText = timeAddressText;
    this.timeLayout = timeLayout;
    this.growthMomentDetailsLayout = growthMomentDetailsLayout;
    this.growthMomentLayout = growthMomentLayout;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that cardView holds.
    return rootView;
  }

  @NonNull
  public static ParentGrowthMomentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is not inside any container when it is
    // returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentGrowthMomentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.item_parent_growth_moment_card_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing ID throws while the card is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ParentGrowthMomentCardBinding bind(@NonNull View rootView) {
    // Assigned only on the failure paths. The compiler accepts its use after the block because
    // every normal exit from the block is a return.
    int id;
    // Lookups follow the field order and the first miss ends the block. For example, if
    // parentDetailCover and parentDetailLinkImg are both absent, the parentDetailCover check sets
    // id and breaks. The message then names only parentDetailCover, and the later lookups never
    // run.
    missingId: {
      // findChildViewById is generic, so the cast to each local's declared type happens on
      // assignment. A view of the wrong class under one of these IDs throws ClassCastException
      // instead of being reported as missing.
      AppCompatImageView addImg = ViewBindings.findChildViewById(rootView, R.id.addImg);
      if (addImg == null) {
        id = R.id.addImg;
        break missingId;
      }

      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, R.id.followLayout);
      if (followLayout == null) {
        id = R.id.followLayout;
        break missingId;
      }

      TextView childrenDetailTags = ViewBindings.findChildViewById(rootView, R.id.gmChildrenDetailTagsText);
      if (childrenDetailTags == null) {
        id = R.id.gmChildrenDetailTagsText;
        break missingId;
      }

      ImageView clapImage = ViewBindings.findChildViewById(rootView, R.id.growthMomentItemClapImg);
      if (clapImage == null) {
        id = R.id.growthMomentItemClapImg;
        break missingId;
      }

      LottieAnimationView clapLottie = ViewBindings.findChildViewById(rootView, R.id.growthMomentItemClapLottie);
      if (clapLottie == null) {
        id = R.id.growthMomentItemClapLottie;
        break missingId;
      }

      TextView childrenName = ViewBindings.findChildViewById(rootView, R.id.parentChildrenDetailName);
      if (childrenName == null) {
        id = R.id.parentChildrenDetailName;
        break missingId;
      }

      ConstraintLayout clapLayout = ViewBindings.findChildViewById(rootView, R.id.parentDetailClapLayout);
      if (clapLayout == null) {
        id = R.id.parentDetailClapLayout;
        break missingId;
      }

      TextView clapText = ViewBindings.findChildViewById(rootView, R.id.parentDetailClapText);
      if (clapText == null) {
        id = R.id.parentDetailClapText;
        break missingId;
      }

      ImageView commentImage = ViewBindings.findChildViewById(rootView, R.id.parentDetailCommentImg);
      if (commentImage == null) {
        id = R.id.parentDetailCommentImg;
        break missingId;
      }

      ImageView commentReadImage = ViewBindings.findChildViewById(rootView, R.id.parentDetailCommentItemReadImg);
      if (commentReadImage == null) {
        id = R.id.parentDetailCommentItemReadImg;
        break missingId;
      }

      ConstraintLayout commentReadLayout = ViewBindings.findChildViewById(rootView, R.id.parentDetailCommentItemReadLayout);
      if (commentReadLayout == null) {
        id = R.id.parentDetailCommentItemReadLayout;
        break missingId;
      }

      TextView commentReadText = ViewBindings.findChildViewById(rootView, R.id.parentDetailCommentItemReadText);
      if (commentReadText == null) {
        id = R.id.parentDetailCommentItemReadText;
        break missingId;
      }

      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, R.id.parentDetailCommentLayout);
      if (commentLayout == null) {
        id = R.id.parentDetailCommentLayout;
        break missingId;
      }

      TextView commentText = ViewBindings.findChildViewById(rootView, R.id.parentDetailCommentText);
      if (commentText == null) {
        id = R.id.parentDetailCommentText;
        break missingId;
      }

      AppCompatTextView detailContent = ViewBindings.findChildViewById(rootView, R.id.parentDetailContent);
      if (detailContent == null) {
        id = R.id.parentDetailContent;
        break missingId;
      }

      ConstraintLayout detailContentLayout = ViewBindings.findChildViewById(rootView, R.id.parentDetailContentLayout);
      if (detailContentLayout == null) {
        id = R.id.parentDetailContentLayout;
        break missingId;
      }

      ImageLoadView detailCover = ViewBindings.findChildViewById(rootView, R.id.parentDetailCover);
      if (detailCover == null) {
        id = R.id.parentDetailCover;
        break missingId;
      }

      TextView detailDescription = ViewBindings.findChildViewById(rootView, R.id.parentDetailDescpText);
      if (detailDescription == null) {
        id = R.id.parentDetailDescpText;
        break missingId;
      }

      ImageView detailEmojiImage = ViewBindings.findChildViewById(rootView, R.id.parentDetailEmojiImage);
      if (detailEmojiImage == null) {
        id = R.id.parentDetailEmojiImage;
        break missingId;
      }

      ConstraintLayout featureLayout = ViewBindings.findChildViewById(rootView, R.id.parentDetailFeatureLayout);
      if (featureLayout == null) {
        id = R.id.parentDetailFeatureLayout;
        break missingId;
      }

      TextView followText = ViewBindings.findChildViewById(rootView, R.id.parentDetailFollowText);
      if (followText == null) {
        id = R.id.parentDetailFollowText;
        break missingId;
      }

      RecyclerView imageList = ViewBindings.findChildViewById(rootView, R.id.parentDetailImageList);
      if (imageList == null) {
        id = R.id.parentDetailImageList;
        break missingId;
      }

      ImageLoadView linkImage = ViewBindings.findChildViewById(rootView, R.id.parentDetailLinkImg);
      if (linkImage == null) {
        id = R.id.parentDetailLinkImg;
        break missingId;
      }

      ConstraintLayout linkLayout = ViewBindings.findChildViewById(rootView, R.id.parentDetailLinkLayout);
      if (linkLayout == null) {
        id = R.id.parentDetailLinkLayout;
        break missingId;
      }

      TextView linkText = ViewBindings.findChildViewById(rootView, R.id.parentDetailLinkText);
      if (linkText == null) {
        id = R.id.parentDetailLinkText;
        break missingId;
      }

      TextView roleText = ViewBindings.findChildViewById(rootView, R.id.parentDetailRoleText);
      if (roleText == null) {
        id = R.id.parentDetailRoleText;
        break missingId;
      }

      GrowthMomentSceneView sceneView = ViewBindings.findChildViewById(rootView, R.id.parentDetailSceneView);
      if (sceneView == null) {
        id = R.id.parentDetailSceneView;
        break missingId;
      }

      TextView timeAddressText = ViewBindings.findChildViewById(rootView, R.id.parentDetailTimeAddressText);
      if (timeAddressText == null) {
        id = R.id.parentDetailTimeAddressText;
        break missingId;
      }

      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, R.id.parentDetailTimeLayout);
      if (timeLayout == null) {
        id = R.id.parentDetailTimeLayout;
        break missingId;
      }

      ConstraintLayout growthMomentDetailsLayout = ViewBindings.findChildViewById(rootView, R.id.parentGrowthMomentDetails);
      if (growthMomentDetailsLayout == null) {
        id = R.id.parentGrowthMomentDetails;
        break missingId;
      }

      ConstraintLayout growthMomentLayout = ViewBindings.findChildViewById(rootView, R.id.parentGrowthMomentLayout);
      if (growthMomentLayout == null) {
        id = R.id.parentGrowthMomentLayout;
        break missingId;
      }

      // The card is not looked up but cast from the root, so cardView and rootView are the same
      // object. A root of another class throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      // Passes the root twice, once as rootView and once as cardView.
      return new ParentGrowthMomentCardBinding((CardView) rootView, addImg, followLayout,
          childrenDetailTags, clapImage, clapLottie, childrenName, clapLayout, clapText,
          commentImage, commentReadImage, commentReadLayout, commentReadText, commentLayout,
          commentText, detailContent, detailContentLayout, detailCover, detailDescription,
          detailEmojiImage, featureLayout, followText, imageList, linkImage, linkLayout, linkText,
          roleText, sceneView, timeAddressText, timeLayout, growthMomentDetailsLayout,
          growthMomentLayout, cardView);
    }
    // Runs only after a break, so id names the first absent view. getResourceName gives its
    // package:type/entry name, which for the example above ends in id/parentDetailCover.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a resource or inflation exception, so callers
    // catching by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
