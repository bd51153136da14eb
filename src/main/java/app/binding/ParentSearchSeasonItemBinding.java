/*
 * Binds the card, cover image, label, season name and score views of the parent_search_season_item
 * layout to public final fields. inflate creates the layout and bind looks up six children by id
 * in a fixed order. bind returns a binding only when all six are found, and otherwise throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentSearchSeasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView evgScore;

  /**
   * Looked up separately from evgScore. bind only checks that each id exists somewhere under the
   * root, so it does not require the text view to sit inside this layout.
   */
  @NonNull
  public final LinearLayout evgScoreLayout;

  @NonNull
  public final ImageLoadView ivCover;

  /**
   * Typed as TypefaceTextView, so the view carrying R.id.label must be that class, or a subclass,
   * for the binding to be valid.
   */
  @NonNull
  public final TypefaceTextView label;

  @NonNull
  public final TextView seasonName;

  /**
   * The constructor is private, so the only way to get an instance is through bind or inflate,
   * after every view has been found.
   */
  private ParentSearchSeasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView evgScore,
      @NonNull LinearLayout evgScoreLayout, @NonNull ImageLoadView ivCover,
      @NonNull TypefaceTextView label, @NonNull TextView seasonName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.evgScore = evgScore;
    this.evgScoreLayout = evgScoreLayout;
    this.ivCover = ivCover;
    this.label = label;
    this.seasonName = seasonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentSearchSeasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentSearchSeasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw. With a parent, inflation gets
    // its layout params before the explicit attach.
    View root = inflater.inflate(R.layout.parent_search_season_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentSearchSeasonItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with its id set, for the error below.
    int id;
    // With cardView, evgScore and evgScoreLayout present but ivCover missing, the block exits at
    // the fourth lookup. Any later missing ids such as label are not reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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
      TypefaceTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.seasonName;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ParentSearchSeasonItemBinding((ConstraintLayout) rootView, cardView, evgScore,
          evgScoreLayout, ivCover, label, seasonName);
    }
    // This line runs only after a break, when id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
