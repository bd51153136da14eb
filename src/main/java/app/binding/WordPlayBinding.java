/*
 * Holds the two children of a screen layout together with its root. inflate builds the tree and
 * passes the root to bind. bind finds back and playView by id and throws naming the first missing
 * one. The root must be a RelativeLayout, and getRoot and rootLayout always return the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.PlayWordView;

public final class WordPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PlayWordView playView;

  @NonNull
  public final RelativeLayout rootLayout;

  private WordPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull PlayWordView playView, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.back = back;
    this.playView = playView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the
    // returned tree is attached to no view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies LayoutParams, and the layout root is returned
    // for binding. parent is dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_word_this_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordPlayBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id.
    int id;
    // A failed lookup breaks out to the throw with id set to the id just tried. Example: if back
    // is found but play_view is not, the message ends in id/play_view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.play_view;
      PlayWordView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than looked up. A root of another type throws
      // ClassCastException here instead of the missing-id exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new WordPlayBinding((RelativeLayout) rootView, back, playView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
