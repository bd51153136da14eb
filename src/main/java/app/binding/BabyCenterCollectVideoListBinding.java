/*
 * Wraps the view tree of module_activity_baby_center_collect_video_list in one object whose public
 * final fields point at its named children. A caller either inflates the layout through an inflate
 * overload, which hands the new root to bind, or calls bind on a root it already holds. bind does
 * every lookup up front, so an instance exists only when all children were found, and later code
 * can read the fields without null checks.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

/**
 * Instances come only from bind, because the constructor is private, and each field is assigned
 * once there.
 */
public final class BabyCenterCollectVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BabyCenterButtonView checkAllButton;

  @NonNull
  public final BabyCenterButtonView completeButton;

  @NonNull
  public final PagingRecyclerView contentList;

  @NonNull
  public final BabyCenterButtonView deleteButton;

  /**
   * contentContainer is not a separate child: bind sets it to the root itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView seasonName;

  @NonNull
  public final BabyCenterButtonView topEditButton;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout topOperateButtonLayout;

  /**
   * Arguments are positional and four of them share the BabyCenterButtonView type, so swapping two
   * of those still compiles but binds the wrong buttons.
   */
  private BabyCenterCollectVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull BabyCenterButtonView checkAllButton,
      @NonNull BabyCenterButtonView completeButton, @NonNull PagingRecyclerView contentList,
      @NonNull BabyCenterButtonView deleteButton, @NonNull RelativeLayout contentContainer,
      @NonNull TextView seasonName, @NonNull BabyCenterButtonView topEditButton,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout topOperateButtonLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.checkAllButton = checkAllButton;
    this.completeButton = completeButton;
    this.contentList = contentList;
    this.deleteButton = deleteButton;
    this.contentContainer = contentContainer;
    this.seasonName = seasonName;
    this.topEditButton = topEditButton;
    this.topLayout = topLayout;
    this.topOperateButtonLayout = topOperateButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyCenterCollectVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyCenterCollectVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root's layout attributes can become layout params;
    // attachment is always false here and done by hand below, so the returned root is the inflated
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.module_activity_baby_center_collect_video_list, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyCenterCollectVideoListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks straight to the throw below while id still holds the ID that failed;
    // only a full pass reaches the return. For example, if back_btn is found but check_all_btn is
    // not, id equals R.id.check_all_btn at the break and the message names that resource.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById takes its result type from the variable, so a child with this ID but
      // another view class fails with a ClassCastException, not the missing-view message.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.check_all_btn;
      BabyCenterButtonView checkAllButton = ViewBindings.findChildViewById(rootView, id);
      if (checkAllButton == null) {
        break missingId;
      }

      id = R.id.complete_btn;
      BabyCenterButtonView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.content_list;
      PagingRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      BabyCenterButtonView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout contentContainer = (RelativeLayout) rootView;

      id = R.id.season_name;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      id = R.id.top_edit_btn;
      BabyCenterButtonView topEditButton = ViewBindings.findChildViewById(rootView, id);
      if (topEditButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_operate_btn_layout;
      LinearLayout topOperateButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (topOperateButtonLayout == null) {
        break missingId;
      }

      return new BabyCenterCollectVideoListBinding((RelativeLayout) rootView, backButton,
          checkAllButton, completeButton, contentList, deleteButton, contentContainer, seasonName,
          topEditButton, topLayout, topOperateButtonLayout);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so the message ends
    // in, for example, id/check_all_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
