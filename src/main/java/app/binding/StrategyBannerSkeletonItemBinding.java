/*
 * Binds the skeleton item layout of a banner under a SkeletonItemView root. Its children are a
 * cover and a head image of type ImageLoadView, title, content, name and two count texts, two
 * icons, a line view and a topic ConstraintLayout. inflate builds the tree and passes the root to
 * bind. bind resolves the eleven children in alphabetical order of their id names and either
 * returns the filled holder or throws, naming the first absent id. Every field is final and
 * non-null once construction succeeds, so callers can use them without null checks.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.skeleton.SkeletonItemView;

public final class StrategyBannerSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final SkeletonItemView rootView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView handClapIcon;

  @NonNull
  public final TextView handClapNumberText;

  @NonNull
  public final ImageLoadView headImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView readyFlagIcon;

  @NonNull
  public final TextView readyNumberText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topicLayout;

  /**
   * Parameters follow field order, which differs from the lookup order in bind. The constructor
   * call below therefore maps each local variable to its parameter by position.
   */
  private StrategyBannerSkeletonItemBinding(@NonNull SkeletonItemView rootView,
      @NonNull ImageLoadView coverImage, @NonNull TextView contentText,
      @NonNull ImageView handClapIcon, @NonNull TextView handClapNumberText,
      @NonNull ImageLoadView headImage, @NonNull View lineView, @NonNull TextView nameText,
      @NonNull ImageView readyFlagIcon, @NonNull TextView readyNumberText,
      @NonNull TextView titleText, @NonNull ConstraintLayout topicLayout) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.contentText = contentText;
    this.handClapIcon = handClapIcon;
    this.handClapNumberText = handClapNumberText;
    this.headImage = headImage;
    this.lineView = lineView;
    this.nameText = nameText;
    this.readyFlagIcon = readyFlagIcon;
    this.readyNumberText = readyNumberText;
    this.titleText = titleText;
    this.topicLayout = topicLayout;
  }

  @Override
  @NonNull
  public SkeletonItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyBannerSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyBannerSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation. Attaching is a separate step
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_strategy_home_type_banner_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyBannerSkeletonItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failed child. For example,
    // if only ivHead is missing, constraintTopic, ivCover and ivHandClap pass and id holds
    // R.id.ivHead. The remaining seven lookups never run.
    missingId: {
      id = R.id.constraintTopic;
      ConstraintLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivHandClap;
      ImageView handClapIcon = ViewBindings.findChildViewById(rootView, id);
      if (handClapIcon == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageLoadView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivReadyFlag;
      ImageView readyFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (readyFlagIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvHandClapNumber;
      TextView handClapNumberText = ViewBindings.findChildViewById(rootView, id);
      if (handClapNumberText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvReadyNumber;
      TextView readyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (readyNumberText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root must be a SkeletonItemView, or this cast throws ClassCastException. getRoot
      // returns that same object with its specific type, so callers need no cast.
      return new StrategyBannerSkeletonItemBinding((SkeletonItemView) rootView, coverImage,
          contentText, handClapIcon, handClapNumberText, headImage, lineView, nameText,
          readyFlagIcon, readyNumberText, titleText, topicLayout);
    }
    // The integer id becomes its full resource name, so the message identifies which layout entry
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
