/*
 * Gives typed access to R.layout.today_recommend_rv_item_v2, a LinearLayout root with twenty-six
 * required child views. Most of these come in parallel pairs whose ids end in _game and _video,
 * plus a set of shared views such as ivGold, tvGoldNum, ivWord and tvTitle. inflate builds the
 * tree and hands its root to bind. bind resolves every child by id in one fixed order inside a
 * labeled block and passes all of them to the private constructor. The resulting binding is
 * immutable. If any child is missing, the block ends at that lookup and a NullPointerException
 * names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TodayRecommendRvItemBinding2 implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout classItemViewGame;

  @NonNull
  public final RelativeLayout classItemViewVideo;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final ImageLoadView itemImageGame;

  @NonNull
  public final ImageLoadView itemImageVideo;

  @NonNull
  public final ImageView itemIsLockImgGame;

  @NonNull
  public final ImageView itemIsLockImgVideo;

  /**
   * Declared as plain View, so this id accepts any view class, unlike the typed fields around it.
   */
  @NonNull
  public final View itemLockCoverGame;

  /**
   * Also a plain View: its lookup never fails on the class of the view, only on the id being
   * absent.
   */
  @NonNull
  public final View itemLockCoverVideo;

  @NonNull
  public final CardView itemParentGame;

  @NonNull
  public final CardView itemParentVideo;

  @NonNull
  public final TypefaceTextView itemTitleTextGame;

  @NonNull
  public final TypefaceTextView itemTitleTextVideo;

  @NonNull
  public final ImageView ivFlagGame;

  @NonNull
  public final ImageView ivFlagVideo;

  @NonNull
  public final ImageView ivGold;

  /**
   * Typed as ImageLoadView like itemImageGame and itemImageVideo, so the view under this id must
   * be that class or a subclass.
   */
  @NonNull
  public final ImageLoadView ivIpHead;

  @NonNull
  public final ImageView ivStarGame;

  @NonNull
  public final ImageView ivStarVideo;

  @NonNull
  public final ImageView ivWord;

  @NonNull
  public final LinearLayout lineaTopRightArea;

  @NonNull
  public final LinearLayout lineaVideoContainer;

  /**
   * Holds a TriangleSpaceFinishView; the view under triangleFinishFlag must be of that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final TriangleSpaceFinishView triangleFinishFlag;

  @NonNull
  public final TypefaceTextView tvGoldNum;

  @NonNull
  public final TypefaceTextView tvTitle;

  @NonNull
  public final TypefaceTextView tvWordNum;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null after its
   * lookups. The arguments follow the same order as the lookups and fields.
   */
  private TodayRecommendRvItemBinding2(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout classItemViewGame, @NonNull RelativeLayout classItemViewVideo,
      @NonNull RelativeLayout itemContainer, @NonNull ImageLoadView itemImageGame,
      @NonNull ImageLoadView itemImageVideo, @NonNull ImageView itemIsLockImgGame,
      @NonNull ImageView itemIsLockImgVideo, @NonNull View itemLockCoverGame,
      @NonNull View itemLockCoverVideo, @NonNull CardView itemParentGame,
      @NonNull CardView itemParentVideo, @NonNull TypefaceTextView itemTitleTextGame,
      @NonNull TypefaceTextView itemTitleTextVideo, @NonNull ImageView ivFlagGame,
      @NonNull ImageView ivFlagVideo, @NonNull ImageView ivGold, @NonNull ImageLoadView ivIpHead,
      @NonNull ImageView ivStarGame, @NonNull ImageView ivStarVideo, @NonNull ImageView ivWord,
      @NonNull LinearLayout lineaTopRightArea, @NonNull LinearLayout lineaVideoContainer,
      @NonNull TriangleSpaceFinishView triangleFinishFlag, @NonNull TypefaceTextView tvGoldNum,
      @NonNull TypefaceTextView tvTitle, @NonNull TypefaceTextView tvWordNum) {
    this.rootView = rootView;
    this.classItemViewGame = classItemViewGame;
    this.classItemViewVideo = classItemViewVideo;
    this.itemContainer = itemContainer;
    this.itemImageGame = itemImageGame;
    this.itemImageVideo = itemImageVideo;
    this.itemIsLockImgGame = itemIsLockImgGame;
    this.itemIsLockImgVideo = itemIsLockImgVideo;
    this.itemLockCoverGame = itemLockCoverGame;
    this.itemLockCoverVideo = itemLockCoverVideo;
    this.itemParentGame = itemParentGame;
    this.itemParentVideo = itemParentVideo;
    this.itemTitleTextGame = itemTitleTextGame;
    this.itemTitleTextVideo = itemTitleTextVideo;
    this.ivFlagGame = ivFlagGame;
    this.ivFlagVideo = ivFlagVideo;
    this.ivGold = ivGold;
    this.ivIpHead = ivIpHead;
    this.ivStarGame = ivStarGame;
    this.ivStarVideo = ivStarVideo;
    this.ivWord = ivWord;
    this.lineaTopRightArea = lineaTopRightArea;
    this.lineaVideoContainer = lineaVideoContainer;
    this.triangleFinishFlag = triangleFinishFlag;
    this.tvGoldNum = tvGoldNum;
    this.tvTitle = tvTitle;
    this.tvWordNum = tvWordNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayRecommendRvItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayRecommendRvItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned rather than parent, and parent only
    // supplies layout params. A true attachToParent requires a non-null parent for the addView
    // call below.
    View root = inflater.inflate(R.layout.today_recommend_rv_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayRecommendRvItemBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With twenty-six lookups, the labeled block keeps a single throw at its end instead of
    // repeating the message code for every view. The return inside it is reached only when all
    // lookups succeed.
    missingId: {
      // The order of the following steps fixes which id is reported. If, say, ivGold and tvWordNum
      // are both absent, the break at ivGold happens first, so id holds R.id.ivGold and tvWordNum
      // is never checked.
      id = R.id.class_item_view_game;
      RelativeLayout classItemViewGame = ViewBindings.findChildViewById(rootView, id);
      if (classItemViewGame == null) {
        break missingId;
      }

      id = R.id.class_item_view_video;
      RelativeLayout classItemViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (classItemViewVideo == null) {
        break missingId;
      }

      id = R.id.item_container;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_image_game;
      ImageLoadView itemImageGame = ViewBindings.findChildViewById(rootView, id);
      if (itemImageGame == null) {
        break missingId;
      }

      id = R.id.item_image_video;
      ImageLoadView itemImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemImageVideo == null) {
        break missingId;
      }

      id = R.id.item_isLock_img_game;
      ImageView itemIsLockImgGame = ViewBindings.findChildViewById(rootView, id);
      if (itemIsLockImgGame == null) {
        break missingId;
      }

      id = R.id.item_isLock_img_video;
      ImageView itemIsLockImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemIsLockImgVideo == null) {
        break missingId;
      }

      id = R.id.item_lock_cover_game;
      // The plain View type means a layout may place any widget under item_lock_cover_game without
      // a cast failure here. The only check is that the id exists.
      View itemLockCoverGame = ViewBindings.findChildViewById(rootView, id);
      if (itemLockCoverGame == null) {
        break missingId;
      }

      id = R.id.item_lock_cover_video;
      View itemLockCoverVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemLockCoverVideo == null) {
        break missingId;
      }

      id = R.id.item_parent_game;
      CardView itemParentGame = ViewBindings.findChildViewById(rootView, id);
      if (itemParentGame == null) {
        break missingId;
      }

      id = R.id.item_parent_video;
      CardView itemParentVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemParentVideo == null) {
        break missingId;
      }

      id = R.id.item_title_text_game;
      TypefaceTextView itemTitleTextGame = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextGame == null) {
        break missingId;
      }

      id = R.id.item_title_text_video;
      TypefaceTextView itemTitleTextVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextVideo == null) {
        break missingId;
      }

      id = R.id.ivFlag_game;
      ImageView ivFlagGame = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagGame == null) {
        break missingId;
      }

      id = R.id.ivFlag_video;
      ImageView ivFlagVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagVideo == null) {
        break missingId;
      }

      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivIpHead;
      // Unlike the other ImageView lookups, this one casts to ImageLoadView. A plain ImageView
      // under ivIpHead would throw ClassCastException at assignment instead of taking the
      // missing-view path.
      ImageLoadView ivIpHead = ViewBindings.findChildViewById(rootView, id);
      if (ivIpHead == null) {
        break missingId;
      }

      id = R.id.ivStar_game;
      ImageView ivStarGame = ViewBindings.findChildViewById(rootView, id);
      if (ivStarGame == null) {
        break missingId;
      }

      id = R.id.ivStar_video;
      ImageView ivStarVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivStarVideo == null) {
        break missingId;
      }

      id = R.id.ivWord;
      ImageView ivWord = ViewBindings.findChildViewById(rootView, id);
      if (ivWord == null) {
        break missingId;
      }

      id = R.id.lineaTopRightArea;
      LinearLayout lineaTopRightArea = ViewBindings.findChildViewById(rootView, id);
      if (lineaTopRightArea == null) {
        break missingId;
      }

      id = R.id.lineaVideoContainer;
      LinearLayout lineaVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaVideoContainer == null) {
        break missingId;
      }

      id = R.id.triangleFinishFlag;
      // TriangleSpaceFinishView is a project widget. The generic lookup casts on assignment, so
      // the view under this id must be that class.
      TriangleSpaceFinishView triangleFinishFlag = ViewBindings.findChildViewById(rootView, id);
      if (triangleFinishFlag == null) {
        break missingId;
      }

      id = R.id.tvGoldNum;
      TypefaceTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TypefaceTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWordNum;
      TypefaceTextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      // This runs only after all twenty-six children are found. It casts the root itself to
      // LinearLayout, so a root of any other class throws ClassCastException here rather than the
      // missing-view exception.
      return new TodayRecommendRvItemBinding2((LinearLayout) rootView, classItemViewGame,
          classItemViewVideo, itemContainer, itemImageGame, itemImageVideo, itemIsLockImgGame,
          itemIsLockImgVideo, itemLockCoverGame, itemLockCoverVideo, itemParentGame, itemParentVideo,
          itemTitleTextGame, itemTitleTextVideo, ivFlagGame, ivFlagVideo, ivGold, ivIpHead,
          ivStarGame, ivStarVideo, ivWord, lineaTopRightArea, lineaVideoContainer,
          triangleFinishFlag, tvGoldNum, tvTitle, tvWordNum);
    }
    // id holds the value assigned just before the lookup that broke out of the block.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
