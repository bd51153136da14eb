/*
 * Binds a small layout whose root is itself a FrameLayout holding one required text child. inflate
 * builds the tree, and bind casts the root and looks up the text view, after which the private
 * constructor stores both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class IntroduceDialogWordFlexItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView: bind sets it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final FrameLayout wordFrame;

  @NonNull
  public final TextView wordName;

  private IntroduceDialogWordFlexItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout wordFrame, @NonNull TextView wordName) {
    this.rootView = rootView;
    this.wordFrame = wordFrame;
    this.wordName = wordName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroduceDialogWordFlexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroduceDialogWordFlexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.introduce_dialog_word_flex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroduceDialogWordFlexItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-view message.
      FrameLayout wordFrame = (FrameLayout) rootView;

      id = R.id.wordName;
      TextView wordName = ViewBindings.findChildViewById(rootView, id);
      // This is the only lookup that can fail, so the error path always reports the wordName id.
      if (wordName == null) {
        break missingId;
      }

      return new IntroduceDialogWordFlexItemBinding((FrameLayout) rootView, wordFrame, wordName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
