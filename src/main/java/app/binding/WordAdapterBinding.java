/*
 * Binds the word_adapter layout, a LinearLayout root holding a Lottie animation view, a text view
 * and a CardView. inflate creates the tree and calls bind, which finds the three children in order
 * and returns a binding only when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class WordAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final TextView word;

  @NonNull
  public final CardView wordCardView;

  private WordAdapterBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView image,
      @NonNull TextView word, @NonNull CardView wordCardView) {
    this.rootView = rootView;
    this.image = image;
    this.word = word;
    this.wordCardView = wordCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported R, so both name the same
    // resources. Passing parent without attaching gives the root the parent's layout params, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.word_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordAdapterBinding bind(@NonNull View rootView) {
    // id holds the identifier last searched. So if the word view is missing, the message reports
    // word, and word_card_view is never looked up.
    int id;
    missingId: {
      id = R.id.image;
      LottieAnimationView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.word_card_view;
      CardView wordCardView = ViewBindings.findChildViewById(rootView, id);
      if (wordCardView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new WordAdapterBinding((LinearLayout) rootView, image, word, wordCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
