/*
 * Wires the search, tab and paging screen's root layout to typed view references so callers can
 * reach its search bar, toolbar buttons, tab strip, pager and empty-state widget without repeated
 * lookups. Either inflate overload builds the view tree from the layout resource and hands the
 * root to bind. bind resolves every required child by ID and, on the first one it cannot find,
 * stops and throws with that child's resource name. Instances come only from bind, so a binding
 * that exists always holds a reference for every field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class EnlightenmentFragmentBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout returned by getRoot; bind also stores this same object in
   * rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout channelLayout;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final ImageView historyBtn;

  @NonNull
  public final ImageView messageBtn;

  @NonNull
  public final NotContentWidget notContentWidget;

  /**
   * Not found by ID: bind stores the root view itself here, so rootLayout and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MarqueeView searchHint;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final View statusViewBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topInputView;

  @NonNull
  public final ImageView topSearch;

  @NonNull
  public final ImageLoadView userImg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build an instance, and it passes only references whose
   * lookup succeeded.
   */
  private EnlightenmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout channelLayout,
      @NonNull TextView filterBtn, @NonNull ImageView historyBtn, @NonNull ImageView messageBtn,
      @NonNull NotContentWidget notContentWidget, @NonNull ConstraintLayout rootLayout,
      @NonNull MarqueeView searchHint, @NonNull ImageView searchImg,
      @NonNull RelativeLayout searchLayout, @NonNull View statusViewBg,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout topInputView,
      @NonNull ImageView topSearch, @NonNull ImageLoadView userImg,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.channelLayout = channelLayout;
    this.filterBtn = filterBtn;
    this.historyBtn = historyBtn;
    this.messageBtn = messageBtn;
    this.notContentWidget = notContentWidget;
    this.rootLayout = rootLayout;
    this.searchHint = searchHint;
    this.searchImg = searchImg;
    this.searchLayout = searchLayout;
    this.statusViewBg = statusViewBg;
    this.tabLayout = tabLayout;
    this.topInputView = topInputView;
    this.topSearch = topSearch;
    this.userImg = userImg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static EnlightenmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlightenmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters; the explicit addView below does the attaching. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.parent_fragment_enlightenment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlightenmentFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is set before each lookup, so when control breaks out of this labeled block, id names the
    // view that was not found.
    missingId: {
      // Setting id before the lookup is what makes the error name correct; moving an assignment
      // after its lookup would report the previous view's name instead.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.channel_layout;
      RelativeLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      TextView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.history_btn;
      ImageView historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.message_btn;
      ImageView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.notContentWidget;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      // The root itself is cast here, ahead of the remaining lookups; a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.search_hint;
      MarqueeView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.statusViewBg;
      View statusViewBg = ViewBindings.findChildViewById(rootView, id);
      if (statusViewBg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_input_view;
      RelativeLayout topInputView = ViewBindings.findChildViewById(rootView, id);
      if (topInputView == null) {
        break missingId;
      }

      id = R.id.top_search;
      ImageView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageLoadView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is passed twice, once as
      // rootView and once as rootLayout.
      return new EnlightenmentFragmentBinding((ConstraintLayout) rootView, appBarLayout,
          channelLayout, filterBtn, historyBtn, messageBtn, notContentWidget, rootLayout,
          searchHint, searchImg, searchLayout, statusViewBg, tabLayout, topInputView, topSearch,
          userImg, viewPager);
    }
    // Reached only through a break. For example, if search_hint is absent, id still holds
    // R.id.search_hint and getResourceName returns its package-qualified "…:id/search_hint" form,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
