/*
 * Binds a layout holding a charge button and title, a FrameLayout content area, a back button and
 * a top ImageLoadView. inflate adds the layout's views to the supplied parent and binds against
 * that parent, which becomes the value getRoot returns. bind stops at the first missing ID and
 * throws with its resource name. The root is accepted as any View, with no cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import java.util.Objects;

public final class PlayTryseeEndBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chargeBtn;

  @NonNull
  public final TextView chargeTitle;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final AppCompatImageView playerBackButton;

  @NonNull
  public final ImageLoadView topTipImg;

  private PlayTryseeEndBinding(@NonNull View rootView, @NonNull TextView chargeBtn,
      @NonNull TextView chargeTitle, @NonNull FrameLayout frameContent,
      @NonNull AppCompatImageView playerBackButton, @NonNull ImageLoadView topTipImg) {
    this.rootView = rootView;
    this.chargeBtn = chargeBtn;
    this.chargeTitle = chargeTitle;
    this.frameContent = frameContent;
    this.playerBackButton = playerBackButton;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayTryseeEndBinding bind(@NonNull View rootView) {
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

      // This ID comes from com.sobot.chat.R rather than the app's R used for the other lookups, so
      // the lookup succeeds only when the layout's frame carries that exact ID value.
      id = com.sobot.chat.R.id.frameContent;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.playerBackButton;
      AppCompatImageView playerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (playerBackButton == null) {
        break missingId;
      }

      id = R.id.topTipImg;
      ImageLoadView topTipImg = ViewBindings.findChildViewById(rootView, id);
      if (topTipImg == null) {
        break missingId;
      }

      return new PlayTryseeEndBinding(rootView, chargeBtn, chargeTitle, frameContent,
          playerBackButton, topTipImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name, for example the name of topTipImg when that
    // view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayTryseeEndBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message "parent", before the layout is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.play_trysee_end_layout_v2, parent);
    // The binding is built on parent rather than on a fresh layout root, so getRoot later returns
    // the container that was passed in.
    return bind(parent);
  }
}
