/*
 * Binds the comment-input bar of a strategy detail screen, whose root is a ConstraintLayout
 * holding a rich text field, send button, counter text, image picker and emoji panel. inflate
 * builds the root, attaches it to a parent only when asked, and passes it to bind. bind looks up
 * the six child views by id in a fixed order and constructs the binding only when every one is
 * found; otherwise it throws a NullPointerException that names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentEditText;

/**
 * Use the {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to create a new instance.
 */
public final class StrategyDetailInputBinding implements ViewBinding {
  /**
   * Concrete ConstraintLayout root; getRoot narrows its return type to match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inputCountText;

  @NonNull
  public final EmojiConstraintLayout inputEmojiLayout;

  @NonNull
  public final ImageView inputSelectImg;

  @NonNull
  public final TextView inputSend;

  /**
   * Custom rich-text edit field; its type is enforced only by the assignment in bind, not by
   * checking at inflate time.
   */
  @NonNull
  public final RichContentEditText inputText;

  @NonNull
  public final ConstraintLayout inputTopLayout;

  /**
   * Reached only from bind after every view has passed its null check, so no field is ever null.
   */
  private StrategyDetailInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputCountText, @NonNull EmojiConstraintLayout inputEmojiLayout,
      @NonNull ImageView inputSelectImg, @NonNull TextView inputSend,
      @NonNull RichContentEditText inputText, @NonNull ConstraintLayout inputTopLayout) {
    this.rootView = rootView;
    this.inputCountText = inputCountText;
    this.inputEmojiLayout = inputEmojiLayout;
    this.inputSelectImg = inputSelectImg;
    this.inputSend = inputSend;
    this.inputText = inputText;
    this.inputTopLayout = inputTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyDetailInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to anything; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; the root is never attached by the
    // inflater itself.
    View root = inflater.inflate(R.layout.view_strategy_detail_input_layout, parent, false);
    // Attaching needs a real parent; calling with a null parent and true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyDetailInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Stops at the first lookup that returns null; with both viewInputSend and viewInputText
    // missing, only viewInputSend is reported because it is checked first.
    missingId: {
      id = R.id.viewInputCountText;
      TextView inputCountText = ViewBindings.findChildViewById(rootView, id);
      if (inputCountText == null) {
        break missingId;
      }

      id = R.id.viewInputEmojiLayout;
      EmojiConstraintLayout inputEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiLayout == null) {
        break missingId;
      }

      id = R.id.viewInputSelectImg;
      ImageView inputSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectImg == null) {
        break missingId;
      }

      id = R.id.viewInputSend;
      TextView inputSend = ViewBindings.findChildViewById(rootView, id);
      if (inputSend == null) {
        break missingId;
      }

      id = R.id.viewInputText;
      RichContentEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.viewInputTopLayout;
      ConstraintLayout inputTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputTopLayout == null) {
        break missingId;
      }

      // Casts the root after all lookups pass; a root of another type fails with a
      // ClassCastException.
      return new StrategyDetailInputBinding((ConstraintLayout) rootView, inputCountText,
          inputEmojiLayout, inputSelectImg, inputSend, inputText, inputTopLayout);
    }
    // Converts the stored numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
