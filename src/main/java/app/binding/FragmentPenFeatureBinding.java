/*
 * Holds typed references to a screen whose ConstraintLayout root contains a battery view, a pen
 * image and name, a RadioButton, six CustomTextLayout rows, a NestedScrollView, two LinearLayouts,
 * and a tips area with its own image and three text buttons. inflate builds the tree and passes
 * the root to bind. bind resolves all eighteen children in a fixed order and builds the binding
 * only if each one is found. The first absent id stops the search and is named in a
 * NullPointerException. Every field is final and set once, so one binding always matches the
 * single tree it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.hardware.widget.BatteryView;
import com.zalnenia.client.phone.parent.hardware.widget.CustomTextLayout;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class FragmentPenFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final CustomTextLayout aboutItem;

  @NonNull
  public final CustomTextLayout booksManageItem;

  @NonNull
  public final CustomTextLayout dubItem;

  @NonNull
  public final CustomTextLayout feedbackItem;

  /**
   * Bound from R.id.penFeatureContentLayout, which differs from the id behind penContentLayout by
   * one word; swapping the two in bind still compiles but assigns the wrong view.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final CustomTextLayout otaItem;

  @NonNull
  public final LinearLayout penBooksLayout;

  @NonNull
  public final ImageLoadView penImage;

  @NonNull
  public final TextView penName;

  @NonNull
  public final CustomTextLayout wifiItem;

  @NonNull
  public final RadioButton onlineStateButton;

  /**
   * Bound from R.id.penFeaturePenContentLayout, not the scroll view's
   * R.id.penFeatureContentLayout.
   */
  @NonNull
  public final LinearLayout penContentLayout;

  @NonNull
  public final TextView tipsBindingButton;

  @NonNull
  public final TextView tipsBuyButton;

  @NonNull
  public final ImageLoadView tipsImage;

  @NonNull
  public final ConstraintLayout tipsLayout;

  /**
   * Its id is penFeatureUnbindBtn, without the Tips prefix that the other tips ids carry, so a
   * search by that prefix will not find it.
   */
  @NonNull
  public final TextView tipsUnbindButton;

  private FragmentPenFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryView batteryView, @NonNull CustomTextLayout aboutItem,
      @NonNull CustomTextLayout booksManageItem, @NonNull CustomTextLayout dubItem,
      @NonNull CustomTextLayout feedbackItem, @NonNull NestedScrollView contentScrollView,
      @NonNull CustomTextLayout otaItem, @NonNull LinearLayout penBooksLayout,
      @NonNull ImageLoadView penImage, @NonNull TextView penName,
      @NonNull CustomTextLayout wifiItem, @NonNull RadioButton onlineStateButton,
      @NonNull LinearLayout penContentLayout, @NonNull TextView tipsBindingButton,
      @NonNull TextView tipsBuyButton, @NonNull ImageLoadView tipsImage,
      @NonNull ConstraintLayout tipsLayout, @NonNull TextView tipsUnbindButton) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.aboutItem = aboutItem;
    this.booksManageItem = booksManageItem;
    this.dubItem = dubItem;
    this.feedbackItem = feedbackItem;
    this.contentScrollView = contentScrollView;
    this.otaItem = otaItem;
    this.penBooksLayout = penBooksLayout;
    this.penImage = penImage;
    this.penName = penName;
    this.wifiItem = wifiItem;
    this.onlineStateButton = onlineStateButton;
    this.penContentLayout = penContentLayout;
    this.tipsBindingButton = tipsBindingButton;
    this.tipsBuyButton = tipsBuyButton;
    this.tipsImage = tipsImage;
    this.tipsLayout = tipsLayout;
    this.tipsUnbindButton = tipsUnbindButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPenFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPenFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent serves only to create layout params for the root.
    View root = inflater.inflate(R.layout.fragment_pen_feature_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPenFeatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break leaves it naming the failing view. For example,
    // if batteryView and the four CustomTextLayout rows before it are found but
    // penFeatureContentLayout is not, id holds R.id.penFeatureContentLayout at the break, the
    // message names it, and the remaining twelve ids are not checked.
    missingId: {
      id = R.id.batteryView;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment, not with the missing-view message.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.penFeatureContentAbout;
      CustomTextLayout aboutItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.penFeatureContentBooksManage;
      CustomTextLayout booksManageItem = ViewBindings.findChildViewById(rootView, id);
      if (booksManageItem == null) {
        break missingId;
      }

      id = R.id.penFeatureContentDub;
      CustomTextLayout dubItem = ViewBindings.findChildViewById(rootView, id);
      if (dubItem == null) {
        break missingId;
      }

      id = R.id.penFeatureContentFeedback;
      CustomTextLayout feedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.penFeatureContentLayout;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.penFeatureContentOTA;
      CustomTextLayout otaItem = ViewBindings.findChildViewById(rootView, id);
      if (otaItem == null) {
        break missingId;
      }

      id = R.id.penFeatureContentPenBooksLayout;
      LinearLayout penBooksLayout = ViewBindings.findChildViewById(rootView, id);
      if (penBooksLayout == null) {
        break missingId;
      }

      id = R.id.penFeatureContentPenImg;
      ImageLoadView penImage = ViewBindings.findChildViewById(rootView, id);
      if (penImage == null) {
        break missingId;
      }

      id = R.id.penFeatureContentPenName;
      TextView penName = ViewBindings.findChildViewById(rootView, id);
      if (penName == null) {
        break missingId;
      }

      id = R.id.penFeatureContentWifi;
      CustomTextLayout wifiItem = ViewBindings.findChildViewById(rootView, id);
      if (wifiItem == null) {
        break missingId;
      }

      id = R.id.penFeatureOnlineState;
      RadioButton onlineStateButton = ViewBindings.findChildViewById(rootView, id);
      if (onlineStateButton == null) {
        break missingId;
      }

      id = R.id.penFeaturePenContentLayout;
      LinearLayout penContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (penContentLayout == null) {
        break missingId;
      }

      id = R.id.penFeatureTipsBindingBtn;
      TextView tipsBindingButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsBindingButton == null) {
        break missingId;
      }

      id = R.id.penFeatureTipsBuyBtn;
      TextView tipsBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsBuyButton == null) {
        break missingId;
      }

      id = R.id.penFeatureTipsImg;
      ImageLoadView tipsImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsImage == null) {
        break missingId;
      }

      id = R.id.penFeatureTipsLayout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.penFeatureUnbindBtn;
      TextView tipsUnbindButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsUnbindButton == null) {
        break missingId;
      }

      // Arguments are passed by position. Several share a type (six CustomTextLayout, four
      // TextView, two ImageLoadView, two LinearLayout), so a swapped pair compiles but binds the
      // wrong view to a field. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentPenFeatureBinding((ConstraintLayout) rootView, batteryView, aboutItem,
          booksManageItem, dubItem, feedbackItem, contentScrollView, otaItem, penBooksLayout,
          penImage, penName, wifiItem, onlineStateButton, penContentLayout, tipsBindingButton,
          tipsBuyButton, tipsImage, tipsLayout, tipsUnbindButton);
    }
    // Reached only after a break. getResourceName turns the id into its package:type/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
