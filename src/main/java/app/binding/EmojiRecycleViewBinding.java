/*
 * Builds or wraps the emoji list layout and exposes its delete button and MaxHeightRecyclerView as
 * fields. The two inflate methods create the view tree and always end in bind. bind looks up both
 * views under the ConstraintLayout root and builds the binding only if both exist. getRoot hands
 * back that root so the caller can display it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.playlist.widget.MaxHeightRecyclerView;

public final class EmojiRecycleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteEmojiButton;

  @NonNull
  public final MaxHeightRecyclerView emojiRecyclerView;

  /**
   * Private, so instances come only from bind, which passes nothing until each view has been
   * found.
   */
  private EmojiRecycleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteEmojiButton, @NonNull MaxHeightRecyclerView emojiRecyclerView) {
    this.rootView = rootView;
    this.deleteEmojiButton = deleteEmojiButton;
    this.emojiRecyclerView = emojiRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back unattached, and its layout_ attributes are not turned
    // into LayoutParams until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build LayoutParams from parent; attaching is done by
    // hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_emoji_recycleview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiRecycleViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the one to report.
    int id;
    missingId: {
      id = R.id.deleteEmojiBtn;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // with this id but another class throws ClassCastException instead of the missing-view
      // message.
      ImageView deleteEmojiButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteEmojiButton == null) {
        break missingId;
      }

      id = R.id.emojiRecyclerView;
      MaxHeightRecyclerView emojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecyclerView == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires the layout root to be a
      // ConstraintLayout.
      return new EmojiRecycleViewBinding((ConstraintLayout) rootView, deleteEmojiButton,
          emojiRecyclerView);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact id left
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
