/*
 * Wraps the module_parent_scense_radio_station_layout layout, whose root is a CardView, in six
 * typed child fields plus the root itself. inflate creates the layout and calls bind, which finds
 * each child by id and throws on the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioStationLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final RelativeLayout btnLayout;

  /**
   * Same object as root: bind passes the cast root view for both parameters.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageLoadView coverImg;

  @NonNull
  public final ImageLoadView ivBlurBg;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final LottieAnimationView playJson;

  @NonNull
  public final TextView title;

  private RadioStationLayoutBinding(@NonNull CardView root, @NonNull RelativeLayout btnLayout,
      @NonNull CardView rootCard, @NonNull ImageLoadView coverImg, @NonNull ImageLoadView ivBlurBg,
      @NonNull ImageView playBtn, @NonNull LottieAnimationView playJson, @NonNull TextView title) {
    this.root = root;
    this.btnLayout = btnLayout;
    this.rootCard = rootCard;
    this.coverImg = coverImg;
    this.ivBlurBg = ivBlurBg;
    this.playBtn = playBtn;
    this.playJson = playJson;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static RadioStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root itself; parent, if any, only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.module_parent_scense_radio_station_layout, parent, false);
    // Only this branch touches parent, so null is fine when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioStationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLayout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      // The root is the card itself and is not searched for; the cast throws ClassCastException if
      // the layout's top element is not a CardView.
      CardView rootCard = (CardView) rootView;

      id = R.id.coverImg;
      ImageLoadView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.ivBlurBg;
      ImageLoadView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playJson;
      LottieAnimationView playJson = ViewBindings.findChildViewById(rootView, id);
      if (playJson == null) {
        break missingId;
      }

      // This id comes from butterknife's R class, not the app's R, so the layout's title view must
      // carry that resource id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all six lookups found their views.
      return new RadioStationLayoutBinding(rootCard, btnLayout, rootCard, coverImg,
          ivBlurBg, playBtn, playJson, title);
    }
    // Gives the full resource name of the first absent id, for example one ending in id/playBtn,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
