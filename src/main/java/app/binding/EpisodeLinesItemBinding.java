/*
 * Holds typed references to the views of the episode lines item layout, whose root is a
 * ConstraintLayout: a background view, an image, a card with its icon, count text and top-left
 * layout, and a title text. The two inflate methods create the layout and then defer to bind,
 * which may also be called directly on a view that is already inflated. bind looks up the seven
 * children in a fixed order and either builds the holder through the private constructor or throws
 * for the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class EpisodeLinesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View episodeGreenBg;

  @NonNull
  public final ImageLoadView episodeImage;

  @NonNull
  public final CardView excerptCardView;

  @NonNull
  public final AppCompatImageView excerptIcon;

  @NonNull
  public final AppCompatTextView excerptNum;

  @NonNull
  public final LinearLayout excerptTopLeftLayout;

  /**
   * Filled from the playerInfoEpisodeTitle ID, not from an item-prefixed ID like the other
   * children.
   */
  @NonNull
  public final AppCompatTextView episodeTitle;

  /**
   * Private, so instances come only from bind, and only after every reference passed here was
   * found non-null.
   */
  private EpisodeLinesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View episodeGreenBg, @NonNull ImageLoadView episodeImage,
      @NonNull CardView excerptCardView, @NonNull AppCompatImageView excerptIcon,
      @NonNull AppCompatTextView excerptNum, @NonNull LinearLayout excerptTopLeftLayout,
      @NonNull AppCompatTextView episodeTitle) {
    this.rootView = rootView;
    this.episodeGreenBg = episodeGreenBg;
    this.episodeImage = episodeImage;
    this.excerptCardView = excerptCardView;
    this.excerptIcon = excerptIcon;
    this.excerptNum = excerptNum;
    this.excerptTopLeftLayout = excerptTopLeftLayout;
    this.episodeTitle = episodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeLinesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeLinesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The flag only decides the manual addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lines_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static EpisodeLinesItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields and stop at the first miss. If itemExcerptIcon and
    // itemExcerptNum are both absent, id ends up as itemExcerptIcon and the later lookups never
    // run.
    missingId: {
      View episodeGreenBg = ViewBindings.findChildViewById(rootView, R.id.itemEpisodeGreenBg);
      if (episodeGreenBg == null) {
        id = R.id.itemEpisodeGreenBg;
        break missingId;
      }

      ImageLoadView episodeImage = ViewBindings.findChildViewById(rootView, R.id.itemEpisodeImg);
      if (episodeImage == null) {
        id = R.id.itemEpisodeImg;
        break missingId;
      }

      CardView excerptCardView = ViewBindings.findChildViewById(rootView, R.id.itemExcerptCardView);
      if (excerptCardView == null) {
        id = R.id.itemExcerptCardView;
        break missingId;
      }

      AppCompatImageView excerptIcon = ViewBindings.findChildViewById(rootView, R.id.itemExcerptIcon);
      if (excerptIcon == null) {
        id = R.id.itemExcerptIcon;
        break missingId;
      }

      AppCompatTextView excerptNum = ViewBindings.findChildViewById(rootView, R.id.itemExcerptNum);
      if (excerptNum == null) {
        id = R.id.itemExcerptNum;
        break missingId;
      }

      LinearLayout excerptTopLeftLayout = ViewBindings.findChildViewById(rootView, R.id.itemExcerptTopLeftLayout);
      if (excerptTopLeftLayout == null) {
        id = R.id.itemExcerptTopLeftLayout;
        break missingId;
      }

      AppCompatTextView episodeTitle = ViewBindings.findChildViewById(rootView, R.id.playerInfoEpisodeTitle);
      if (episodeTitle == null) {
        id = R.id.playerInfoEpisodeTitle;
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new EpisodeLinesItemBinding((ConstraintLayout) rootView, episodeGreenBg, episodeImage,
          excerptCardView, excerptIcon, excerptNum, excerptTopLeftLayout, episodeTitle);
    }
    // Reached only through a break, so id always holds the ID of the missing view. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
