/*
 * Holds typed references to the views of the collected-audio list screen layout. inflate loads the
 * layout and passes its root to bind, which looks up eleven children by id in a fixed order. bind
 * stops at the first child that is absent and throws with that id's resource name. The root is
 * exposed twice: as the private root returned by getRoot and as the public rootLayout field, and
 * both are the same object. The references are final, so a binding stays tied to the one view tree
 * it was built from.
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

public final class BabyCenterCollectAudioListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BabyCenterButtonView checkAllBtn;

  @NonNull
  public final BabyCenterButtonView completeBtn;

  @NonNull
  public final PagingRecyclerView contentList;

  @NonNull
  public final BabyCenterButtonView deleteBtn;

  @NonNull
  public final LinearLayout menuBtnLayout;

  @NonNull
  public final BabyCenterButtonView playAllButton;

  /**
   * Same object as root. bind assigns it from rootView without an id lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView seasonName;

  @NonNull
  public final BabyCenterButtonView topEditBtn;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout topOperateBtnLayout;

  /**
   * Private, so instances come only from bind, and bind reaches this constructor only after every
   * lookup succeeded.
   */
  private BabyCenterCollectAudioListBinding(@NonNull RelativeLayout root, @NonNull ImageView backBtn,
      @NonNull BabyCenterButtonView checkAllBtn, @NonNull BabyCenterButtonView completeBtn,
      @NonNull PagingRecyclerView contentList, @NonNull BabyCenterButtonView deleteBtn,
      @NonNull LinearLayout menuBtnLayout, @NonNull BabyCenterButtonView playAllButton,
      @NonNull RelativeLayout rootLayout, @NonNull TextView seasonName,
      @NonNull BabyCenterButtonView topEditBtn, @NonNull RelativeLayout topLayout,
      @NonNull LinearLayout topOperateBtnLayout) {
    this.root = root;
    this.backBtn = backBtn;
    this.checkAllBtn = checkAllBtn;
    this.completeBtn = completeBtn;
    this.contentList = contentList;
    this.deleteBtn = deleteBtn;
    this.menuBtnLayout = menuBtnLayout;
    this.playAllButton = playAllButton;
    this.rootLayout = rootLayout;
    this.seasonName = seasonName;
    this.topEditBtn = topEditBtn;
    this.topLayout = topLayout;
    this.topOperateBtnLayout = topOperateBtnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BabyCenterCollectAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyCenterCollectAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true, so inflate returns the layout
    // root rather than parent. parent still supplies layout params, and the manual addView below
    // gives both cases one path into bind.
    View root = inflater.inflate(R.layout.module_activity_baby_center_collect_audio_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyCenterCollectAudioListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id is updated before each lookup, so after a break it holds the id that was not found, and
    // the lookup order decides which id is reported. For example, if complete_btn and delete_btn
    // are both absent, the message names complete_btn because checking stops there.
    missingId: {
      id = R.id.back_btn;
      // The generic lookup result is cast to the declared type on assignment. A view with this id
      // but of another class throws ClassCastException instead of taking the missing-id path.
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
      PagingRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      BabyCenterButtonView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.menuBtnLayout;
      LinearLayout menuBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBtnLayout == null) {
        break missingId;
      }

      id = R.id.play_all_button;
      BabyCenterButtonView playAllButton = ViewBindings.findChildViewById(rootView, id);
      if (playAllButton == null) {
        break missingId;
      }

      // Cast rather than looked up. If rootView is not a RelativeLayout, this throws
      // ClassCastException here, before season_name and the later ids are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      return new BabyCenterCollectAudioListBinding((RelativeLayout) rootView, backBtn, checkAllBtn,
          completeBtn, contentList, deleteBtn, menuBtnLayout, playAllButton, rootLayout, seasonName,
          topEditBtn, topLayout, topOperateBtnLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
