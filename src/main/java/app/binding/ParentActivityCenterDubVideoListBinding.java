/*
 * Binds a screen layout with a RelativeLayout root containing a PagingRecyclerView, a
 * ParentBottomEditView, ImageViews, TextViews and nested layouts. inflate builds the tree and bind
 * resolves eight children by id. relLayout is not looked up but is the root itself. A missing
 * child makes bind throw with its resource name instead of returning a partial binding.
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
import com.zalnenia.client.phone.widget.ParentBottomEditView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public final class ParentActivityCenterDubVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentBottomEditView bottomEdit;

  @NonNull
  public final PagingRecyclerView contentList;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the same RelativeLayout object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final TextView seasonName;

  @NonNull
  public final LinearLayout topEditBtn;

  @NonNull
  public final RelativeLayout topLayout;

  private ParentActivityCenterDubVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentBottomEditView bottomEdit, @NonNull PagingRecyclerView contentList,
      @NonNull ImageView editImg, @NonNull TextView editText, @NonNull ImageView ivBack,
      @NonNull RelativeLayout relLayout, @NonNull TextView seasonName,
      @NonNull LinearLayout topEditBtn, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.bottomEdit = bottomEdit;
    this.contentList = contentList;
    this.editImg = editImg;
    this.editText = editText;
    this.ivBack = ivBack;
    this.relLayout = relLayout;
    this.seasonName = seasonName;
    this.topEditBtn = topEditBtn;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentActivityCenterDubVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentActivityCenterDubVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only contributes layout params, and attaching
    // is the addView step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.parent_activity_center_dub_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentActivityCenterDubVideoListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so the code after the block can report exactly which view
    // was missing.
    missingId: {
      id = R.id.bottomEdit;
      ParentBottomEditView bottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.contentList;
      PagingRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.editImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // This id comes from a library's R class, not the app's own R, so the layout must use that
      // library id for this lookup to succeed.
      id = com.sobot.chat.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup or null check here: the root view itself fills this field, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relLayout = (RelativeLayout) rootView;

      id = R.id.seasonName;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      id = R.id.topEditBtn;
      LinearLayout topEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (topEditBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as relLayout, through separate casts
      // of the same object.
      return new ParentActivityCenterDubVideoListBinding((RelativeLayout) rootView, bottomEdit,
          contentList, editImg, editText, ivBack, relLayout, seasonName, topEditBtn, topLayout);
    }
    // Example: if topEditBtn is absent, the six earlier lookups succeed, id is R.id.topEditBtn
    // when the break happens, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
