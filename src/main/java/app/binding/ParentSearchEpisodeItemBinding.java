/*
 * Binds the parent_search_episode_item layout, whose root is a CardView holding an episodeName
 * text, an ipName text and an ivCover image. bind takes the root itself as the card, then finds
 * the three children by id in order. It returns the filled binding or throws a
 * NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentSearchEpisodeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, so getRoot and card both return the root CardView.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final TextView ipName;

  @NonNull
  public final ImageLoadView ivCover;

  private ParentSearchEpisodeItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView episodeName, @NonNull TextView ipName, @NonNull ImageLoadView ivCover) {
    this.rootView = rootView;
    this.card = card;
    this.episodeName = episodeName;
    this.ipName = ipName;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSearchEpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_search_episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSearchEpisodeItemBinding bind(@NonNull View rootView) {
    // The root card is also exposed as its own field.
    CardView card = (CardView) rootView;

    // The card cast runs before any lookup, so a root that is not a CardView throws
    // ClassCastException even when children are also missing.
    int id;
    missingId: {
      // With episodeName present but ipName and ivCover both absent, the message names ipName, the
      // first missing id in this order.
      id = R.id.episodeName;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.ipName;
      TextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail at this point.
      return new ParentSearchEpisodeItemBinding((CardView) rootView, card, episodeName, ipName,
          ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
