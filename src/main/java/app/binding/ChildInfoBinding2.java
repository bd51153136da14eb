/*
 * Gives typed access to the views of the activity_module_child_info layout, whose root is a
 * LinearLayout. Either inflate call builds the view tree from that layout and passes it to bind.
 * Bind looks up seventeen child views by id in a fixed order and hands them, with the root, to the
 * private constructor. The resulting object keeps no other state and changes nothing in the views.
 * If the tree lacks any of the looked-up ids, bind throws instead of returning a partly filled
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChildInfoBinding2 implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each public field below is set once in the constructor and never holds null, because bind
   * returns only after every lookup succeeded.
   */
  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView childBirthdayText;

  @NonNull
  public final EditText childName;

  @NonNull
  public final TextView childSexText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageLoadView childPhoto;

  @NonNull
  public final ImageView clearBirthday;

  @NonNull
  public final ImageView clearFalse;

  @NonNull
  public final ImageView clearSex;

  @NonNull
  public final RelativeLayout childBirthdayLayout;

  @NonNull
  public final RelativeLayout childNameLayout;

  @NonNull
  public final RelativeLayout childSexLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final TextView childNickLabel;

  @NonNull
  public final TextView childSexLabel;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind; it stores the arguments as given and does no checks
   * of its own.
   */
  private ChildInfoBinding2(@NonNull LinearLayout root, @NonNull Button submitBtn,
      @NonNull TextView childBirthdayText, @NonNull EditText childName,
      @NonNull TextView childSexText, @NonNull ImageView back, @NonNull ImageLoadView childPhoto,
      @NonNull ImageView clearBirthday, @NonNull ImageView clearFalse, @NonNull ImageView clearSex,
      @NonNull RelativeLayout childBirthdayLayout, @NonNull RelativeLayout childNameLayout,
      @NonNull RelativeLayout childSexLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView birthdayLabel, @NonNull TextView childNickLabel,
      @NonNull TextView childSexLabel, @NonNull TextView titleText) {
    this.root = root;
    this.submitBtn = submitBtn;
    this.childBirthdayText = childBirthdayText;
    this.childName = childName;
    this.childSexText = childSexText;
    this.back = back;
    this.childPhoto = childPhoto;
    this.clearBirthday = clearBirthday;
    this.clearFalse = clearFalse;
    this.clearSex = clearSex;
    this.childBirthdayLayout = childBirthdayLayout;
    this.childNameLayout = childNameLayout;
    this.childSexLayout = childSexLayout;
    this.topLayout = topLayout;
    this.birthdayLabel = birthdayLabel;
    this.childNickLabel = childNickLabel;
    this.childSexLabel = childSexLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static ChildInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so bind always receives the layout's
   * own root rather than the parent that inflate returns when attaching. A non-null parent still
   * lets the inflater build the root's layout params. With attachToParent true the parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ChildInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_module_child_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView rather than matching rootView itself, so the root is
   * obtained by a cast instead. If a found view is not of the declared local type, the generic
   * assignment fails with ClassCastException. rootView itself must be a LinearLayout, or the final
   * cast fails the same way.
   */
  @NonNull
  public static ChildInfoBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A missing view breaks out of this labeled block and skips the return, leaving id set to the
    // id that failed, so only the first missing id in this order is reported. Example: if
    // et_child_name is absent, id equals R.id.et_child_name when control reaches the throw below,
    // and the later ids are never checked.
    missingId: {
      id = R.id.btn_submit;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.et_child_birthday;
      TextView childBirthdayText = ViewBindings.findChildViewById(rootView, id);
      if (childBirthdayText == null) {
        break missingId;
      }

      id = R.id.et_child_name;
      EditText childName = ViewBindings.findChildViewById(rootView, id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.et_child_sex;
      TextView childSexText = ViewBindings.findChildViewById(rootView, id);
      if (childSexText == null) {
        break missingId;
      }

      // This id constant comes from another package's R class rather than the app's, so the back
      // view in the layout must carry that id.
      id = com.sobot.chat.R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_child_photo;
      ImageLoadView childPhoto = ViewBindings.findChildViewById(rootView, id);
      if (childPhoto == null) {
        break missingId;
      }

      id = R.id.iv_clear_birthday;
      ImageView clearBirthday = ViewBindings.findChildViewById(rootView, id);
      if (clearBirthday == null) {
        break missingId;
      }

      id = R.id.iv_clear_false;
      ImageView clearFalse = ViewBindings.findChildViewById(rootView, id);
      if (clearFalse == null) {
        break missingId;
      }

      id = R.id.iv_clear_sex;
      ImageView clearSex = ViewBindings.findChildViewById(rootView, id);
      if (clearSex == null) {
        break missingId;
      }

      id = R.id.rl_child_birthday;
      RelativeLayout childBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (childBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.rl_child_name;
      RelativeLayout childNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (childNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_child_sex;
      RelativeLayout childSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (childSexLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_child_birthday;
      TextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.tv_child_nick;
      TextView childNickLabel = ViewBindings.findChildViewById(rootView, id);
      if (childNickLabel == null) {
        break missingId;
      }

      id = R.id.tv_child_sex;
      TextView childSexLabel = ViewBindings.findChildViewById(rootView, id);
      if (childSexLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ChildInfoBinding2((LinearLayout) rootView, submitBtn, childBirthdayText, childName,
          childSexText, back, childPhoto, clearBirthday, clearFalse, clearSex, childBirthdayLayout,
          childNameLayout, childSexLayout, topLayout, birthdayLabel, childNickLabel, childSexLabel,
          titleText);
    }
    // Reached only after a break; the numeric id is turned into its resource name, so the error
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
