/*
 * Binds a layout rooted in a ConstraintLayout with six required children: a LinearLayout, cancel
 * and confirm TextViews, a plain View, a title TextView and a FrameLayout. The inflate variants
 * build the root and defer to bind, which looks each child up by id in declared order. bind either
 * returns a holder with every field set or throws on the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class SetSelectTimePopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View selectedTimeBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout wheelViewLayout;

  private SetSelectTimePopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull View selectedTimeBg, @NonNull TextView title,
      @NonNull FrameLayout wheelViewLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.selectedTimeBg = selectedTimeBg;
    this.title = title;
    this.wheelViewLayout = wheelViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetSelectTimePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; attaching happens through addView
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static SetSelectTimePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_set_select_time_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetSelectTimePopViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each typed assignment casts the found view, so a child with the right id but another class
    // throws ClassCastException at that step instead of reaching the missing-id path;
    // selectedTimeBg alone accepts any class.
    missingId: {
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

      id = R.id.selected_time_bg;
      View selectedTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedTimeBg == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheelViewLayout;
      FrameLayout wheelViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewLayout == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups, so a wrong root type is reported only for a
      // layout that has every child.
      return new SetSelectTimePopViewBinding((ConstraintLayout) rootView, btnLayout, cancelBtn,
          confirmBtn, selectedTimeBg, title, wheelViewLayout);
    }
    // With confirm_btn absent, for example, btnLayout and cancel_btn have already been found, id
    // holds the confirm_btn id, and the message ends with id/confirm_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
