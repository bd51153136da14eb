/*
 * Binds the item_user_growth_moment_layout layout to typed fields so callers avoid repeated
 * findViewById calls. Creation always ends in bind: both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up each required child in a fixed order and fails fast on
 * the first one that is absent. Only after every lookup succeeds does it call the private
 * constructor, so a built binding never holds a null view. The fields are final and the binding
 * holds no other state, so a holder can keep one instance for the life of its inflated view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.widget.GrowthMomentSceneView;
import com.zalnenia.client.phone.widget.NoTouchRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthMomentItemBinding implements ViewBinding {
  /**
   * Holds the same object as itemRoot, since bind passes the one cast root to both parameters;
   * getRoot() and itemRoot therefore return the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View homeBottomDot;

  @NonNull
  public final ImageView clapImage;

  @NonNull
  public final ConstraintLayout clapLayout;

  @NonNull
  public final LottieAnimationView clapLottie;

  @NonNull
  public final TextView clapText;

  @NonNull
  public final ConstraintLayout itemConstraint;

  @NonNull
  public final View contentBottomLine;

  @NonNull
  public final NoTouchRecyclerView contentRecyclerView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final TextView descpText;

  @NonNull
  public final ImageView emojiIconImage;

  @NonNull
  public final ImageView readImage;

  @NonNull
  public final TextView readText;

  @NonNull
  public final ImageView replyImage;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final GrowthMomentSceneView sceneView;

  @NonNull
  public final View timeBottomLine;

  @NonNull
  public final ImageView timeDotImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View timeTopLine;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final ConstraintLayout featureLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing and only stores references.
   */
  private GrowthMomentItemBinding(@NonNull ConstraintLayout rootView, @NonNull View homeBottomDot,
      @NonNull ImageView clapImage, @NonNull ConstraintLayout clapLayout,
      @NonNull LottieAnimationView clapLottie, @NonNull TextView clapText,
      @NonNull ConstraintLayout itemConstraint, @NonNull View contentBottomLine,
      @NonNull NoTouchRecyclerView contentRecyclerView, @NonNull AppCompatTextView contentText,
      @NonNull TextView descpText, @NonNull ImageView emojiIconImage, @NonNull ImageView readImage,
      @NonNull TextView readText, @NonNull ImageView replyImage,
      @NonNull ConstraintLayout replyLayout, @NonNull TextView replyText,
      @NonNull ConstraintLayout itemRoot, @NonNull GrowthMomentSceneView sceneView,
      @NonNull View timeBottomLine, @NonNull ImageView timeDotImage, @NonNull TextView timeText,
      @NonNull View timeTopLine, @NonNull ConstraintLayout topContent,
      @NonNull ConstraintLayout featureLayout) {
    this.rootView = rootView;
    this.homeBottomDot = homeBottomDot;
    this.clapImage = clapImage;
    this.clapLayout = clapLayout;
    this.clapLottie = clapLottie;
    this.clapText = clapText;
    this.itemConstraint = itemConstraint;
    this.contentBottomLine = contentBottomLine;
    this.contentRecyclerView = contentRecyclerView;
    this.contentText = contentText;
    this.descpText = descpText;
    this.emojiIconImage = emojiIconImage;
    this.readImage = readImage;
    this.readText = readText;
    this.replyImage = replyImage;
    this.replyLayout = replyLayout;
    this.replyText = replyText;
    this.itemRoot = itemRoot;
    this.sceneView = sceneView;
    this.timeBottomLine = timeBottomLine;
    this.timeDotImage = timeDotImage;
    this.timeText = timeText;
    this.timeTopLine = timeTopLine;
    this.topContent = topContent;
    this.featureLayout = featureLayout;
  }

  /**
   * Returns the view that was inflated or passed to bind, which is the view to add to a container
   * or hand to a RecyclerView holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, so the returned root
   * carries no container layout params until it is added somewhere.
   */
  @NonNull
  public static GrowthMomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static GrowthMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the add happens in the explicit addView below.
    View root = inflater.inflate(R.layout.item_user_growth_moment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout whose descendants include every id checked below;
   * otherwise a ClassCastException or a NullPointerException is thrown.
   */
  @NonNull
  public static GrowthMomentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id still names the failed view;
    // lookups run in a fixed order, so if both clapImage and readText are absent, only the
    // clapImage id is reported.
    missingId: {
      id = R.id.gmHomeBottomDotImg;
      View homeBottomDot = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomDot == null) {
        break missingId;
      }

      id = R.id.growthMomentItemClapImg;
      ImageView clapImage = ViewBindings.findChildViewById(rootView, id);
      if (clapImage == null) {
        break missingId;
      }

      id = R.id.growthMomentItemClapLayout;
      ConstraintLayout clapLayout = ViewBindings.findChildViewById(rootView, id);
      if (clapLayout == null) {
        break missingId;
      }

      id = R.id.growthMomentItemClapLottie;
      LottieAnimationView clapLottie = ViewBindings.findChildViewById(rootView, id);
      if (clapLottie == null) {
        break missingId;
      }

      id = R.id.growthMomentItemClapText;
      TextView clapText = ViewBindings.findChildViewById(rootView, id);
      if (clapText == null) {
        break missingId;
      }

      id = R.id.growthMomentItemConstraint;
      ConstraintLayout itemConstraint = ViewBindings.findChildViewById(rootView, id);
      if (itemConstraint == null) {
        break missingId;
      }

      id = R.id.growthMomentItemContentBottomLineView;
      View contentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomLine == null) {
        break missingId;
      }

      id = R.id.growthMomentItemContentRecyclerView;
      NoTouchRecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.growthMomentItemContentText;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.growthMomentItemDescpText;
      TextView descpText = ViewBindings.findChildViewById(rootView, id);
      if (descpText == null) {
        break missingId;
      }

      id = R.id.growthMomentItemEmojiIconImg;
      ImageView emojiIconImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiIconImage == null) {
        break missingId;
      }

      id = R.id.growthMomentItemReadImg;
      ImageView readImage = ViewBindings.findChildViewById(rootView, id);
      if (readImage == null) {
        break missingId;
      }

      id = R.id.growthMomentItemReadText;
      TextView readText = ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R.id.growthMomentItemReplyImg;
      ImageView replyImage = ViewBindings.findChildViewById(rootView, id);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.growthMomentItemReplyLayout;
      ConstraintLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.growthMomentItemReplyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only the root's
      // children and their subtrees, never the root itself; a root of another type throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.growthMomentItemSceneView;
      GrowthMomentSceneView sceneView = ViewBindings.findChildViewById(rootView, id);
      if (sceneView == null) {
        break missingId;
      }

      id = R.id.growthMomentItemTimeBottomLineView;
      View timeBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (timeBottomLine == null) {
        break missingId;
      }

      id = R.id.growthMomentItemTimeDotImg;
      ImageView timeDotImage = ViewBindings.findChildViewById(rootView, id);
      if (timeDotImage == null) {
        break missingId;
      }

      id = R.id.growthMomentItemTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.growthMomentItemTimeTopLineView;
      View timeTopLine = ViewBindings.findChildViewById(rootView, id);
      if (timeTopLine == null) {
        break missingId;
      }

      id = R.id.growthMomentItemTopContent;
      ConstraintLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.parentDetailFeatureLayout;
      ConstraintLayout featureLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the root is cast
      // again for the rootView parameter, giving the same object as itemRoot.
      return new GrowthMomentItemBinding((ConstraintLayout) rootView, homeBottomDot, clapImage,
          clapLayout, clapLottie, clapText, itemConstraint, contentBottomLine, contentRecyclerView,
          contentText, descpText, emojiIconImage, readImage, readText, replyImage, replyLayout,
          replyText, itemRoot, sceneView, timeBottomLine, timeDotImage, timeText, timeTopLine,
          topContent, featureLayout);
    }
    // getResourceName yields the full name in package:type/entry form, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
