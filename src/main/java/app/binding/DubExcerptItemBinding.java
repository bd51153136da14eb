/*
 * Wraps one item_dub_excerpt_vertical row and exposes its seven child views, among them a nested
 * RecyclerView and an IndentedTextView, as final fields. inflate builds the layout and hands its
 * root to bind. bind resolves every view by id in declaration order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 * Because the fields are set once in the private constructor, a binding stays tied to the view
 * tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.player.normal.view.IndentedTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class DubExcerptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView excerptCardView;

  @NonNull
  public final AppCompatImageView excerptIcon;

  @NonNull
  public final ImageLoadView excerptImage;

  @NonNull
  public final AppCompatTextView excerptNum;

  @NonNull
  public final LinearLayout excerptTopLeftLayout;

  @NonNull
  public final RecyclerView excerptsDetailList;

  @NonNull
  public final IndentedTextView episodeTitle;

  /**
   * Reached only from bind, after each view has been found and cast to its declared type.
   */
  private DubExcerptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView excerptCardView, @NonNull AppCompatImageView excerptIcon,
      @NonNull ImageLoadView excerptImage, @NonNull AppCompatTextView excerptNum,
      @NonNull LinearLayout excerptTopLeftLayout, @NonNull RecyclerView excerptsDetailList,
      @NonNull IndentedTextView episodeTitle) {
    this.rootView = rootView;
    this.excerptCardView = excerptCardView;
    this.excerptIcon = excerptIcon;
    this.excerptImage = excerptImage;
    this.excerptNum = excerptNum;
    this.excerptTopLeftLayout = excerptTopLeftLayout;
    this.excerptsDetailList = excerptsDetailList;
    this.episodeTitle = episodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DubExcerptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout params from a container, and the caller is
    // responsible for adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DubExcerptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that layout params match it; the view is attached by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dub_excerpt_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DubExcerptItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its id for the error message.
    int id;
    // Lookup order only affects the error: when several ids are absent, the one checked first
    // (itemExcerptCardView before itemExcerptIcon, and so on) is the one reported.
    missingId: {
      id = R.id.itemExcerptCardView;
      CardView excerptCardView = ViewBindings.findChildViewById(rootView, id);
      if (excerptCardView == null) {
        break missingId;
      }

      id = R.id.itemExcerptIcon;
      AppCompatImageView excerptIcon = ViewBindings.findChildViewById(rootView, id);
      if (excerptIcon == null) {
        break missingId;
      }

      id = R.id.itemExcerptImg;
      ImageLoadView excerptImage = ViewBindings.findChildViewById(rootView, id);
      if (excerptImage == null) {
        break missingId;
      }

      id = R.id.itemExcerptNum;
      AppCompatTextView excerptNum = ViewBindings.findChildViewById(rootView, id);
      if (excerptNum == null) {
        break missingId;
      }

      id = R.id.itemExcerptTopLeftLayout;
      LinearLayout excerptTopLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (excerptTopLeftLayout == null) {
        break missingId;
      }

      id = R.id.itemExcerptsDetailList;
      RecyclerView excerptsDetailList = ViewBindings.findChildViewById(rootView, id);
      if (excerptsDetailList == null) {
        break missingId;
      }

      // This id does not share the itemExcerpt prefix, yet it is required in the same way: a
      // layout without playerInfoEpisodeTitle fails here even if every itemExcerpt view is
      // present.
      id = R.id.playerInfoEpisodeTitle;
      IndentedTextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child lookup succeeded.
      return new DubExcerptItemBinding((ConstraintLayout) rootView, excerptCardView, excerptIcon,
          excerptImage, excerptNum, excerptTopLeftLayout, excerptsDetailList, episodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
