/*
 * Gives typed access to the views of the module_activity_child_info layout through twenty-eight
 * public final fields plus the root. inflate creates the view tree and hands it to bind; bind
 * looks up each child by id in a fixed order and passes them all to the private constructor. The
 * first child that is missing ends the lookups with a NullPointerException naming its id, so later
 * ids are not checked. The root is cast to FrameLayout and returned by getRoot, and no field
 * changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import pl.droidsonroids.gif.GifImageView;

/**
 * 宝贝信息界面
 */
public final class ChildInfoBinding implements ViewBinding {
  /**
   * Holds the view given to bind and is exposed only through getRoot; its type follows the
   * FrameLayout cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView babyImage;

  @NonNull
  public final ImageLoadView babyImage2;

  @NonNull
  public final RelativeLayout babyRootView;

  @NonNull
  public final ImageView babySubmitBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final LinearLayout birthdayView;

  @NonNull
  public final LinearLayout editParentView;

  @NonNull
  public final TextView guideDescView;

  @NonNull
  public final ImageLoadView guideImage;

  @NonNull
  public final ImageView guideNextBtn;

  @NonNull
  public final TextView guideTitleView;

  @NonNull
  public final RelativeLayout guideView;

  /**
   * Typed as plain View, as is line2, so a view of any class with this id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText nickEdt;

  @NonNull
  public final TextView nickTitle;

  @NonNull
  public final LinearLayout nickView;

  @NonNull
  public final RelativeLayout rightParentView;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final LinearLayout sexView;

  @NonNull
  public final ChildTextView titleName;

  @NonNull
  public final RelativeLayout topControllerView;

  @NonNull
  public final GifImageView transImg;

  @NonNull
  public final RelativeLayout transView;

  /**
   * Parameters follow the order of the lookups in bind. Many share a type, such as the TextViews
   * and RelativeLayouts, so swapping two of them in the call would still compile but wire the
   * wrong views to the fields.
   */
  private ChildInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView babyImage,
      @NonNull ImageLoadView babyImage2, @NonNull RelativeLayout babyRootView,
      @NonNull ImageView babySubmitBtn, @NonNull ImageView backBtn, @NonNull TextView birthdayTitle,
      @NonNull TextView birthdayTv, @NonNull LinearLayout birthdayView,
      @NonNull LinearLayout editParentView, @NonNull TextView guideDescView,
      @NonNull ImageLoadView guideImage, @NonNull ImageView guideNextBtn,
      @NonNull TextView guideTitleView, @NonNull RelativeLayout guideView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView loginBtn, @NonNull EditText nickEdt,
      @NonNull TextView nickTitle, @NonNull LinearLayout nickView,
      @NonNull RelativeLayout rightParentView, @NonNull TextView sexText, @NonNull TextView sexTv,
      @NonNull LinearLayout sexView, @NonNull ChildTextView titleName,
      @NonNull RelativeLayout topControllerView, @NonNull GifImageView transImg,
      @NonNull RelativeLayout transView) {
    this.rootView = rootView;
    this.babyImage = babyImage;
    this.babyImage2 = babyImage2;
    this.babyRootView = babyRootView;
    this.babySubmitBtn = babySubmitBtn;
    this.backBtn = backBtn;
    this.birthdayTitle = birthdayTitle;
    this.birthdayTv = birthdayTv;
    this.birthdayView = birthdayView;
    this.editParentView = editParentView;
    this.guideDescView = guideDescView;
    this.guideImage = guideImage;
    this.guideNextBtn = guideNextBtn;
    this.guideTitleView = guideTitleView;
    this.guideView = guideView;
    this.line1 = line1;
    this.line2 = line2;
    this.loginBtn = loginBtn;
    this.nickEdt = nickEdt;
    this.nickTitle = nickTitle;
    this.nickView = nickView;
    this.rightParentView = rightParentView;
    this.sexText = sexText;
    this.sexTv = sexTv;
    this.sexView = sexView;
    this.titleName = titleName;
    this.topControllerView = topControllerView;
    this.transImg = transImg;
    this.transView = transView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object on every call; the fields are children found under it.
    return rootView;
  }

  @NonNull
  public static ChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; the root then has no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every path. parent only supplies the layout params, and the add is
    // done by hand below so that bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.module_activity_child_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException. Because the add comes
      // before bind, a bind failure leaves the inflated view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that came back null,
    // and the code after the block reports that one.
    missingId: {
      id = R.id.baby_image;
      // findChildViewById checks the root's children in order and each subtree through
      // findViewById, skipping the root itself. If two views share an id, the one in the earliest
      // child subtree is used.
      ImageLoadView babyImage = ViewBindings.findChildViewById(rootView, id);
      if (babyImage == null) {
        break missingId;
      }

      id = R.id.baby_image2;
      // babyImage, babyImage2 and guideImage are all ImageLoadView; their ids keep them apart, but
      // the constructor call must keep the same order.
      ImageLoadView babyImage2 = ViewBindings.findChildViewById(rootView, id);
      if (babyImage2 == null) {
        break missingId;
      }

      id = R.id.baby_root_view;
      RelativeLayout babyRootView = ViewBindings.findChildViewById(rootView, id);
      if (babyRootView == null) {
        break missingId;
      }

      id = R.id.baby_submit_btn;
      ImageView babySubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (babySubmitBtn == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birthday_title;
      TextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTitle == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.birthday_view;
      LinearLayout birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.edit_parent_view;
      LinearLayout editParentView = ViewBindings.findChildViewById(rootView, id);
      if (editParentView == null) {
        break missingId;
      }

      id = R.id.guide_desc_view;
      TextView guideDescView = ViewBindings.findChildViewById(rootView, id);
      if (guideDescView == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageLoadView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.guide_next_btn;
      ImageView guideNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideNextBtn == null) {
        break missingId;
      }

      id = R.id.guide_title_view;
      TextView guideTitleView = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleView == null) {
        break missingId;
      }

      id = R.id.guide_view;
      RelativeLayout guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = butterknife.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.login_btn;
      // Assignment to TextView accepts any subclass, such as a Button, that carries this id;
      // another view class gives ClassCastException here.
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.nick_edt;
      // The view with this id must be an EditText or a subclass of it; otherwise this line throws
      // ClassCastException before the null check.
      EditText nickEdt = ViewBindings.findChildViewById(rootView, id);
      if (nickEdt == null) {
        break missingId;
      }

      id = R.id.nick_title;
      TextView nickTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickTitle == null) {
        break missingId;
      }

      id = R.id.nick_view;
      LinearLayout nickView = ViewBindings.findChildViewById(rootView, id);
      if (nickView == null) {
        break missingId;
      }

      id = R.id.right_parent_view;
      RelativeLayout rightParentView = ViewBindings.findChildViewById(rootView, id);
      if (rightParentView == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.sex_view;
      LinearLayout sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.title_name;
      // Only requires that the view with this id be assignable to ChildTextView.
      ChildTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_controller_view;
      RelativeLayout topControllerView = ViewBindings.findChildViewById(rootView, id);
      if (topControllerView == null) {
        break missingId;
      }

      id = R.id.trans_img;
      // GifImageView comes from the android-gif-drawable library; the view with this id must be
      // one, or a subclass.
      GifImageView transImg = ViewBindings.findChildViewById(rootView, id);
      if (transImg == null) {
        break missingId;
      }

      id = R.id.trans_view;
      RelativeLayout transView = ViewBindings.findChildViewById(rootView, id);
      if (transView == null) {
        break missingId;
      }

      // All twenty-eight lookups passed; the cast now throws ClassCastException if the root is not
      // a FrameLayout.
      return new ChildInfoBinding((FrameLayout) rootView, babyImage, babyImage2, babyRootView,
          babySubmitBtn, backBtn, birthdayTitle, birthdayTv, birthdayView, editParentView,
          guideDescView, guideImage, guideNextBtn, guideTitleView, guideView, line1, line2,
          loginBtn, nickEdt, nickTitle, nickView, rightParentView, sexText, sexTv, sexView,
          titleName, topControllerView, transImg, transView);
    }
    // Reached only through a break; the message ends with the full resource name of the missing
    // id, e.g. "<package>:id/trans_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
