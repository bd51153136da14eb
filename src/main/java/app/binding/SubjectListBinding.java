/*
 * Holds typed references to the views of the module_activity_subject_list layout under a
 * RelativeLayout root. These are an age selector, a back image, a plain View, two recycler lists,
 * a title, a tab-list container, a top bar and a view pager. inflate builds the tree and bind
 * resolves nine children by id in a fixed order, treating the root itself as rootContainer. bind
 * throws a NullPointerException naming the first id that finds no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.subject.AgeSelectView;

public final class SubjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AgeSelectView ageSelect;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared as a plain View, so any view type under line_tab satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout tabListLayout;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView ipList;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final ChildTextView titleName;

  @NonNull
  public final RelativeLayout topControllerView;

  @NonNull
  public final ViewPager audioIpPager;

  private SubjectListBinding(@NonNull RelativeLayout rootView, @NonNull AgeSelectView ageSelect,
      @NonNull ImageView backButton, @NonNull View lineView,
      @NonNull RelativeLayout tabListLayout, @NonNull RelativeLayout rootContainer,
      @NonNull RecyclerView ipList, @NonNull RecyclerView tabList,
      @NonNull ChildTextView titleName, @NonNull RelativeLayout topControllerView,
      @NonNull ViewPager audioIpPager) {
    this.rootView = rootView;
    this.ageSelect = ageSelect;
    this.backButton = backButton;
    this.lineView = lineView;
    this.tabListLayout = tabListLayout;
    this.rootContainer = rootContainer;
    this.ipList = ipList;
    this.tabList = tabList;
    this.titleName = titleName;
    this.topControllerView = topControllerView;
    this.audioIpPager = audioIpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attachment happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id set to the missing view.
    int id;
    // Each break skips the return and lands on the throw with id left at the failed lookup. If
    // age_select is missing, nothing after it is looked up.
    missingId: {
      id = R.id.age_select;
      AgeSelectView ageSelect = ViewBindings.findChildViewById(rootView, id);
      if (ageSelect == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.line_tab;
      // A null result means no view carries line_tab, which triggers the break.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rl_tab_list;
      RelativeLayout tabListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabListLayout == null) {
        break missingId;
      }

      // The root itself is the container; a root that is not a RelativeLayout throws
      // ClassCastException here, before subject_ip_list is looked up.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.subject_ip_list;
      RecyclerView ipList = ViewBindings.findChildViewById(rootView, id);
      if (ipList == null) {
        break missingId;
      }

      id = R.id.subject_tab_list;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.title_name;
      ChildTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_controller_view;
      RelativeLayout topControllerView = ViewBindings.findChildViewById(rootView, id);
      if (topControllerView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all nine children exist.
      id = R.id.vp_audio_ip_list;
      ViewPager audioIpPager = ViewBindings.findChildViewById(rootView, id);
      if (audioIpPager == null) {
        break missingId;
      }

      return new SubjectListBinding((RelativeLayout) rootView, ageSelect, backButton, lineView,
          tabListLayout, rootContainer, ipList, tabList, titleName, topControllerView, audioIpPager
          );
    }
    // Reached only via break, so id names the missing view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
