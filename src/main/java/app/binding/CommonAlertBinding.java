/*
 * Gives typed access to the views of the dialog_parent_common_alert_view layout: a header image, a
 * title, a subtitle, two text buttons and a content container. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each child once and stores it in a final field,
 * and getRoot returns that FrameLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CommonAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private CommonAlertBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView headerImage, @NonNull TextView leftButton, @NonNull TextView rightButton,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerImage = headerImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the parent only supplies layout params
    // here. Adding the view by hand keeps root pointing at the inflated layout rather than at the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.dialog_parent_common_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view. When several views are absent, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, R.id.headerImg);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      TextView leftButton = ViewBindings.findChildViewById(rootView, R.id.leftBtn);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      TextView rightButton = ViewBindings.findChildViewById(rootView, R.id.rightBtn);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitleView == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other type throws
      // ClassCastException.
      return new CommonAlertBinding((FrameLayout) rootView, contentLayout, headerImage, leftButton,
          rightButton, subtitleView, titleView);
    }
    // getResourceName converts the numeric ID to its package:type/name form, so the message names
    // the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
