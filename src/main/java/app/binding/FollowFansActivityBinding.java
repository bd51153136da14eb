/*
 * Binds the follow/fans screen layout to typed fields: a LinearLayout root with a back button, a
 * top bar, a tab strip and a ViewPager2. inflate inflates the layout and hands the root to bind.
 * bind resolves the children by id in order, treats the root itself as rootLayout, and passes
 * everything to the private constructor. The first child that cannot be found stops binding with
 * an exception naming its id, so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;

public final class FollowFansActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FollowFansActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout tabContainer,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout topLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowFansActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowFansActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and most ids are written with the full com.zalnenia.client.phone.R name, because the
    // short R in this file is the imported com.sobot.chat.R.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.parent_activity_follow_fans, parent, false);
    // The inflater itself never attaches; when attachToParent is true the root is added here,
    // which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowFansActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the
      // remaining children are looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = com.zalnenia.client.phone.R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FollowFansActivityBinding((LinearLayout) rootView, ivBack, rootLayout, tabContainer,
          tabLayout, topLayout, viewPager);
    }
    // id names the lookup that failed; if tabLayout is missing, for example, the message ends with
    // the full resource name of tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
