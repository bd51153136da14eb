/*
 * Holds typed references to a layout whose LinearLayout root contains a RelativeLayout, back and
 * collect controls, a TabLayout and a ViewPager2. inflate creates the tree and hands the root to
 * bind. bind finds the five children in order and throws a NullPointerException naming the first
 * absent id rather than returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;

public final class FragmentFormulateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView collectButton;

  /**
   * Nothing in this class links the TabLayout to this ViewPager2; any connection between them has
   * to be made by the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  private FragmentFormulateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView collectButton,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.collectButton = collectButton;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormulateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormulateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_formulate_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormulateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. When all five
    // are present, control returns from inside the block and the throw is never reached.
    missingId: {
      id = R.id.back_formulate_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.collect_formulate_btn;
      TextView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.formulate_viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_formulate_Layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_formulate_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // class.
      return new FragmentFormulateBinding((LinearLayout) rootView, backButton, collectButton,
          viewPager, tabLayout, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
