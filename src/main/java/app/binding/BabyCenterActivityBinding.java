/*
 * Gives typed access to the views of the parent_activity_baby_center layout. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id and either returns
 * a binding holding them all or throws naming the first id it could not find. The fields are final
 * and set once in the private constructor, so a binding exists only when every view was found.
 * Callers either inflate a new tree or bind an existing root whose top view is a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;

public final class BabyCenterActivityBinding implements ViewBinding {
  /**
   * The root of the bound tree; the container field refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private BabyCenterActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull RelativeLayout container,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout topLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Ids written with the full com.zalnenia.client.phone.R prefix come from the app R class. A bare
    // R in this file is com.sobot.chat.R.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.parent_activity_baby_center,
        parent, false);
    // Inflating with attachToRoot false and adding afterwards lets the parent supply layout params
    // without attaching twice. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyCenterActivityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The container field is the root itself, taken by cast rather than by lookup because
      // findChildViewById searches only below the root. A root that is not a RelativeLayout fails
      // here with ClassCastException, but only after the iv_back check passed.
      RelativeLayout container = (RelativeLayout) rootView;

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

      return new BabyCenterActivityBinding((RelativeLayout) rootView, backButton, container,
          tabLayout, topLayout, viewPager);
    }
    // getResourceName gives the package:type/entry form. For example, a tree without the
    // view_pager id ends the message with id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
