/*
 * Binds a hint layout inflated directly into a given parent: a close ImageView, a content
 * LinearLayout and four TextViews become typed fields, and the parent itself serves as the root.
 * inflate needs a non-null parent, inflates into it and binds the parent; bind looks the six
 * children up in order and throws with the resource name of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class PlayPreviewHintBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind received, typed as View since its
   * class isn't fixed here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView hintOne;

  @NonNull
  public final TextView hintTime;

  @NonNull
  public final TextView hintTwo;

  private PlayPreviewHintBinding(@NonNull View rootView, @NonNull ImageView close,
      @NonNull LinearLayout content, @NonNull TextView action, @NonNull TextView hintOne,
      @NonNull TextView hintTime, @NonNull TextView hintTwo) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.action = action;
    this.hintOne = hintOne;
    this.hintTime = hintTime;
    this.hintTwo = hintTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayPreviewHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root the two-argument inflate adds the layout's views to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.layout_play_preview_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayPreviewHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivClose is missing the block exits at once, id names it, and none of the five later
      // lookups run.
      id = R.id.ivClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.linea_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.tvHintOne;
      TextView hintOne = ViewBindings.findChildViewById(rootView, id);
      if (hintOne == null) {
        break missingId;
      }

      id = R.id.tvHintTime;
      TextView hintTime = ViewBindings.findChildViewById(rootView, id);
      if (hintTime == null) {
        break missingId;
      }

      id = R.id.tvHintTwo;
      TextView hintTwo = ViewBindings.findChildViewById(rootView, id);
      if (hintTwo == null) {
        break missingId;
      }

      return new PlayPreviewHintBinding(rootView, close, content, action, hintOne, hintTime,
          hintTwo);
    }
    // Turns the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
