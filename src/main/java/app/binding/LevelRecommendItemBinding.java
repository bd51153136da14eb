/*
 * Binds the item_level_recommend_layout tree, whose root is an ExposureCardView, to eight
 * descendant views plus the root itself. inflate inflates the resource and hands the result to
 * bind. bind finds each required id in order and either constructs the binding or throws, naming
 * the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureCardView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LevelRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ExposureCardView root;

  /**
   * root and cardView are the same object, because bind casts rootView once and passes it in both
   * positions.
   */
  @NonNull
  public final ExposureCardView cardView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final ImageView eopImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout lineaInfo;

  @NonNull
  public final AppCompatTextView describeText;

  @NonNull
  public final TextView eopCountText;

  @NonNull
  public final AppCompatTextView ipNameText;

  @NonNull
  public final TextView seasonCountText;

  private LevelRecommendItemBinding(@NonNull ExposureCardView rootView,
      @NonNull ExposureCardView cardView, @NonNull ImageLoadView coverImage,
      @NonNull ImageView eopImage, @NonNull TextView labelText, @NonNull LinearLayout lineaInfo,
      @NonNull AppCompatTextView describeText, @NonNull TextView eopCountText,
      @NonNull AppCompatTextView ipNameText, @NonNull TextView seasonCountText) {
    this.root = rootView;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.eopImage = eopImage;
    this.labelText = labelText;
    this.lineaInfo = lineaInfo;
    this.describeText = describeText;
    this.eopCountText = eopCountText;
    this.ipNameText = ipNameText;
    this.seasonCountText = seasonCountText;
  }

  @Override
  @NonNull
  public ExposureCardView getRoot() {
    return root;
  }

  @NonNull
  public static LevelRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, parent must be non-null,
    // and the card is added before bind runs, so a bind failure leaves it attached.
    View root = inflater.inflate(R.layout.item_level_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelRecommendItemBinding bind(@NonNull View rootView) {
    // This cast runs before any id is checked, so a root that is not an ExposureCardView fails
    // with ClassCastException even when every id is present.
    ExposureCardView cardView = (ExposureCardView) rootView;

    // id tracks the lookup in progress, so after a break it still holds the id that came back
    // null.
    int id;
    missingId: {
      // Field names differ from layout ids here, for example coverImage from ivCover and
      // describeText from tvDescribe. Renaming an id in the layout means changing its lookup, not
      // the field.
      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivEop;
      ImageView eopImage = ViewBindings.findChildViewById(rootView, id);
      if (eopImage == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.lineaInfo;
      LinearLayout lineaInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineaInfo == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tvEopCount;
      TextView eopCountText = ViewBindings.findChildViewById(rootView, id);
      if (eopCountText == null) {
        break missingId;
      }

      id = R.id.tvIpName;
      AppCompatTextView ipNameText = ViewBindings.findChildViewById(rootView, id);
      if (ipNameText == null) {
        break missingId;
      }

      id = R.id.tvSeasonCount;
      TextView seasonCountText = ViewBindings.findChildViewById(rootView, id);
      if (seasonCountText == null) {
        break missingId;
      }

      return new LevelRecommendItemBinding((ExposureCardView) rootView, cardView, coverImage,
          eopImage, labelText, lineaInfo, describeText, eopCountText, ipNameText, seasonCountText);
    }
    // Only the first failing id in lookup order is named. If ivCover and tvIpName are both
    // missing, the message names ivCover's full resource name and nothing else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
