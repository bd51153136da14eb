/*
 * Binds the today_recommend_game_item layout on a LinearLayout root. It exposes a RelativeLayout,
 * a CardView, a Lottie animation, three ImageLoadView images, a title text and a
 * TriangleSpaceFinishView as typed fields. inflate creates the tree and calls bind, which searches
 * the eight children in alphabetical order of their field names. Callers get either a fully
 * populated object or a NullPointerException naming the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.TriangleSpaceFinishView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TodayRecommendGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout classItemView;

  @NonNull
  public final LottieAnimationView gameCoverLottie;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final CardView itemParent;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final ImageLoadView ivCoverCover;

  @NonNull
  public final ImageLoadView stateImg;

  @NonNull
  public final TriangleSpaceFinishView triangleFinishFlag;

  private TodayRecommendGameItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout classItemView, @NonNull LottieAnimationView gameCoverLottie,
      @NonNull ImageLoadView itemImage, @NonNull CardView itemParent,
      @NonNull TextView itemTitleText, @NonNull ImageLoadView ivCoverCover,
      @NonNull ImageLoadView stateImg, @NonNull TriangleSpaceFinishView triangleFinishFlag) {
    this.rootView = rootView;
    this.classItemView = classItemView;
    this.gameCoverLottie = gameCoverLottie;
    this.itemImage = itemImage;
    this.itemParent = itemParent;
    this.itemTitleText = itemTitleText;
    this.ivCoverCover = ivCoverCover;
    this.stateImg = stateImg;
    this.triangleFinishFlag = triangleFinishFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayRecommendGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayRecommendGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. The root is added to
    // parent only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.today_recommend_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayRecommendGameItemBinding bind(@NonNull View rootView) {
    // id tracks the identifier being searched and, after a break, still holds the failing one. For
    // example, a layout without state_img reports state_img even though the six views before it
    // were found, and triangleFinishFlag is never searched.
    int id;
    missingId: {
      id = R.id.class_item_view;
      RelativeLayout classItemView = ViewBindings.findChildViewById(rootView, id);
      if (classItemView == null) {
        break missingId;
      }

      id = R.id.gameCoverLottie;
      LottieAnimationView gameCoverLottie = ViewBindings.findChildViewById(rootView, id);
      if (gameCoverLottie == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_parent;
      // findChildViewById looks only below rootView, so item_parent must be a descendant of the
      // LinearLayout root rather than the root itself.
      CardView itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.ivCoverCover;
      ImageLoadView ivCoverCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverCover == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageLoadView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.triangleFinishFlag;
      TriangleSpaceFinishView triangleFinishFlag = ViewBindings.findChildViewById(rootView, id);
      if (triangleFinishFlag == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // after all eight lookups succeed.
      return new TodayRecommendGameItemBinding((LinearLayout) rootView, classItemView,
          gameCoverLottie, itemImage, itemParent, itemTitleText, ivCoverCover, stateImg,
          triangleFinishFlag);
    }
    // getResourceName maps the failing id back to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
