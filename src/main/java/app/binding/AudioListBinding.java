/*
 * Binds a RelativeLayout-rooted layout to typed fields for an age selector, a back button, a
 * divider view, a tab area, two RecyclerViews, a title and a top bar. inflate creates the
 * unattached tree and optionally adds it to the parent; bind then looks up the eight children in a
 * fixed order and stops at the first one it can't find. The root is reachable both through getRoot
 * and the container field, which hold the same object.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.subject.AgeSelectView;

public final class AudioListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AgeSelectView ageSelect;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed only as View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View lineTab;

  @NonNull
  public final RelativeLayout tabList;

  /**
   * Same object as rootView; no separate lookup is done for it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView subjectIpList;

  @NonNull
  public final RecyclerView subjectTabList;

  @NonNull
  public final ChildTextView titleName;

  @NonNull
  public final RelativeLayout topController;

  private AudioListBinding(@NonNull RelativeLayout rootView, @NonNull AgeSelectView ageSelect,
      @NonNull ImageView backBtn, @NonNull View lineTab, @NonNull RelativeLayout tabList,
      @NonNull RelativeLayout container, @NonNull RecyclerView subjectIpList,
      @NonNull RecyclerView subjectTabList, @NonNull ChildTextView titleName,
      @NonNull RelativeLayout topController) {
    this.rootView = rootView;
    this.ageSelect = ageSelect;
    this.backBtn = backBtn;
    this.lineTab = lineTab;
    this.tabList = tabList;
    this.container = container;
    this.subjectIpList = subjectIpList;
    this.subjectTabList = subjectTabList;
    this.titleName = titleName;
    this.topController = topController;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done in the next step rather than by inflate, because inflate with attach true
    // would return the parent, and bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.module_activity_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if, say, back_btn is absent, the block exits with id set to
    // R.id.back_btn and all lookups after it are skipped.
    missingId: {
      id = R.id.age_select;
      AgeSelectView ageSelect = ViewBindings.findChildViewById(rootView, id);
      if (ageSelect == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.line_tab;
      View lineTab = ViewBindings.findChildViewById(rootView, id);
      if (lineTab == null) {
        break missingId;
      }

      id = R.id.rl_tab_list;
      RelativeLayout tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      // Cast, not lookup: a root of another class fails here with ClassCastException instead of
      // reaching the error path below.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.subject_ip_list;
      RecyclerView subjectIpList = ViewBindings.findChildViewById(rootView, id);
      if (subjectIpList == null) {
        break missingId;
      }

      id = R.id.subject_tab_list;
      RecyclerView subjectTabList = ViewBindings.findChildViewById(rootView, id);
      if (subjectTabList == null) {
        break missingId;
      }

      id = R.id.title_name;
      ChildTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_controller_view;
      RelativeLayout topController = ViewBindings.findChildViewById(rootView, id);
      if (topController == null) {
        break missingId;
      }

      return new AudioListBinding((RelativeLayout) rootView, ageSelect, backBtn, lineTab, tabList,
          container, subjectIpList, subjectTabList, titleName, topController);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
