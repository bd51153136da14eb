/*
 * Binds the dub item layout, whose root is a ConstraintLayout, to its cover image, title text and
 * a plain View. Both inflate overloads inflate the layout detached, optionally add it to a parent,
 * and pass the new root to bind. bind finds the three children in order and throws, naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class MyDubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View selectedView;

  private MyDubItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageLoadView cover,
      @NonNull AppCompatTextView title, @NonNull View selectedView) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and attaching is
    // done separately below. attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_my_dub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDubItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.itemDubCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.itemDubTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.itemSelectedView;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout; any other root class throws
      // ClassCastException here, after all children were found.
      return new MyDubItemBinding((ConstraintLayout) rootView, cover, title, selectedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
