/*
 * Binds the growing_tree_theme_video_word_tag_flex_item layout: a FrameLayout root, exposed both
 * by getRoot and as container, plus one TextView, wordName. inflate builds the tree unattached,
 * optionally adds it to the parent, and calls bind. bind casts the root and finds wordName,
 * throwing a NullPointerException naming that id if it is absent.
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

public final class WordTagItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView wordName;

  private WordTagItemBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull TextView wordName) {
    this.root = root;
    this.container = container;
    this.wordName = wordName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WordTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false returns the FrameLayout root itself. The parent only
    // provides layout parameters until it is added below.
    View root = inflater.inflate(R.layout.growing_tree_theme_video_word_tag_flex_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordTagItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The root is reused as container without a lookup, since findChildViewById only looks below
      // the root. A root that is not a FrameLayout throws ClassCastException here, before wordName
      // is searched.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.wordName;
      TextView wordName = ViewBindings.findChildViewById(rootView, id);
      if (wordName == null) {
        break missingId;
      }

      // Passes the same FrameLayout twice, so root and container always refer to one object.
      return new WordTagItemBinding((FrameLayout) rootView, container, wordName);
    }
    // Reached only when wordName is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
