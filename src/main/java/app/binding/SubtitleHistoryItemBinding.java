/*
 * Inflates the subtitle history list item and exposes its cover image view and title text, with a
 * CardView as the root. Either inflate overload builds the item detached, adds it to the parent on
 * request and binds it. bind needs both children to be present and the root to be a CardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class SubtitleHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from R.id.dramaCover; title comes from R.id.dramaTitle.
   */
  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final AppCompatTextView title;

  private SubtitleHistoryItemBinding(@NonNull CardView rootView, @NonNull ImageLoadView cover,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the root's layout params be generated from parent,
    // while the add is left to the caller or to the next line.
    View root = inflater.inflate(R.layout.item_subtitle_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dramaCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.dramaTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if bind is handed a root of another type.
      return new SubtitleHistoryItemBinding((CardView) rootView, cover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
