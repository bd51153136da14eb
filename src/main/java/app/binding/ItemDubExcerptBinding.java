/*
 * Binds the item_dub_excerpt layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up seven required child views by id, in a fixed order, and stores them
 * with the root. bind also works on a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout and every id is present. All fields are final and set once in the private
 * constructor, so a binding keeps referring to the tree it was built from.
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

public final class ItemDubExcerptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View episodeBg;

  @NonNull
  public final CardView excerptCardView;

  @NonNull
  public final AppCompatImageView excerptIcon;

  @NonNull
  public final ImageLoadView excerptImg;

  @NonNull
  public final AppCompatTextView excerptNum;

  @NonNull
  public final LinearLayout excerptTopLeftLayout;

  @NonNull
  public final AppCompatTextView playerInfoEpisodeTitle;

  /**
   * This is the same object as root; bind passes rootView for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemDubExcerptBinding(@NonNull ConstraintLayout root, @NonNull View episodeBg,
      @NonNull CardView excerptCardView, @NonNull AppCompatImageView excerptIcon,
      @NonNull ImageLoadView excerptImg, @NonNull AppCompatTextView excerptNum,
      @NonNull LinearLayout excerptTopLeftLayout, @NonNull AppCompatTextView playerInfoEpisodeTitle,
      @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.episodeBg = episodeBg;
    this.excerptCardView = excerptCardView;
    this.excerptIcon = excerptIcon;
    this.excerptImg = excerptImg;
    this.excerptNum = excerptNum;
    this.excerptTopLeftLayout = excerptTopLeftLayout;
    this.playerInfoEpisodeTitle = playerInfoEpisodeTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDubExcerptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes are not turned into layout
    // params; use the three-argument overload when the item goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubExcerptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become params for it. Attaching is
    // left to the addView below, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_dub_excerpt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubExcerptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the constructor and lands on the throw, with id still holding the id that
    // was not found. If itemExcerptIcon is absent, for example, the message names it and the three
    // later lookups never run.
    missingId: {
      id = R.id.itemEpisodeBg;
      View episodeBg = ViewBindings.findChildViewById(rootView, id);
      if (episodeBg == null) {
        break missingId;
      }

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
      ImageLoadView excerptImg = ViewBindings.findChildViewById(rootView, id);
      if (excerptImg == null) {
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

      id = R.id.playerInfoEpisodeTitle;
      AppCompatTextView playerInfoEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoEpisodeTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemDubExcerptBinding((ConstraintLayout) rootView, episodeBg, excerptCardView,
          excerptIcon, excerptImg, excerptNum, excerptTopLeftLayout, playerInfoEpisodeTitle,
          rootLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
