/*
 * Binds the video caching screen layout, rooted in a RelativeLayout, to fourteen public fields.
 * Five of them are BabyCenterButtonView buttons, and the others include a PagingRecyclerView, a
 * BottomControllerView, text labels and containers. inflate builds the tree and passes it to bind.
 * bind resolves the children in order, takes rootLayout from the root itself, and throws with the
 * name of the first absent id. Every field is non-null once bind returns, and the fields never
 * change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
import com.zalnenia.client.phone.widget.history.BottomControllerView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public final class VideoCachingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BottomControllerView bottomControllerView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final BabyCenterButtonView cacheAllSelectBtn;

  @NonNull
  public final BabyCenterButtonView cacheAllStopOrStartBtn;

  @NonNull
  public final BabyCenterButtonView cacheDeleteBtn;

  @NonNull
  public final BabyCenterButtonView cacheEditBtn;

  @NonNull
  public final PagingRecyclerView contentList;

  @NonNull
  public final TextView memoryUsageTv;

  @NonNull
  public final FrameLayout memoryView;

  /**
   * Same RelativeLayout object as rootView, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BabyCenterButtonView topCancelBtn;

  @NonNull
  public final RelativeLayout topControlView;

  @NonNull
  public final TextView topTitleName;

  /**
   * Parameter order must match bind's constructor call; rootView, rootLayout and topControlView
   * are all RelativeLayout, and five parameters are BabyCenterButtonView, so a misordered argument
   * compiles but binds the wrong view.
   */
  private VideoCachingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull BottomControllerView bottomControllerView, @NonNull FrameLayout bottomView,
      @NonNull BabyCenterButtonView cacheAllSelectBtn,
      @NonNull BabyCenterButtonView cacheAllStopOrStartBtn,
      @NonNull BabyCenterButtonView cacheDeleteBtn, @NonNull BabyCenterButtonView cacheEditBtn,
      @NonNull PagingRecyclerView contentList, @NonNull TextView memoryUsageTv,
      @NonNull FrameLayout memoryView, @NonNull RelativeLayout rootLayout,
      @NonNull BabyCenterButtonView topCancelBtn, @NonNull RelativeLayout topControlView,
      @NonNull TextView topTitleName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomControllerView = bottomControllerView;
    this.bottomView = bottomView;
    this.cacheAllSelectBtn = cacheAllSelectBtn;
    this.cacheAllStopOrStartBtn = cacheAllStopOrStartBtn;
    this.cacheDeleteBtn = cacheDeleteBtn;
    this.cacheEditBtn = cacheEditBtn;
    this.contentList = contentList;
    this.memoryUsageTv = memoryUsageTv;
    this.memoryView = memoryView;
    this.rootLayout = rootLayout;
    this.topCancelBtn = topCancelBtn;
    this.topControlView = topControlView;
    this.topTitleName = topTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCachingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_video_caching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCachingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the failure message names the first missing
    // child.
    int id;
    missingId: {
      // Children are resolved in declaration order; a null at any step skips all later lookups.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_controller_view;
      // The cast to BottomControllerView on assignment means the layout must use that class for
      // this id.
      BottomControllerView bottomControllerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomControllerView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cache_all_select_btn;
      // The same cast rule holds for each BabyCenterButtonView lookup: cacheAllSelectBtn,
      // cacheAllStopOrStartBtn, cacheDeleteBtn, cacheEditBtn and topCancelBtn.
      BabyCenterButtonView cacheAllSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (cacheAllSelectBtn == null) {
        break missingId;
      }

      id = R.id.cache_all_stop_or_start_btn;
      BabyCenterButtonView cacheAllStopOrStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cacheAllStopOrStartBtn == null) {
        break missingId;
      }

      id = R.id.cache_delete_btn;
      BabyCenterButtonView cacheDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (cacheDeleteBtn == null) {
        break missingId;
      }

      id = R.id.cache_edit_btn;
      BabyCenterButtonView cacheEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (cacheEditBtn == null) {
        break missingId;
      }

      id = R.id.content_list;
      // The cast to PagingRecyclerView on assignment requires that class under content_list.
      PagingRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.memory_usage_tv;
      TextView memoryUsageTv = ViewBindings.findChildViewById(rootView, id);
      if (memoryUsageTv == null) {
        break missingId;
      }

      id = R.id.memory_view;
      FrameLayout memoryView = ViewBindings.findChildViewById(rootView, id);
      if (memoryView == null) {
        break missingId;
      }

      // Taken by cast, because findChildViewById never matches the root itself; this needs no null
      // check, since rootView is a non-null argument, and it leaves id unchanged.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.top_cancel_btn;
      BabyCenterButtonView topCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (topCancelBtn == null) {
        break missingId;
      }

      id = R.id.top_control_view;
      RelativeLayout topControlView = ViewBindings.findChildViewById(rootView, id);
      if (topControlView == null) {
        break missingId;
      }

      id = R.id.top_title_name;
      TextView topTitleName = ViewBindings.findChildViewById(rootView, id);
      if (topTitleName == null) {
        break missingId;
      }

      // Casting again to RelativeLayout yields the same object as rootLayout; the arguments follow
      // the constructor's order exactly.
      return new VideoCachingBinding((RelativeLayout) rootView, backBtn, bottomControllerView,
          bottomView, cacheAllSelectBtn, cacheAllStopOrStartBtn, cacheDeleteBtn, cacheEditBtn,
          contentList, memoryUsageTv, memoryView, rootLayout, topCancelBtn, topControlView,
          topTitleName);
    }
    // Example: if top_control_view is absent, topCancelBtn is found first, id is
    // R.id.top_control_view, and the message names that id even if top_title_name is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
