/*
 * Holds typed references into the activity_forbid_look_two tree: a top view, a tab strip with a
 * ViewPager2, an add button area, a spacer line and a bottom edit view. Callers obtain an instance
 * from inflate or bind. inflate only builds the view tree and delegates to bind. bind checks seven
 * required children in a fixed order and returns an instance only when all are present; otherwise
 * it throws with the resource name of the first missing id. Nothing here connects the tab layout
 * to the pager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.ParentBottomEditView;

/**
 * ViewBinding for activity_forbid_look_two
 */
public final class ForbidLookTwoBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final FrameLayout addBtnLayout;

  @NonNull
  public final ParentBottomEditView bottomEdit;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ForbidLookTwoBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBtn,
      @NonNull FrameLayout addBtnLayout, @NonNull ParentBottomEditView bottomEdit,
      @NonNull CommonTopView commonTopView, @NonNull View spaceLine, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addBtnLayout = addBtnLayout;
    this.bottomEdit = bottomEdit;
    this.commonTopView = commonTopView;
    this.spaceLine = spaceLine;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForbidLookTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForbidLookTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not parent, is returned and bound;
    // a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_forbid_look_two, parent, false);
    // Attaching after inflation needs a non-null parent; passing true with null throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForbidLookTwoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view. For
    // instance, if addBtn and addBtnLayout are found but bottomEdit is not, the exception names
    // bottomEdit and the later four ids are never searched.
    missingId: {
      id = R.id.addBtn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addBtnLayout;
      FrameLayout addBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBtnLayout == null) {
        break missingId;
      }

      id = R.id.bottomEdit;
      ParentBottomEditView bottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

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

      // The root cast assumes a RelativeLayout at the top of the layout; any other root type
      // throws ClassCastException here.
      return new ForbidLookTwoBinding((RelativeLayout) rootView, addBtn, addBtnLayout, bottomEdit,
          commonTopView, spaceLine, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
