/*
 * Holds typed references to the views of the brvah_quick_view_load_more_comment layout, whose root
 * is a FrameLayout. bind finds six descendants by id in a fixed order. These are three containers,
 * then a progress bar and two text views whose ids come from another library R class. The class
 * keeps no state beyond these references and changes none of the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadMoreCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadEndView;

  @NonNull
  public final FrameLayout loadFailView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView promptText;

  private LoadMoreCommentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadEndView,
      @NonNull FrameLayout loadFailView, @NonNull LinearLayout loadingView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull TextView promptText) {
    this.rootView = rootView;
    this.loadEndView = loadEndView;
    this.loadFailView = loadFailView;
    this.loadingView = loadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static LoadMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brvah_quick_view_load_more_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in order and reports only the first one absent. The root is cast to
   * FrameLayout only after all six are found.
   */
  @NonNull
  public static LoadMoreCommentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.load_more_load_end_view;
      FrameLayout loadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // This id and the next two come from a library R class; each view found must match its
      // declared type or the assignment throws ClassCastException.
      id = com.chad.library.R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = com.chad.library.R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = com.chad.library.R.id.tv_prompt;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after every child
      // lookup has already succeeded.
      return new LoadMoreCommentBinding((FrameLayout) rootView, loadEndView, loadFailView,
          loadingView, loadingProgress, loadingText, promptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
