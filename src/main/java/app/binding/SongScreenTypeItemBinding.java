/*
 * Binds the song screen type list item: a ConstraintLayout root with a cover card and image, a
 * label, an info layout and several text views, eight children in all. The inflate overloads
 * create the root detached, add it to a parent only when asked, and pass it to bind. bind resolves
 * every child by id in a fixed order and either returns a fully populated binding or throws naming
 * the first missing id, so no partially filled binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SongScreenTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCover;

  /**
   * Field names differ from the ids they are bound to, for example coverImage comes from ivCover
   * and titleText from tvTitle; match fields to the layout by id.
   */
  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final ImageView eopIcon;

  @NonNull
  public final TypefaceTextView labelText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TypefaceTextView eopCountText;

  @NonNull
  public final TextView titleText;

  private SongScreenTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCover, @NonNull ImageLoadView coverImage, @NonNull ImageView eopIcon,
      @NonNull TypefaceTextView labelText, @NonNull LinearLayout infoLayout,
      @NonNull TextView contentText, @NonNull TypefaceTextView eopCountText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardCover = cardCover;
    this.coverImage = coverImage;
    this.eopIcon = eopIcon;
    this.labelText = labelText;
    this.infoLayout = infoLayout;
    this.contentText = contentText;
    this.eopCountText = eopCountText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongScreenTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongScreenTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here because attachToRoot is false;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_song_screen_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongScreenTypeItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Eight lookups; a layout lacking tvEopCount but holding the six views before it leaves the
    // block with id set to tvEopCount's id, and the exception names it.
    missingId: {
      id = R.id.card_cover;
      CardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivEop;
      ImageView eopIcon = ViewBindings.findChildViewById(rootView, id);
      if (eopIcon == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TypefaceTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.lineaInfo;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvEopCount;
      TypefaceTextView eopCountText = ViewBindings.findChildViewById(rootView, id);
      if (eopCountText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All eight children are non-null here; the root cast requires the bound view to be a
      // ConstraintLayout.
      return new SongScreenTypeItemBinding((ConstraintLayout) rootView, cardCover, coverImage,
          eopIcon, labelText, infoLayout, contentText, eopCountText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
