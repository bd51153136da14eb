/*
 * Holds the views of a ranking list item whose root is a LinearLayout: a RelativeLayout, an
 * ImageLoadView head image, a name text, a ranking image, a ranking index text inside a
 * FrameLayout field, and a score text. The layout's ids are in snake_case and map to camelCase
 * fields, so ip_head_image becomes ipHeadImage. Both inflate methods end in bind, which builds the
 * object only after all seven children are found. Callers then fill each item through the public
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class WeekTopListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLoadView ipHeadImage;

  @NonNull
  public final TextView ipName;

  /**
   * itemRootLayout is a child found by id, not the root, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemRootLayout;

  /**
   * rankingImg, rankingIndex and rankingView are separate fields; nothing in this class sets which
   * of them is shown.
   */
  @NonNull
  public final ImageView rankingImg;

  @NonNull
  public final TextView rankingIndex;

  @NonNull
  public final FrameLayout rankingView;

  @NonNull
  public final TextView scoreNum;

  private WeekTopListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageLoadView ipHeadImage, @NonNull TextView ipName,
      @NonNull RelativeLayout itemRootLayout, @NonNull ImageView rankingImg,
      @NonNull TextView rankingIndex, @NonNull FrameLayout rankingView,
      @NonNull TextView scoreNum) {
    this.rootView = rootView;
    this.ipHeadImage = ipHeadImage;
    this.ipName = ipName;
    this.itemRootLayout = itemRootLayout;
    this.rankingImg = rankingImg;
    this.rankingIndex = rankingIndex;
    this.rankingView = rankingView;
    this.scoreNum = scoreNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekTopListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the item is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekTopListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and addView attaches when
    // asked. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.week_top_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekTopListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // Lookups follow field order and stop at the first miss. If ip_head_image and ip_name are
    // found but item_root_layout is not, the break leaves id at R.id.item_root_layout and the
    // message gives that snake_case resource name, not the field name.
    missingId: {
      id = R.id.ip_head_image;
      ImageLoadView ipHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ipHeadImage == null) {
        break missingId;
      }

      id = R.id.ip_name;
      TextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.item_root_layout;
      RelativeLayout itemRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRootLayout == null) {
        break missingId;
      }

      id = R.id.ranking_img;
      ImageView rankingImg = ViewBindings.findChildViewById(rootView, id);
      if (rankingImg == null) {
        break missingId;
      }

      id = R.id.ranking_index;
      TextView rankingIndex = ViewBindings.findChildViewById(rootView, id);
      if (rankingIndex == null) {
        break missingId;
      }

      id = R.id.ranking_view;
      // A child with this id that is not a FrameLayout makes this assignment throw
      // ClassCastException.
      FrameLayout rankingView = ViewBindings.findChildViewById(rootView, id);
      if (rankingView == null) {
        break missingId;
      }

      id = R.id.score_num;
      TextView scoreNum = ViewBindings.findChildViewById(rootView, id);
      if (scoreNum == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view given to bind is a LinearLayout.
      return new WeekTopListItemLayoutBinding((LinearLayout) rootView, ipHeadImage, ipName,
          itemRootLayout, rankingImg, rankingIndex, rankingView, scoreNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
