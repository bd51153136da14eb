/*
 * Binds parent_activity_center_collect_video_list: a RelativeLayout root with a
 * PagingRecyclerView, a ParentBottomEditView and several image, text and layout views. inflate
 * builds the tree and passes it to bind. bind resolves eight descendants by id and takes a ninth
 * reference, contentRoot, straight from the root itself. Any missing descendant ends binding with
 * a NullPointerException naming that id, so a returned binding has every reference set.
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

public final class ParentCollectVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentBottomEditView bottomEdit;

  @NonNull
  public final PagingRecyclerView contentList;

  /**
   * Always the same object as rootView, typed as RelativeLayout. It is not a separate child.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView seasonName;

  @NonNull
  public final LinearLayout topEditBtn;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Parameter order differs from field order, with contentRoot after ivBack. Several parameters
   * share a type, so a misordered call in bind would still compile and wire the wrong views.
   */
  private ParentCollectVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentBottomEditView bottomEdit, @NonNull PagingRecyclerView contentList,
      @NonNull ImageView editImg, @NonNull TextView editText, @NonNull ImageView ivBack,
      @NonNull RelativeLayout contentRoot, @NonNull TextView seasonName,
      @NonNull LinearLayout topEditBtn, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.bottomEdit = bottomEdit;
    this.contentList = contentList;
    this.contentRoot = contentRoot;
    this.editImg = editImg;
    this.editText = editText;
    this.ivBack = ivBack;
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
  public static ParentCollectVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCollectVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parent_activity_center_collect_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCollectVideoListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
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

      // This id comes from another package's R class, not the app's. The lookup matches any
      // descendant carrying that numeric id.
      id = com.sobot.chat.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so it needs no null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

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

      // rootView and contentRoot receive the same object.
      return new ParentCollectVideoListBinding((RelativeLayout) rootView, bottomEdit, contentList,
          editImg, editText, ivBack, contentRoot, seasonName, topEditBtn, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
