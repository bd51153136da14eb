/*
 * Binds a list-item layout with a number, a Lottie animation, a time and a title under a
 * ConstraintLayout root. inflate builds the tree and always finishes in bind. bind looks up the
 * four views in a fixed order and creates the binding only once every one is found. Callers then
 * read the views from the final public fields and show the item through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class PenSongItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final LottieAnimationView itemPlaying;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private: bind is the only caller, so every field is non-null once an instance exists and never
   * changes afterwards.
   */
  private PenSongItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemNum,
      @NonNull LottieAnimationView itemPlaying, @NonNull TextView itemTime,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemNum = itemNum;
    this.itemPlaying = itemPlaying;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent true is handled by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pen_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenSongItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the one to report.
    int id;
    missingId: {
      id = R.id.itemNum;
      // The generic lookup casts at this assignment, so a view with this id of another class
      // throws ClassCastException rather than the missing-view message.
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.itemPlaying;
      LottieAnimationView itemPlaying = ViewBindings.findChildViewById(rootView, id);
      if (itemPlaying == null) {
        break missingId;
      }

      // Example: if itemNum and itemPlaying exist but itemTime does not, id holds itemTime's id at
      // the break, itemTitle is never looked up, and the message names itemTime.
      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a different root type throws ClassCastException
      // here.
      return new PenSongItemBinding((ConstraintLayout) rootView, itemNum, itemPlaying, itemTime,
          itemTitle);
    }
    // getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
