/*
 * Wraps a review screen layout whose ConstraintLayout root holds a back ImageView, a RecyclerView,
 * a title TextView, a top RelativeLayout and an included sub-layout. inflate creates the tree and
 * passes it to bind. bind finds the five children by ID in order, and it wraps the included one in
 * its own WordCardEmptyBinding before building this wrapper. A missing child stops the process
 * with an exception naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class WordCardReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backReviewBtn;

  @NonNull
  public final RecyclerView reviewListView;

  @NonNull
  public final TextView titleReviewText;

  @NonNull
  public final RelativeLayout topReviewLayout;

  /**
   * Holds a nested binding rather than a View, so callers reach the included layout's children
   * through this object.
   */
  @NonNull
  public final WordCardEmptyBinding wordCardEmpty;

  private WordCardReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backReviewBtn,
      @NonNull RecyclerView reviewListView, @NonNull TextView titleReviewText,
      @NonNull RelativeLayout topReviewLayout, @NonNull WordCardEmptyBinding wordCardEmpty) {
    this.rootView = rootView;
    this.backReviewBtn = backReviewBtn;
    this.reviewListView = reviewListView;
    this.titleReviewText = titleReviewText;
    this.topReviewLayout = topReviewLayout;
    this.wordCardEmpty = wordCardEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordCardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordCardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; parent, if given, only provides layout parameters, and
    // attaching happens below on request.
    View root = inflater.inflate(R.layout.activity_word_card_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordCardReviewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.back_review_btn;
      ImageView backReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (backReviewBtn == null) {
        break missingId;
      }

      id = R.id.reviewListView;
      RecyclerView reviewListView = ViewBindings.findChildViewById(rootView, id);
      if (reviewListView == null) {
        break missingId;
      }

      id = R.id.title_review_text;
      TextView titleReviewText = ViewBindings.findChildViewById(rootView, id);
      if (titleReviewText == null) {
        break missingId;
      }

      id = R.id.top_review_layout;
      RelativeLayout topReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topReviewLayout == null) {
        break missingId;
      }

      id = R.id.wordCardEmpty;
      // The included layout is first looked up as a plain View, so if it is absent the error names
      // wordCardEmpty just like any other missing child.
      View wordCardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (wordCardEmpty == null) {
        break missingId;
      }
      // Only a view that was found is passed on, and any exception from this nested bind leaves
      // this method directly rather than through the missing-view error below.
      WordCardEmptyBinding binding_wordCardEmpty = WordCardEmptyBinding.bind(wordCardEmpty);

      // The cast requires a ConstraintLayout root; a layout with another root type throws
      // ClassCastException here.
      return new WordCardReviewBinding((ConstraintLayout) rootView, backReviewBtn, reviewListView,
          titleReviewText, topReviewLayout, binding_wordCardEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
