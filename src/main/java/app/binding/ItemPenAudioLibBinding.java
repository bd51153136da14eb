/*
 * Holds the views of a list item whose root is a ConstraintLayout: a CardView poster with an
 * ImageLoadView inside it, a plain View, title and subtitle texts and a top tag text. Views are
 * found once in bind and kept in final fields, so callers set text and images without further
 * lookups. The one-argument inflate and the three-argument inflate both go through bind, and a
 * missing child makes bind throw rather than return an object with gaps.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemPenAudioLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemPoster;

  @NonNull
  public final ImageLoadView itemPosterImg;

  /**
   * Typed as plain View, so a child of any view class with this id passes the lookup.
   */
  @NonNull
  public final View itemRound;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTopTag;

  private ItemPenAudioLibBinding(@NonNull ConstraintLayout rootView, @NonNull CardView itemPoster,
      @NonNull ImageLoadView itemPosterImg, @NonNull View itemRound,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle, @NonNull TextView itemTopTag) {
    this.rootView = rootView;
    this.itemPoster = itemPoster;
    this.itemPosterImg = itemPosterImg;
    this.itemRound = itemRound;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.itemTopTag = itemTopTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPenAudioLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the item has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPenAudioLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case; parent only shapes the layout params, and attaching
    // happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pen_audio_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPenAudioLibBinding bind(@NonNull View rootView) {
    // Looks up each child view; the id of the first missing one is reported.
    int id;
    // The six lookups run in field order and stop at the first miss. With itemPoster present and
    // itemPosterImg absent, id holds R.id.itemPosterImg when the block is left, so that is the
    // name in the message.
    missingId: {
      id = R.id.itemPoster;
      CardView itemPoster = ViewBindings.findChildViewById(rootView, id);
      if (itemPoster == null) {
        break missingId;
      }

      id = R.id.itemPosterImg;
      // The lookup is generic, so a child with this id but another view type fails with
      // ClassCastException at this assignment, not with the missing-view error.
      ImageLoadView itemPosterImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPosterImg == null) {
        break missingId;
      }

      id = R.id.itemRound;
      View itemRound = ViewBindings.findChildViewById(rootView, id);
      if (itemRound == null) {
        break missingId;
      }

      id = R.id.itemSubtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemTopTag;
      TextView itemTopTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTopTag == null) {
        break missingId;
      }

      return new ItemPenAudioLibBinding((ConstraintLayout) rootView, itemPoster, itemPosterImg,
          itemRound, itemSubtitle, itemTitle, itemTopTag);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
