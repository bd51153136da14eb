/*
 * Binds the dialog_book_question_complete_alert_view layout and exposes two button texts, a tip
 * text and an inner LinearLayout under a FrameLayout root. Both inflate forms build the layout and
 * delegate to bind. bind resolves the four children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class BookQuestionCompleteAlertBinding implements ViewBinding {
  /**
   * The top-level FrameLayout returned by getRoot. It is not the same object as rootViewLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView completeBtn;

  @NonNull
  public final TextView readAgainBtn;

  /**
   * Looked up by the id root_view, which belongs to a child of the FrameLayout root. It is a
   * separate view from the private rootView field.
   */
  @NonNull
  public final LinearLayout rootViewLayout;

  @NonNull
  public final TextView tipContentText;

  private BookQuestionCompleteAlertBinding(@NonNull FrameLayout rootView,
      @NonNull TextView completeBtn, @NonNull TextView readAgainBtn,
      @NonNull LinearLayout rootViewLayout, @NonNull TextView tipContentText) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.readAgainBtn = readAgainBtn;
    this.rootViewLayout = rootViewLayout;
    this.tipContentText = tipContentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent-derived layout params are applied.
   */
  @NonNull
  public static BookQuestionCompleteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the layout params resolve, then adds the view only when
   * attachToParent is true. A true flag with a null parent throws when addView is called.
   */
  @NonNull
  public static BookQuestionCompleteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_book_question_complete_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookQuestionCompleteAlertBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The lookups run in this order. If both read_again_btn and tip_content_text are missing, the
    // exception names read_again_btn because it is checked first.
    missingId: {
      id = R.id.complete_btn;
      TextView completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.read_again_btn;
      TextView readAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (readAgainBtn == null) {
        break missingId;
      }

      id = R.id.root_view;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tip_content_text;
      TextView tipContentText = ViewBindings.findChildViewById(rootView, id);
      if (tipContentText == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout; any other type throws
      // ClassCastException here, after every child was found.
      return new BookQuestionCompleteAlertBinding((FrameLayout) rootView, completeBtn,
          readAgainBtn, rootViewLayout, tipContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
