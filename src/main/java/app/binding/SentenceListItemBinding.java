/*
 * Binds one sentence list row: a RelativeLayout root containing a Lottie animation view, a play
 * FrameLayout, an inner LinearLayout and a word text view. inflate builds the row detached,
 * optionally adds it to a parent, and passes it to bind, which finds the four children by id in
 * order and fails fast naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SentenceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final FrameLayout playView;

  /**
   * Despite its id root_view, this is a child LinearLayout found by lookup; the actual root is the
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView wordText;

  private SentenceListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView playLottie, @NonNull FrameLayout playView,
      @NonNull LinearLayout rootLayout, @NonNull TextView wordText) {
    this.rootView = rootView;
    this.playLottie = playLottie;
    this.playView = playView;
    this.rootLayout = rootLayout;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentenceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentenceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row itself so it can be bound; attaching is
    // done separately when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sentence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentenceListItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // For example, if play_lottie and play_view are found but root_view is not, id still holds
    // root_view's id when the block is left, and that name appears in the exception.
    missingId: {
      id = R.id.play_lottie;
      LottieAnimationView playLottie = ViewBindings.findChildViewById(rootView, id);
      if (playLottie == null) {
        break missingId;
      }

      id = R.id.play_view;
      FrameLayout playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.word_text;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout.
      return new SentenceListItemBinding((RelativeLayout) rootView, playLottie, playView, rootLayout,
          wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
