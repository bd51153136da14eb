/*
 * Binds the play_word_view layout: a RelativeLayout root containing two CardViews, a head layout,
 * close and navigation images, a WordScrollViewPager and several text and image views. Both
 * inflate overloads produce the root view and hand it to bind, which looks up thirteen children by
 * id in declaration order and stops at the first one that is missing. The root is stored twice, as
 * the private root returned by getRoot and as the public contentRoot field, so both names refer to
 * one view. The title view is looked up with an id from butterknife.R, while every other id comes
 * from the app's R class.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.WordScrollViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlayWordViewBinding implements ViewBinding {
  /**
   * Same object as contentRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView cornerMark;

  @NonNull
  public final WordScrollViewPager guessPager;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView lastBtn;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TypefaceTextView number;

  @NonNull
  public final TextView review;

  @NonNull
  public final ImageLoadView reviewImage;

  @NonNull
  public final CardView reviewLayout;

  /**
   * Not found by id; bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TypefaceTextView topTitle;

  private PlayWordViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView close, @NonNull ImageView cornerMark, @NonNull WordScrollViewPager guessPager,
      @NonNull RelativeLayout headLayout, @NonNull ImageView lastBtn, @NonNull ImageView nextBtn,
      @NonNull TypefaceTextView number, @NonNull TextView review, @NonNull ImageLoadView reviewImage,
      @NonNull CardView reviewLayout, @NonNull RelativeLayout contentRoot,
      @NonNull TextView title, @NonNull TypefaceTextView topTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.cornerMark = cornerMark;
    this.guessPager = guessPager;
    this.headLayout = headLayout;
    this.lastBtn = lastBtn;
    this.nextBtn = nextBtn;
    this.number = number;
    this.review = review;
    this.reviewImage = reviewImage;
    this.reviewLayout = reviewLayout;
    this.contentRoot = contentRoot;
    this.title = title;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayWordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are ignored and the returned view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayWordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root and the parent
    // serves only for layout params.
    View root = inflater.inflate(R.layout.play_word_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayWordViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // One missing view anywhere aborts the whole bind; for example, if only next_btn is absent,
    // the six lookups before it succeed and the exception names next_btn.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.corner_mark;
      ImageView cornerMark = ViewBindings.findChildViewById(rootView, id);
      if (cornerMark == null) {
        break missingId;
      }

      id = R.id.guess_pager;
      WordScrollViewPager guessPager = ViewBindings.findChildViewById(rootView, id);
      if (guessPager == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.last_btn;
      ImageView lastBtn = ViewBindings.findChildViewById(rootView, id);
      if (lastBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.number;
      TypefaceTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.review_image;
      ImageLoadView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      id = R.id.review_layout;
      CardView reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      // This cast runs before title and top_title are looked up, so a root of the wrong type
      // throws ClassCastException even if those children are also missing.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      // The id comes from butterknife.R rather than the app's R, so the lookup matches only a view
      // whose id equals butterknife.R.id.title.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_title;
      TypefaceTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as contentRoot.
      return new PlayWordViewBinding((RelativeLayout) rootView, cardView, close, cornerMark,
          guessPager, headLayout, lastBtn, nextBtn, number, review, reviewImage, reviewLayout,
          contentRoot, title, topTitle);
    }
    // id holds the last id tried, i.e. the missing one, and getResourceName turns it into the
    // qualified package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
