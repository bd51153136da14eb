/*
 * Gives typed, non-null access to the views of the beauty_list_pop_view layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id and hands them all to the private constructor, and it can also
 * be called on a tree inflated elsewhere. Fields are final and set once, so one binding always
 * points at one fixed view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class for accessing XML views.
 * Original Layout: <em>beauty_list_pop_view</em>.
 */
public final class BeautyListPopBinding implements ViewBinding {
  /**
   * Same object as contentLayout, because bind casts the root for both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView beautyImage;

  @NonNull
  public final FrameLayout beautyLayout;

  @NonNull
  public final TextView beautyLabel1;

  @NonNull
  public final TextView beautyLabel2;

  @NonNull
  public final TextView beautyLabel3;

  @NonNull
  public final TextView beautyLabel4;

  @NonNull
  public final TextView beautyLabel5;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances only come from bind after every required view has been found.
   */
  private BeautyListPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView beautyImage,
      @NonNull FrameLayout beautyLayout, @NonNull TextView beautyLabel1,
      @NonNull TextView beautyLabel2, @NonNull TextView beautyLabel3,
      @NonNull TextView beautyLabel4, @NonNull TextView beautyLabel5,
      @NonNull LinearLayout buttonLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.beautyImage = beautyImage;
    this.beautyLayout = beautyLayout;
    this.beautyLabel1 = beautyLabel1;
    this.beautyLabel2 = beautyLabel2;
    this.beautyLabel3 = beautyLabel3;
    this.beautyLabel4 = beautyLabel4;
    this.beautyLabel5 = beautyLabel5;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyListPopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout_ attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout's own root rather than
    // parent. parent still supplies layout params, and the root is added separately below.
    View root = inflater.inflate(R.layout.beauty_list_pop_view, parent, false);
    // With attachToParent true the caller must pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyListPopBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break id names the view that was absent.
    // Only the first missing view in this order is reported.
    int id;
    missingId: {
      id = R.id.beauty0Img;
      ImageView beautyImage = ViewBindings.findChildViewById(rootView, id);
      if (beautyImage == null) {
        break missingId;
      }

      id = R.id.beauty0Layout;
      FrameLayout beautyLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyLayout == null) {
        break missingId;
      }

      id = R.id.beauty1;
      TextView beautyLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (beautyLabel1 == null) {
        break missingId;
      }

      id = R.id.beauty2;
      TextView beautyLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (beautyLabel2 == null) {
        break missingId;
      }

      id = R.id.beauty3;
      TextView beautyLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (beautyLabel3 == null) {
        break missingId;
      }

      id = R.id.beauty4;
      TextView beautyLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (beautyLabel4 == null) {
        break missingId;
      }

      id = R.id.beauty5;
      TextView beautyLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (beautyLabel5 == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so no lookup is done and id is not updated. A
      // root of another type fails with ClassCastException rather than the missing-view error.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = butterknife.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new BeautyListPopBinding((RelativeLayout) rootView, beautyImage, beautyLayout,
          beautyLabel1, beautyLabel2, beautyLabel3, beautyLabel4, beautyLabel5, buttonLayout,
          contentLayout, titleView);
    }
    // Reached only through a break. getResourceName turns the int into a package:type/entry name,
    // so a missing beauty3 gives a message ending in id/beauty3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
