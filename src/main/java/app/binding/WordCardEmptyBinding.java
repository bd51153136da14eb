/*
 * Binds the word_card_empty_view layout, a ConstraintLayout root with an image child and a text
 * child. inflate creates the root, attaching it to a parent only when asked, and passes it to
 * bind. bind finds the two children by id and also stores the root a second time, as
 * wordCardLayout.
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

public final class WordCardEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wordCardEmptyImg;

  /**
   * Holds the same object as rootView, so anything done through either field acts on one view.
   */
  @NonNull
  public final ConstraintLayout wordCardLayout;

  @NonNull
  public final TextView wordCardEmptyText;

  private WordCardEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wordCardEmptyImg, @NonNull ConstraintLayout wordCardLayout,
      @NonNull TextView wordCardEmptyText) {
    this.rootView = rootView;
    this.wordCardEmptyImg = wordCardEmptyImg;
    this.wordCardLayout = wordCardLayout;
    this.wordCardEmptyText = wordCardEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.word_card_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordCardEmptyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.word_card_empty_img;
      ImageView wordCardEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (wordCardEmptyImg == null) {
        break missingId;
      }

      // No lookup is made: the root itself fills wordCardLayout, so this field can never be
      // reported missing. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the text view is checked.
      ConstraintLayout wordCardLayout = (ConstraintLayout) rootView;

      id = R.id.word_card_empty_text;
      TextView wordCardEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (wordCardEmptyText == null) {
        break missingId;
      }

      // The first and third arguments are the same root view, cast twice.
      return new WordCardEmptyBinding((ConstraintLayout) rootView, wordCardEmptyImg, wordCardLayout,
          wordCardEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
