/*
 * Inflates the devices settings status layout and exposes its bottom button card and text, a
 * status image and two status text views under a ConstraintLayout root. Callers either inflate
 * through one of the two overloads, which both route into bind, or call bind on a view they
 * already have. bind checks the five IDs one at a time in a fixed order. It returns a binding only
 * when all five are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DevicesViewStatusBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which callers use to place the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomBtn;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusSubText;

  @NonNull
  public final TextView statusTitleText;

  private DevicesViewStatusBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bottomBtn,
      @NonNull TextView bottomText, @NonNull ImageView statusImg,
      @NonNull TextView statusSubText, @NonNull TextView statusTitleText) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.bottomText = bottomText;
    this.statusImg = statusImg;
    this.statusSubText = statusSubText;
    this.statusTitleText = statusTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller then adds getRoot
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_devices_settings_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesViewStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing, only the first one checked is
      // named in the exception; this button is checked first.
      id = R.id.devicesViewStatusBottomBtn;
      CardView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.devicesViewStatusBottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.devicesViewStatusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.devicesViewStatusSubText;
      TextView statusSubText = ViewBindings.findChildViewById(rootView, id);
      if (statusSubText == null) {
        break missingId;
      }

      id = R.id.devicesViewStatusTitleText;
      TextView statusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleText == null) {
        break missingId;
      }

      return new DevicesViewStatusBinding((ConstraintLayout) rootView, bottomBtn, bottomText,
          statusImg, statusSubText, statusTitleText);
    }
    // For example, if only devicesViewStatusImg is absent, the first two lookups pass, the third
    // breaks out with id set to that ID, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
