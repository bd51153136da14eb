/*
 * Holds direct references to the views of the item_strategy_home_type_banner_item layout, so
 * callers can reach them without repeated lookups. Both inflate methods build the view tree and
 * pass its root to bind. bind resolves each of the nineteen child views by ID and, only if all are
 * found, calls the private constructor, which stores them in final fields. A single missing child
 * stops binding with a NullPointerException naming that ID, so the layout and this class must
 * agree on IDs and view types.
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
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field is
 * final and non-null once bind returns.
 */
public final class ItemStrategyHomeTypeBannerItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to that type; a root of any other
   * type fails in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView applaudLottie;

  @NonNull
  public final ConstraintLayout constraintTopic;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final ImageView ivHandClap;

  @NonNull
  public final ImageLoadView ivHead;

  @NonNull
  public final ImageView ivMoreTag;

  @NonNull
  public final ImageView ivReadyFlag;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ConstraintLayout lineaClap;

  @NonNull
  public final LinearLayout lineaTitle;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHandClapNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TypefaceTextView tvOfficialFlag;

  @NonNull
  public final TextView tvReadyNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only assigns fields.
   */
  private ItemStrategyHomeTypeBannerItemBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView applaudLottie, @NonNull ConstraintLayout constraintTopic,
      @NonNull ImageLoadView ivCover, @NonNull ImageView ivHandClap, @NonNull ImageLoadView ivHead,
      @NonNull ImageView ivMoreTag, @NonNull ImageView ivReadyFlag, @NonNull ImageView ivTag,
      @NonNull ConstraintLayout lineaClap, @NonNull LinearLayout lineaTitle,
      @NonNull TextView tvActive, @NonNull TextView tvContent, @NonNull TextView tvHandClapNumber,
      @NonNull TextView tvName, @NonNull TypefaceTextView tvOfficialFlag,
      @NonNull TextView tvReadyNumber, @NonNull TextView tvTitle, @NonNull TextView tvTopicContent,
      @NonNull View viewLine) {
    this.root = root;
    this.applaudLottie = applaudLottie;
    this.constraintTopic = constraintTopic;
    this.ivCover = ivCover;
    this.ivHandClap = ivHandClap;
    this.ivHead = ivHead;
    this.ivMoreTag = ivMoreTag;
    this.ivReadyFlag = ivReadyFlag;
    this.ivTag = ivTag;
    this.lineaClap = lineaClap;
    this.lineaTitle = lineaTitle;
    this.tvActive = tvActive;
    this.tvContent = tvContent;
    this.tvHandClapNumber = tvHandClapNumber;
    this.tvName = tvName;
    this.tvOfficialFlag = tvOfficialFlag;
    this.tvReadyNumber = tvReadyNumber;
    this.tvTitle = tvTitle;
    this.tvTopicContent = tvTopicContent;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so adding it to a container shows
   * the whole item.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the inflater creates no LayoutParams for the root; the caller must
   * add getRoot to a container itself.
   */
  @NonNull
  public static ItemStrategyHomeTypeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so a non-null parent only supplies LayoutParams, then adds
   * the view by hand when attachToParent is true. If attachToParent is true and parent is null,
   * addView throws. The new root, not the parent, goes to bind, so the lookups cover this item
   * alone.
   */
  @NonNull
  public static ItemStrategyHomeTypeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_home_type_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each ID in id just before looking it up under rootView, in field order. On the first
   * null result, the break leaves the block with id still holding that ID. Example: if ivHead were
   * absent, the lookups up to ivHandClap succeed, id becomes R.id.ivHead, the break fires, the
   * message names ivHead, and later children are never checked.
   */
  @NonNull
  public static ItemStrategyHomeTypeBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without flags
    // or nested ifs.
    missingId: {
      id = R.id.applaudLottie;
      LottieAnimationView applaudLottie = ViewBindings.findChildViewById(rootView, id);
      if (applaudLottie == null) {
        break missingId;
      }

      id = R.id.constraintTopic;
      ConstraintLayout constraintTopic = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopic == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHandClap;
      ImageView ivHandClap = ViewBindings.findChildViewById(rootView, id);
      if (ivHandClap == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageLoadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMoreTag;
      ImageView ivMoreTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTag == null) {
        break missingId;
      }

      id = R.id.ivReadyFlag;
      ImageView ivReadyFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyFlag == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lineaClap;
      ConstraintLayout lineaClap = ViewBindings.findChildViewById(rootView, id);
      if (lineaClap == null) {
        break missingId;
      }

      id = R.id.lineaTitle;
      LinearLayout lineaTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineaTitle == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHandClapNumber;
      TextView tvHandClapNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHandClapNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOfficialFlag;
      TypefaceTextView tvOfficialFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialFlag == null) {
        break missingId;
      }

      id = R.id.tvReadyNumber;
      TextView tvReadyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopicContent;
      TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the cast throws ClassCastException
      // here if the root is not a ConstraintLayout.
      return new ItemStrategyHomeTypeBannerItemBinding((ConstraintLayout) rootView, applaudLottie,
          constraintTopic, ivCover, ivHandClap, ivHead, ivMoreTag, ivReadyFlag, ivTag, lineaClap,
          lineaTitle, tvActive, tvContent, tvHandClapNumber, tvName, tvOfficialFlag, tvReadyNumber,
          tvTitle, tvTopicContent, viewLine);
    }
    // Reachable only through a break, so id is the first missing ID; getResourceName turns it into
    // a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
