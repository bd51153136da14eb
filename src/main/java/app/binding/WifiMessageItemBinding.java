/*
 * Binds a list item of five views inside a ConstraintLayout root: lock, success and wifi images, a
 * name label and a progress bar. bind resolves the five children in a fixed order and returns a
 * binding only when every one is present; the inflate overloads create the tree and pass it on.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class WifiMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final ImageView wifiImage;

  private WifiMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lockImage,
      @NonNull TextView nameText, @NonNull ProgressBar progressBar, @NonNull ImageView successImage,
      @NonNull ImageView wifiImage) {
    this.rootView = rootView;
    this.lockImage = lockImage;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.successImage = successImage;
    this.wifiImage = wifiImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens afterwards via addView, so the
    // returned view stays the item root and bind receives the ConstraintLayout.
    View root = inflater.inflate(R.layout.item_wifi_messgae_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiMessageItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Ids are checked lock, name, progress, success, wifi; for example, if only
      // itemWifiMessageSuccessImg is missing, three lookups pass, id is left at that id and the
      // message names it.
      id = R.id.itemWifiMessageLockImg;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.itemWifiMessageNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.itemWifiMessageProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.itemWifiMessageSuccessImg;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.itemWifiMessageWifiImg;
      ImageView wifiImage = ViewBindings.findChildViewById(rootView, id);
      if (wifiImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups.
      return new WifiMessageItemBinding((ConstraintLayout) rootView, lockImage, nameText,
          progressBar, successImage, wifiImage);
    }
    // Resolving the name needs the id to exist in the root's resources; the message then reads
    // Missing required view with ID: followed by package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
