/*
 * Binds a content item layout with a ConstraintLayout root and five children: an ImageLoadView
 * cover, a MarqueeTextView name, and three AppCompatTextViews. inflate creates the layout and
 * hands the root to bind. bind fetches the children in declared order and returns a binding only
 * when all five exist. Otherwise it throws an exception naming the first missing id. Image
 * loading, marquee behaviour and text content are not touched here and are left to the binding's
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlayerInfoRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView evgTag;

  /**
   * Declared as AppCompatTextView, so the view under this id must be a text view of that type or
   * the assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView labelImage;

  @NonNull
  public final ImageLoadView playerInfoRecommendCover;

  @NonNull
  public final MarqueeTextView playerInfoRecommendName;

  @NonNull
  public final AppCompatTextView playerInfoRecommendSubname;

  private PlayerInfoRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView evgTag, @NonNull AppCompatTextView labelImage,
      @NonNull ImageLoadView playerInfoRecommendCover,
      @NonNull MarqueeTextView playerInfoRecommendName,
      @NonNull AppCompatTextView playerInfoRecommendSubname) {
    this.rootView = rootView;
    this.evgTag = evgTag;
    this.labelImage = labelImage;
    this.playerInfoRecommendCover = playerInfoRecommendCover;
    this.playerInfoRecommendName = playerInfoRecommendName;
    this.playerInfoRecommendSubname = playerInfoRecommendSubname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerInfoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInfoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the item root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.parent_item_player_info_recommend_content, parent, false);
    // The explicit add comes before bind, so the root is already in the parent if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerInfoRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: evgTag, labelImage, cover, name, subname. When several are
    // absent, the earliest in this order is reported.
    missingId: {
      AppCompatTextView evgTag = ViewBindings.findChildViewById(rootView, R.id.evgTag);
      if (evgTag == null) {
        id = R.id.evgTag;
        break missingId;
      }

      AppCompatTextView labelImage = ViewBindings.findChildViewById(rootView, R.id.labelImage);
      if (labelImage == null) {
        id = R.id.labelImage;
        break missingId;
      }

      ImageLoadView playerInfoRecommendCover = ViewBindings.findChildViewById(rootView, R.id.playerInfoRecommendCover);
      if (playerInfoRecommendCover == null) {
        id = R.id.playerInfoRecommendCover;
        break missingId;
      }

      // The generic lookup casts to MarqueeTextView at this assignment, so a plain TextView under
      // this id raises ClassCastException.
      MarqueeTextView playerInfoRecommendName = ViewBindings.findChildViewById(rootView, R.id.playerInfoRecommendName);
      if (playerInfoRecommendName == null) {
        id = R.id.playerInfoRecommendName;
        break missingId;
      }

      AppCompatTextView playerInfoRecommendSubname = ViewBindings.findChildViewById(rootView, R.id.playerInfoRecommendSubname);
      if (playerInfoRecommendSubname == null) {
        id = R.id.playerInfoRecommendSubname;
        break missingId;
      }

      // The root cast happens only after all five lookups pass, so it needs a ConstraintLayout
      // root only for a complete layout.
      return new PlayerInfoRecommendBinding((ConstraintLayout) rootView, evgTag, labelImage,
          playerInfoRecommendCover, playerInfoRecommendName, playerInfoRecommendSubname);
    }
    // Converts the integer id back to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
