/*
 * Gives typed access to an answer item layout rooted at a ConstraintLayout that holds 37 required
 * child views: image, text and Lottie animation views plus several layout containers. Both inflate
 * overloads inflate the layout and end in bind. bind looks up every child by ID in the same order
 * as the field list, then casts the root and passes all views to the private constructor. If any
 * ID is absent, bind throws and names the first absent one in that order, so it never returns a
 * binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentQaAnswerItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class, so getRoot hands it
   * back without further casts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addImg;

  @NonNull
  public final AppCompatTextView addText;

  @NonNull
  public final AppCompatImageView applaudImg;

  /**
   * Declared as LottieAnimationView, so the layout must use that class or a subclass under
   * applaudLottie; any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView applaudLottie;

  @NonNull
  public final AppCompatTextView applaudText;

  @NonNull
  public final AppCompatTextView babyInfo;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final AppCompatImageView collectImg;

  @NonNull
  public final LottieAnimationView collectLottie;

  @NonNull
  public final AppCompatTextView collectText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * One of eight ImageLoadView fields. The constructor takes them by position, so bind's argument
   * order must stay in step with the parameter order when one is added or removed.
   */
  @NonNull
  public final ImageLoadView coverImg;

  @NonNull
  public final ImageLoadView coverImg21;

  @NonNull
  public final ImageLoadView coverImg22;

  @NonNull
  public final ImageLoadView coverImg31;

  @NonNull
  public final ImageLoadView coverImg32;

  @NonNull
  public final ImageLoadView coverImg33;

  @NonNull
  public final AppCompatTextView expandText;

  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final ImageView ivTag;

  /**
   * Typed as plain View, so any view class under that ID is accepted. Its ID constant comes from a
   * different R class than the other fields.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView moreImgText;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final FrameLayout oneHorVideoLayout;

  @NonNull
  public final FrameLayout oneLayout;

  @NonNull
  public final AppCompatTextView publishText;

  @NonNull
  public final AppCompatImageView replyImg;

  @NonNull
  public final AppCompatTextView replyText;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ConstraintLayout subtitleLayout;

  @NonNull
  public final LinearLayout threeHorImgLayout;

  /**
   * The only field of type TypefaceTextView. The layout must declare that class or a subclass
   * under tvOfficialFlag for the cast in bind to succeed.
   */
  @NonNull
  public final TypefaceTextView tvOfficialFlag;

  @NonNull
  public final LinearLayout twoHorImgLayout;

  @NonNull
  public final ImageLoadView videoCoverImg;

  @NonNull
  public final AppCompatImageView videoFlag;

  @NonNull
  public final AppCompatImageView videoHorFlag;

  /**
   * Many parameters share a type, including ten AppCompatTextView and eight ImageLoadView.
   * Swapping two of the same type still compiles but wires the wrong view to a field. Being
   * private, this constructor is called only from bind.
   */
  private ParentQaAnswerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addImg, @NonNull AppCompatTextView addText,
      @NonNull AppCompatImageView applaudImg, @NonNull LottieAnimationView applaudLottie,
      @NonNull AppCompatTextView applaudText, @NonNull AppCompatTextView babyInfo,
      @NonNull ConstraintLayout btnLayout, @NonNull AppCompatImageView collectImg,
      @NonNull LottieAnimationView collectLottie, @NonNull AppCompatTextView collectText,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageLoadView coverImg,
      @NonNull ImageLoadView coverImg21, @NonNull ImageLoadView coverImg22,
      @NonNull ImageLoadView coverImg31, @NonNull ImageLoadView coverImg32,
      @NonNull ImageLoadView coverImg33, @NonNull AppCompatTextView expandText,
      @NonNull LinearLayout followBtn, @NonNull ImageLoadView headerImg, @NonNull ImageView ivTag,
      @NonNull View line, @NonNull AppCompatTextView moreImgText, @NonNull AppCompatTextView nickName,
      @NonNull FrameLayout oneHorVideoLayout, @NonNull FrameLayout oneLayout,
      @NonNull AppCompatTextView publishText, @NonNull AppCompatImageView replyImg,
      @NonNull AppCompatTextView replyText, @NonNull AppCompatTextView subtitle,
      @NonNull ConstraintLayout subtitleLayout, @NonNull LinearLayout threeHorImgLayout,
      @NonNull TypefaceTextView tvOfficialFlag, @NonNull LinearLayout twoHorImgLayout,
      @NonNull ImageLoadView videoCoverImg, @NonNull AppCompatImageView videoFlag,
      @NonNull AppCompatImageView videoHorFlag) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.addText = addText;
    this.applaudImg = applaudImg;
    this.applaudLottie = applaudLottie;
    this.applaudText = applaudText;
    this.babyInfo = babyInfo;
    this.btnLayout = btnLayout;
    this.collectImg = collectImg;
    this.collectLottie = collectLottie;
    this.collectText = collectText;
    this.contentLayout = contentLayout;
    this.coverImg = coverImg;
    this.coverImg21 = coverImg21;
    this.coverImg22 = coverImg22;
    this.coverImg31 = coverImg31;
    this.coverImg32 = coverImg32;
    this.coverImg33 = coverImg33;
    this.expandText = expandText;
    this.followBtn = followBtn;
    this.headerImg = headerImg;
    this.ivTag = ivTag;
    this.line = line;
    this.moreImgText = moreImgText;
    this.nickName = nickName;
    this.oneHorVideoLayout = oneHorVideoLayout;
    this.oneLayout = oneLayout;
    this.publishText = publishText;
    this.replyImg = replyImg;
    this.replyText = replyText;
    this.subtitle = subtitle;
    this.subtitleLayout = subtitleLayout;
    this.threeHorImgLayout = threeHorImgLayout;
    this.tvOfficialFlag = tvOfficialFlag;
    this.twoHorImgLayout = twoHorImgLayout;
    this.videoCoverImg = videoCoverImg;
    this.videoFlag = videoFlag;
    this.videoHorFlag = videoHorFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received. After inflate, that is the top view of the
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static ParentQaAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentQaAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets LayoutInflater build matching layout params, and attaching is done
    // separately below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.parent_qa_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the 37 lookups is required. The order of the checks decides which ID the
   * exception names when several are absent.
   */
  @NonNull
  public static ParentQaAnswerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast at the assignment, so a view of another class under addImg throws
      // ClassCastException rather than the missing-view error.
      id = R.id.addImg;
      AppCompatImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.addText;
      AppCompatTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.applaudImg;
      AppCompatImageView applaudImg = ViewBindings.findChildViewById(rootView, id);
      if (applaudImg == null) {
        break missingId;
      }

      // The animation views are looked up like the plain ones, so a layout without applaudLottie
      // cannot be bound even if the three other applaud and collect controls before it are
      // present.
      id = R.id.applaudLottie;
      LottieAnimationView applaudLottie = ViewBindings.findChildViewById(rootView, id);
      if (applaudLottie == null) {
        break missingId;
      }

      id = R.id.applaudText;
      AppCompatTextView applaudText = ViewBindings.findChildViewById(rootView, id);
      if (applaudText == null) {
        break missingId;
      }

      id = R.id.babyInfo;
      AppCompatTextView babyInfo = ViewBindings.findChildViewById(rootView, id);
      if (babyInfo == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.collectImg;
      AppCompatImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collectLottie;
      LottieAnimationView collectLottie = ViewBindings.findChildViewById(rootView, id);
      if (collectLottie == null) {
        break missingId;
      }

      id = R.id.collectText;
      AppCompatTextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The six cover image lookups run one after another. If coverImg22 is absent, coverImg and
      // coverImg21 have already been found but are dropped when the block is left, and no field is
      // assigned.
      id = R.id.coverImg;
      ImageLoadView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.coverImg21;
      ImageLoadView coverImg21 = ViewBindings.findChildViewById(rootView, id);
      if (coverImg21 == null) {
        break missingId;
      }

      id = R.id.coverImg22;
      ImageLoadView coverImg22 = ViewBindings.findChildViewById(rootView, id);
      if (coverImg22 == null) {
        break missingId;
      }

      id = R.id.coverImg31;
      ImageLoadView coverImg31 = ViewBindings.findChildViewById(rootView, id);
      if (coverImg31 == null) {
        break missingId;
      }

      id = R.id.coverImg32;
      ImageLoadView coverImg32 = ViewBindings.findChildViewById(rootView, id);
      if (coverImg32 == null) {
        break missingId;
      }

      id = R.id.coverImg33;
      ImageLoadView coverImg33 = ViewBindings.findChildViewById(rootView, id);
      if (coverImg33 == null) {
        break missingId;
      }

      id = R.id.expandText;
      AppCompatTextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.followBtn;
      LinearLayout followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // This ID constant is taken from another package's R class. The lookup still matches
      // whatever view in this layout carries that resource ID, and it is required like the rest.
      id = com.sobot.chat.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.moreImgText;
      AppCompatTextView moreImgText = ViewBindings.findChildViewById(rootView, id);
      if (moreImgText == null) {
        break missingId;
      }

      id = R.id.nickName;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.oneHorVideoLayout;
      FrameLayout oneHorVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneHorVideoLayout == null) {
        break missingId;
      }

      id = R.id.oneLayout;
      FrameLayout oneLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.publishText;
      AppCompatTextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.replyImg;
      AppCompatImageView replyImg = ViewBindings.findChildViewById(rootView, id);
      if (replyImg == null) {
        break missingId;
      }

      id = R.id.replyText;
      AppCompatTextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitleLayout;
      ConstraintLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.threeHorImgLayout;
      LinearLayout threeHorImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeHorImgLayout == null) {
        break missingId;
      }

      id = R.id.tvOfficialFlag;
      // A view under tvOfficialFlag that is a plain TextView but not a TypefaceTextView fails at
      // this assignment with ClassCastException.
      TypefaceTextView tvOfficialFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialFlag == null) {
        break missingId;
      }

      id = R.id.twoHorImgLayout;
      LinearLayout twoHorImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoHorImgLayout == null) {
        break missingId;
      }

      id = R.id.videoCoverImg;
      ImageLoadView videoCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverImg == null) {
        break missingId;
      }

      id = R.id.videoFlag;
      AppCompatImageView videoFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoFlag == null) {
        break missingId;
      }

      id = R.id.videoHorFlag;
      AppCompatImageView videoHorFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoHorFlag == null) {
        break missingId;
      }

      // The root is cast only after all 37 lookups succeed, and the argument order here must match
      // the constructor's parameter order exactly.
      return new ParentQaAnswerItemBinding((ConstraintLayout) rootView, addImg, addText, applaudImg,
          applaudLottie, applaudText, babyInfo, btnLayout, collectImg, collectLottie, collectText,
          contentLayout, coverImg, coverImg21, coverImg22, coverImg31, coverImg32, coverImg33,
          expandText, followBtn, headerImg, ivTag, line, moreImgText, nickName, oneHorVideoLayout,
          oneLayout, publishText, replyImg, replyText, subtitle, subtitleLayout, threeHorImgLayout,
          tvOfficialFlag, twoHorImgLayout, videoCoverImg, videoFlag, videoHorFlag);
    }
    // For example, if videoHorFlag is the only absent view, all 36 earlier lookups succeed, id
    // still holds R.id.videoHorFlag, and the message ends with id/videoHorFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
