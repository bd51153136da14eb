/*
 * Binds the item_word_card_review_layout layout under a ConstraintLayout root. Its children are a
 * CardView, a cover ImageLoadView, and three texts for a name, a grade and a title. inflate builds
 * the tree and hands its root to bind. bind resolves the five children in a fixed order and
 * returns the holder. If any child is absent, bind throws with that child's resource name instead
 * of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class WordCardReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView reviewCardView;

  @NonNull
  public final ImageLoadView reviewCover;

  @NonNull
  public final TextView dramNameText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView titleNameText;

  private WordCardReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView reviewCardView, @NonNull ImageLoadView reviewCover,
      @NonNull TextView dramNameText, @NonNull TextView gradeText,
      @NonNull TextView titleNameText) {
    this.rootView = rootView;
    this.reviewCardView = reviewCardView;
    this.reviewCover = reviewCover;
    this.dramNameText = dramNameText;
    this.gradeText = gradeText;
    this.titleNameText = titleNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordCardReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordCardReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is done by hand below
    // when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_word_card_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordCardReviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run itemReviewCardView, itemReviewCover, itemReviewDramNameText,
    // itemReviewGradeText, then itemReviewTitleName. For example, if the cover is missing, the
    // card view check passes, the break happens at the cover, and id holds R.id.itemReviewCover.
    // The three text lookups are never attempted.
    missingId: {
      id = R.id.itemReviewCardView;
      CardView reviewCardView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCardView == null) {
        break missingId;
      }

      id = R.id.itemReviewCover;
      ImageLoadView reviewCover = ViewBindings.findChildViewById(rootView, id);
      if (reviewCover == null) {
        break missingId;
      }

      id = R.id.itemReviewDramNameText;
      TextView dramNameText = ViewBindings.findChildViewById(rootView, id);
      if (dramNameText == null) {
        break missingId;
      }

      id = R.id.itemReviewGradeText;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.itemReviewTitleName;
      TextView titleNameText = ViewBindings.findChildViewById(rootView, id);
      if (titleNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type makes this cast throw
      // ClassCastException.
      return new WordCardReviewItemBinding((ConstraintLayout) rootView, reviewCardView,
          reviewCover, dramNameText, gradeText, titleNameText);
    }
    // getResourceName converts the failed int id into its full resource name, so the message
    // identifies the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
