/*
 * Holds typed references to the views of the core_word_item_adapter layout: a RelativeLayout root
 * with a completion ImageView, a word TextView and an inner RelativeLayout. Both inflate overloads
 * end in bind, which looks up the three children in field order. bind throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class WordItemAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView completeImage;

  @NonNull
  public final TextView word;

  /**
   * Found by id below the root rather than taken from it, so this is a separate layout from
   * getRoot().
   */
  @NonNull
  public final RelativeLayout wordLayout;

  private WordItemAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView completeImage,
      @NonNull TextView word, @NonNull RelativeLayout wordLayout) {
    this.rootView = rootView;
    this.completeImage = completeImage;
    this.word = word;
    this.wordLayout = wordLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root, not parent. parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.core_word_item_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemAdapterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null lookup breaks to the throw with id holding the missing view's constant.
    missingId: {
      id = R.id.complete_image;
      ImageView completeImage = ViewBindings.findChildViewById(rootView, id);
      if (completeImage == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.word_layout;
      RelativeLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new WordItemAdapterBinding((RelativeLayout) rootView, completeImage, word, wordLayout);
    }
    // Reports the missing id by name, for example one ending in id/word_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
