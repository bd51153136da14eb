/*
 * Binds the play_list_error_top_view layout: a FrameLayout root with a retry image, retry text and
 * retry container, each required. bind looks them up in that order and stops at the first absent
 * one, throwing a NullPointerException with its resource name. Otherwise the private constructor
 * stores all three final references. The inflate methods only build and optionally attach the tree
 * before delegating to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlayListErrorTopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView retryImg;

  @NonNull
  public final TextView retryText;

  /**
   * The view with id retry_view must be a LinearLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout retryView;

  private PlayListErrorTopViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView retryImg,
      @NonNull TextView retryText, @NonNull LinearLayout retryView) {
    this.rootView = rootView;
    this.retryImg = retryImg;
    this.retryText = retryText;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout params come from no container, and the binding is returned
   * unattached.
   */
  @NonNull
  public static PlayListErrorTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayListErrorTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_list_error_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayListErrorTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // With retry_text and retry_view both absent, the exception names retry_text, the first
      // missing one in this order.
      id = R.id.retry_img;
      ImageView retryImg = ViewBindings.findChildViewById(rootView, id);
      if (retryImg == null) {
        break missingId;
      }

      id = R.id.retry_text;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.retry_view;
      LinearLayout retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      // All three children exist here; the root must still be a FrameLayout or the cast throws
      // ClassCastException.
      return new PlayListErrorTopViewBinding((FrameLayout) rootView, retryImg, retryText,
          retryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
