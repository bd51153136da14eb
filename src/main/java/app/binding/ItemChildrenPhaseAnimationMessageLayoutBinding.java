/*
 * Binds the item_children_phase_animation_message_layout view tree, whose root is a
 * ConstraintLayout, to six typed child views. Both inflate overloads produce the tree and hand it
 * to bind. bind looks up each child by id and either throws for the first missing one or builds
 * the instance through the private constructor. After that, the fields and getRoot give direct
 * access to the views without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemChildrenPhaseAnimationMessageLayoutBinding implements ViewBinding {

  /**
   * Root of the bound tree, set by casting the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemChildrenCardView;

  @NonNull
  public final LinearLayout itemChildrenPhaseMessage;

  @NonNull
  public final ImageView itemChildrenPhaseMessageGame;

  @NonNull
  public final ImageLoadView itemChildrenPhaseMessageImg;

  @NonNull
  public final TextView itemChildrenPhaseMessageName;

  @NonNull
  public final ImageView itemChildrenPhaseMessageVideo;

  /**
   * Private; reached only from bind once all six lookups have returned non-null views.
   */
  private ItemChildrenPhaseAnimationMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemChildrenCardView,
      @NonNull LinearLayout itemChildrenPhaseMessage, @NonNull ImageView itemChildrenPhaseMessageGame,
      @NonNull ImageLoadView itemChildrenPhaseMessageImg,
      @NonNull TextView itemChildrenPhaseMessageName,
      @NonNull ImageView itemChildrenPhaseMessageVideo) {
    this.rootView = rootView;
    this.itemChildrenCardView = itemChildrenCardView;
    this.itemChildrenPhaseMessage = itemChildrenPhaseMessage;
    this.itemChildrenPhaseMessageGame = itemChildrenPhaseMessageGame;
    this.itemChildrenPhaseMessageImg = itemChildrenPhaseMessageImg;
    this.itemChildrenPhaseMessageName = itemChildrenPhaseMessageName;
    this.itemChildrenPhaseMessageVideo = itemChildrenPhaseMessageVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenPhaseAnimationMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent to size layout params against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenPhaseAnimationMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The final false keeps the inflater from attaching; when requested, attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.item_children_phase_animation_message_layout, parent,
        false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenPhaseAnimationMessageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves the failing id behind. For
    // example, if itemChildrenCardView and itemChildrenPhaseMessage are found but
    // itemChildrenPhaseMessageGame is not, id holds R.id.itemChildrenPhaseMessageGame, the message
    // names it, and the last three ids are not searched.
    missingId: {
      id = R.id.itemChildrenCardView;
      CardView itemChildrenCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenCardView == null) {
        break missingId;
      }

      id = R.id.itemChildrenPhaseMessage;
      LinearLayout itemChildrenPhaseMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenPhaseMessage == null) {
        break missingId;
      }

      id = R.id.itemChildrenPhaseMessageGame;
      ImageView itemChildrenPhaseMessageGame = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenPhaseMessageGame == null) {
        break missingId;
      }

      id = R.id.itemChildrenPhaseMessageImg;
      ImageLoadView itemChildrenPhaseMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenPhaseMessageImg == null) {
        break missingId;
      }

      id = R.id.itemChildrenPhaseMessageName;
      TextView itemChildrenPhaseMessageName = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenPhaseMessageName == null) {
        break missingId;
      }

      id = R.id.itemChildrenPhaseMessageVideo;
      ImageView itemChildrenPhaseMessageVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemChildrenPhaseMessageVideo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found; a root of another
      // type throws ClassCastException here.
      return new ItemChildrenPhaseAnimationMessageLayoutBinding((ConstraintLayout) rootView,
          itemChildrenCardView, itemChildrenPhaseMessage, itemChildrenPhaseMessageGame, itemChildrenPhaseMessageImg, itemChildrenPhaseMessageName, itemChildrenPhaseMessageVideo);
    }
    // The resource name, not the raw integer, goes into the message, so the absent id can be read
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
