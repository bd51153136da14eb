/*
 * Binds the horizontal course list layout, whose RelativeLayout root holds an ImageView, three
 * TextViews and a RecyclerView that callers reach through typed fields. bind resolves the children
 * in a fixed order and reports the first id it cannot find, and the inflate overloads create the
 * layout detached and pass its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CnCourseHorizontalListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageSwitchButton;

  @NonNull
  public final ImageView backButton;

  /**
   * This is the root itself, because bind takes it from a cast of the root rather than a lookup,
   * so it and getRoot always refer to the same view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView listContents;

  @NonNull
  public final TextView ageNameText;

  @NonNull
  public final TextView titleText;

  private CnCourseHorizontalListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ageSwitchButton, @NonNull ImageView backButton,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView listContents,
      @NonNull TextView ageNameText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ageSwitchButton = ageSwitchButton;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.listContents = listContents;
    this.ageNameText = ageNameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnCourseHorizontalListBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the view id that was not found.
    int id;
    // contentLayout needs no lookup and cannot be missing, so no id is set for it; id still holds
    // back_btn at that point but is overwritten before the next check.
    missingId: {
      id = R.id.age_switch_btn;
      TextView ageSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (ageSwitchButton == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Casting here, before the remaining lookups, means a root that is not a RelativeLayout
      // throws ClassCastException even when the later children are present.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rv_list_contents;
      RecyclerView listContents = ViewBindings.findChildViewById(rootView, id);
      if (listContents == null) {
        break missingId;
      }

      id = R.id.tv_age_name;
      TextView ageNameText = ViewBindings.findChildViewById(rootView, id);
      if (ageNameText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CnCourseHorizontalListBinding((RelativeLayout) rootView, ageSwitchButton,
          backButton, contentLayout, listContents, ageNameText, titleText);
    }
    // Reached only through a break, with id naming the first child, in lookup order, that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CnCourseHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnCourseHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; addView attaches the root when
    // requested, and the detached root is what bind receives.
    View root = inflater.inflate(R.layout.activity_cn_course_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
