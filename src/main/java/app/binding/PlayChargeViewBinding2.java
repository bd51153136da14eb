/*
 * Binds a charge view made of two text buttons, a title, a top image and a back button. There is
 * no standalone inflate: the layout is inflated straight into a caller-supplied container, and
 * bind then searches that container, so the container itself becomes the binding's root. bind
 * throws with the name of the first missing ID. The root is kept as a plain View and is not cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class PlayChargeViewBinding2 implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, this is the caller's parent, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chargeBtn;

  @NonNull
  public final TextView chargeTitle;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final AppCompatImageView playerBackButton;

  private PlayChargeViewBinding2(@NonNull View rootView, @NonNull TextView chargeBtn,
      @NonNull TextView chargeTitle, @NonNull ImageView imageTop, @NonNull TextView loginBtn,
      @NonNull AppCompatImageView playerBackButton) {
    this.rootView = rootView;
    this.chargeBtn = chargeBtn;
    this.chargeTitle = chargeTitle;
    this.imageTop = imageTop;
    this.loginBtn = loginBtn;
    this.playerBackButton = playerBackButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Accepts any root view type; only the five children are checked.
   */
  @NonNull
  public static PlayChargeViewBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.charge_btn;
      TextView chargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.charge_title;
      TextView chargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitle == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.playerBackButton;
      AppCompatImageView playerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (playerBackButton == null) {
        break missingId;
      }

      return new PlayChargeViewBinding2(rootView, chargeBtn, chargeTitle, imageTop, loginBtn,
          playerBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayChargeViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's views become children of parent
    // and the return value is not needed.
    inflater.inflate(R.layout.play_charge_view_layout_v2, parent);
    // Lookups search parent's children in order, so a view already in parent with one of these IDs
    // is found before the newly appended one.
    return bind(parent);
  }
}
