/*
 * Binds a search film item layout with a cover image, title, subtitle, label and a score block.
 * inflate creates parent_search_film_item and hands its root to bind. bind resolves six views by
 * id in a fixed order and returns the holder, or throws naming the first id that was absent. The
 * root is exposed only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchFilmItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by evgScore; its container evgScoreLayout is a separate field found by its own id.
   */
  @NonNull
  public final TextView evgScore;

  @NonNull
  public final LinearLayout evgScoreLayout;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final TypefaceTextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private SearchFilmItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView evgScore,
      @NonNull LinearLayout evgScoreLayout, @NonNull ImageLoadView ivCover,
      @NonNull TypefaceTextView label, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.evgScore = evgScore;
    this.evgScoreLayout = evgScoreLayout;
    this.ivCover = ivCover;
    this.label = label;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.parent_search_film_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilmItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.evgScore;
      TextView evgScore = ViewBindings.findChildViewById(rootView, id);
      if (evgScore == null) {
        break missingId;
      }

      id = R.id.evgScoreLayout;
      LinearLayout evgScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (evgScoreLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.label;
      // The lookup's generic type is inferred from this TypefaceTextView variable, so a view of
      // another class with this id fails with ClassCastException at the assignment, not with the
      // missing-view error.
      TypefaceTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from butterknife.R rather than the app's R class.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; subtitle and title are both TextView, so
      // swapping them would compile without error.
      return new SearchFilmItemBinding((ConstraintLayout) rootView, evgScore, evgScoreLayout,
          ivCover, label, subtitle, title);
    }
    // id is the last value set before the break, e.g. R.id.ivCover when the cover view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
