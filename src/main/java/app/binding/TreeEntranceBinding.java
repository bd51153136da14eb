/*
 * Binds a FrameLayout-rooted entrance screen holding a back image, a jump row, a course player
 * view and a graduation view. The jump row is a LinearLayout with an image and typeface text.
 * Either inflate overload builds the tree and calls bind, which finds the six children in order
 * and throws a NullPointerException naming the first id it cannot resolve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.play.CoursePlayerView;
import com.zalnenia.client.phone.widget.tree.TreeGraduationView;

public final class TreeEntranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView jumpImg;

  @NonNull
  public final LinearLayout jumpLayout;

  @NonNull
  public final TypefaceTextView jumpText;

  /**
   * Resolved from R.id.md_play_view, so a missing player is reported under that id, not under
   * playView.
   */
  @NonNull
  public final CoursePlayerView playView;

  @NonNull
  public final TreeGraduationView treeGraduationView;

  private TreeEntranceBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView jumpImg, @NonNull LinearLayout jumpLayout,
      @NonNull TypefaceTextView jumpText, @NonNull CoursePlayerView playView,
      @NonNull TreeGraduationView treeGraduationView) {
    this.rootView = rootView;
    this.back = back;
    this.jumpImg = jumpImg;
    this.jumpLayout = jumpLayout;
    this.jumpText = jumpText;
    this.playView = playView;
    this.treeGraduationView = treeGraduationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets it supply layout params without attaching.
    // The addView below does the attaching, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.module_activity_tree_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeEntranceBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Checks run back, jumpImg, jumpLayout, jumpText, md_play_view, treeGraduationView, and the
    // first null breaks out. With back and jumpImg present but jumpLayout absent, the error names
    // jumpLayout and later ids are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.jumpImg;
      ImageView jumpImg = ViewBindings.findChildViewById(rootView, id);
      if (jumpImg == null) {
        break missingId;
      }

      id = R.id.jumpLayout;
      LinearLayout jumpLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpLayout == null) {
        break missingId;
      }

      id = R.id.jumpText;
      TypefaceTextView jumpText = ViewBindings.findChildViewById(rootView, id);
      if (jumpText == null) {
        break missingId;
      }

      id = R.id.md_play_view;
      CoursePlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.treeGraduationView;
      TreeGraduationView treeGraduationView = ViewBindings.findChildViewById(rootView, id);
      if (treeGraduationView == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout root type; any other root throws
      // ClassCastException.
      return new TreeEntranceBinding((FrameLayout) rootView, back, jumpImg, jumpLayout, jumpText,
          playView, treeGraduationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
