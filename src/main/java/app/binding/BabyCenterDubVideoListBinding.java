/*
 * Gives typed, non-null access to the views of the module_activity_baby_center_dub_video_list
 * layout: a back button, four BabyCenterButtonView buttons, a RecyclerView, a TextView and the
 * layouts around them. Both inflate overloads inflate that layout and pass its root to bind, which
 * can also be called directly on a view tree inflated elsewhere. bind resolves each child by id in
 * a fixed order and either returns a binding with every field set or throws on the first id it
 * cannot find, so a returned instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;

public final class BabyCenterDubVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BabyCenterButtonView checkAllBtn;

  @NonNull
  public final BabyCenterButtonView completeBtn;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final BabyCenterButtonView deleteBtn;

  /**
   * Not looked up by id: bind assigns the root view itself here, so rootContainer and getRoot()
   * are always the same object.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView seasonName;

  @NonNull
  public final BabyCenterButtonView topEditBtn;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout topOperateBtnLayout;

  private BabyCenterDubVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull BabyCenterButtonView checkAllBtn,
      @NonNull BabyCenterButtonView completeBtn, @NonNull RecyclerView contentList,
      @NonNull BabyCenterButtonView deleteBtn, @NonNull RelativeLayout rootContainer,
      @NonNull TextView seasonName, @NonNull BabyCenterButtonView topEditBtn,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout topOperateBtnLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkAllBtn = checkAllBtn;
    this.completeBtn = completeBtn;
    this.contentList = contentList;
    this.deleteBtn = deleteBtn;
    this.rootContainer = rootContainer;
    this.seasonName = seasonName;
    this.topEditBtn = topEditBtn;
    this.topLayout = topLayout;
    this.topOperateBtnLayout = topOperateBtnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows View to RelativeLayout, so callers can use layout methods on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static BabyCenterDubVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_width and layout_height are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyCenterDubVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that container; attaching is
    // forced off here and done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_baby_center_dub_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyCenterDubVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id is reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.check_all_btn;
      BabyCenterButtonView checkAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkAllBtn == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      BabyCenterButtonView completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      BabyCenterButtonView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view error.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.season_name;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      id = R.id.top_edit_btn;
      BabyCenterButtonView topEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (topEditBtn == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_operate_btn_layout;
      LinearLayout topOperateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (topOperateBtnLayout == null) {
        break missingId;
      }

      return new BabyCenterDubVideoListBinding((RelativeLayout) rootView, backBtn, checkAllBtn,
          completeBtn, contentList, deleteBtn, rootContainer, seasonName, topEditBtn, topLayout,
          topOperateBtnLayout);
    }
    // id holds the last id tried: if the first five views are found and season_name is not, id is
    // R.id.season_name and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
