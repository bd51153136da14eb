/*
 * Binds the six views of play_video_end_layout1 after they are inflated into a container the
 * caller supplies. inflate attaches the layout to that container and passes the container itself
 * to bind, which becomes the binding's root. bind looks up each id beneath it in a fixed order and
 * throws on the first one missing, so a returned binding always has every field set.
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

import java.util.Objects;

public final class PlayVideoEndBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, or the view passed to bind, typed as View because no
   * cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout playButtonView;

  @NonNull
  public final LinearLayout playEndContainer;

  @NonNull
  public final TextView playEndTipText;

  @NonNull
  public final ImageView playNextButton;

  @NonNull
  public final TextView playNextText;

  private PlayVideoEndBinding(@NonNull View rootView, @NonNull ImageView headerImage,
      @NonNull LinearLayout playButtonView, @NonNull LinearLayout playEndContainer,
      @NonNull TextView playEndTipText, @NonNull ImageView playNextButton,
      @NonNull TextView playNextText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.playButtonView = playButtonView;
    this.playEndContainer = playEndContainer;
    this.playEndTipText = playEndTipText;
    this.playNextButton = playNextButton;
    this.playNextText = playNextText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoEndBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", before the inflater is touched.
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches to the non-null parent, so the inflated views become parent's
    // descendants.
    inflater.inflate(R.layout.play_video_end_layout1, parent);
    // Binding the container means lookups also see views that were in parent before inflation;
    // earlier children are matched first.
    return bind(parent);
  }

  @NonNull
  public static PlayVideoEndBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its id for the error message.
    int id;
    // Ids are checked in this order, so when several are missing the error names the earliest of
    // them.
    missingId: {
      id = R.id.headerImg;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.play_btn_view;
      LinearLayout playButtonView = ViewBindings.findChildViewById(rootView, id);
      if (playButtonView == null) {
        break missingId;
      }

      id = R.id.play_end_Container;
      LinearLayout playEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (playEndContainer == null) {
        break missingId;
      }

      id = R.id.play_end_tip_text;
      TextView playEndTipText = ViewBindings.findChildViewById(rootView, id);
      if (playEndTipText == null) {
        break missingId;
      }

      id = R.id.play_next_btn;
      ImageView playNextButton = ViewBindings.findChildViewById(rootView, id);
      if (playNextButton == null) {
        break missingId;
      }

      id = R.id.play_next_text;
      TextView playNextText = ViewBindings.findChildViewById(rootView, id);
      if (playNextText == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new PlayVideoEndBinding(rootView, headerImage, playButtonView, playEndContainer,
          playEndTipText, playNextButton, playNextText);
    }
    // Example: if play_end_tip_text is absent, headerImg, play_btn_view and play_end_Container are
    // found first, and the message then names play_end_tip_text; play_next_btn and play_next_text
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
