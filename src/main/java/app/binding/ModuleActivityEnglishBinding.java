/*
 * Gives typed access to the views of the English module activity layout, either by inflating that
 * layout or by binding an existing root. Both inflate methods defer to bind. bind looks up each
 * required child by id, stops at the first one missing and throws with its resource name, and
 * otherwise returns an instance whose fields are all final. The container field is not looked up
 * at all: it is the root itself, so it and getRoot refer to the same view.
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

public final class ModuleActivityEnglishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView englishList;

  @NonNull
  public final RelativeLayout tabListLayout;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView subjectTabList;

  @NonNull
  public final ChildTextView titleName;

  @NonNull
  public final RelativeLayout topControllerView;

  private ModuleActivityEnglishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView englishList, @NonNull RelativeLayout tabListLayout,
      @NonNull RelativeLayout container, @NonNull RecyclerView subjectTabList,
      @NonNull ChildTextView titleName, @NonNull RelativeLayout topControllerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.englishList = englishList;
    this.tabListLayout = tabListLayout;
    this.container = container;
    this.subjectTabList = subjectTabList;
    this.titleName = titleName;
    this.topControllerView = topControllerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done by hand below, so bind always gets the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityEnglishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was not found. If back_btn exists but english_list does not, the block exits with id equal
    // to R.id.english_list.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.english_list;
      RecyclerView englishList = ViewBindings.findChildViewById(rootView, id);
      if (englishList == null) {
        break missingId;
      }

      id = R.id.rl_tab_list;
      RelativeLayout tabListLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabListLayout == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before any later lookup runs.
      RelativeLayout container = (RelativeLayout) rootView;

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
      RelativeLayout topControllerView = ViewBindings.findChildViewById(rootView, id);
      if (topControllerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed once as rootView and again as
      // container.
      return new ModuleActivityEnglishBinding((RelativeLayout) rootView, backBtn, englishList,
          tabListLayout, container, subjectTabList, titleName, topControllerView);
    }
    // Converts the failing id to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
