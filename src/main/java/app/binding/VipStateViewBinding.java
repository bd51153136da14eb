/*
 * Binds mine_vip_state_view, whose views are inflated straight into a caller-supplied parent, so
 * that parent becomes the root of the binding. inflate requires the parent, attaches the layout's
 * views to it, then binds the parent itself. bind can also be called on a view that already
 * contains these children. Each required child is checked in order, and a missing one throws with
 * its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import java.util.Objects;

/**
 * ViewBinding for mine_vip_state_view
 */
public final class VipStateViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view was handed to bind, not a view declared
   * by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TypefaceTextView loginText;

  @NonNull
  public final LinearLayout userCenterBtn;

  @NonNull
  public final ImageView vipStateImg;

  @NonNull
  public final TypefaceTextView vipStateText;

  @NonNull
  public final TextView vipTimeText;

  private VipStateViewBinding(@NonNull View rootView, @NonNull ImageView btnArrow,
      @NonNull TextView btnText, @NonNull TypefaceTextView loginText,
      @NonNull LinearLayout userCenterBtn, @NonNull ImageView vipStateImg,
      @NonNull TypefaceTextView vipStateText, @NonNull TextView vipTimeText) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.btnText = btnText;
    this.loginText = loginText;
    this.userCenterBtn = userCenterBtn;
    this.vipStateImg = vipStateImg;
    this.vipStateText = vipStateText;
    this.vipTimeText = vipTimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views must go into an existing
   * container.
   */
  @NonNull
  public static VipStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so the content becomes
    // parent's children.
    inflater.inflate(R.layout.mine_vip_state_view, parent);
    // Binding parent rather than the inflate result keeps getRoot returning the container the
    // caller supplied.
    return bind(parent);
  }

  @NonNull
  public static VipStateViewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it naming the missing view; if btnArrow
    // and btnText exist but loginText does not, the exception names loginText.
    missingId: {
      id = R.id.btnArrow;
      ImageView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.loginText;
      TypefaceTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.userCenterBtn;
      LinearLayout userCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (userCenterBtn == null) {
        break missingId;
      }

      id = R.id.vipStateImg;
      ImageView vipStateImg = ViewBindings.findChildViewById(rootView, id);
      if (vipStateImg == null) {
        break missingId;
      }

      id = R.id.vipStateText;
      TypefaceTextView vipStateText = ViewBindings.findChildViewById(rootView, id);
      if (vipStateText == null) {
        break missingId;
      }

      id = R.id.vipTimeText;
      TextView vipTimeText = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeText == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View holding these seven children is
      // accepted.
      return new VipStateViewBinding(rootView, btnArrow, btnText, loginText, userCenterBtn,
          vipStateImg, vipStateText, vipTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
