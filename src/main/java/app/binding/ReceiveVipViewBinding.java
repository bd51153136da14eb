/*
 * Wraps the VIP dialog layout in typed references to its title, time and description texts,
 * confirm button and inner RelativeLayout. The inflate overloads inflate the layout and call bind,
 * which can also be used directly on an inflated view. bind looks up the five children by id in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ReceiveVipViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView descView;

  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private ReceiveVipViewBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmButton,
      @NonNull TextView descView, @NonNull RelativeLayout layoutRootView,
      @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.descView = descView;
    this.layoutRootView = layoutRootView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done by the addView
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_receive_vip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveVipViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out, so later views are not checked and the error names the
    // earliest missing one.
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      // findChildViewById skips the view it is called on, so layoutRootView is a RelativeLayout
      // inside the root, distinct from the FrameLayout rootView.
      id = R.id.layout_root_view;
      RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed; a different root type
      // throws ClassCastException.
      return new ReceiveVipViewBinding((FrameLayout) rootView, confirmButton, descView,
          layoutRootView, timeView, titleView);
    }
    // id holds the failed lookup's id, whose resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
