/*
 * Binds the date-selection popup layout, holding its ConstraintLayout root and eight required
 * descendants: a RelativeLayout, a LinearLayout, three TextViews and three RecyclerViews.
 * Inflation always goes through bind, which resolves the descendants one by one and throws on the
 * first one absent, so the public fields are never null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DateSelectPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RecyclerView dayPager;

  @NonNull
  public final RecyclerView monthPager;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView yearPager;

  private DateSelectPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout birthdayLayout, @NonNull LinearLayout btnLayout,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull RecyclerView dayPager,
      @NonNull RecyclerView monthPager, @NonNull TextView title, @NonNull RecyclerView yearPager) {
    this.rootView = rootView;
    this.birthdayLayout = birthdayLayout;
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dayPager = dayPager;
    this.monthPager = monthPager;
    this.title = title;
    this.yearPager = yearPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from, so
    // the caller must set them if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_set_select_date_pop_view, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectPopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.birthdayLayout;
      RelativeLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dayPager;
      RecyclerView dayPager = ViewBindings.findChildViewById(rootView, id);
      if (dayPager == null) {
        break missingId;
      }

      id = R.id.monthPager;
      RecyclerView monthPager = ViewBindings.findChildViewById(rootView, id);
      if (monthPager == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yearPager;
      RecyclerView yearPager = ViewBindings.findChildViewById(rootView, id);
      if (yearPager == null) {
        break missingId;
      }

      // The three RecyclerView arguments share a type, and so do the three TextView arguments, so
      // their order here must match the constructor's parameter list. A swap would still compile
      // and bind the wrong view to a field.
      return new DateSelectPopBinding((ConstraintLayout) rootView, birthdayLayout, btnLayout,
          cancelBtn, confirmBtn, dayPager, monthPager, title, yearPager);
    }
    // getResourceName turns the stored int ID into package:type/entry text so the message names
    // the view, for example the dayPager ID when that lookup breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
