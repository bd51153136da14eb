/*
 * Binds the vocabulary screen layout. inflate loads it, and bind collects by id a back button, a
 * frame container, a top bar and two text views. The LinearLayout root is exposed both through
 * getRoot and as rootLayout, and both are the same object. If any of the five looked-up children
 * is missing, bind throws a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class EnVocabularyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Alias of root taken straight from rootView, with no separate child lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvWord;

  private EnVocabularyBinding(@NonNull LinearLayout root, @NonNull ImageView backBtn,
      @NonNull FrameLayout frameContainer, @NonNull RelativeLayout rlTopBar,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvSentence, @NonNull TextView tvWord) {
    this.root = root;
    this.backBtn = backBtn;
    this.frameContainer = frameContainer;
    this.rlTopBar = rlTopBar;
    this.rootLayout = rootLayout;
    this.tvSentence = tvSentence;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EnVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns the layout root itself rather than parent.
    // Attaching, when asked for, happens afterwards by hand.
    View root = inflater.inflate(R.layout.module_activity_en_vocabulary, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnVocabularyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id tracks the lookup in progress so that the code after the block reports it. For example,
    // if rl_top_bar is missing but back_btn and frame_container are present, the message names
    // rl_top_bar and tv_sentence is never checked.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      // Cast, not looked up, so it cannot trigger the missing-id path. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_sentence;
      TextView tvSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvSentence == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new EnVocabularyBinding((LinearLayout) rootView, backBtn, frameContainer, rlTopBar,
          rootLayout, tvSentence, tvWord);
    }
    // Only reachable through a break. getResourceName gives the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
