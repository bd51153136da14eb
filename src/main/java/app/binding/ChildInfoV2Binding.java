/*
 * Gives typed access to the views of the module_activity_child_info_v2 layout, whose root is a
 * FrameLayout. The inflate calls build the tree and pass it to bind, which looks up each required
 * child by id in a fixed order. Bind stops at the first missing one and throws with its resource
 * name. One found view is not stored raw: bind wraps the view under top_control_view in a
 * TopControlViewBinding and keeps that nested binding. The root is held twice, as the private root
 * behind getRoot and as the public rootFrame, both the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChildInfoV2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind fills it with rootView cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView babyImage;

  @NonNull
  public final RelativeLayout babyImageParent;

  @NonNull
  public final TextView childSubmitBtn;

  @NonNull
  public final TextView editBabyBirthdayTitle;

  @NonNull
  public final TextView editBabyBirthdayTv;

  @NonNull
  public final LinearLayout editBabyBirthdayView;

  @NonNull
  public final EditText editBabyNickEdt;

  @NonNull
  public final TextView editBabyNickTitle;

  @NonNull
  public final LinearLayout editBabyNickView;

  @NonNull
  public final TextView editBabySexTitle;

  @NonNull
  public final TextView editBabySexTv;

  @NonNull
  public final LinearLayout editBabySexView;

  /**
   * Declared as the androidx CardView type, so the view with episode_item_parent in the layout
   * must be that class or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final CardView episodeItemParent;

  @NonNull
  public final LinearLayout llContentInfo;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View playAlphaBgView;

  /**
   * Same object as root: bind sets both from rootView, so this field adds no separate view.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Holds the binding built from the view found under top_control_view, not that view itself;
   * callers reach that view's children through it.
   */
  @NonNull
  public final TopControlViewBinding topControl;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewXian;

  /**
   * Private, so instances come only from bind; it stores every argument as given without checks.
   */
  private ChildInfoV2Binding(@NonNull FrameLayout root, @NonNull ImageView babyImage,
      @NonNull RelativeLayout babyImageParent, @NonNull TextView childSubmitBtn,
      @NonNull TextView editBabyBirthdayTitle, @NonNull TextView editBabyBirthdayTv,
      @NonNull LinearLayout editBabyBirthdayView, @NonNull EditText editBabyNickEdt,
      @NonNull TextView editBabyNickTitle, @NonNull LinearLayout editBabyNickView,
      @NonNull TextView editBabySexTitle, @NonNull TextView editBabySexTv,
      @NonNull LinearLayout editBabySexView, @NonNull CardView episodeItemParent,
      @NonNull LinearLayout llContentInfo, @NonNull View playAlphaBgView,
      @NonNull FrameLayout rootFrame, @NonNull TopControlViewBinding topControl,
      @NonNull View topDividerView, @NonNull TextView tvName, @NonNull View viewXian) {
    this.root = root;
    this.babyImage = babyImage;
    this.babyImageParent = babyImageParent;
    this.childSubmitBtn = childSubmitBtn;
    this.editBabyBirthdayTitle = editBabyBirthdayTitle;
    this.editBabyBirthdayTv = editBabyBirthdayTv;
    this.editBabyBirthdayView = editBabyBirthdayView;
    this.editBabyNickEdt = editBabyNickEdt;
    this.editBabyNickTitle = editBabyNickTitle;
    this.editBabyNickView = editBabyNickView;
    this.editBabySexTitle = editBabySexTitle;
    this.editBabySexTv = editBabySexTv;
    this.editBabySexView = editBabySexView;
    this.episodeItemParent = episodeItemParent;
    this.llContentInfo = llContentInfo;
    this.playAlphaBgView = playAlphaBgView;
    this.rootFrame = rootFrame;
    this.topControl = topControl;
    this.topDividerView = topDividerView;
    this.tvName = tvName;
    this.viewXian = viewXian;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ChildInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand, so bind always gets the layout's
   * root. A non-null parent still supplies layout params. With attachToParent true, parent must
   * not be null, since addView is called on it.
   */
  @NonNull
  public static ChildInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_child_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, never rootView itself. A view whose class does not
   * match the local's declared type fails the assignment with ClassCastException.
   */
  @NonNull
  public static ChildInfoV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id, so
    // only the first missing view in this order is named. Example: with edit_baby_sex_tv absent,
    // the message names that id, and episode_item_parent and later ids are never checked.
    missingId: {
      id = R.id.baby_image;
      ImageView babyImage = ViewBindings.findChildViewById(rootView, id);
      if (babyImage == null) {
        break missingId;
      }

      id = R.id.baby_image_parent;
      RelativeLayout babyImageParent = ViewBindings.findChildViewById(rootView, id);
      if (babyImageParent == null) {
        break missingId;
      }

      id = R.id.child_submit_btn;
      TextView childSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (childSubmitBtn == null) {
        break missingId;
      }

      id = R.id.edit_baby_birthday_title;
      TextView editBabyBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (editBabyBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.edit_baby_birthday_tv;
      TextView editBabyBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (editBabyBirthdayTv == null) {
        break missingId;
      }

      id = R.id.edit_baby_birthday_view;
      LinearLayout editBabyBirthdayView = ViewBindings.findChildViewById(rootView, id);
      if (editBabyBirthdayView == null) {
        break missingId;
      }

      id = R.id.edit_baby_nick_edt;
      EditText editBabyNickEdt = ViewBindings.findChildViewById(rootView, id);
      if (editBabyNickEdt == null) {
        break missingId;
      }

      id = R.id.edit_baby_nick_title;
      TextView editBabyNickTitle = ViewBindings.findChildViewById(rootView, id);
      if (editBabyNickTitle == null) {
        break missingId;
      }

      id = R.id.edit_baby_nick_view;
      LinearLayout editBabyNickView = ViewBindings.findChildViewById(rootView, id);
      if (editBabyNickView == null) {
        break missingId;
      }

      id = R.id.edit_baby_sex_title;
      TextView editBabySexTitle = ViewBindings.findChildViewById(rootView, id);
      if (editBabySexTitle == null) {
        break missingId;
      }

      id = R.id.edit_baby_sex_tv;
      TextView editBabySexTv = ViewBindings.findChildViewById(rootView, id);
      if (editBabySexTv == null) {
        break missingId;
      }

      id = R.id.edit_baby_sex_view;
      LinearLayout editBabySexView = ViewBindings.findChildViewById(rootView, id);
      if (editBabySexView == null) {
        break missingId;
      }

      id = R.id.episode_item_parent;
      CardView episodeItemParent = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemParent == null) {
        break missingId;
      }

      id = R.id.ll_content_info;
      LinearLayout llContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContentInfo == null) {
        break missingId;
      }

      id = R.id.play_alpha_bg_view;
      View playAlphaBgView = ViewBindings.findChildViewById(rootView, id);
      if (playAlphaBgView == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because the lookup only searches below rootView. At this point
      // the cast runs only after the earlier lookups passed, and a root that is not a FrameLayout
      // fails here with ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.top_control_view;
      View topControl = ViewBindings.findChildViewById(rootView, id);
      if (topControl == null) {
        break missingId;
      }
      // Runs right after its view is found and before the remaining ids are checked, so an
      // exception from this nested bind leaves the method before top_divider_view, tv_name and
      // view_xian are looked up.
      TopControlViewBinding topControlBinding = TopControlViewBinding.bind(topControl);

      id = R.id.top_divider_view;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_xian;
      View viewXian = ViewBindings.findChildViewById(rootView, id);
      if (viewXian == null) {
        break missingId;
      }

      return new ChildInfoV2Binding((FrameLayout) rootView, babyImage, babyImageParent,
          childSubmitBtn, editBabyBirthdayTitle, editBabyBirthdayTv, editBabyBirthdayView,
          editBabyNickEdt, editBabyNickTitle, editBabyNickView, editBabySexTitle, editBabySexTv,
          editBabySexView, episodeItemParent, llContentInfo, playAlphaBgView, rootFrame,
          topControlBinding, topDividerView, tvName, viewXian);
    }
    // Reached only by a break; converts the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
