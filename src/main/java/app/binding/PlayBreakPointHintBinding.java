/*
 * Binds the close button, content container and four hint text views of a break-point hint layout
 * that is merged into a caller's parent. inflate attaches the layout's views to the parent and
 * calls bind on that parent. bind finds each view by id and returns a binding whose fields are all
 * non-null. Once construction succeeds, nothing is looked up again.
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

/**
 * Use the {@link #inflate(LayoutInflater, ViewGroup)} method to include the layout in another
 * layout.
 */
public final class PlayBreakPointHintBinding implements ViewBinding {
  /**
   * The view the lookups ran against; after inflate it is the caller's parent, so getRoot returns
   * that parent, not a separate layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lineaContent;

  @NonNull
  public final TextView tvHintOne;

  @NonNull
  public final TextView tvHintReStart;

  @NonNull
  public final TextView tvHintTime;

  @NonNull
  public final TextView tvHintTwo;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private PlayBreakPointHintBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lineaContent, @NonNull TextView tvHintOne,
      @NonNull TextView tvHintReStart, @NonNull TextView tvHintTime, @NonNull TextView tvHintTwo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineaContent = lineaContent;
    this.tvHintOne = tvHintOne;
    this.tvHintReStart = tvHintReStart;
    this.tvHintTime = tvHintTime;
    this.tvHintTwo = tvHintTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBreakPointHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: without it there is no container for the layout's views, so a null
    // fails here with message "parent".
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent as a side effect; bind then searches parent for them.
    inflater.inflate(R.layout.layout_play_break_point_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayBreakPointHintBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Lookups run in the order ivClose, linea_content, tvHintOne, tvHintReStart, tvHintTime,
    // tvHintTwo, and stop at the first miss, so only that id is reported even if later ones are
    // also missing.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linea_content;
      LinearLayout lineaContent = ViewBindings.findChildViewById(rootView, id);
      if (lineaContent == null) {
        break missingId;
      }

      id = R.id.tvHintOne;
      TextView tvHintOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHintOne == null) {
        break missingId;
      }

      id = R.id.tvHintReStart;
      TextView tvHintReStart = ViewBindings.findChildViewById(rootView, id);
      if (tvHintReStart == null) {
        break missingId;
      }

      id = R.id.tvHintTime;
      TextView tvHintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTime == null) {
        break missingId;
      }

      id = R.id.tvHintTwo;
      TextView tvHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTwo == null) {
        break missingId;
      }

      return new PlayBreakPointHintBinding(rootView, ivClose, lineaContent, tvHintOne,
          tvHintReStart, tvHintTime, tvHintTwo);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
