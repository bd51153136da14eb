/*
 * Binds the parent_item_film_detail_rcmd layout, a ConstraintLayout holding one ImageLoadView and
 * four AppCompatTextViews, to typed final fields. The inflate overloads create the tree and
 * delegate to bind. bind resolves the five children in field order and either returns a fully
 * populated binding or throws naming the first ID it could not find. getRoot returns the same
 * ConstraintLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilmDetailRcmdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView dramaCover;

  @NonNull
  public final AppCompatTextView evgTag;

  @NonNull
  public final AppCompatTextView labelImage;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private FilmDetailRcmdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView dramaCover, @NonNull AppCompatTextView evgTag,
      @NonNull AppCompatTextView labelImage, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dramaCover = dramaCover;
    this.evgTag = evgTag;
    this.labelImage = labelImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilmDetailRcmdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilmDetailRcmdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent, while the add is left to the explicit addView call.
    View root = inflater.inflate(R.layout.parent_item_film_detail_rcmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. Any other View type makes the final cast
   * throw ClassCastException, but only after all five lookups succeed.
   */
  @NonNull
  public static FilmDetailRcmdItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dramaCover;
      ImageLoadView dramaCover = ViewBindings.findChildViewById(rootView, id);
      if (dramaCover == null) {
        break missingId;
      }

      id = R.id.evgTag;
      AppCompatTextView evgTag = ViewBindings.findChildViewById(rootView, id);
      if (evgTag == null) {
        break missingId;
      }

      id = R.id.labelImage;
      AppCompatTextView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. For example, if labelImage is absent, id
      // still holds R.id.labelImage at the break, and subtitle and title are never searched.
      return new FilmDetailRcmdItemBinding((ConstraintLayout) rootView, dramaCover, evgTag,
          labelImage, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
