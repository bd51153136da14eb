/*
 * Binds the theme_video_introduce_dialog_tag_flex_item layout, whose FrameLayout root is exposed
 * twice: through getRoot and as the container field. bind needs only one child lookup, the text
 * view, before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ThemeVideoTagFlexItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView wordNameText;

  private ThemeVideoTagFlexItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView wordNameText) {
    this.rootView = rootView;
    this.container = container;
    this.wordNameText = wordNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeVideoTagFlexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeVideoTagFlexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_video_introduce_dialog_tag_flex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeVideoTagFlexItemBinding bind(@NonNull View rootView) {
    // The ID is kept before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the root itself cast to FrameLayout, so container and getRoot refer to
      // the same object. The cast runs before any lookup, so a root of another type fails with
      // ClassCastException rather than with the exception for an absent view.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.wordName;
      TextView wordNameText = ViewBindings.findChildViewById(rootView, id);
      if (wordNameText == null) {
        break missingId;
      }

      return new ThemeVideoTagFlexItemBinding((FrameLayout) rootView, container, wordNameText);
    }
    // Reached only when the wordName lookup returns null, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
