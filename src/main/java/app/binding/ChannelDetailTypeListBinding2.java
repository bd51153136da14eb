/*
 * Binds the views of the activity_channel_detail_type_list_layouut layout to typed public fields,
 * so callers reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up nine child views by id in a fixed order, casts the root, and
 * builds the instance, or throws at the first view it cannot find. After construction the fields
 * never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChannelDetailTypeListBinding2 implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, because bind passes the
   * cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EmptyDataView empTyDataView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchFlag;

  @NonNull
  public final LinearLayout lineaLibrary;

  /**
   * Not found by id. bind fills it from the passed view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ChannelDetailTypeListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull EmptyDataView empTyDataView, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchFlag, @NonNull LinearLayout lineaLibrary,
      @NonNull ConstraintLayout root, @NonNull View spaceLine, @NonNull TabLayout tabLayout,
      @NonNull TextView title, @NonNull RelativeLayout topLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.empTyDataView = empTyDataView;
    this.ivSearch = ivSearch;
    this.ivSearchFlag = ivSearchFlag;
    this.lineaLibrary = lineaLibrary;
    this.root = root;
    this.spaceLine = spaceLine;
    this.tabLayout = tabLayout;
    this.title = title;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelDetailTypeListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelDetailTypeListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but never attached here, so the inflater can build
    // layout params for the parent's type. Attaching is then done by hand only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_channel_detail_type_list_layouut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelDetailTypeListBinding2 bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the error path after this block. So only the first missing id,
    // in this order, is reported, and the binding is returned only when every lookup succeeds.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.empTyDataView;
      EmptyDataView empTyDataView = ViewBindings.findChildViewById(rootView, id);
      if (empTyDataView == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchFlag;
      ImageView ivSearchFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFlag == null) {
        break missingId;
      }

      id = R.id.lineaLibrary;
      LinearLayout lineaLibrary = ViewBindings.findChildViewById(rootView, id);
      if (lineaLibrary == null) {
        break missingId;
      }

      // The root is not looked up: the passed view is cast. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the first five lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // This id comes from butterknife's R class rather than the app's R. It is still searched for
      // among rootView's children.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ChannelDetailTypeListBinding2((ConstraintLayout) rootView, backBtn, empTyDataView,
          ivSearch, ivSearchFlag, lineaLibrary, root, spaceLine, tabLayout, title, topLayout,
          viewPager);
    }
    // Turns the last id tried into its full resource name, in package:id/entry form, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
