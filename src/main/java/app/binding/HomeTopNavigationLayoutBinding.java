/*
 * Binds the views of a top navigation layout that is inflated straight into a parent the caller
 * supplies, so that parent serves as the root. inflate adds the layout's views to the parent and
 * then calls bind on the parent itself. bind looks up nine required child views by ID in a fixed
 * order and stores the view it was given as the root. No separate root view is created, and
 * getRoot returns whatever view was passed to bind. If any ID is absent, bind throws and names the
 * first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.home.UserAvatarView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

public final class HomeTopNavigationLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind. When the binding comes from inflate, this is the caller's parent
   * container, not a view built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageLoadView homeMenuAd;

  @NonNull
  public final ImageView homeMenuAdClose;

  @NonNull
  public final UserAvatarView homeMenuAvatar;

  @NonNull
  public final RecyclerView homeMenuList;

  @NonNull
  public final FrameLayout homeMenuSetting;

  @NonNull
  public final FrameLayout homeSearch;

  @NonNull
  public final ImageLoadView menuParent;

  @NonNull
  public final TextView menuParentName;

  @NonNull
  public final ImageLoadView search;

  private HomeTopNavigationLayoutBinding(@NonNull View rootView, @NonNull ImageLoadView homeMenuAd,
      @NonNull ImageView homeMenuAdClose, @NonNull UserAvatarView homeMenuAvatar,
      @NonNull RecyclerView homeMenuList, @NonNull FrameLayout homeMenuSetting,
      @NonNull FrameLayout homeSearch, @NonNull ImageLoadView menuParent,
      @NonNull TextView menuParentName, @NonNull ImageLoadView search) {
    this.rootView = rootView;
    this.homeMenuAd = homeMenuAd;
    this.homeMenuAdClose = homeMenuAdClose;
    this.homeMenuAvatar = homeMenuAvatar;
    this.homeMenuList = homeMenuList;
    this.homeMenuSetting = homeMenuSetting;
    this.homeSearch = homeSearch;
    this.menuParent = menuParent;
    this.menuParentName = menuParentName;
    this.search = search;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the layout is always added into parent and bound
   * through it.
   */
  @NonNull
  public static HomeTopNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent" before
    // LayoutInflater is called.
    Objects.requireNonNull(parent, "parent");
    // When root is non-null, the two-argument LayoutInflater.inflate attaches the inflated content
    // to it, so the views land directly in parent. Calling this twice on one parent adds a second
    // set, and bind then gets whichever copy the search reaches first.
    inflater.inflate(R.layout.home_top_navigation_layout, parent);
    // Binds parent rather than the return value of inflate, so getRoot is the container that now
    // holds the nine views.
    return bind(parent);
  }

  /**
   * rootView is not cast, so any View is accepted. A view that is not a ViewGroup has no children
   * to search, so it fails on the first lookup, home_menu_ad.
   */
  @NonNull
  public static HomeTopNavigationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView but not rootView itself. Its
      // generic result is cast at this assignment, so a view of another class under this ID throws
      // ClassCastException.
      id = R.id.home_menu_ad;
      ImageLoadView homeMenuAd = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuAd == null) {
        break missingId;
      }

      id = R.id.home_menu_ad_close;
      ImageView homeMenuAdClose = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuAdClose == null) {
        break missingId;
      }

      id = R.id.home_menu_avatar;
      UserAvatarView homeMenuAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuAvatar == null) {
        break missingId;
      }

      id = R.id.home_menu_list;
      RecyclerView homeMenuList = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuList == null) {
        break missingId;
      }

      id = R.id.home_menu_setting;
      FrameLayout homeMenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuSetting == null) {
        break missingId;
      }

      id = R.id.home_search;
      FrameLayout homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.menu_parent;
      ImageLoadView menuParent = ViewBindings.findChildViewById(rootView, id);
      if (menuParent == null) {
        break missingId;
      }

      id = R.id.menu_parent_name;
      TextView menuParentName = ViewBindings.findChildViewById(rootView, id);
      if (menuParentName == null) {
        break missingId;
      }

      id = R.id.search;
      ImageLoadView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new HomeTopNavigationLayoutBinding(rootView, homeMenuAd, homeMenuAdClose,
          homeMenuAvatar, homeMenuList, homeMenuSetting, homeSearch, menuParent, menuParentName,
          search);
    }
    // For example, if only menu_parent is absent, the first six lookups succeed, id still holds
    // R.id.menu_parent, and the message ends with id/menu_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
