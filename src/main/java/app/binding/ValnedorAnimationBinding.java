/*
 * Gives typed access to the views of activity_valnedor_animation so screen code can read lists,
 * buttons, texts and images as fields instead of looking them up itself. inflate builds the tree
 * from the layout resource and passes the root to bind, which finds each child in a fixed order
 * and either returns a fully filled instance or throws on the first absent ID. All fields are
 * public and final, set once in the private constructor; mainContainer and the private rootView
 * both hold the root, which getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.music.AudioDetailSmallButton;

/**
 * Typed handles to the root and thirty-two child views of activity_valnedor_animation. Every
 * field is non-null in a built instance, because bind throws on the first absent view.
 */
public final class ValnedorAnimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two RecyclerViews here; the other, labelRecycler, is found under recyclerLabel, so the
   * two are told apart only by ID.
   */
  @NonNull
  public final RecyclerView audioContentList;

  /**
   * audioDownloadFlag and audioDownloadHint are found under audioDownLoadIvFlag and
   * audioDownLoadTvHint, spelled differently from the field names.
   */
  @NonNull
  public final ImageView audioDownloadFlag;

  @NonNull
  public final TextView audioDownloadHint;

  @NonNull
  public final TextView audioNumText;

  /**
   * audioPlayAllButton is found under audioPlayAllBtn; the related text and container use IDs
   * audioPlayAllText and audioPlayAllView.
   */
  @NonNull
  public final ImageView audioPlayAllButton;

  @NonNull
  public final TextView audioPlayAllText;

  @NonNull
  public final LinearLayout audioPlayAllView;

  /**
   * Found under audioPlayDownLoadView, with the capital L of the ID differing from the field name.
   */
  @NonNull
  public final LinearLayout audioPlayDownloadView;

  @NonNull
  public final RelativeLayout audioPlayView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView cardContainer;

  /**
   * collectionBottomButton and shareButton share the AudioDetailSmallButton type and come from IDs
   * collectionBottom and shareBottom.
   */
  @NonNull
  public final AudioDetailSmallButton collectionBottomButton;

  /**
   * Typed as plain View, so any view class carrying the ID divider passes its lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NotContentWidget emptyDataView;

  /**
   * blurBackground and coverImage are both ImageLoadView, found under ivBlurBg and ivCover; only
   * the ID separates them.
   */
  @NonNull
  public final ImageLoadView blurBackground;

  @NonNull
  public final ImageLoadView coverImage;

  /**
   * showBuyTag and singleCollectIcon come from ivShowBuyTag and ivSingleCollect.
   */
  @NonNull
  public final ImageView showBuyTag;

  @NonNull
  public final ImageView singleCollectIcon;

  @NonNull
  public final LabelTypeImageView labelType;

  @NonNull
  public final ImageView leftCover;

  /**
   * bottomContainer, singleBottomContainer and parentLinear come from lineaBottomContainer,
   * lineaBottomContainerSingle and lineaParent.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout singleBottomContainer;

  @NonNull
  public final LinearLayout parentLinear;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final RelativeLayout relateContainer;

  /**
   * mainContainer is the root cast to RelativeLayout, not a child found by ID, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final AudioDetailSmallButton shareButton;

  @NonNull
  public final TextView describeText;

  /**
   * The only TypefaceTextView here, found under tvShowBuyHint; the other texts are plain
   * TextViews.
   */
  @NonNull
  public final TypefaceTextView showBuyHintText;

  @NonNull
  public final TextView singleCollectText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView underLine;

  /**
   * All thirty-three arguments are positional and many share a type, such as the ImageViews,
   * TextViews and LinearLayouts, so two swapped arguments of one type compile but bind the wrong
   * views; the order must match both the field list and the call at the end of bind.
   */
  private ValnedorAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView audioContentList, @NonNull ImageView audioDownloadFlag,
      @NonNull TextView audioDownloadHint, @NonNull TextView audioNumText,
      @NonNull ImageView audioPlayAllButton, @NonNull TextView audioPlayAllText,
      @NonNull LinearLayout audioPlayAllView, @NonNull LinearLayout audioPlayDownloadView,
      @NonNull RelativeLayout audioPlayView, @NonNull ImageView backButton,
      @NonNull CardView cardContainer, @NonNull AudioDetailSmallButton collectionBottomButton,
      @NonNull View divider, @NonNull NotContentWidget emptyDataView,
      @NonNull ImageLoadView blurBackground, @NonNull ImageLoadView coverImage,
      @NonNull ImageView showBuyTag, @NonNull ImageView singleCollectIcon,
      @NonNull LabelTypeImageView labelType, @NonNull ImageView leftCover,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout singleBottomContainer,
      @NonNull LinearLayout parentLinear, @NonNull RecyclerView labelRecycler,
      @NonNull RelativeLayout relateContainer, @NonNull RelativeLayout mainContainer,
      @NonNull AudioDetailSmallButton shareButton, @NonNull TextView describeText,
      @NonNull TypefaceTextView showBuyHintText, @NonNull TextView singleCollectText,
      @NonNull TextView titleText, @NonNull TextView underLine) {
    this.rootView = rootView;
    this.audioContentList = audioContentList;
    this.audioDownloadFlag = audioDownloadFlag;
    this.audioDownloadHint = audioDownloadHint;
    this.audioNumText = audioNumText;
    this.audioPlayAllButton = audioPlayAllButton;
    this.audioPlayAllText = audioPlayAllText;
    this.audioPlayAllView = audioPlayAllView;
    this.audioPlayDownloadView = audioPlayDownloadView;
    this.audioPlayView = audioPlayView;
    this.backButton = backButton;
    this.cardContainer = cardContainer;
    this.collectionBottomButton = collectionBottomButton;
    this.divider = divider;
    this.emptyDataView = emptyDataView;
    this.blurBackground = blurBackground;
    this.coverImage = coverImage;
    this.showBuyTag = showBuyTag;
    this.singleCollectIcon = singleCollectIcon;
    this.labelType = labelType;
    this.leftCover = leftCover;
    this.bottomContainer = bottomContainer;
    this.singleBottomContainer = singleBottomContainer;
    this.parentLinear = parentLinear;
    this.labelRecycler = labelRecycler;
    this.relateContainer = relateContainer;
    this.mainContainer = mainContainer;
    this.shareButton = shareButton;
    this.describeText = describeText;
    this.showBuyHintText = showBuyHintText;
    this.singleCollectText = singleCollectText;
    this.titleText = titleText;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnedorAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnedorAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is never delegated to the inflater, so
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_valnedor_animation, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnedorAnimationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every check breaks to the throw below with id still set to the ID it just tried; only a pass
    // through all checks reaches the return. Lookups run in the written order, so when several
    // views are absent the earliest one is named and the later ones surface only once it is
    // present.
    missingId: {
      // For example, if audioContentList is found but audioDownLoadIvFlag is not, id equals
      // R.id.audioDownLoadIvFlag at the break and the message names that resource.
      id = R.id.audioContentList;
      RecyclerView audioContentList = ViewBindings.findChildViewById(rootView, id);
      if (audioContentList == null) {
        break missingId;
      }

      id = R.id.audioDownLoadIvFlag;
      ImageView audioDownloadFlag = ViewBindings.findChildViewById(rootView, id);
      if (audioDownloadFlag == null) {
        break missingId;
      }

      id = R.id.audioDownLoadTvHint;
      TextView audioDownloadHint = ViewBindings.findChildViewById(rootView, id);
      if (audioDownloadHint == null) {
        break missingId;
      }

      id = R.id.audioNumText;
      TextView audioNumText = ViewBindings.findChildViewById(rootView, id);
      if (audioNumText == null) {
        break missingId;
      }

      id = R.id.audioPlayAllBtn;
      ImageView audioPlayAllButton = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllButton == null) {
        break missingId;
      }

      id = R.id.audioPlayAllText;
      TextView audioPlayAllText = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllText == null) {
        break missingId;
      }

      id = R.id.audioPlayAllView;
      LinearLayout audioPlayAllView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayAllView == null) {
        break missingId;
      }

      id = R.id.audioPlayDownLoadView;
      LinearLayout audioPlayDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayDownloadView == null) {
        break missingId;
      }

      id = R.id.audioPlayView;
      RelativeLayout audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.collectionBottom;
      // The result type comes from the variable, so a collectionBottom view of another class
      // throws ClassCastException instead of the missing-view message.
      AudioDetailSmallButton collectionBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (collectionBottomButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      NotContentWidget emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.ivBlurBg;
      ImageLoadView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivShowBuyTag;
      ImageView showBuyTag = ViewBindings.findChildViewById(rootView, id);
      if (showBuyTag == null) {
        break missingId;
      }

      id = R.id.ivSingleCollect;
      ImageView singleCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleCollectIcon == null) {
        break missingId;
      }

      id = R.id.labelType;
      LabelTypeImageView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.leftCover;
      ImageView leftCover = ViewBindings.findChildViewById(rootView, id);
      if (leftCover == null) {
        break missingId;
      }

      id = R.id.lineaBottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.lineaBottomContainerSingle;
      LinearLayout singleBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleBottomContainer == null) {
        break missingId;
      }

      id = R.id.lineaParent;
      LinearLayout parentLinear = ViewBindings.findChildViewById(rootView, id);
      if (parentLinear == null) {
        break missingId;
      }

      id = R.id.recyclerLabel;
      RecyclerView labelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up and id is not updated; a root that is not a
      // RelativeLayout throws ClassCastException here, after all lookups above have already
      // succeeded.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.shareBottom;
      AudioDetailSmallButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tvShowBuyHint;
      TypefaceTextView showBuyHintText = ViewBindings.findChildViewById(rootView, id);
      if (showBuyHintText == null) {
        break missingId;
      }

      id = R.id.tvSingleCollect;
      TextView singleCollectText = ViewBindings.findChildViewById(rootView, id);
      if (singleCollectText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.underLine;
      TextView underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and mainContainer refer to one
      // object.
      return new ValnedorAnimationBinding((RelativeLayout) rootView, audioContentList,
          audioDownloadFlag, audioDownloadHint, audioNumText, audioPlayAllButton, audioPlayAllText,
          audioPlayAllView, audioPlayDownloadView, audioPlayView, backButton, cardContainer,
          collectionBottomButton, divider, emptyDataView, blurBackground, coverImage, showBuyTag,
          singleCollectIcon, labelType, leftCover, bottomContainer, singleBottomContainer,
          parentLinear, labelRecycler, relateContainer, mainContainer, shareButton, describeText,
          showBuyHintText, singleCollectText, titleText, underLine);
    }
    // getResourceName converts the failing numeric ID into its package:id/name form, so the
    // exception text ends in, for example, id/audioDownLoadIvFlag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
