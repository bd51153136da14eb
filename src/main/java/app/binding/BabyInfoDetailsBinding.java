/*
 * Wraps the view tree of the activity_baby_info_details layout so callers reach its child views
 * through typed final fields instead of repeated id lookups. The inflate overloads build the tree
 * from that layout and pass its root to bind. bind resolves each required child by id and calls
 * the private constructor only when every one is found, so an instance never holds a missing view.
 * Callers typically inflate once, give getRoot() to the screen, then read the fields. A failed
 * lookup ends in a NullPointerException naming the missing id, not in a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class BabyInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final CheckBox boyCheckBox;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final CheckBox girlCheckBox;

  @NonNull
  public final ImageLoadView headerImg;

  @NonNull
  public final FrameLayout headerImgLayout;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final LinearLayout nickNameLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so contentLayout and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvGenderBabyInfo;

  @NonNull
  public final TextView tvGenderBoyBabyInfo;

  @NonNull
  public final TextView tvGenderGirlBabyInfo;

  private BabyInfoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthdayLayout, @NonNull TextView birthdayText,
      @NonNull CheckBox boyCheckBox, @NonNull TextView commitBtn,
      @NonNull CommonTopView commonTopView, @NonNull LinearLayout genderLayout,
      @NonNull CheckBox girlCheckBox, @NonNull ImageLoadView headerImg,
      @NonNull FrameLayout headerImgLayout, @NonNull EditText nameEditText,
      @NonNull LinearLayout nickNameLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView tvGenderBabyInfo, @NonNull TextView tvGenderBoyBabyInfo,
      @NonNull TextView tvGenderGirlBabyInfo) {
    this.rootView = rootView;
    this.birthdayLayout = birthdayLayout;
    this.birthdayText = birthdayText;
    this.boyCheckBox = boyCheckBox;
    this.commitBtn = commitBtn;
    this.commonTopView = commonTopView;
    this.genderLayout = genderLayout;
    this.girlCheckBox = girlCheckBox;
    this.headerImg = headerImg;
    this.headerImgLayout = headerImgLayout;
    this.nameEditText = nameEditText;
    this.nickNameLayout = nickNameLayout;
    this.contentLayout = contentLayout;
    this.tvGenderBabyInfo = tvGenderBabyInfo;
    this.tvGenderBoyBabyInfo = tvGenderBoyBabyInfo;
    this.tvGenderGirlBabyInfo = tvGenderGirlBabyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done below, because with true the inflater would return the
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_baby_info_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyInfoDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    // The labeled block lets any failed lookup leave with break while id still holds the id that
    // failed. For example, if both birthdayText and nameEditText are absent, the break happens at
    // birthdayText first, so that is the id reported.
    missingId: {
      id = R.id.birthdayLayout;
      LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthdayText;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.boyCheckBox;
      CheckBox boyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (boyCheckBox == null) {
        break missingId;
      }

      id = R.id.commitBtn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.girlCheckBox;
      CheckBox girlCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (girlCheckBox == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.headerImgLayout;
      FrameLayout headerImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerImgLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nickNameLayout;
      LinearLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      // The root itself fills contentLayout with no null check. If rootView is not a LinearLayout,
      // this cast throws ClassCastException before the three gender text views are looked up.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvGender_baby_info;
      TextView tvGenderBabyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderBabyInfo == null) {
        break missingId;
      }

      id = R.id.tvGenderBoy_baby_info;
      TextView tvGenderBoyBabyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderBoyBabyInfo == null) {
        break missingId;
      }

      id = R.id.tvGenderGirl_baby_info;
      TextView tvGenderGirlBabyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderGirlBabyInfo == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; rootView is cast again for the private
      // root field, so both fields refer to one object.
      return new BabyInfoDetailsBinding((LinearLayout) rootView, birthdayLayout, birthdayText,
          boyCheckBox, commitBtn, commonTopView, genderLayout, girlCheckBox, headerImg,
          headerImgLayout, nameEditText, nickNameLayout, contentLayout, tvGenderBabyInfo,
          tvGenderBoyBabyInfo, tvGenderGirlBabyInfo);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of inflate as well, so a layout missing any required view fails
    // when it is inflated, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
