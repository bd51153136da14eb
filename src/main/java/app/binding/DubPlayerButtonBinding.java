/*
 * Binds the item_dub_player_button layout, whose root is a SkeletonItemView, to fifteen required
 * children: a ConstraintLayout, four LinearLayouts, four icons and four texts named for dub again,
 * share, submission and thumbs up, plus a like-count text and a VIP tag image. Both inflate
 * overloads inflate the layout and hand its root to bind. bind checks the children one by one in
 * field order. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first absent id. Callers reach the widgets through the public final fields and the
 * root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DubPlayerButtonBinding implements ViewBinding {
  /**
   * Kept private and typed as SkeletonItemView, so getRoot can return it with that type and
   * callers need no cast.
   */
  @NonNull
  private final SkeletonItemView rootView;

  /**
   * Bound to R.id.itemCL, not to an id spelled like the field.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final LinearLayout dubAgain;

  @NonNull
  public final AppCompatImageView dubAgainIcon;

  @NonNull
  public final AppCompatTextView dubAgainText;

  /**
   * Bound to R.id.itemLikeNum; unlike the four groups it has no LinearLayout or icon field of its
   * own here.
   */
  @NonNull
  public final AppCompatTextView likeNum;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final LinearLayout submission;

  @NonNull
  public final AppCompatImageView submissionIcon;

  @NonNull
  public final AppCompatTextView submissionText;

  @NonNull
  public final LinearLayout thumbsUp;

  @NonNull
  public final AppCompatImageView thumbsUpIcon;

  @NonNull
  public final AppCompatTextView thumbsUpText;

  /**
   * Bound to R.id.vipTag, the only child in this binding whose id lacks the item prefix.
   */
  @NonNull
  public final AppCompatImageView vipTag;

  private DubPlayerButtonBinding(@NonNull SkeletonItemView rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull LinearLayout dubAgain,
      @NonNull AppCompatImageView dubAgainIcon, @NonNull AppCompatTextView dubAgainText,
      @NonNull AppCompatTextView likeNum, @NonNull LinearLayout share,
      @NonNull AppCompatImageView shareIcon, @NonNull AppCompatTextView shareText,
      @NonNull LinearLayout submission, @NonNull AppCompatImageView submissionIcon,
      @NonNull AppCompatTextView submissionText, @NonNull LinearLayout thumbsUp,
      @NonNull AppCompatImageView thumbsUpIcon, @NonNull AppCompatTextView thumbsUpText,
      @NonNull AppCompatImageView vipTag) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.dubAgain = dubAgain;
    this.dubAgainIcon = dubAgainIcon;
    this.dubAgainText = dubAgainText;
    this.likeNum = likeNum;
    this.share = share;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.submission = submission;
    this.submissionIcon = submissionIcon;
    this.submissionText = submissionText;
    this.thumbsUp = thumbsUp;
    this.thumbsUpIcon = thumbsUpIcon;
    this.thumbsUpText = thumbsUpText;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public SkeletonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DubPlayerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubPlayerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false only lets a non-null parent supply layout params; attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dub_player_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubPlayerButtonBinding bind(@NonNull View rootView) {
    int id;
    // If itemCL through itemShareText are all found but itemSubmission is missing, the break at
    // that check leaves id equal to R.id.itemSubmission. The lookups after it are never tried.
    missingId: {
      id = R.id.itemCL;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemDubAgain;
      LinearLayout dubAgain = ViewBindings.findChildViewById(rootView, id);
      if (dubAgain == null) {
        break missingId;
      }

      id = R.id.itemDubAgainIcon;
      AppCompatImageView dubAgainIcon = ViewBindings.findChildViewById(rootView, id);
      if (dubAgainIcon == null) {
        break missingId;
      }

      id = R.id.itemDubAgainText;
      AppCompatTextView dubAgainText = ViewBindings.findChildViewById(rootView, id);
      if (dubAgainText == null) {
        break missingId;
      }

      id = R.id.itemLikeNum;
      AppCompatTextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.itemShare;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.itemShareIcon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.itemShareText;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.itemSubmission;
      LinearLayout submission = ViewBindings.findChildViewById(rootView, id);
      if (submission == null) {
        break missingId;
      }

      id = R.id.itemSubmissionIcon;
      AppCompatImageView submissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (submissionIcon == null) {
        break missingId;
      }

      id = R.id.itemSubmissionText;
      AppCompatTextView submissionText = ViewBindings.findChildViewById(rootView, id);
      if (submissionText == null) {
        break missingId;
      }

      id = R.id.itemThumbsUp;
      LinearLayout thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      id = R.id.itemThumbsUpIcon;
      AppCompatImageView thumbsUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpIcon == null) {
        break missingId;
      }

      id = R.id.itemThumbsUpText;
      AppCompatTextView thumbsUpText = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpText == null) {
        break missingId;
      }

      id = R.id.vipTag;
      AppCompatImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a SkeletonItemView; any other root type makes bind
      // throw ClassCastException even when all fifteen children exist.
      return new DubPlayerButtonBinding((SkeletonItemView) rootView, itemLayout, dubAgain,
          dubAgainIcon, dubAgainText, likeNum, share, shareIcon, shareText, submission,
          submissionIcon, submissionText, thumbsUp, thumbsUpIcon, thumbsUpText, vipTag);
    }
    // getResourceName turns the int id into a readable package:id/name string, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
