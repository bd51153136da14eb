/*
 * Binds the three child views of the strategy child page layout: a plain View, a TabLayout and a
 * ViewPager2. inflate builds the tree and passes its root to bind. bind looks them up in order and
 * throws on the first one absent. Nothing here connects the tab layout to the pager, so any
 * pairing is done by callers after bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 家长首页攻略子页面布局
 */
public final class ParentHomeStrategyChildBinding implements ViewBinding {
  /**
   * Layout root; bind casts the passed view to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull private final ConstraintLayout root;

  /**
   * Typed as plain View, so only base View methods are available on it without a further cast.
   */
  @NonNull public final View spaceLine;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final ViewPager2 viewPager;

  private ParentHomeStrategyChildBinding(@NonNull ConstraintLayout root,
      @NonNull View spaceLine, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.spaceLine = spaceLine;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentHomeStrategyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentHomeStrategyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.parent_home_strategy_child_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHomeStrategyChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first; a null result breaks out with id naming the missing
    // view.
    missingId: {
      id = R.id.spaceLine;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ParentHomeStrategyChildBinding((ConstraintLayout) rootView, spaceLine, tabLayout,
          viewPager);
    }
    // The missing view's resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
