/*
 * Holds the avatar image, tab layout and ViewPager2 of the parent tab page layout. inflate builds
 * the tree and passes its root to bind. bind resolves three IDs in order and throws with the
 * resource name of the first one missing. Two fields have names unlike their IDs: avatarImage
 * comes from R.id.ivUserAvatar and viewPager from R.id.view_pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 家长端Tab分页布局的View绑定
 */
public final class ParentFragmentExpandBinding implements ViewBinding {
  /**
   * Layout root; bind casts the passed view to RelativeLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull private final RelativeLayout root;

  @NonNull public final ImageLoadView avatarImage;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager2 viewPager;

  private ParentFragmentExpandBinding(@NonNull RelativeLayout root,
      @NonNull ImageLoadView avatarImage, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentFragmentExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentFragmentExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; attaching happens below when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.parent_fragment_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFragmentExpandBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being looked up, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.ivUserAvatar;
      ImageLoadView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ParentFragmentExpandBinding((RelativeLayout) rootView, avatarImage, tabLayout,
          viewPager);
    }
    // The resource name turns the failing numeric ID into a readable name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
