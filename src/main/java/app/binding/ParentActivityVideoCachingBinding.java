/*
 * Binds a screen layout with a RelativeLayout root holding a PagingRecyclerView, a
 * ParentBottomEditView, several ImageViews, TextViews and LinearLayouts, and a nested
 * RelativeLayout. Both inflate paths end in bind, which resolves ten children by id in field
 * order. It builds the instance only if all ten are found. relLayout is filled from the root
 * itself, so no lookup can fail for it.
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

public final class ParentActivityVideoCachingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentBottomEditView bottomEdit;

  @NonNull
  public final LinearLayout cacheAllBtn;

  @NonNull
  public final ImageView cacheAllImg;

  @NonNull
  public final TextView cacheAllText;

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
  public final LinearLayout topEditBtn;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Twelve references are set once here and never reassigned, since every field is final.
   */
  private ParentActivityVideoCachingBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentBottomEditView bottomEdit, @NonNull LinearLayout cacheAllBtn,
      @NonNull ImageView cacheAllImg, @NonNull TextView cacheAllText,
      @NonNull PagingRecyclerView contentList, @NonNull ImageView editImg,
      @NonNull TextView editText, @NonNull ImageView ivBack, @NonNull RelativeLayout relLayout,
      @NonNull LinearLayout topEditBtn, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.bottomEdit = bottomEdit;
    this.cacheAllBtn = cacheAllBtn;
    this.cacheAllImg = cacheAllImg;
    this.cacheAllText = cacheAllText;
    this.contentList = contentList;
    this.editImg = editImg;
    this.editText = editText;
    this.ivBack = ivBack;
    this.relLayout = relLayout;
    this.topEditBtn = topEditBtn;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentActivityVideoCachingBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root without container layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentActivityVideoCachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment is left to the addView step.
    View root = inflater.inflate(R.layout.parent_activity_video_caching, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null, despite the
      // @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentActivityVideoCachingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, looks the view up from the root, and breaks on null; success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bottomEdit;
      ParentBottomEditView bottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomEdit == null) {
        break missingId;
      }

      id = R.id.cacheAllBtn;
      LinearLayout cacheAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (cacheAllBtn == null) {
        break missingId;
      }

      id = R.id.cacheAllImg;
      ImageView cacheAllImg = ViewBindings.findChildViewById(rootView, id);
      if (cacheAllImg == null) {
        break missingId;
      }

      id = R.id.cacheAllText;
      TextView cacheAllText = ViewBindings.findChildViewById(rootView, id);
      if (cacheAllText == null) {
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

      // This id comes from a library's R class rather than the app's R, and the layout must
      // declare that id for bind to succeed.
      id = com.sobot.chat.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the root directly with no null check; a root that is not a RelativeLayout fails
      // this cast before any later lookup runs.
      RelativeLayout relLayout = (RelativeLayout) rootView;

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

      // rootView appears twice in this call, as the root and as relLayout.
      return new ParentActivityVideoCachingBinding((RelativeLayout) rootView, bottomEdit,
          cacheAllBtn, cacheAllImg, cacheAllText, contentList, editImg, editText, ivBack, relLayout,
          topEditBtn, topLayout);
    }
    // Example: with cacheAllImg missing, bottomEdit and cacheAllBtn are found, the third lookup
    // returns null with id set to R.id.cacheAllImg, and the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
