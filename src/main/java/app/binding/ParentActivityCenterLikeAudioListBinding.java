/*
 * Binds a screen layout with a RelativeLayout root holding a top bar, a paging list and a bottom
 * edit view. bind looks up eight descendants by id and also records the root itself a second time
 * as rootContainer, then passes everything to the private constructor. The first id with no
 * matching view aborts with a NullPointerException naming it. Two of the ids come from other
 * libraries' R classes rather than the app's own.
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

/**
 * A view binding class for the {@code parent_activity_center_like_audio_list.xml} layout file
 */
public final class ParentActivityCenterLikeAudioListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentBottomEditView bottomEditView;

  @NonNull
  public final PagingRecyclerView contentList;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView backImage;

  /**
   * The same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topEditButton;

  @NonNull
  public final RelativeLayout topLayout;

  private ParentActivityCenterLikeAudioListBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentBottomEditView bottomEditView, @NonNull PagingRecyclerView contentList,
      @NonNull ImageView editImage, @NonNull TextView editText, @NonNull ImageView backImage,
      @NonNull RelativeLayout rootContainer, @NonNull TextView titleText,
      @NonNull LinearLayout topEditButton, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.bottomEditView = bottomEditView;
    this.contentList = contentList;
    this.editImage = editImage;
    this.editText = editText;
    this.backImage = backImage;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
    this.topEditButton = topEditButton;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentActivityCenterLikeAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's own layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentActivityCenterLikeAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_activity_center_like_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentActivityCenterLikeAudioListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomEdit;
      ParentBottomEditView bottomEditView = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditView == null) {
        break missingId;
      }

      id = R.id.contentList;
      PagingRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.editImg;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // This id comes from another library's R class. findChildViewById compares only the int
      // value, so the layout must carry that same resource id.
      id = com.sobot.chat.R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Taken by casting instead of a lookup, because findChildViewById searches only the root's
      // children and would never match the root itself.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // Also an id from another library's R class. As with every lookup, the first child subtree
      // of the root that holds this id supplies the view.
      id = butterknife.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topEditBtn;
      LinearLayout topEditButton = ViewBindings.findChildViewById(rootView, id);
      if (topEditButton == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and rootContainer are one object; a root that is
      // not a RelativeLayout has already failed with ClassCastException at the earlier cast.
      return new ParentActivityCenterLikeAudioListBinding((RelativeLayout) rootView, bottomEditView,
          contentList, editImage, editText, backImage, rootContainer, titleText, topEditButton,
          topLayout);
    }
    // id holds the last attempted lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
