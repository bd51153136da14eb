/*
 * Binds parent_home_strategy_fragment_layout, a ConstraintLayout root holding a message count
 * text, a message icon, a TabLayout and a ViewPager2. Both inflate overloads route through the
 * three-argument form and then bind, which checks the four children in a fixed order. A binding is
 * returned only when all four are found; the first absent one aborts with its resource name in the
 * exception message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;

public final class ParentHomeStrategyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * tabLayout and viewPager are handed out as separate views; nothing in this class links them.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ParentHomeStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageCount, @NonNull ImageView msgIcon, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.messageCount = messageCount;
    this.msgIcon = msgIcon;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentHomeStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentHomeStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so attachment depends only on attachToParent.
    View root = inflater.inflate(R.layout.parent_home_strategy_fragment_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHomeStrategyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent: for
      // example, with both messageCount and viewPager missing, messageCount is named.
      id = R.id.messageCount;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.msgIcon;
      ImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The inferred cast means a view with this id that is not a TabLayout throws
      // ClassCastException rather than being reported as missing.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ParentHomeStrategyBinding((ConstraintLayout) rootView, messageCount, msgIcon,
          tabLayout, viewPager);
    }
    // A missing messageCount gives a name such as "com.zalnenia.client.phone:id/messageCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
