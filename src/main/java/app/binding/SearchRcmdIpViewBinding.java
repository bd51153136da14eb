/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, which then
 * doubles as the binding's root. It exposes thirteen child views, including a RecyclerView, an
 * ImageLoadView inside a FrameLayout, and a LinearLayout paired with an ImageView and a TextView.
 * inflate requires the parent, adds the layout's views to it and calls bind on that parent. bind
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first id
 * not found, so a partly populated parent never yields a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SearchRcmdIpViewBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind. It is typed as plain View because the
   * children are attached to whatever container the caller supplies.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout ipLayout;

  @NonNull
  public final ImageLoadView ivIpAvatar;

  @NonNull
  public final FrameLayout ivIpAvatarLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final ImageView moreBtnImg;

  @NonNull
  public final TextView moreBtnText;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout seasonLayout;

  @NonNull
  public final LinearLayout subtitle;

  @NonNull
  public final TextView tvIpName;

  @NonNull
  public final ImageView uImg;

  private SearchRcmdIpViewBinding(@NonNull View rootView, @NonNull ConstraintLayout ipLayout,
      @NonNull ImageLoadView ivIpAvatar, @NonNull FrameLayout ivIpAvatarLayout,
      @NonNull TextView labelText, @NonNull LinearLayout lineaContainer,
      @NonNull LinearLayout moreBtn, @NonNull ImageView moreBtnImg,
      @NonNull TextView moreBtnText, @NonNull RecyclerView rvList,
      @NonNull LinearLayout seasonLayout, @NonNull LinearLayout subtitle,
      @NonNull TextView tvIpName, @NonNull ImageView uImg) {
    this.rootView = rootView;
    this.ipLayout = ipLayout;
    this.ivIpAvatar = ivIpAvatar;
    this.ivIpAvatarLayout = ivIpAvatarLayout;
    this.labelText = labelText;
    this.lineaContainer = lineaContainer;
    this.moreBtn = moreBtn;
    this.moreBtnImg = moreBtnImg;
    this.moreBtnText = moreBtnText;
    this.rvList = rvList;
    this.seasonLayout = seasonLayout;
    this.subtitle = subtitle;
    this.tvIpName = tvIpName;
    this.uImg = uImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRcmdIpViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since the layout's views have
    // nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflater's return value is ignored and
    // parent is what bind inspects.
    inflater.inflate(R.layout.parent_search_rcmd_ip_view, parent);
    // Calling this twice on one parent adds the views twice; each lookup in bind then returns the
    // first copy it reaches.
    return bind(parent);
  }

  @NonNull
  public static SearchRcmdIpViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ipLayout;
      // Each lookup casts to the declared local type, so a view with a matching id but another
      // class fails with ClassCastException rather than the missing-view message.
      ConstraintLayout ipLayout = ViewBindings.findChildViewById(rootView, id);
      if (ipLayout == null) {
        break missingId;
      }

      id = R.id.ivIpAvatar;
      ImageLoadView ivIpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivIpAvatar == null) {
        break missingId;
      }

      id = R.id.ivIpAvatarLayout;
      FrameLayout ivIpAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivIpAvatarLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.lineaContainer;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      LinearLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.moreBtnImg;
      ImageView moreBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (moreBtnImg == null) {
        break missingId;
      }

      id = R.id.moreBtnText;
      TextView moreBtnText = ViewBindings.findChildViewById(rootView, id);
      if (moreBtnText == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.seasonLayout;
      LinearLayout seasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      LinearLayout subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvIpName;
      TextView tvIpName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpName == null) {
        break missingId;
      }

      // uImg is the last lookup, so it is reached only when all twelve ids before it have been
      // found.
      id = R.id.uImg;
      ImageView uImg = ViewBindings.findChildViewById(rootView, id);
      if (uImg == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view that contains all thirteen children is
      // accepted as the root.
      return new SearchRcmdIpViewBinding(rootView, ipLayout, ivIpAvatar, ivIpAvatarLayout, labelText,
          lineaContainer, moreBtn, moreBtnImg, moreBtnText, rvList, seasonLayout, subtitle,
          tvIpName, uImg);
    }
    // Example: a parent containing every view except moreBtnImg exits right after the moreBtn
    // lookup with id equal to R.id.moreBtnImg, and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
